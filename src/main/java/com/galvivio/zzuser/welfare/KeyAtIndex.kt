/*
 * Looks up the item at an index and returns its key from the given function.
 */
package com.galvivio.zzuser.welfare

private class KeyAtIndex(
    private val key: (AddressItem) -> Any,
    private val items: List<AddressItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
