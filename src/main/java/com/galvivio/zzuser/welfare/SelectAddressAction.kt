/*
 * No-argument action that stores its fixed item into the shared selection state when invoked.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState

internal class SelectAddressAction(
    private val item: AddressItem,
    private val selected: MutableState<AddressItem?>
) : () -> Unit {
    override fun invoke() {
        selected.value = item
    }
}
