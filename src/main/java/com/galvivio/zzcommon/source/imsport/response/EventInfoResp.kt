/*
 * Holds one page of events, which can be null or replaced later because the list is a var, plus
 * paging data such as page number, size, total and neighbouring pages.
 */
package com.galvivio.zzcommon.source.imsport.response

data class EventInfoResp(
    var list: List<Event>?,
    val endRow: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val navigateFirstPage: Int,
    val navigateLastPage: Int,
    val navigatePages: Int,
    val nextPage: Int,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val prePage: Int,
    val size: Int,
    val startRow: Int,
    val total: Int
)
