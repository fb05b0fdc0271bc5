/*
 * Opens a screen whose body is MemberTitleFragment, placing the caller's type in the intent extra
 * named by MemberTitleType.
 */
package com.galvivio.zzuser.membertitle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.utils.addFragment
import com.galvivio.zzuser.R

class MemberTitleActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int = TypeMember) {
            val intent = Intent(context, MemberTitleActivity::class.java)
            intent.putExtra(MemberTitleType, type)
            context.startActivity(intent)
        }

        // 这些是常量字段，加上 const val 后它们也会变成静态字段
        const val MemberTitleType = "MemberTitleType"
        const val TypeMember = 0
        const val TypeExclusive = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_membertitle)
        // Skipped on recreation because the fragment manager restores the earlier fragment, and
        // adding again would stack a second one.
        if (savedInstanceState == null) addFragment(supportFragmentManager, MemberTitleFragment.newInstance())
    }
}
