/*
 * Lists the withdrawal types as plain constants with no data.
 */
package com.galvivio.zzfunds.utils

/**
 * 提现类型定义
 */
enum class WithdrawTypeEnum {
    NONE,
    COMBINE,
    C2C,

    NORMAL,
    TO_DIGICCY,
    DIGICCY,
    PIX,
    WE_CHAT,
    ALI_PAY
}
