/*
 * Maps layout attributes onto a SwipeRefreshLayout: whether pulling to refresh is allowed, what
 * runs on a pull, and whether the spinner is shown.
 */
package com.lp.st.base.binding.adapter

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lp.st.base.binding.command.BindingCommand

object RefreshViewBindingAdapter {

    @BindingAdapter("isCanRefresh")
    @JvmStatic
    fun isSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout, isRefresh: Boolean) {
        swipeRefreshLayout.isEnabled = isRefresh
    }

    @BindingAdapter("onRefreshListener")
    @JvmStatic
    fun onRefreshCommand(swipeRefreshLayout: SwipeRefreshLayout, onRefreshCommand: BindingCommand) {
        // The spinner keeps running after this fires until isRefreshing is bound back to false.
        swipeRefreshLayout.setOnRefreshListener { onRefreshCommand.executeAction() }
    }

    @BindingAdapter("isRefreshing")
    @JvmStatic
    fun refreshing(swipeRefreshLayout: SwipeRefreshLayout, isRefresh: Boolean) {
        swipeRefreshLayout.isRefreshing = isRefresh
    }
}
