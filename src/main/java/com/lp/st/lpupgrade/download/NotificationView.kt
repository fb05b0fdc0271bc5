package com.lp.st.lpupgrade.download

import android.app.Service
import android.content.Context
import android.content.Intent
import com.lp.st.lpupgrade.NotificationHelper

/**
 * Shows the download in a notification; when it finishes, tapping the notification installs the
 * APK, and after a failure tapping it retries (RetryPermissionActivity).
 */
class NotificationView(private val service: Service) : IProgressView {

    private val helper = NotificationHelper(service)

    init {
        startDownloadForeground(service)
    }

    override fun onShow() {
        helper.showNotification()
    }

    override fun refreshEvent(readLength: Long, countLength: Long) {
        helper.updateNotification(percentOf(readLength, countLength))
    }

    override fun completedEvent(context: Context, install: Intent) {
        helper.showDownloadCompleteNotifcation(install)
        try {
            context.startActivity(install)
        } catch (e: Exception) {
            // Starting an activity from the background can be refused; the notification stays.
            e.printStackTrace()
        }
    }

    override fun errorEvent(throwable: Throwable) {
        helper.showDownloadFailedNotification()
    }

    override fun onDestroy() {
        helper.onDestroy()
    }
}
