package com.lp.st.ui.dialog.mdstyle.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * List/grid body of a material-style dialog. Over-scroll glow is off, as the dialog frame already
 * marks the list's edges.
 */
class DialogRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    init {
        overScrollMode = OVER_SCROLL_NEVER
    }
}
