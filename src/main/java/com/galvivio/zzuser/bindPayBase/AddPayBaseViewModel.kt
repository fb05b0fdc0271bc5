/*
 * Submits a new payout entry (address, code, nickname and withdraw type) through UserRepository
 * and reports the outcome to the user. addPay subscribes through AutoDispose bound to
 * viewModelScope, so the request is dropped when the ViewModel is cleared. On success it runs the
 * optional callback, shows a success toast and closes the screen. On failure it shows the error
 * message on the current activity. btnStatus starts as disabled for the view to bind and update.
 */
package com.galvivio.zzuser.bindPayBase

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.BaseResponse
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
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.coroutinesinterop.asScopeProvider

open class AddPayBaseViewModel (
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {
    /**
     * Delegates to the backPress extension from UiEventExtensions, which routes the event through
     * the shared UI-event channel.
     */
    val back = View.OnClickListener { this@AddPayBaseViewModel.backPress() }

    //客服
    val customer =
        View.OnClickListener { v: View? ->
            CustomerUtil.goCustomer(
                CustomEnterType.TYPE_OTERH
            )
        }

    //是否启用按钮
    var btnStatus = ObservableInt(ZZButton.DISENABLE)

    /**
     * The callback runs before the toast and before finish, so it still executes while the screen
     * is open.
     */
    fun addPay(address: String, code: String, nickName: String, withdrawType: String, function:(()-> Unit)? = null){
        (UserRepository.getInstance().addAllPay(address,code, nickName, withdrawType)
            .`as`(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider()
                )
            ) as ObservableSubscribeProxy<BaseResponse<String>>).subscribe(
            {
                function?.let {
                    it()
                }
                showTopToast(
                    AppManager.getsApplication()
                        .getString(R.string.user_link_success), R.drawable.ic_yy_succeed
                )
                // Closing the screen here means a failed request leaves the user on the form, and
                // only success closes it.
                this@AddPayBaseViewModel.finish()
            }
        ) { e: Throwable ->
            ZZToastAlertUtil.showError(AppManager.currentActivity(), e.message)
        }
    }
}
