/*
 * Models one menu node parsed by Gson, with the JSON key "name" mapped to menuName.
 */
package com.galvivio.zzcommon.source.ob.response

import com.google.gson.annotations.SerializedName

data class OBVRMenuResponse(
    val count: Int?,
    val field1: String,
    val field2: String,
    val field3: String,
    val field4: String,
    val menuId: String,
    val menuType: String?,
    @SerializedName("name") val menuName: String,
    var subList: List<OBVRMenuResponse>
){
    // Falls back to 1 when no count was sent
    val countOrDefault
        get() = count?: 1
}
