/*
 * Makes a FrameLayout its own LifecycleOwner, so observers can follow the view's presence in a
 * window instead of an Activity. The registry is owned by this view and exposed through lifecycle.
 * Attach and detach set the outer states, and window visibility moves between them.
 */
package com.galvivio.zzsport.widget.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * 带生命周期的 FrameLayout：onAttachedToWindow / onDetachedFromWindow 切换 CREATED / DESTROYED 状态,
 * onWindowVisibilityChanged 根据窗口可见性分发 START、RESUME 或 PAUSE、STOP 事件
 */
open class LifecycleFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner {

    private val mRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() {
        return mRegistry
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching moves any observers registered on this owner to their destroyed state.
        mRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Only VISIBLE, INVISIBLE and GONE are handled. Each branch sends its two events in order:
        // START then RESUME ends in RESUMED, and PAUSE then STOP ends back at CREATED.
        when (visibility) {
            View.VISIBLE -> {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            View.INVISIBLE, View.GONE -> {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }
}
