/*
 * Formats each message as a boxed block of logcat lines written with android.util.Log.println: a
 * top border, an optional thread line and caller frames, a divider, the message lines, and a
 * bottom border. The Builder fixes all settings once, at construction, and formatTag combines the
 * per-call tag with the configured one. The message is cut into pieces of at most CHUNK_SIZE UTF-8
 * bytes. Each piece is then split on the line separator, so every output line begins with the
 * vertical bar.
 */
package com.lp.st.base.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 带边框的 logcat 格式：可选线程信息、调用栈若干行，然后是消息本身（过长时分段）。
 */
public class PrettyFormatStrategy implements FormatStrategy {

    /** logcat 单条上限约 4076 字节，留出余量 */
    private static final int CHUNK_SIZE = 4000;
    /**
     * getStackOffset starts scanning at this index, so the first five frames of the trace are
     * never checked.
     */
    private static final int MIN_STACK_OFFSET = 5;

    private static final String TOP_BORDER = "┌────────────────────────────────────────────────────────";
    private static final String BOTTOM_BORDER = "└────────────────────────────────────────────────────────";
    private static final String MIDDLE_BORDER = "├┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄";
    private static final String HORIZONTAL_LINE = "│ ";

    /**
     * Number of caller frames to show; zero or less shows none and skips the stack walk.
     */
    private final int methodCount;
    /**
     * Extra frames skipped past the first caller that getStackOffset finds.
     */
    private final int methodOffset;
    private final boolean showThreadInfo;
    @Nullable
    private final String tag;

    private PrettyFormatStrategy(@NonNull Builder builder) {
        methodCount = builder.methodCount;
        methodOffset = builder.methodOffset;
        showThreadInfo = builder.showThreadInfo;
        tag = builder.tag;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, @Nullable String onceOnlyTag, @NonNull String message) {
        String tag = formatTag(onceOnlyTag);
        logChunk(priority, tag, TOP_BORDER);
        logHeaderContent(priority, tag);
        // The divider appears only when a header line can be printed above it.
        if (showThreadInfo || methodCount > 0) {
            logChunk(priority, tag, MIDDLE_BORDER);
        }
        int length = message.length();
        int start = 0;
        int bytes = 0;
        for (int i = 0; i < length; ) {
            int cp = message.codePointAt(i);
            // UTF-8 byte length of the code point: 'A' takes 1, 'é' 2, a CJK character 3, and a
            // character outside the BMP 4.
            int size = cp < 0x80 ? 1 : cp < 0x800 ? 2 : cp < 0x10000 ? 3 : 4;
            // The piece is flushed just before the code point that would pass the limit, so no
            // piece exceeds CHUNK_SIZE bytes and no surrogate pair is split. Example: 1500 CJK
            // characters (4500 bytes) give one piece of 1333 characters (3999 bytes) and one of
            // 167.
            if (bytes + size > CHUNK_SIZE) {
                logContent(priority, tag, message.substring(start, i));
                start = i;
                bytes = 0;
            }
            bytes += size;
            // Moves ahead two chars for a code point outside the BMP.
            i += Character.charCount(cp);
        }
        // Prints the last piece; an empty message leaves start equal to length, so no content line
        // is printed.
        if (start < length) {
            logContent(priority, tag, message.substring(start));
        }
        logChunk(priority, tag, BOTTOM_BORDER);
    }

    private void logHeaderContent(int logType, @Nullable String tag) {
        if (showThreadInfo) {
            logChunk(logType, tag, HORIZONTAL_LINE + " Thread: " + Thread.currentThread().getName());
        }
        if (methodCount <= 0) {
            return;
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // The index of the last frame inside the logging package plus the configured offset; the
        // frames after it are the callers.
        int stackOffset = getStackOffset(trace) + methodOffset;
        int count = methodCount;
        // Clamps count so the loop stays inside the trace. Example: 20 frames, stack offset 17 and
        // methodCount 5 give a count of 2, which reads indexes 19 and 18.
        if (count + stackOffset > trace.length) {
            count = trace.length - stackOffset - 1;
        }
        StringBuilder level = new StringBuilder();
        // Walks from the outermost selected frame inward, so the direct caller is printed last
        // with the deepest indent.
        for (int i = count; i > 0; i--) {
            int stackIndex = i + stackOffset;
            if (stackIndex >= trace.length) {
                continue;
            }
            StackTraceElement element = trace[stackIndex];
            String className = element.getClassName();
            // Prints the simple class name, the method and the source position, e.g.
            // "MainActivity.onCreate (MainActivity.java:42)".
            logChunk(logType, tag, HORIZONTAL_LINE + ' ' + level
                    + className.substring(className.lastIndexOf('.') + 1)
                    + '.' + element.getMethodName()
                    + " (" + element.getFileName() + ':' + element.getLineNumber() + ')');
            level.append("   ");
        }
    }

    private void logContent(int logType, @Nullable String tag, @NonNull String chunk) {
        // Splitting here puts the vertical bar on every line. String.split drops trailing empty
        // strings, so a trailing line break does not add an empty boxed line.
        String[] lines = chunk.split(System.getProperty("line.separator", "\n"));
        for (String line : lines) {
            logChunk(logType, tag, HORIZONTAL_LINE + line);
        }
    }

    private void logChunk(int priority, @Nullable String tag, @NonNull String chunk) {
        Log.println(priority, tag, chunk);
    }

    /**
     * 跳过日志框架自身的栈帧，返回调用方所在的位置。
     */
    private int getStackOffset(@NonNull StackTraceElement[] trace) {
        // Returns the index just before the first frame whose class name does not start with the
        // LogHelper package name, i.e. the last logging frame. Returns -1 when every scanned frame
        // is in that package.
        for (int i = MIN_STACK_OFFSET; i < trace.length; i++) {
            String name = trace[i].getClassName();
            if (!name.startsWith(LogHelper.class.getPackage().getName())) {
                return i - 1;
            }
        }
        return -1;
    }

    @Nullable
    private String formatTag(@Nullable String tag) {
        // With the configured tag "PRETTY_LOGGER": a call tag of "Net" gives "PRETTY_LOGGER-Net",
        // while null, "" or "PRETTY_LOGGER" give "PRETTY_LOGGER". With no configured tag, "Net" is
        // used alone.
        if (tag != null && !tag.isEmpty() && !tag.equals(this.tag)) {
            if (this.tag == null) {
                return tag;
            }
            return this.tag + "-" + tag;
        }
        return this.tag;
    }

    /**
     * Mutable settings that build copies once into the strategy, so changing the builder
     * afterwards does not affect a strategy already built.
     */
    public static class Builder {
        int methodCount = 2;
        int methodOffset = 0;
        boolean showThreadInfo = true;
        @Nullable
        String tag = "PRETTY_LOGGER";

        private Builder() {
        }

        @NonNull
        public Builder methodCount(int val) {
            methodCount = val;
            return this;
        }

        @NonNull
        public Builder methodOffset(int val) {
            methodOffset = val;
            return this;
        }

        @NonNull
        public Builder showThreadInfo(boolean val) {
            showThreadInfo = val;
            return this;
        }

        @NonNull
        public Builder tag(@Nullable String tag) {
            this.tag = tag;
            return this;
        }

        @NonNull
        public PrettyFormatStrategy build() {
            return new PrettyFormatStrategy(this);
        }
    }
}
