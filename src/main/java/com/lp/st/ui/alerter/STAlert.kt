/*
 * Shows a short-lived alert as a dialog fragment, taking its layout, placement, timing and slide
 * animations from the STAlertEvent assigned before it is shown. onCreate dismisses an instance
 * that is restored or has no event; otherwise it runs the event's view initializer once a view
 * exists. onStart sets up the window, waits for the enter animation, then waits out the rest of
 * the duration before an expected dismiss. safeDismiss(true) plays the exit animation and clears
 * the event from STAlerter.alertEventFlow only if it is still the current one, then closes the
 * dialog.
 */
package com.lp.st.ui.alerter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.view.animation.Animation
import androidx.annotation.RestrictTo
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.lp.st.ui.animation.translation.MutableTranslateAnimation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.max

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class STAlert : DialogFragment(), STAlerterInterface {

    public var event: STAlertEvent? = null

    private fun requiredEvent(): STAlertEvent = requireNotNull(event)

    private fun syncViewWithMutableTranslateAnimation(
        animation: MutableTranslateAnimation,
        onEnd: () -> Unit
    ) {
        // If the animation has already ended, onEnd runs at once. Otherwise a listener that
        // removes itself calls onEnd at the end, the animation is started only if it has not
        // started, and it is attached to the view; requireView throws when there is no view.
        when {
            animation.hasEnded() -> onEnd.invoke()
            else -> {
                animation.addAnimationListener(object : MutableTranslateAnimation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?, removeSelf: () -> Unit) = Unit

                    override fun onAnimationEnd(animation: Animation?, removeSelf: () -> Unit) {
                        removeSelf()
                        onEnd.invoke()
                    }

                    override fun onAnimationRepeat(animation: Animation?, removeSelf: () -> Unit) = Unit
                })
                when {
                    !animation.hasStarted() -> animation.start()
                    else -> Unit
                }
                animation.joinView(requireView())
            }
        }
    }

    override fun cancel() {
        when {
            // With no view there is nothing to animate out, so cancel does nothing.
            view == null -> return
            else -> safeDismiss(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance or one without an event is dismissed at once, because the event is
        // not written to the saved state here.
        when {
            savedInstanceState == null
                    && event != null -> {
                setStyle(STYLE_NO_TITLE, theme)
                // The initializer runs each time a view is created, after onCreateView, with this
                // fragment as the STAlerterInterface receiver.
                viewLifecycleOwnerLiveData.observe(this) { owner ->
                    if (owner == null) return@observe
                    requiredEvent().viewInitializer.invoke(this@STAlert, requireActivity(), requireView())
                }
            }
            else -> safeDismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A restored instance has no event and is already being dismissed.
        val contentLayoutId = event?.contentLayoutId ?: return null
        return when (contentLayoutId) {
            // Zero is the STAlertEvent default, so it means no layout was chosen.
            0 -> throw IllegalStateException("contentLayoutId must be set")
            else -> inflater.inflate(contentLayoutId, container).also { view ->
                view.setOnClickListener { safeDismiss(expectedDismiss = true) }
            }
        }
    }

    override fun onStart() {
        if (event == null) {
            super.onStart()
            return
        }
        dialog?.let { dialog ->
            val w = requireNotNull(dialog.window)
            w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            w.setLayout(MATCH_PARENT, WRAP_CONTENT)
            val gravity = requiredEvent().gravity
            w.setGravity(gravity.value)
            // Window animations are off so that only the event's translate animations move the
            // content.
            w.setWindowAnimations(0)
            w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            w.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            // Top alerts that do not fit system windows are laid out under the system bars; API 30
            // and later also need setDecorFitsSystemWindows(false).
            if (gravity is STAlerterGravity.TOP && !gravity.fitsSystemWindows) {
                val systemBarsFlags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN.or(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
                w.addFlags(systemBarsFlags)
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> w.setDecorFitsSystemWindows(false)
                    else -> Unit
                }
            }
        }
        super.onStart()
        syncViewWithMutableTranslateAnimation(requiredEvent().enterAnimation) {
            // The view may be gone by the time the enter animation ends.
            view ?: return@syncViewWithMutableTranslateAnimation
            viewLifecycleOwner.lifecycleScope.launch {
                val event = requiredEvent()
                val currentTimeMillis = System.currentTimeMillis()
                // The first show time survives restarts. With a duration of 2000 and a first show
                // at 10000, a restart at 11500 waits 500, and one at 13000 waits max(0, -1000) =
                // 0.
                val firstShownTimestamp = event.firstShownTimestamp ?: run {
                    event.firstShownTimestamp = currentTimeMillis
                    currentTimeMillis
                }
                // Wait only for the part of the duration that has not elapsed yet
                val calcDelayValue = max(
                    0L,
                    requiredEvent().durationMillis - (currentTimeMillis - firstShownTimestamp)
                )
                delay(calcDelayValue)
                safeDismiss(expectedDismiss = true)
            }
        }
    }

    public fun safeDismiss(expectedDismiss: Boolean = false) {
        when (expectedDismiss) {
            true -> {
                val event = requiredEvent()
                event.enterAnimation.cancel()
                // Resetting to 0L rather than null makes the elapsed time in a later onStart
                // exceed the duration, so the delay is zero.
                event.firstShownTimestamp = 0L
                syncViewWithMutableTranslateAnimation(event.exitAnimation) {
                    STAlerter.alertEventFlow.update {
                        when {
                            // Identity comparison leaves a newer event in the flow untouched.
                            it === event -> null
                            else -> it
                        }
                    }
                    // The call without animation does the actual dismissal; runCatching keeps
                    // exceptions from dismissAllowingStateLoss from escaping.
                    safeDismiss(expectedDismiss = false)
                }
            }
            else -> runCatching { dismissAllowingStateLoss() }
        }
    }
}
