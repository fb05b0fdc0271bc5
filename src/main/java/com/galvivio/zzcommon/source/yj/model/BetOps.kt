/*
 * Holds one bet record with its odds, teams and crls entries, and derives reserveOdd from od
 * according to the odds format in of.
 */
package com.galvivio.zzcommon.source.yj.model

import com.lp.st.base.utils.subtract

/**
 * 投注记录实体
 */
data class BetOps(
    val sid: Int,
    val mid: Int,
    val mn: String?,
    val ln: String?,
    val rs: String?,
    val bt: Long,
    val te: List<Tm>?,
    val bo: String?,
    /**
     * 赔率格式
     */
    val of: Int,
    val od: Double,

    val ty: Int,
    val mty: Int,
    val mgn: String,
    val onm: String?,
    val re: String?,
    val li: Double,
    val sr: Int,
    val crls: List<Crl>?,
    val mrid: Int = 0,
    val ip: Boolean = false,
    val cr: String?,
    val mtp: Int
) {


    /** 格式为 2 时赔率减 1，否则原样返回 */
    val reserveOdd: Double
        get() {
            // For example, od = 1.85 with of = 2 passes through subtract(1.0), while of = 1
            // returns 1.85 as is.
            return if (of == 2)
                od.subtract(1.0)
            else
                od
        }
}
