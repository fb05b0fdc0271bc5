/*
 * Keeps floating views by tag, either as children of an activity's content view (one map per
 * activity) or as WindowManager windows (one map for the whole app). Builder fills a FloatConfig,
 * and build wraps it in an ActivityFloat or AppFloat, stores it in the right map and calls create.
 * Create inflates the layout into a FloatContainer, attaches it invisible and positions it once
 * the sizes are known. FloatContainer turns drags into x/y writes on its holder, and clampAndSnap
 * keeps the position inside the parent and applies the side pattern. LifecycleWatcher is
 * registered once; it counts started activities and tracks the resumed one to refresh system-float
 * visibility, and it drops an activity's floats when the activity is destroyed.
 */
package com.galvivio.zzcommon.widget.floatingview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.galvivio.zzcommon.widget.floatingview.anim.AnimatorAttrs
import com.galvivio.zzcommon.widget.floatingview.anim.DefaultAnimator
import com.galvivio.zzcommon.widget.floatingview.interfaces.OnAppFloatAnimator
import com.galvivio.zzcommon.widget.floatingview.interfaces.OnInvokeView
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * Floating windows of the app, addressed by tag.
 *
 * - [ShowPattern.CURRENT_ACTIVITY] (the default): the float is a child of the activity's content
 *   view and lives as long as that activity; see [show], [hide], [dismiss], [cancel],
 *   [getFloatView].
 * - [ShowPattern.FOREGROUND] / [ShowPattern.ALL_TIME]: a system float in the WindowManager (needs
 *   the overlay permission) that stays over every activity; FOREGROUND ones are hidden while the app
 *   is in the background. See [appFloatIsShow], [getAppFloatView], [dismissAppFloat],
 *   [dismissAppFloatNow].
 *
 * A float can be dragged (unless disabled), snaps to the sides its [SidePattern] names, and calls
 * the callbacks registered with [Builder.registerCallbacksForKotlin].
 */
object ZZFloat {

    /**
     * Used whenever a caller passes a null tag; every lookup and Builder.setTag go through tagOf,
     * so null and "default" address the same float.
     */
    private const val DEFAULT_TAG = "default"

    /**
     * Floats keyed first by their activity, then by tag in creation order; entries leave through
     * ActivityFloat.detach or LifecycleWatcher.onActivityDestroyed.
     */
    private val activityFloats = WeakHashMap<Activity, LinkedHashMap<String, FloatHolder>>()
    /**
     * System floats, at most one per tag across the app; read by LifecycleWatcher.refresh and
     * emptied by AppFloat.detach.
     */
    private val appFloats = LinkedHashMap<String, FloatHolder>()

    /**
     * Each call starts a fresh Builder with a default FloatConfig; nothing is shown until show or
     * create is called on it.
     */
    @JvmStatic
    fun with(context: Context): Builder = Builder(context)

    // ---------------------------------------------------------------- activity floats

    /** Shows again a float of [activity] that was created or hidden. */
    @JvmStatic
    @JvmOverloads
    fun show(activity: Activity, tag: String? = null) {
        // Does nothing when the activity has no float with this tag; setVisible also ignores a
        // float that is already being dismissed.
        activityFloats[activity]?.get(tagOf(tag))?.setVisible(true)
    }

    /** Hides a float of [activity], keeping it for a later [show]. */
    @JvmStatic
    @JvmOverloads
    fun hide(activity: Activity, tag: String? = null) {
        // The container stays attached with visibility GONE, and userHidden keeps it hidden until
        // show is called.
        activityFloats[activity]?.get(tagOf(tag))?.setVisible(false)
    }

    /** Removes a float of [activity] after its exit animation. */
    @JvmStatic
    @JvmOverloads
    fun dismiss(activity: Activity, tag: String? = null) {
        // Falls back to immediate removal when there is no animator or the container is not
        // VISIBLE; see FloatHolder.dismiss.
        activityFloats[activity]?.get(tagOf(tag))?.dismiss(animate = true)
    }

    /** Removes a float of [activity] at once, without animation. */
    @JvmStatic
    @JvmOverloads
    fun cancel(activity: Activity, tag: String? = null) {
        // Remove, detach and the dismiss callback all run before this returns, so the tag can be
        // reused right away.
        activityFloats[activity]?.get(tagOf(tag))?.dismiss(animate = false)
    }

