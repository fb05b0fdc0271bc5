/*
 * Outcomes a stream load reports, each declared with an integer code.
 */
package com.galvivio.zzsport.stream

enum class LoadStatus(status: Int) {
    RefreshEnd(0),
    LoadEnd(1),
    RefreshEndWithScrollBottom(2),
    LoadMoreEnd(3)
}
