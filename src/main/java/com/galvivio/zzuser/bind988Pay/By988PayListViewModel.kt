/*
 * Loads the user's bound 988Pay entries into LiveData and unbinds one by id and code, reloading
 * the list after a successful unbind. Both requests show the loading dialog on subscribe, hide it
 * when they finish or fail, show errors as a toast, and are disposed with viewModelScope.
 */
package com.galvivio.zzuser.bind988Pay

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

class By988PayListViewModel  : BaseViewModel() {
    /**
     * Observers receive each fetched list; it is only replaced when a response carries data.
     */
    var user988PayList = MutableLiveData<ArrayList<UserEbPay>>()

    /**
     * 解除绑定
     */
    fun delete988Pay(id : String,code: String,function: (() -> Unit)? = null) {

        // On success the optional callback runs first, then the toast, then a reload that shows
        // its own loading dialog.
        UserRepository.getInstance()
            .delete988Pay(id,code)
            .doOnSubscribe { LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity()) }
            .doFinally { LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity()) }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                {

                    function?.let { it() }
                    ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), StringUtils.getString(R.string.user_delete_success))
                    getUserBy988List()
                },
                {
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
                }
            )
    }

    /**
     * 获取绑定的列表
     *
     */
    fun getUserBy988List() {

        UserRepository.getInstance()
            .get988PayList()
            .doOnSubscribe { LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity()) }
            .doFinally { LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity()) }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                {
                    // A null data payload is ignored, leaving the previous list in place.
                    it.data?.let { its ->
                        user988PayList.postValue(its)
                    }
                },
                {
                    // A failed fetch leaves user988PayList unchanged.
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
                }
            )
    }

}
