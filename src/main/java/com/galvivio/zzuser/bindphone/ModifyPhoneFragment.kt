/*
 * Runs a two-step phone rebinding screen. Step "1" submits the current phone and code, and on
 * success pushes a fresh instance at step "2" that shares the same listener. Step "2" submits the
 * new phone, pops the back stack by this class's simple name and passes the emitted phone to the
 * listener. The confirm and send-code taps first check the number with RegexUtils. Shared
 * text-change streams enable the countdown and switch the confirm button's look.
 */
package com.galvivio.zzuser.bindphone

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.utils.Anim
import com.lp.st.base.utils.RegexUtils
import com.lp.st.base.utils.addFragment
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.getAreaCode
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserBindPhoneFragmentBinding
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class ModifyPhoneFragment : CommonTitleFragment() {

    companion object {

        fun newInstance(step: String= "1",listener: OnUpdatePhoneListener?): BaseFragment {
            return ModifyPhoneFragment().apply {
                arguments = bundleOf(
                        "modify_step" to step
                )
                // Only the step goes into the arguments bundle; the listener is handed on as a
                // plain field.
                lisntener=listener
            }
        }
    }

    interface OnUpdatePhoneListener {
        fun onUpdatePhone(phone: String)
    }

    private lateinit var subBinding: UserBindPhoneFragmentBinding
    val viewModel: BindPhoneViewModel by viewModels()
    /**
     * A missing bundle or key gives "1". Every other value takes the second-step branches in
     * getCenterTitle and lazyLoad.
     */
    private val step: String by lazy {
        arguments?.getString(
                "modify_step",
                "1"
        ) ?: "1"
    }
    private var lisntener: OnUpdatePhoneListener?=null

    override fun getCenterTitle(): String {

        return if (step == "1") {
            getString(R.string.user_phone_binded)
        } else {
            getString(R.string.user_phone_bind_new)
        }
    }

    override fun getRightIconRes(): Int {
        return R.drawable.ic_svg_customer
    }


    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View? {

        subBinding = UserBindPhoneFragmentBinding.inflate(inflater, container, false)
        subBinding?.viewModel = viewModel
        return subBinding.root
    }

    @SuppressLint("AutoDispose")
    override fun lazyLoad() {
        // The emitted String is what step "2" passes to onUpdatePhone. At step "1" the value is
        // ignored and the next step is opened.
        viewModel.success.observe(viewLifecycleOwner, Observer {
            if (step == "1") {
                val fg = newInstance("2",lisntener)
                addFragment(parentFragmentManager,
                        fg,
                        android.R.id.content,
                        true,
                        "2",
                        false,
                        Anim.RightIn
                )
            } else {
                parentFragmentManager.popBackStack(
                        javaClass.simpleName,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                lisntener?.onUpdatePhone(it)
            }
        })

        subBinding.btnComfirm.setOnClickListener {

            val phone = subBinding.phoneInputView.content
            val countryCode = subBinding.phoneInputView.areaCodeNum
            val code = subBinding.verifyCodeInputView.code
            if (RegexUtils.isMobileValid(countryCode, phone)
            ) {

                // Both steps call the same view-model method, and the step string tells it which
                // operation to run. The trailing lambda pops the back stack the same way the step
                // "2" success branch does.
                viewModel.bindPhone(step, phone, countryCode, code) {
                    parentFragmentManager.popBackStack(
                            javaClass.simpleName,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            } else {
                ZZToastAlertUtil.showError(requireActivity(), getString(R.string.bind_hint_error))
            }
        }
        subBinding.phoneInputView.fetchAreaCodes(0)
        // Tapping the countdown text sends a code only for a number that passes the same regex
        // check as confirm. Otherwise the same error toast is shown.
        subBinding.verifyCodeInputView.textViewTimer.setOnClickListener {
            val phone = subBinding.phoneInputView.content
            val countryCode = subBinding.phoneInputView.areaCodeNum
            if (RegexUtils.isMobileValid(countryCode, phone)
            ) {
                viewModel.sendCode(step, phone, countryCode)
            } else {
                ZZToastAlertUtil.showError(requireActivity(), getString(R.string.bind_hint_error))
            }
        }

        // Flavor 1 and any unknown flavor use +86, flavor 2 uses +84, and flavor 3 asks
        // getAreaCode() for the prefix.
        when (resources.getInteger(R.integer.app_site_flavor)) {
            1 -> {
                subBinding.phoneInputView.setAreaCode("+86")
            }
            2 -> {//越南 站
                subBinding.phoneInputView.setAreaCode("+84")
            }
            3 -> {
                subBinding.phoneInputView.setAreaCode(getAreaCode())
            }
            else -> subBinding.phoneInputView.setAreaCode("+86")
        }
        val phoneObservable =
                RxTextView.textChanges(subBinding!!.phoneInputView.editText).share()
        val codeObservable =
                RxTextView.textChanges(
                        subBinding!!.verifyCodeInputView.editText
                ).share()


        phoneObservable.subscribe {
            // The resend countdown stays disabled while the phone field is empty.
            subBinding?.verifyCodeInputView?.setCountDownEnable(!(it == null || it.isEmpty()))
        }


        // Only toggles the confirm button state; the emitted value is always false
        val identityValidObservable: Observable<Boolean> = Observable.combineLatest(
                phoneObservable, codeObservable,
                BiFunction { an1, an2 ->
                    val hasPhone = an1.toString().length > 0
                    val hasCode = an2.toString().length > 0

                    val comboolen = hasPhone and hasCode
                    // For example, phone "0912" with an empty code gives showEnableFalse(). Typing
                    // "1" into the code field fires combineLatest again with both fields
                    // non-empty, which gives showText(). The initial emission of two empty fields
                    // starts the button in the disabled style.
                    if (comboolen) {
                        subBinding?.btnComfirm?.showText()

                    } else {
                        subBinding?.btnComfirm?.showEnableFalse()
                    }
                    false
                }
        )
        // The subscription has no consumer; it exists only to drive the button updates inside the
        // BiFunction.
        identityValidObservable.subscribe()

    }

    /**
     * Paired with the icon from getRightIconRes: the right title icon opens customer service with
     * the person-center entry type.
     */
    override fun onTitleRightClick() {
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)

    }

}
