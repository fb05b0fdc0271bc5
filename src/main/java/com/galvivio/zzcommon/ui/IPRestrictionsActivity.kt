/*
 * Builds a full-screen blocking page in code: a FrameLayout with a background drawable and one
 * button, centred at the bottom, that calls CustomerUtil.goSTTourist. The companion lets other
 * code check whether this page is on top and launch it from the current activity. Back presses
 * never simply leave the page: a press warns, and a second press within two seconds exits the app.
 */
package com.galvivio.zzcommon.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.compose.runtime.internal.StabilityInferred
import com.lp.st.base.activity.XBaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil

@StabilityInferred(parameters = 0)
class IPRestrictionsActivity : XBaseActivity() {

    companion object {
        /**
         * True only when AppManager's current activity is this class, which lets callers skip
         * start when the page is already showing.
         */
        fun isShow(): Boolean =
            AppManager.currentActivity() is com.galvivio.zzcommon.ui.IPRestrictionsActivity

        fun start() {
            val act = AppManager.currentActivity()
            act.startActivity(Intent(act, com.galvivio.zzcommon.ui.IPRestrictionsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    private fun initView() {
        val container = FrameLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundResource(R.drawable.bg_ip_restrictions)  // 背景设置
        }
        // 联系客服
        ImageButton(this).apply {
            // The button is 197 by 50 and sits 100 above the bottom edge, each value converted
            // with toPX.
            val params = FrameLayout.LayoutParams(197.toPX(),50.toPX())
            params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            params.bottomMargin = 100.toPX()
            layoutParams = params
            setBackgroundResource(R.drawable.bg_ip_restrictions_button)
            setOnClickListener {
                CustomerUtil.goSTTourist(CustomEnterType.TYPE_UNKNOWN)
            }
            container.addView(this)
        }
        setContentView(container)
    }


    var mExitTime: Long = 0

    //常规双击退出APP
    override fun onBackPressed() {
        // mExitTime starts at 0, so the first press always warns. Example: a press at 10000 ms
        // stores 10000. A press at 11500 ms gives 1500, which is not above 2000, so AppExit runs.
        // A press at 12500 ms would instead warn again and reset the timer.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            val act = AppManager.currentActivity()
            ZZToastAlertUtil.showWarn(act, ResourceUtils.getString(R.string.all_toast_all_exit_app))
            mExitTime = System.currentTimeMillis()
        } else {
            AppManager.AppExit()
        }
    }
}
