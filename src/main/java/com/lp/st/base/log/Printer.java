/*
 * Logging calls by priority (d, e, w, i, v), each taking a format string and arguments; d can also
 * print any object, and e can attach a throwable.
 */
package com.lp.st.base.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志打印接口，{@link LogHelper#t(String)} 返回带一次性 tag 的实例。
 */
public interface Printer {
    void d(@NonNull String message, @Nullable Object... args);

    void d(@Nullable Object object);

    void e(@NonNull String message, @Nullable Object... args);

    void e(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args);

    void w(@NonNull String message, @Nullable Object... args);

    void i(@NonNull String message, @Nullable Object... args);

    void v(@NonNull String message, @Nullable Object... args);
}
