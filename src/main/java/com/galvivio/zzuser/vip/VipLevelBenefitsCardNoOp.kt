/*
 * Private empty no-argument function, usable as a do-nothing callback default.
 */
package com.galvivio.zzuser.vip

private val VipLevelBenefitsCardNoOp = fun() {}
