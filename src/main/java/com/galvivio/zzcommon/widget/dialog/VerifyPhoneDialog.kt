/*
 * Shows a dialog that asks the signed-in user to verify a phone number with an SMS code, and may
 * let them edit the number first. Callers use setParams, which packs a Params into the arguments
 * bundle. onViewCreated unpacks it, wires the views and at once asks LoginRepository to validate
 * the number. A LiveData editing state moves the modify/save button between SAVED, EDITING and
 * SAVING. Requesting a code passes a captcha check before the SMS call, and a successful submit
 * clears the user's needVerifyPhone flag and dismisses.
 */
package com.galvivio.zzcommon.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.lp.st.base.base.AppManager
import com.lp.st.base.dialog.BaseDialog
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.rx.bindLifecycle
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.DialogVerifyPhoneBinding
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.utils.AppHelper
import com.galvivio.zzcommon.utils.CaptchaUtils
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.GeeTestUtils
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
class VerifyPhoneDialog : BaseDialog() {

    /**
     * Inputs for the dialog. telNumber and areaCode are overwritten after a successful save, so
     * later code requests and the submit use the edited number. areaCode is kept without a plus
     * sign, and onViewCreated adds one for display.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Params(
        var telNumber: String = "",
        var areaCode: String = "",
        var onDismiss: (DialogInterface) -> Unit = {},
    ) : Parcelable

    /**
     * Holds defaults until onViewCreated replaces it from the arguments.
     */
    private var params = Params()
    private lateinit var binding: DialogVerifyPhoneBinding
    /**
     * Starts as SAVED, so the first observation shows the modify button in its idle style with the
     * phone field disabled.
     */
    private val editingState = MutableLiveData(EditingState.SAVED)

    companion object {
        private const val BUNDLE_KEY_PARAM = "bundle_key_params"
    }

    /**
     * Transitions: SAVED goes to EDITING on a modify tap, and EDITING goes to SAVING on a save
     * tap. SAVING returns to SAVED only when the validation response carries data.
     */
    private enum class EditingState {
        EDITING,
        SAVING,
        SAVED
    }

    /**
     * Together with isCancelable = false in onViewCreated, back presses and outside taps do not
     * close the dialog; it closes through dismiss calls such as logout or a successful submit.
     */
    override fun isCanCancel() = false
    override fun contentViewId(): Int {
        return R.layout.dialog_verify_phone
    }

