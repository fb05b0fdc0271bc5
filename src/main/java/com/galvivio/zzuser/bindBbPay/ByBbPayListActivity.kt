/*
 * Shows ByBbPayListFragment inside R.id.container. start() opens this activity from whichever
 * activity AppManager reports as current.
 */
package com.galvivio.zzuser.bindBbPay

import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.addFragment
import com.galvivio.zzuser.R

class ByBbPayListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ebpay_list)
        // Skipped when restoring, because the fragment manager brings back the existing fragment
        // and adding it again would stack a second copy.
        if (savedInstanceState == null) addFragment(supportFragmentManager, ByBbPayListFragment.newInstance(), R.id.container)
    }


    companion object {
        @JvmStatic
        fun start() {
            val activity = AppManager.currentActivity()
            activity.startActivity(Intent(activity, ByBbPayListActivity::class.java))

        }
    }

}
