/*
 * Serializable data class whose properties Gson maps to JSON keys of the same name, except
 * animation and videoUrl, which read the keys "as" and "vs" through SerializedName.
 */
package com.galvivio.zzcommon.source.yj.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Record(
    val bt: Long,
    val fid: Int,
    val id: Int,
    val lg: Lg,
    val mc: Mc?,
    val mg: List<Mg>?,
    val nsg: List<Sg>?,
    val ms: Int,
    val ne: Int,
    val sid: Int,
    val tms: Int,
    val ssi: Int,
    val ts: List<TrackEntry>?,
    val smt: Int?,
    val ty: Int,
    val nm: String,
    @SerializedName("as")
    val animation: List<String>?,
    @SerializedName("vs")
    val videoUrl: VsSD?,
) : Serializable
