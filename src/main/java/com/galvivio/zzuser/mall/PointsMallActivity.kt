package com.galvivio.zzuser.mall

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.utils.ZZTopBanner

class PointsMallActivity : BaseActivity() {

    private val pointsMallModel by viewModels<PointsMallViewModel>()
    private var welfareBlacklistTip: String? = null

    private fun showWelfareBlacklistTip() {
        welfareBlacklistTip?.let { tipText ->
            welfareBlacklistTip = null
            ZZTopBanner.show(this, tipText, com.galvivio.zzcommon.R.drawable.icon_error_toast)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        welfareBlacklistTip = intent.getStringExtra(EXTRA_WELFARE_BLACKLIST_TIP)
        // Removed after reading so any later read of this intent finds no tip to show again.
        intent.removeExtra(EXTRA_WELFARE_BLACKLIST_TIP)
        setContent {
            PointsMallScreen({ finish() }, pointsMallModel)
        }
    }

    override fun onResume() {
        super.onResume()
        showWelfareBlacklistTip()
    }

    companion object {
        private const val EXTRA_WELFARE_BLACKLIST_TIP = "extra_welfare_blacklist_tip"

        @JvmStatic
        fun startMallActivity(welfareBlacklistTip: String? = null) {
            val preActivity = AppManager.currentActivity()
            val intent = Intent(preActivity, PointsMallActivity::class.java)
            // A null or blank tip adds no extra, so no banner is shown.
            welfareBlacklistTip?.takeIf { it.isNotBlank() }?.let {
                intent.putExtra(EXTRA_WELFARE_BLACKLIST_TIP, it)
            }
            preActivity.startActivity(intent)
        }
    }
}
