/*
 * Deletes an account through UserRepository and loads the user's account list into userTOPayList.
 * Each request shows a loading dialog on the current activity when it is subscribed and hides it
 * when the request finishes. Failures show an error toast. A successful delete calls
 * getUserTOList, so observers of userTOPayList get the refreshed list.
 */
package com.galvivio.zzuser.bindTOPay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.UserEbPay
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzuser.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class TOPayListViewModel : BaseViewModel() {
    /**
     * Observers read the list from here. It changes only when a response carries non-null data, so
     * an empty response keeps the previous list.
     */
    var userTOPayList = MutableLiveData<ArrayList<UserEbPay>>()

    /**
     * 删除TOPay账号
     */
    fun deleteTOPay(id: String, code: String, function: (() -> Unit)? = null) {
        // The subscription is bound to viewModelScope through AutoDispose, so it is disposed when
        // the view model is cleared.
        UserRepository.getInstance().deleteTOPay(id, code)
            .doOnSubscribe {
                LoadingDialogHelper.getInstance()
                    .showLoading(AppManager.currentActivity());
            }
            .doFinally {
                LoadingDialogHelper.getInstance()
                    .hideLoading(AppManager.currentActivity())
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // The optional callback runs first, before the success toast and the list reload.
                function?.invoke()
                ZZToastAlertUtil.showSuccess(
                    AppManager.currentActivity(),
                    StringUtils.getString(R.string.user_delete_success)
                )
                // The reload starts its own request, so a second loading dialog is shown and
                // hidden after the delete's dialog.
                getUserTOList()
            }, { ex: Throwable ->
                ZZToastAlertUtil.showError(AppManager.currentActivity(), ex.message)
            })
    }
    /**
     * 获取用户TOPay账号列表
     */
    fun getUserTOList() {
        UserRepository.getInstance().getTOPayList()
            .doOnSubscribe {
                LoadingDialogHelper.getInstance()
                    .showLoading(AppManager.currentActivity());
            }
            .doFinally {
                LoadingDialogHelper.getInstance()
                    .hideLoading(AppManager.currentActivity())
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // postValue hands the list to the main thread, so this can run on any thread.
                it.data?.let {
                    userTOPayList.postValue(it)
                }
            }, { ex: Throwable ->
                ZZToastAlertUtil.showError(AppManager.currentActivity(), ex.message)
            })
    }
}
