/*
 * Lets the user bind an email address with a verification code. getContentView inflates the layout
 * and hands it the view model, and lazyLoad then wires the listeners, so it must run after the
 * binding exists. Both the send-code and confirm actions first check that the email contains "@".
 * A success status from the view model shows a toast and finishes the host activity.
 */
package com.galvivio.zzuser.user

import android.annotation.SuppressLint
import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.fragment.BaseFragment
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.editTextFocus
import com.galvivio.zzcommon.utils.showTopToast
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserBindEmailFragmentBinding
import io.reactivex.Observable

class BindEmailFragment : CommonTitleFragment() {
    private lateinit var binding: UserBindEmailFragmentBinding
    val viewModel by viewModels<BindEmailViewModel>()

    override fun getCenterTitle(): String {
        // Wraps the title with a left-to-right heuristic, so it keeps a stable direction in
        // right-to-left locales.
        return BidiFormatter.getInstance()
            .unicodeWrap(getString(R.string.user_bind_email), TextDirectionHeuristics.LTR)
    }

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View? {
        // The binding is assigned only here, so lazyLoad fails with an uninitialized-property
        // error if it runs before this.
        binding = UserBindEmailFragmentBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@BindEmailFragment.viewModel
        }
        return binding.root
    }


    @SuppressLint("AutoDispose")
    override fun lazyLoad() {
        binding.emailInputView.setBackgroundResource(R.drawable.shape_gray_storke_r2)
        binding.emailInputView.editText.editTextFocus(binding.emailInputView)

        binding.btnComfirm.setOnClickListener {
            // Any text containing "@" passes, for example "a@", and is sent along with whatever
            // code has been typed.
            if (binding.emailInputView.content.isNotEmpty()
                && binding.emailInputView.content.contains("@")
            ) {
                viewModel.bindEmail(
                    binding.emailInputView.content,
                    binding.verifyCodeInputView.code
                )
            } else {
                ZZToastAlertUtil.showError(
                    requireActivity(),
                    getString(R.string.user_toast_enter_your_vaild_email)
                )
            }
        }

        binding.verifyCodeInputView.textViewTimer.setOnClickListener {
            // Containing "@" already implies the text is non-empty, so no separate empty check is
            // needed.
            if (binding.emailInputView.content.contains("@")) {
                viewModel.sendCode(binding.emailInputView.content)
            }else{
                ZZToastAlertUtil.showError(
                    requireActivity(),
                    getString(R.string.user_toast_enter_your_vaild_email)
                )
            }
        }

        // share() lets the timer subscriber and combineLatest use one text-change listener per
        // field.
        val editEmailTextChanged =
            RxTextView.textChanges(binding.emailInputView.editText)
                .share()
        val editCodeTextChanged =
            RxTextView.textChanges(binding.verifyCodeInputView.editText)
                .share()
        editEmailTextChanged.subscribe {
            // The send-code timer is clickable only while the email field has text.
            binding.verifyCodeInputView.textViewTimer.isEnabled = !it.isNullOrEmpty()

        }

        // combineLatest calls its function only after both fields have emitted at least once.
        Observable.combineLatest(
            editEmailTextChanged,
            editCodeTextChanged
        ) { emailText, codeText ->
            var hasEmail = emailText.toString().isNotEmpty()
            var hasCode = codeText.toString().isNotEmpty()
            if (hasEmail and hasCode) {
                binding.btnComfirm.showText()
            } else {
                binding.btnComfirm.showEnableFalse()
            }
            // The returned value is discarded, and the lambda runs only to update the button.
            false
        }.subscribe()

        viewModel.isStatus.observe(viewLifecycleOwner) {
            // A false status is ignored, and only true shows the toast and closes the screen.
            if (it) {
                showTopToast(
                    requireContext().getString(R.string.user_toast_bind_success),
                    R.drawable.ic_yy_succeed
                )
                requireActivity().finish()
            }
        }
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        // The base handling runs first, then customer service opens with the person-center entry
        // type.
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
    }


    companion object {
        @JvmStatic
        fun newInstance(): BaseFragment {
            return BindEmailFragment()
        }
    }
}
