/*
 * Holds the same fields as MTL, except that context may be null and sendTimeOther is a Long rather
 * than a String.
 */
package com.galvivio.zzcommon.source.ob.model

data class Nb(
        val context: String?,
        val id: String,
        val isShuf: Int,
        val isTop: Int,
        val noticeType: Int,
        val noticeTypeName: String,
        val sendTime: String,
        val sendTimeOther: Long,
        val title: String,
)
