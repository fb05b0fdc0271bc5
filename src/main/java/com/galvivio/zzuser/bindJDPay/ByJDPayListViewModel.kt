/*
 * Loads and deletes the user's wallet entries of kind "14" through UserRepository and publishes
 * the list as LiveData for the screen. Each request shows the loading dialog when subscribed and
 * hides it in doFinally, so the dialog also closes on error or disposal. Subscriptions are tied to
 * viewModelScope and end when the ViewModel is cleared. A successful delete reloads the list.
 */
package com.galvivio.zzuser.bindJDPay

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.UiEventExtensions
import com.lp.st.base.viewmodel.hideLoadingDialog
import com.lp.st.base.viewmodel.showLoadingDialog
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.UserEbPay
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzuser.R
import com.uber.autodispose.autoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.functions.Consumer

class ByJDPayListViewModel constructor(override val savedStateHandle: SavedStateHandle):
    ViewModel(), UiEventExtensions {

    /**
     * postValue lets the Rx callback update it off the main thread.
     */
    var userJDPayList = MutableLiveData<ArrayList<UserEbPay>>()
    var deleteTips = ObservableField<CharSequence>()


    /**
     * 删除钱包
     */
    fun deleteJDPay(id: String, code: String, function: (() -> Unit)? = null) {
        // Uses the same "14" code as getAllPayList, so the reload covers the kind just changed.
        UserRepository.getInstance().deleteAllPay(id, code, "14")
            .doOnSubscribe {
                showLoadingDialog()
            }
            .doFinally {
                hideLoadingDialog()
            }
            .autoDispose(viewModelScope.asScopeProvider())
            .subscribe(Consumer {
                // The optional callback runs only on success, before the toast and the reload.
                function?.invoke()
                ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), StringUtils.getString(R.string.user_delete_success))
                // Starts a second request, so the loading dialog shows again.
                getUserByJDList()
            }, Consumer {
                ZZToastAlertUtil.showError(AppManager.currentActivity(),it.message)
            })

    }

    /**
     * 获取钱包列表
     */
    fun getUserByJDList() {
        UserRepository.getInstance().getAllPayList("14")
            .doOnSubscribe {
                showLoadingDialog()
            }
            .doFinally {
                hideLoadingDialog()
            }
            .autoDispose(viewModelScope.asScopeProvider())
            .subscribe(Consumer {
                // A null data field leaves the previously posted list in place.
                it.data?.let { data ->
                    userJDPayList.postValue(data)
                }
            }, Consumer {
                // On failure the list keeps its old value and only the error message is shown.
                ZZToastAlertUtil.showError(AppManager.currentActivity(),it.message)
            })

    }


}
