/*
 * Hosts the security screen: the activity sets its layout and places a SecurityFragment into it,
 * and the companion offers plain and for-result launchers.
 */
package com.galvivio.zzuser.security

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.utils.addFragment
import com.galvivio.zzuser.R

class SecurityActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_security)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) addFragment(supportFragmentManager, SecurityFragment.newInstance())
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SecurityActivity::class.java))
        }

        /**
         * JvmStatic lets Java callers skip the Companion qualifier; the result returns under
         * requestCode.
         */
        @JvmStatic
        fun startForResult(context: Activity, requestCode: Int) {
            context.startActivityForResult(Intent(context, SecurityActivity::class.java), requestCode)
        }
    }
}
