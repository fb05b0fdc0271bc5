/*
 * Hosts the sport-settings screen inside the common titled activity, with the layout inflated
 * through data binding and wired to the activity-scoped SportSettingViewModel. The title bar's
 * right action opens customer service with the person-center entry type. start() launches the
 * screen from whatever activity AppManager reports as current.
 */
package com.galvivio.zzuser.sportSetting

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.ui.CommonTitleActivity
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserActivitySportSettingBinding

class SportSettingActivity  : CommonTitleActivity() {
    /**
     * Created lazily on first access and kept across configuration changes.
     */
    val viewModel: SportSettingViewModel by viewModels()

    override val centerTitle: String get() {
       return getString(R.string.user_sports_settings)
    }

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View? {
        // The root is inflated without attaching it and is handed back to the caller.
        return DataBindingUtil.inflate<UserActivitySportSettingBinding>(
            inflater,
            R.layout.user_activity_sport_setting,
            container,
            false
        ).apply {
            viewModel = this@SportSettingActivity.viewModel
        }.root
    }

    override fun onTitleRightClick() {
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
    }

    companion object {

        @JvmStatic
        fun start() {
            // Starting from an existing activity context means no new-task flag is needed.
            AppManager.currentActivity().startActivity(
                Intent(
                    AppManager.currentActivity(),
                    SportSettingActivity::class.java
                )
            )
        }

    }
}
