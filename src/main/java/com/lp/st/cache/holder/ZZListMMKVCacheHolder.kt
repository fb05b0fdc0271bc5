/*
 * Stores a whole list under one MMKV key, as Gson JSON of typeToken's type, in the store that path
 * selects.
 */
package com.lp.st.cache.holder

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.lp.st.cache.mmkv.MMKVConfig
import com.lp.st.cache.mmkv.MMKVUtils

/**
 * Keeps a whole list under one MMKV key, as JSON of typeToken's type.
 */
class ZZListMMKVCacheHolder<M>(
    private val context: Context,
    private val path: String,
    private val typeToken: TypeToken<List<M>>
) : ListMMKVCacheHolder<M>() {

    @Volatile
    private var root: String? = null

    override fun init() {
        // Must run before the other methods; until then root is null, which MMKVUtils treats as
        // MMKV's default store.
        root = MMKVConfig.initConfig(context) {
            path(this@ZZListMMKVCacheHolder.path)
        }
    }

    override fun removeOldCache(key: String) {
        MMKVUtils.remove(key, root)
    }

    override fun addNewCache(key: String, model: List<M>) {
        MMKVUtils.writeObject(key, model, typeToken.type, root)
    }

    override fun readCache(key: String): List<M>? = MMKVUtils.readObject(key, typeToken.type, root)
}
