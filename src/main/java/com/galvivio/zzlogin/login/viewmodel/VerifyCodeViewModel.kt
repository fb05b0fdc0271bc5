/*
 * Drives the code and new-password steps of a password reset through LoginRepository, and exposes
 * observable button and code-input states for data binding. sendCode asks for a code with the
 * flow's access token and type. setNewPwd submits type, token, code and password, and both report
 * results with toasts. A reset that returns user data leads into toLogin, which signs in with that
 * username and the new password. Each request is bound to viewModelScope through AutoDispose.
 */
package com.galvivio.zzlogin.login.viewmodel

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.login.model.LoginFlowParam
import com.galvivio.zzcommon.source.login.model.UserData
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.VerifyCodeInputView
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzlogin.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class VerifyCodeViewModel : BaseViewModel() {
    /**
     * Starts as DISENABLE. setNewPwd sets it to LOADING for the request and back to NORMAL on
     * either outcome.
     */
    var btnStatus = ObservableInt(ZZButton.DISENABLE)
    /**
     * Tracks sendCode: ENABLE_FALSE while the request runs, START on success, STOP on failure.
     */
    var verifyCodeStatus = ObservableInt(VerifyCodeInputView.ENABLE_FALSE)
    var phoneNum = ObservableField("")

    /**
     * Signs in with the returned username and the password from param, passing null for the other
     * four arguments. A non-null result opens the app screen on the current activity and finishes
     * this UI. A null result does nothing, and an error only finishes the UI.
     */
    @SuppressLint("CheckResult")
    private fun toLogin(userData: UserData, param: LoginFlowParam) {
        LoginRepository.getInstance()
            .loginUsername(userData.username, param.password, null, null, null, null)
            .`as`(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider()
                )
            )
            .subscribe({
                it?.let {
                    STRouter.service(IAppRouter::class.java)
                        .startActivityOfApp(AppManager.currentActivity())
                    ui?.finish()
                }
            }, {
                ui?.finish()
            })
    }

    /**
     * The Disposable from subscribe is not kept because AutoDispose ties disposal to
     * viewModelScope, hence the suppressed CheckResult lint.
     */
    @SuppressLint("CheckResult")
    fun sendCode(param: LoginFlowParam) {
        verifyCodeStatus.set(VerifyCodeInputView.ENABLE_FALSE)
        LoginRepository.getInstance()
            .getForgetCode(param.accessToken, param.type)
            .`as`(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider()
                )
            )
            .subscribe({
                ZZToastAlertUtil.showSuccess(
                    AppManager.currentActivity(),
                    ResourceUtils.getString(com.galvivio.zzcommon.R.string.all_toast_send_success)
                )
                verifyCodeStatus.set(VerifyCodeInputView.START)
            }, {
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    it.message
                )
                verifyCodeStatus.set(VerifyCodeInputView.STOP)
            })
    }

    @SuppressLint("CheckResult")
    fun setNewPwd(param: LoginFlowParam) {
        btnStatus.set(ZZButton.LOADING)
        LoginRepository.getInstance()
            .modifyPassward(
                param.type,
                param.accessToken,
                param.code,
                param.password
            )
            .`as`(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider()
                )
            )
            .subscribe({
                ZZToastAlertUtil.showSuccessToast(
                    AppManager.currentActivity(),
                    StringUtils.getString(R.string.login_toast_reset_password)
                )
                btnStatus.set(ZZButton.NORMAL)
                // With no user data there is nothing to sign in with, so the screen just closes.
                if (it.data == null) {
                    ui?.finish()
                } else {
                    toLogin(it.data!!, param)
                }
            }, {
                btnStatus.set(ZZButton.NORMAL)
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    it.message
                )
            })
    }
}
