/*
 * Touch callback that acts only on ACTION_DOWN, looking up the clPushViewContainer
 * ConstraintLayout inside the touched view; it ignores every other action.
 */
package com.galvivio.zzcommon.widget.floatingview

import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.galvivio.zzcommon.R

internal object ShowLiveTouchListener: (View, MotionEvent)->Unit {
    override fun invoke(view: View, event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val clPushViewContainer = view.findViewById<ConstraintLayout>(R.id.clPushViewContainer)
            }
        }
    }
}
