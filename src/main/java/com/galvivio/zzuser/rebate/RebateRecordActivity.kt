/*
 * Opens the rebate record screen by hosting RebateRecordFragment in a base layout. It starts from
 * whatever activity AppManager reports as current.
 */
package com.galvivio.zzuser.rebate

import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.addFragment
import com.galvivio.zzuser.R
import kotlin.jvm.JvmStatic

class RebateRecordActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start() {
            // The current activity serves as both context and launcher, so callers pass no
            // Context.
            val intent = Intent(AppManager.currentActivity(), RebateRecordActivity::class.java)
            AppManager.currentActivity().startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_base)
        // After recreation the fragment manager restores the existing fragment, so adding again
        // only on a fresh start avoids a duplicate.
        if (savedInstanceState == null) addFragment(supportFragmentManager, RebateRecordFragment.newInstance())
    }
}
