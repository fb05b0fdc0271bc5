/*
 * Shows FxLifePayFragment inside this activity's layout container; start() opens the screen from
 * the activity AppManager reports as current.
 */
package com.galvivio.zzuser.bindFxLifePay

import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.addFragment
import com.galvivio.zzuser.R

class FxLifePayActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start() {
            // Using the current activity as the Intent's context lets callers start this screen
            // without passing a Context.
            val activity = AppManager.currentActivity()
            activity.startActivity(Intent(activity, FxLifePayActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fxlife_layout)
        // Skipped when restoring state, because the fragment manager brings back the existing
        // fragment and adding another would stack a duplicate.
        if (savedInstanceState == null) addFragment(supportFragmentManager,FxLifePayFragment.newInstance(),R.id.container)
    }
}
