/*
 * Stores one object per key via MMKVUtils, serialised by clazz, under a root that init obtains
 * from MMKVConfig using the configured path.
 */
package com.lp.st.cache.holder

import android.content.Context
import com.lp.st.cache.mmkv.MMKVConfig
import com.lp.st.cache.mmkv.MMKVUtils

class ZZMMKVCacheHolder<M>(
    private val context: Context,
    private val path: String,
    private val clazz: Class<M>
) : MMKVCacheHolder<M> {

    constructor(context: Context, clazz: Class<M>) : this(context, "", clazz)

    /**
     * Volatile so init's write is visible to other threads; before init, MMKVUtils receives null.
     */
    @Volatile
    private var root: String? = null

    override fun init() {
        root = MMKVConfig.initConfig(context) {
            path(this@ZZMMKVCacheHolder.path)
        }
    }

    override fun removeOldCache(key: String) {
        MMKVUtils.remove(key, root)
    }

    override fun addNewCache(key: String, model: M) {
        MMKVUtils.writeObject(key, model as Any, clazz, root)
    }

    override fun readCache(key: String) = MMKVUtils.readObject(key, clazz, root)
}
