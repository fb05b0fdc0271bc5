/*
 * Hosts the domain choice screen, backed by DomainViewModel. It asks the view model to initialise
 * the root URL on every resume, and it relaunches the whole app when the activity is destroyed.
 */
package com.galvivio.zzlogin.domain

import android.os.Bundle
import android.view.MotionEvent

import com.lp.st.base.activity.VMBaseActivity
import com.lp.st.base.utils.blankj.AppUtils
import com.galvivio.zzlogin.BR
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.databinding.LoginActivityDomainChoiceBinding

class DoMainSetActivity : VMBaseActivity<LoginActivityDomainChoiceBinding, DomainViewModel>() {
    override fun getContentViewLayout(savedInstanceState: Bundle?) =
        R.layout.login_activity_domain_choice

    override fun getViewModelId() = BR.viewModel

    override fun getViewModel(): DomainViewModel? {
        return createViewModel(DomainViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy of this activity, so leaving the screen by any route restarts
        // the app.
        AppUtils.relaunchApp(true)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.initRootUrl()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

}
