/*
 * Hosts TBPayListFragment in the shared pay-list layout and is launched from the current
 * foreground activity.
 */
package com.galvivio.zzuser.bindTBPay

import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.addFragment
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.ActivityPayBaseListBinding

class TBPayListActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start() {
            val activity = AppManager.currentActivity()
            activity.startActivity(Intent(activity, TBPayListActivity::class.java))
        }
    }

    private val binding: ActivityPayBaseListBinding by lazy {
        ActivityPayBaseListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The fragment is added only on first creation. After recreation the FragmentManager
        // restores it, and adding it again would stack a duplicate in the container.
        if (savedInstanceState == null) addFragment(
            supportFragmentManager,
            TBPayListFragment.newInstance(),
            R.id.container
        )
    }
}
