/*
 * Hosts either the reset or the first-time withdraw password fragment, chosen by the boolean
 * "isResetPwd" extra, which also picks the title. The title bar's right action opens customer
 * service from the person-centre entry.
 */
package com.galvivio.zzuser.withdraw

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.utils.addFragment
import com.galvivio.zzcommon.ui.CommonTitleActivity
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzuser.R

class WithDrawPwdActivity : CommonTitleActivity() {

    private var isResetPwd = false

    override val contentLayoutId: Int get() {
        return R.layout.activity_with_draw_pwd
    }

    override val centerTitle: String
        get() = if (isResetPwd)
            getString(R.string.modify_withdraw_password)
        else getString(R.string.set_withdraw_password)

    @SuppressLint("AutoDispose")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so that centerTitle already reflects the extra if the base
        // class reads the title during its own onCreate.
        isResetPwd = intent.getBooleanExtra("isResetPwd", false)
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment already in the container, so
        // adding it only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            val pageFragment: XBaseFragment = if (isResetPwd) ResetWithdrawPwdFragment() else SetWithdrawPwdFragment()
            addFragment(supportFragmentManager, pageFragment, R.id.container)
        }
    }

    override fun onTitleRightClick() {
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
    }

    companion object {
        @JvmStatic
        fun start(isResetPwd: Boolean) {
            AppManager.currentActivity().startActivity(
                Intent(AppManager.currentActivity(), WithDrawPwdActivity::class.java).apply {
                    putExtra("isResetPwd", isResetPwd)
                })
        }
    }

}
