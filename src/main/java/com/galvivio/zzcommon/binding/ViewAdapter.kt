/*
 * Two binding adapters for plain views. One sets a horizontal chain weight by editing a cloned
 * copy of the parent ConstraintLayout's constraints and applying it with an animated transition.
 * The other hands a touch listener straight to the view.
 */
package com.galvivio.zzcommon.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import androidx.transition.TransitionManager

object ViewAdapter {

    @BindingAdapter("layout_constraintHorizontal_weight")
    @JvmStatic
    fun setHorizontalWeight(view: View, weight: Int) {
        if (weight <= 0) return
        try {
            // A parent that is not a ConstraintLayout throws here; the catch only prints the
            // trace, so the weight stays unchanged.
            val parent = view.parent as ConstraintLayout
            val constraintSet = ConstraintSet()
            constraintSet.clone(parent)
            constraintSet.setHorizontalWeight(view.id, weight.toFloat())
            TransitionManager.beginDelayedTransition(parent)
            constraintSet.applyTo(parent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @BindingAdapter("android:onTouch")
    @JvmStatic
    fun setOnTouchListener(view: View, onTouchListener: View.OnTouchListener) {
        view.setOnTouchListener(onTouchListener)
    }
}
