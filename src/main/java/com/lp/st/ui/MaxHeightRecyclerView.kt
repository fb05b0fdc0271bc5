/*
 * RecyclerView that caps its height: a positive maxHeight, from XML or setMaxHeight, replaces the
 * height spec with AT_MOST that value, while zero or less keeps the parent's spec.
 */
package com.lp.st.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView : RecyclerView {
    /**
     * Throws on a null context and reads no attributes, so the cap stays 0 until setMaxHeight.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(context, attrs)
    }

    private var mMaxHeight: Int = 0
    private fun initialize(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // Negative values from match_parent or wrap_content leave the cap off.
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight)
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(
            widthSpec,
            if (mMaxHeight > 0)
                MeasureSpec.makeMeasureSpec(
                    mMaxHeight,
                    MeasureSpec.AT_MOST
                )
            else heightSpec
        )
    }

    fun setMaxHeight(maxHeight: Int) {
        mMaxHeight = maxHeight
        // Remeasures so the new cap applies.
        requestLayout()
    }
}
