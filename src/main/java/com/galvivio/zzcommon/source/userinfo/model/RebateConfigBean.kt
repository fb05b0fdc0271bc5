package com.galvivio.zzcommon.source.userinfo.model

/**
 * 返水配置信息
 */
data class RebateConfigBean(
    /*Coin 代码*/
    val coinCode: String,
    /*是否展示返水*/
    val showRebate: Boolean,
    /* 返水说明 */
    val rebateDescription: String,
    /* 返水有效天数 */
    val rebateValidDays: String,
)
