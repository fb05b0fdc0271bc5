/*
 * Hosts the account list fragment in R.id.container. The static start() opens this screen from
 * whichever activity AppManager reports as current.
 */
package com.galvivio.zzuser.bindminpay

import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.addFragment
import com.galvivio.zzuser.R

class ByMinPayListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ebpay_list)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding it again would stack a duplicate.
        if (savedInstanceState == null) addFragment(supportFragmentManager, ByMinPayListFragment.newInstance(), R.id.container)
    }

    companion object {
        @JvmStatic
        fun start() {
            // Uses the current foreground activity as the launch context, so callers need none.
            with(AppManager.currentActivity()) {
                startActivity(Intent(this, ByMinPayListActivity::class.java))
            }
        }
    }
}
