/*
 * Shows a bottom sheet that asks the user to confirm a withdrawal, listing the requested amount,
 * the fee and the amount actually received, each with a unit. build only constructs the dialog, so
 * show must be called afterwards to attach it to the current activity. When toDigiccyUnit is
 * given, the received-amount row takes its own label and unit; otherwise all three rows use unit.
 * Confirm runs the optional callback and then closes.
 */
package com.galvivio.zzfunds.withdraw.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.dialog.XBaseDialog
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsDialogBigwithdrawBinding

class WithdrawConfirmDialog private constructor(
    val money: CharSequence,
    private val feeMoney: CharSequence,
    private val realMoney: CharSequence,
    private val unit: String,
    private val toDigiccyUnit: String? = null,
    private val onClick: (() -> Unit)? = null,
) :
    XBaseDialog() {
    companion object {
        private val TAG = WithdrawConfirmDialog::class.java.name

        @JvmStatic
        fun build(
            money: CharSequence,
            feeMoney: CharSequence,
            realMoney: CharSequence,
            unit: String,
            toDigiccyUnit: String? = null,
            onClick: (() -> Unit)? = null
        ): WithdrawConfirmDialog {
            return WithdrawConfirmDialog(money, feeMoney, realMoney, unit, toDigiccyUnit, onClick)
        }
    }

    val binding by lazy { FundsDialogBigwithdrawBinding.inflate(LayoutInflater.from(context)) }

    override fun initView() {
        binding.tvMoney.text = money
        binding.tvRealMoney.text = realMoney
        binding.tvFeeMoney.text = feeMoney
        binding.tvMoneyUtil.text = unit
        // For example, unit "BRL" with toDigiccyUnit "USDT" labels the amount and fee in BRL and
        // the received amount in USDT under the digital-currency label.
        if (toDigiccyUnit == null) {
            binding.tvRealMoneyUtil.text = unit
        } else {
            binding.tvRealLabel.text = getString(R.string.funds_withdraw_fee_digiccy)
            binding.tvRealMoneyUtil.text = toDigiccyUnit
        }
        binding.tvFeeMoneyUtil.text = unit
        binding.btnConfirm.setOnClickListener {
            // With no callback, confirming only closes the dialog.
            onClick?.invoke()
            dismiss()
        }
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun setContentView(): View {
        return binding.root
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Casts the current activity to FragmentActivity and shows the dialog synchronously with
     * showNow, so it is added before this returns.
     */
    fun show() {
        (AppManager.currentActivity() as FragmentActivity)
            .supportFragmentManager
            .run {
                showNow(this, TAG)
            }

    }
}
