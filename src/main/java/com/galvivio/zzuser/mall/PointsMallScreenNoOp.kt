/*
 * An empty callback: invoking it does nothing at all.
 */
package com.galvivio.zzuser.mall

internal object PointsMallScreenNoOp : () -> Unit {
    override fun invoke() {
    }
}
