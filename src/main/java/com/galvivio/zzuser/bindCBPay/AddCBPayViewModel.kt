/*
 * Holds the state and actions behind the add-CBPay screen: click listeners for back and customer
 * service, the confirm button's enabled state, an address-format check and the bind request. The
 * activity calls isCBPayAddress before asking for a verification code and calls addCBpay after the
 * code is entered. btnStatus is written by the activity and read through data binding.
 */
package com.galvivio.zzuser.bindCBPay

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.showTopToast
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzuser.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import java.util.regex.Pattern

class AddCBPayViewModel : BaseViewModel() {
    var back = View.OnClickListener {
        ui?.backPressed()
    }

    var customer = View.OnClickListener {
        CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
    }
    /**
     * Starts disabled; AddCBPayActivity switches it to NORMAL only while both fields are
     * non-empty.
     */
    var btnStatus: ObservableInt = ObservableInt(ZZButton.DISENABLE)
    /**
     * Accepts "ec" followed by exactly 32 ASCII letters or digits, 34 characters in all; a
     * 33-character address, or one containing a hyphen, fails.
     */
    private val validator: Pattern by lazy { Pattern.compile("^ec[0-9a-zA-Z]{32}\$") }

    fun addCBpay(address: String, code: String, nickName: String, function: (() -> Unit)? = null) {

		UserRepository.getInstance().addCBPay(address, code, nickName)
			.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                {
                    // The caller's callback runs before the success toast and finish(); on error
                    // it is skipped and the screen stays open.
                    function?.invoke()
                    showTopToast(StringUtils.getString(R.string.user_link_success), R.drawable.ic_yy_succeed)
                    ui?.finish()

                },
                {
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
                }
            )
    }

    /**
     * matches() requires the whole string to fit the pattern, so leading or trailing spaces make
     * it fail.
     */
    fun isCBPayAddress(address: String) = validator.matcher(address).matches()
}