    /** The layout of a float of [activity], or null when there is none with this tag. */
    @JvmStatic
    @JvmOverloads
    fun getFloatView(activity: Activity, tag: String? = null): View? =
        activityFloats[activity]?.get(tagOf(tag))?.contentView

    // ---------------------------------------------------------------- app (system) floats

    @JvmStatic
    fun appFloatIsShow(tag: String? = null): Boolean =
        appFloats[tagOf(tag)]?.isShowing() == true

    /**
     * Returns the inflated layout even while the float is hidden; null once the float is detached,
     * since detach removes it from appFloats.
     */
    @JvmStatic
    fun getAppFloatView(tag: String? = null): View? = appFloats[tagOf(tag)]?.contentView

    /** Removes a system float after its exit animation. */
    @JvmStatic
    @JvmOverloads
    fun dismissAppFloat(activity: Activity? = null, tag: String? = null) {
        // A second call during the exit animation does nothing, because dismiss checks the
        // dismissing flag.
        appFloats[tagOf(tag)]?.dismiss(animate = true)
    }

    /** Removes a system float at once. */
    @JvmStatic
    @JvmOverloads
    fun dismissAppFloatNow(tag: String? = null) {
        // Removal is synchronous, so afterwards appFloats no longer holds the tag and a new float
        // with it can be built.
        appFloats[tagOf(tag)]?.dismiss(animate = false)
    }

    /**
     * Maps a null tag to DEFAULT_TAG.
     */
    private fun tagOf(tag: String?) = tag ?: DEFAULT_TAG

    // ---------------------------------------------------------------- builder

    class Builder internal constructor(private val context: Context) {
        /**
         * Every setter writes here; build hands this same instance to the holder it creates.
         */
        internal val config = FloatConfig()

        /**
         * A null tag is stored as DEFAULT_TAG.
         */
        fun setTag(tag: String?) = apply { config.tag = tagOf(tag) }

        /**
         * invokeView runs once in create with the inflated view, before the container is attached;
         * a layoutId left at 0 makes build do nothing.
         */
        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null) = apply {
            config.layoutId = layoutId
            config.invokeView = invokeView
        }

        fun setShowPattern(showPattern: ShowPattern) = apply { config.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern) = apply { config.sidePattern = sidePattern }

        fun setDragEnable(dragEnable: Boolean) = apply { config.dragEnable = dragEnable }

