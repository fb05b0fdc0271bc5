/*
 * Drives account registration by validating the user name and password, optionally passing a
 * captcha challenge, and sending the registration request. After that it opens the app's main
 * screen. The public register is the entry point: it either calls the internal register directly
 * or goes through requestCaptchaAndRegister, which fetches a captcha id, runs the challenge and
 * hands its four results to the internal register. btnStatus is shared by every path: it is set to
 * LOADING while a request is in flight and back to NORMAL on each failure. Once a risk rejection
 * sets forceCaptchaByRisk, later attempts on this instance always go through the captcha.
 */
package com.galvivio.zzlogin.login.viewmodel

import android.app.Activity
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.ServiceException
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.installer.OpenInstallHelper
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.utils.CaptchaUtils
import com.galvivio.zzcommon.utils.LogUploadHelper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.utils.LoginUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class RegisterAccountViewModel : BaseViewModel() {
    /**
     * Becomes true only after the server rejects a captcha-less attempt and is never reset here,
     * so every later register call on this instance takes the captcha path.
     */
    internal var forceCaptchaByRisk = false

    /**
     * Bound to the submit button's state, which starts out DISENABLE.
     */
    var btnStatus: ObservableInt = ObservableInt(ZZButton.DISENABLE)

    internal fun requestCaptchaAndRegister(
        activity: Activity,
        userName: String,
        password: String,
        countryId: String,
        mobile: String,
        telArea: String
    ) {
        // The subscription is tied to viewModelScope through AutoDispose, so a reply that arrives
        // after onCleared is dropped instead of touching the button or the activity.
        LoginRepository.getInstance().getCaptchaOutputId(mobile, telArea)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ r ->
                if (r.data != null) {
                    // The first lambda receives the captcha results and feeds them into the
                    // internal register. The trailing lambda handles a failed challenge.
                    CaptchaUtils.verifyWithCaptcha(
                        activity, r.data!!,
                        { lotNumber, captchaOutput, passToken, genTime ->
                            register(
                                activity,
                                userName,
                                password,
                                countryId,
                                mobile,
                                telArea,
                                lotNumber,
                                captchaOutput,
                                passToken,
                                genTime
                            )
                        }
                    ) {
                        btnStatus.set(ZZButton.NORMAL)
                        ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), it)
                    }
                } else btnStatus.set(ZZButton.NORMAL)
            }
            ) {
                // A failed captcha-id request restores the button and shows the exception message.
                btnStatus.set(ZZButton.NORMAL)
                ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), it.message)
            }
    }

    fun login() {
        STRouter.service(IAppRouter::class.java)
            .startActivityOfApp(AppManager.currentActivity())
        // Closes the registration screen, if one is attached, after the main app screen has been
        // started.
        ui?.apply {
            finish()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Frees the captcha helper's resources when this ViewModel is destroyed.
        CaptchaUtils.release()
    }

    /**
     * Password validity is checked before account validity, so when both are wrong only the
     * password hint is shown.
     */
    fun register(
        activity: Activity,
        userName: String,
        password: String,
        countryId: String,
        mobile: String,
        telArea: String,
        shouldUseCaptcha: Boolean
    ) {
        if (!LoginUtils.verifyPassword(password)) {
            ZZToastAlertUtil.showError(
                AppManager.currentActivity(),
                ResourceUtils.getString(R.string.login_register_password_input_hint)
            )
        } else if (!LoginUtils.verifyAccount(userName)) {
            ZZToastAlertUtil.showError(
                AppManager.currentActivity(),
                ResourceUtils.getString(R.string.login_register_account_input_hint)
            )
        } else if (!shouldUseCaptcha && !forceCaptchaByRisk) {
            // This six-argument call resolves to the internal overload, with all captcha fields
            // left as null.
            register(activity, userName, password, countryId, mobile, telArea)
        } else {
            requestCaptchaAndRegister(
                activity, userName, password,
                countryId, mobile, telArea
            )
        }
    }

    /**
     * A null lotNumber marks a captcha-less attempt, and the error handler below relies on this.
     */
    internal fun register(
        activity: Activity,
        userName: String,
        password: String,
        countryId: String,
        mobile: String,
        telArea: String,
        lotNumber: String? = null,
        captchaOutput: String? = null,
        passToken: String? = null,
        genTime: String? = null
    ) {
        // The button shows LOADING from here until login() runs or an error handler sets it back
        // to NORMAL.
        btnStatus.set(ZZButton.LOADING)
        // The registration request is only sent once the install helper delivers its token, which
        // may be null. The token is keyed by userName.
        OpenInstallHelper.getInstallProxy(object : Observer<String?> {
            override fun onChanged(installToken: String?) {
                LoginRepository.getInstance().register(
                    userName,
                    password,
                    installToken,
                    countryId,
                    lotNumber,
                    captchaOutput,
                    passToken,
                    genTime,
                    mobile,
                    telArea
                ).`as`(
                    AutoDispose.autoDisposable(
                        viewModelScope.asScopeProvider()
                    )
                ).subscribe({
                    login()
                }, { err ->
                    // Risk control rejected a captcha-less attempt: retry through the captcha flow
                    if (err is ServiceException && (err.code == 20003 || err.code == 200025) && lotNumber == null) {
                        // This is set before the retry so that the next manual submit also starts
                        // with the captcha.
                        forceCaptchaByRisk = true
                        LogUploadHelper.collect(
                            "_login",
                            "register risk protection triggered, fallback to captcha",
                            err
                        )
                        // The button stays in LOADING through this retry until the captcha flow
                        // ends in success or failure.
                        requestCaptchaAndRegister(
                            activity, userName, password,
                            countryId, mobile, telArea
                        )
                    } else {
                        // This branch covers every other error, including a rejection of an
                        // attempt that used a captcha.
                        btnStatus.set(ZZButton.NORMAL)
                        ZZToastAlertUtil.showError(AppManager.currentActivity(), err.message)
                    }
                })
            }
        }, userName)
    }
}
