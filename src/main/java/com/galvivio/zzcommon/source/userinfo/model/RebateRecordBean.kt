package com.galvivio.zzcommon.source.userinfo.model

/**
 * expireTime is typed Any, so its runtime type is not fixed here; check it before treating it as a
 * number or string.
 */
data class RebateRecordBean(
    /*领取时间*/
    val claimTime: Long,
    /*货币币种代码*/
    val coinCode: String,
    /*记录创建时间*/
    val createTime: Long,
    /*过期时间*/
    val expireTime: Any,
    /*游戏名称*/
    val gameName: String,
    /*游戏平台 ID*/
    val gamePlatformId: Int,
    /*父用户名称*/
    val parentName: String,
    /*返水总额*/
    val rebateTotal: Double,
    /*领取状态*/
    val receiveStatus: Int,
    /*领取状态名称*/
    val receiveStatusName: String,
    /*返水记录 ID*/
    val recordId: Int,
    /*记录来源*/
    val recordSource: String,
    /*剩余天数*/
    val remainDays: Int,
    /*用户名*/
    val username: String
)
