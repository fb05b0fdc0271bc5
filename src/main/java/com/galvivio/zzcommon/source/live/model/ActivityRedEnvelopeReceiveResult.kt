/*
 * Holds the outcome of one red-envelope claim: identifiers, the awarded amount, a status code
 * compared against ActivityRedEnvelopeStatus constants, and recharge and bet progress with their
 * thresholds. Every helper reads only these fields. isSuccess is true when status equals
 * RECEIVE_SUCCESS or when receiveAmount is non-null, whatever the status. RECEIVED shares value 2
 * with CLAIMED, so isReceived matches either name.
 */
package com.galvivio.zzcommon.source.live.model

import java.io.Serializable

/**
 * 红包领取结果
 *
 * 状态码取值见 [ActivityRedEnvelopeStatus]
 */
data class ActivityRedEnvelopeReceiveResult(
    val envelopeId: Long = 0,
    val redItemId: Long = 0,
    val packetId: Long = 0,
    val currencyCode: String? = null,
    val receiveAmount: Double? = null,          // 非空=发奖成功
    val status: Int = 0,                        // 见 ActivityRedEnvelopeStatus
    val tip: String? = null,
    val rechargeLine: String? = null,           // 充值条件展示文案
    val betLine: String? = null,                // 投注条件展示文案
    val statDays: Int? = null,                  // 统计天数
    val rechargeAmount: Double? = null,         // 已累计充值
    val rechargeRequired: Double? = null,       // 充值门槛（>0 表示有门槛）
    val validBetAmount: Double? = null,         // 已累计有效投注
    val validBetRequired: Double? = null        // 投注门槛（>0 表示有门槛）
) : Serializable {

    /** 领取成功 */
    val isSuccess: Boolean get() = status == ActivityRedEnvelopeStatus.RECEIVE_SUCCESS || receiveAmount != null

    /** 已领取 */
    fun isReceived(): Boolean = status == ActivityRedEnvelopeStatus.RECEIVED

    /** 是否有充值或投注门槛 */
    fun hasConditionLines(): Boolean {
        // A null recharge threshold is treated as 0.0, which means no threshold.
        val r = rechargeRequired ?: 0.0
        // A null bet threshold is likewise treated as 0.0.
        val b = validBetRequired ?: 0.0
        // Only a strictly positive threshold counts. For example, 0.0 and 50.0 gives true, while
        // both null gives false, and a negative value counts as no threshold.
        return r > 0 || b > 0
    }

    /** 当前领取处理中 */
    fun isClaimInProgress(): Boolean = status == ActivityRedEnvelopeStatus.CLAIM_IN_PROGRESS

    /** 领取条件不满足 */
    fun isConditionUnmet(): Boolean = status == ActivityRedEnvelopeStatus.INELIGIBLE

    /** 已领完 */
    fun isSoldOut(): Boolean = status == ActivityRedEnvelopeStatus.SOLD_OUT
}
