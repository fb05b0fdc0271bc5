/*
 * A log adapter that accepts every priority and tag and hands each message to a format strategy,
 * by default a PrettyFormatStrategy built with its builder defaults.
 */
package com.lp.st.base.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 输出到 logcat 的适配器，默认全部可输出；子类可重写 isLoggable 过滤。
 */
public class AndroidLogAdapter implements LogAdapter {

    @NonNull
    private final FormatStrategy formatStrategy;

    public AndroidLogAdapter() {
        this.formatStrategy = PrettyFormatStrategy.newBuilder().build();
    }

    public AndroidLogAdapter(@NonNull FormatStrategy formatStrategy) {
        this.formatStrategy = formatStrategy;
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return true;
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        // Formatting and output are left entirely to the strategy.
        formatStrategy.log(priority, tag, message);
    }
}
