/*
 * Sets up the withdraw-password reset screen, where the user types the old password, the new
 * password and its confirmation. Tapping confirm checks that the new and confirm texts match; on a
 * match it passes the old and new passwords to the view model's reSetPwd, otherwise it shows an
 * error toast. A combineLatest over the three fields' text changes switches the button between
 * showText and showEnableFalse. The binding created in onCreateView must exist before
 * onViewCreated uses it.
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
import com.galvivio.zzuser.databinding.LayoutUserWithdrawResetPwdBinding
import io.reactivex.Observable

class ResetWithdrawPwdFragment : XBaseFragment() {
    /**
     * viewModels() scopes this to the fragment, so it is not shared with the hosting activity.
     */
    val viewModel: WithDrawPwdViewModel by viewModels()
    private lateinit var binding: LayoutUserWithdrawResetPwdBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = LayoutUserWithdrawResetPwdBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("AutoDispose")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnConfirm.setOnClickListener {
            val oldPwd = binding.etOld.getContent()
            val newPwd = binding.etNew.getContent()
            val confirmPwd = binding.etConfirm.getContent()
            // Only new and confirm are compared: "abc" against "abd" shows the toast and never
            // calls reSetPwd.
            if (newPwd != confirmPwd) {
                ZZToastAlertUtil.showError(requireActivity(), getString(R.string.user_toast_twice_password_does_not_match))
                return@setOnClickListener
            }
            viewModel.reSetPwd(oldPwd, newPwd)
        }

        // Enable the confirm button only when all three fields are filled in
        Observable.combineLatest(
            RxTextView.textChanges(binding.etOld.getEditText()),
            RxTextView.textChanges(binding.etNew.getEditText()),
            RxTextView.textChanges(binding.etConfirm.getEditText())
        ) { oldPwd, newPwd, confirmPwd ->
            if (oldPwd.isNotEmpty() and newPwd.isNotEmpty() and confirmPwd.isNotEmpty()) {
                binding.btnConfirm.showText()
            } else {
                // textChanges emits each field's current text on subscribe, so this state is set
                // right away, before any typing.
                binding.btnConfirm.showEnableFalse()
            }
        }.subscribe()
    }

}
