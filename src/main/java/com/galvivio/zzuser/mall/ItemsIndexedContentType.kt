/*
 * Content-type lookup for indexed items that yields null for every in-range index.
 */
package com.galvivio.zzuser.mall

private class ItemsIndexedContentType(
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? = items[it]?.let { null }
}
