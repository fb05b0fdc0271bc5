/*
 * Runs a phone-number login screen: it gets a captcha challenge, sends an SMS or voice code once
 * the captcha passes, and logs in with the code. A successful login goes to the app's main screen,
 * while a new number goes to account completion. Each network call is an Rx stream bound to
 * viewModelScope through AutoDispose, so it is disposed when the ViewModel is cleared. The view
 * observes two ObservableInts for the code input and the login button. A needValidate flag, set by
 * certain failed logins, makes the next loginByMobile call pass a captcha first. Outcomes appear
 * as toasts on AppManager's current activity.
 */
package com.galvivio.zzlogin.login.viewmodel

import android.app.Activity
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.ServiceException
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.login.model.LoginFlowParam
import com.galvivio.zzcommon.source.login.model.UserData
import com.galvivio.zzcommon.utils.CaptchaUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.VerifyCodeInputView
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.login.PerfectActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class PhoneLoginViewModel : BaseViewModel() {
    /**
     * Set to true only in request's error handler for two specific service codes. Reset to false
     * only after a captcha succeeds inside loginByMobile, right after the captcha-backed request
     * is launched.
     */
    private var needValidate = false
    /**
     * Starts as ENABLE_FALSE. sendCode sets it to ENABLE_FALSE again when the captcha passes,
     * START when the SMS is sent, and STOP on any failure in that chain.
     */
    var verifyCodeStatus = ObservableInt(VerifyCodeInputView.ENABLE_FALSE)
    /**
     * This class only sets it back to NORMAL, on failed logins or failed captcha steps, so the
     * user can press the button again.
     */
    var btnStatus = ObservableInt(ZZButton.DISENABLE)

    var toastCoeEvent = MutableLiveData<String>()//错误码提示内容

    /**
     * 发界面请求登录
     */
    private fun request(mobile: String, telArea: String, verifyCode: String, lotNumber: String? = null, captchaOutput: String? = null, passToken: String? = null, genTime: String? = null) {
        // The captcha fields default to null, so a plain login and a captcha-backed login share
        // this one call.
        LoginRepository.getInstance().loginByMobile(mobile, telArea, verifyCode, lotNumber, captchaOutput, passToken, genTime)
                .`as`(AutoDispose.autoDisposable(this.viewModelScope.asScopeProvider()))
                .subscribe({ t: BaseResponse<Any?> ->
                    val data = t.data
                    // Runs on every successful response, whatever shape data has, so the phone and
                    // area code are stored even for new numbers.
                    CommonRepository.getInstance().savePhoneData(mobile,telArea)
                    // The runtime type of data picks the route: a Map leads to the main app, a
                    // String leads to account completion, and any other value does nothing.
                    if(data is Map<*,*>){
                        // The Map is written back to JSON and parsed into UserData. A parse
                        // exception is printed and turned into null, so a malformed map never
                        // reaches the router.
                        val jsonString = JSON.toJSONString(data)
                        val userData:UserData? = try {
                             JSON.parseObject(jsonString, UserData::class.java)
                        }catch (e:Exception){
                            e.printStackTrace()
                            null
                        }
                        if(userData == null){
                        }else{
                            // Uses the top activity or the application context to start the app's
                            // main screen, then closes the screen this ViewModel drives.
                            STRouter.service(IAppRouter::class.java).startActivityOfApp(AppManager.getTopActivityOrApp())
                            ui?.finish()
                        }
                    }else if(data is String){
                        // No account has this phone yet: the answer is the verified phone's token,
                        // with which the user completes an account on PerfectActivity.
                        PerfectActivity.start(AppManager.currentActivity(), LoginFlowParam().apply {
                            this.mobile = mobile
                            this.telArea = telArea
                            this.accessToken = data
                        })
                    }
                },{
                    t->
                    if(t is ServiceException){
                        // Either of these codes makes the next loginByMobile call get a captcha
                        // before logging in. Other errors leave needValidate as it is.
                        if(t.code == 20003 || t.code == 200025){
                            needValidate = true;
                        }
                    }
                    // Every login error, captcha-related or not, shows its message and re-enables
                    // the button.
                    val currentActivity = AppManager.currentActivity()
                    ZZToastAlertUtil.showError(currentActivity, t.message);
                    btnStatus.set(ZZButton.NORMAL)
                })
    }

    /**
     * 登录
     */
    fun loginByMobile(activity: Activity, mobile: String, telArea: String, verifycode: String) {
        // With needValidate true the order is: get the captcha id, let the user solve it, then
        // call request with the four captcha values. If the id response has null data, it returns
        // silently and btnStatus stays unchanged.
        if (needValidate) {
            //获取极验captchaOutputId
            LoginRepository.getInstance().getCaptchaOutputId(mobile, telArea)
                    .`as`(AutoDispose.autoDisposable(this.viewModelScope.asScopeProvider()))
                    .subscribe({ result ->
                        if (result.data == null) return@subscribe
                        //发起极验二次验证
                        CaptchaUtils.verifyWithCaptcha(activity, result.data!!, { lotNumber, captchaOutput, passToken, genTime ->
                            //传递二次验证信息登录
                            request(mobile, telArea, verifycode, lotNumber, captchaOutput, passToken, genTime)
                            //重置
                            needValidate = false
                        },
                            { btnStatus.set(ZZButton.NORMAL);ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), it) })
                    },{
                        t ->
                        btnStatus.set(ZZButton.NORMAL);
                        ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(),t.message)
                    })
        } else {
            // No captcha is needed, so the login goes straight out with the captcha fields left
            // null.
            request(mobile, telArea, verifycode)
        }
    }

    /**
     * Releases CaptchaUtils when the ViewModel is cleared, along with the AutoDispose-bound
     * streams.
     */
    override fun onCleared() {
        super.onCleared()
        CaptchaUtils.release()

    }

    /**
     * * 请求过程    getCaptchaOutputId()
     * 1.用phonenum获取captchaOutputId
     * 2.判断verifyCodeStatus,以开始数字验证，停止为关闭倒计时
     */
    fun sendCode(activity:Activity,phonenum: String,ereaCode:String) {
        //获取极验captchaOutputId
        LoginRepository.getInstance().getCaptchaOutputId(phonenum, ereaCode)
            .`as`(AutoDispose.autoDisposable(this.viewModelScope.asScopeProvider()))
            .subscribe({ result ->
                if (result.data == null) return@subscribe
                //发起极验二次验证
                CaptchaUtils.verifyWithCaptcha(activity, result.data!!, { lotNumber, captchaOutput, passToken, genTime ->
                    //传递二次验证信息,更新倒计时
                    verifyCodeStatus.set(VerifyCodeInputView.ENABLE_FALSE)
                    // The code request carries the captcha result. verifyCodeStatus was set to
                    // ENABLE_FALSE just before, so the input stays locked until this call ends in
                    // START or STOP.
                    LoginRepository.getInstance().getLoginCode(phonenum, ereaCode, lotNumber, captchaOutput, passToken, genTime)
                        .`as`(AutoDispose.autoDisposable(this.viewModelScope.asScopeProvider()))
                        .subscribe({
                            ZZToastAlertUtil.showSuccessToast(AppManager.currentActivity(), StringUtils.getString(R.string.all_toast_send_success))
                            verifyCodeStatus.set(VerifyCodeInputView.START)
                        },{
                            t ->
                            verifyCodeStatus.set(VerifyCodeInputView.STOP);
                            ZZToastAlertUtil.showError(AppManager.currentActivity(),t.message)
                        })


                },
                    {verifyCodeStatus.set(VerifyCodeInputView.STOP); ZZToastAlertUtil.showError(AppManager.currentActivity(), it)})
            },{
                t ->
                verifyCodeStatus.set(VerifyCodeInputView.STOP);
                ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(),t.message)
            })
    }
    /**
     * Follows the same captcha-then-send chain as sendCode, but asks for a voice code and never
     * changes verifyCodeStatus or btnStatus. A null captcha id ends it silently.
     */
    fun sendVoiceCode(activity: Activity, phoneNum:String, areaCode:String){
        //获取极验captchaOutputId
        LoginRepository.getInstance().getCaptchaOutputId(phoneNum, areaCode)
            .`as`(AutoDispose.autoDisposable(this.viewModelScope.asScopeProvider()))
            .subscribe({ result ->
                if (result.data == null) return@subscribe
                //发起极验二次验证
                CaptchaUtils.verifyWithCaptcha(activity, result.data!!, { lotNumber, captchaOutput, passToken, genTime ->
                    //传递二次验证信息,发送语音验证码
                    LoginRepository.getInstance().sendVoiceCodeSms(phoneNum, areaCode, lotNumber, captchaOutput, passToken, genTime)
                        .`as`(AutoDispose.autoDisposable(this.viewModelScope.asScopeProvider()))
                        .subscribe({
                            // The success toast reuses the SMS send-success string.
                            ZZToastAlertUtil.showSuccessToast(AppManager.currentActivity(), StringUtils.getString(R.string.all_toast_send_success))
                        },{
                                t ->
                            ZZToastAlertUtil.showError(AppManager.currentActivity(),t.message)
                        })
                },
                    {ZZToastAlertUtil.showError(AppManager.currentActivity(), it)})
            },{
                t ->
                ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(),t.message)
            })
    }
}