        /**
         * Sets MATCH_PARENT in the activity LayoutParams or window params; clampAndSnap then gets
         * a max of 0 on that axis.
         */
        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            config.widthMatch = widthMatch
            config.heightMatch = heightMatch
        }

        /** Top-left corner of the float, px from the parent's (or screen's) top-left. */
        fun setLocation(x: Int, y: Int) = apply { config.location = x to y }

        /** Places the float by [gravity] in its parent, then moves it by the offsets (px). */
        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            // Used only when no location is set; placeInitially resolves the horizontal part
            // against the layout direction, so START and END follow RTL.
            config.gravity = gravity
            config.offsetX = offsetX
            config.offsetY = offsetY
        }

        /** Enter/exit animation of an activity float; null shows and removes it at once. */
        fun setAnimator(animator: DefaultAnimator?) = apply { config.animator = animator }

        /** Enter/exit animation of a system float; null shows and removes it at once. */
        fun setAppFloatAnimator(animator: OnAppFloatAnimator?) = apply { config.appAnimator = animator }

        /** Activities over which a system float is hidden. */
        fun setFilter(vararg clazz: Class<*>?) = apply {
            // Stores class names, which AppFloat.refresh compares with the exact class name of the
            // top activity, so subclasses of a listed class are not matched.
            clazz.filterNotNull().forEach { config.filter.add(it.name) }
        }

        /** Shows [notification] while the system float is up (its "foreground" notice). */
        @JvmOverloads
        fun startForeground(startForeground: Boolean, notification: Notification? = null) = apply {
            // With false, any notification passed is dropped; otherwise it is posted on attach and
            // cancelled on detach.
            config.notification = if (startForeground) notification else null
        }

        /**
         * Replaces any earlier callbacks; only the last registration counts.
         */
        fun registerCallbacksForKotlin(builder: FloatCallbacks.Builder.() -> Unit) = apply {
            config.callbacks = FloatCallbacks().apply { registerListener(builder) }
        }

        /** Builds and shows the float. */
        fun show() = build(visible = true)

        /** Builds the float hidden; [ZZFloat.show] makes it appear. Activity floats only. */
        fun create() = build(visible = false)

        private fun build(visible: Boolean) {
            // Without a layout nothing is built and no error is reported.
            if (config.layoutId == 0) return
            if (config.showPattern == ShowPattern.CURRENT_ACTIVITY) {
                val activity = context as? Activity
                // A CURRENT_ACTIVITY float needs an Activity context; with any other context the
                // call returns silently.
                if (activity == null) return
                // The watcher must be running so onActivityDestroyed clears this activity's map;
                // repeated calls register only once.
                LifecycleWatcher.register(activity.application)
                val floats = activityFloats.getOrPut(activity) { LinkedHashMap() }
                // A float with this tag already exists, so it is left untouched; dismiss or cancel
                // it first to replace it.
                if (floats.containsKey(config.tag)) return
                val holder = ActivityFloat(activity, config)
                // Stored before create so a show or hide right after build finds it, though
                // placement only happens in the posted step.
                floats[config.tag] = holder
                holder.create(visible)
            } else {
                // Same rule for system floats: a repeated tag keeps the existing float.
                if (appFloats.containsKey(config.tag)) return
                // Without the overlay permission on Android 6 and later this returns without
                // asking for it and without any callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) return
                LifecycleWatcher.register(context.applicationContext as Application)
                // The application context lets the window outlive any single activity.
                val holder = AppFloat(context.applicationContext, config)
                appFloats[config.tag] = holder
                holder.create(visible)
            }
        }
    }

    // ---------------------------------------------------------------- internals

    internal class FloatConfig {
        var tag: String = DEFAULT_TAG
        var layoutId: Int = 0
        var invokeView: OnInvokeView? = null
        var showPattern: ShowPattern = ShowPattern.CURRENT_ACTIVITY
        var sidePattern: SidePattern = SidePattern.DEFAULT
        var dragEnable: Boolean = true
        var widthMatch: Boolean = false
        var heightMatch: Boolean = false
        /**
         * When set, it overrides gravity and the offsets in placeInitially.
         */
        var location: Pair<Int, Int>? = null
        var gravity: Int = Gravity.TOP or Gravity.START
        var offsetX: Int = 0
        var offsetY: Int = 0
        /**
         * Activity floats animate by default; setAnimator(null) turns that off.
         */
        var animator: DefaultAnimator? = DefaultAnimator(AnimatorAttrs())
        /**
         * System floats have no animation unless one is set.
         */
        var appAnimator: OnAppFloatAnimator? = null
        val filter = HashSet<String>()
        var notification: Notification? = null
        var callbacks: FloatCallbacks? = null
    }

    /** One float: its container view, its position and its drag handling. */
    internal abstract class FloatHolder(val context: Context, val config: FloatConfig) {
        /**
         * Set in create; isInitialized checks let calls made before create return quietly.
         */
        lateinit var container: FloatContainer
        var contentView: View? = null

        /** Hidden by [setVisible] (false), as opposed to hidden over a filtered activity. */
        var userHidden = false
        /**
         * Set once and never cleared, so a dismissed holder cannot be shown again.
         */
        private var dismissing = false

        /**
         * Bounds and position in px; ActivityFloat uses the content view and margins, AppFloat the
         * screen size and window params.
         */
        abstract val parentWidth: Int
        abstract val parentHeight: Int
        abstract var x: Int
        abstract var y: Int
        abstract fun attach()
        abstract fun detach()
        abstract fun enterAnimator(): Animator?
        abstract fun exitAnimator(): Animator?
        abstract fun remove()

        /**
         * Before the first posted step the container is INVISIBLE, which still counts as showing
         * unless the float was built hidden.
         */
        fun isShowing() = !dismissing && ::container.isInitialized && !userHidden && container.visibility != View.GONE

        fun create(visible: Boolean) {
            container = FloatContainer(context, this)
            // Inflated with the container as parent for its layout params but not attached, then
            // added explicitly.
            val view = LayoutInflater.from(context).inflate(config.layoutId, container, false)
            container.addView(view)
            contentView = view
            config.invokeView?.invoke(view)
            // Remembers create() versus show(), so the posted step knows whether to appear.
            userHidden = !visible
            // INVISIBLE, not GONE, so the container is measured and laid out and has a width and
            // height when the posted step runs.
            container.visibility = View.INVISIBLE
            attach()
            // Position once the sizes are known, then appear.
            container.post {
                // Needs the container's measured size, which is why it runs after layout.
                placeInitially()
                if (!userHidden) {
                    container.visibility = View.VISIBLE
                    enterAnimator()?.start()
                    config.callbacks?.show?.invoke(view)
                } else {
                    // A float built with create stays GONE; a later setVisible(true) reaches
                    // applyVisibility, which calls the show callback.
                    container.visibility = View.GONE
                }
            }
        }

        fun setVisible(visible: Boolean) {
            if (!::container.isInitialized || dismissing) return
            userHidden = !visible
            // Shown floats of the system kind may still be hidden later by refresh while
            // userHidden stays false.
            applyVisibility(visible)
        }

        fun applyVisibility(visible: Boolean) {
            val target = if (visible) View.VISIBLE else View.GONE
            // Returns early when the visibility already matches, so show and hide callbacks fire
            // only on a change.
            if (container.visibility == target) return
            container.visibility = target
            contentView?.let { if (visible) config.callbacks?.show?.invoke(it) else config.callbacks?.hide?.invoke(it) }
        }

        fun dismiss(animate: Boolean) {
            if (dismissing || !::container.isInitialized) return
            dismissing = true
            // The exit animation runs only for a VISIBLE float; a hidden or GONE one is removed at
            // once.
            val anim = if (animate && container.visibility == View.VISIBLE) exitAnimator() else null
            if (anim == null) {
                finishDismiss()
            } else {
                anim.addListener(object : AnimatorListenerAdapter() {
                    // onAnimationEnd is also called after a cancel, so removal still happens if
                    // the animation is cut short.
                    override fun onAnimationEnd(animation: Animator) = finishDismiss()
                })
                anim.start()
            }
        }

        private fun finishDismiss() {
            // The view is removed first, then detach drops the map entry (and, for AppFloat, the
            // notification), and only then is the dismiss callback called.
            remove()
            detach()
            config.callbacks?.dismiss?.invoke()
        }

        /**
         * Example: parent 1080 wide, container 200, gravity END|BOTTOM in LTR, offsetX -20 gives x
         * = 1080 - 200 - 20 = 860.
         */
        private fun placeInitially() {
            val w = container.width
            val h = container.height
            val loc = config.location
            if (loc != null) {
                x = loc.first
                y = loc.second
            } else {
                val g = config.gravity
                // Only the horizontal part is made absolute; the vertical part is read from the
                // raw gravity.
                val absH = Gravity.getAbsoluteGravity(g, container.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
                x = when (absH) {
                    Gravity.RIGHT -> parentWidth - w
                    Gravity.CENTER_HORIZONTAL -> (parentWidth - w) / 2
                    else -> 0
                } + config.offsetX
                y = when (g and Gravity.VERTICAL_GRAVITY_MASK) {
                    Gravity.BOTTOM -> parentHeight - h
                    Gravity.CENTER_VERTICAL -> (parentHeight - h) / 2
                    else -> 0
                } + config.offsetY
            }
            // finished = false, so RESULT_ patterns do not snap at placement, while the other
            // patterns snap at once.
            clampAndSnap(finished = false)
        }

        /** Keeps the float inside its parent and applies the side pattern. */
        fun clampAndSnap(finished: Boolean, animate: Boolean = false) {
            // coerceAtLeast(0) keeps the range valid when the float is larger than its parent,
            // pinning it at 0, since coerceIn throws when its minimum exceeds its maximum.
            val maxX = (parentWidth - container.width).coerceAtLeast(0)
            val maxY = (parentHeight - container.height).coerceAtLeast(0)
            var nx = x.coerceIn(0, maxX)
            var ny = y.coerceIn(0, maxY)
            val pattern = config.sidePattern
            // RESULT_ patterns snap only when a drag ends; all other non-DEFAULT patterns snap on
            // every move as well.
            val isResult = pattern.name.startsWith("RESULT_")
            if (pattern != SidePattern.DEFAULT && (finished || !isResult)) {
                val left = nx
                val right = maxX - nx
                val top = ny
                val bottom = maxY - ny
                when (pattern) {
                    SidePattern.LEFT, SidePattern.RESULT_LEFT -> nx = 0
                    SidePattern.RIGHT, SidePattern.RESULT_RIGHT -> nx = maxX
                    SidePattern.TOP, SidePattern.RESULT_TOP -> ny = 0
                    SidePattern.BOTTOM, SidePattern.RESULT_BOTTOM -> ny = maxY
                    SidePattern.AUTO_HORIZONTAL, SidePattern.RESULT_HORIZONTAL ->
                        nx = if (left <= right) 0 else maxX
                    SidePattern.AUTO_VERTICAL, SidePattern.RESULT_VERTICAL ->
                        ny = if (top <= bottom) 0 else maxY
                    SidePattern.AUTO_SIDE, SidePattern.RESULT_SIDE -> {
                        // Picks the nearest edge, with ties going to left, then right, then top.
                        // Example: maxX 880, maxY 1600, position (100, 50) gives distances 100,
                        // 780, 50 and 1550, so ny becomes 0.
                        when (minOf(minOf(left, right), minOf(top, bottom))) {
                            left -> nx = 0
                            right -> nx = maxX
                            top -> ny = 0
                            else -> ny = maxY
                        }
                    }
                    else -> Unit
                }
            }
            // Animates only when the target differs from the current position; otherwise x and y
            // are written directly.
            if (animate && (nx != x || ny != y)) {
                val sx = x
                val sy = y
                // Over 200 ms each frame sets x and y on the way to the target; for AppFloat every
                // set updates the window.
                ValueAnimator.ofFloat(0f, 1f).setDuration(200).apply {
                    addUpdateListener {
                        val f = it.animatedValue as Float
                        // toInt truncates, so intermediate positions can lag the target by under a
                        // pixel until the last frame.
                        x = (sx + (nx - sx) * f).toInt()
                        y = (sy + (ny - sy) * f).toInt()
                    }
                }.start()
            } else {
                x = nx
                y = ny
            }
        }
    }

    /** A float inside an activity's content view, placed with margins from the top-left. */
    internal class ActivityFloat(private val activity: Activity, config: FloatConfig) :
        FloatHolder(activity, config) {
        /**
         * Looked up on each access instead of being cached.
         */
        private val parent: ViewGroup
            get() = activity.findViewById(android.R.id.content)

        override val parentWidth get() = parent.width
        override val parentHeight get() = parent.height

        /**
         * Margins act as offsets from the top-left because attach gives the container TOP|START
         * gravity.
         */
        override var x: Int
            get() = (container.layoutParams as FrameLayout.LayoutParams).leftMargin
            set(value) = updateMargins { it.leftMargin = value }

        override var y: Int
            get() = (container.layoutParams as FrameLayout.LayoutParams).topMargin
            set(value) = updateMargins { it.topMargin = value }

        private fun updateMargins(change: (FrameLayout.LayoutParams) -> Unit) {
            val lp = container.layoutParams as FrameLayout.LayoutParams
            change(lp)
            // Assigning the params back requests a new layout with the changed margins.
            container.layoutParams = lp
        }

        override fun attach() {
            val lp = FrameLayout.LayoutParams(
                if (config.widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (config.heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.gravity = Gravity.TOP or Gravity.START
            parent.addView(container, lp)
        }

        override fun enterAnimator(): Animator? =
            config.animator?.enterAnim(container, parent, config.sidePattern)

        override fun exitAnimator(): Animator? =
            config.animator?.exitAnim(container, parent, config.sidePattern)

        override fun remove() {
            (container.parent as? ViewGroup)?.removeView(container)
        }

        /**
         * The identity check keeps a newer holder with the same tag from being removed; an empty
         * map is dropped with its activity.
         */
        override fun detach() {
            val floats = activityFloats[activity] ?: return
            if (floats[config.tag] === this) floats.remove(config.tag)
            if (floats.isEmpty()) activityFloats.remove(activity)
        }
    }

    /** A system float in the WindowManager. */
    internal class AppFloat(context: Context, config: FloatConfig) : FloatHolder(context, config) {
        private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        private val params = WindowManager.LayoutParams().apply {
            // Overlay windows use TYPE_APPLICATION_OVERLAY on Android 8 and later and the older
            // phone type below it.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_PHONE
            }
            format = PixelFormat.RGBA_8888
            gravity = Gravity.TOP or Gravity.START
            // NOT_TOUCH_MODAL lets touches outside the float reach the windows behind it;
            // NOT_FOCUSABLE keeps key input with the app window.
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            width = if (config.widthMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
            height = if (config.heightMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
        }
        /**
         * Derived from the tag, so two tags with the same hash share one notification id.
         */
        private val notificationId get() = config.tag.hashCode()

        /**
         * A system float is bounded by the display size taken from the resources.
         */
        override val parentWidth get() = context.resources.displayMetrics.widthPixels
        override val parentHeight get() = context.resources.displayMetrics.heightPixels

        override var x: Int
            get() = params.x
            set(value) {
                params.x = value
                // Every x or y write pushes the params to the window, so a drag move updates the
                // layout twice.
                update()
            }

        override var y: Int
            get() = params.y
            set(value) {
                params.y = value
                update()
            }

        private fun update() {
            // Skips the update once the view is detached, for example when a snap animation
            // outlives removal; WindowManager throws for a view it does not hold.
            if (container.isAttachedToWindow) windowManager.updateViewLayout(container, params)
        }

        override fun attach() {
            windowManager.addView(container, params)
            config.notification?.let {
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                    ?.notify(notificationId, it)
            }
        }

        override fun enterAnimator(): Animator? =
            config.appAnimator?.enterAnim(container, params, windowManager, config.sidePattern)

        override fun exitAnimator(): Animator? =
            config.appAnimator?.exitAnim(container, params, windowManager, config.sidePattern)

        override fun remove() {
            // removeViewImmediate removes the window synchronously, before detach runs.
            if (container.isAttachedToWindow) windowManager.removeViewImmediate(container)
        }

        override fun detach() {
            // Same identity check as ActivityFloat.detach, so a newer float with this tag stays
            // registered.
            if (appFloats[config.tag] === this) appFloats.remove(config.tag)
            if (config.notification != null) {
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                    ?.cancel(notificationId)
            }
        }

        /** Shown unless hidden by the caller, over a filtered activity or (FOREGROUND) in the background. */
        fun refresh(top: Activity?, foreground: Boolean) {
            // A float hidden by the caller stays hidden whatever the activity state.
            if (userHidden) return
            val filtered = top != null && config.filter.contains(top.javaClass.name)
            // No started activity means the app is in the background, which hides FOREGROUND
            // floats but not ALL_TIME ones.
            val background = config.showPattern == ShowPattern.FOREGROUND && !foreground
            applyVisibility(!filtered && !background)
        }
    }

    /** Follows the activities so system floats can honour their filter and FOREGROUND pattern. */
    private object LifecycleWatcher : Application.ActivityLifecycleCallbacks {
        private var registered = false
        /**
         * Number of activities counted as started; 0 means the app is in the background.
         */
        private var started = 0
        /**
         * Lets onActivityStopped decrement only for activities whose start was seen, such as ones
         * started before registration.
         */
        private val startedActivities = WeakHashMap<Activity, Boolean>()
        /**
         * The last resumed activity, compared with each float's filter.
         */
        private var top: Activity? = null

        fun register(app: Application) {
            if (registered) return
            registered = true
            app.registerActivityLifecycleCallbacks(this)
        }

        private fun refresh() {
            // Iterates over a copy, so a visibility callback may dismiss a float without
            // disturbing the loop.
            appFloats.values.toList().forEach { (it as? AppFloat)?.refresh(top, started > 0) }
        }

        override fun onActivityStarted(activity: Activity) {
            startedActivities[activity] = true
            started++
            refresh()
        }

        override fun onActivityStopped(activity: Activity) {
            if (startedActivities.remove(activity) != null) started = (started - 1).coerceAtLeast(0)
            // Clears top only when the app goes fully to the background, so filtering keeps using
            // it while another activity starts.
            if (top === activity && started == 0) top = null
            refresh()
        }

        override fun onActivityResumed(activity: Activity) {
            top = activity
            refresh()
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Drops the activity's floats from the registry without running their dismiss
            // callbacks.
            activityFloats.remove(activity)
            if (top === activity) top = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    }

    /** Root of every float: reports touches, drags the float and reports pinch scaling. */
    @SuppressLint("ViewConstructor")
    internal class FloatContainer(context: Context, private val holder: FloatHolder) : FrameLayout(context) {
        /**
         * Movement below this distance still counts as a tap, so child clicks keep working.
         */
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downRawX = 0f
        private var downRawY = 0f
        private var startX = 0
        private var startY = 0
        private var dragging = false
        private val scaleDetector = ScaleGestureDetector(context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    holder.config.callbacks?.onScale?.invoke(detector.scaleFactor)
                    return true
                }
            })

        /**
         * The touchEvent callback sees every event, including those that go to children; the scale
         * detector is fed only when onScale is set.
         */
        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            holder.config.callbacks?.touchEvent?.invoke(this, ev)
            if (holder.config.callbacks?.onScale != null) scaleDetector.onTouchEvent(ev)
            return super.dispatchTouchEvent(ev)
        }

        /**
         * Watches the gesture before children get it and takes it over once a single-finger move
         * passes the slop.
         */
        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            if (!holder.config.dragEnable) return false
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = ev.rawX
                    downRawY = ev.rawY
                    startX = holder.x
                    startY = holder.y
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (ev.pointerCount == 1 &&
                        (abs(ev.rawX - downRawX) > touchSlop || abs(ev.rawY - downRawY) > touchSlop)
                    ) {
                        dragging = true
                    }
                }
            }
            return dragging
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // With dragging off, the container acts like a plain FrameLayout.
            if (!holder.config.dragEnable) return super.onTouchEvent(event)
            when (event.actionMasked) {
                // DOWN reaches here too when no child consumes it, so the drag start is recorded
                // either way.
                MotionEvent.ACTION_DOWN -> {
                    downRawX = event.rawX
                    downRawY = event.rawY
                    startX = holder.x
                    startY = holder.y
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    // Multi-finger moves are consumed without moving the float, leaving them to
                    // the scale detector.
                    if (event.pointerCount > 1) return true
                    val dx = event.rawX - downRawX
                    val dy = event.rawY - downRawY
                    if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) dragging = true
                    if (dragging) {
                        // Position is start plus the total raw delta since DOWN, so it does not
                        // drift. Example: start x 100, finger 35 px right gives x 135 before
                        // clamping.
                        holder.x = startX + dx.toInt()
                        holder.y = startY + dy.toInt()
                        // finished = false: non-RESULT patterns hold the float on their side
                        // during the drag.
                        holder.clampAndSnap(finished = false)
                        holder.config.callbacks?.drag?.invoke(this, event)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) {
                        dragging = false
                        // The final snap is animated and applies RESULT_ patterns too.
                        holder.clampAndSnap(finished = true, animate = true)
                        holder.config.callbacks?.dragEnd?.invoke(this)
                    }
                }
            }
            // Returning true keeps the rest of the gesture coming here.
            return true
        }
    }
}

