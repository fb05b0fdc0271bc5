package com.galvivio.zzcommon.widget.floatingview

import android.view.View

internal object BallMatchesEmptyViewAction2 : (View) -> Unit {
    /**
     * Accepts any view and leaves it unchanged.
     */
    override fun invoke(emptyView: View) {
    }
}
