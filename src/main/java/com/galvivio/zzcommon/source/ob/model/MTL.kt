/*
 * Immutable holder for one notice record with id, title, context text, notice type code and name,
 * two send times as strings, and two integer flags.
 */
package com.galvivio.zzcommon.source.ob.model

data class MTL(
        val context: String,
        val id: String,
        val isShuf: Int,
        val isTop: Int,
        val noticeType: Int,
        val noticeTypeName: String,
        val sendTime: String,
        val sendTimeOther: String,
        val title: String,
)
