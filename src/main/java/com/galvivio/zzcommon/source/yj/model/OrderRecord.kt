package com.galvivio.zzcommon.source.yj.model

class OrderRecord(
    val id: String,
    val sat: Double,
    val sa: Double,
    val st: Int,
    val cte: Long,
    val ops: List<BetOps>?,
    val bt: String,
    val sv: Int,
    val crl: List<Crl>?,
    val mwa: Double,
    val lwa: Double,
    var rst: Int = -1,
    val ab: Boolean,
    val rcool: List<RCool>?,
    val cid: String?,
    val exr: Double,
    var pr: Pr?,
    var mxc: Int
) {

    /** Returns the first entry of [rcool] whose status is 1, or null if there is none. */
    fun getEffectiveRCool(): RCool? {
        // A null rcool list yields null; with several status-1 entries, list order picks the one
        // returned.
        return rcool?.firstOrNull { it.st == 1 }
    }
}
