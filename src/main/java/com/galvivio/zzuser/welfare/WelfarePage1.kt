package com.galvivio.zzuser.welfare

/**
 * Callback that does nothing when invoked.
 */
object WelfarePage1 : () -> Unit {
    override fun invoke() { }
}
