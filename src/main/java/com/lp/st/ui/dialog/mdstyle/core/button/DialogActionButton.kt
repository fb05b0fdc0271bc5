package com.lp.st.ui.dialog.mdstyle.core.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * One of a material-style dialog's action buttons (positive, negative, neutral); its look comes
 * from the MD_ActionButton style of the layout.
 */
class DialogActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs)
