package com.galvivio.zzcommon.source.live.model

/**
 * 红包业务状态码
 */
object ActivityRedEnvelopeStatus {

    // --- 通用状态 ---
    const val UNCLAIMED        = 0   // 未领取（等待中）
    const val CLAIMABLE        = 1   // 可领取
    const val CLAIMED          = 2   // 已领取
    /**
     * Same value as CLAIMED, so status 2 matches both names and the two cannot be told apart.
     */
    const val RECEIVED         = 2   // 已领取到账
    const val INELIGIBLE       = 3   // 条件不满足
    const val SOLD_OUT         = 4   // 红包已领完
    const val RECEIVE_SUCCESS  = 5   // 领取成功
    const val CLAIM_IN_PROGRESS = 6  // 领取处理中

    // --- 别名（与上述常量取值相同） ---
    const val CAN_CLAIM        = 1   // = CLAIMABLE
    /**
     * Shares 3 with INELIGIBLE, so both condition-unmet checks agree.
     */
    const val NOT_MET          = 3   // = INELIGIBLE
}
