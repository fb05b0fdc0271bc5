/*
 * Helpers for a floating window that shows a WebView, an image or a VideoPlayView, plus the
 * ongoing notification shown while it floats. showWebView configures a WebView and then passes the
 * URL to changeWebViewUrl, which picks the WebView or the ImageView by URL prefix. The release
 * helpers destroy the WebView or release the player after ZZFloat has dismissed the window with
 * the same tag. The two private Y positions are computed from screen height when the file's
 * top-level properties are initialized, and calcOffset toggles between them.
 */
package com.galvivio.zzcommon.widget.floatingview.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.getScreenHeight
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.permission.PermissionUtils
import com.galvivio.zzcommon.webview.LogUploadWebViewClient
import com.galvivio.zzcommon.widget.VideoPlayView
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzcommon.widget.floatingview.ZZFloat

private const val NOTIFICATION_CHANNEL_ID = "notification_channel_id"
/**
 * Upper Y stop for the floating window. It is 180.toPX() above the bottom of the screen, so it has
 * a smaller Y than defaultY and sits higher.
 */
private var maxY: Int =
    AppManager.getsApplication().getScreenHeight() - 180.toPX()
/**
 * Resting Y for the floating window, 118.toPX() above the bottom of the screen. calcOffset
 * compares against it with exact equality.
 */
private val defaultY: Int =
    AppManager.getsApplication().getScreenHeight() - 118.toPX()

/**
 * 切换WebView的URL
 */
fun changeWebViewUrl(url: String, webView: WebView, ivWebView: ImageView) {
    // Routing goes by URL prefix only. A URL that matches neither prefix falls through to the
    // final branch, which does the same WebView load as this one.
    if (url.startsWith("https://live.stream-host.example/")) {
        webView.visible()
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = false
        webView.loadUrl(url)
        ivWebView.gone()
    }
    else if (url.startsWith("https://image-host.example")) {
        webView.settings.loadWithOverviewMode = false
        webView.settings.useWideViewPort = false
        webView.gone()
        ivWebView.visible()
        ImageLoader.request.display(webView.context, ivWebView, url)
        ZZToastAlertUtil.showError(AppManager.currentActivity(), ResourceUtils.getString(R.string.all_toast_resource_not_animated))
    }
    else {
        webView.visible()
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = false
        webView.loadUrl(url)
        ivWebView.gone()
    }
}

/**
 * 配置WebView并加载url
 */
@SuppressLint("ObsoleteSdkInt", "SetJavaScriptEnabled")
fun showWebView(webView: WebView, url: String, ivWebView: ImageView) {
    webView.webChromeClient = WebChromeClient()
    // Tags this client "showWebView" in the logging client. onReceivedSslError is overridden so
    // that certificate errors stop the load.
    webView.webViewClient = object : LogUploadWebViewClient("showWebView") {
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // cancel() refuses the connection before the superclass handler runs, so a page with a
            // bad certificate is not shown.
            handler.cancel() //证书有问题时不加载
            super.onReceivedSslError(view, handler, error)
        }
    }
    val settings = webView.settings
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    settings.domStorageEnabled = true
    settings.setSupportZoom(true)
    settings.cacheMode = -1
    settings.allowFileAccess = true
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.loadsImagesAutomatically = true
    settings.displayZoomControls = false
    settings.defaultTextEncodingName = "utf-8"
    webView.settings.javaScriptEnabled = true
    webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
    webView.isScrollbarFadingEnabled = true
    //去除WebView的背景
    webView.setBackgroundColor(Color.TRANSPARENT)
    // background can be null on a WebView, hence the safe call. The transparent colour above
    // handles the case with no drawable.
    webView.background?.alpha = 0
    settings.setSupportZoom(true)
    webView.setInitialScale(100)
    // Settings must be applied before this call, because changeWebViewUrl may load the URL
    // immediately.
    changeWebViewUrl(url, webView, ivWebView)
}

/**
 * 释放WebView资源
 */
fun releaseWebView(webView: WebView?) {
    //WebView独有的，释放webView资源，防止内存泄漏
    webView?.apply {
        this.removeAllViews()
        // Child views are removed before destroy(). Once destroyed, the WebView must not be
        // reused, so callers need a new instance for the next window.
        this.destroy()
    }
}

/**
 * 展示VideoPlayView
 */
fun showVideoPlayerView(videoPlayView: VideoPlayView?, url: String) {
    videoPlayView?.apply {
        this.startMediaPlayer(url)
    }
}

/**
 * 释放VideoPlayView资源
 */
fun releaseVideoPlayer(videoPlayView: VideoPlayView?) {
    videoPlayView?.apply {
        this.releaseMediaPlayer()
    }
}

/**
 * 当前界面是否出现悬浮窗
 *
 * @param tag 悬浮窗的标识
 */
fun appFloatViewIsShowing(tag: String?): Boolean {
    return ZZFloat.appFloatIsShow(tag)
}

/**
 * 检查权限并展示悬浮窗
 *
 * @param tag              悬浮窗标识
 * @param clazz            传给showAppFloatView的Class
 * @param showAppFloatView 展示悬浮窗的回调
 */
