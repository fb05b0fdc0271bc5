/*
 * Sorts a match into one of five type codes, using its csid first and then its mcg.
 */
package com.galvivio.zzcommon.source.ob.utils

import kotlin.jvm.JvmStatic

enum class PMMatchType(val value: Int) {
    EM(0x01),
    RM(0x02),
    GJ(0x03),
    VR(0x04),
    EG(0x05);

    companion object {
        @JvmStatic
        fun getMatchType(mcg: Int, csid: Int): PMMatchType {
            if (csid == 1007 || csid == 1004 || csid == 1002 || csid == 1001) {
                return VR
            }
            return when (csid) {
                100, 101, 102,
                103, 104 -> EG
                1009, 1010, 1011 -> VR
                else -> when (mcg) {
                    4 -> EM
                    1 -> RM
                    100 -> GJ
                    else -> EM
                }
            }
        }
    }
}
