/*
 * Reports network access by trusting NetworkUtils first, then falling back to whether the system's
 * active network has the INTERNET capability.
 */
package com.galvivio.zzcommon.http.net.v2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.NetworkUtils

/**
 * 轻量网络连通判定。
 *
 * 先使用 NetworkUtils 的判断；不通过时再查询系统当前活动网络是否具备 INTERNET 能力。
 */
object V2NetworkState {

    fun isConnected(): Boolean = NetworkUtils.isConnected() || hasInternetCapability()

    private fun hasInternetCapability(): Boolean {
        // activeNetwork needs API 23, so older devices rely on NetworkUtils alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        // Any exception here yields false instead of propagating.
        return runCatching {
            val cm = AppManager.getsApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            val network = cm.activeNetwork ?: return false
            val capabilities = cm.getNetworkCapabilities(network) ?: return false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }.getOrDefault(false)
    }
}
