/*
 * Holds a user's available, total and frozen balances, the remaining withdrawal limit and the
 * withdrawal settings for each coin protocol. Each protocol works out its own handling fee for a
 * given amount.
 */
package com.galvivio.zzcommon.source.withdraw.model

import com.galvivio.zzcommon.source.funds.model.CommonCoinProtocol
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

data class DigitalWithdrawConfig(
    val available: Double = 0.0,//余额
    val balance: Double = 0.0,//账户余额
    val freeze: Double = 0.0,//冻结金额
    val leftAmount: Double = 0.0,//剩余限额
    val protocols: Array<Protocol> = arrayOf(),//提现币种配置详情
    val needSms: Boolean = false
) : Serializable {

    //币种协议
    class Protocol(
        val handlingFeeMax: BigDecimal, //手续费 最大值
        val handlingFeeRate: BigDecimal,//手续费率
        val maxDailyWithdrawAmount: Double, //每日最大提现金额
        val maxWithdrawAmount: Double,//提现最大金额
        val minWithdrawAmount: Double,//提现最小金额
        protocolCode: String,
        protocolName: String
    ) : CommonCoinProtocol(
        protocolCode, protocolName
    ) {
        /**
         * Treats handlingFeeRate as a percentage, so fee = amount × rate × 0.01. The fee is
         * truncated to scale+1 digits and then rounded up to scale digits, so only the first extra
         * digit can push it up. For example, 123.45 at rate 0.5 with scale 2 gives about 0.61725,
         * then 0.617, then 0.62. The result is capped at handlingFeeMax.
         */
        fun getFee(amount: Double, scale: Int): Double {
            return BigDecimal(amount).multiply(this.handlingFeeRate).multiply(BigDecimal(0.01))
                .setScale(scale + 1, RoundingMode.DOWN).setScale(scale, RoundingMode.UP)
                .let { fee ->
                    if (fee > handlingFeeMax) {
                        this.handlingFeeMax
                    } else {
                        fee
                    }
                }
                .toDouble()
        }
    }
}
