/*
 * Handles binding an email address. sendCode requests a verification code and turns the code input
 * on or off depending on the result. bindEmail then submits the email with that code, moves the
 * button through its loading state and posts success to isStatus. Both requests are disposed when
 * viewModelScope is cancelled.
 */
package com.galvivio.zzuser.user

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.VerifyCodeInputView
import com.galvivio.zzcommon.widget.ZZButton
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

/**
 * 绑定邮箱viewModel,处理业务逻辑
 */
class BindEmailViewModel : BaseViewModel() {

    //验证码输入框的状态,发送验证码成功后才开始
    var verifyCodeStatus = ObservableInt(VerifyCodeInputView.ENABLE_FALSE)

    //邮箱输入框下面的button状态
    var btnStatus = ObservableInt(ZZButton.DISENABLE)

    /**
     * Starts false and is only ever posted true, once bindEmail succeeds, so observers treat it as
     * the signal that binding is complete.
     */
    val isStatus: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 绑定邮箱
     */
    fun bindEmail(email: String, code: String) {
        // The button stays in loading for the whole request, and only the error path sets it back
        // to NORMAL, so after a success it is left loading.
        btnStatus.set(ZZButton.LOADING)
        UserRepository.getInstance().emailValidate(email, code)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({

                isStatus.postValue(true)

            }) {
                btnStatus.set(ZZButton.NORMAL)
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            }
    }

    /**
     * 发送邮箱验证码
     */
    fun sendCode(email: String) {
        // Disposing with viewModelScope drops a reply that arrives after the ViewModel is cleared,
        // so neither the toast nor the status change runs then.
        UserRepository.getInstance().getEmailCode(email, "")
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), it?.data.toString())
                //发送验证码成功后验证码框开始
                verifyCodeStatus.set(VerifyCodeInputView.START)
            }) {
                //发送验证码失败
                verifyCodeStatus.set(VerifyCodeInputView.STOP)
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            }
    }
}
