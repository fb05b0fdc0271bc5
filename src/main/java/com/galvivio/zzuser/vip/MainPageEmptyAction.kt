/*
 * Shared callback whose invocation does nothing.
 */
package com.galvivio.zzuser.vip

internal object MainPageEmptyAction : Function0<Unit> {
    override operator fun invoke() {}
}
