/*
 * Forwards each invocation unchanged to the wrapped onBack callback.
 */
package com.galvivio.zzuser.mall

private class PointsMallBackAction(
    private val onBack: () -> Unit
) : () -> Unit {
    override fun invoke() = onBack()
}
