/*
 * Hosts the phone-binding screen in a plain activity, opened through the companion's start, which
 * places one BindPhoneFragment inside its container.
 */
package com.galvivio.zzuser.bindphone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.utils.addFragment
import com.galvivio.zzuser.R
import kotlin.jvm.JvmStatic

class BindPhoneActivity : BaseActivity() {

    var fragment: BaseFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_add_bank)
        // Skipped on recreation, because the fragment manager restores the existing fragment and
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) addFragment(supportFragmentManager, BindPhoneFragment.newInstance(null), R.id.container)

    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BindPhoneActivity::class.java))
        }

    }

}
