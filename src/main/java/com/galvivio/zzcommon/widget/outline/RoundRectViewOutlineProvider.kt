package com.galvivio.zzcommon.widget.outline

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter

class RoundRectViewOutlineProvider @JvmOverloads constructor(val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val rect = Rect()
        // These are the view's own coordinates, so the outline covers the whole view even when
        // it is partly clipped.
        rect.set(0, 0, view.width, view.height)
        outline.setRoundRect(rect, radius)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("outlineProvider")
        fun setViewOutLineProvider(view: View, radius: Float) {
            // Without clipToOutline, the rounded outline shapes only the shadow, not the drawn
            // content.
            view.clipToOutline = true
            view.outlineProvider = RoundRectViewOutlineProvider(radius)
        }
    }
}
