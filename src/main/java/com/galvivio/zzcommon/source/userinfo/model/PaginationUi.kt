/*
 * Paging state for display, with flags for previous and next.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class PaginationUi(
    val currentPage: Int,   // 当前页
    val totalPages: Int,    // 总页数
    val canPrev: Boolean,   // 是否可上一页
    val canNext: Boolean    // 是否可下一页
)
