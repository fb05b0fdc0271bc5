/*
 * Runs the "forgot password" screen: it shows the account's phone number, sends a verification
 * code, and collects the code plus a new password entered twice. The LoginFlowParam packed by
 * newInstance is read back in lazyLoad, which stores it in params and asks the view model for a
 * code. initView, run from onViewCreated, wires the listeners. The confirm button checks both
 * passwords and hands params to viewModel.setNewPwd, while three shared text streams keep the
 * button's enabled look in step with the inputs.
 */
package com.galvivio.zzlogin.login.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.galvivio.zzcommon.source.login.model.LoginFlowParam
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.isRtl
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.databinding.LoginForgetPwdVerifyNewBinding
import com.galvivio.zzlogin.login.viewmodel.VerifyCodeViewModel
import com.galvivio.zzlogin.utils.LoginUtils
import io.reactivex.Observable

class VerifyPasswordFragment : CommonTitleFragment() {

    /**
     * Scoped to this fragment and also set on the layout binding, so the layout's bound fields and
     * this code use the same instance.
     */
    val viewModel: VerifyCodeViewModel by viewModels()

    /**
     * Stays null until lazyLoad reads the arguments; the confirm handler dereferences it with !!,
     * so lazyLoad must have run before confirm is tapped.
     */
    var params: LoginFlowParam? = null

    /**
     * Set in getContentView and cast to LoginForgetPwdVerifyNewBinding in initView, so
     * getContentView must run before onViewCreated.
     */
    lateinit var binding: ViewDataBinding

    companion object {
        @JvmStatic
        fun newInstance(param: LoginFlowParam): XBaseFragment {
            val args = Bundle()
            // The "param" key must match the one lazyLoad reads back.
            args.putSerializable("param", param)
            val fragment = VerifyPasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getCenterTitle(): String {
        return getString(R.string.login_forget_password)
    }

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View {
        // attachToRoot is false, so the root is returned to the caller instead of being added to
        // container here.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.login_forget_pwd_verify_new,
            container,
            false
        )
        (binding as LoginForgetPwdVerifyNewBinding).viewModel = viewModel
        return binding.getRoot()
    }

    @SuppressLint("AutoDispose")
    fun initView() {
        val binding = this.binding as LoginForgetPwdVerifyNewBinding
        binding.passwordInputView.editText.hint = getString(R.string.login_new_password_input_hint)
        binding.newPasswordInputView.editText.hint =
            getString(R.string.login_new_password_input_twice_hint)
        binding.btnComfirm.setOnClickListener {
            // The code is copied into params before validation, so it is stored even when a check
            // below rejects the passwords.
            params?.code = binding.verifyCodeInputView.code
            val pwd = binding.passwordInputView.content
            val secondPwd = binding.newPasswordInputView.content
            // The match check comes before the rule check, so "abc" and "abd" report a mismatch
            // even if neither password meets the rule.
            if (pwd != secondPwd) {
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    getString(R.string.login_toast_password_different)
                )
                return@setOnClickListener
            }
            if (LoginUtils.verifyPassword(pwd).not()) {
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    getString(R.string.login_register_password_input_hint)
                )
                return@setOnClickListener
            }
            // Reached only when both entries match and LoginUtils.verifyPassword accepts them.
            params?.password = pwd
            viewModel.setNewPwd(params!!)
            KeyBoardUtils.hideSoftInput(binding.btnComfirm)
        }
        binding.verifyCodeInputView.textViewTimer.setOnClickListener {
            // Tapping the timer resends the code; nothing happens while params is still null.
            params?.let {
                viewModel.sendCode(it)
            }
        }
        if (ThemeUtils.isNightMode()) {
            binding.verifyCodeInputView.textViewTimer
                .setBackgroundResource(R.drawable.selector_fill_enable_r24_night)
        }else{
            binding.verifyCodeInputView.textViewTimer
                .setBackgroundResource(R.drawable.selector_fill_enable_r24)
        }
        binding.verifyCodeInputView.textViewTimer.setTextColor(
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.color_verfity_timer_v2
            )!!
        )
        // The three focus listeners are alike: the focused field's container takes the highlighted
        // stroke drawable, and it returns to the gray one on blur.
        binding.verifyCodeInputView.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.verifyCodeInputView.setBackgroundResource(
                    com.galvivio.zzcommon.R.drawable.shape_c33e2d_storke_r4_v2
                )
            } else {
                binding.verifyCodeInputView.setBackgroundResource(
                    com.galvivio.zzcommon.R.drawable.shape_gray_storke_r4_v2
                )
            }
        }
        binding.passwordInputView.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.passwordInputView.setBackgroundResource(
                    com.galvivio.zzcommon.R.drawable.shape_c33e2d_storke_r4_v2
                )
            } else {
                binding.passwordInputView.setBackgroundResource(
                    com.galvivio.zzcommon.R.drawable.shape_gray_storke_r4_v2
                )
            }
        }
        binding.newPasswordInputView.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.newPasswordInputView.setBackgroundResource(
                    com.galvivio.zzcommon.R.drawable.shape_c33e2d_storke_r4_v2
                )
            } else {
                binding.newPasswordInputView.setBackgroundResource(
                    com.galvivio.zzcommon.R.drawable.shape_gray_storke_r4_v2
                )
            }
        }
        // share() lets one subscription per field feed combineLatest, and the array is
        // destructured in field order: code, password, repeated password. combineLatest waits
        // until each stream has emitted, and RxTextView.textChanges emits the current text on
        // subscribe, so the button state is set at once. A field holding only spaces counts as
        // empty because isBlank is used.
        val (obvStatus, obvHelp, obvNotice) =
            arrayOf(
                RxTextView.textChanges(
                    binding.verifyCodeInputView.editText
                ).share(),
                RxTextView.textChanges(
                    binding.passwordInputView.editText
                ).share(),
                RxTextView.textChanges(
                    binding.newPasswordInputView.editText
                ).share()
            )
        // Enable the confirm button only when all three inputs are filled in
        Observable.combineLatest(obvStatus, obvHelp, obvNotice) { t1, t2, t3 ->
            if (t1.toString().isBlank().not() and t2.toString().isBlank().not() and t3.toString().isBlank().not()
            ) {
                binding.btnComfirm.showText()
            } else {
                binding.btnComfirm.showEnableFalse()
            }
        }.subscribe()
    }

    @SuppressLint("AutoDispose", "CheckResult")
    override fun lazyLoad() {
        arguments?.let {
            val param = it.getSerializable("param") as LoginFlowParam
            this.params = param
            // In right-to-left layouts the number is wrapped as left-to-right text, so the "+"
            // stays in front of the digits.
            val mobile =
                if (isRtl()) BidiFormatter.getInstance()
                    .unicodeWrap("+" + param.mobile, TextDirectionHeuristics.LTR) else "+" + param.mobile
            // Input "+86123" yields "+86 123" here.
            viewModel.phoneNum.set(splitChinaCode(mobile))
            // The first code is sent as soon as the arguments are read, with no tap needed.
            viewModel.sendCode(param)
        }
    }

    /** Inserts a space after a leading "+86" country code. */
    fun splitChinaCode(input: String?): String? {
        return if (input != null && input.startsWith("+86")) {
            // Drops the three-character prefix and rebuilds it with a trailing space; any other
            // prefix, or null, is returned unchanged.
            val tmp = input.substring(3)
            "+86 $tmp"
        } else {
            input
        }
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        // The title's right action opens the customer entry point with the login-register type.
        CustomerUtil.goCustomer(CustomEnterType.TYPE_LOGIN_REGISTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the content view and binding already exist.
        initView()
    }
}
