/*
 * Declares a typed key-value store. Getters take a default that is returned when the key is
 * absent, and each put type has a twin that takes an expiry in seconds. MMKVStorageImpl implements
 * it by delegating to MMKV.
 */
package com.lp.st.cache

import android.os.Parcelable

interface Storage {
    fun clear()
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun getByteArray(key: String, defaultValue: ByteArray? = null): ByteArray?
    fun getDouble(key: String, defaultValue: Double): Double
    fun getFloat(key: String, defaultValue: Float): Float
    fun getInt(key: String, defaultValue: Int): Int
    fun getLong(key: String, defaultValue: Long): Long
    /**
     * There is no default here; clazz tells the implementation which Parcelable type to rebuild,
     * and a missing value is reported as null.
     */
    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T?
    fun getString(key: String, defaultValue: String? = null): String?
    fun getStringList(key: String): List<String>
    fun getStringSet(key: String, defaultValue: Set<String>? = null): Set<String>?
    fun hasKey(key: String): Boolean
    fun put(key: String, value: String)
    fun put(key: String, value: String, expireDurationInSeconds: Int)
    fun remove(key: String)
    fun put(key: String, value: Boolean)
    fun put(key: String, value: Boolean, expireDurationInSeconds: Int)
    fun put(key: String, value: Int)
    fun put(key: String, value: Int, expireDurationInSeconds: Int)
    fun put(key: String, value: Long)
    fun put(key: String, value: Long, expireDurationInSeconds: Int)
    fun put(key: String, value: Float)
    fun put(key: String, value: Float, expireDurationInSeconds: Int)
    fun put(key: String, value: Double)
    fun put(key: String, value: Double, expireDurationInSeconds: Int)
    fun put(key: String, value: ByteArray)
    fun put(key: String, value: ByteArray, expireDurationInSeconds: Int)
    fun put(key: String, value: Set<String>)
    fun put(key: String, value: Set<String>, expireDurationInSeconds: Int)
    fun put(key: String, value: Parcelable)
    fun put(key: String, value: Parcelable, expireDurationInSeconds: Int)
    /**
     * A Set argument matches both this overload and the Set overload. Kotlin picks the more
     * specific Set version, so only lists and other collections reach here, and in MMKVStorageImpl
     * getStringList reads them back.
     */
    fun put(key: String, value: Collection<String>)
    fun put(key: String, value: Collection<String>, expireDurationInSeconds: Int)
}
