/*
 * Creates a cache holder for single objects or for lists of the given class.
 */
package com.lp.st.cache.factory

import com.lp.st.cache.holder.CacheHolder

interface CacheHolderFactory<M> {

    fun createCacheHolder(clazz: Class<M>): CacheHolder<M>

    fun createListCacheHolder(clazz: Class<M>): CacheHolder<List<M>>
}
