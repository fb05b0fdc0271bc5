/*
 * Key-value MMKV holder whose cached value is a list of M.
 */
package com.lp.st.cache.holder

abstract class ListMMKVCacheHolder<M> : MMKVCacheHolder<List<M>>
