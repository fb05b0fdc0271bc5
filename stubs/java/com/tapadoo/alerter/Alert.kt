// Stand-in for Tapadoo Alerter (com.tapadoo.android:alerter, not served by the registry):
// only the members this app calls.
package com.tapadoo.alerter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The alert view that [Alerter] attaches to the top of a window's decor view. It slides in, hides
 * itself after its duration, and hides when clicked.
 */
class Alert internal constructor(context: Context, layoutId: Int) : FrameLayout(context), View.OnClickListener {

    /** The root of the custom layout given to [Alerter.create]. */
    val layoutContainer: View? = LayoutInflater.from(context).inflate(layoutId, this, false)

    internal var duration: Long = DEFAULT_DURATION

    private var hiding = false
    private val hideRunnable = Runnable { hide() }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP)
        addView(layoutContainer)
        isClickable = true
        setOnClickListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        translationY = -ENTER_OFFSET_PX
        alpha = 0f
        animate().translationY(0f).alpha(1f).setDuration(ANIMATION_MS).start()
        if (duration > 0) {
            postDelayed(hideRunnable, duration)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(hideRunnable)
        animate().cancel()
        super.onDetachedFromWindow()
    }

    /** Dismisses the alert (the library's click behaviour). */
    override fun onClick(v: View) {
        hide()
    }

    internal fun hide() {
        if (hiding) return
        hiding = true
        removeCallbacks(hideRunnable)
        if (!isAttachedToWindow) {
            removeFromParent()
            return
        }
        animate().translationY(-height.toFloat().coerceAtLeast(ENTER_OFFSET_PX)).alpha(0f)
            .setDuration(ANIMATION_MS)
            .withEndAction { removeFromParent() }
            .start()
    }

    internal fun removeFromParent() {
        (parent as? ViewGroup)?.removeView(this)
    }

    private companion object {
        const val DEFAULT_DURATION = 3000L
        const val ANIMATION_MS = 250L
        const val ENTER_OFFSET_PX = 120f
    }
}
