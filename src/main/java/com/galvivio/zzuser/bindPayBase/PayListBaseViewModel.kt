/*
 * Loads and deletes payout entries for one withdrawType through UserRepository and publishes the
 * loaded list in userPayList. Both requests show a loading dialog on subscribe and hide it in
 * doFinally, so it closes on success, error or disposal. Both are auto-disposed with
 * viewModelScope. After a successful delete, deletePay reloads the list from the server with the
 * same withdrawType instead of removing the entry locally. deleteTips holds text the view can
 * bind.
 */
package com.galvivio.zzuser.bindPayBase

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.viewmodel.UiEventExtensions
import com.lp.st.base.viewmodel.hideLoadingDialog
import com.lp.st.base.viewmodel.showLoadingDialog
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.UserEbPay
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzuser.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import java.util.ArrayList

open class PayListBaseViewModel (
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {
    /**
     * Holds null until the first load that returns data, so observers should not assume a list is
     * present.
     */
    var userPayList:MutableLiveData<ArrayList<UserEbPay>> = MutableLiveData()
    var deleteTips = ObservableField<CharSequence>()
    fun deletePay(id: String, code: String, withdrawType:String, function:(()-> Unit)? = null){
        (
            UserRepository.getInstance()
                .deleteAllPay(id, code, withdrawType)
                .doOnSubscribe { this@PayListBaseViewModel.showLoadingDialog() }
                .doFinally { this@PayListBaseViewModel.hideLoadingDialog() }
                .`as`(
                    AutoDispose.autoDisposable(
                        viewModelScope.asScopeProvider()
                    )
                ) as ObservableSubscribeProxy<BaseResponse<String>>).subscribe(
            {
                // The optional callback runs before the toast and the reload, so the caller can
                // react before the list refreshes.
                function?.let {
                    it()
                }

                ZZToastAlertUtil.showSuccess(
                    AppManager.currentActivity(),
                    AppManager.getsApplication().resources.getString(R.string.user_delete_success)
                )

                // This reload opens a second loading dialog after the delete request's dialog has
                // closed.
                getUserPayList(withdrawType)
            }
        ) { e: Throwable ->
            ZZToastAlertUtil.showError(AppManager.currentActivity(), e.message)
        }
    }

    fun getUserPayList(withdrawType:String){
        (
            UserRepository.getInstance()
                .getAllPayList(withdrawType)
                .doOnSubscribe { this@PayListBaseViewModel.showLoadingDialog() }
                .doFinally { this@PayListBaseViewModel.hideLoadingDialog() }
                .`as`(
                    AutoDispose.autoDisposable(
                        viewModelScope.asScopeProvider()
                    )
                ) as ObservableSubscribeProxy<BaseResponse<ArrayList<UserEbPay>>>).subscribe(
            {
                // A response with null data leaves userPayList unchanged, so the previous list
                // stays on screen. postValue can be called from any thread and delivers the value
                // on the main thread.
                it.data?.let {
                    userPayList.postValue(it)
                }
            }
        ) { e: Throwable ->
            ZZToastAlertUtil.showError(AppManager.currentActivity(), e.message)
        }
    }
}
