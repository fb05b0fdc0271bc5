/*
 * Holds a video URL and several source IDs, exposing them through IVideoAnimal and making the
 * model Serializable.
 */
package com.galvivio.zzcommon.source.other.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlin.text.replace
import kotlin.text.startsWith

/**
 * Gson reads the removal flag as an Int from the JSON key isVideoRemoved. Every field has a
 * default, so the model can be built with no arguments.
 */
data class HDVideoModel(
        var url: String = "",
        var idBti: String = "",
        var stId: String = "",
        var fbId: String = "",
        val imId: String = "",
        val obId: String = "",
        @SerializedName("isVideoRemoved") var videoRemovedStatus: Int = 0
) : Serializable, IVideoAnimal {
        /**
         * Each override returns its backing field unchanged.
         */
        override fun getVideoUrl(): String {
                return url
        }

        override fun getIdBt() = idBti

        override fun getIdSt(): String = stId

        override fun getIdFb(): String = fbId

        override fun getIdIM(): String = imId

        override fun getIdOb(): String = obId
}
