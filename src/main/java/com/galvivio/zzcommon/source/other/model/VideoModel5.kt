package com.galvivio.zzcommon.source.other.model

import java.io.Serializable

/**
 * No defaults, so every id and address must be supplied.
 */
data class VideoModel5(
    val btId: String,
    val fbId: String,
    val flv: String,
    val imId: String,
    val obId: String,
    val stId: String,
    val url: String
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
     * Comes from url. flv is not exposed through IVideoAnimal.
     */
    override val videoUrl: String
        get() = url
}
