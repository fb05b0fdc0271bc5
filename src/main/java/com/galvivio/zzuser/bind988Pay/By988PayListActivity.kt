/*
 * Hosts the bound 988Pay list screen. start() opens it from whatever activity AppManager reports
 * as current, and onCreate places By988PayListFragment into R.id.container.
 */
package com.galvivio.zzuser.bind988Pay

import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.addFragment
import com.galvivio.zzuser.R

class By988PayListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ebpay_list)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it itself and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(
                supportFragmentManager,
                By988PayListFragment.newInstance(),
                R.id.container
            )
        }
    }

    companion object {
        @JvmStatic
        fun start() {
            AppManager.currentActivity().run {
                startActivity(Intent(this, By988PayListActivity::class.java))
            }
        }
    }

}
