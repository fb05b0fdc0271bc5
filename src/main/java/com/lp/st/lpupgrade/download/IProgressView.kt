package com.lp.st.lpupgrade.download

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.ServiceCompat
import com.lp.st.lpupgrade.NotificationHelper

/**
 * How DownloadService shows the download: NotificationView for an optional update, DialogProgressView
 * for a forced one (updateType 1).
 */
interface IProgressView {
    fun onShow()

    fun refreshEvent(readLength: Long, countLength: Long)

    /**
     * install opens the system installer on the downloaded APK.
     */
    fun completedEvent(context: Context, install: Intent)

    fun errorEvent(throwable: Throwable)

    fun onDestroy()
}

private const val SERVICE_NOTIFICATION_ID = 1001

/**
 * DownloadService is started with startForegroundService, so it has to go to the foreground with
 * the "service running" notification as soon as it shows its progress view.
 */
internal fun startDownloadForeground(service: Service) {
    try {
        val notification = NotificationHelper(service).serviceNotification
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0
        ServiceCompat.startForeground(service, SERVICE_NOTIFICATION_ID, notification, type)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Percent of countLength read; 0 when the size is unknown.
 */
internal fun percentOf(readLength: Long, countLength: Long): Int =
    if (countLength <= 0) 0 else (readLength * 100 / countLength).toInt().coerceIn(0, 100)
