/*
 * Backs the login screen: it loads the country list and tracks the chosen country with its
 * dialling prefix, fetches banner images and registration settings, and runs Google or Facebook
 * sign-in. Each request is an Rx stream from a repository, tied to viewModelScope through
 * AutoDispose, and its result is pushed into LiveData or observable fields that the view binds to.
 * The country dialog is built lazily from countryLiveData on first use, so callGetCountry needs to
 * have delivered its list before the first tap. Picking a country updates selectCountryLiveData,
 * from which selectedAreaCode is derived, and also writes the choice into the shared user data.
 */
package com.galvivio.zzlogin.login.viewmodel

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.lp.st.base.base.AppManager
import com.lp.st.base.event.SingleLiveEvent
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.installer.OpenInstallHelper
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.login.model.Country
import com.galvivio.zzcommon.source.login.model.CountryIDUtils
import com.galvivio.zzcommon.source.login.model.RegisterConfig
import com.galvivio.zzcommon.source.login.model.RegisterPageConfig
import com.galvivio.zzcommon.source.login.model.loginThirdRequest
import com.galvivio.zzcommon.source.other.OtherRepository
import com.galvivio.zzcommon.utils.LogUploadHelper
import com.galvivio.zzcommon.utils.ZZCoinCodeUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.login.adapter.LoginBannerAdapter
import com.galvivio.zzlogin.widget.CountryChooseDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class LoginActivityViewModel : BaseViewModel() {
    /**
     * Built on first access only, so it keeps the country list present at that moment and later
     * updates to countryLiveData never reach it; a null list falls back to an empty one.
     */
    val countryDialog: CountryChooseDialog by lazy {
        CountryChooseDialog(
            AppManager.currentActivity(),
            (countryLiveData.value as? MutableList<Country>) ?: arrayListOf()
        )
            .setCallBackListener {
                // Writing the id into the shared user data lets showCountryDialog preselect this
                // country the next time the dialog opens.
                selectCountryLiveData.value = it
                CommonRepository.getInstance().getUserData().countryId = it.id
                CommonRepository.getInstance().getUserData().countryName = it.name
            }
    }
    //国家名称
    val countryName = ObservableField<String>()
    //国家图标
    val countryImage = ObservableField<String>()
    val countryLiveData: MutableLiveData<List<Country>> = MutableLiveData()
    val selectCountryLiveData: MutableLiveData<Country> = MutableLiveData()
    /**
     * Derived only while observed; for example a Brazil id yields "+55", while a null country or
     * any id not listed, China included, falls to "+86".
     */
    val selectedAreaCode = selectCountryLiveData.map { country ->
        when (country?.id) {
            CountryIDUtils.TH.value -> "+66"
            CountryIDUtils.BR.value -> "+55"
            CountryIDUtils.MX.value -> "+52"
            CountryIDUtils.EG.value -> "+20"
            CountryIDUtils.SG.value -> "+65"
            CountryIDUtils.KH.value -> "+855"
            CountryIDUtils.MM.value -> "+95"
            CountryIDUtils.LA.value -> "+856"
            CountryIDUtils.IDN.value -> "+62"
            CountryIDUtils.BN.value -> "+673"
            CountryIDUtils.TL.value -> "+670"
            CountryIDUtils.AE.value -> "+971"
            CountryIDUtils.MY.value -> "+60"
            CountryIDUtils.PH.value -> "+63"
            CountryIDUtils.JP.value -> "+81"
            CountryIDUtils.IN.value -> "+91"
            CountryIDUtils.SA.value -> "+966"
            else -> "+86"
        }
    }

    /**
     * Click listener for the layout's country selector.
     */
    val countryClick = View.OnClickListener {
        showCountryDialog()
    }
    /**
     * A fixed China entry built locally; nothing here adds it to countryLiveData.
     */
    val countryCN = Country(
        "zh_CN",
        "62a043a9d45b6422268a8cd9.png",
        "CN",
        StringUtils.getString(R.string.login_china),
        arrayListOf("zh_CN")
    )

    //Facebook 登录或注册
    val FBloginOrRegister: SingleLiveEvent<Unit> = SingleLiveEvent()
    //Google 登录或注册
    val GoogleloginOrRegister: SingleLiveEvent<Unit> = SingleLiveEvent()
    //google 登录或注册
    val googleOrFbRegist: MutableLiveData<loginThirdRequest> = MutableLiveData()
    //注册配置
    val registerConfigLiveData = MutableLiveData<RegisterConfig>()
    //注册页动态配置
    val registerPageConfigLiveData = MutableLiveData<RegisterPageConfig>()

    //是否显示背景图替代
    val showPlaceholder = ObservableBoolean(true)
    //登录页轮播图 adapter
    val loginBannerAdapter = LoginBannerAdapter()

    //设置默认当前默认国家
    private fun setDefaultCountry() {

    }

    //展示国家列表Dialog
    private fun showCountryDialog() {
        // The dialog is shown first, then told which country to mark, preferring the id in shared
        // user data over the current LiveData selection.
        countryDialog.show()
        countryDialog.setChooseCountry(
            CommonRepository.getInstance().getUserData().countryId
                ?: selectCountryLiveData.value?.id
        )
    }

    fun FBloginOrRegisterClick() {
        // postValue makes this callable from any thread.
        FBloginOrRegister.postValue(Unit)
    }

    fun GoogleloginOrRegisterClick() {
        GoogleloginOrRegister.postValue(Unit)
    }


    /**
     * 获取国家
     */
    fun callGetCountry() {
        LoginRepository.getInstance()
            .getCountry()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // A null or empty response leaves countryLiveData untouched.
                if (it.data.isNullOrEmpty()) {
                    setDefaultCountry()
                } else {
                    countryLiveData.value = it.data ?: emptyList()
                }
            }, {
                setDefaultCountry()
                it.printStackTrace()
            })
    }

    fun getLoginBanner() {
        // When no coin code is stored, run yields null and the template writes the text null into
        // the key.
        val imageKey = "mem-app-sy-login-banner-${ZZCoinCodeUtil.getLastCoinCode()?.run {
            ZZCoinCodeUtil.getLanguageByCoinCode(this)
        }}"
        // Only images whose key equals imageKey are kept; a response with null data becomes an
        // empty list.
        OtherRepository.getInstance().getAllImages("20109")
            .map { response ->
                response.data?.run {
                    filter {
                        it.imageKey == imageKey
                    }
                } ?: emptyList()
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                loginBannerAdapter.setList(it)
                // The placeholder background stays visible whenever no banner matched.
                showPlaceholder.set(it.isNullOrEmpty())
            }
    }

    /**
     * Read from preferences on every access; returns an empty string when no video path has been
     * saved.
     */
    val loginVideoFilePath: String
        get() {
            val filePath: String = SPUtils.getInstance()
                .getString("key_register_login_video_path", "")
            return filePath
        }

    //获取注册配置
    fun getRegisterConfig(userName: String) {
        // The proxy host arrives asynchronously through an Observer keyed by userName, and the
        // config request is sent only once it does.
        OpenInstallHelper.getInstallProxy(Observer { proxyHost ->
            LoginRepository.getInstance()
                .getRegisterConfig(proxyHost, null)
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe {
                    registerConfigLiveData.postValue(it.data!!)
                }
        }, userName)
    }

    //获取注册页动态配置
    fun getRegisterPageConfig() {
        LoginRepository.getInstance()
            .getRegisterPageConfig()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // Both a null body and a failure post a default RegisterPageConfig, so observers
                // always receive a value.
                registerPageConfigLiveData.postValue(it.data ?: RegisterPageConfig())
            }, {
                LogUploadHelper.collect("_login", "register page config request failed", it)
                registerPageConfigLiveData.postValue(RegisterPageConfig())
            })
    }

    //google facebook 登陆
    fun googleOrFbLogin(boy: loginThirdRequest) {
        LoginRepository.getInstance().googleOrFbLogin(boy)
            .doOnSubscribe {
                // The loading dialog opens on subscribe and doFinally closes it after success,
                // error or disposal.
                LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
            }.doFinally {
                LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
            }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                it.data?.let {
                    // true means the account must still register, so the original request is
                    // handed back to the view; otherwise the user goes straight into the app and
                    // this screen closes. A null body does nothing.
                    if (it.registerRequest) {
                        googleOrFbRegist.postValue(boy)
                    } else {
                        STRouter.service(IAppRouter::class.java)
                            .startActivityOfApp(AppManager.currentActivity())
                        ui?.finish()
                    }
                }

            }, {
                // Failures are shown as an error toast with the exception message.
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }

    /**
     * Until the page config has arrived, the answer comes from a default RegisterPageConfig,
     * matching the fallback posted on failure.
     */
    fun shouldUseRegisterCaptcha() =
        registerPageConfigLiveData.value?.shouldUseRegisterCaptcha()
            ?: RegisterPageConfig().shouldUseRegisterCaptcha()
}
