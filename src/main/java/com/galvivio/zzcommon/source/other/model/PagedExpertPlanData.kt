/*
 * Holds one page of expert plans plus paging metadata; defaults describe an empty page that is
 * both first and last.
 */
package com.galvivio.zzcommon.source.other.model

data class PagedExpertPlanData(
    val startRow: Int = 0,
    val endRow: Int = 0,
    val total: Int = 0,
    val size: Int = 0,
    val prePage: Int = -1,
    val pages: Int = 0,
    val pageSize: Int = 0,
    val pageNum: Int = 0,
    val nextPage: Int = 0,
    val navigatepageNums: IntArray? = null,
    val navigatePages: Int = 0,
    val navigateLastPage: Int = 0,
    val navigateFirstPage: Int = 0,
    val isLastPage: Boolean = true,
    val isFirstPage: Boolean = true,
    val hasPreviousPage: Boolean = false,
    val hasNextPage: Boolean = false,
    var list: MutableList<PlanData.ExpertPlanData>? = null
)
