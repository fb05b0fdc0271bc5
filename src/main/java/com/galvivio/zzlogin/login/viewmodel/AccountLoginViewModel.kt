/*
 * Drives an account-and-password login: loginByAccount stores the credentials, sets the button to
 * loading, then either logs in directly or first fetches a captcha id and runs a captcha check
 * whose four result values are passed to login. login's error handler routes by ServiceException
 * code: two codes set needValidate and re-enter loginByAccount through the captcha path, while
 * 500001 parses lock data and opens an SMS verification dialog whose confirm calls lockLogin. Both
 * login requests end, on success, in loginFinish, which saves history, opens the app screen and
 * finishes the UI. Every request is bound to viewModelScope through AutoDispose, so its
 * subscription is disposed when the view model is cleared.
 */
package com.galvivio.zzlogin.login.viewmodel

import android.app.Activity
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.ServiceException
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.login.model.UserData
import com.galvivio.zzcommon.utils.CaptchaUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.login.LoginLockInfo
import com.galvivio.zzlogin.login.LoginLockVerifyCodeDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.coroutinesinterop.asScopeProvider

/**
 * userName and password are lateinit and only assigned in loginByAccount, so login, lockLogin and
 * loginFinish must only run after it has been called once.
 */
class AccountLoginViewModel : BaseViewModel() {

    //用户名密码框 登录按钮状态
    var btnStatus = ObservableInt(ZZButton.DISENABLE)

    //是否需要验证
    var needValidate = false

