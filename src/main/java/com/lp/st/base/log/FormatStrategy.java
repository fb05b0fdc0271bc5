/*
 * Contract for turning one log call into formatted output lines.
 */
package com.lp.st.base.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志格式化并写出的策略。
 */
public interface FormatStrategy {
    void log(int priority, @Nullable String tag, @NonNull String message);
}
