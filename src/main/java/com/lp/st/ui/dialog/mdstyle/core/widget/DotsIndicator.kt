package com.lp.st.ui.dialog.mdstyle.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.lp.st.ui.R

/**
 * Row (or column) holding the page dots under a pager. Orientation and gravity come from the
 * dots_orientation / dots_gravity attributes (horizontal and centred by default).
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator)
        orientation = ta.getInt(R.styleable.DotsIndicator_dots_orientation, HORIZONTAL)
        gravity = ta.getInt(R.styleable.DotsIndicator_dots_gravity, Gravity.CENTER)
        ta.recycle()
    }
}
