/*
 * Address callback that passes the item to onConfirm, then calls onDismiss, in that order.
 */
package com.galvivio.zzuser.welfare

private class ConfirmAddressAction(
    private val onConfirm: (AddressItem) -> Unit,
    private val onDismiss: () -> Unit
) : (AddressItem) -> Unit {
    override fun invoke(item: AddressItem) {
        onConfirm(item)
        onDismiss()
    }
}
