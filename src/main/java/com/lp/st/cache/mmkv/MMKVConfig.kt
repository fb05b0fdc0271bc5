package com.lp.st.cache.mmkv

import android.content.Context
import com.tencent.mmkv.MMKV
import java.io.File

/**
 * initConfig initialises MMKV (once per process) and returns the root of the store for its path,
 * which the caller hands to each MMKVUtils call: an empty path is MMKV's default store (null), any
 * other path a store kept in the folder of that name under the app's files dir.
 */
object MMKVConfig {

    class Builder internal constructor() {
        internal var path: String = ""

        fun path(path: String): Builder {
            this.path = path
            return this
        }
    }

    @Volatile
    private var initialized = false

    @JvmStatic
    fun initConfig(context: Context, block: Builder.() -> Unit): String? {
        val builder = Builder().apply(block)
        val appContext = context.applicationContext ?: context
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    MMKV.initialize(appContext)
                    initialized = true
                }
            }
        }
        return if (builder.path.isEmpty()) null else File(appContext.filesDir, builder.path).absolutePath
    }
}
