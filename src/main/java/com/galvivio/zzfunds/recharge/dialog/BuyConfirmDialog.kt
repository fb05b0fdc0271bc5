/*
 * Shows a buy confirmation dialog with the rate, money and amount, and lets the user pick a
 * payment type before confirming. The static start builds the dialog on the current activity and
 * sets the callback and payment data before calling show(). initView reads that data, preselects
 * the first payment type in a horizontal list and passes the selected type to the callback when
 * the user confirms.
 */
package com.galvivio.zzfunds.recharge.dialog

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lp.st.base.base.AppManager
import com.lp.st.base.base.BaseDialog
import com.galvivio.zzcommon.source.funds.model.BuyPaymentData
import com.galvivio.zzcommon.source.funds.model.PaymentType
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsLayoutBuyConfirmBinding
import com.galvivio.zzfunds.recharge.PayMethodAdapter
import java.math.BigDecimal
import java.math.RoundingMode

class BuyConfirmDialog(activity: Activity) :
    BaseDialog(activity) {
  companion object {

    @JvmStatic
    fun start(buyPaymentData: BuyPaymentData,callback: ((paymentType: PaymentType?) -> Unit) = {}) {
      // The current activity must be a FragmentActivity, or this cast throws.
      val activity = AppManager.currentActivity() as FragmentActivity
      BuyConfirmDialog(activity).apply {
        this.callback = callback
        this.buyPaymentData = buyPaymentData
        show()
      }
    }
  }

  private lateinit var binding: FundsLayoutBuyConfirmBinding
  var buyPaymentData: BuyPaymentData? = null
  var callback: (paymentType: PaymentType?) -> Unit = {}
  override fun getCustomLayout(): Int
    = R.layout.funds_layout_buy_confirm

  override fun getDialogName(): String {
    return BuyConfirmDialog::class.java.name
  }


  // Shows the rate, the money rounded to 2 places and the amount rounded to 4 places
  private fun refreshAmounDndMoney(paymentData: BuyPaymentData) {
    with(binding) {
      tvRate.text = paymentData.price
      paymentData.money?.let {
        tvBigAmount.text = it.toBigDecimal().setScale(2, RoundingMode.HALF_UP).toString()
      }
      // Amount goes through Double and its string form, then is rounded HALF_UP to 4 places, e.g.
      // 1.23456 becomes 1.2346.
      tvAmount.text =
        paymentData.amount.toDouble().toString().toBigDecimal().setScale(4, RoundingMode.HALF_UP).toString()

    }
  }

  override fun initView() {
    binding = FundsLayoutBuyConfirmBinding.bind(customView)
    val adapter = PayMethodAdapter()
    binding.recyclerView.adapter = adapter
    binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    buyPaymentData?.let {
      refreshAmounDndMoney(it)
      // A null or empty type list shows the payment hint and disables confirm; otherwise the first
      // type starts selected, so confirm begins enabled.
      it.types.takeIf {
        !it.isNullOrEmpty()
      }?.apply {
        this[0].isSelect = true
        adapter.setNewInstance(this.toMutableList())
        binding.btnConfirm.isEnabled = true
      } ?: also {
        binding.tvPaymentHint.visibility = View.VISIBLE
        binding.btnConfirm.isEnabled = false
      }
    }
    // Tapping the root or cancel dismisses without calling the callback.
    rootView.setOnClickListener {
      dismiss()
    }
    binding.tvCancel.setOnClickListener {
      dismiss()
    }

    binding.btnConfirm.setOnClickListener {
      // The callback gets whatever type the adapter reports as selected, which may be null.
      callback.invoke(adapter.selectCode())
      dismiss()
    }
    adapter.setOnItemClickListener { _, _, position ->
      binding.btnConfirm.isEnabled = true
      // Marks only the tapped item selected so exactly one type stays chosen.
      adapter.data.forEachIndexed { index, buyPayment ->
        buyPayment.isSelect = position == index
      }
      adapter.notifyDataSetChanged()
    }
  }
}
