/*
 * Shows the sport result screen: jump() launches this activity from AppManager's current activity,
 * and onCreate renders SportResulMainScreen, whose back action finishes the activity.
 */
package com.galvivio.zzsport.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.lp.st.base.base.AppManager
import com.galvivio.zzsport.result.ui.SportResulMainScreen

class SportResultActivity : ComponentActivity() {

    companion object {

        @JvmStatic
        fun jump() {
            // Launching from the current activity means callers pass no Context; the Intent
            // carries no extras.
            val activity: Activity = AppManager.currentActivity()
            val intent = Intent()
            intent.setClass(activity, SportResultActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SportResulMainScreen(backAction = {
                finish()
            })
        }
    }
}
