/*
 * Applies a horizontal chain weight to a view inside a ConstraintLayout at bind time, animating
 * the change, and attaches touch listeners to views.
 */
package com.lp.st.base.binding.adapter

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import androidx.transition.TransitionManager

object ViewAdapter {

    @BindingAdapter("layout_constraintHorizontal_weight")
    @JvmStatic
    fun setHorizontalWeight(view: View, weight: Int) {
        if (weight > 0) {
            try {
                val set = ConstraintSet()
                val layout = view.parent as ConstraintLayout
                // Starts from the parent's current constraints so that only this view's weight
                // changes. The view needs an id for the set to target it.
                set.clone(layout)
                set.setHorizontalWeight(view.id, weight.toFloat())
                TransitionManager.beginDelayedTransition(layout)
                set.applyTo(layout)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @BindingAdapter("android:onTouch")
    @JvmStatic
    fun setOnTouchListener(view: View, onTouchListener: View.OnTouchListener) {
        view.setOnTouchListener(onTouchListener)
    }

}
