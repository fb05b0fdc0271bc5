/*
 * Carries one animation link and its ids from several sources; the IVideoAnimal getters return
 * these fields directly, and url, sdtonid and idBti are vars that can change after creation.
 */
package com.galvivio.zzcommon.source.other.model

import java.io.Serializable

data class AnimModel(
    var sdtonid: String = "",
    var idBti: String = "",
    /**
     * 动画链接
     */
    var url: String = "",
    val stId: String = "",
    val fbId: String = "",
    val imId: String = "",
    val obId: String = "",
    /**
     * int 是否移除动画
     */
    val isAnimateRemoved: Int = 0,
) : Serializable,IVideoAnimal {
    /**
     * animUrl and getVideoUrl both read url, so they always agree.
     */
    val animUrl: String
        get() {
            return url
        }

    /**
     * id exposes sdtonid, which none of the overridden getters return.
     */
    val id: String
        get() {
            return sdtonid
        }

    override fun getVideoUrl(): String
        {
            return url
        }

    override fun getIdBt(): String
        {
            return idBti
        }

    override fun getIdSt(): String
        {
            return stId
        }

    override fun getIdFb(): String
        {
            return fbId
        }

    override fun getIdIM(): String
        {
            return imId
        }

    override fun getIdOb(): String
        {
            return obId
        }
}
