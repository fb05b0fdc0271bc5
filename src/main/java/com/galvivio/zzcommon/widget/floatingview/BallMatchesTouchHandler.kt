/*
 * Touch handler for a dialog view that acts only on ACTION_DOWN, where it looks up the
 * clPushViewContainer layout; other actions are ignored.
 */
package com.galvivio.zzcommon.widget.floatingview

import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvivio.zzcommon.R

internal object BallMatchesTouchHandler : (View, MotionEvent) -> Unit {
    override fun invoke(dialogView: View, motionEvent: MotionEvent) {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            val clPushViewContainer = dialogView.findViewById<ConstraintLayout>(R.id.clPushViewContainer)
        }
    }
}
