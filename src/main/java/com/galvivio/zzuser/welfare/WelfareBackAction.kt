/*
 * Wraps a back callback as a function object, and invoking it just calls onBack.
 */
package com.galvivio.zzuser.welfare

internal class WelfareBackAction(
    private val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBack()
    }
}
