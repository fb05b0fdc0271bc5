/*
 * Static logging front end. It fills a message with its arguments, adds a throwable's stack trace
 * if there is one, and passes the result to every registered adapter that accepts the priority and
 * tag. Each public static method forwards to one shared Printer. The Printer's methods map to an
 * android.util.Log priority and call the synchronized log method. A tag set through t() is held
 * per thread and is used up by the next log call on that thread, even when no adapter is
 * registered. Adapters sit in a copy-on-write list, so registering one from another thread does
 * not disturb a dispatch already in progress.
 */
package com.lp.st.base.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 日志入口。消息按 String.format 规则填充参数，交给所有已添加且 isLoggable 的 {@link LogAdapter}；
 * 没有适配器时什么都不输出。
 */
public final class LogHelper {

    /**
     * Adapters are kept in the order they were added, and duplicates are not filtered, so adding
     * the same adapter twice makes it print every message twice.
     */
    private static final List<LogAdapter> logAdapters = new CopyOnWriteArrayList<>();
    /**
     * A one-shot tag for each thread: t() sets it, and the start of log() reads and clears it.
     */
    private static final ThreadLocal<String> localTag = new ThreadLocal<>();

    private static final Printer printer = new Printer() {
        @Override
        public void d(@NonNull String message, @Nullable Object... args) {
            log(Log.DEBUG, null, message, args);
        }

        @Override
        public void d(@Nullable Object object) {
            // The object goes through toString so arrays print their elements, and it is passed
            // with no arguments, so no formatting is applied; a result such as "50%" is printed
            // unchanged.
            log(Log.DEBUG, null, toString(object));
        }

        @Override
        public void e(@NonNull String message, @Nullable Object... args) {
            log(Log.ERROR, null, message, args);
        }

        @Override
        public void e(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
            log(Log.ERROR, throwable, message, args);
        }

        @Override
        public void w(@NonNull String message, @Nullable Object... args) {
            log(Log.WARN, null, message, args);
        }

        @Override
        public void i(@NonNull String message, @Nullable Object... args) {
            log(Log.INFO, null, message, args);
        }

        @Override
        public void v(@NonNull String message, @Nullable Object... args) {
            log(Log.VERBOSE, null, message, args);
        }

        // Arrays are printed by content, not by identity. Object[] uses deepToString so nested
        // arrays expand, e.g. new int[][]{{1, 2}} gives "[[1, 2]]". Each primitive array type uses
        // its own Arrays.toString overload.
        private String toString(Object object) {
            if (object == null) {
                return "null";
            }
            if (object.getClass().isArray()) {
                if (object instanceof Object[]) {
                    return Arrays.deepToString((Object[]) object);
                }
                if (object instanceof int[]) return Arrays.toString((int[]) object);
                if (object instanceof long[]) return Arrays.toString((long[]) object);
                if (object instanceof byte[]) return Arrays.toString((byte[]) object);
                if (object instanceof float[]) return Arrays.toString((float[]) object);
                if (object instanceof double[]) return Arrays.toString((double[]) object);
                if (object instanceof boolean[]) return Arrays.toString((boolean[]) object);
                if (object instanceof char[]) return Arrays.toString((char[]) object);
                if (object instanceof short[]) return Arrays.toString((short[]) object);
            }
            return object.toString();
        }
    };

    private LogHelper() {
    }

    public static void addLogAdapter(@NonNull LogAdapter adapter) {
        logAdapters.add(adapter);
    }

    /**
     * 只对紧接着的一次输出生效的 tag。
     */
    public static Printer t(@Nullable String tag) {
        // A null tag leaves any tag already set on this thread in place, so that tag still applies
        // to the next call.
        if (tag != null) {
            localTag.set(tag);
        }
        return printer;
    }

    public static void d(@NonNull String message, @Nullable Object... args) {
        printer.d(message, args);
    }

    public static void d(@Nullable Object object) {
        printer.d(object);
    }

    public static void e(@NonNull String message, @Nullable Object... args) {
        printer.e(null, message, args);
    }

    public static void e(@Nullable Throwable throwable) {
        // An empty message makes log() output the stack trace alone, without the " : " separator.
        printer.e(throwable, "");
    }

    public static void e(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        printer.e(throwable, message, args);
    }

    public static void i(@NonNull String message, @Nullable Object... args) {
        printer.i(message, args);
    }

    public static void v(@NonNull String message, @Nullable Object... args) {
        printer.v(message, args);
    }

    public static void w(@NonNull String message, @Nullable Object... args) {
        printer.w(message, args);
    }

    /**
     * Synchronized, so only one message is dispatched to the adapters at a time. The tag is read
     * and removed before the empty-adapter check, so it is used up even when nothing is printed.
     */
    private static synchronized void log(int priority, @Nullable Throwable throwable,
                                         @Nullable String msg, @Nullable Object... args) {
        String tag = localTag.get();
        localTag.remove();
        if (logAdapters.isEmpty()) {
            return;
        }
        String message = createMessage(msg, args);
        if (throwable != null) {
            String trace = stackTrace(throwable);
            // Example: the message "load failed" with an IOException becomes "load failed :
            // java.io.IOException" followed by the trace lines.
            message = message.isEmpty() ? trace : message + " : " + trace;
        }
        // This covers a null or empty message with no throwable, so adapters never receive an
        // empty string.
        if (message.isEmpty()) {
            message = "Empty/NULL log message";
        }
        for (LogAdapter adapter : new ArrayList<>(logAdapters)) {
            // Each adapter decides on its own; one that rejects the priority or tag is skipped
            // without affecting the others.
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, message);
            }
        }
    }

    @NonNull
    private static String createMessage(@Nullable String message, @Nullable Object... args) {
        if (message == null) {
            return "";
        }
        // With no arguments the text is used verbatim, so a literal % in it cannot make formatting
        // fail.
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            // Example: ("id=%d", 7) gives "id=7"; ("id=%d", "x") throws in String.format, and the
            // catch below returns "id=%d [x]".
            return String.format(message, args);
        } catch (Exception e) {
            // 格式串与参数不匹配时原样拼接，不让日志本身抛错
            return message + " " + Arrays.toString(args);
        }
    }

    @NonNull
    private static String stackTrace(@NonNull Throwable throwable) {
        // Captures the printStackTrace output, causes included, as a string; the flush makes sure
        // nothing is left buffered in the PrintWriter before it is read.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
