package com.lp.st.ui.utils

import android.view.View

/**
 * VISIBLE when [visible] is true, otherwise GONE.
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * True only while visibility is VISIBLE (INVISIBLE and GONE both count as hidden).
 */
@JvmName("isVisibleFun")
fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * Property form of [isVisible].
 */
val View.isVisible: Boolean
    @JvmName("isVisibleProp") get() = visibility == View.VISIBLE

/**
 * Sets a click listener that lets one click through per frame (see [Debouncer]), so a double tap
 * does not run [click] twice.
 */
fun <T : View> T.onClickDebounced(click: (view: T) -> Unit) {
    setOnClickListener {
        if (Debouncer.canPerform(it)) {
            @Suppress("UNCHECKED_CAST")
            click(it as T)
        }
    }
}

/**
 * Same as [View.onClickDebounced], for call sites that name the view as an argument.
 */
@JvmName("onClickDebouncedOf")
fun <T : View> onClickDebounced(view: T, click: (view: T) -> Unit) {
    view.onClickDebounced(click)
}

/**
 * Runs [block] once, when this view is next detached from its window.
 */
fun View.onDetach(block: View.() -> Unit) {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            v.block()
        }
    })
}
