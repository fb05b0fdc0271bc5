/*
 * Loads the user's EB pay entries and deletes one of them through UserRepository, showing a
 * loading dialog on the current activity while each request runs. A successful delete reloads the
 * list, and the list reaches observers through userEbPayList. AutoDispose ties each subscription
 * to viewModelScope, so it is disposed when that scope is cancelled.
 */
package com.galvivio.zzuser.bindEBPay

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.UserEbPay
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzuser.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class EBPayListViewModel : BaseViewModel() {
    var userEbPayList = MutableLiveData<ArrayList<UserEbPay>>()
    var deleteTips = ObservableField<CharSequence>()


    /**
     * The optional callback runs only on success, before the success toast and the reload; on
     * failure only the error toast appears.
     */
    fun deleteEbPay(id: String, code: String, function: (() -> Unit)? = null) {
        UserRepository.getInstance()
            .deleteEbPay(id, code)
            .doOnSubscribe {
                LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
            }
            .doFinally {
                // doFinally hides the dialog whether the request succeeds, fails or is disposed.
                LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ it: BaseResponse<String> ->
                function?.invoke()
                ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), StringUtils.getString(R.string.user_delete_success))
                // The reload makes the observed list match the server after the removal.
                getUserEbList()
            }, {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }


    fun getUserEbList() {
        UserRepository.getInstance()
            .getEbList()
            .doOnSubscribe {
                LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
            }
            .doFinally {
                LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ it: BaseResponse<ArrayList<UserEbPay>> ->
                it.data?.let {
                    // postValue allows any thread; a response with null data leaves the previous
                    // list in place.
                    userEbPayList.postValue(it)
                }
            }, {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }
}
