/*
 * Binds RecyclerView behaviour from layout attributes: scroll listeners, item decorations, layout
 * manager and item animator. For load-more, each scroll event checks whether the list has reached
 * its end and pushes the adapter's item count into a subject, which throttles the pushes and
 * forwards only the ones that pass to the bound command. The scroll-change adapter keeps the
 * latest scroll state inside its listener, so each scroll callback can report that state together
 * with the deltas.
 */
package com.lp.st.base.binding.adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lp.st.base.binding.command.BindingCommandWithParams
import com.lp.st.base.utils.recyclerview.LineManagers
import com.lp.st.base.utils.rx.subscribeIgnoreError

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

object RecyclerViewBindingAdapter {


    class OnScrollListener(private val onLoadMoreCommand: BindingCommandWithParams<Int>?) :
        RecyclerView.OnScrollListener() {

        /**
         * Each end-of-list scroll event is pushed here instead of calling the command directly, so
         * the throttle below decides which events reach it.
         */
        private val methodInvoke = PublishSubject.create<Int>()

        init {
            // Load-more requests are throttled to at most one per second
            methodInvoke.throttleFirst(1, TimeUnit.SECONDS).subscribeIgnoreError {
                onLoadMoreCommand?.executeAction(it)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // This requires a LinearLayoutManager or a subclass; the cast throws for any other
            // layout manager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // This is true once the visible children reach the last item. For example, 5 children
            // on screen starting at position 15 in a list of 20 items gives 20 >= 20, so the
            // adapter count 20 is sent.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                if (onLoadMoreCommand != null) {
                    methodInvoke.onNext(recyclerView.adapter!!.itemCount)
                }
            }
        }
    }

    @BindingAdapter("onLoadMoreCommand")
    @JvmStatic
    fun onLoadMoreCommand(recyclerView: RecyclerView, onLoadMoreCommand: BindingCommandWithParams<Int>?) {
        recyclerView.addOnScrollListener(OnScrollListener(onLoadMoreCommand))
    }

    @BindingAdapter(value = ["onScrollChange", "onScrollStateChanged"], requireAll = false)
    @JvmStatic
    fun onScrollChangeCommand(
        recyclerView: RecyclerView,
        onScrollChangeCommand: BindingCommandWithParams<ScrollDataWrapper>?,
        onScrollStateChangedCommand: BindingCommandWithParams<Int>?
    ) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Holds the last state reported by onScrollStateChanged. It is 0 (SCROLL_STATE_IDLE)
            // until the first change is reported.
            private var state = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onScrollChangeCommand?.executeAction(ScrollDataWrapper(dx.toFloat(), dy.toFloat(), state))
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                state = newState
                onScrollStateChangedCommand?.executeAction(newState)
            }
        })
    }

    /**
     * scrollX and scrollY hold the dx and dy of one scroll event, not an absolute scroll offset.
     */
    data class ScrollDataWrapper(
        var scrollX: Float = 0f,
        var scrollY: Float = 0f,
        var state: Int = 0
    )

    @BindingAdapter("lineManager")
    @JvmStatic
    fun setLineManager(recyclerView: RecyclerView, lineManagerFactory: LineManagers.LineManagerFactory) {
        /**
         * The factory builds the decoration from this RecyclerView, and it is added alongside any
         * decorations already present.
         */
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView))
    }

    @BindingAdapter("layoutManagers")
    @JvmStatic
    fun setLayoutManager(recyclerView: RecyclerView, manager: RecyclerView.LayoutManager?) {
        recyclerView.layoutManager = manager
    }

    @BindingAdapter("itemAnimator")
    @JvmStatic
    fun setItemAnimator(recyclerView: RecyclerView, animator: RecyclerView.ItemAnimator?) {
        recyclerView.itemAnimator = animator
    }

}
