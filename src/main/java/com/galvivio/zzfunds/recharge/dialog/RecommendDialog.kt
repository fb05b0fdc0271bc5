/*
 * Shows a bottom-anchored, non-fullscreen dialog with a tip about the entered recharge amount and
 * a suggested amount, then reports the user's choice through callbacks. The companion start stores
 * the amounts, coin code and callbacks before showing, so initView can read them. Either button
 * dismisses first, then calls cancel or hands the suggested amount to next.
 */
package com.galvivio.zzfunds.recharge.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.dialog.XBaseDialog
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsDialogRecommendBinding

class RecommendDialog : XBaseDialog() {

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    override fun initView() {
        binding.tvContent.text = getString(R.string.funds_recharge_top_up_tips_adjustment_1s, rechargeAmount)
        // Show the integer and fractional parts separately; fall back to the raw amount otherwise
        kotlin.runCatching {
            val list = recommendAmount.split(".")
            // For example "12.50" splits into "12" and ".50", while "100" or "1.2.3" give one or
            // three parts and take the fallback.
            if (list.size != 2) {
                throw Exception("size error.")
            }
            binding.tvAmountInt.text = list[0]
            binding.tvAmountDot.text = ".${list[1]}"
        }.onFailure {
            binding.tvAmountInt.text = recommendAmount
            binding.tvAmountDot.text = ""
        }
        // Chinese locales show a localized unit string, others show the coin code as passed to
        // start.
        binding.tvUnit.text = if (ZZLanguageUtil.isChinese()) {
            getString(R.string.funds_recharge_top_up_tips_adjustment_unit)
        } else {
            coinCode
        }
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
            cancel?.invoke()
        }
        binding.tvConfirm.setOnClickListener {
            dismissAllowingStateLoss()
            next?.invoke(recommendAmount)
        }
    }

    override fun setContentView(): View {
        return binding.root
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    /**
     * Returns this so the call can chain on the dialog that start returns, writing to the same
     * lazily inflated binding that initView uses.
     */
    fun negativeButtonText(text: String): RecommendDialog {
        binding.tvCancel.text = text
        return this
    }

    fun positiveButtonText(text: String): RecommendDialog {
        binding.tvConfirm.setText(text)
        return this
    }

    override fun onStop() {
        super.onStop()
        // Dismisses whenever the dialog stops; the state-loss variant avoids the exception a
        // normal dismiss throws after state is saved.
        dismissAllowingStateLoss()
    }

    val binding: FundsDialogRecommendBinding by lazy { FundsDialogRecommendBinding.inflate(layoutInflater) }

    private var rechargeAmount = ""
    private var recommendAmount = ""
    private var coinCode = ""
    private var cancel: (() -> Unit)? = null
    private var next: ((amount: String) -> Unit)? = null

    companion object {
        fun start(
            rechargeAmount: String,
            recommendAmount: String,
            coinCode: String,
            cancel: (() -> Unit)?,
            next: ((amount: String) -> Unit)?
        ): RecommendDialog {
            val dialog = RecommendDialog()
            dialog.rechargeAmount = rechargeAmount
            dialog.recommendAmount = recommendAmount
            dialog.coinCode = coinCode
            dialog.cancel = cancel
            dialog.next = next
            val activity = AppManager.currentActivity() as FragmentActivity
            // showNow commits synchronously, so the returned dialog is already attached when
            // callers set button text on it.
            dialog.showNow(activity.supportFragmentManager, RecommendDialog::class.simpleName)
            return dialog
        }
    }
}
