/*
 * Builds MMKV holders that share one context and path; the single holder is given the class, the
 * list holder the Gson TypeToken.
 */
package com.lp.st.cache.factory

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.lp.st.cache.holder.CacheHolder
import com.lp.st.cache.holder.ZZListMMKVCacheHolder
import com.lp.st.cache.holder.ZZMMKVCacheHolder

open class MMKVCacheHolderFactory<M>(
    private val context: Context,
    private val path: String = "",
    private val typeToken: TypeToken<List<M>>
) : CacheHolderFactory<M> {

    override fun createCacheHolder(clazz: Class<M>): CacheHolder<M> {
        return ZZMMKVCacheHolder(context, path, clazz)
    }

    override fun createListCacheHolder(clazz: Class<M>): CacheHolder<List<M>> {
        // The list holder's element type comes from typeToken, not clazz.
        return ZZListMMKVCacheHolder(context, path, typeToken)
    }
}
