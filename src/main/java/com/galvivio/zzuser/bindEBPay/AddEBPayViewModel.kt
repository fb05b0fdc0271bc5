/*
 * Holds the back, customer-service and button-state bindings for the add screen and submits the
 * address, verification code and alias through UserRepository. The activity's text watchers write
 * btnStatus and the layout reads it. On success the caller's callback runs first, then a success
 * toast shows and the screen finishes. On error the throwable's message is shown.
 */
package com.galvivio.zzuser.bindEBPay

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.showTopToast
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzuser.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class AddEBPayViewModel : BaseViewModel() {
    var back = View.OnClickListener {
        ui?.backPressed()
    }

    var customer = View.OnClickListener {
        CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
    }

    var btnStatus = ObservableInt(ZZButton.DISENABLE)

    /**
     * AutoDispose ties the subscription to viewModelScope, so it is disposed when the view model
     * is cleared. The optional function runs only on success.
     */
    fun addEBpay(address: String,code: String, nickName: String, function:(() -> Unit)? = null){
        UserRepository.getInstance().addEbPay(address,code,nickName)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                function?.invoke()
                showTopToast(StringUtils.getString(R.string.user_link_success),R.drawable.ic_yy_succeed)
                ui?.finish()
            },{
                ZZToastAlertUtil.showError(AppManager.currentActivity(),it.message)
            })
    }
}
