/*
 * Loads the WeChat payment code from WithdrawRepository and publishes it through wechatCode for
 * the activity to observe. A loading dialog covers the current activity for the whole request, and
 * errors are shown as a toast.
 */
package com.galvivio.zzuser.bindwechat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.userinfo.model.WeChatDataBean
import com.galvivio.zzcommon.source.withdraw.WithdrawRepository
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class WechatCodeViewModel: BaseViewModel() {

    val wechatCode = MutableLiveData<WeChatDataBean>()

    fun fetchWechatCode() {
        WithdrawRepository.getInstance().wechatCode
            .doOnSubscribe { LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity()) }
            .doFinally { LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity()) }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // A response with null data posts nothing, so observers keep whatever they last
                // displayed.
                it.data?.let { bean ->  wechatCode.postValue(bean)}
            }, {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }
}
