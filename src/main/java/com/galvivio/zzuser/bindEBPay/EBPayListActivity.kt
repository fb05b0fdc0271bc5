/*
 * Shows the EB pay list by placing an EBPayListFragment into this activity's container; start()
 * opens the screen from whichever activity AppManager reports as current.
 */
package com.galvivio.zzuser.bindEBPay

import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.addFragment
import com.galvivio.zzuser.R

class EBPayListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ebpay_list)
        // Only on first creation, because after recreation the restored fragment is already
        // present and adding again would stack a duplicate.
        if (savedInstanceState == null) addFragment(
            supportFragmentManager,
            EBPayListFragment.newInstance(),
            R.id.container
        )
    }

    companion object {

        @JvmStatic
        fun start() {
            val activity = AppManager.currentActivity()
            activity.startActivity(Intent(activity, EBPayListActivity::class.java))
        }
    }

}
