/*
 * A RecyclerView that measures as usual, then clamps its measured width to the parent's spec size
 * when the width mode is AT_MOST or EXACTLY, keeping the measured height.
 */
package com.galvivio.zzsport.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class WrapContentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val widthMode = MeasureSpec.getMode(widthSpec)
        val parentWidth = MeasureSpec.getSize(widthSpec)

        // UNSPECIFIED carries no usable size, so in that mode the width stays as measured.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            val updatedWidth = measuredWidth.coerceAtMost(parentWidth)
            setMeasuredDimension(updatedWidth, measuredHeight)
        }
    }
}
