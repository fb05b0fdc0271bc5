/*
 * Draws the list row at a given index, marked selected when the shared state holds an equal item,
 * with a click action that stores that item.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class AddressItemContent(
    private val items: List<AddressItem>,
    private val selectedState: MutableState<AddressItem?>
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        val selected = selectedState.value == item
        // Remembered per state and item, so recompositions reuse the same action instance.
        val onClick = remember(selectedState, item) { SelectAddressAction(item, selectedState) }
        AddressRow(
            addressItem = item,
            selected = selected,
            onSelect = onClick
        )
    }
}
