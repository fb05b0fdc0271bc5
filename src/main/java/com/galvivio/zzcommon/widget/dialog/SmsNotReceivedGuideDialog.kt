/*
 * Login-screen guide for a user who did not receive an SMS code, offering three actions: close,
 * request a voice code through the caller's callback, or open customer service. Each button
 * dismisses the dialog before running its action. The width is set in onStart, once the window
 * exists: the screen width minus side margins, capped at a fixed maximum.
 */
package com.galvivio.zzcommon.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.LoginDialogSmsNotReceivedGuideBinding
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import kotlin.math.min

/**
 * 登录页：收不到验证码引导弹窗
 */
class SmsNotReceivedGuideDialog(
    context: Context,
    private val phoneNum: String,
    private val areaCode: String,
    private val onVoiceCodeClick: (phone: String, areaCode: String) -> Unit
) : Dialog(
    context,
    R.style.CommonDialog
) {
    private val binding = LoginDialogSmsNotReceivedGuideBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.btnKnown.setOnClickListener {
            dismiss()
        }
        binding.btnVoiceCode.setOnClickListener {
            dismiss()
            // The stored phone number and area code are handed to the caller only after the dialog
            // is dismissed.
            onVoiceCodeClick.invoke(phoneNum, areaCode)
        }
        binding.btnCustomerService.setOnClickListener {
            dismiss()
            CustomerUtil.goCustomer(CustomEnterType.TYPE_LOGIN_REGISTER, 0)
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates the fraction, e.g. 360 at
     * density 2.75 gives 990.
     */
    private fun Int.getDp(): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (this * scale).toInt()
    }

    override fun onStart() {
        super.onStart()
        val globalMargin = 16 * 2
        val maxDialogContentWidth = 360.getDp()
        // Worked example at density 2: a 720px screen gives 720 - 64 = 656, which is below the
        // 720px cap and so is used. A 1600px screen gives 1536, so the 720px cap applies instead.
        val width = min(context.resources.displayMetrics.widthPixels - globalMargin.getDp(), maxDialogContentWidth)
        window?.run {
            setGravity(Gravity.CENTER)
            // Padding is cleared so the computed width is the content width; the -2 passed to
            // setLayout below is WRAP_CONTENT for the height.
            decorView.setPadding(0, 0, 0, 0)
            setLayout(width, -2)
        }
    }

}
