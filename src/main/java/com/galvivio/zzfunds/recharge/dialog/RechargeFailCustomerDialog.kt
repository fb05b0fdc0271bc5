/*
 * A cancelable bottom dialog, shown over the current activity through the companion show(), that
 * points the user to customer service when recharge fails. Its single button dismisses the dialog,
 * then opens customer service with the no-recharge-channel scene, type and message. Last, it
 * overwrites the stored recharge failure set for the user with an empty one.
 */
package com.galvivio.zzfunds.recharge.dialog

import android.view.Gravity
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.dialog.BaseDialog
import com.lp.st.base.utils.blankj.SPUtils
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.utils.CustomEnterScene
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzfunds.R

class RechargeFailCustomerDialog: BaseDialog() {
    companion object {
        @JvmStatic
        fun show() {
            // show() throws unless the current activity is a FragmentActivity, because of this
            // cast.
            val activity = AppManager.currentActivity() as FragmentActivity
            val dialog = RechargeFailCustomerDialog()
            dialog.showDialog(activity.supportFragmentManager, RechargeFailCustomerDialog::class.java.simpleName)
        }
    }

    private val btnCustomer: Button? by lazy {
        // The lookup runs on first access and its result is cached, so reading this before the
        // view exists would keep null.
        view?.findViewById(R.id.btnCustomer)
    }


    override fun contentViewId(): Int {
        return R.layout.funds_dialog_recharge_fail_customer_layout
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCanCancel(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()

        btnCustomer?.setOnClickListener {
            dismissAllowingStateLoss()
            CustomerUtil.goCustomer(
                CustomEnterScene.SCENE_RECHARGE_NO_CHANNEL,
                CustomEnterType.TYPE_RECHARGE_DIALOG,
                getString(R.string.funds_no_recharge_channel)
            )
            // Preferences are stored per user id. When there is no user data or id, the shared
            // name sp_recharge is used instead.
            val uid = CommonRepository.getInstance().getUserData()?.id?.toString()?:"sp_recharge"
            // Replaces whatever set of Longs is held under recharge_fail_time with an empty set.
            SPUtils.getInstance(uid).put("recharge_fail_time", hashSetOf<Long>())
        }
    }
}
