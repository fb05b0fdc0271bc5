/*
 * Holds the state and actions of a form that sends an address, code and nickname through
 * UserRepository. The bound view uses back, customer and btnStatus, and calls addBBPay. On success
 * the optional callback runs first, then a success toast, then finish(). On failure only an error
 * is shown.
 */
package com.galvivio.zzuser.bindBbPay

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

class AddBbPayViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(), UiEventExtensions {

    var back = View.OnClickListener { backPress() }


    var customer = View.OnClickListener { CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH) }

    /**
     * Starts disabled, and nothing in this class changes it, so whoever holds the ViewModel must
     * update it.
     */
    var btnStatus = ObservableInt(ZZButton.DISENABLE)

    fun addBBPay(address: String, code: String, nickName: String, function: (() -> Unit)? = null) {
        UserRepository.getInstance().addAllPay(address, code, nickName,"12")
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe({
                function?.invoke()
                showTopToast(
                    StringUtils.getString(R.string.user_link_success),
                    R.drawable.ic_yy_succeed
                )
                finish()
            }, {
                // Nothing is finished on failure, so the form stays open; it.message may be null.
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }


}
