/*
 * Maps each recharge category to the integer code held in type.
 */
package com.galvivio.zzfunds.utils

enum class RechargeTypeEnum(val type: Int) {
    Common(0),
    Large(1),
    Cryptocurrency(2),   //虚拟币
}
