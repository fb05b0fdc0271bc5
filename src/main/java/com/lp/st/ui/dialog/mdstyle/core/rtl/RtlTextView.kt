package com.lp.st.ui.dialog.mdstyle.core.rtl

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view of the material-style dialogs (titles, messages, list items). Its layouts give it
 * start/end gravity and locale text direction, so it lines up on the start side in LTR and RTL
 * locales alike.
 */
class RtlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
