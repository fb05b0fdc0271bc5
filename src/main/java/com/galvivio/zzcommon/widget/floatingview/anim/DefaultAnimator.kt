package com.galvivio.zzcommon.widget.floatingview.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.galvivio.zzcommon.widget.floatingview.SidePattern

/**
 * Enter / exit animation of a float shown inside an activity: it slides in from the nearer side
 * of its parent (left or right, or top or bottom for the vertical patterns) and slides back out
 * the same way. Override [enterAnim] / [exitAnim] for another animation.
 */
open class DefaultAnimator(private val attrs: AnimatorAttrs = AnimatorAttrs()) {

    open fun enterAnim(view: View, parentView: ViewGroup, sidePattern: SidePattern): Animator? {
        val (property, start) = outside(view, parentView, sidePattern)
        return ObjectAnimator.ofFloat(view, property, start, 0f).setDuration(attrs.enterDuration)
    }

    open fun exitAnim(view: View, parentView: ViewGroup, sidePattern: SidePattern): Animator? {
        val (property, end) = outside(view, parentView, sidePattern)
        val start = if (property == "translationY") view.translationY else view.translationX
        return ObjectAnimator.ofFloat(view, property, start, end)
            .setDuration(attrs.exitDuration)
    }

    /** Which translation moves the view out of its parent, and by how much. */
    private fun outside(view: View, parentView: ViewGroup, sidePattern: SidePattern): Pair<String, Float> {
        val vertical = when (sidePattern) {
            SidePattern.TOP, SidePattern.BOTTOM, SidePattern.AUTO_VERTICAL,
            SidePattern.RESULT_TOP, SidePattern.RESULT_BOTTOM, SidePattern.RESULT_VERTICAL -> true
            else -> false
        }
        return if (vertical) {
            val toTop = view.top + view.height / 2 < parentView.height / 2
            "translationY" to if (toTop) -(view.bottom).toFloat() else (parentView.height - view.top).toFloat()
        } else {
            val toLeft = view.left + view.width / 2 < parentView.width / 2
            "translationX" to if (toLeft) -(view.right).toFloat() else (parentView.width - view.left).toFloat()
        }
    }
}
