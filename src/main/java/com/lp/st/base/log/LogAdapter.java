/*
 * Contract for a log sink: LogHelper calls isLoggable for each message and calls log only when it
 * returns true.
 */
package com.lp.st.base.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志输出端：先问 isLoggable，再由 log 输出。
 */
public interface LogAdapter {
    boolean isLoggable(int priority, @Nullable String tag);

    void log(int priority, @Nullable String tag, @NonNull String message);
}
