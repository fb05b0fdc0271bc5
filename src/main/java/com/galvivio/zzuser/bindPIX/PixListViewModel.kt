/*
 * Loads the user's PIX list and deletes entries through UserRepository, and exposes the loaded
 * list to observers through LiveData. Both calls show a loading dialog on the current activity
 * when they start and hide it when the stream ends, whether it succeeds or fails. Both are tied to
 * viewModelScope, so they are disposed when the view model is cleared. A successful delete runs
 * the optional callback, shows a success toast, then reloads the list so observers of userPIXList
 * get the refreshed data.
 */
package com.galvivio.zzuser.bindPIX

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.UserPIXList
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzuser.R
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class PixListViewModel : BaseViewModel() {

    val adapter: PixListAdapter by lazy { PixListAdapter() }

    var userPIXList = MutableLiveData<UserPIXList>()
    fun deletePIX(id: String, code: String, function: (() -> Unit)? = null) {
        UserRepository.getInstance().deletePIX(id, code)
            .doOnSubscribe {
                LoadingDialogHelper.getInstance()
                    .showLoading(AppManager.currentActivity())
            }.doFinally {
                LoadingDialogHelper.getInstance()
                    .hideLoading(AppManager.currentActivity())
            }.`as`(autoDisposable(viewModelScope.asScopeProvider())).subscribe(
                {
                    function?.invoke()
                    ZZToastAlertUtil.showSuccess(
                        AppManager.currentActivity(),
                        StringUtils.getString(R.string.user_delete_success)
                    )
                    // The list is refreshed by this reload, because the delete response itself is
                    // never posted to userPIXList.
                    loadUserPIXList()
                }, {
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
                }
            )
    }


    fun loadUserPIXList() {
        UserRepository.getInstance().userPIXList
            .doOnSubscribe {
                LoadingDialogHelper.getInstance()
                    .showLoading(AppManager.currentActivity())
            }.doFinally {
                LoadingDialogHelper.getInstance()
                    .hideLoading(AppManager.currentActivity())
            }.`as`(autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // A response with null data posts nothing, so observers keep the previous list.
                it.data?.let { it1 -> userPIXList.postValue(it1) }
            }, {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }
}