/**
 * Listeners of one float, registered with `registerCallbacksForKotlin { show { } dismiss { } … }`.
 */
class FloatCallbacks {
    /**
     * Each listener is optional; null ones are skipped where they are called.
     */
    internal var show: ((View) -> Unit)? = null
    internal var hide: ((View) -> Unit)? = null
    internal var dismiss: (() -> Unit)? = null
    internal var touchEvent: ((View, MotionEvent) -> Unit)? = null
    internal var drag: ((View, MotionEvent) -> Unit)? = null
    internal var dragEnd: ((View) -> Unit)? = null
    internal var onScale: ((Float) -> Unit)? = null

    fun registerListener(builder: Builder.() -> Unit) {
        // The lambda runs on a Builder whose setters write this instance's fields; calling one
        // setter twice keeps the last action.
        Builder().builder()
    }

    /**
     * An inner class, so its setters reach the outer listener fields.
     */
    inner class Builder {
        fun show(action: (View) -> Unit) {
            show = action
        }

        fun hide(action: (View) -> Unit) {
            hide = action
        }

        fun dismiss(action: () -> Unit) {
            dismiss = action
        }

        fun touchEvent(action: (View, MotionEvent) -> Unit) {
            touchEvent = action
        }

        fun drag(action: (View, MotionEvent) -> Unit) {
            drag = action
        }

        fun dragEnd(action: (View) -> Unit) {
            dragEnd = action
        }

        /** Pinch scaling of the float, with the factor of each step. */
        fun onScale(action: (Float) -> Unit) {
            // Set only this to make FloatContainer feed touches to its ScaleGestureDetector.
            onScale = action
        }
    }
}
