/*
 * Shows a bottom-anchored payment confirmation configured through a Builder. build fills the
 * builder in a lambda, and Builder.build creates the dialog and immediately shows it on the
 * current activity's fragment manager. The dialog keeps the builder and reads owner, amount and
 * both click listeners from it in initView. The confirm button stays disabled until the checkbox
 * is ticked, and either button dismisses the dialog before running its callback.
 */
package com.galvivio.zzfunds.recharge.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.plus
import com.galvivio.zzcommon.dialog.XBaseDialog
import com.galvivio.zzfunds.databinding.FundsDialogPaymentSecondConfirmationBinding

class PaymentSecondConfirmationDialog private constructor(var builder: Builder) :
    XBaseDialog() {

    companion object {
        /**
         * The returned dialog is already showing, because Builder.build calls showNow.
         */
        fun build(build: (Builder) -> Unit): PaymentSecondConfirmationDialog {
            val builder = Builder()
            build.invoke(builder)
            return builder.build()
        }
    }

    class Builder {
        var owner: String? = null
        var amount: String? = null
        var okClick: View.OnClickListener? = null
        var cancelClick: View.OnClickListener? = null

        fun build(): PaymentSecondConfirmationDialog {
            val dialog = PaymentSecondConfirmationDialog(this)
            // Requires the current activity to be a FragmentActivity, since the cast throws
            // otherwise.
            dialog.showNow(
                (AppManager.currentActivity() as FragmentActivity).supportFragmentManager,
                PaymentSecondConfirmationDialog::class.simpleName
            )
            return dialog
        }
    }

    val binding by lazy { FundsDialogPaymentSecondConfirmationBinding.inflate(layoutInflater) }

    override fun setContentView(): View = binding.root

    override fun setGravity(): Int = Gravity.BOTTOM

    override fun isFullScreen(): Boolean = false

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Only the first string gets the colour style; the second is appended unstyled through the
        // plus extension.
        binding.tvContent.text = getString(com.galvivio.zzfunds.R.string.funds_c2c_payment_confirmation_dialog_content1)
            .addStyle(color = com.galvivio.zzfunds.R.color.color_E20B0B) + getString(com.galvivio.zzfunds.R.string.funds_c2c_payment_confirmation_dialog_content2)

        binding.tvOwner.text = builder.owner
        binding.tvAmount.text = builder.amount

        binding.rlCheck.setOnClickListener {
            // Tapping the surrounding row toggles the checkbox, which in turn fires the listener
            // that enables the confirm button.
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.tvRight.isEnabled = isChecked
        }

        binding.tvLeft.setOnClickListener {
            // Dismissal happens before the callback, which receives the tapped view.
            dismissAllowingStateLoss()
            builder.cancelClick?.onClick(it)
        }

        binding.tvRight.setOnClickListener {
            dismissAllowingStateLoss()
            builder.okClick?.onClick(it)
        }

        // Both values are set explicitly, because setting isChecked to its current false value
        // does not fire the change listener.
        binding.checkBox.isChecked = false
        binding.tvRight.isEnabled = false

    }
}
