/*
 * Address callback that ignores the item it receives and just calls onGet.
 */
package com.galvivio.zzuser.welfare

private class GetAddressAction(
    private val onGet: () -> Unit
) : (AddressItem) -> Unit {
    override fun invoke(item: AddressItem) {
        onGet()
    }
}
