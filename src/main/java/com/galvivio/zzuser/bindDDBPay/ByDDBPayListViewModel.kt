/*
 * Fetches and deletes the user's pay entries of type "13" through UserRepository and publishes the
 * list as LiveData. Each request shows a loading dialog on subscribe and hides it when the stream
 * ends. AutoDispose ties each request to viewModelScope, so it is disposed when the ViewModel is
 * cleared. A successful delete reloads the list, and any error is shown as a toast.
 */
package com.galvivio.zzuser.bindDDBPay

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
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class ByDDBPayListViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),UiEventExtensions{


    /**
     * It is filled by getUserByDDBList and replaced on each successful load.
     */
    var userDDBPayList = MutableLiveData<ArrayList<UserEbPay>>()
    var deleteTips = ObservableField<CharSequence>()

    fun deleteDDBPay(id: String,code: String,function:(()->Unit)? = null) {
        UserRepository.getInstance().deleteAllPay(id,code,"13")
            .doOnSubscribe { showLoadingDialog() }
            .doFinally { hideLoadingDialog() }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                function?.invoke()
                ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), StringUtils.getString(R.string.user_delete_success))
                // Refetching after a delete keeps userDDBPayList in step with the server rather
                // than removing the entry locally.
                getUserByDDBList()
            }, {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }



    fun getUserByDDBList() {
        UserRepository.getInstance().getAllPayList("13")
            .doOnSubscribe {  showLoadingDialog() }
            .doFinally { hideLoadingDialog()}
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // A response with null data posts nothing, so observers keep the previous list.
                it.data?.let {
                    userDDBPayList.postValue(it)
                }

            }, {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }
}
