package com.lp.st.ui.dialog.mdstyle.core.main

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Title row of a material-style dialog: optional icon, then the title text (a horizontal
 * LinearLayout; gravity and padding come from the layout).
 */
class DialogTitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
