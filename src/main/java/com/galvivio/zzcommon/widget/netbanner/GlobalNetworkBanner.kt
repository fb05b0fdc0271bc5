/*
 * Shows a "network unstable" banner across the app. It tracks the resumed activity through
 * lifecycle callbacks and, while the banner is visible, places a fresh banner view at the top of
 * that activity's decor view. A once-a-second coroutine counts down from the requested seconds,
 * then triggers a domain health check and starts a new round. After three rounds it reveals a link
 * that opens a browser. install must be registered before showUnstable can find an activity. All
 * state changes are moved onto the main thread before they run.
 */
package com.galvivio.zzcommon.widget.netbanner

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.lp.st.base.log.LogHelper
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.http.net.v2.DomainPatchFinderV2

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GlobalNetworkBanner : Application.ActivityLifecycleCallbacks {

    /**
     * Main.immediate runs the launch at once when the caller is already on the main thread.
     * SupervisorJob keeps one failed child from cancelling the scope.
     */
    private val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var topActivityRef: WeakReference<Activity>? = null           // 真正的前台 Activity
    private var bannerHostActivityRef: WeakReference<Activity>? = null    // 我们挂载 banner 的 Activity
    /**
     * Weak references let a destroyed activity and its views be collected, even though this object
     * lives as long as the process.
     */
    private var bannerViewRef: WeakReference<View>? = null

    @Volatile private var visible: Boolean = false
    /**
     * Counts down once per second, from 5 (or the caller's value) through 0 to -1. At -1 a round
     * ends and it resets to 5, so a round lasts six ticks.
     */
    @Volatile private var remainingSeconds: Int = 5

    /**
     * Counts finished rounds, whether they ended by timeout or by the reconnect button. At 3 the
     * browser link is shown.
     */
    @Volatile private var round: Int = 0
    /**
     * Hides the reconnect button after one press until the countdown next reaches 0.
     */
    @Volatile private var manualButtonUsed: Boolean = false
    private var tickerJob: Job? = null
    /**
     * Once set it stays true until hide.
     */
    @Volatile private var showVisitWeb: Boolean = false


    fun install(application: Application) { application.registerActivityLifecycleCallbacks(this) }

    fun showUnstable(countdownSeconds: Int = 5) {
        // Calls from other threads are reposted to the main scope, so the fields and views are
        // only touched on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainScope.launch { showUnstable(countdownSeconds) }
            return
        }
        val activity = topActivityRef?.get()
        val skipSplash = activity?.javaClass?.simpleName?.contains("LaunchActivity") == true
        // If the banner is already showing, a repeat call keeps the current countdown and round
        // and only re-attaches and re-renders.
        if (!visible) {
            visible = true
            remainingSeconds = countdownSeconds
            round = 0
            manualButtonUsed = false
            showVisitWeb = false
            startTickerIfNeeded()
        }
        // With no activity, or on a launch screen, the ticker still runs. The view is attached
        // later, when onActivityResumed sees a suitable activity.
        if (activity == null || skipSplash) return

        ensureBannerAttached(activity)
        render()
    }

    fun hide() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainScope.launch { hide() }
            return
        }
        // Cancelling the job stops the ticker right away. Clearing visible also ends its loop. The
        // view is hidden directly because render only draws while a banner and an activity are
        // both present.
        visible = false
        tickerJob?.cancel()
        tickerJob = null
        bannerViewRef?.get()?.visibility = View.GONE
        remainingSeconds = 5
        round = 0
        manualButtonUsed = false
        showVisitWeb = false
    }

    // ---- Application.ActivityLifecycleCallbacks
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {
        // 记录“当前前台 Activity”，供文案/浏览器跳转等使用
        topActivityRef = WeakReference(activity)

        if (!visible) return

        // 在 Splash 不显示（但允许记录前台引用）
        if (activity.javaClass.simpleName.contains("LaunchActivity")) return

        // 关键：每次恢复前台，都在“当前前台 Activity”注入一份 Banner（不跨 Activity 复用）
        ensureBannerAttached(activity)
        // Insets are requested again so the top padding matches this activity's status bar.
        bannerViewRef?.get()?.let { ViewCompat.requestApplyInsets(it) }
        render()
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // 前台引用清理
        if (topActivityRef?.get() === activity) topActivityRef = null
        // 如果销毁的是“挂载页面”，把它从父容器里移除，引用清空（绝不复用给别的页面）
        if (bannerHostActivityRef?.get() === activity) {
            // The view is detached so the destroyed window no longer holds it. The next resumed
            // activity inflates its own copy.
            bannerViewRef?.get()?.let { v ->
                (v.parent as? ViewGroup)?.removeView(v)
            }
            bannerViewRef = null
            bannerHostActivityRef = null
        }
    }

    // ---------------- internal ----------------

    /** 在当前“前台 Activity”确保挂载一份 Banner；不复用跨页面的 View */
    private fun ensureBannerAttached(activity: Activity) {
        // Activities without a window or a ViewGroup decor get no banner.
        val decor = activity.window?.decorView as? ViewGroup ?: return

        //  如果已挂且挂在当前 root 上，直接返回
        val existed = bannerViewRef?.get()
        // This path is taken when the same activity resumes again.
        if (existed != null && existed.parent === decor) {
            forceOnTop(existed)
            ViewCompat.requestApplyInsets(existed)
            return
        }

        // 若引用存在但 parent 不是当前 root，说明是上个页面的实例，先从上一个父容器移除
        existed?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }

        // --- 新注入一份到当前页面 ---
        val v = LayoutInflater.from(activity).inflate(R.layout.view_network_unstable_banner, decor, false)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.TOP
        }
        v.layoutParams = lp
        // The view starts hidden, and render decides whether it shows.
        v.visibility = View.GONE
        // The very large elevation and Z draw the banner above decor children that have their own
        // elevation.
        v.elevation = 100000f
        v.translationZ = 100000f
        // The padding from the layout is captured once, so repeated inset passes add the status
        // bar height to it instead of stacking it. For example, 8 + 24 gives 32 each time, never
        // 56.
        val paddingTop = v.paddingTop

        // 适配刘海屏/状态栏
        ViewCompat.setOnApplyWindowInsetsListener(v) { view, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            LogHelper.d("topInset $top")
            view.setPadding(view.paddingLeft, paddingTop + top, view.paddingRight, view.paddingBottom)
            // The insets are returned unconsumed, so other views still receive them.
            insets
        }
        ViewCompat.requestApplyInsets(v)

        decor.addView(v)
        bannerViewRef = WeakReference(v)
        bannerHostActivityRef = WeakReference(activity)
        bindActions(v)
        forceOnTop(v)
    }

    private fun bindActions(v: View) {
        v.findViewById<View>(R.id.btnReconnect).setOnClickListener {
            if (!manualButtonUsed) {
                manualButtonUsed = true
                DomainPatchFinderV2.triggerImmediateHealthCheck()
                // A manual reconnect ends the round early. round increases and the countdown
                // restarts at 5, but the button stays hidden until the countdown reaches 0.
                finishRound()
            }
        }
        // 用可点击 Span 覆盖文本点击
        v.findViewById<TextView>(R.id.tvSecondary).setOnClickListener { /* no-op 占位 */ }
    }

    private fun startTickerIfNeeded() {
        // Repeated showUnstable calls do not start a second countdown.
        if (tickerJob?.isActive == true) return
        tickerJob = mainScope.launch {
            while (visible) {
                delay(1000)
                remainingSeconds -= 1
                // When the countdown reaches 0, the reconnect button becomes available again for
                // the next round.
                if (remainingSeconds == 0) manualButtonUsed = false
                render()
                // At -1 the screen has already shown "0", because render clamps the value. The
                // automatic check then runs and the countdown restarts.
                if (remainingSeconds < 0) {
                    DomainPatchFinderV2.triggerImmediateHealthCheck()
                    finishRound()
                }
            }
        }
    }

    private fun finishRound() {
        round += 1
        // With ">=", every later round keeps the link shown as well.
        if (round >= 3) {
            showVisitWeb = true
        }
        remainingSeconds = 5
        render()
    }

    @SuppressLint("StringFormatInvalid")
    private fun render() {
        // Both the attached view and a live foreground activity are needed. Strings and the
        // browser intent use that activity.
        val root = bannerViewRef?.get() ?: return
        // 文案使用“当前前台 Activity”的 Context，避免错位
        val activity = topActivityRef?.get() ?: return

        val primary = root.findViewById<TextView>(R.id.tvPrimary)
        val secondary = root.findViewById<TextView>(R.id.tvSecondary)
        val btn = root.findViewById<View>(R.id.btnReconnect)

        root.visibility = if (visible) View.VISIBLE else View.GONE
        forceOnTop(root)

        primary.text = activity.getString(
            R.string.net_unstable_reconnect_now,
            remainingSeconds.coerceAtLeast(0).toString()
        )
        btn.visibility = if (!manualButtonUsed) View.VISIBLE else View.GONE

        if (showVisitWeb) {
            secondary.visibility = View.VISIBLE
            secondary.text = NetBannerSpan.buildVisitSpan(secondary) {
                openExternalBrowser(activity)
            }
            secondary.highlightColor = Color.TRANSPARENT // 必须去蓝，否则背景色
            secondary.movementMethod = LinkMovementMethod.getInstance()
        } else {
            secondary.visibility = View.GONE
            secondary.movementMethod = null
        }
    }

    private fun openExternalBrowser(activity: Activity) {
        // When mainDomain is empty, the root H5 URL is used instead.
        val url = DomainPatchFinderV2.mainDomain.ifEmpty { UrlManage.getRootH5Url() }
        try {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(view)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * 给 banner 提权
     */
    private fun forceOnTop(v: View) {
        // bringToFront moves the view to the last child position, so it draws above the page
        // content. The parent then lays out and redraws with the new order.
        v.bringToFront()
        (v.parent as? ViewGroup)?.let { parent ->
            parent.requestLayout()
            parent.invalidate()
        }
    }
}
