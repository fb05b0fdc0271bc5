/*
 * Starts the exit animation on root, passing host, root and the optional finish callback into
 * ExitDoneCallback.
 */
package com.galvivio.zzcommon.utils

import android.view.View
import android.widget.FrameLayout

private class ToastExitAnimator(
    private val root: View,
    private val host: FrameLayout
): Function1<(() -> Unit)?, Unit> {
    override fun invoke(onFinished: (() -> Unit)?) {
        ZZToastAlertUtil.startToastExitAnimation(root, ExitDoneCallback(host, root, onFinished))
    }

}
