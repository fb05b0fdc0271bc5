package com.lp.st.lpupgrade.download

/**
 * Posted on EventBus by RetryPermissionActivity: isPermission true restarts the APK download,
 * false ends DownloadService.
 */
class DownLoadStartEvent(val isPermission: Boolean)
