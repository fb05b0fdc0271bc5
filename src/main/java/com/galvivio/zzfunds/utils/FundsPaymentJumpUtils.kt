/*
 * Holds two shared LiveData channels that tell observers where a recharge flow should jump: one
 * carries a JumpType and the other a raw payment id. checkJumpWhere picks a type only when the
 * recharge log state is TypeNew, preferring payment id 1011 in the normal list over any USDT
 * currency, while jumpTo sets a channel directly. Both start null and are written with value, so
 * callers must be on the main thread.
 */
package com.galvivio.zzfunds.utils

import androidx.lifecycle.MutableLiveData
import com.galvivio.zzcommon.source.funds.model.PayMoneyResult
import com.galvivio.zzcommon.source.funds.model.RechargeCurrencyConfig
import com.galvivio.zzcommon.utils.RechargeLogUtil

/**
 * 充值支付跳转管理类。
 */
object FundsPaymentJumpUtils {

    /**
     * 跳转的类型
     */
    enum class JumpType {
        // 跳转到EB pay
        TypeEbPay,
        // 跳转到USDT pay
        TypeUSDT,
        // 跳转到customer
        TypeCustomer;
    }

    /**
     * 匹配跳转
     *
     * @param payMoneyResult 支付信息
     * @param currencyConfig 币种配置
     */
    fun checkJumpWhere(payMoneyResult: PayMoneyResult?, currencyConfig: List<RechargeCurrencyConfig>?) {
        val currentStatus = RechargeLogUtil.getLogData()
        // For any other log state, or a null one, nothing is emitted and observers keep the
        // previous value.
        if (currentStatus?.type == RechargeLogUtil.LogType.TypeNew.value) {
            // 之前有新的数据的时候，才进行匹配
            // 如果Eb pay在列表里面，就跳转到eb pay
            if (payMoneyResult?.normal?.find { it.paymentId == 1011 } != null) {
                jumpTypeLiveData.value = JumpType.TypeEbPay
                return
            }
            // 如果有usdt，就跳转到USDT支付
            if (currencyConfig?.firstOrNull { it.isUsdt() } != null) {
                // Reached only when no normal payment has id 1011; if no currency config reports
                // isUsdt either, nothing is emitted.
                jumpTypeLiveData.value = JumpType.TypeUSDT
                return
            }
        }
    }

    fun jumpTo(type: JumpType) {
        jumpTypeLiveData.value = type
    }

    fun jumpTo(paymentId: Int) {
        // Id 1002 is turned into TypeUSDT on the type channel, so jumpPaymentIdLiveData never
        // receives it.
        if (paymentId == 1002) {
            jumpTo(JumpType.TypeUSDT)
        } else {
            jumpPaymentIdLiveData.value = paymentId
        }
    }

    /**
     * 跳转的类型
     */
    val jumpTypeLiveData = MutableLiveData<JumpType?>(null)

    /**
     * Nothing here resets this to null, so a new observer is handed the last id that was set.
     */
    val jumpPaymentIdLiveData = MutableLiveData<Int?>(null)
}
