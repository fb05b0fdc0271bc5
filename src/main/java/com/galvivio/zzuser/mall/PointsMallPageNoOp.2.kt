package com.galvivio.zzuser.mall

/**
 * This stateless singleton does nothing when invoked. It fits wherever a () -> Unit is required.
 */
internal object PointsMallPageNoOp : () -> Unit {
    override fun invoke() {
    }
}
