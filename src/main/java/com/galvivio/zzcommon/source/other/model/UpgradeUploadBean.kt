package com.galvivio.zzcommon.source.other.model

/**
 * 上传用户升级参数
 */
data class UpgradeUploadBean(
    var lastVersion: Int = 0,
    var upgradeClickVersion: Int
)
