/*
 * Wraps a click callback as a function object, and invoking it forwards to onClick.
 */
package com.galvivio.zzuser.welfare

internal class WelfareTabClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
