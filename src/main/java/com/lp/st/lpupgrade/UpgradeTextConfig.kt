/*
 * Holds the texts shown while an upgrade downloads: progress, finish and failure messages, a
 * service-running notice and network hints. The constructor takes the strings directly, and create
 * reads them from resources.
 */
package com.lp.st.lpupgrade

import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.upgrade.R

/**
 * 弹出框各种显示文字配置
 */
class UpgradeTextConfig (
    val downloading : String,
    val downloadProgress : String,
    val downloadFinish : String,
    val downloadFailed : String,
    val upgradeVersionServiceRunning : String,
    val networkError : String,
    val retryMessage : String
){

    companion object{
        fun create() : UpgradeTextConfig {
            // Each value is looked up through StringUtils.getString when create runs. retryMessage
            // is a fixed literal and is not read from resources.
            return UpgradeTextConfig(
                downloading = StringUtils.getString(R.string.upgrade_downloading),
                downloadProgress = StringUtils.getString(R.string.upgrade_download_progress),
                downloadFinish = StringUtils.getString(R.string.upgrade_download_finish),
                downloadFailed = StringUtils.getString(R.string.upgrade_download_fail),
                upgradeVersionServiceRunning = StringUtils.getString(R.string.upgrade_version_service_runing),
                networkError = StringUtils.getString(R.string.upgrade_network_error),
                retryMessage = "请检查网络 或者 关闭VPN！"
            )
        }
    }
}
