/*
 * Binding adapters that configure a RecyclerView's adapter, layout manager, item animator and
 * decorations, and that forward scroll callbacks to binding commands. Load-more detection goes
 * through the nested OnScrollListener. It turns each scroll that reaches the end of the list into
 * an emission on a PublishSubject, which is throttled to one per second before the command is
 * called. The scroll adapters add a listener rather than replacing one, so every binding pass
 * attaches another.
 */
package com.galvivio.zzcommon.binding

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lp.st.base.binding.command.BindingCommandWithParams
import com.lp.st.base.utils.recyclerview.LineManagers
import com.lp.st.base.utils.rx.subscribeIgnoreError
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
object RecyclerViewBindingAdapter {
    @BindingAdapter("onLoadMoreCommand")
    @JvmStatic
    fun onLoadMoreCommand(
        recyclerView: RecyclerView,
        onLoadMoreCommand: BindingCommandWithParams<Int>?,
    ) {
        recyclerView.addOnScrollListener(
            OnScrollListener(
                onLoadMoreCommand
            )
        )
    }

    @BindingAdapter(
        value = ["onScrollChange", "onScrollStateChanged"],
        requireAll = false
    )
    @JvmStatic
    fun onScrollChangeCommand(
        recyclerView: RecyclerView,
        onScrollChangeCommand: BindingCommandWithParams<ScrollDataWrapper>?,
        onScrollStateChangedCommand: BindingCommandWithParams<Int>?,
    ) {
        // The listener keeps the last scroll state it saw, so each onScrolled report can carry
        // that state alongside the deltas.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var state = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dx and dy are per-callback deltas, not total offsets, and are converted to
                // Float.
                onScrollChangeCommand?.executeAction(
                    ScrollDataWrapper(
                        dx.toFloat(),
                        dy.toFloat(),
                        state
                    )
                )
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                state = newState
                onScrollStateChangedCommand?.executeAction(newState)
            }
        })
    }

    @BindingAdapter(value = ["baseQuickAdapter"])
    @JvmStatic
    fun setBaseQuickAdapter(
        recyclerView: RecyclerView?,
        baseQuickAdapter: BaseQuickAdapter<*, *>?,
    ) {
        // A null view or adapter leaves the current adapter in place rather than clearing it.
        if (recyclerView != null && baseQuickAdapter != null) {
            recyclerView.adapter = baseQuickAdapter
        }
    }

    @BindingAdapter(value = ["itemAnimator"])
    @JvmStatic
    fun setItemAnimator(recyclerView: RecyclerView, animator: RecyclerView.ItemAnimator?) {
        recyclerView.itemAnimator = animator
    }

    @BindingAdapter(value = ["layoutManagers"])
    @JvmStatic
    fun setLayoutManager(recyclerView: RecyclerView, manager: RecyclerView.LayoutManager?) {
        recyclerView.layoutManager = manager
    }

    @BindingAdapter(value = ["lineManager"])
    @JvmStatic
    fun setLineManager(
        recyclerView: RecyclerView,
        lineManagerFactory: LineManagers.LineManagerFactory,
    ) {
        // Each call adds another decoration built by the factory, and existing decorations stay.
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView))
    }

    /**
     * 绑定RecyclerView的垂直分割线
     *
     * @param recyclerView RecyclerView对象
     * @param drawableRes 分割线图片资源
     */
    @BindingAdapter("divideVertical")
    @JvmStatic
    fun setRecyclerViewDivideVertical(
        recyclerView: RecyclerView,
        drawableRes: Int,

    ) {
        val itemDecoration =
            DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        // If the resource yields no drawable, the decoration keeps DividerItemDecoration's default
        // divider.
        AppCompatResources.getDrawable(recyclerView.context, drawableRes)?.let {
            itemDecoration.setDrawable(it)
        }
        recyclerView.addItemDecoration(itemDecoration)
    }

    @StabilityInferred(parameters = 0)
    class OnScrollListener(private val onLoadMoreCommand: BindingCommandWithParams<Int>?) :
        RecyclerView.OnScrollListener() {
        /**
         * 加载更多调用的方法
         */
        private val methodInvoke: PublishSubject<Int> = PublishSubject.create()

        /**
         * throttleFirst passes the first value in each one-second window and drops the rest. As a
         * result, repeated bottom hits during a fling reach the command at most once per second.
         */
        init {
            //1s滑动时间，防止滑动过快，导入回调多次
            val subscribe =
                methodInvoke.throttleFirst(1, TimeUnit.SECONDS)
            subscribe.subscribeIgnoreError {
                onLoadMoreCommand?.executeAction(it)
            }
        }

        /**
         * This only delegates to the base class; load-more detection relies solely on onScrolled.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // This requires a LinearLayoutManager or a subclass of it, and a missing manager fails
            // at the !!.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val totalItemCount = layoutManager!!.itemCount
            // For example, first visible position 10 plus 5 attached children gives 15, and with
            // 15 items in total the end counts as reached.
            val lastVisibleItem =
                layoutManager.findFirstVisibleItemPosition() + layoutManager.childCount
            if (lastVisibleItem >= totalItemCount) {
                //到底部 加载更多
                if (onLoadMoreCommand != null) {
                    // The command receives the adapter's current item count.
                    methodInvoke.onNext(recyclerView.adapter!!.itemCount)
                }
            }
        }
    }

    /**
     * 横纵滑动数值封装
     */
    @StabilityInferred(parameters = 0)
    data class ScrollDataWrapper(var scrollX: Float = 0f, var scrollY: Float = 0f, var state: Int = 0)
}
