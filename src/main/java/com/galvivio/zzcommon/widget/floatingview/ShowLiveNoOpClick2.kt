/*
 * Click handler that does nothing with the view it receives.
 */
package com.galvivio.zzcommon.widget.floatingview

import android.view.View

internal object ShowLiveNoOpClick2: (View) -> Unit {
    override fun invoke(it: View) {
    }
}
