package com.lp.st.ui.dialog.mdstyle.core.main

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * Scrolls a dialog's message/custom content. Its scrollbar is drawn over the content so the
 * text keeps its full width.
 */
class DialogScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {
    init {
        scrollBarStyle = SCROLLBARS_OUTSIDE_OVERLAY
        isFillViewport = false
    }
}
