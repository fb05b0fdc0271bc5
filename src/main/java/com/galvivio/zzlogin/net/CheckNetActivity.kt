/*
 * Hosts CheckNetViewModel on a data-bound screen. It gives VMBaseActivity the
 * login_activity_check_net layout, the BR.viewModel variable id and a view-model from
 * createViewModel. It also makes the status bar transparent.
 */
package com.galvivio.zzlogin.net

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.VMBaseActivity
import com.lp.st.base.utils.StatusBarUtil
import com.galvivio.zzcommon.BR
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.databinding.LoginActivityCheckNetBinding

class CheckNetActivity : VMBaseActivity<LoginActivityCheckNetBinding, CheckNetViewModel>() {

    override fun getContentViewLayout(savedInstanceState: Bundle?): Int {
        return R.layout.login_activity_check_net
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null)
    }

    override fun getViewModel(): CheckNetViewModel {
        return createViewModel(CheckNetViewModel::class.java)
    }

    companion object {

        /**
         * Opens the screen from any activity with an explicit intent that carries no extras.
         */
        @JvmStatic
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, CheckNetActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
