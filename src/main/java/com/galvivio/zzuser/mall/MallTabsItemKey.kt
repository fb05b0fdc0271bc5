/*
 * Adapts a two-argument key function to an index-only key by looking up items[index]; an
 * out-of-range index throws.
 */
package com.galvivio.zzuser.mall

private class MallTabsItemKey(
    private val key: (Int, String) -> String,
    private val items: List<String>
) : (Int) -> String {
    override fun invoke(index: Int): String = key(index, items[index])
}
