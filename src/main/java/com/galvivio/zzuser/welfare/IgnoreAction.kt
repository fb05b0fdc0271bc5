/*
 * Shared, stateless no-argument callback whose invocation does nothing and returns Unit.
 */
package com.galvivio.zzuser.welfare

private object IgnoreAction : () -> Unit {
    override fun invoke() = Unit
}
