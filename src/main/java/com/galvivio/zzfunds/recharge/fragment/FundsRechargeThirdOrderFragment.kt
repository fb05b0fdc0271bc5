/*
 * A FundsRechargeOrderFragment variant that swaps in its own layout and countdown string; all
 * other behaviour comes from the base class. createInstance stores the order under the base
 * class's ORDER_KEY.
 */
package com.galvivio.zzfunds.recharge.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvivio.zzcommon.source.funds.model.OrderStatusResult
import com.galvivio.zzfunds.R

@Deprecated("一般的三方並不需要这个页面，需求不明确")
class FundsRechargeThirdOrderFragment : FundsRechargeOrderFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.funds_recharge_uncomplete_third_order, container, false)

    /**
     * Supplies a string resource id, not text, for the countdown message.
     */
    override fun getCountDownString() = R.string.funds_recharge_countDown_third_order_1s

    companion object {
        @JvmStatic
        fun createInstance(order: OrderStatusResult) = FundsRechargeThirdOrderFragment().apply {
            this.arguments = Bundle().apply { putSerializable(FundsRechargeOrderFragment.ORDER_KEY, order) }
        }
    }

}
