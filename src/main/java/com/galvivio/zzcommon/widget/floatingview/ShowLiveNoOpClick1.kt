/*
 * Click handler whose invocation has no effect on the view.
 */
package com.galvivio.zzcommon.widget.floatingview

import android.view.View

internal object ShowLiveNoOpClick1: (View) -> Unit {
    override fun invoke(it: View) {
        //do nothing
    }
}
