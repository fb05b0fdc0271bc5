/*
 * Immutable data holder of strings, numbers, a flag and a nested list, marked Serializable so
 * instances can go through Java serialization.
 */
package com.galvivio.zzcommon.source.ob.model

import java.io.Serializable

data class DBChampionMatchesPB(
    val csna: String,
    val csid: String,
    val tid: String,
    val tn: String,
    val onTn: String,
    val tlev: Int,
    val mid: String,
    val mcg: Int,
    val cds: String,
    val mgt: String,
    val med: String,
    val hps: List<DBChampionHl>,
    val lurl: String,
    val seid: String,
    val srid: Long,
    val seoy: String,
    val tf: Boolean
) : Serializable
