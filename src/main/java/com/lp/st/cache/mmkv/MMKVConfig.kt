package com.lp.st.cache.mmkv

import android.content.Context
import com.tencent.mmkv.MMKV
import java.io.File

/**
 * Process-wide settings of MMKVUtils. initConfig initialises MMKV and picks the store that
 * MMKVUtils reads and writes: an empty path is MMKV's default store, any other path a store kept
 * in the folder of that name under the app's files dir.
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

    @Volatile
    internal var rootPath: String? = null
        private set

    @JvmStatic
    fun initConfig(context: Context, block: Builder.() -> Unit) {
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
        rootPath = if (builder.path.isEmpty()) null else File(appContext.filesDir, builder.path).absolutePath
        MMKVUtils.reset()
    }
}
