/*
 * Immutable data classes form a tree: each OBMatchOddsInfoPB holds PMHl and PMTitile lists, and
 * each PMHl may hold PMOl entries; Kotlin generates equality, hashing and copy.
 */
package com.galvivio.zzcommon.source.ob.model

data class OBMatchOddsInfoPB(
    val hlid: String?,
    val hmm: Int,
    val hids: Int,
    val hpid: String,
    val hpon: Int,
    val hpn: String,
    val hpnb: String?,
    val hpt: Int,
    val hps: String,
    val hshow: String,
    val hsw: String,
    val hton: String,
    val mid: String,
    val hl: List<PMHl>,
    val title: List<PMTitile>
) {
    /**
     * ol is nullable, so a missing list differs from an empty one.
     */
    data class PMHl(
        val hid: String,
        val hmt: Int,
        val hon: String,
        val hn: Int,
        val hs: Int,
        val hv: String?,
        val ol: List<PMOl>?,
        val ad1: String,
        val ad2: String
    )

    data class PMOl(
        val cds: String,
        val on: String,
        val os: Int,
        val ot: String,
        val otd: Int,
        val ots: String,
        val otv: String?,
        val ott: String,
        val ov: Long,
        val ov2: String?,
        val oid: String,
        val onb: String?
    )

    /**
     * otd here is a Long, unlike the Int otd in PMOl.
     */
    data class PMTitile(
        val osn: String,
        val otd: Long
    )
}
