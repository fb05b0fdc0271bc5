/*
 * Implements Storage over a single MMKV store, and nearly every getter and put simply forwards to
 * the matching MMKV decode or encode call. Construction sets things up first. Only the first
 * instance in a process initializes the MMKV library, then each instance opens its own store by id
 * and enables per-key expiry, which the timed put overloads depend on. String collections are the
 * one case with extra logic: they are joined into one string on write and split back on read.
 */
package com.lp.st.cache

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class MMKVStorageImpl @JvmOverloads constructor(
    context: Context,
    mmkvId: String?,
    multiProcess: Boolean = false
) : Storage {


    /**
     * Store opened in init for mmkvId; every read and write of this instance goes through it.
     */
    private val mmkv: MMKV

    /**
     * MMKV输出
     */
    var logger: ((String) -> Unit)? = {
        Timber.tag(TAG).d(it)
    }


    /**
     * INITIALIZED is shared by all instances, so only the first construction in a process calls
     * MMKV.initialize. The logged message always uses the default Timber logger, because logger
     * can only be replaced after construction.
     */
    init {
        if (INITIALIZED.compareAndSet(false, true)) {
            val rootDir = MMKV.initialize(context.applicationContext)
            logger?.invoke("MMKV initialized and rootDir is: $rootDir")
        }

        // multiProcess selects MMKV's multi-process mode, which is required when more than one
        // process opens the same id. The default, false, gives single-process mode.
        mmkv = MMKV.mmkvWithID(mmkvId, if (multiProcess) MMKV.MULTI_PROCESS_MODE else MMKV.SINGLE_PROCESS_MODE)
        // Enable per-key expiration with no default expiry duration
        mmkv.enableAutoKeyExpire(0)
    }

    override fun clear() = mmkv.clearAll()

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        mmkv.decodeBool(key, defaultValue)

    override fun getByteArray(key: String, defaultValue: ByteArray?): ByteArray? =
        mmkv.decodeBytes(key, defaultValue)

    override fun getDouble(key: String, defaultValue: Double): Double =
        mmkv.decodeDouble(key, defaultValue)

    override fun getFloat(key: String, defaultValue: Float): Float =
        mmkv.decodeFloat(key, defaultValue)


    override fun getInt(key: String, defaultValue: Int): Int = mmkv.decodeInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long = mmkv.decodeLong(key, defaultValue)

    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return mmkv.decodeParcelable(key, clazz)
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return mmkv.decodeString(key, defaultValue)
    }

    /**
     * Reverses put(key, Collection) by splitting on the dollar, comma and newline separator, so a
     * list of "a" and "b" reads back as those two items. A missing key decodes to "" and gives a
     * one-element list holding an empty string. An element that itself contains the separator
     * comes back as several elements.
     */
    override fun getStringList(key: String): List<String> {
        return mmkv.decodeString(key, "")?.split("$,\n") ?: emptyList()
    }

    override fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? {
        return mmkv.decodeStringSet(key, defaultValue)
    }

    override fun hasKey(key: String): Boolean {
        return mmkv.containsKey(key)
    }

    override fun put(key: String, value: String) {
        mmkv.encode(key, value)
    }

    override fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    /**
     * Stores the value with an expiry in seconds, which relies on the enableAutoKeyExpire call in
     * init. The timed overloads below work the same way.
     */
    override fun put(key: String, value: String, expireDurationInSeconds: Int) {
        mmkv.encode(key, value,expireDurationInSeconds)
    }

    override fun put(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Boolean, expireDurationInSeconds: Int) {
        mmkv.encode(key, value,expireDurationInSeconds)
    }

    override fun put(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Int, expireDurationInSeconds: Int) {
        mmkv.encode(key, value,expireDurationInSeconds)
    }

    override fun put(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Long, expireDurationInSeconds: Int) {
        mmkv.encode(key, value,expireDurationInSeconds)
    }

    override fun put(key: String, value: Float) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Float, expireDurationInSeconds: Int) {
        mmkv.encode(key, value,expireDurationInSeconds)
    }

    override fun put(key: String, value: Double) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Double, expireDurationInSeconds: Int) {
        mmkv.encode(key, value,expireDurationInSeconds)
    }

    override fun put(key: String, value: ByteArray) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: ByteArray, expireDurationInSeconds: Int) {
        mmkv.encode(key, value,expireDurationInSeconds)
    }

    override fun put(key: String, value: Set<String>) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Set<String>, expireDurationInSeconds: Int) {
        mmkv.encode(key, value,expireDurationInSeconds)
    }

    override fun put(key: String, value: Parcelable) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Parcelable, expireDurationInSeconds: Int) {
        mmkv.encode(key, value,expireDurationInSeconds)
    }

    /**
     * Lists and other non-Set collections are flattened into one string joined with the separator
     * that getStringList splits on. A Set argument resolves to the Set overload instead.
     */
    override fun put(key: String, value: Collection<String>) {
        mmkv.encode(key, value.joinToString("$,\n"))
    }

    override fun put(key: String, value: Collection<String>, expireDurationInSeconds: Int) {
        mmkv.encode(key, value.joinToString("$,\n"),expireDurationInSeconds)
    }

    companion object {

        private const val TAG = "MMKVStorageImpl"
        /**
         * Shared by every instance in the process; compareAndSet in init flips it only once.
         */
        private val INITIALIZED = AtomicBoolean(false)
    }
}
