/*
 * Binds a SwipeRefreshLayout's enabled state, refreshing indicator and refresh callback to
 * view-model values and commands.
 */
package com.galvivio.zzcommon.binding

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lp.st.base.binding.command.BindingCommand

@StabilityInferred(parameters = 0)
object RefreshViewBindingAdapter {

    @BindingAdapter(value = ["isCanRefresh"])
    @JvmStatic
    fun isSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout, isRefresh: Boolean) {
        // Disabling the layout turns off the pull-to-refresh gesture.
        swipeRefreshLayout.isEnabled = isRefresh
    }

    @BindingAdapter(
        value = ["onRefreshListener"]
    )
    @JvmStatic
    fun onRefreshCommand(
        swipeRefreshLayout: SwipeRefreshLayout,
        onRefreshCommand: BindingCommand
    ) {
            // Each binding replaces the previous refresh listener, so only the latest command
            // runs.
            swipeRefreshLayout.setOnRefreshListener {
                onRefreshCommand.executeAction()
            }
    }

    @BindingAdapter(value = ["isRefreshing"])
    @JvmStatic
    fun refreshing(swipeRefreshLayout: SwipeRefreshLayout, isRefresh: Boolean) {
        // Binding false is how the view model hides the spinner once a refresh finishes.
        swipeRefreshLayout.isRefreshing = isRefresh
    }
}
