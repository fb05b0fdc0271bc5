/*
 * Runs a screen that collects an account and password to bind a login flow, with two layouts
 * chosen by the operation type of the LoginFlowParam passed in its arguments. onCreate reads that
 * param; onViewCreated loads countries, picks a selected one and calls initView; lazyLoad wires
 * text and checkbox streams that switch the confirm button between enabled and disabled looks. On
 * confirm the typed account and password are written into the same param object, which is then
 * handed to the view model's loginBind. getCenterTitle and initView both read params, so they
 * depend on onCreate having assigned it.
 */
package com.galvivio.zzlogin.login.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.model.Country
import com.galvivio.zzcommon.source.login.model.LoginFlowParam
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.databinding.LoginFragmentBindAccountBinding
import com.galvivio.zzlogin.login.viewmodel.BindAccountViewModel
import com.galvivio.zzlogin.utils.LoginUtils
import io.reactivex.Observable

class BindAccountFragment : CommonTitleFragment() {

    val viewModel by viewModels<BindAccountViewModel>()
    private lateinit var subBinding: LoginFragmentBindAccountBinding
    /**
     * Assigned only in onCreate from the "param" argument; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: LoginFlowParam

    companion object {

        /**
         * @param params operationType: 0,老账号绑定 其他,新账号绑定
         */
        @JvmStatic
        fun newInstance(params: LoginFlowParam): XBaseFragment {
            val fragment = BindAccountFragment()
            val bundle = Bundle()
            // The key "param" must match the one read back in onCreate.
            bundle.putSerializable("param", params)
            fragment.arguments = bundle
            return fragment
        }

    }

    @SuppressLint("AutoDispose")
    fun initView() {
        // Operation type 0 hides the country row and uses the login hints; any other value, for
        // example 1, shows the country row and uses the register hints. The checkbox is hidden in
        // both cases.
        when (params.operationType) {
            0 -> {
                subBinding.constraintCountry.gone()
                subBinding.tvCountryTip.gone()
                subBinding.etAccount.setHint(getString(R.string.login_input_account_hint))
                subBinding.passwordInputView.setHint(getString(R.string.login_input_password_hint))
                subBinding.checkboxFoPh.gone()
            }
            else -> {
                subBinding.constraintCountry.visible()
                subBinding.tvCountryTip.visible()
                subBinding.checkboxFoPh.gone()
                subBinding.etAccount.setHint(getString(R.string.login_register_account_input_hint))
                subBinding.passwordInputView.setHint(getString(R.string.login_register_password_input_hint))
            }
        }

        // The account is checked before the password; the first failure shows a toast and returns,
        // so loginBind is reached only when both checks pass.
        subBinding.btnComfirm.setOnClickListener {
            val account = subBinding.etAccount.content
            val password = subBinding.passwordInputView.binding.zzEditText.content
            if (!LoginUtils.verifyAccount(account)) {
                ZZToastAlertUtil.showError(requireActivity(), getString(R.string.login_register_account_input_hint))
                return@setOnClickListener
            }
            if (!LoginUtils.verifyPassword(password)) {
                ZZToastAlertUtil.showError(requireActivity(), getString(R.string.login_register_password_input_hint))
                return@setOnClickListener
            }
            KeyBoardUtils.hideSoftInput(subBinding.btnComfirm)
            // params is mutated in place, so the same object carries the credentials into
            // loginBind.
            params.username = account
            params.password = password
            viewModel.loginBind(params)
        }
    }

    override fun getCenterTitle(): String = if (params.operationType == 0) {
        getString(R.string.login_phone_bind_old_title)
    } else {
        getString(R.string.login_phone_bind_new_title)
    }

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View? {
        // initView and lazyLoad use subBinding, which is assigned only here.
        subBinding = LoginFragmentBindAccountBinding.inflate(inflater, container, false)
        subBinding.setViewModel(viewModel)
        return subBinding.root
    }


    @SuppressLint("AutoDispose", "CheckResult")
    override fun lazyLoad() {
        // share() lets the clearing subscriber and combineLatest reuse a single upstream
        // subscription to each view instead of subscribing twice.
        val accountTextChanges = RxTextView.textChanges(subBinding.etAccount.editText).share()
        val pwdTextChanges = RxTextView.textChanges(subBinding.passwordInputView.binding.zzEditText.editText).share()
        val btnDoChanges = RxCompoundButton.checkedChanges(subBinding.checkboxFoPh).share()
        // Emptying the account field also clears the password field.
        accountTextChanges.subscribe {
            if (it.isNullOrEmpty()) {
                subBinding.passwordInputView.setText("")
            }
        }
        // combineLatest emits only once all three sources have emitted; RxBinding emits the
        // current value on subscribe, so the button state is set at once. The checkbox value is
        // ignored: account "a" with an empty password gives the disabled look.
        Observable.combineLatest<CharSequence, CharSequence, Boolean, Any>(
            accountTextChanges, pwdTextChanges, btnDoChanges
        ) { account, pwd, btn ->
            if (account.toString().isNotEmpty() && pwd.toString().isNotEmpty()) {
                subBinding.btnComfirm.showText()
            } else {
                subBinding.btnComfirm.showEnableFalse()
            }
        }.subscribe()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            params = getSerializable("param") as LoginFlowParam
        }
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        CustomerUtil.goCustomer(CustomEnterType.TYPE_LOGIN_REGISTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.callGetCountry()
        viewModel.selectCountryLiveData.observe(viewLifecycleOwner) {
            viewModel.countryName.set(it.name)
            // The image URL joins the configured image base with the country icon, falling back to
            // an empty string when appendPath returns null.
            viewModel.countryImage.set(UrlUtils.appendPath(UrlManage.getConfigImgUrl(), it.icon) ?: "")
        }
        // With no stored country id, the first country's name and id are stored (both null if the
        // list is empty). Then the first country matching the stored id is selected, else
        // countryCN; e.g. an empty stored id and a list [X, Y] select X.
        viewModel.countryLiveData.observe(viewLifecycleOwner) { countries ->
            viewModel.countryDialog?.setNewList(countries as MutableList<Country>)
            val userData = CommonRepository.getInstance().userData
            if (userData.countryId.isNullOrEmpty()) {
                userData.countryName = countries?.getOrNull(0)?.name
                userData.countryId = countries?.getOrNull(0)?.id
            }
            var country: Country? = null
            // first country whose id matches the stored one
            countries?.forEach {
                // The null check keeps the first match when several share the id.
                if (country == null && it.id.contentEquals(userData.countryId)) {
                    country = it
                }
            }
            if (country == null) country = viewModel.countryCN
            viewModel.selectCountryLiveData.value = country
        }
        // Runs after the observers are registered, so params and subBinding are both ready for it.
        initView()
    }

}
