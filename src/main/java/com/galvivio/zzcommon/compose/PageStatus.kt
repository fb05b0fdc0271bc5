/*
 * Closed set of page display states that a when expression can match exhaustively; each state is a
 * data-free singleton.
 */
package com.galvivio.zzcommon.compose

sealed interface PageStatus {
    /**
     * 内容
     */
    object Content : PageStatus

    /**
     * 加载中
     */
    object Loading : PageStatus

    /**
     * 空(无数据)
     */
    object Empty : PageStatus

    /**
     * 无网络
     */
    object NoNetwork : PageStatus

    /**
     * 错误(接口错误等)
     */
    object Error : PageStatus
}
