package com.lp.st.ui.dialog.mdstyle.core.message

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds the body of a material-style dialog (its scroll view, list or custom view).
 */
class DialogContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
