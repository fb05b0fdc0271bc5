/*
 * Reads default domain lines from a string-array resource through the application context.
 */
package com.galvivio.zzcommon.http.net.v2

import android.content.Context
import com.lp.st.base.base.AppManager
import com.lp.st.base.log.LogHelper
import com.galvivio.zzcommon.R

/**
 * 资源 R.array.v2_domain_config_lines 中的默认域名配置列表。
 */
object DefaultDomainConfig {

    /** 读取默认域名配置列表；读取失败时返回空列表 */
    fun getConfigUrls(): List<String> {
        return try {
            val context: Context? = AppManager.getsApplication()
            // A null application context gives an empty list.
            context
                ?.resources
                ?.getStringArray(R.array.v2_domain_config_lines)
                ?.toList()
                ?: emptyList()
        } catch (e: Throwable) {
            // Any thrown error is only logged, and the result is the same empty list as a missing
            // context.
            LogHelper.d("DefaultDomainConfig configUrls read fail: ${e.message}")
            emptyList()
        }
    }
}
