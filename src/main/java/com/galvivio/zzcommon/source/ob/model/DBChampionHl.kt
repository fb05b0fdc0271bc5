/*
 * A serializable record in which every field is non-null except hv, carrying a list of
 * DBChampionOl entries in ol.
 */
package com.galvivio.zzcommon.source.ob.model

import java.io.Serializable

data class DBChampionHl(
    val hpid: String,
    val hpon: Int,
    val hpono: Int,
    val hps: String,
    val hsw: String,
    val hid: String,
    val hmt: Int,
    val hn: Int,
    val hs: Int,
    val hv: String?,
    val ol: List<DBChampionOl>,
    val hmgt: String,
    val hmed: String


) : Serializable
