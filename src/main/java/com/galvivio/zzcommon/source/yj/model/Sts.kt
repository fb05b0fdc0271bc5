/*
 * Immutable value record holding a string cid, an integer ct and three doubles.
 */
package com.galvivio.zzcommon.source.yj.model

data class Sts(val cid: String, val ct: Int, val sa: Double, val pa: Double, val cwl: Double)
