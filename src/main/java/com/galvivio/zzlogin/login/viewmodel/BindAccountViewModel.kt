/*
 * Backs an account-binding screen: it loads the selectable countries, lets the user pick one in a
 * dialog, and submits a bind-or-create request. The country list falls back to one built-in entry
 * when the repository returns nothing or fails. A pick is stored both in selectCountryLiveData and
 * in the shared user data. btnStatus shows LOADING while a request runs and returns to NORMAL only
 * on error.
 */
package com.galvivio.zzlogin.login.viewmodel

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.installer.OpenInstallHelper
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.login.model.Country
import com.galvivio.zzcommon.source.login.model.LoginFlowParam
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.widget.CountryChooseDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class BindAccountViewModel : BaseViewModel() {

    var btnStatus = ObservableInt(ZZButton.DISENABLE)

    val countryName = ObservableField<String>()

    val countryImage = ObservableField<String>()

    val countryLiveData = MutableLiveData<List<Country>>()

    val countryCN =
        Country("zh_CN", "62a043a9d45b6422268a8cd9.png", "CN", StringUtils.getString(R.string.login_china), arrayListOf("zh_CN", "en", "vietnam", "thai"))

    /**
     * Starts holding countryCN, so observers see a country before callGetCountry has answered.
     */
    val selectCountryLiveData: MutableLiveData<Country> by lazy { MutableLiveData(countryCN) }

    private fun defaultCountry() {
        countryLiveData.value = arrayListOf(countryCN)
        selectCountryLiveData.value = countryCN
    }

    fun callGetCountry() {
        LoginRepository.getInstance().country.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe({
            // A null or empty list from the repository is treated like a failure, and both lists
            // are reset to countryCN alone.
            if (it.data.isNullOrEmpty()) {
                defaultCountry()
            } else {
                countryLiveData.value = it.data ?: emptyList()
            }
        }, {
            defaultCountry()
            it.printStackTrace()
        })
    }

    val countryClick = View.OnClickListener { view ->
        if (null == countryDialog) {
            // The dialog is built once, on the first click, from whatever list countryLiveData
            // holds at that moment; later updates to the list do not reach it.
            countryDialog = CountryChooseDialog(
                AppManager.currentActivity(),
                countryLiveData.value as? MutableList<Country> ?: arrayListOf()
            ).setCallBackListener { country ->
                selectCountryLiveData.value = country
                CommonRepository.getInstance().userData.countryId = country.id
                CommonRepository.getInstance().userData.countryName = country.name
            }
        }
        countryDialog?.show()
        // Preselects the country id saved in the user data, and only if none is saved does it use
        // the current selection.
        countryDialog?.setChooseCountry(CommonRepository.getInstance().userData.countryId ?: selectCountryLiveData.value?.id)
    }

    var countryDialog: CountryChooseDialog? = null

    @SuppressLint("CheckResult", "AutoDispose")
    fun loginBind(params: LoginFlowParam) {
        btnStatus.set(ZZButton.LOADING)
        // The request is sent only once the install proxy delivers its extra string for this
        // username.
        OpenInstallHelper.getInstallProxy(object : Observer<String> {
            override fun onChanged(extra: String) {
                LoginRepository.getInstance()
                    .bindOrCreate(params, extra, if (params.operationType == 1) selectCountryLiveData.value?.id ?: "" else "")
                    .subscribe({
                        // On success the app's main activity is opened and this screen closes, so
                        // btnStatus is left at LOADING.
                        STRouter.service(IAppRouter::class.java).startActivityOfApp(AppManager.getTopActivityOrApp())
                        ui?.finish()
                    }, {
                        ZZToastAlertUtil.showError(
                            AppManager.currentActivity(),
                            it.message
                        )
                        // Restoring NORMAL after showing the error lets the user try again.
                        btnStatus.set(ZZButton.NORMAL)
                    })
            }

        }, params.username)
    }
}
