/*
 * Collects a new withdraw password twice and sends it to the view model's setPwd only when both
 * entries match exactly. A combined text stream over the two fields keeps the confirm button in
 * one of two states, depending on whether both fields currently hold text. The click check and the
 * button state are independent, so the mismatch check still runs on every click.
 */
package com.galvivio.zzuser.withdraw

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.fragment.XBaseFragment
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.LayoutUserWithdrawSetPwdBinding
import io.reactivex.Observable

class SetWithdrawPwdFragment : XBaseFragment() {

    private lateinit var binding: LayoutUserWithdrawSetPwdBinding

    val viewModel: WithDrawPwdViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LayoutUserWithdrawSetPwdBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("AutoDispose")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnConfirm.setOnClickListener {
            val newPwd = binding.etNew.getContent()
            val confirmPwd = binding.etConfirm.getContent()
            // Plain string equality, so "1234" and "1234 " count as different, show the error
            // toast and send no request.
            if (newPwd != confirmPwd) {
                ZZToastAlertUtil.showError(requireActivity(), getString(R.string.user_toast_twice_password_does_not_match))
                return@setOnClickListener
            }
            viewModel.setPwd(newPwd)
        }
        val textNew = RxTextView.textChanges(binding.etNew.getEditText())
        val textConfirm = RxTextView.textChanges(binding.etConfirm.getEditText())
        // combineLatest waits for both fields to emit; textChanges emits the current text on
        // subscription, so the button state is set right away. For example, new "12" with confirm
        // "" selects showEnableFalse.
        Observable.combineLatest(
            textNew, textConfirm
        ) { newPwd, confirmPwd ->
            if (newPwd.isNotEmpty() && confirmPwd.isNotEmpty()) {
                binding.btnConfirm.showText()
            } else {
                binding.btnConfirm.showEnableFalse()
            }
        }
            .subscribe()
    }

}
