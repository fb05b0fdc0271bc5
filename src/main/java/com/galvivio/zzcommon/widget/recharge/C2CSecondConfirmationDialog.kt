/*
 * Bottom-anchored confirmation dialog whose confirm button stays disabled until the user ticks a
 * checkbox. Callers fill a Builder through the companion's lambda, and Builder.build creates the
 * dialog and shows it at once. initView later copies the Builder's texts and listeners into the
 * inflated binding.
 */
package com.galvivio.zzcommon.widget.recharge

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.databinding.FundsDialogC2cSecondConfirmationBinding
import com.galvivio.zzcommon.dialog.XBaseDialog

class C2CSecondConfirmationDialog private constructor(var builder: Builder) : XBaseDialog() {

    val binding: FundsDialogC2cSecondConfirmationBinding by lazy {
        FundsDialogC2cSecondConfirmationBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.tvContent.text = builder.content
        binding.checkBox.text = builder.checkText
        // Keeps the confirm button's enabled state tied to the checkbox for as long as the dialog
        // is open.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.tvRight.isEnabled = isChecked
        }
        binding.tvLeft.text = builder.cancelText
        binding.tvLeft.setOnClickListener {
            // Both buttons dismiss first and then run their optional listener, so a null listener
            // just closes the dialog.
            dismissAllowingStateLoss()
            builder.cancelClick?.onClick(it)
        }
        binding.tvRight.text = builder.okText
        binding.tvRight.setOnClickListener {
            dismissAllowingStateLoss()
            builder.okClick?.onClick(it)
        }
        // The button must be switched off separately, because setting a box that is already
        // unchecked fires no change event.
        binding.checkBox.isChecked = false
        binding.tvRight.isEnabled = false
    }

    override fun setContentView(): View {
        return binding.root
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    class Builder {
        var content: String? = null
        var checkText: String? = null
        var cancelClick: View.OnClickListener? = null
        var cancelText: String = "取消"
        var okClick: View.OnClickListener? = null
        var okText: String = "确定"
        fun build(): C2CSecondConfirmationDialog {
            val dialog = C2CSecondConfirmationDialog(this)
            // showNow commits at once, and the cast throws if the current activity is not a
            // FragmentActivity.
            dialog.showNow(
                (AppManager.currentActivity() as FragmentActivity).supportFragmentManager,
                C2CSecondConfirmationDialog::class.simpleName
            )
            return dialog
        }
    }

    companion object {
        fun build(build: Builder.() -> Unit): C2CSecondConfirmationDialog {
            return Builder().also(build).build()
        }
    }
}
