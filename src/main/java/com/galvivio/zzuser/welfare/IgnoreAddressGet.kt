/*
 * Stateless address callback that discards the item it receives and does nothing.
 */
package com.galvivio.zzuser.welfare

private object IgnoreAddressGet : (AddressItem) -> Unit {
    override fun invoke(item: AddressItem) = Unit
}