    //记住密码
    var rememberPassword = ObservableBoolean()
    /**
     * The choice is persisted as soon as the checkbox changes, not only after a successful login;
     * loginFinish writes it again.
     */
    var checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        rememberPassword.set(isChecked)
        LoginRepository.getInstance().setIsRemindPassword(isChecked)
    }

    //登录锁信息
    private var loginLockInfo: LoginLockInfo? = null

    //用户名
    private lateinit var userName: String

    //密码
    private lateinit var password: String

    //锁登录
    private fun lockLogin(dialog: LoginLockVerifyCodeDialog, smsVerificationCode: String) {
        // Sends the stored credentials with the access token from the parsed lock data, or null if
        // none was parsed, plus the SMS code typed into the dialog.
        LoginRepository.getInstance()
            .lockLogin(userName, password, loginLockInfo?.accessToken, smsVerificationCode)
            .`as`<ObservableSubscribeProxy<BaseResponse<UserData>>>(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider()
                )
            )
            .subscribe({
                loginFinish()
            }, {
                // Restoring the dialog's confirm button on failure lets the user retry with
                // another code.
                dialog.setBtnConfirmNormal()
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }

    /**
     * With all four captcha values left null this is a plain login; loginByAccount supplies them
     * from CaptchaUtils when validation is needed.
     */
    internal fun login(
        activity: Activity,
        lotNumber: String? = null,
        captchaOutput: String? = null,
        passToken: String? = null,
        genTime: String? = null
    ) {
        LoginRepository.getInstance()
            .loginUsername(userName, password, lotNumber, captchaOutput, passToken, genTime)
            .`as`<ObservableSubscribeProxy<UserData>>(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider()
                )
            )
            .subscribe({
                loginFinish()
            }, {
                // The button is re-enabled before any branch. Errors that are not ServiceException
                // show their message directly.
                btnStatus.set(ZZButton.NORMAL)
                if (it is ServiceException) {
                    when {
                        // Because needValidate is now true, the re-entered loginByAccount takes
                        // the captcha branch with the same credentials and sets the button back to
                        // loading.
                        it.code == 20003 || it.code == 200025
                        -> { // 需要进行验证
                            needValidate = true
                            loginByAccount(activity, userName, password)
                        }
                        it.code == 500001 -> {// 登录锁
                            // realException is parsed as a JSON BaseResponse holding LoginLockInfo
                            // in showSendSmsCodeDialog.
                            showSendSmsCodeDialog(it.realException)
                        }
                        else -> {// 其他错误提示接口返回数据
                            ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
                        }
                    }
                } else {
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
                }
            })
    }

    //登录完成
    private fun loginFinish() {
        //是否记住密码，不记住则清空密码
        val isRemindPassword = rememberPassword.get()
        LoginRepository.getInstance().setIsRemindPassword(isRemindPassword)
        // When not remembered, the password is blanked before saving, so the history entry stores
        // an empty password.
        password = if (isRemindPassword) password else ""
        //存历史记录
        LoginRepository.getInstance().saveUserHistroy(userName, password)
        //跳转
        STRouter.service(IAppRouter::class.java).startActivityOfApp(AppManager.currentActivity())
        ui?.finish()
    }

    private fun sendSmsCode(loginLockInfo: LoginLockInfo?) {
        // doOnSubscribe shows the loading dialog when the request starts, and both the success and
        // error handlers hide it.
        LoginRepository.getInstance()
            .loginLockSmsSend(loginLockInfo?.accessToken)
            .doOnSubscribe { LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity()) }
            .`as`<ObservableSubscribeProxy<BaseResponse<String>>>(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider()
                )
            )
            .subscribe({
                ZZToastAlertUtil.showSuccess(
                    AppManager.currentActivity(),
                    StringUtils.getString(R.string.login_toast_sms_send)
                )
                LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
            }, {
                LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }

    private fun showSendSmsCodeDialog(realException: String) {

        var bean: BaseResponse<LoginLockInfo>? = null
        bean = GsonUtils.fromJson<BaseResponse<LoginLockInfo>>(
            realException,
            object : TypeToken<BaseResponse<LoginLockInfo>>() {}.type
        )
        // If the response has no data the method returns before assigning, so loginLockInfo keeps
        // its previous value and no dialog or SMS is sent.
        loginLockInfo = bean.data ?: return
        //初始化验证码信息 发送短信
        LoginLockVerifyCodeDialog(AppManager.currentActivity(), loginLockInfo)
            .setConfirmListener {
                // The listener's receiver is the dialog, passed so lockLogin can reset its button
                // on failure; it is the entered code.
                lockLogin(this, it)
            }
            .setSendSmsCodeListener {
                sendSmsCode(loginLockInfo)
            }
            .show()
        // One SMS code is sent as the dialog opens; the dialog's send listener lets the user
        // request more with the same lock data.
        sendSmsCode(loginLockInfo)
    }

    /*============ interface ============*/

    fun loginByAccount(activity: Activity, userName: String, pwd: String) {
        this.userName = userName//账号
        this.password = pwd//密码
        btnStatus.set(ZZButton.LOADING)
        if (needValidate) {//需要进行验证
            // Fetches a captcha id that CaptchaUtils needs to run the check.
            LoginRepository.getInstance().getCaptchaOutputId("none", "none")
                .`as`<ObservableSubscribeProxy<BaseResponse<String>>>(
                    AutoDispose.autoDisposable(
                        viewModelScope.asScopeProvider()
                    )
                )
                .subscribe({
                    // Without an id no captcha can run, so the button is restored and the
                    // subscriber exits without logging in.
                    it.data ?: run {
                        btnStatus.set(ZZButton.NORMAL)
                        return@subscribe
                    }
                    CaptchaUtils.verifyWithCaptcha(activity, it.data!!, { lotNumber, captchaOutput, passToken, genTime ->
                        //上传验证信息
                        login(
                            activity,
                            lotNumber,
                            captchaOutput,
                            passToken,
                            genTime
                        )
                        // Cleared once login has been started, so the next attempt skips the
                        // captcha unless the server asks for it again.
                        needValidate = false
                    }) {//验证不通过
                        btnStatus.set(ZZButton.NORMAL)
                        ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), it)
                    }
                }, {
                    btnStatus.set(ZZButton.NORMAL)
                    ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), it.message)
                })
        } else {//不需要验证直接进行登录
            // With needValidate false the request goes out with no captcha values.
            login(activity)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // CaptchaUtils is released after the base cleanup whenever this view model is cleared.
        CaptchaUtils.release()
    }
}
