/*
 * No-argument callback that only forwards to the wrapped onDismiss function.
 */
package com.galvivio.zzuser.welfare

private class DismissAddressAction(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
