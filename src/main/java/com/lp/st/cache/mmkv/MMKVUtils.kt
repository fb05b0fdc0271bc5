package com.lp.st.cache.mmkv

import android.os.Parcelable
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type

/**
 * Reads and writes objects in the store chosen by MMKVConfig.initConfig, which must run first.
 * Parcelables are stored as such, Strings as they are, everything else as Gson JSON.
 */
object MMKVUtils {

    private const val STORE_ID = "zz_cache"
    private val gson = Gson()

    @Volatile
    private var store: MMKV? = null

    internal fun reset() {
        store = null
    }

    private fun mmkv(): MMKV {
        store?.let { return it }
        synchronized(this) {
            store?.let { return it }
            val root = MMKVConfig.rootPath
            val created = if (root == null) {
                MMKV.defaultMMKV()
            } else {
                MMKV.mmkvWithID(STORE_ID, MMKV.SINGLE_PROCESS_MODE, null, root)
            }
            store = created
            return created
        }
    }

    @JvmStatic
    fun remove(key: String) {
        mmkv().removeValueForKey(key)
    }

    @JvmStatic
    fun <M> writeObject(key: String, model: Any, clazz: Class<M>) {
        when (model) {
            is Parcelable -> mmkv().encode(key, model)
            is String -> mmkv().encode(key, model)
            else -> mmkv().encode(key, gson.toJson(model, clazz))
        }
    }

    /**
     * For generic values such as lists, whose class cannot describe the element type.
     */
    @JvmStatic
    fun writeObject(key: String, model: Any, type: Type) {
        mmkv().encode(key, gson.toJson(model, type))
    }

    /**
     * Null when the key is missing or its value cannot be read back as clazz.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <M> readObject(key: String, clazz: Class<M>): M? {
        val kv = mmkv()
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
    fun <M> readObject(key: String, type: Type): M? {
        val json = mmkv().decodeString(key) ?: return null
        return try {
            gson.fromJson<M>(json, type)
        } catch (e: Exception) {
            null
        }
    }
}
