/*
 * Opens a screen that hosts ForgetPasswordFragment in its container. start launches it from
 * whatever activity AppManager reports as current, so callers need to pass no context.
 */
package com.galvivio.zzlogin.login

import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.XBaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.addFragment
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.login.fragments.ForgetPasswordFragment

class ForgetPasswordActivity : XBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_forgetpassword_activity)
        // Adds the fragment only on first creation, because after recreation the FragmentManager
        // restores it and adding it again would stack a second copy.
        if (savedInstanceState == null) addFragment(supportFragmentManager, ForgetPasswordFragment.newInstance(), R.id.container)
    }

    companion object{
        @JvmStatic
        fun start(){
            Intent(AppManager.currentActivity(),ForgetPasswordActivity::class.java).apply {
                AppManager.currentActivity().startActivity(this)
            }
        }
    }
}
