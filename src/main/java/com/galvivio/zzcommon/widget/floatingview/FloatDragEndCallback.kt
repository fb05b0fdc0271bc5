/*
 * Forwards drag end to an optional callback and does nothing when it is null.
 */
package com.galvivio.zzcommon.widget.floatingview

import android.view.View

internal class FloatDragEndCallback(
    private val dragEnd: ((View) -> Unit)?
) : (View) -> Unit {
    override fun invoke(dragView: View) {
        dragEnd?.invoke(dragView)
    }
}
