package com.lp.st.ui.dialog.mdstyle.core.main

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Root of a material-style dialog: title, content and button bar stacked top to bottom.
 */
class DialogLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
