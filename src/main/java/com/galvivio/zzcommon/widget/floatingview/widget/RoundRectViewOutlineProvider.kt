/*
 * Draws a view's outline as a rounded rectangle of the given radius. When a fixed rect is supplied
 * it is used; otherwise the rect starts at the origin and is sized to the view's visible area.
 */
package com.galvivio.zzcommon.widget.floatingview.widget

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundRectViewOutlineProvider @JvmOverloads constructor(
    val radius: Float,
    val rect: Rect? = null,
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val viewInWindowRect = Rect()
        view.getGlobalVisibleRect(viewInWindowRect)
        // Only the visible part of the view counts, so a clipped view gets a smaller outline; a
        // visible span from x 100 to 300 gives width 200.
        val viewRect = Rect(
            0,
            0,
            viewInWindowRect.right - viewInWindowRect.left,
            viewInWindowRect.bottom - viewInWindowRect.top
        )
        outline.setRoundRect(rect ?: viewRect, radius)
    }
}
