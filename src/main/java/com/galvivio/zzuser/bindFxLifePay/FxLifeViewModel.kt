/*
 * Loads the user's payment entries from UserRepository into a LiveData list, and deletes entries
 * by id and code. Both requests pass the same "1020" argument. Each shows a loading dialog while
 * it runs and reports a failure as an error toast with the error message. A successful delete runs
 * the optional callback, shows a success toast and then reloads the list, so observers of
 * userFxLifePayList receive the updated entries.
 */
package com.galvivio.zzuser.bindFxLifePay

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
import io.reactivex.functions.Consumer

class FxLifeViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {

    /**
     * Observed by the UI; it keeps its previous value when a load fails or returns null data.
     */
    var userFxLifePayList = MutableLiveData<ArrayList<UserEbPay>?>()

    //删除付款方式
    fun deleteFxLifePay(id: String,code:String,function : (() -> Unit)? = null) {
        UserRepository.getInstance().deleteAllPay(id,code,"1020")
            .doOnSubscribe {
                showLoadingDialog()
            }
            .doFinally {
                // doFinally hides the dialog after success, error or disposal, so the dialog is
                // not left showing.
                hideLoadingDialog()
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                Consumer { response ->
                    function?.invoke()
                    ZZToastAlertUtil.showSuccess(AppManager.currentActivity(),StringUtils.getString(R.string.user_delete_success))
                    loadUserFxLifePayList()
                },
                Consumer { error ->
                    ZZToastAlertUtil.showError(AppManager.currentActivity(),error.message)
                }
            )
    }

    //获取付款方式列表
    fun loadUserFxLifePayList() {
        UserRepository.getInstance().getAllPayList("1020")
            .doOnSubscribe {
                showLoadingDialog()
            }
            .doFinally {
                hideLoadingDialog()
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                Consumer { response ->
                    response.data?.let {
                        // postValue is used because the response may arrive off the main thread.
                        userFxLifePayList.postValue(it)
                    }
                },
                Consumer { error ->
                    ZZToastAlertUtil.showError(AppManager.currentActivity(),error.message)
                }
            )
    }
}
