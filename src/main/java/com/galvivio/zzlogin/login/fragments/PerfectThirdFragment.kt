/*
 * Finishes a Google or Facebook sign-in by asking for an account name, password and country, then
 * sends a third-party registration. The loginThirdRequest travels as a Serializable argument from
 * newInstance, is read back in onViewCreated and seeds the view model. lazyLoad then runs initView
 * and observe, and initView reads thirdRequest, so it must run after onViewCreated stored it. The
 * starting country comes from the activity-scoped view model and is copied into this fragment's
 * own selectCountryLiveData, which drives the shown name and icon.
 */
package com.galvivio.zzlogin.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.UrlUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.login.model.Country
import com.galvivio.zzcommon.source.login.model.loginThirdRequest
import com.galvivio.zzcommon.source.login.model.registerThirdRequest
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.editTextFocus
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.databinding.LoginFragmentPerfectThirdBinding
import com.galvivio.zzlogin.login.viewmodel.LoginActivityViewModel
import com.galvivio.zzlogin.login.viewmodel.PerfectThirdViewModel
import com.galvivio.zzlogin.utils.LoginUtils
import com.galvivio.zzlogin.widget.CountryChooseDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable

class PerfectThirdFragment : CommonTitleFragment() {
    private val activityViewModel by activityViewModels<LoginActivityViewModel>()
    /**
     * Set only in onViewCreated; initView and the confirm click read it, and a lateinit read
     * before assignment throws.
     */
    private lateinit var thirdRequest: loginThirdRequest
    val viewModel by viewModels<PerfectThirdViewModel>()
    lateinit var binding: LoginFragmentPerfectThirdBinding

    companion object {
        const val SETTLED_TYPE = "settled_type"
        const val THIRD_REQUEST = "ThirdRequest"
        /**
         * initView shows Google only for TYPE_GOOGLE; 2 or any other loginType falls to the
         * Facebook branch.
         */
        const val TYPE_GOOGLE = 1
        const val TYPE_FB = 2

        @JvmStatic
        fun newInstance(thirdRequest: loginThirdRequest): PerfectThirdFragment {
            val bundle = Bundle()
            bundle.putSerializable(THIRD_REQUEST, thirdRequest)
            return PerfectThirdFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun getCenterTitle(): String {
        return getString(R.string.login_perfect_third_title)
    }

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View? {
        binding = LoginFragmentPerfectThirdBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            getSerializable(THIRD_REQUEST)?.let {
                thirdRequest = it as loginThirdRequest
                viewModel.googleOrFbInitUser(thirdRequest)
            }
        }
    }

    private val countryDialog by lazy {
        // Built with the list held at first use; a list that arrives later is handed on in
        // observe().
        val list = (activityViewModel.countryLiveData.value as? MutableList<Country>) ?: arrayListOf()
        CountryChooseDialog(requireContext(), list).setCallBackListener {
            viewModel.selectCountryLiveData.value = it
        }
    }

    override fun lazyLoad() {
        initView()
        observe()
    }

    private fun initView() {
        // Chooses the provider name for the caption and the logo from loginType.
        when (thirdRequest.loginType) {
            TYPE_GOOGLE -> {
                binding.tXCaption.text = requireContext().getString(R.string.login_perfect_third_prompt_tx1, "Goolge")
                binding.imgLogo.setImageResource(R.drawable.icon_login_google)
            }
            else -> {
                binding.tXCaption.text = requireContext().getString(R.string.login_perfect_third_prompt_tx1, "Facebook")
                binding.imgLogo.setImageResource(R.drawable.icon_login_fb)
            }
        }
        //初始化不为空，则设置初始值并显示
        val selectCountry = activityViewModel.selectCountryLiveData.value ?: activityViewModel.countryCN
        viewModel.selectCountryLiveData.value = selectCountry
        viewModel.countryName.set(selectCountry.name)
        // An empty string stands in when appendPath returns null, so the bound image field never
        // holds null.
        viewModel.countryImage.set(UrlUtils.appendPath(UrlManage.getConfigImgUrl(), selectCountry.icon) ?: "")

        //选择国家
        binding.constraintCountry.setOnClickListener {
            countryDialog.show()
            // Marks the current pick in the list after showing it; the id is null if no country is
            // selected.
            countryDialog.setChooseCountry(viewModel.selectCountryLiveData.value?.id)
        }
        // textChanges emits the current text on subscribe, so the button state is set as soon as
        // both fields report. Example: account "abcdef" (6 chars) with password "12345678" (8
        // chars) gives NORMAL; a 7-char password gives DISENABLE. The returned false is discarded,
        // and AutoDispose ends the subscription with the lifecycle.
        Observable.combineLatest(
            RxTextView.textChanges(binding.etAccount.editText).share(),
            RxTextView.textChanges(binding.passwordInputView.editText).share(),
            { s1: CharSequence, s2: CharSequence ->
                val isInput = s1.isNotEmpty() && s2.isNotEmpty()
                if (isInput && s1.length >= 6 && s2.length >= 8) {
                    viewModel.btnStatus.set(ZZButton.NORMAL)
                } else {
                    viewModel.btnStatus.set(ZZButton.DISENABLE)
                }
                false
            }
        ).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // Enabling the button checks only lengths, so the click still runs the LoginUtils checks.
        // It tests the account first and stops at the first failure, showing a single error toast.
        binding.btnComfirm.setOnClickListener {
            val s1 = binding.etAccount.editText.text.toString()
            val s2 = binding.passwordInputView.editText.text.toString()
            val country = viewModel.selectCountryLiveData.value
            val countryId = country?.id
            if (!LoginUtils.verifyAccount(s1)) {
                ZZToastAlertUtil.showError(
                    requireActivity(),
                    ResourceUtils.getString(R.string.login_register_account_input_hint)
                )
                return@setOnClickListener
            }
            if (!LoginUtils.verifyPassword(s2)) {
                ZZToastAlertUtil.showError(
                    requireActivity(),
                    ResourceUtils.getString(R.string.login_register_password_input_hint)
                )
                return@setOnClickListener
            }
            // Positional order is type, validateContent, countryId (possibly null), password, then
            // account, so swapping s1 and s2 would send the wrong fields.
            val register = registerThirdRequest(
                thirdRequest.loginType,
                thirdRequest.validateContent,
                countryId,
                s2,
                s1
            )
            viewModel.googleOrFbRegister(register)
        }
        binding.etAccount.editTextFocus(binding.etAccount)
    }

    private fun observe() {
        // Refreshes the shown name and icon for every selection, whether it was set in initView or
        // by the dialog callback.
        viewModel.selectCountryLiveData.observe(viewLifecycleOwner) {
            viewModel.countryName.set(it.name)
            viewModel.countryImage.set(UrlUtils.appendPath(UrlManage.getConfigImgUrl(), it.icon) ?: "")
        }
        // Fills the account field with the name the view model supplies for this provider user.
        viewModel.googleOrFbRegUserName.observe(viewLifecycleOwner) {
            binding.etAccount.setText(it)
        }
        // Touching countryDialog here builds the lazy dialog on the first emission if it does not
        // exist yet, then replaces its list. This covers country data that arrives after the
        // dialog was built.
        activityViewModel.countryLiveData.observe(viewLifecycleOwner) {
            countryDialog.setNewList(it as MutableList<Country>)
        }
    }
    override fun onTitleRightClick() {
        super.onTitleRightClick()
        // Opens customer service tagged with the login/register entry type.
        CustomerUtil.goCustomer(CustomEnterType.TYPE_LOGIN_REGISTER)
    }
}