fun <T> FragmentActivity.checkPermissionAndShowAppFloatView(
    tag: String? = null,
    clazz: Class<T>? = null,
    showAppFloatView: (tag: String?, clazz: Class<T>?) -> Unit
) {
    // With permission, the callback runs at once. Without it, a TipDialog is shown instead.
    if (PermissionUtils.checkPermission(this)) {
        showAppFloatView(tag, clazz)
    } else { //没有悬浮窗权限就弹出提示dialog
        TipDialog.launch()
            .setContent(StringUtils.getString(R.string.all_request_float_permission))
            .positiveBotton(StringUtils.getString(R.string.all_turn_on), object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The positive button calls the same callback without checking permission
                    // again. Whatever it does to obtain or use the permission is up to the caller.
                    showAppFloatView(tag, clazz) //展示悬浮窗
                }
            })
            .negativeBotton(StringUtils.getString(R.string.all_cancel))
            .show()
    }
}

/**
 * 隐藏相同Tag的悬浮窗
 */
fun dismissIfSameTagAppFloatView(
    activity: Activity,
    tag: String?,
    webView: WebView? = null,
    videoPlayView: VideoPlayView? = null,
) {
    // Nothing is released unless a window with this tag is currently showing. Passing a WebView
    // for a tag that is not shown leaves it alive.
    if (ZZFloat.appFloatIsShow(tag)) {
        ZZFloat.dismissAppFloat(activity, tag)
        // When both views are given, only the WebView is released; the player is left running.
        if (webView != null) {
            releaseWebView(webView)
        } else if (videoPlayView != null) {
            releaseVideoPlayer(videoPlayView)
        }
    }
}

/**
 * 在默认位置和最高位置之间切换悬浮窗的Y坐标
 */
fun calcOffset(lastY: Int): Int {
    // Exact toggle. If lastY equals defaultY the result is maxY. Any other value, including maxY
    // itself or a dragged position, returns defaultY. So two calls starting from defaultY go maxY,
    // then back to defaultY.
    return if (lastY == defaultY) {
        maxY
    } else {
        defaultY
    }
}

/**
 * 构建悬浮窗使用的常驻通知
 */
fun Activity.customNotificationStyle(
    channelId: String? = null,
    channelName: String? = null,
    title: String? = null,
    content: String? = null,
    clazz: Class<*>? = null,
): Notification {
    // A channel exists only on API 26 and above. Below that, API 24–25 sets category and minimum
    // priority on the builder, and older versions use a plain builder.
    val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        //创建渠道
        val channel = NotificationChannel(
            channelId ?: NOTIFICATION_CHANNEL_ID,
            channelName ?: "系统悬浮窗",
            NotificationManager.IMPORTANCE_MIN
        )
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Runs on every call. Creating a channel with an id that already exists does not make a
        // second channel.
        manager.createNotificationChannel(channel)
        Notification.Builder(this, channelId ?: NOTIFICATION_CHANNEL_ID)
            .setCategory(Notification.CATEGORY_SERVICE)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Notification.Builder(this)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setPriority(Notification.PRIORITY_MIN)
    } else {
        Notification.Builder(this)
    }
    // Null title or content falls back to fixed strings. When clazz is null, the content intent is
    // null and tapping opens nothing.
    return builder.setAutoCancel(true)
        .setOngoing(true)
        .setContentTitle(title ?: "悦动体育")
        .setContentText(
            content ?: "悦动体育正在使用弹窗观看比赛，enjoy！"
        )
        .setSmallIcon(R.mipmap.app_logo)
        .setContentIntent(
            clazz?.let {
                // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses and updates one
                // PendingIntent for this activity.
                PendingIntent.getActivity(
                    this, 0, Intent(
                        this, it
                    ), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        ).build()
}

/**
 * 释放资源
 */
fun releaseWebViewOrVideoPlayer() {
    // Any exception from lookup, dismissal or release is swallowed, so this call never throws.
    try {
        // The video tag is checked first. If both windows show, only the video window is dismissed
        // and released in this call.
        if (appFloatViewIsShowing("video_player_app_float_view_tag")) {
            // The view is fetched before dismissAppFloat so that it is still in hand for the
            // release below. findViewById returns null if the id is absent, and the release
            // helpers then do nothing.
            val floatView =
                ZZFloat.getAppFloatView("video_player_app_float_view_tag")
            ZZFloat.dismissAppFloat(
                AppManager.currentActivity(),
                "video_player_app_float_view_tag"
            )
            releaseVideoPlayer(floatView?.findViewById(R.id.videoPlayer))
        } else if (appFloatViewIsShowing("webview_app_float_view_tag")) {
            val floatView = ZZFloat.getAppFloatView("webview_app_float_view_tag")
            ZZFloat.dismissAppFloat(
                AppManager.currentActivity(),
                "webview_app_float_view_tag"
            )
            releaseWebView(floatView?.findViewById(R.id.webView))
        }
    } catch (ignore: Exception) {
    }
}
