package com.lp.st.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Count badge (unread messages, followed teams…): shows a positive number, capped at "99+".
 */
class TipTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        maxLines = 1
    }

    /**
     * Shows [count] (above [MAX_COUNT] as "99+"); a count of 0 or less hides the badge.
     */
    fun setCount(count: Int) {
        if (count <= 0) {
            visibility = GONE
            return
        }
        text = if (count > MAX_COUNT) "$MAX_COUNT+" else count.toString()
        visibility = VISIBLE
    }

    private companion object {
        const val MAX_COUNT = 99
    }
}
