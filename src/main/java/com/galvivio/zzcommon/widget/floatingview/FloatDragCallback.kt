/*
 * Adapts a touch drag to an optional callback that takes only the view and drops the MotionEvent.
 */
package com.galvivio.zzcommon.widget.floatingview

import android.view.MotionEvent
import android.view.View

internal class FloatDragCallback(
    private val drag: ((View) -> Unit)?
) : (View, MotionEvent) -> Unit {
    override fun invoke(dragView: View, motionEvent: MotionEvent) {
        drag?.invoke(dragView)
    }
}
