/*
 * Hosts the TOPay list screen: start() opens it from whatever activity AppManager reports as
 * current, and onCreate places TOPayListFragment in the layout's container.
 */
package com.galvivio.zzuser.bindTOPay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.addFragment
import com.galvivio.zzuser.R

class TOPayListActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start() {
            AppManager.currentActivity().run {
                startActivity(Intent(this, TOPayListActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ebpay_list)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) addFragment(supportFragmentManager, TOPayListFragment.newInstance(), R.id.container)
    }

}
