/*
 * Drives the phone binding and phone change screens: it requests verification codes behind a
 * captcha check, submits entered codes, and reports progress through observable state that the
 * views read. Sending a code runs in three stages: fetch a captcha output id, run
 * CaptchaUtils.verifyWithCaptcha, then request the code using the captcha results. Every RxJava
 * subscription is bound to viewModelScope through AutoDispose, so pending callbacks stop once the
 * ViewModel is cleared. A successful bind writes the new number into the cached user data, calls
 * LiveHelper's heartBeat and posts the full number to success.
 */
package com.galvivio.zzuser.bindphone

import android.app.Activity
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.ServiceException
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.live.LiveHelper
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.utils.CaptchaUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.VerifyCodeInputView
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzuser.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class BindPhoneViewModel : BaseViewModel() {
    companion object {
        const val BUNDLE_STEP = "modify_step"
        /**
         * bindPhone(step, ...) compares step against these values. STEP_1 calls modifyOldMobile
         * and any other value calls modifyNewMobile, but only an exact STEP_2 runs the success
         * toast, the cache update and the heartbeat.
         */
        const val STEP_1 = "1"
        const val STEP_2 = "2"
    }

    /**
     * Set to ENABLE_FALSE while a code request is in flight, START when the send succeeds, and
     * STOP on any failure at any of the three stages.
     */
    var verifyCodeStatus =
        ObservableInt(VerifyCodeInputView.ENABLE_FALSE)
    /**
     * Set to LOADING when a submit begins and reset to NORMAL on failure. After a successful
     * three-argument bindPhone it is left at LOADING, because that path navigates back instead.
     */
    var btnStatus = ObservableInt(ZZButton.DISENABLE)
    /**
     * Holds the area code and number joined with no separator: areaCode "44" and number
     * "7000000000" post "447000000000".
     */
    var success = MutableLiveData<String>()

    /**
     * Handles one step of a two-step number change. The expired callback runs only for a
     * ServiceException whose code is 3003, and only after the error toast is shown.
     */
    fun bindPhone(step: String, phoneNum: String, areaCode: String, verifyCode: String, expired: () -> Unit) {
        btnStatus.set(ZZButton.LOADING)
        val observable = if (step == STEP_1) {
            UserRepository.getInstance()
                .modifyOldMobile(phoneNum, areaCode, verifyCode)
        } else {
            UserRepository.getInstance()
                .modifyNewMobile(phoneNum, areaCode, verifyCode)
        }
        // The subscription is disposed when viewModelScope is cancelled, so callbacks that arrive
        // after onCleared are dropped.
        observable.`as`(
            AutoDispose.autoDisposable(
                viewModelScope.asScopeProvider()
            )
        ).subscribe( { response ->
            if (step == STEP_2) {
                // This block runs only when step is STEP_2. A step-1 success skips it and only
                // posts success and resets the button.
                ZZToastAlertUtil.showSuccess(
                    AppManager.currentActivity(),
                    ResourceUtils.getString(R.string.bind_phone_success)
                )
                // telephone is stored with the area code prefixed, while telArea keeps the area
                // code alone. If no user data is cached, nothing is written.
                if (CommonRepository.getInstance().userData != null) {
                    CommonRepository.getInstance().userData?.telephone = areaCode + phoneNum
                    CommonRepository.getInstance().userData?.telArea = areaCode
                }
                LiveHelper.getInstance().heartBeat()
            }
            // Posted for both steps, before the button returns to NORMAL.
            success.value = areaCode + phoneNum
            btnStatus.set(ZZButton.NORMAL)
        } ,{
            btnStatus.set(ZZButton.NORMAL)
            ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            if (it is ServiceException && it.code == 3003) {
                expired()
            }
        })
    }

    /**
     * Binds a number in a single request, validated under the "mobile_bind" purpose. On success it
     * closes the screen through ui, so btnStatus is not reset.
     */
    fun bindPhone(phonenum: String, areaCode: String, verifyCode: String) {
        btnStatus.set(ZZButton.LOADING)
        UserRepository.getInstance()
            .mobileValidate(phonenum, areaCode, "mobile_bind", verifyCode)
            .`as`(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider()
                )
            )
            .subscribe({ response ->
                ZZToastAlertUtil.showSuccess(
                    AppManager.currentActivity(),
                    ResourceUtils.getString(R.string.user_toast_bind_success)
                )
                if (CommonRepository.getInstance().userData != null) {
                    CommonRepository.getInstance().userData?.telephone = areaCode + phonenum
                    CommonRepository.getInstance().userData?.telArea = areaCode
                }
                LiveHelper.getInstance().heartBeat()
                success.value = areaCode + phonenum
                // If ui is null, no navigation happens and the button stays in LOADING.
                ui?.backPressed()
            }) {
                btnStatus.set(ZZButton.NORMAL)
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases captcha resources once the ViewModel is cleared. The Rx subscriptions are
        // disposed separately through viewModelScope.
        CaptchaUtils.release()
    }

    /**
     * Uses the caller's activity for the captcha dialog. If the first response carries no data,
     * the method returns without a toast and without changing verifyCodeStatus.
     */
    fun sendCode(activity: Activity, phonenum: String, ereaCode: String) {
        LoginRepository.getInstance().getCaptchaOutputId(phonenum, ereaCode)
            .`as`(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider()
                )
            )
            .subscribe(
                { response ->
                    val outputId = response.data ?: return@subscribe
                    // On success the captcha returns four values, which are passed unchanged to
                    // getPhoneVerificationCode. Input is disabled before that request starts, so
                    // it cannot be sent twice.
                    CaptchaUtils.verifyWithCaptcha(
                        activity,
                        outputId,
                        { lotNumber, captchaOutput, passToken, genTime ->
                            verifyCodeStatus.set(VerifyCodeInputView.ENABLE_FALSE)
                            // This inner request is also bound to viewModelScope, so it stops with
                            // the ViewModel even after the captcha has finished.
                            UserRepository.getInstance()
                                .getPhoneVerificationCode(
                                    phonenum,
                                    ereaCode,
                                    "mobile_bind",
                                    lotNumber,
                                    captchaOutput,
                                    passToken,
                                    genTime
                                ).`as`(
                                    AutoDispose.autoDisposable(
                                        viewModelScope.asScopeProvider()
                                    )
                                ).subscribe(
                                    {
                                        ZZToastAlertUtil.showSuccess(
                                            AppManager.currentActivity(),
                                            ResourceUtils.getString(R.string.all_toast_send_success)
                                        )
                                        // START lets the input view begin its own sending state
                                        // once the code has been accepted for delivery.
                                        verifyCodeStatus.set(VerifyCodeInputView.START)
                                    },
                                    {
                                        ZZToastAlertUtil.showError(
                                            AppManager.currentActivity(),
                                            it.message
                                        )
                                        verifyCodeStatus.set(VerifyCodeInputView.STOP)
                                    }
                                )
                        }, {
                            // The captcha failure callback passes its value straight to the toast,
                            // while the network failures pass it.message.
                            ZZToastAlertUtil.showError(
                                AppManager.currentActivity(),
                                it
                            )
                            verifyCodeStatus.set(VerifyCodeInputView.STOP)
                        })
                },
                {
                    // A failure to get the captcha output id uses showErrorToast here. The step
                    // variant below uses showError at the same point.
                    ZZToastAlertUtil.showErrorToast(
                        AppManager.currentActivity(),
                        it.message
                    )
                    verifyCodeStatus.set(VerifyCodeInputView.STOP)
                }
            )
    }

    /**
     * Same three-stage flow as the activity variant. It takes the activity from AppManager instead
     * of a parameter and passes step as an extra last argument to getPhoneVerificationCode.
     */
    fun sendCode(step: String, phoneNum: String, areaCode: String) {
        LoginRepository.getInstance().getCaptchaOutputId(phoneNum, areaCode)
            .`as`(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider()
                )
            )
            .subscribe(
                { response ->
                    val outputId = response.data ?: return@subscribe
                    // The activity is looked up when the output id arrives, not when sendCode is
                    // called.
                    CaptchaUtils.verifyWithCaptcha(
                        AppManager.currentActivity(),
                        outputId,
                        { lotNumber, captchaOutput, passToken, genTime ->
                            verifyCodeStatus.set(VerifyCodeInputView.ENABLE_FALSE)
                            UserRepository.getInstance()
                                .getPhoneVerificationCode(
                                    phoneNum,
                                    areaCode,
                                    "mobile_bind",
                                    lotNumber,
                                    captchaOutput,
                                    passToken,
                                    genTime,
                                    step
                                )
                                .`as`(
                                    AutoDispose.autoDisposable(
                                        viewModelScope.asScopeProvider()
                                    )
                                ).subscribe(
                                    {
                                        ZZToastAlertUtil.showSuccess(
                                            AppManager.currentActivity(),
                                            ResourceUtils.getString(R.string.all_toast_send_success)
                                        )
                                        // Set only after the server accepts the request, so a
                                        // failed send never starts the input view's sending state.
                                        verifyCodeStatus.set(VerifyCodeInputView.START)
                                    },
                                    {
                                        ZZToastAlertUtil.showError(
                                            AppManager.currentActivity(),
                                            it.message
                                        )
                                        verifyCodeStatus.set(VerifyCodeInputView.STOP)
                                    }
                                )
                        }, {
                            ZZToastAlertUtil.showError(
                                AppManager.currentActivity(),
                                it
                            )
                            verifyCodeStatus.set(VerifyCodeInputView.STOP)
                        })
                },
                {
                    ZZToastAlertUtil.showError(
                        AppManager.currentActivity(),
                        it.message
                    )
                    // STOP is also set when the first request fails, so the input recovers even
                    // though the captcha never opened.
                    verifyCodeStatus.set(VerifyCodeInputView.STOP)
                }
            )
    }
}
