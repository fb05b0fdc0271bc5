/*
 * Loads the user's Alipay payment code from WithdrawRepository for AlipayActivity to observe. A
 * loading dialog on the current activity brackets the request. A successful response with non-null
 * data is posted to alipayCode, and a failure shows an error toast. The subscription is tied to
 * viewModelScope, so it is disposed when the view model is cleared.
 */
package com.galvivio.zzuser.bindalipay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.userinfo.model.AliPayDataBean
import com.galvivio.zzcommon.source.withdraw.WithdrawRepository
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class AlipayViewModel : BaseViewModel() {
    val alipayCode = MutableLiveData<AliPayDataBean>()

    fun fetchAlipayCode() {
        WithdrawRepository.getInstance().getAlipayCode()
            .doOnSubscribe {
                LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
            }
            .doFinally {
                // doFinally runs on success, error and disposal alike, so the loading dialog is
                // hidden in every case.
                LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                val data = it.data
                // A response with null data posts nothing, so observers keep whatever state they
                // last showed.
                if (data != null) {
                    // postValue can be called from any thread and delivers the value on the main
                    // thread.
                    alipayCode.postValue(data)
                }
            },{
                ZZToastAlertUtil.showError(AppManager.currentActivity(),it.message)
            })
    }
}
