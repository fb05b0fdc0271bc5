package com.galvivio.zzcommon.source.other.model

import java.io.Serializable

/**
 * Every field defaults to an empty string when not supplied.
 */
data class VideoModel4(var stId:String="",
                       var fbId :String="",
                       var btId:String="",
                       val imId :String="",
                       val obId:String=""
,var url:String="",
val m3u8:String=""
) : Serializable,IVideoAnimal {
    override val idSt: String
        get() = stId
    override val idFb: String
        get() = fbId
    override val idBt: String
        get() = btId
    override val idIM: String
        get() =imId
    override val idOb: String
        get() = obId
    /**
     * Comes from m3u8, not from url.
     */
    override val videoUrl: String
        get() = m3u8
}
