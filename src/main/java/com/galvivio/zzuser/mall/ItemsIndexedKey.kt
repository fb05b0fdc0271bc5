/*
 * Keys each index by passing that index and its item to the given key function.
 */
package com.galvivio.zzuser.mall

private class ItemsIndexedKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(it: Int): Any = key(it, items[it])
}
