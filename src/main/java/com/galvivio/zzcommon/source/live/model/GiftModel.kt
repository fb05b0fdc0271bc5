/*
 * Serializable gift data where every field has a default; Gson fills id by reflection despite its
 * private setter and maps JSON key type to giftType.
 */
package com.galvivio.zzcommon.source.live.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class GiftModel(): Serializable{
    var id: Int = 0
        private set
    var amount: Double = 0.0
    var name: String = ""
    val coin: String = "CNY"
    @SerializedName("type")
    var giftType: Int = 0
    var level:Int = 0
    var goldAmount:Int = 0
    var thumbnailPhotoId: String = ""
    var photoId: String = ""
    var fullScreenPhotoId = ""
    var showDuration: Int = 5
}
