/*
 * Shows the email-binding screen by hosting BindEmailFragment in the container view. start() opens
 * it from the activity AppManager reports as current.
 */
package com.galvivio.zzuser.user

import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.XBaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.addFragment
import com.galvivio.zzuser.R

class BindEmailActivity  : XBaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_email)
        // Added only on first creation, because after recreation the fragment manager restores the
        // fragment it already holds.
        if (savedInstanceState == null) addFragment(
            supportFragmentManager, BindEmailFragment.newInstance(),
            R.id.container
        )
    }

    companion object {

        @JvmStatic
        fun start() {
            AppManager.currentActivity().startActivity(
                Intent(
                    AppManager.currentActivity(),
                    BindEmailActivity::class.java
                )
            )
        }

    }
}
