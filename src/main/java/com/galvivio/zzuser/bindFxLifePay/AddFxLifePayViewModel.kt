/*
 * Holds the state and actions for the bind screen: the phone and name fields drive btnStatus
 * through one shared property callback, and the same validators are public so the Activity can
 * check input on confirm. addFxLifePay sends the request through UserRepository, tied to
 * viewModelScope. On success it runs the caller's callback, shows a success toast and closes the
 * screen; on failure it only shows the error.
 */
package com.galvivio.zzuser.bindFxLifePay

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.UiEventExtensions
import com.lp.st.base.viewmodel.backPress
import com.lp.st.base.viewmodel.finish
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.showTopToast
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzuser.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.functions.Consumer

class AddFxLifePayViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {

    var back = View.OnClickListener {
        backPress()
    }
    var customer = View.OnClickListener {
        CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
    }

    /**
     * Starts disabled and is recomputed on every change to phone or name; it becomes NORMAL only
     * when both pass their checks.
     */
    var btnStatus = ObservableInt(ZZButton.DISENABLE)

    val phone = ObservableField("")
    val name = ObservableField("")

    /**
     * One callback serves both fields; it ignores which property changed and revalidates both.
     */
    private val simpleWatcher = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            validateAndUpdate()
        }
    }

    init {
        setupValidation()
    }

    private fun setupValidation() {
        // Registered once from init and never removed in this class.
        phone.addOnPropertyChangedCallback(simpleWatcher)
        name.addOnPropertyChangedCallback(simpleWatcher)
        // 初始状态校验
        validateAndUpdate()
    }

    private fun validateAndUpdate() {
        // A null field counts as empty, which fails both checks and keeps the button disabled.
        val mobile = phone.get().orEmpty()
        val cname = name.get().orEmpty()
        val isMobileValid = isValidPhone(mobile)
        val isNameValid = isValidCnName(cname)
        btnStatus.set(if (isMobileValid && isNameValid) ZZButton.NORMAL else ZZButton.DISENABLE)
    }

    // 手机号：1开头的11位数字
    fun isValidPhone(p: String): Boolean {
        // The whole string must match: 12345678901 passes, while 10 or 12 digits, or a leading 2,
        // fail.
        return Regex("^1\\d{10}$").matches(p)
    }

    // 姓名：仅允许2个或以上中文，不能包含数字与符号/空格
    fun isValidCnName(n: String): Boolean {
        val full = "^[\\u4e00-\\u9fa5]{2,}$"
        // Trimmed first, so a name with spaces around it still passes; one character fails, and so
        // does any Latin letter, digit or inner space, since every character must fall in U+4E00
        // to U+9FA5.
        return Regex(full).matches(n.trim())
    }

    fun addFxLifePay(address: String, code: String, nickName: String, realName: String, function: (() -> Unit)?=null) {
        val payObservable = UserRepository.getInstance().addFxLifePay(address, code, nickName, realName)

        // The subscription is disposed when viewModelScope is cancelled, so a reply that arrives
        // after the ViewModel is cleared is not delivered.
        payObservable.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(Consumer {
                // The caller's callback runs before the toast and finish(), so the dialog is
                // dismissed before the screen closes.
                function?.invoke()
                val mgs = StringUtils.getString(R.string.user_link_success)
                showTopToast(
                    mgs,
                    R.drawable.ic_yy_succeed
                )
                finish()
            },
                Consumer {
                    // The throwable's message may be null; nothing else changes, so the dialog and
                    // the screen stay open.
                    ZZToastAlertUtil.showError(
                        AppManager.currentActivity(),
                        it.message
                    )
                })

    }


}
