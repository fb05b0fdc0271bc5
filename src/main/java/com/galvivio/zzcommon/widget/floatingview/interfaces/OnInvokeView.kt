package com.galvivio.zzcommon.widget.floatingview.interfaces

import android.view.View

/**
 * Called once with the inflated float layout, before the float is shown, to bind its views.
 */
interface OnInvokeView {
    fun invoke(view: View)
}
