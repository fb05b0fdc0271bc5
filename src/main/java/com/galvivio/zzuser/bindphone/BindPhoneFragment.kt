/*
 * Lets the user bind a phone number using an area code and a verification code. The send-code and
 * confirm clicks both check the number with RegexUtils.isMobileValid, then call the view model's
 * sendCode or bindPhone, or show an error toast. Shared text-change streams from the two inputs
 * enable the countdown once a number is typed and switch the confirm button between its shown and
 * disabled states. A success from the view model is passed on to the callback given to
 * newInstance.
 */
package com.galvivio.zzuser.bindphone

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.utils.RegexUtils
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.getAreaCode
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserBindPhoneFragmentBinding
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlin.jvm.JvmStatic

class BindPhoneFragment : CommonTitleFragment() {
    override fun getCenterTitle(): String {
        return getString(R.string.user_link_phone)
    }

    override fun getRightIconRes(): Int {
        return R.drawable.ic_svg_customer
    }

    override fun onTitleRightClick() {
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
    }


    /**
     * Assigned in getContentView; lazyLoad reads it, so lazyLoad must run only after the view has
     * been inflated.
     */
    lateinit var subBinding: UserBindPhoneFragmentBinding

    val viewModel by viewModels<BindPhoneViewModel>()
    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View? {
        subBinding = DataBindingUtil.inflate(
            inflater, R.layout.user_bind_phone_fragment, container, false
        )
        subBinding.viewModel = viewModel
        return subBinding.root
    }

    @SuppressLint("AutoDispose")
    override fun lazyLoad() {
        // Forwards the new phone only if newInstance received a callback; with a null callback the
        // success reaches no one.
        viewModel.success.observe(this, Observer { newPhone ->
            callback?.callback(newPhone)
        })

        subBinding.btnComfirm.setOnClickListener {
            val phone = subBinding.phoneInputView.content
            val code = subBinding.phoneInputView.areaCodeNum
            val verifyCode = subBinding.verifyCodeInputView.code
            if (RegexUtils.isMobileValid(code, phone)) {
                viewModel.bindPhone(phone, code, verifyCode)
            } else {
                ZZToastAlertUtil.showError(requireActivity(), getString(R.string.bind_hint_error))
            }

        }
        subBinding.phoneInputView.fetchAreaCodes(0)
        subBinding.verifyCodeInputView.textViewTimer.setOnClickListener {
            val phone = subBinding.phoneInputView.content
            val code = subBinding.phoneInputView.areaCodeNum
            if (RegexUtils.isMobileValid(code, phone)) {
                viewModel.sendCode(requireActivity(), phone, code)
            } else {
                ZZToastAlertUtil.showError(requireActivity(), getString(R.string.bind_hint_error))
            }
        }

        // The starting area code comes from the integer resource app_site_flavor: 2 gives +84, 3
        // uses getAreaCode(), and 1 or any unlisted value gives +86.
        when (resources.getInteger(R.integer.app_site_flavor)) {
            1 -> {
                subBinding.phoneInputView.setAreaCode("+86")
            }
            2 -> {
                subBinding.phoneInputView.setAreaCode("+84")
            }
            3 -> {
                val areaCode = getAreaCode()
                subBinding.phoneInputView.setAreaCode(areaCode)
            }
            else -> {
                subBinding.phoneInputView.setAreaCode("+86")
            }
        }

        // share() lets one edit-text listener feed both the countdown subscription and
        // combineLatest instead of registering twice.
        val obsNum =
            RxTextView.textChanges(subBinding.phoneInputView.editText).share()
        val obsCode =
            RxTextView.textChanges(subBinding.verifyCodeInputView.editText).share()

        obsNum.subscribe {
            subBinding.verifyCodeInputView.setCountDownEnable(!it.isNullOrEmpty())
        }

        // Fires only after both inputs have emitted at least once; RxTextView emits the current
        // text on subscribe, so the button state is set at once. For example, number "912" with an
        // empty code gives showEnableFalse.
        Observable.combineLatest(
            obsNum, obsCode,
            BiFunction<CharSequence, CharSequence, Boolean> { t1, t2 ->
                val isNotEmpty = (t1.toString().isNotEmpty()) and (t2.toString().isNotEmpty())
                if (isNotEmpty) {
                    subBinding.btnComfirm.showText()
                } else {
                    subBinding.btnComfirm.showEnableFalse()
                }
                // The Boolean result is ignored by the empty subscribe; the combiner runs only for
                // its effect on the button.
                return@BiFunction false

            })
            .subscribe()
    }

    interface CallBack {
        fun callback(phone: String)
    }

    /**
     * Only newInstance assigns this, so it stays null when the fragment is created any other way.
     */
    private var callback: CallBack? = null

    companion object {
        @JvmStatic
        fun newInstance(callback: CallBack?): BaseFragment {
            val bindPhoneFragment = BindPhoneFragment()
            bindPhoneFragment.callback = callback
            return bindPhoneFragment
        }
    }
}
