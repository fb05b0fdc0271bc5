/*
 * Key function that returns null for every address item it is given.
 */
package com.galvivio.zzuser.welfare

private object NullItemKey : (AddressItem) -> Any? {
    override fun invoke(item: AddressItem): Any? = null
}
