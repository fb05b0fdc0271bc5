/*
 * Creates a fresh WebView for every acquire call and destroys it on recycle, with no pooling or
 * prewarming. init, or the lazy ensureInitialized, records the application and process name. These
 * decide whether a non-main process gets its own WebView data directory suffix, which must be set
 * before the process creates its first WebView. Provider availability is checked once and cached;
 * when it is absent, acquire shows a toast and returns null. acquire and recycle are synchronized
 * on the object, and recycle called off the main thread reposts itself there.
 */
package com.lp.st.cache.webview

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.blankj.ToastUtils
import java.util.concurrent.CountDownLatch

/**
 * - 不回收、不复用、不预热。
 * - 每次使用都新建 WebView；关闭页面调用 recycle 以彻底销毁。
 * - 系统无WebView时给Toast提示，不抛异常。
 */
object WebViewCacheHolder {

    /**
     * Set by init or lazily by ensureInitialized, and preferred as the WebView's base context so
     * the view holds no caller context while it is created and after recycle.
     */
    private var application: Application? = null
    private var processName: String? = null

    private var isMainProcess: Boolean = true
    /**
     * Once true, the suffix step never runs again, even if setting the suffix threw.
     */
    @Volatile private var suffixSet: Boolean = false
    @Volatile private var hasProvider: Boolean = false
    @Volatile private var hasCheckedProvider: Boolean = false

    /**
     * 初始化：在进程入口（Application.onCreate）调用。
     */
    fun init(application: Application) {
        this.application = application
        this.processName = currentProcessName(application)
        // Example: package "com.x" running in process "com.x:web" gives false, so that process
        // gets the suffix "com.x:web".
        this.isMainProcess = (processName == application.packageName)

        // Android requires the suffix before any WebView is created in the process, so it is
        // applied here at process start.
        ensureDataDirSuffixIfNeeded()

        // 初次快速检查是否有 WebView 组件
        hasProvider = isWebViewAvailable(application)
        hasCheckedProvider = true

        LogHelper.d("WebView init, process=$processName, isMain=$isMainProcess, provider=$hasProvider")
    }

    /**
     * 预热逻辑已禁用：任何进程都不预热，仅输出日志。
     */
    @Synchronized
    fun prepareWebView() {
        LogHelper.d("WebView prewarm disabled.")
    }

    /**
     * 获取 WebView：每次都新建，不复用。
     * 若无系统 WebView，将提示 Toast 并返回 null；非主线程调用也返回 null。
     */
    @Synchronized
    fun acquireWebViewOrNull(context: Context): RobustWebView? {
        ensureInitialized(context)
        ensureDataDirSuffixIfNeeded()
        // Checked before the thread test, so a missing provider shows the toast even when called
        // from a background thread.
        if (!ensureProviderOrHint(context)) return null
        if (Looper.myLooper() != Looper.getMainLooper()) {
            LogHelper.e("acquireWebViewOrNull must be called on main thread.")
            return null
        }
        val base = application ?: context.applicationContext ?: context
        // The view is built on the application context, then its wrapper is pointed at the
        // caller's context; recycle points it back.
        val webView = createWebViewOnMain(MutableContextWrapper(base)) ?: return null
        (webView.context as? MutableContextWrapper)?.baseContext = context
        return webView
    }

