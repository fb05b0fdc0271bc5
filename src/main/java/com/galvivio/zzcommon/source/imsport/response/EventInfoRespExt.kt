package com.galvivio.zzcommon.source.imsport.response

/**
 * An empty first-and-last page; callers fill list when the response has events.
 */
fun getEmptyEventInfoResp(): EventInfoResp = EventInfoResp(
    list = mutableListOf(),
    endRow = 0,
    hasNextPage = false,
    hasPreviousPage = false,
    isFirstPage = true,
    isLastPage = true,
    navigateFirstPage = 0,
    navigateLastPage = 0,
    navigatePages = 0,
    nextPage = 0,
    pageNum = 1,
    pageSize = 0,
    pages = 0,
    prePage = 0,
    size = 0,
    startRow = 0,
    total = 0
)
