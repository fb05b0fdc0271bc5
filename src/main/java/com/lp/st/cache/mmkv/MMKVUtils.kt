package com.lp.st.cache.mmkv

import android.os.Parcelable
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * Reads and writes objects in the store of the root that MMKVConfig.initConfig returned (null:
 * MMKV's default store); initConfig must run first.
 * Parcelables are stored as such, Strings as they are, everything else as Gson JSON.
 */
object MMKVUtils {

    private const val STORE_ID = "zz_cache"
    private val gson = Gson()

    private val stores = ConcurrentHashMap<String, MMKV>()

    private fun mmkv(root: String?): MMKV {
        return stores.getOrPut(root ?: "") {
            if (root == null) {
                MMKV.defaultMMKV()
            } else {
                MMKV.mmkvWithID(STORE_ID, MMKV.SINGLE_PROCESS_MODE, null, root)
            }
        }
    }

    @JvmStatic
    fun remove(key: String, root: String?) {
        mmkv(root).removeValueForKey(key)
    }

    @JvmStatic
    fun <M> writeObject(key: String, model: Any, clazz: Class<M>, root: String?) {
        when (model) {
            is Parcelable -> mmkv(root).encode(key, model)
            is String -> mmkv(root).encode(key, model)
            else -> mmkv(root).encode(key, gson.toJson(model, clazz))
        }
    }

    /**
     * For generic values such as lists, whose class cannot describe the element type.
     */
    @JvmStatic
    fun writeObject(key: String, model: Any, type: Type, root: String?) {
        mmkv(root).encode(key, gson.toJson(model, type))
    }

    /**
     * Null when the key is missing or its value cannot be read back as clazz.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <M> readObject(key: String, clazz: Class<M>, root: String?): M? {
        val kv = mmkv(root)
        if (!kv.containsKey(key)) return null
        return try {
            when {
                Parcelable::class.java.isAssignableFrom(clazz) ->
                    kv.decodeParcelable(key, clazz as Class<Parcelable>) as M?
                clazz == String::class.java -> kv.decodeString(key) as M?
                else -> kv.decodeString(key)?.let { gson.fromJson(it, clazz) }
            }
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun <M> readObject(key: String, type: Type, root: String?): M? {
        val json = mmkv(root).decodeString(key) ?: return null
        return try {
            gson.fromJson<M>(json, type)
        } catch (e: Exception) {
            null
        }
    }
}
