/*
 * Data binding adapters that connect SmartRefreshLayout pull-to-refresh and load-more to
 * BindingCommand actions and boolean flags from layout XML. Listener attributes install lambdas
 * that run the bound command on each pull. The auto flags drive the animation both ways: true
 * starts it and false finishes it. A view model can therefore toggle one boolean to show and then
 * stop the indicator. Every adapter does nothing when the layout is null.
 */
package com.galvivio.zzcommon.binding;

import androidx.databinding.BindingAdapter;

import com.lp.st.base.binding.command.BindingCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartRefreshLayoutVIewAdapter {

    @BindingAdapter(value = {"onRefreshListener"}, requireAll = false)
    public static void setRefreshing(SmartRefreshLayout layout, final BindingCommand onRefresh) {
        if (layout != null) {
            // The lambda captures the command bound at this moment and calls executeAction on
            // every pull. The refreshLayout argument is ignored.
            layout.setOnRefreshListener(refreshLayout -> onRefresh.executeAction());
        }
    }

    @BindingAdapter(value = {"autoRefresh"}, requireAll = false)
    public static void autoRefresh(SmartRefreshLayout layout, boolean autoLoading) {
        if (layout != null) {
            // True starts a refresh programmatically with its animation; false ends one in
            // progress, so setting the flag back to false stops the spinner.
            if (autoLoading) {
                layout.autoRefresh();
            } else {
                layout.finishRefresh();
            }
        }
    }

    @BindingAdapter(value = {"enableLoadMore"}, requireAll = false)
    public static void enableLoadMore(SmartRefreshLayout layout, boolean isLoadMore) {
        if (layout != null) {
            layout.setEnableLoadMore(isLoadMore);
        }
    }

    @BindingAdapter(value = {"onLoadMoreListener"}, requireAll = false)
    public static void setLoadMoreing(SmartRefreshLayout layout, final BindingCommand onLoadMore) {
        if (layout != null) {
            // Same pattern as refresh: each load-more pull runs the captured command and ignores
            // the refreshLayout argument.
            layout.setOnLoadMoreListener(refreshLayout -> onLoadMore.executeAction());
        }
    }

    @BindingAdapter(value = {"autoLoadMore"}, requireAll = false)
    public static void autoLoadMore(SmartRefreshLayout layout, boolean autoLoading) {
        if (layout != null) {
            // True starts a load-more; false finishes it, mirroring the refresh flag above.
            if (autoLoading) {
                layout.autoLoadMore();
            } else {
                layout.finishLoadMore();
            }
        }
    }
}
