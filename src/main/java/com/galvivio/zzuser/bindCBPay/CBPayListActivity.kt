/*
 * Hosts the list screen: start() launches it from the activity AppManager reports as current, and
 * onCreate places the list fragment into the layout's container.
 */
package com.galvivio.zzuser.bindCBPay

import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.addFragment
import com.galvivio.zzuser.R

class CBPayListActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start() {
            AppManager.currentActivity().apply {
                startActivity(Intent(this, CBPayListActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ebpay_list)
        // Skipped on recreation, since the fragment manager restores the earlier fragment and
        // adding again would stack a duplicate.
        if (savedInstanceState == null) addFragment(supportFragmentManager,
            CBPayListFragment.newInstance(),
            R.id.container
        )
    }
}