    /**
     * Forwards every dismissal to the caller's callback after the base handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        params.onDismiss(dialog)
    }

    /**
     * Makes the first part of fullText that matches clickableText tappable and colored. Example: a
     * match over indices 10..19 gives both spans the range [10, 20), because range.last is
     * inclusive. With no match, start and end both fall back to 0 and the spans cover only the
     * first character.
     */
    private fun setClickSpannable(
        textView: TextView,
        @StringRes fullText: Int,
        @StringRes clickableText: Int,
        onClick: (View) -> Unit
    ) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick(widget)
            }

            // Not calling super keeps the link color but leaves out ClickableSpan's default
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
            }
        }

        val text = getString(fullText)
        val spannable = SpannableString(text)
        // The clickable string is compiled as a regular expression, so any regex metacharacters in
        // it change what is matched.
        val regex = getString(clickableText).toRegex()
        val find = regex.find(spannable)
        val start = find?.range?.first ?: 0
        val end = find?.range?.last ?: 0
        spannable.setSpan(clickableSpan, start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val color = ContextCompat.getColor(requireContext(), R.color.color_3399FF)
        spannable.setSpan(
            ForegroundColorSpan(color), start, end + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
        // LinkMovementMethod routes taps to the ClickableSpan, and the transparent highlight hides
        // the press background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = ContextCompat.getColor(requireContext(), R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to empty defaults when the dialog was created without setParams.
        params = arguments?.getParcelable(BUNDLE_KEY_PARAM) ?: Params()
        binding = DialogVerifyPhoneBinding.bind(view)

        // Submit stays disabled until the code field holds non-blank text, as set by the watcher
        // below.
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.setOnClickListener {
            submitVerifyCode(binding.inputView.code)
        }
        binding.btnLogout.setOnClickListener {
            // Logs out through AppHelper, then closes the dialog.
            AppHelper.loginOut(2)
            dismiss()
        }
        binding.inputView.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnSubmit.isEnabled = !s.toString().isBlank()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.inputView.setCountDownEnable(true)
        // The timer text works as the send-code button. getVerifyCode starts the countdown only
        // after the captcha succeeds.
        binding.inputView.textViewTimer.setOnClickListener {
            getVerifyCode()
        }
        binding.phoneInputView.setText(params.telNumber)
        // Shown with a leading plus, e.g. areaCode "44" displays as "+44".
        binding.phoneInputView.setAreaCode("+${params.areaCode}")
        isCancelable = false
        setClickSpannable(
            binding.tvDescription,
            R.string.verify_phone_description,
            R.string.verify_phone_description_call_customer
        ) {
            CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
        }
        setClickSpannable(
            binding.tvRedHint,
            R.string.verify_phone_hint,
            R.string.verify_phone_description_call_customer
        ) {
            CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
        }

        // Each field gets one stroke drawable while focused and another when focus leaves.
        binding.phoneInputView.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.phoneInputView.setBackgroundResource(R.drawable.shape_c33e2d_storke_r4)
            } else {
                binding.phoneInputView.setBackgroundResource(R.drawable.shape_eaeaea_2c2c2c_stroke_r4)
            }
        }
        binding.inputView.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.inputView.setBackgroundResource(R.drawable.shape_c33e2d_storke_r4)
            } else {
                binding.inputView.setBackgroundResource(R.drawable.shape_eaeaea_2c2c2c_stroke_r4)
            }
        }

        // Runs on every state change. Each branch replaces the modify button's click listener, so
        // one button toggles between starting an edit and saving.
        editingState.observe(viewLifecycleOwner) {
            when (it) {
                EditingState.EDITING -> {
                    binding.phoneInputView.modifyBtn.let { btn ->
                        btn.setOnClickListener {
                            // SAVING is set before the request, so the button and field are
                            // disabled while validation runs.
                            editingState.value = EditingState.SAVING
                            savePhoneNumber()
                        }
                        if (ThemeUtils.isNightMode()) {
                            btn.setBackgroundResource(R.drawable.shape_fill_c33e2d_29c33e2d_r60)
                        } else {
                            btn.setBackgroundResource(R.drawable.shape_fill_c33e2d_r60)
                        }
                        btn.setTextColor(ContextCompat.getColor(btn.context, R.color.color_FFFFFF_C33E2D))
                        btn.text = getString(R.string.verify_phone_save)
                    }
                    binding.phoneInputView.isEnabled = true
                    // Focus plus the implicit soft-input request below puts the cursor in the
                    // number field for editing.
                    binding.phoneInputView.editText.requestFocus()
                    binding.inputView.setEditingState()
                    (context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as? InputMethodManager)?.showSoftInput(
                        binding.phoneInputView.editText,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }

                EditingState.SAVING -> {
                    binding.phoneInputView.editText.clearFocus()
                    binding.phoneInputView.isEnabled = false
                    binding.phoneInputView.modifyBtn.isEnabled = false
                }

                // Re-enables the button that SAVING disabled and locks the phone field again.
                EditingState.SAVED -> {
                    binding.phoneInputView.modifyBtn.let { btn ->
                        btn.setOnClickListener {
                            editingState.value = EditingState.EDITING
                        }
                        btn.setBackgroundResource(R.drawable.shape_c33e2d_353535_storke_r60)
                        btn.setTextColor(ContextCompat.getColor(btn.context, R.color.color_C33E2D_EEEEEE))
                        btn.isEnabled = true
                        btn.text = getString(R.string.verify_phone_modify)
                    }
                    binding.inputView.isEnabled = true
                    binding.phoneInputView.isEnabled = false
                }
            }
        }
        // The first validation decides whether the modify button is visible at all and replaces
        // the shown number with the server's mobile value.
        updateModifyBtnVisible()
    }

    /**
     * Validates the area code and number currently in the phone field. The response's allowModify
     * decides whether the modify button is shown, and its mobile value is written back into the
     * field. onResponse runs only after that, so callers see the server's number.
     */
    private fun updateModifyBtnVisible(onResponse: () -> Unit = {}) {
        LoginRepository.getInstance()
            .validateMobile(
                binding.phoneInputView.areaCodeNum,
                binding.phoneInputView.content
            )
            .bindLifecycle(viewLifecycleOwner)
            .subscribe({
                // A response with null data changes nothing and skips onResponse.
                val data = it.data ?: return@subscribe
                val allowModify = data.allowModify
                if (allowModify) {
                    binding.phoneInputView.modifyBtn.visible()
                } else {
                    binding.phoneInputView.modifyBtn.gone()
                }
                binding.phoneInputView.setText(data.mobile)
                onResponse()
            }, {
                // On error the modify button is hidden. During a save the state stays SAVING,
                // because onResponse never runs.
                binding.phoneInputView.modifyBtn.gone()
                ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), it.message)
            })
    }

    /**
     * The validation request doubles as the save. Only a response with data copies the field
     * values into params and returns the state to SAVED.
     */
    private fun savePhoneNumber() {
        updateModifyBtnVisible {
            params.telNumber = binding.phoneInputView.content
            params.areaCode = binding.phoneInputView.areaCodeNum
            editingState.value = EditingState.SAVED
        }
    }

    /**
     * Fetches captcha data for the number in params, runs the captcha, and on success requests the
     * SMS code. A null captcha payload ends the flow without any message.
     */
    fun getVerifyCode() {
        LoginRepository.getInstance()
            .getCaptchaOutputId(params.telNumber, params.areaCode)
            .bindLifecycle(viewLifecycleOwner)
            .subscribe({ captchaBaseResponse: BaseResponse<String> ->
                val captchaData = captchaBaseResponse.data ?: return@subscribe
                // On captcha success it shows the red hint and sends the SMS request with the
                // captcha results and the username. It also starts the countdown and disables the
                // modify button until the countdown ends, so the number cannot change while a code
                // is pending. The timer starts even if the SMS request later fails.
                CaptchaUtils.verifyWithCaptcha(
                    AppManager.currentActivity(),
                    captchaData,
                    successCallback = { lotNumber, captchaOutput, passToken, genTime ->
                        binding.tvRedHint.visible()
                        LoginRepository.getInstance().getVerifyPhoneCode(
                            params.telNumber,
                            params.areaCode,
                            lotNumber,
                            captchaOutput,
                            passToken,
                            genTime,
                            CommonRepository.getInstance().userData.username,
                        ).bindLifecycle(viewLifecycleOwner)
                            .subscribe({
                                ZZToastAlertUtil.showSuccessToast(
                                    AppManager.currentActivity(),
                                    getString(R.string.all_toast_send_success)
                                )
                            }, {
                                ZZToastAlertUtil.showErrorToast(
                                    AppManager.currentActivity(),
                                    it.message
                                )
                            })
                        binding.inputView.startTimer {
                            // Re-enables modifying once the countdown completes.
                            binding.phoneInputView.modifyBtn.isEnabled = true
                        }
                        binding.phoneInputView.modifyBtn.isEnabled = false
                    },
                    errorOrCancelCallback = { msg: String ->
                        ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), msg)
                    }
                )
            }, {
                ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), it.message)
            })
    }

    /**
     * Uses the same captcha-then-send flow as getVerifyCode, but for a voice code and with the
     * passed number and activity instead of params. It leaves the timer, hint and modify button
     * unchanged. Errors inside the captcha step use showError rather than showErrorToast.
     */
    fun sendVoiceCode(activity: Activity, phoneNum: String, areaCode: String) {
        LoginRepository.getInstance()
            .getCaptchaOutputId(phoneNum, areaCode)
            .bindLifecycle(viewLifecycleOwner)
            .subscribe({ captchaBaseResponse: BaseResponse<String> ->
                val captchaData = captchaBaseResponse.data ?: return@subscribe
                CaptchaUtils.verifyWithCaptcha(
                    activity,
                    captchaData,
                    successCallback = { lotNumber, captchaOutput, passToken, genTime ->

                        LoginRepository.getInstance().sendVoiceCodeSms(
                            phoneNum, areaCode,
                            lotNumber,
                            captchaOutput,
                            passToken,
                            genTime
                        ).bindLifecycle(viewLifecycleOwner)
                            .subscribe({
                                ZZToastAlertUtil.showSuccessToast(
                                    AppManager.currentActivity(),
                                    StringUtils.getString(R.string.all_toast_send_success)
                                )
                            }, {
                                ZZToastAlertUtil.showError(
                                    AppManager.currentActivity(),
                                    it.message
                                )
                            })
                    },
                    errorOrCancelCallback = { msg: String ->
                        ZZToastAlertUtil.showError(AppManager.currentActivity(), msg)
                    }
                )
            }, {
                ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), it.message)
            })
    }

    /**
     * Submits the entered code with the username and the number held in params, which may be the
     * edited one after a save. On failure it only shows a toast and the dialog stays open.
     */
    private fun submitVerifyCode(code: String) {
        LoginRepository.getInstance()
            .submitVerifyCode(
                CommonRepository.getInstance().userData.username,
                params.telNumber,
                code,
                params.areaCode
            )
            .bindLifecycle(viewLifecycleOwner)
            .subscribe({
                ZZToastAlertUtil.showSuccessToast(
                    AppManager.currentActivity(),
                    getString(R.string.verify_phone_validate_success)
                )
                // Clears the flag on the shared user data before closing.
                CommonRepository.getInstance().userData.needVerifyPhone = false
                dismiss()
            }, {
                ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), it.message)
            })
    }

    /**
     * Every dismissal through this method also releases GeeTestUtils, after the base dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        GeeTestUtils.release()
    }

    /**
     * Builds a fresh Params with the receiver lambda and stores it as arguments. Call it before
     * the dialog is shown, since onViewCreated reads the arguments. It returns this, so it can be
     * chained, e.g. VerifyPhoneDialog().setParams { areaCode = "44" }.
     */
    fun setParams(builder: Params.() -> Unit): VerifyPhoneDialog {
        val params = Params()
        params.builder()
        this.arguments = bundleOf(BUNDLE_KEY_PARAM to params)
        return this
    }
}
