/*
 * Shows a full-screen dialog anchored to the bottom of the current activity, where the user must
 * tick two checkboxes before the confirm button runs the caller's callback. Tapping either row
 * goes through triggleCheckbox, which flips that box, recolours its text and then calls syncButton
 * to recompute whether confirm is enabled. Cancel only dismisses. Confirm invokes the callback, if
 * there is one, and then dismisses.
 */
package com.galvivio.zzfunds.withdraw.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.CheckBox
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.dialog.XBaseDialog
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsDialogC2cWithdrawDoubleConfirmBinding

// 提现二次确认弹窗
class DetailConfirmDialog private constructor(
    private val callback: (() -> Unit)?
) : XBaseDialog() {

    companion object {
        /**
         * Fragment tag for showNow. Inside the companion, javaClass is the companion object's
         * class, so this is that class's simple name.
         */
        private val TAG = javaClass.simpleName

        @JvmStatic
        fun start(
            callback: (() -> Unit)? = null
        ): Unit {
            // The current activity must be a FragmentActivity, otherwise this cast throws.
            val context = AppManager.currentActivity() as FragmentActivity
            // showNow commits the transaction synchronously, so the dialog is attached before
            // start returns.
            DetailConfirmDialog(callback).showNow(context.supportFragmentManager, TAG)
        }
    }

    /**
     * Inflated on first access, which is setContentView, so the dialog's context is available by
     * then.
     */
    val binding: FundsDialogC2cWithdrawDoubleConfirmBinding by lazy {
        FundsDialogC2cWithdrawDoubleConfirmBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setContentView(): View {
        return binding.root
    }

    override fun initView(): Unit {
        // Confirm starts disabled. Only syncButton enables it, once both boxes are checked.
        binding.btnOk.isEnabled = false
        binding.llSelect1.setOnClickListener {
            triggleCheckbox(binding.cbSelect1)
        }
        binding.llSelect2.setOnClickListener {
            triggleCheckbox(binding.cbSelect2)
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnOk.setOnClickListener {
            callback?.invoke()
            dismiss()
        }
    }

    private fun getCheckboxTextColor(
        checked: Boolean
    ): Int {
        // The inner return exits the function from inside the inline let. With no context, the
        // result is 0.
        return context?.let { context ->
            return if (checked) {
                ContextCompat.getColor(context, R.color.color_1F2022_FAFAFA)
            } else {
                ContextCompat.getColor(context, R.color.color_8A8A8D)
            }
        } ?: 0
    }

    private fun triggleCheckbox(view: CheckBox): Unit {
        // The new state comes from the current one, so each row tap toggles the box. For example,
        // unchecked becomes checked and gets the darker colour.
        val checked = !view.isChecked
        view.isChecked = checked
        view.setTextColor(getCheckboxTextColor(checked))
        syncButton()
    }

    private fun syncButton(): Unit {
        // Unchecking either box disables confirm again.
        binding.btnOk.isEnabled = binding.cbSelect1.isChecked && binding.cbSelect2.isChecked
    }
}
