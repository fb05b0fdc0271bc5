/*
 * Private empty no-argument function, usable as a do-nothing callback.
 */
package com.galvivio.zzuser.vip

private val VipBenefitCellNoOp = fun() {}
