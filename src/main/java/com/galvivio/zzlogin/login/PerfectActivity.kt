/*
 * Hosts BindAccountFragment inside a single container for the account-binding step of the login
 * flow. It reads LoginFlowParam from the intent extras under the class's simple name, which is the
 * key start() writes. operationType is then forced to 1 before the parameter reaches the fragment.
 */
package com.galvivio.zzlogin.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.XBaseActivity
import com.lp.st.base.utils.addFragment
import com.galvivio.zzcommon.source.login.model.LoginFlowParam
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.login.fragments.BindAccountFragment

class PerfectActivity : XBaseActivity() {
    lateinit var param: LoginFlowParam
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_login_perfect_activity)
        intent.extras?.let { bundle ->
            param =
                bundle.getSerializable(LoginFlowParam::class.java.simpleName) as LoginFlowParam
            // Whatever operationType the caller set is overwritten here.
            param.operationType = 1
            // On recreation the fragment manager restores the existing fragment, so adding it
            // again would stack a duplicate.
            if (savedInstanceState == null) addFragment(
                supportFragmentManager,
                BindAccountFragment.newInstance(param),
                R.id.container
            )
        }
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context, loginFlowParam: LoginFlowParam
        ) {
            context.startActivity(Intent(context, PerfectActivity::class.java).apply {
                putExtra(LoginFlowParam::class.java.simpleName, loginFlowParam)
            })
        }
    }

}
