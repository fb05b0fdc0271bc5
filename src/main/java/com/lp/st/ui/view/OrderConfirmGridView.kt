package com.lp.st.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * Grid of options that shows all its rows instead of scrolling, for use inside a scrolling
 * parent (its height is that of every row).
 */
class OrderConfirmGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
