/*
 * Holds the state and actions for the add screen: the back and customer-service listeners bound
 * from the layout, the confirm-button state that the activity updates, and the submit request.
 * addTOPay sends the address, verification code and nickname through UserRepository. The request
 * is tied to viewModelScope, so the subscription is disposed when the view model is cleared.
 */
package com.galvivio.zzuser.bindTOPay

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

class AddTOPayViewModel : BaseViewModel() {


    var back = View.OnClickListener {
        // If no ui is attached, the safe call does nothing.
        this.ui?.backPressed()
    }

    var customer = View.OnClickListener {
        CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH);
    }

    /**
     * Starts as DISENABLE, so the button stays disabled until the activity's combined text watcher
     * sees both fields filled.
     */
    var btnStatus : ObservableInt = ObservableInt(ZZButton.DISENABLE)


    public fun addTOPay(address: String, code: String,nickName: String,function: (() -> Unit)? = null){
        // On success, the callback (the dialog dismiss) runs first, then the success toast, then
        // the screen finishes. On error, the throwable's message is shown and the screen stays
        // open.
        UserRepository.getInstance().addTOPay(address,code,nickName)
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({
                    function?.let {
                        it()
                    }
                    showTopToast(
                            StringUtils.getString(R.string.user_link_success) ,
                            R.drawable.ic_yy_succeed
                    )
                    ui?.finish()
                },{
                    ZZToastAlertUtil.showError( AppManager.currentActivity(),it.message)
                })
    }
}
