/*
 * Error handler for the remote pool fetch: it prints the stack trace, then logs and uploads a
 * fixed failure message.
 */
package com.galvivio.zzcommon.http.net

import com.lp.st.base.log.LogHelper
import com.galvivio.zzcommon.utils.LogUploadHelper

internal object RemoteFetchErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(remoteError: Throwable) {
        remoteError.printStackTrace()
        LogHelper.d("DomainPatchFinder 获取阿里云IP配置失败（全部失败）")
        LogUploadHelper.collect("_login", "获取阿里云IP配置失败（全部失败）")
    }
}
