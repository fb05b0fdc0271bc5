/*
 * Carries a video's stream addresses and identifiers, answering the IVideoAnimal getters straight
 * from its stored fields.
 */
package com.galvivio.zzcommon.source.other.model

import java.io.Serializable

data class PMVideoModel(
    var url: String = "",
    var idBti: String = "",
    var stId: String = "",
    var fbId: String = "",
    val imId: String = "",
    val obId: String = "",
    val flv: String?,
    val m3u8: String?
) : Serializable, IVideoAnimal {
    /**
     * The video URL comes only from m3u8; a null m3u8 yields an empty string.
     */
    override fun getVideoUrl(): String = this.m3u8 ?: ""

    override fun getIdBt(): String = this.idBti

    override fun getIdSt(): String = this.stId

    override fun getIdFb(): String = this.fbId

    override fun getIdIM(): String = this.imId
    override fun getIdOb(): String = this.obId
}
