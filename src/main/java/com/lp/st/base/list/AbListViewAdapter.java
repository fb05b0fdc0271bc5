/*
 * Data binding adapters that let layouts set a StatusViewLayout's status and give it a
 * BindingCommand to run on retry.
 */
package com.lp.st.base.list;

import androidx.databinding.BindingAdapter;

import com.lp.st.base.binding.command.BindingCommand;

/**
 * StatusViewLayout 的 BindingAdapter。
 */
public class AbListViewAdapter {

    /**
     * 绑定状态值（见 StatusViewLayout.STATUS_*）。
     */
    @BindingAdapter("onLongClickCommand")
    public static void onLongClickCommand(StatusViewLayout statusViewLayout, int status) {
        statusViewLayout.setStatus(status);
    }

    /**
     * 错误页 / 无网络页点击时执行重试命令。
     */
    @BindingAdapter("onRetry")
    public static void setOnRetryLisener(StatusViewLayout statusViewLayout, BindingCommand command) {
        // A null command clears any earlier listener, so rebinding with null stops retries.
        if (command == null) {
            statusViewLayout.setOnRetryListener(null);
        } else {
            statusViewLayout.setOnRetryListener(v -> command.executeAction());
        }
    }
}
