/*
 * Drives one upgrade-download notification, plus a separate persistent notification that says the
 * upgrade service is running. showNotification must run first, because it creates the manager and
 * builder; the other methods use null-safe calls and do nothing until then. Progress updates reuse
 * the same builder and NOTIFICATION_ID, so each post replaces the previous one. Two flags,
 * isDownloadSuccess and isFailed, block further progress posts after a finish or a failure, and
 * showNotification clears them again. All texts and the icon come from
 * UpgradeProcessor.getUpgradeParam().
 */
package com.lp.st.lpupgrade

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lp.st.base.R
import com.lp.st.base.utils.blankj.AppUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.lpupgrade.download.RetryPermissionActivity

class NotificationHelper(private val context: Context) {

    private var isDownloadSuccess = false
    private var isFailed = false
    var manager: NotificationManager? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Format template that takes the progress integer as its only argument, used by
     * createNotification and updateNotification.
     */
    private var contentText: String = UpgradeProcessor.getUpgradeParam().upgradeTextConfig.downloadProgress
    private var currentProgress = 0


    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotification(title: CharSequence = AppUtils.getAppName()): NotificationCompat.Builder {
        // Every download notification shares this channel id. On O and above the channel is
        // registered on each call, and re-creating an existing channel with the same values has no
        // effect.
        val channelId = "0"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "ALLEN_NOTIFICATION"
            val channel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            channel.enableLights(false)
            channel.lightColor = Color.RED
            channel.enableVibration(false)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setAutoCancel(true)
        builder.setSmallIcon(UpgradeProcessor.getUpgradeParam().icon)
        builder.setContentTitle(title)

        builder.setTicker(UpgradeProcessor.getUpgradeParam().upgradeTextConfig.downloading)
        // Read again here so a builder made later picks up the current text config, not only the
        // value from construction time.
        contentText = UpgradeProcessor.getUpgradeParam().upgradeTextConfig.downloadProgress
        // Starts the text at 0 progress before any update arrives.
        builder.setContentText(String.format(contentText, 0))
        return builder
    }

    /**
     * A new Notification is built on every access. On O and above it gets its own channel,
     * separate from the download channel. autoCancel is false, so tapping it does not dismiss it.
     */
    val serviceNotification: Notification
        @TargetApi(Build.VERSION_CODES.O)
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = "version_service_id"
                val channelName = "version_service_name"
                // 构建通知渠道
                val notification = NotificationCompat.Builder(context, channelId)
                    .setContentTitle(StringUtils.getString(R.string.app_name))
                    .setContentText(UpgradeProcessor.getUpgradeParam().upgradeTextConfig.upgradeVersionServiceRunning)
                    .setSmallIcon(UpgradeProcessor.getUpgradeParam().icon)
                    .setAutoCancel(false)
                val channel =
                    NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
                channel.enableLights(false)
                channel.enableVibration(false)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
                // 构建通知
                notification.build()
            } else {
                //Low version
                NotificationCompat.Builder(context)
                    .setContentTitle(StringUtils.getString(R.string.app_name))
                    .setContentText(UpgradeProcessor.getUpgradeParam().upgradeTextConfig.upgradeVersionServiceRunning)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setSmallIcon(UpgradeProcessor.getUpgradeParam().icon)
                    .setAutoCancel(false)
                    .build()
            }
        }

    /**
     * Removes only the download notification, and only if showNotification has set the manager.
     */
    fun onDestroy() {
        if (manager != null) {
            manager!!.cancel(NOTIFICATION_ID)
        }
    }

    fun showDownloadCompleteNotifcation(intent: Intent?) {
        // Setting this flag makes any later updateNotification call a no-op, so a late progress
        // event cannot overwrite the finished state.
        isDownloadSuccess = true
        val pendingIntent: PendingIntent? = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE)
        notificationBuilder?.setContentIntent(pendingIntent)
        notificationBuilder?.setContentText(UpgradeProcessor.getUpgradeParam().upgradeTextConfig.downloadFinish)
        // Passing max 0 removes the progress bar from the notification.
        notificationBuilder?.setProgress(0, 0, false)
        // cancelAll first removes the app's previously shown notifications, and then the finished
        // notification is posted with the tap intent.
        manager?.cancelAll()
        manager?.notify(NOTIFICATION_ID, notificationBuilder?.build())
    }

    fun showDownloadFailedNotification() {
        // Marks the download as failed, so progress updates stop until showNotification resets the
        // flags.
        isDownloadSuccess = false
        isFailed = true
        val target = (Intent(context, RetryPermissionActivity::class.java))
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Tapping opens RetryPermissionActivity. FLAG_IMMUTABLE is used from Android S on, and
        // FLAG_UPDATE_CURRENT before it.
        val pendingIntent = PendingIntent.getActivity(context, 0, target, if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder?.setContentIntent(pendingIntent)
        notificationBuilder?.setContentText(UpgradeProcessor.getUpgradeParam().upgradeTextConfig.downloadFailed)
        // Max 100 with progress 0 shows an empty bar rather than hiding it.
        notificationBuilder?.setProgress(100, 0, false)
        manager?.notify(NOTIFICATION_ID, notificationBuilder?.build())
    }

    fun showNotification() {
        isDownloadSuccess = false
        isFailed = false
        manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Replaces any earlier builder, so a new download starts from a fresh notification with 0
        // progress.
        notificationBuilder = createNotification()
        manager!!.notify(NOTIFICATION_ID, notificationBuilder!!.build())
    }

    fun updateNotification(progress: Int) {
        // Posts only when progress rises by more than 5 over the last posted value. For example,
        // with currentProgress 0, a value of 5 is skipped, 6 is posted and stored, and the next
        // post needs at least 12.
        if (progress - currentProgress > 5 && !isDownloadSuccess && !isFailed) {
            // Clears any tap action left on the shared builder, so tapping during the download
            // does nothing.
            notificationBuilder?.setContentIntent(null)
            notificationBuilder?.setContentText(String.format(contentText, progress))
            notificationBuilder?.setProgress(100, progress, false)
            manager?.notify(NOTIFICATION_ID, notificationBuilder?.build())
            currentProgress = progress
        }
    }

    companion object {
        /**
         * A fixed id, so every post and cancel targets the same download notification.
         */
        private const val NOTIFICATION_ID = 1
    }
}
