/*
 * Animates only item additions. Each added row starts transparent and slightly below its slot,
 * then all pending rows fade and slide into place when RecyclerView runs pending animations.
 * Removals, moves and changes are reported finished at once. Every method shares the running set,
 * and isRunning depends on it alone, so the all-finished notice fires once that set empties.
 */
package com.galvivio.zzsport.widget

import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

class ChatAddItemAnimator : SimpleItemAnimator() {
    private val interpolator = DecelerateInterpolator()
    private val running = hashSetOf<RecyclerView.ViewHolder>()

    init {
        addDuration = 140L
        removeDuration = 0L
        moveDuration = 0L
        changeDuration = 0L
        supportsChangeAnimations = false
    }

    private fun dp(holder: RecyclerView.ViewHolder, value: Float): Float {
        // Converts dp to pixels; for example, 8dp at density 3 gives 24px.
        return value * holder.itemView.resources.displayMetrics.density
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        dispatchRemoveStarting(holder)
        dispatchRemoveFinished(holder)
        // Returning false tells RecyclerView that this holder needs no runPendingAnimations pass.
        return false
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val v = holder.itemView
        v.animate().cancel()
        v.alpha = 0f
        v.translationY = dp(holder, 8f) // 下方进入
        running.add(holder)
        // Returning true makes RecyclerView call runPendingAnimations, where the slide starts;
        // until then the row stays invisible.
        return true
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        dispatchMoveStarting(holder)
        dispatchMoveFinished(holder)
        return false
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder?,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int
    ): Boolean {
        dispatchChangeStarting(oldHolder, true)
        dispatchChangeFinished(oldHolder, true)
        // A row changed in place has one holder for both, and is reported once.
        if (newHolder != null && newHolder !== oldHolder) {
            dispatchChangeStarting(newHolder, false)
            dispatchChangeFinished(newHolder, false)
        }
        return false
    }

    override fun runPendingAnimations() {
        if (running.isEmpty()) return
        val toRun = running.toList()
        for (holder in toRun) {
            // Each row fades to full opacity and slides up over addDuration, 140ms. The end action
            // reports the add finished and, once the set is empty, reports that all animations are
            // done.
            holder.itemView.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(addDuration)
                .setInterpolator(interpolator)
                .withEndAction {
                    dispatchAddFinished(holder)
                    running.remove(holder)
                    if (!isRunning) dispatchAnimationsFinished()
                }
                .start()
            dispatchAddStarting(holder)
        }
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        // ViewPropertyAnimator skips withEndAction on cancel, so a holder still in the set is
        // snapped to its final state and reported finished here.
        item.itemView.animate().cancel()
        if (running.remove(item)) {
            item.itemView.alpha = 1f
            item.itemView.translationY = 0f
            dispatchAddFinished(item)
        }
        if (!isRunning) dispatchAnimationsFinished()
    }

    override fun endAnimations() {
        // A copy is needed because endAnimation removes from the set during the loop.
        val toEnd = running.toList()
        for (holder in toEnd) endAnimation(holder)
    }

    override fun isRunning(): Boolean = running.isNotEmpty()
}
