package com.lp.st.ui.dialog.mdstyle

import android.app.Dialog
import android.content.Context

/**
 * Material-style dialog. [windowContext] is the (themed) context it was created with; colours,
 * strings and dimensions of its parts are resolved against it.
 */
class MaterialDialog(
    val windowContext: Context
) : Dialog(windowContext)
