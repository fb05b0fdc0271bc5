/*
 * Runs the forgot-password lookup: a captcha check, then a query for the phone bound to an
 * account. verifyInfo fetches a captcha configuration and passes the captcha results to
 * getUserInfo. getUserInfo posts a LoginFlowParam to toSendVerifyCode when the account has a
 * mobile number. Otherwise it shows a dialog that points to customer service. btnStatus tracks the
 * request state for data binding, and onCleared releases the captcha helper.
 */
package com.galvivio.zzlogin.login.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.login.model.LoginFlowParam
import com.galvivio.zzcommon.utils.CaptchaUtils
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import com.galvivio.zzlogin.R

class ForgetPasswordViewModel : BaseViewModel() {
    /**
     * Starts disabled. getUserInfo sets it to LOADING while the request runs, then back to NORMAL
     * in both the success and error callbacks.
     */
    var btnStatus: ObservableInt = ObservableInt(ZZButton.DISENABLE)
    /**
     * Observers get the mobile, access token, email and entered account, with type fixed to
     * "mobile", to start the verification-code step.
     */
    var toSendVerifyCode = MutableLiveData<LoginFlowParam>()
    var backListener: View.OnClickListener = View.OnClickListener {
        ui?.backPressed()
    }
    var goToService: View.OnClickListener = View.OnClickListener {
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
    }

    @SuppressLint("CheckResult", "AutoDispose")
    fun getUserInfo(account: String, lotNumber: String, captchaOutput: String, passToken: String, genTime: String) {
        btnStatus.set(ZZButton.LOADING)
        LoginRepository.getInstance().getBindUserInfo(account, lotNumber, captchaOutput, passToken, genTime).subscribe(
            {
                btnStatus.set(ZZButton.NORMAL)
                val data = it.data!!
                // A null or empty bound mobile goes to the unbound-phone dialog instead of
                // emitting to toSendVerifyCode.
                if (TextUtils.isEmpty(data.mobile)) {
                    showTipDialog()
                } else {
                    val loginFlowParam = LoginFlowParam()
                    loginFlowParam.mobile = data.mobile
                    loginFlowParam.accessToken = data.accessToken
                    loginFlowParam.username = account
                    loginFlowParam.email = data.email
                    loginFlowParam.type = "mobile"
                    toSendVerifyCode.value = loginFlowParam
                }
            },
            {
                btnStatus.set(ZZButton.NORMAL)
                // The error is matched by substring against the localized login_not_bound text. A
                // null message fails the == true test and falls through to the toast.
                if (it.message?.contains(ContextCompat.getString(AppManager.currentActivity(), R.string.login_not_bound)) == true) {
                    showTipDialog()
                } else {
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
                }
            }

        )
    }

    fun showTipDialog() {
        TipDialog.launch().setTitleCharSequence(StringUtils.getString(R.string.login_phone_unbind_dialog_title))
            .setContent(StringUtils.getString(R.string.login_phone_unbind_dialog_message))
            .negativeBotton(StringUtils.getString(R.string.all_cancel))
            .positiveBotton(StringUtils.getString(R.string.all_call_consumer)) {
                CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
            }.show()
    }

    fun verifyInfo(activity: Activity, account: String) {
        // The subscription is tied to viewModelScope, so it is disposed when the ViewModel is
        // cleared.
        LoginRepository.getInstance().getCaptchaOutputId("none", "none")
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // With no captcha data the flow ends silently, with no toast.
                if(it.data == null){
                    return@subscribe
                }
                // On success the four captcha values and the account go to getUserInfo. On failure
                // the captcha error is shown as a toast.
                CaptchaUtils.verifyWithCaptcha(
                    activity,
                    it.data!!,
                    { lotNumber: String, captchaOutput: String, passToken: String, genTime: String ->
                        getUserInfo(account, lotNumber, captchaOutput, passToken, genTime)
                    }) {
                    ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), it)
                }
            }, {
                ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), it.message)
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Captcha resources are released after the base cleanup.
        CaptchaUtils.release()
    }
}
