/*
 * Loads the user's CBPay entries from UserRepository into LiveData, and deletes an entry by id and
 * code. Each request shows a loading dialog on subscribe and hides it in doFinally, whether the
 * request succeeds, fails or is disposed. AutoDispose ties each subscription to viewModelScope, so
 * it ends when the ViewModel is cleared. A successful delete starts a fresh list fetch, so
 * observers of userCBPayList see the change.
 */
package com.galvivio.zzuser.bindCBPay

import androidx.databinding.ObservableField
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
import java.util.ArrayList

class CBPayListViewModel : BaseViewModel(){
    var userCBPayList = MutableLiveData<ArrayList<UserEbPay>>()
    var deleteTips = ObservableField<CharSequence>()
    /**
     * The optional function runs before the success toast and the reload, and it is skipped when
     * the delete fails.
     */
    fun deleteCBPay(id:String,code:String, function:(()->Unit)?=null){
        UserRepository.getInstance().deleteCBPay(id, code)
            .doOnSubscribe { LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity()) }
            .doFinally { LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity()) }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                function?.invoke()
                ZZToastAlertUtil.showSuccess(AppManager.currentActivity(),StringUtils.getString(R.string.user_delete_success))
                getUserCBList()
            },{
                ZZToastAlertUtil.showError(AppManager.currentActivity(),it.message)
            })
    }

    fun getUserCBList(){
        UserRepository.getInstance().getCBPayList()
            .doOnSubscribe{
                LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
            }.doFinally {
                LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
            }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // A null data field leaves the last posted list unchanged, while an empty list is
                // still posted.
                it.data?.let {list ->
                    userCBPayList.postValue(list)
                }
            },{
                // A failed fetch only shows a toast, so userCBPayList keeps its previous value.
                ZZToastAlertUtil.showError(AppManager.currentActivity(),it.message)
            })
    }

}
