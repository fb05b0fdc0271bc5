/*
 * Adds helpers to BottomSheetBehavior. One animates the peek height; the other installs a callback
 * that turns the slide offset into a height and reports when the sheet becomes hidden.
 */
package com.lp.st.ui.utils

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.FloatRange
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import kotlin.math.abs

fun BottomSheetBehavior<*>.animatePeekHeight(
  view: View,
  from: Int = peekHeight,
  to: Int,
  duration: Long,
  onEnd: () -> Unit = {}
) {
  // No change needs no animation, and a zero or negative duration jumps straight to the target
  // height.
  if (to == from) {
    return
  } else if (duration <= 0L) {
    peekHeight = to
    return
  }

  val animator = animateValues(from, to, duration, { peekHeight = it }, onEnd)
  // Cancelling the animator when the view detaches stops it from writing the peek height of a
  // sheet that is gone.
  view.onDetach { animator.cancel() }
  animator.start()
}

inline fun BottomSheetBehavior<*>.setCallbacks(
  crossinline onSlide: (height: Int) -> Unit,
  crossinline onHide: () -> Unit
) {
  val slideCallback = object : BottomSheetCallback() {

    private var currentState: Int = STATE_COLLAPSED

    @SuppressLint("SwitchIntDef")
    override fun onStateChanged(
      bottomSheet: View,
      newState: Int
    ) {
      // This reads the behavior's current state rather than the newState argument.
      this@setCallbacks.state.let { state ->
        currentState = state
        if (state == STATE_HIDDEN) {
          onHide.invoke()
        }
      }
    }

    override fun onSlide(
      bottomSheet: View,
      @FloatRange(from = -1.0, to = 1.0) offset: Float
    ) {
      if (this@setCallbacks.state == STATE_HIDDEN) {
        return
      }
      // A NaN offset counts as 0. With a peek height of 200, an offset of 0.5 reports 300 and an
      // offset of -0.5 reports 100.
      val safeOffset = if (offset.isNaN()) 0f else offset
      if (safeOffset > 0) {
        val newHeight = peekHeight + (peekHeight * abs(safeOffset))
        onSlide(newHeight.toInt())
      } else {
        val newHeight = peekHeight - (peekHeight * abs(safeOffset))
        onSlide(newHeight.toInt())
      }
    }
  }

  // setBottomSheetCallback replaces any callback already set on this behavior.
  setBottomSheetCallback(slideCallback)
}
