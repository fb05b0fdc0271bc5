/*
 * Empty no-argument callback object that does nothing when invoked.
 */
package com.galvivio.zzuser.mall

private object PointsMallPageNoOp : () -> Unit {
    override fun invoke() = Unit
}
