/*
 * Shared address callback that drops its argument and has no effect.
 */
package com.galvivio.zzuser.welfare

private object IgnoreAddressSelect : (AddressItem) -> Unit {
    override fun invoke(item: AddressItem) = Unit
}
