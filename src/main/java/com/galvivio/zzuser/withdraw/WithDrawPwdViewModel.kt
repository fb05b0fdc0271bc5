/*
 * Sends withdraw password changes to UserRepository and reports the outcome with toasts. Each call
 * shows a loading dialog when the request is subscribed and hides it in doFinally, which runs
 * after success, error or disposal. Subscriptions are bound through AutoDispose to viewModelScope,
 * so a pending request is disposed when the view model is cleared.
 */
package com.galvivio.zzuser.withdraw

import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzuser.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class WithDrawPwdViewModel : BaseViewModel() {

    /**
     * Changing an existing password needs the old one as well; setPwd below sends only the new
     * one.
     */
    fun reSetPwd(oldPassword: String, newPassword: String) {
        UserRepository.getInstance().updateWithDrawPwd(oldPassword, newPassword).doOnSubscribe {
            LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
        }.doFinally {
            LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
        }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe({
            ToastUtils.showShort(StringUtils.getString(R.string.user_toast_modified_success))
            ui?.finish()
        }, {
            // Any failure shows the throwable's message as an error toast on the current activity,
            // and the screen stays open.
            ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
        })
    }

    fun setPwd(password: String) {
        UserRepository.getInstance().setWithDrawPwd(password).doOnSubscribe {
            LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
        }.doFinally {
            LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
        }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe({
            ToastUtils.showShort(StringUtils.getString(R.string.user_toast_setting_success))
            ui?.finish()
        }, {
            ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
        })
    }
}
