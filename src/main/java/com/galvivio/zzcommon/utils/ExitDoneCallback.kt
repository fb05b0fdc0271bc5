package com.galvivio.zzcommon.utils

import android.view.View
import android.widget.FrameLayout

/**
 * Runs when a top toast's exit animation ends: takes the toast view out of its window, then calls
 * onFinished (which may be null).
 */
internal class ExitDoneCallback(
    private val host: FrameLayout,
    private val root: View,
    private val onFinished: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        host.removeView(root)
        onFinished?.invoke()
    }
}
