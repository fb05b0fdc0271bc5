/*
 * Declares getters that an implementer must supply: a video URL and five separate id strings.
 */
package com.galvivio.zzcommon.source.other.model

interface IVideoAnimal {
    fun getVideoUrl(): String
    fun getIdFb(): String
    fun getIdBt(): String
    fun getIdSt(): String
    fun getIdOb(): String
    fun getIdIM(): String
}
