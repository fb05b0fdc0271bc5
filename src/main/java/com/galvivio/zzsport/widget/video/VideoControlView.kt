/*
 * Provides an overlay for a video that slides its top and bottom control bars in and out, switches
 * between portrait and landscape full screen, and holds caller-supplied views in separate
 * landscape and portrait slots. Each ACTION_DOWN goes through onTouchEvent, which tells a single
 * tap (toggle the bars after 300 ms) from a double tap (switch orientation). A main-looper handler
 * runs the timed steps: the auto-hide, the delayed single-tap action, and a second-stage
 * status-bar hide after the bars animate out. onConfigurationChanged swaps the landscape and
 * portrait containers and sets isMaxScreen, which then decides which containers get animated and
 * whether the status bar is touched.
 */
package com.galvivio.zzsport.widget.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.isLandscape
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportVideoUiControlBinding
import com.galvivio.zzsport.widget.live.GiftAnimView

open class VideoControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var binding: SportVideoUiControlBinding

    /**
     * The initializer does not run this setter; each later assignment of true posts another
     * auto-hide 3 s ahead without removing earlier posts.
     */
    var autoHide = true
        set(value) {
            field = value

            if (value) {
                handler.postDelayed(callback, 3000)
            }
        }

    private val handler = object : Handler(Looper.getMainLooper()) {}

    var isCanMaxScreen = true


    /**
     * Auto-hide step: it does nothing while autoHide is false, so turning autoHide off suppresses
     * hides that are already posted.
     */
    private val callback = Runnable {
        if (autoHide.not()) {
            return@Runnable
        }

        hideControlChrome()
        isShow = false
    }

    /**
     * Delayed single-tap action, posted 300 ms ahead so that a second tap inside that window can
     * cancel it and count as a double tap.
     */
    private val callbackDelay = Runnable {
        dealTouchEvent()
    }

    /**
     * Whether the control bars are treated as shown; the overlay starts with them shown.
     */
    private var isShow = true

    /**
     * Second stage of hiding, run HIDE_CHROME_DELAY after the bars start animating out; it hides
     * the status bar (full screen only) and tells observers the chrome is gone.
     */
    private val hideChromeRunnable = Runnable {
        hideStatusBar()
        showAnimateLD.value = false
    }

    init {
        // In the layout editor binding stays uninitialized, so any member that touches binding
        // would throw there.
        if (isInEditMode) {
            inflate(context, R.layout.sport_video_ui_control, this)
        } else {
            binding = SportVideoUiControlBinding.inflate(LayoutInflater.from(context), this, true)
        }

        // The first auto-hide fires 5 s after construction. Later ones use 3 s.
        handler.postDelayed(callback, 5000)
    }

    private fun dealTouchEvent() {
        if (isShow) {
            hideControlChrome()
            isShow = false
        } else {
            // Showing cancels a pending second-stage hide so the status bar and showAnimateLD are
            // not switched off after the bars come back.
            handler.removeCallbacks(hideChromeRunnable)
            showBottom()
            showTop()
            showStatusBar()
            handler.removeCallbacks(callback)
            handler.postDelayed(callback, 3000)

            showAnimateLD.value = true
            isShow = true
        }
    }

    /**
     * Time of the previous ACTION_DOWN, in wall-clock milliseconds, used for double-tap detection.
     */
    var lastMills: Long = 0

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // With the soft keyboard up in portrait, taps are passed through without toggling
            // anything.
            if (KeyBoardUtils.isSoftInputVisible(AppManager.currentActivity())
                && isLandscape().not()
            ) {
                return super.onTouchEvent(event)
            }

            val currentMills = System.currentTimeMillis()
            // Example: a down at 1000 posts the toggle for 1300; a down at 1200 is 200 ms later,
            // so the toggle is cancelled and the orientation switches instead. A down at 1500 or
            // later would post a new toggle.
            if (currentMills - lastMills < 300) {
                handler.removeCallbacks(callbackDelay)
                toggleScreenDirect()
            } else {
                handler.postDelayed(callbackDelay, 300)
            }
            lastMills = currentMills
        }

        return super.onTouchEvent(event)
    }

    /**
     * Set only in onConfigurationChanged, so it follows the orientation the system last reported,
     * not the one last requested.
     */
    private var isMaxScreen = false
    fun toggleScreenDirect() {
        // Either lock blocks rotation both ways.
        if (isPermissionLock || isAnchorOffwork) {
            return
        }

        // 最大化，切换到小屏 means maximized, switching to the small screen.
        if (isMaxScreen) {//最大化，切换到小屏
            gotoScreenNormal()
        } else {
            //切换到大屏
            gotoScreenFullscreen()
        }
    }

    //是否是主播下班了
    private var isAnchorOffwork = false
    fun setAnchorOffwork(isOff: Boolean) {
        isAnchorOffwork = isOff
    }
    /**
     * Matches setAnchorOffwork; while true, toggleScreenDirect does nothing.
     */
    fun isAnchorOffwork(): Boolean = isAnchorOffwork

    /**
     * 权限锁定，不旋转屏幕
     */
    var isPermissionLock: Boolean = false

    fun addLandTopView(view: View) {
        // The landscape and portrait top, fix and bottom setters replace any earlier child, so
        // each slot holds one view.
        binding.framelayoutLandTop.removeAllViews()
        binding.framelayoutLandTop.addView(view)
    }

    fun addLandFixView(view: View) {
        binding.framelayoutLandFix.removeAllViews()
        binding.framelayoutLandFix.addView(view)
    }

    fun addLandBottomView(view: View) {
        binding.framelayoutLandBottom.removeAllViews()
        binding.framelayoutLandBottom.addView(view)
        // Parameters are set after addView, pinning the view to the bottom at full width.
        view.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also { it.gravity = Gravity.BOTTOM }
    }

    fun addPortTopView(view: View) {
        binding.framelayoutPortTop.removeAllViews()
        binding.framelayoutPortTop.addView(view)
    }

    fun addPortFixView(view: View) {
        binding.framelayoutPortFix.removeAllViews()
        binding.framelayoutPortFix.addView(view)
    }

    fun addPortFixBackView(view: View) {
        // Unlike the other setters, this one and addPortBottomView keep earlier children, so
        // repeated calls stack views.
        binding.framelayoutPortFixBack.addView(view)
    }

    fun addPortBottomView(view: View) {
        binding.framelayoutPortBottom.addView(view)
        view.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also { it.gravity = Gravity.BOTTOM }
    }

    /**
     * Set true when the bars are shown and false by the second-stage hide.
     */
    val showAnimateLD = MutableLiveData<Boolean>()

    private fun gotoScreenFullscreen() {
        // Only entering full screen checks isCanMaxScreen; leaving it is always allowed.
        if (isCanMaxScreen.not()) {
            return
        }

        AndroidUtils.hideStatusBar(context)
        AndroidUtils.setRequestedOrientation(context, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
        AndroidUtils.hideSystemUI(context)
        // Focusable in touch mode so that requestFocus can give this view focus in landscape.
        isFocusableInTouchMode = true
        requestFocus()
    }

    private fun gotoScreenNormal() {
        AndroidUtils.showStatusBar(context)
        AndroidUtils.setRequestedOrientation(context, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        AndroidUtils.showSystemUI(context)
    }

    @SuppressLint("RestrictedApi")
    open fun hideStatusBar() {
        // Status bar visibility is managed only in full screen; in portrait it is left alone.
        if (!isMaxScreen) {
            return
        }
        AndroidUtils.hideStatusBar(context)
    }

    @SuppressLint("RestrictedApi")
    open fun showStatusBar() {
        if (!isMaxScreen) {
            return
        }
        AndroidUtils.showStatusBar(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // Assigning true posts a 3 s auto-hide after every orientation change.
        autoHide = true

        when (newConfig?.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.framelayoutLand.visible()
                binding.framelayoutPort.gone()

                isMaxScreen = true
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.framelayoutLand.gone()
                binding.framelayoutPort.visible()
                isMaxScreen = false
                // Marking the bars hidden makes the callbackDelay posted below run the show branch
                // of dealTouchEvent, so the portrait bars appear 300 ms after returning to
                // portrait.
                isShow = false

                handler.removeCallbacks(callbackDelay)
                handler.postDelayed(callbackDelay, 300)
            }
        }
    }

    var hideAnimator: AnimatorSet? = null
    var showAnimator: AnimatorSet? = null

    /**
     * Returns the slide distance in pixels, never under 56. Example: measured 40 gives 56;
     * measured 0 with laid-out height 120 gives 120.
     */
    private fun bottomAnimationDistance(view: View): Float {
        val height = when {
            view.measuredHeight > 0 -> view.measuredHeight
            view.height > 0 -> view.height
            else -> 56
        }
        return height.coerceAtLeast(56).toFloat()
    }

    /**
     * Removing the pending second stage first keeps a single status-bar hide 300 ms after the
     * latest call.
     */
    private fun hideControlChrome() {
        handler.removeCallbacks(hideChromeRunnable)
        hideBottom()
        hideTop()
        handler.postDelayed(hideChromeRunnable, HIDE_CHROME_DELAY)
    }

    private fun hideBottom() {
        hideBottom(if (isMaxScreen) binding.framelayoutLandBottom else binding.framelayoutPortBottom)
    }

    private fun hideBottom(view: View) {
        // Cancelling a running show makes its cancel and end callbacks reset the view to
        // translation 0 and alpha 1, so the hide starts from the fully shown position.
        showAnimator?.cancel()
        val startY = view.translationY
        val targetY = bottomAnimationDistance(view)
        val translateAnimator = ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_Y,
            startY,
            targetY
        )
        val alphaAnimator = ObjectAnimator.ofFloat(
            view,
            View.ALPHA,
            view.alpha,
            0f
        )
        hideAnimator = AnimatorSet().apply {
            duration = BOTTOM_HIDE_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(
                translateAnimator,
                alphaAnimator
            )
            addListener(object : AnimatorListenerAdapter() {
                // Android invokes onAnimationEnd after onAnimationCancel too, so a cancelled hide
                // also leaves the view INVISIBLE. Translation and alpha are reset so the hidden
                // view rests in place, ready for the next show.
                override fun onAnimationEnd(animation: Animator) {
                    if (view.visibility == VISIBLE) {
                        view.visibility = INVISIBLE
                    }
                    view.translationY = 0f
                    view.alpha = 1f
                }

                override fun onAnimationCancel(animation: Animator) {
                    view.translationY = 0f
                    view.alpha = 1f
                }
            })
            start()
        }
    }

    private fun hideTop() {
        hideTop(if (isMaxScreen) binding.framelayoutLandTop else binding.framelayoutPortTop)
    }

    /**
     * The top bar slides up by its measured height and keeps its visibility; running top
     * animations are not cancelled, so a new one starts from wherever the last one left
     * translationY.
     */
    private fun hideTop(view: View) {
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationY", view.translationY, -view.measuredHeight.toFloat()
        ).apply {
            duration = TOP_ANIMATION_DURATION
        }
        animator.start()
    }


    private fun showBottom() {
        showBottom(if (isMaxScreen) binding.framelayoutLandBottom else binding.framelayoutPortBottom)
    }

    private fun showBottom(view: View) {
        hideAnimator?.cancel()
        // A hidden view starts 45% of the slide distance down and fully transparent. Example:
        // distance 120 starts at 54 px with alpha 0. A visible view continues from its current
        // values.
        val startY = if (view.visibility == VISIBLE) view.translationY else bottomAnimationDistance(
            view
        ) * 0.45f
        val startAlpha = if (view.visibility == VISIBLE) view.alpha else 0f
        val translateAnimator = ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_Y,
            startY,
            0f
        )
        val alphaAnimator = ObjectAnimator.ofFloat(
            view,
            View.ALPHA,
            startAlpha,
            1f
        )
        showAnimator = AnimatorSet().apply {
            duration = BOTTOM_SHOW_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(
                translateAnimator,
                alphaAnimator
            )
            addListener(object : AnimatorListenerAdapter() {
                // The view becomes visible when the animation starts, not before, so it does not
                // flash at full opacity before the first frame.
                override fun onAnimationStart(animation: Animator) {
                    if (view.visibility != VISIBLE) {
                        view.visibility = VISIBLE
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.translationY = 0f
                    view.alpha = 1f
                }

                override fun onAnimationCancel(animation: Animator) {
                    view.translationY = 0f
                    view.alpha = 1f
                }
            })
            start()
        }
    }

    private fun showTop() {
        showTop(if (isMaxScreen) binding.framelayoutLandTop else binding.framelayoutPortTop)
    }

    private fun showTop(view: View) {
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.translationY,
            0f
        ).apply {
            duration = TOP_ANIMATION_DURATION
        }
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // All three pending runnables are dropped so no timed step runs on a detached view.
        handler.removeCallbacks(callback)
        handler.removeCallbacks(callbackDelay)
        handler.removeCallbacks(hideChromeRunnable)
    }

    /**
     * Created and added on first access, filling the overlay. Being added last, it is drawn above
     * the control containers.
     */
    val giftAnimView:GiftAnimView by lazy {
        val view = GiftAnimView(this.context)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        view
    }

    companion object {
        private const val BOTTOM_SHOW_DURATION = 260L
        private const val BOTTOM_HIDE_DURATION = 220L
        private const val HIDE_CHROME_DELAY = 300L
        private const val TOP_ANIMATION_DURATION = 300L
    }
}
