/*
 * Runs repeating tasks on the main thread through one shared Handler, keyed by owner identity and
 * tag. A Builder collects the period, the initial delay and the action. Its start method passes a
 * new Task to startTask, which drops any task under the same key, stores the new one, registers it
 * as a lifecycle observer when the owner is a LifecycleOwner, and posts its first run. Public
 * calls that change the task map go through runOnMain, so calls made from other threads take
 * effect on a later main-thread message. Each Task reposts itself before running its action, and
 * removeTask stops it by flagging it and removing its pending callbacks.
 */
package com.lp.st.base.looper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 全局轮询器：所有周期任务都在主线程的同一个 Handler 上执行。
 * 任务以 (owner, tag) 为键，同一个键再次 start 会替换旧任务；
 * owner 是 LifecycleOwner 时，它销毁后任务自动取消。
 */
public final class GlobalLooper {

    private static final GlobalLooper INSTANCE = new GlobalLooper();

    /**
     * Bound to the main Looper, so every task action runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A plain HashMap; it stays consistent because only main-thread code reads or changes it.
     */
    private final Map<Key, Task> tasks = new HashMap<>();

    private GlobalLooper() {
    }

    public static GlobalLooper getInstance() {
        return INSTANCE;
    }

    public Builder newBuilder(@NonNull Object owner) {
        // A null tag is a key of its own, separate from any named tag of the same owner.
        return new Builder(owner, null);
    }

    public Builder newBuilder(@NonNull Object owner, @Nullable String tag) {
        return new Builder(owner, tag);
    }

    /**
     * 取消该 owner 的所有任务（不论 tag）。
     */
    public void cancel(@NonNull Object owner) {
        runOnMain(() -> {
            // Iterates over a copy of the keys, because removeTask removes entries from the map
            // during the loop.
            for (Key key : new ArrayList<>(tasks.keySet())) {
                // Compares by identity, matching Key.equals.
                if (key.owner == owner) {
                    removeTask(key);
                }
            }
        });
    }

    public void cancel(@NonNull Object owner, @Nullable String tag) {
        runOnMain(() -> removeTask(new Key(owner, tag)));
    }

    /**
     * 暂停任务，保留配置，resume 后按周期继续。
     */
    public void pause(@NonNull Object owner, @Nullable String tag) {
        runOnMain(() -> {
            Task task = tasks.get(new Key(owner, tag));
            // Pausing only removes pending runs; the task stays in the map, so resume and cancel
            // can still find it.
            if (task != null && !task.paused) {
                task.paused = true;
                handler.removeCallbacks(task);
            }
        });
    }

    public void resume(@NonNull Object owner, @Nullable String tag) {
        runOnMain(() -> {
            Task task = tasks.get(new Key(owner, tag));
            if (task != null && task.paused) {
                task.paused = false;
                // Clears any pending post before scheduling, so only one run is queued. After
                // resume, the next run is a full period away; the initial delay is not used again.
                handler.removeCallbacks(task);
                handler.postDelayed(task, task.periodMs);
            }
        });
    }

    private void removeTask(Key key) {
        Task task = tasks.remove(key);
        if (task != null) {
            // Marks the Task so that any run still reaching it returns at once, without running
            // its action or reposting.
            task.cancelled = true;
            handler.removeCallbacks(task);
            task.detachLifecycle();
        }
    }

    private void runOnMain(Runnable runnable) {
        // On the main thread the change happens at once; from any other thread it is queued after
        // messages already posted, so a start followed by a cancel from a worker thread is still
        // applied in that order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    private void startTask(Key key, Task task) {
        runOnMain(() -> {
            // Stops the old Task under the same key first, so the map holds at most one Task per
            // key.
            removeTask(key);
            tasks.put(key, task);
            task.attachLifecycle();
            // An initial delay of 0 runs the action on a later turn of the main loop, not inside
            // start itself.
            handler.postAtTime(task, SystemClock.uptimeMillis() + task.initialDelayMs);
        });
    }

    public final class Builder {
        private final Key key;
        /**
         * Defaults: a period of one second, with the first run after no delay.
         */
        private long periodMs = 1000;
        private long initialDelayMs = 0;
        @Nullable
        private Runnable action;

        private Builder(Object owner, @Nullable String tag) {
            this.key = new Key(owner, tag);
        }

        /**
         * 周期，首次立即执行。
         */
        public Builder period(long period, @NonNull TimeUnit unit) {
            return period(period, 0, unit);
        }

        /**
         * 周期与首次执行前的延迟。
         */
        public Builder period(long period, long initialDelay, @NonNull TimeUnit unit) {
            // Both values are clamped: period(500, MICROSECONDS) converts to 0 ms and becomes 1
            // ms, and a negative initial delay becomes 0.
            this.periodMs = Math.max(1, unit.toMillis(period));
            this.initialDelayMs = Math.max(0, unit.toMillis(initialDelay));
            return this;
        }

        public Builder accept(@NonNull Runnable action) {
            this.action = action;
            return this;
        }

        /**
         * 开始（或重新开始）该 owner/tag 的任务；没有设置 accept 时不做任何事。
         */
        public void start() {
            if (action == null) {
                return;
            }
            // Each start builds a fresh Task, so starting the same Builder again replaces the Task
            // it started before.
            startTask(key, new Task(key, action, periodMs, initialDelayMs));
        }
    }

    private final class Task implements Runnable, DefaultLifecycleObserver {
        final Key key;
        final Runnable action;
        final long periodMs;
        final long initialDelayMs;
        boolean paused;
        boolean cancelled;

        Task(Key key, Runnable action, long periodMs, long initialDelayMs) {
            this.key = key;
            this.action = action;
            this.periodMs = periodMs;
            this.initialDelayMs = initialDelayMs;
        }

        @Override
        public void run() {
            if (cancelled || paused) {
                return;
            }
            // 先排下一次，action 内部 cancel 时会把它移除
            handler.postDelayed(this, periodMs);
            // The next run was posted before this call, so the period is measured from the start
            // of each run. An action that takes longer than the period is followed by the next run
            // straight away.
            action.run();
        }

        /**
         * Lets the owner's destruction cancel the task; tasks with other kinds of owners must be
         * cancelled explicitly.
         */
        void attachLifecycle() {
            if (key.owner instanceof LifecycleOwner) {
                ((LifecycleOwner) key.owner).getLifecycle().addObserver(this);
            }
        }

        void detachLifecycle() {
            if (key.owner instanceof LifecycleOwner) {
                ((LifecycleOwner) key.owner).getLifecycle().removeObserver(this);
            }
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            // The identity check keeps a Task that has already been replaced under the same key
            // from removing its successor.
            if (tasks.get(key) == this) {
                removeTask(key);
            }
        }
    }

    private static final class Key {
        final Object owner;
        @Nullable
        final String tag;

        Key(Object owner, @Nullable String tag) {
            this.owner = owner;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            // The owner is compared by identity rather than equals, so two equal but distinct
            // owners keep separate tasks; hashCode uses identityHashCode to match.
            return owner == key.owner && Objects.equals(tag, key.tag);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(owner) * 31 + (tag == null ? 0 : tag.hashCode());
        }
    }
}
