/*
 * Holds a red-envelope status query result and derives display decisions from it. Every status
 * check compares status with ActivityRedEnvelopeStatus constants. isValid (envelopeId > 0) gates
 * only the waiting and claimable checks, while the received, unmet and sold-out checks ignore it.
 * As a result, shouldDisplay is true for an unmet result even when envelopeId is 0, and none of
 * these helpers consult showFlag.
 */
package com.galvivio.zzcommon.source.live.model

import java.io.Serializable

/**
 * 红包状态查询结果
 *
 * 字段语义：
 *  - initSeconds：初始倒计时秒数
 *  - watchRemainingSeconds：观看剩余秒数；initSeconds 为 0 时用于计算总时长
 *  - serverNowMs：服务器当前时间戳（毫秒）
 *  - status：见 ActivityRedEnvelopeStatus
 */
data class ActivityRedEnvelopeStatusResult(
    val envelopeId: Long = 0,
    val redItemId: Long = 0,
    val currencyCode: String? = null,
    val initSeconds: Long = 0,
    val roomType: Int = 0,
    val serverNowMs: Long = 0,
    val status: Int = 0,
    val showFlag: Boolean = true,
    val watchRemainingSeconds: Long = 0
) : Serializable {

    /**
     * 是否可用（envelopeId 有效，否则无需展示）
     */
    val isValid: Boolean get() = envelopeId > 0

    /**
     * 是否可领取（status=1 且有效）
     */
    val isClaimable: Boolean get() = status == ActivityRedEnvelopeStatus.CLAIMABLE && isValid

    /**
     * 是否可领取（别名，等价于 isClaimable）
     */
    fun canClaim(): Boolean = isClaimable

    /**
     * 是否正在等待领取（status=0 且有效）
     */
    val isWaitingToClaim: Boolean get() = status == ActivityRedEnvelopeStatus.UNCLAIMED && isValid

    /**
     * 是否已被领取（到账成功）
     */
    val isReceived: Boolean get() = status == ActivityRedEnvelopeStatus.RECEIVED

    /**
     * 是否条件不满足
     */
    val isConditionUnmet: Boolean get() = status == ActivityRedEnvelopeStatus.NOT_MET

    /**
     * 是否已领完
     */
    val isSoldOut: Boolean get() = status == ActivityRedEnvelopeStatus.SOLD_OUT

    /**
     * 是否需要展示（等待领取、可领取或条件不满足）
     */
    fun shouldDisplay(): Boolean = isWaitingToClaim || isClaimable || isConditionUnmet

    /**
     * 本次红包总时长（秒）。优先用 initSeconds，
     * 其不大于 0 时退化用 watchRemainingSeconds（不小于 0）。
     */
    fun totalCountdownSeconds(): Long {
        // A positive initSeconds wins outright, so 30 gives 30 whatever watchRemainingSeconds
        // holds. Otherwise the fallback is clamped at zero: initSeconds 0 with
        // watchRemainingSeconds -5 gives 0, and with 120 it gives 120.
        return if (initSeconds > 0) initSeconds else watchRemainingSeconds.coerceAtLeast(0L)
    }

}
