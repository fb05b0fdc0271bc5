package com.lp.st.ui.dialog.mdstyle.core.button

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Button area of a material-style dialog: the check-box prompt stacked above the row of action
 * buttons.
 */
class DialogActionButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
