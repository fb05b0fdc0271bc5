/*
 * A handler for an empty view that does nothing with it.
 */
package com.galvivio.zzcommon.widget.floatingview

import android.view.View

internal object BallMatchesEmptyViewAction : (View) -> Unit {
    override fun invoke(emptyView: View) {
    }
}
