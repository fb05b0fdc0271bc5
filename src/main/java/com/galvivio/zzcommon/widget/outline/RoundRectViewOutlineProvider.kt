package com.galvivio.zzcommon.widget.outline

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter

class RoundRectViewOutlineProvider @JvmOverloads constructor(val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val rect = Rect()
        // These are screen coordinates, so only the width and height are kept. A partly clipped
        // view gets an outline the size of its visible part.
        view.getGlobalVisibleRect(rect)
        outline.setRoundRect(Rect(0, 0, rect.right - rect.left, rect.bottom - rect.top), radius)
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
