package com.lp.st.cache.webview

import android.app.Application
import java.io.File

/**
 * Sets up, once per process, the folder where intercepted web resources are kept (app cache dir,
 * "webview_intercept").
 */
object WebViewInterceptRequestProxy {

    @Volatile
    private var cacheDir: File? = null

    @JvmStatic
    fun init(application: Application) {
        if (cacheDir != null) return
        synchronized(this) {
            if (cacheDir != null) return
            val dir = File(application.cacheDir, "webview_intercept")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            cacheDir = dir
        }
    }
}
