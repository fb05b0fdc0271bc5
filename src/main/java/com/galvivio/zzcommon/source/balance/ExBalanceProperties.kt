package com.galvivio.zzcommon.source.balance

import com.galvivio.zzcommon.source.funds.model.BalanceEntity

/**
 * Receiver forms of getSelectBalance / getDecimalsLength in ExBalance.kt.
 * The JvmNames keep them apart from those functions on the JVM.
 */

/**
 * 默认的钱包币种, see getSelectBalance
 */
@get:JvmName("selectBalanceOf")
val List<BalanceEntity>?.selectBalance: BalanceEntity
    get() = getSelectBalance(this)

/**
 * 默认的钱包币种, see getSelectBalance
 */
@JvmName("selectBalanceOfWallet")
fun List<BalanceEntity>?.getSelectBalance(): BalanceEntity = getSelectBalance(this)

/**
 * 渠道默认币精度, see getDecimalsLength
 */
@get:JvmName("decimalsLengthOf")
val Int.decimalsLength: Int
    get() = getDecimalsLength(this)

/**
 * 渠道默认币精度, see getDecimalsLength
 */
fun Int.getDecimalsLength(): Int = getDecimalsLength(this as Int?)
