/*
 * Backs a screen that binds a payment account: it exposes click listeners for going back and
 * opening customer service, an observable button state, and a submit call. addMinPay sends the
 * entered address, code and nickname to UserRepository. On success it runs the caller's callback,
 * shows a success toast and closes the screen. On failure it shows the error over the current
 * activity and keeps the screen open.
 */
package com.galvivio.zzuser.bindminpay

import android.view.View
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

class AddMinPayViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {

    var back = View.OnClickListener {
        backPress()
    }
    var customer = View.OnClickListener {
        CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
    }
    /**
     * Starts in the ZZButton.DISENABLE state, and bound views pick up any later change through the
     * observable.
     */
    var btnStatus = ObservableInt(ZZButton.DISENABLE)


    /**
     * minapi对接绑定
     */
    fun addMinPay(
        address: String,
        code: String,
        nickName: String,
        function: (() -> Unit)? = null
    ) {
        // The fourth argument is always "15". The AutoDispose step ties the request to
        // viewModelScope, so it is disposed when this view model is cleared.
        UserRepository.getInstance().addAllPay(address, code, nickName, "15")
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // The callback runs before the toast and finish(), while the screen is still open.
                function?.invoke()
                showTopToast(
                    StringUtils.getString(R.string.user_link_success),
                    R.drawable.ic_yy_succeed
                )
                finish()
            }, {
                // The screen stays open, and it.message can be null.
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }
}
