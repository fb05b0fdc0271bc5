package com.galvivio.zzuser.mall

/**
 * Stateless do-nothing callback; the one instance can be passed anywhere.
 * This stateless singleton does nothing when invoked. It fits wherever a () -> Unit is required.
 */
internal object PointsMallPageNoOp : () -> Unit {
    override fun invoke() {
    }
}
