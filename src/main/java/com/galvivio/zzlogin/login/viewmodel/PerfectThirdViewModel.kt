/*
 * Runs the two network steps of a third-party account flow and reports results to the UI.
 * googleOrFbInitUser sends a login request and publishes the returned name through
 * googleOrFbRegUserName. googleOrFbRegister first waits for an install proxy value, then
 * registers, opens the app's main screen and finishes the current UI. Both calls show a loading
 * dialog while subscribed, are disposed with viewModelScope and toast any error message.
 */
package com.galvivio.zzlogin.login.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.installer.OpenInstallHelper
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.login.model.Country
import com.galvivio.zzcommon.source.login.model.loginThirdRequest
import com.galvivio.zzcommon.source.login.model.registerThirdRequest
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.ZZButton
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class PerfectThirdViewModel:BaseViewModel() {

    /**
     * Starts disabled; bound views read and update it through data binding.
     */
    var btnStatus = ObservableInt(ZZButton.DISENABLE)

    val countryName = ObservableField<String>()
    val countryImage = ObservableField<String>()
    val selectCountryLiveData = MutableLiveData<Country>()

    /**
     * Receives the name from googleOrFbInitUser, and only when the response data is non-null.
     */
    val googleOrFbRegUserName = MutableLiveData<String>()

    fun googleOrFbInitUser(boy: loginThirdRequest) {
        LoginRepository.getInstance().googleOrFbInitUser(boy)
            .doOnSubscribe {
                LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
            }
            .doFinally {
                // doFinally hides the dialog on success, on error and on disposal alike.
                LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({

                // A null data field leaves the LiveData unchanged and shows no error.
                it.data?.let {
                    // postValue is used so the update works even if the callback runs off the main
                    // thread.
                    googleOrFbRegUserName.postValue(it)
                }


            }, {
                ZZToastAlertUtil.showError(AppManager.currentActivity(),it.message)
            })


    }

    fun googleOrFbRegister(boy: registerThirdRequest) {


        // The request is not sent until the proxy observer fires, and each onChanged call sends a
        // new register request.
        OpenInstallHelper.getInstallProxy(object : Observer<String?> {
            override fun onChanged(proxyHost: String?) {

                // The request object is changed in place, so proxyHost may be null when it is
                // sent.
                boy.proxyHost = proxyHost

                LoginRepository.getInstance().googleOrFbRegister(boy)
                    .doOnSubscribe {
                        LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
                    }
                    .doFinally {
                        LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
                    }
                    .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                    .subscribe({
                        //////登录完成
                        it.data ?: return@subscribe
                         // Navigation happens only when the response carries non-null data.
                         STRouter.service(IAppRouter::class.java)
                            .startActivityOfApp(AppManager.currentActivity())
                        // With a null ui, navigation still happens but nothing is finished.
                        ui?.finish()
                    },{
                        ZZToastAlertUtil.showError(AppManager.currentActivity(),it.message)

                    })

            }

        }, boy.username)





    }


}
