/*
 * Hosts UserInfoFragment in an activity that can be started either plainly or for a result with a
 * caller-chosen request code.
 */
package com.galvivio.zzuser.userinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.utils.addFragment
import com.galvivio.zzuser.R

class UserInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_info)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding it again would create a duplicate.
        if (savedInstanceState == null) addFragment(supportFragmentManager, UserInfoFragment.newInstance())
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }

        @JvmStatic
        fun startForResult(context: Activity, requestCode: Int) {
            context.startActivityForResult(Intent(context, UserInfoActivity::class.java), requestCode)
        }
    }
}
