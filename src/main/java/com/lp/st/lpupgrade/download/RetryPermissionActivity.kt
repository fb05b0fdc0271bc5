package com.lp.st.lpupgrade.download

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import org.greenrobot.eventbus.EventBus

/**
 * Window-less step before a (re)download: on Android 8+ the app must be allowed to install
 * packages, so the user is sent to that setting when it is off. The answer goes to DownloadService
 * as DownLoadStartEvent (true restarts the download, false stops it).
 */
class RetryPermissionActivity : ComponentActivity() {

    private val installSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finishWith(canInstall())
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        if (canInstall()) {
            finishWith(true)
            return
        }
        try {
            installSettings.launch(
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName"))
            )
        } catch (e: Exception) {
            // No settings screen to send the user to: let the download go ahead.
            finishWith(true)
        }
    }

    private fun canInstall(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O || packageManager.canRequestPackageInstalls()

    private fun finishWith(granted: Boolean) {
        EventBus.getDefault().post(DownLoadStartEvent(granted))
        finish()
    }
}
