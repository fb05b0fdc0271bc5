/*
 * Maps a list index to its item's content type by applying the given function.
 */
package com.galvivio.zzuser.welfare

private class ContentTypeAtIndex(
    private val contentType: (AddressItem) -> Any?,
    private val items: List<AddressItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
