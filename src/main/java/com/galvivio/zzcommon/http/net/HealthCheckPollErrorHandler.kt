/*
 * Handles a failure to start the periodic health check by printing the stack trace and uploading
 * the message, or an empty string if it is null.
 */
package com.galvivio.zzcommon.http.net

import com.galvivio.zzcommon.utils.LogUploadHelper

internal object HealthCheckPollErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(starError: Throwable) {
        starError.printStackTrace()
        LogUploadHelper.collect("_login", "定时域名健康检测启动失败", starError.message ?: "")
    }
}
