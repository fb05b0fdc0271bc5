/*
 * Adds a touch listener that finds which of a fixed set of target views lies under the touch,
 * using window positions, and forwards a press-and-release gesture to it. ACTION_DOWN picks the
 * active target. ACTION_MOVE keeps its pressed state in line with whether the finger is still over
 * it. ACTION_UP clicks it only if it is still pressed, and ACTION_CANCEL clears the state.
 */
package com.galvivio.sport

import android.view.MotionEvent
import android.view.View

/**
 * Routes touches on this view to whichever of [targets] lies under the touch point,
 * using window locations so that translated children are hit correctly.
 */
fun View.forwardTranslatedChildTouches(vararg targets: View) {
    // Shared by all events of one gesture through the listener closure; each down replaces it.
    var activeTarget: View? = null

    setOnTouchListener { _, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activeTarget = findTarget(this, targets, event.x, event.y)?.also { it.isPressed = true }
                // Returning false when no target is hit leaves the gesture unconsumed, so the
                // listener does not receive its later events.
                activeTarget != null
            }

            MotionEvent.ACTION_MOVE -> {
                activeTarget?.let { target ->
                    target.isPressed = findTarget(this, targets, event.x, event.y) === target
                    true
                } ?: false
            }

            MotionEvent.ACTION_UP -> {
                activeTarget?.let { target ->
                    val shouldClick = target.isPressed
                    target.isPressed = false
                    activeTarget = null
                    if (shouldClick) {
                        target.performClick()
                    }
                    true
                } ?: false
            }

            MotionEvent.ACTION_CANCEL -> {
                activeTarget?.isPressed = false
                val hadTarget = activeTarget != null
                activeTarget = null
                hadTarget
            }

            else -> activeTarget != null
        }
    }
}

private fun findTarget(
    parent: View,
    targets: Array<out View>,
    eventX: Float,
    eventY: Float,
): View? {
    val parentLocation = IntArray(2).also(parent::getLocationInWindow)

    // Offsets are the target's window location minus the parent's, so translations are included: a
    // parent at (100,200) and a target at (130,260) with width 80 give left 30 and top 60, and x
    // 110 misses because the right edge is exclusive. The first matching target in argument order
    // wins.
    return targets.firstOrNull { target ->
        val targetLocation = IntArray(2).also(target::getLocationInWindow)
        val left = targetLocation[0] - parentLocation[0]
        val top = targetLocation[1] - parentLocation[1]

        eventX >= left &&
            eventX < left + target.width &&
            eventY >= top &&
            eventY < top + target.height
    }
}
