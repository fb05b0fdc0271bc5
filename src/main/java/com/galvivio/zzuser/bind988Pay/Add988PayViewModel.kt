/*
 * Holds the bind screen's button state and click listeners, and sends the bind request through
 * UserRepository. On success it runs the caller's callback, shows a success toast and finishes the
 * screen. On failure it shows the error message and leaves the screen open.
 */
package com.galvivio.zzuser.bind988Pay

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

class Add988PayViewModel : BaseViewModel() {

    var back = View.OnClickListener { ui?.backPressed() }
    var customer = View.OnClickListener { CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH) }

    /**
     * Starts disabled; the activity switches it to NORMAL once address and alias are both
     * non-empty.
     */
    var btnStatus = ObservableInt(ZZButton.DISENABLE)

    fun add988Pay(address: String, code: String, nickName: String, function: (() -> Unit)? = null){
        UserRepository.getInstance().add988Pay(address,code,nickName)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe({
                // The callback runs before finish, so the caller can close its dialog first.
                function?.invoke()
                showTopToast(StringUtils.getString(R.string.user_link_success),R.drawable.ic_yy_succeed)
                ui?.finish()
            },{
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }

}