    /**
     * 回收 WebView：直接彻底销毁。
     */
    @Synchronized
    fun recycle(webView: RobustWebView) {
        try {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Re-enters recycle on the main thread and returns at once, so teardown never
                // touches the view off its thread.
                Handler(Looper.getMainLooper()).post { recycle(webView) }
                return
            }
            webView.markReleasedExternally()

            webView.setProgressCallBack(null)
            webView.setOnLongClickListener(null)
            webView.setOnTouchListener(null)

            webView.stopLoading()
            // Loading a blank page before destroy stops the previous page's scripts and media.
            webView.loadUrl("about:blank")
            webView.clearHistory()
            webView.clearCache(false)
            webView.removeAllViews()
            webView.setWebChromeClient(null)
            // A plain WebViewClient replaces the caller's client so no page callbacks reach it
            // during teardown.
            webView.setWebViewClient(WebViewClient())
            (webView.parent as? ViewGroup)?.removeView(webView)

            // Swapping the base back to the application detaches the caller's context before
            // destroy.
            val base = application ?: webView.context.applicationContext ?: webView.context
            (webView.context as? MutableContextWrapper)?.baseContext = base

            // 直接销毁，不复用
            webView.destroy()
        } catch (t: Throwable) {
            // Any failure is logged and swallowed, so callers never get an exception from recycle.
            LogHelper.e("recycle WebView error: ${t.message}")
        }
    }

    // ---------------- 内部工具 ----------------

    private fun ensureInitialized(context: Context) {
        // Returns early after init. Otherwise it derives the application from the context and
        // leaves the fields null if none is found, which makes the suffix step skip.
        if (application != null && processName != null) return
        val app = context.applicationContext as? Application
            ?: context as? Application
            ?: return
        application = app
        processName = currentProcessName(app)
        isMainProcess = (processName == app.packageName)
    }

    private fun currentProcessName(context: Context): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28 and later have a direct call. Older levels search running processes for this
            // pid and fall back to the package name if none matches or the lookup throws.
            return Application.getProcessName() ?: context.packageName
        }
        return try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val pid = Process.myPid()
            val list: List<ActivityManager.RunningAppProcessInfo>? = am.runningAppProcesses
            list?.firstOrNull { it.pid == pid }?.processName ?: context.packageName
        } catch (_: Exception) {
            context.packageName
        }
    }

    private fun ensureDataDirSuffixIfNeeded() {
        if (suffixSet || processName == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                if (!isMainProcess) {
                    // Non-main processes need a distinct data directory because WebView does not
                    // let several processes of one app share a directory.
                    WebView.setDataDirectorySuffix(processName!!)
                    suffixSet = true
                } else {
                    // 主进程用默认目录
                    suffixSet = true
                }
            } catch (_: Throwable) {
                suffixSet = true // 标记已处理以免重复尝试
            }
        } else {
            suffixSet = true
        }
    }

    private fun createWebViewOnMain(ctx: Context): RobustWebView? {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // From a background thread, creation is posted to the main looper, and this thread
            // blocks on the latch until the view or null is written to out.
            val latch = CountDownLatch(1)
            val mainHandler = Handler(Looper.getMainLooper())
            var out: RobustWebView? = null
            mainHandler.post {
                out = safeCreate(ctx)
                latch.countDown()
            }
            latch.await()
            return out
        }
        return safeCreate(ctx)
    }

    private fun safeCreate(ctx: Context): RobustWebView? {
        return try {
            // Any Throwable, including a missing or broken provider, becomes null with a log line.
            RobustWebView(ctx)
        } catch (t: Throwable) {
            LogHelper.e("Create WebView failed: ${t.message}")
            null
        }
    }

    private fun ensureProviderOrHint(ctx: Context): Boolean {
        // Normally done already by init; this covers callers that never called init.
        if (!hasCheckedProvider) {
            hasProvider = isWebViewAvailable(ctx)
            hasCheckedProvider = true
        }
        if (!hasProvider) {
            ToastUtils.showShort("系统 WebView 组件未安装或被禁用，无法内嵌显示网页。")
        }
        return hasProvider
    }

    private fun isWebViewAvailable(context: Context): Boolean {
        return try {
            // API 26 and later ask the platform for the current provider package. Older levels
            // accept the first of three fixed package names that is installed and enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (WebView.getCurrentWebViewPackage() != null)
            } else {
                val pm = context.packageManager
                val targets = listOf("com.google.android.webview", "com.android.chrome", "com.android.webview")
                targets.any { pkg ->
                    try { pm.getApplicationInfo(pkg, 0).enabled } catch (_: Exception) { false }
                }
            }
        } catch (_: Throwable) {
            false
        }
    }
}
