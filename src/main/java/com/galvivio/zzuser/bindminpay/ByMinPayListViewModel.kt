/*
 * ViewModel that fetches a list of user payment entries from UserRepository and deletes entries,
 * exposing the list through LiveData. Both requests show a loading dialog when subscribed and hide
 * it when they end. They are bound to viewModelScope through AutoDispose, so they are disposed
 * when that scope is cancelled. A successful delete triggers a fresh fetch, and any failure shows
 * an error toast with the throwable's message.
 */
package com.galvivio.zzuser.bindminpay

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
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import java.util.ArrayList

class ByMinPayListViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {

    /**
     * Filled only from getUserByMinList; postValue lets the result arrive from a background
     * thread.
     */
    var userMinPayList = MutableLiveData<ArrayList<UserEbPay>>()

    /**
     * The optional callback runs only on success, before the toast and the reload.
     */
    fun deleteMinPay(id: String, code: String, function: (() -> Unit)? = null) {
        // Passes the same "15" as getUserByMinList, so the reload fetches the list the deleted
        // entry came from.
        UserRepository.getInstance().deleteAllPay(id, code, "15")
            .doOnSubscribe {
                showLoadingDialog()
            }
            .doFinally {
                // doFinally runs on success, error or disposal, so the dialog is not left showing.
                hideLoadingDialog()
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                function?.invoke()
                ZZToastAlertUtil.showSuccess(AppManager.currentActivity(),StringUtils.getString(R.string.user_delete_success))
                // Reload the list after a successful delete
                getUserByMinList()
            }, {
                ZZToastAlertUtil.showError(AppManager.currentActivity(),it.message)
            })
    }

    fun getUserByMinList() {
        UserRepository.getInstance().getAllPayList("15")
            .doOnSubscribe {
                showLoadingDialog()
            }
            .doFinally {
                hideLoadingDialog()
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // A null data field posts nothing, so observers keep the previous list.
                it.data?.run { userMinPayList.postValue(this) }
            }, {
                ZZToastAlertUtil.showError(AppManager.currentActivity(),it.message)
            })
    }

}
