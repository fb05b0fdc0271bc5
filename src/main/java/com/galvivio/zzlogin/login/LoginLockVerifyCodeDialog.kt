/*
 * Shows a bottom-sheet dialog where a user types an SMS code sent to their phone number. Building
 * the dialog starts the resend countdown at once and fills in the description with the area code
 * and mobile number from loginLockInfo. Typing toggles the confirm button between disabled and
 * ready. Confirm passes the entered code to the listener and puts the button into its loading
 * state until setBtnConfirmNormal is called. Listeners are attached through the chainable setters
 * after construction; they are only read when the buttons are clicked.
 */
package com.galvivio.zzlogin.login

import android.content.Context
import android.graphics.Typeface
import android.text.BidiFormatter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextDirectionHeuristics
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.widget.RxTextView
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.dialog.BottomDialog
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzcommon.utils.isRtl
import com.galvivio.zzlogin.databinding.LayoutLoginLockVerifyCodeDialogBinding

class LoginLockVerifyCodeDialog(
    context: Context,
    private var loginLockInfo: LoginLockInfo?
) : BottomDialog(context) {

    private var confirmClick: ((LoginLockVerifyCodeDialog, String) -> Unit)? = null
    private var resendClick: (() -> Unit)? = null

    /**
     * Because init reads binding first, inflation actually happens during construction, before
     * initView runs.
     */
    private val binding: LayoutLoginLockVerifyCodeDialogBinding by lazy {
        LayoutLoginLockVerifyCodeDialogBinding.inflate(layoutInflater, null, false)
    }

    init {
        setContentView(binding.root)
        binding.inputView.setBackgroundResource(com.galvivio.zzlogin.R.drawable.shape_gray_storke_r4__day_night_optimize)
        //设置输入框 计时文字 禁用状态样式
        binding.inputView.setEnableFalseTimerUiResid(com.galvivio.zzlogin.R.drawable.shape_eaeaea_353535_enable_r20)

        initView()
    }


    private fun initView() {

        //再次获取
        binding.inputView.textViewTimer.setOnClickListener {
            //点击按钮重新发送短信
            resendClick?.invoke()
            // The countdown restarts even when no resend listener is set.
            binding.inputView.startTimer()
        }


        //发送短信验证码默认获取
        binding.inputView.startTimer()


        //确定提交
        binding.btnComfirm.setOnClickListener {
            // The dialog itself is passed as the first argument, which becomes the receiver inside
            // the lambda given to setConfirmListener.
            confirmClick?.invoke(this, binding.inputView.code)
            binding.btnComfirm.showLoading()
        }
        //输入验证码过程中 实时更新按钮状态
        RxTextView.textChanges(binding.inputView.editText)
            .subscribe {
                // An empty field keeps confirm disabled; any character enables it, with no length
                // check here.
                if (it.isNullOrEmpty()) {
                    binding.btnComfirm.showEnableFalse()
                } else {
                    binding.btnComfirm.showText()
                }
            }


        // Without lock info the description text is left as the layout defines it.
        loginLockInfo?.let {
            // The no-break space keeps code and number on one line, e.g. areaCode 1 and mobile
            // 5551234 give "+1 5551234".
            val contactName = "+${it.areaCode}\u00A0${it.mobile}"
            val obj = if (isRtl()) {
                // Wrapping with LTR direction marks stops an RTL layout from reordering the plus
                // sign and digits.
                BidiFormatter.getInstance().unicodeWrap(contactName, TextDirectionHeuristics.LTR)
            } else {
                contactName
            }
            val source = context.getString(com.galvivio.zzlogin.R.string.login_sms_dialog_message_1s2s_v2, obj)
            val spannableStringBuilder = SpannableStringBuilder(source)
            val boldContactNameTxt = "${it.mobile}发送验证码"//发验证码
            // Bold and colour are applied only if the formatted message contains the mobile number
            // immediately followed by this literal suffix; otherwise the plain text is shown.
            val index = source.indexOf(boldContactNameTxt)
            if (index >= 0) {
                spannableStringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    index + boldContactNameTxt.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //这里做了 深色模式适配
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            com.galvivio.zzlogin.R.color.color_1F2022_EEEEEE
                        )
                    ),
                    index,
                    index + boldContactNameTxt.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvDes.text = spannableStringBuilder
        }
        // The focus listener sits on the inner edit text but swaps the background of the whole
        // input view.
        binding.inputView.let {
            it.editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    it.setBackgroundResource(R.drawable.shape_c33e2d_storke_r4_day_night_optimize)
                } else {
                    it.setBackgroundResource(R.drawable.shape_gray_storke_r4__day_night_optimize)
                }
            }
        }
        //这里做了深色模式适配
        binding.inputView.editText.setTextColor(
            ContextCompat.getColor(
                context,
                com.galvivio.zzlogin.R.color.color_1F2022_EEEEEE
            )
        )

        // Only the enabled timer style depends on the theme; the disabled style was set once in
        // init.
        if (ThemeUtils.isNightMode()) {
            binding.inputView.setEnableTimerUi(
                bgResid = R.drawable.shape_fill_29c33e2d_r24,
                textColorResid = com.galvivio.zzlogin.R.color.color_C33E2D
            )
        } else {
            binding.inputView.setEnableTimerUi(
                bgResid = R.drawable.shape_fill_c33e2d_r24,
                textColorResid = com.galvivio.zzlogin.R.color.white
            )
        }
    }


    /**
     * Restores the confirm button from the loading state that a confirm click leaves it in.
     */
    fun setBtnConfirmNormal() {
        binding.btnComfirm.showText()
    }

    fun setConfirmListener(click: (LoginLockVerifyCodeDialog.(String) -> Unit)? = null): LoginLockVerifyCodeDialog {
        confirmClick = click
        return this
    }

    fun setSendSmsCodeListener(click: (() -> Unit)? = null): LoginLockVerifyCodeDialog {
        resendClick = click
        return this
    }
}
