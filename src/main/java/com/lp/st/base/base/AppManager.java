/*
 * Keeps a static stack of live activities, filled by lifecycle callbacks that init registers once
 * per Application instance. A created or resumed activity moves to the top, and a destroyed one is
 * removed. A count of started activities drives a foreground flag, and listeners hear only about
 * real flips of that flag. Every compound operation on the stack synchronizes on the stack itself.
 * The finish helpers loop over a copied snapshot, because finishing an activity also removes it
 * from the stack.
 */
package com.lp.st.base.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用级 Activity 栈管理：记录已创建的 Activity（栈顶即当前页面）、前后台状态和 Application 引用。
 * 由 BaseApplication.onCreate 调用 {@link #init(Application)} 注册生命周期回调。
 */
public class AppManager {

    /**
     * 前后台切换回调：最后一个可见页面停止时 onBackground，重新有页面启动时 onForeground。
     */
    public interface OnAppStatusChangedListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }

    /**
     * Listeners, the start count and the foreground flag live on this instance, while the stack
     * and the Application are static.
     */
    private static final AppManager INSTANCE = new AppManager();

    private static Application sApplication;
    private static final Stack<Activity> activityStack = new Stack<>();

    /**
     * Copy-on-write lets a listener add or remove itself during dispatch without a
     * ConcurrentModificationException.
     */
    private final List<OnAppStatusChangedListener> statusListeners = new CopyOnWriteArrayList<>();
    /**
     * Number of activities started but not yet stopped; zero means no page is visible.
     */
    private int startedCount = 0;
    private boolean foreground = false;

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * 绑定 Application 并开始跟踪 Activity；重复调用只生效一次。
     */
    public static void init(@NonNull Application application) {
        // Only a repeat with the same instance returns early; a different Application replaces
        // sApplication and gets its own registration.
        if (sApplication == application) {
            return;
        }
        sApplication = application;
        application.registerActivityLifecycleCallbacks(INSTANCE.callbacks);
    }

    public static Application getsApplication() {
        return sApplication;
    }

    /**
     * 栈顶（最后创建且未销毁）的 Activity，没有时返回 null。
     */
    public static Activity currentActivity() {
        synchronized (activityStack) {
            if (activityStack.isEmpty()) {
                return null;
            }
            return activityStack.lastElement();
        }
    }

    /**
     * 栈顶中尚未 finishing 的 Activity；没有时退回 Application。
     */
    public static Context getTopActivityOrApp() {
        synchronized (activityStack) {
            // The scan runs from the top down, skipping dying pages: with stack [A, B] and B
            // finishing, A is returned.
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                Activity activity = activityStack.get(i);
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    return activity;
                }
            }
        }
        // This falls back to the Application, which is still null before init has run.
        return sApplication;
    }

    public static boolean isAppForeground() {
        return INSTANCE.foreground;
    }

    /**
     * 栈中最后一个该类型的 Activity，没有时返回 null。
     */
    @Nullable
    public static <T extends Activity> T getActivity(Class<T> cls) {
        synchronized (activityStack) {
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                Activity activity = activityStack.get(i);
                // The match is on the exact class, so a subclass instance does not count.
                if (activity.getClass().equals(cls)) {
                    return cls.cast(activity);
                }
            }
        }
        return null;
    }

    public static void addActivity(Activity activity) {
        synchronized (activityStack) {
            // Removing first turns a re-add into a move to the top, so an activity never appears
            // twice.
            activityStack.remove(activity);
            activityStack.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        synchronized (activityStack) {
            activityStack.remove(activity);
        }
    }

    public static void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // The activity is dropped now rather than at onActivityDestroyed, so currentActivity stops
        // returning it at once.
        removeActivity(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束栈中所有该类型的 Activity。
     */
    public static void finishActivity(Class<?> cls) {
        // A snapshot is needed because finishActivity removes entries from the live stack during
        // the loop.
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public static void finishAllActivity() {
        for (Activity activity : snapshot()) {
            finishActivity(activity);
        }
    }

    /**
     * 结束除该类型以外的所有 Activity。
     */
    public void cleanOther(Class<?> cls) {
        for (Activity activity : snapshot()) {
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 关闭全部页面并结束进程。
     */
    public static void AppExit() {
        try {
            finishAllActivity();
        } finally {
            // Being in finally, the kill runs even if finishing an activity throws.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    public void addOnAppStatusChangedListener(OnAppStatusChangedListener listener) {
        // Skipping duplicates means each listener is called once per state change.
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void removeOnAppStatusChangedListener(OnAppStatusChangedListener listener) {
        statusListeners.remove(listener);
    }

    private static List<Activity> snapshot() {
        synchronized (activityStack) {
            return new ArrayList<>(activityStack);
        }
    }

    private void dispatchStatus(Activity activity, boolean isForeground) {
        // Only a real flip is dispatched. If A starts (count 1), foreground fires; B starts (count
        // 2), nothing fires; A stops (1), nothing; B stops (0), background fires.
        if (foreground == isForeground) {
            return;
        }
        foreground = isForeground;
        for (OnAppStatusChangedListener listener : statusListeners) {
            if (isForeground) {
                listener.onForeground(activity);
            } else {
                listener.onBackground(activity);
            }
        }
    }

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // A newly created activity becomes the top of the stack.
            addActivity(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            startedCount++;
            // Every start asks for foreground, but dispatchStatus ignores it while the app is
            // already foreground.
            dispatchStatus(activity, true);
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // 回到前台的页面重新成为栈顶
            addActivity(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            // Clamping keeps the count from going negative if a stop arrives without a recorded
            // start.
            startedCount = Math.max(0, startedCount - 1);
            // 配置变更导致的重建不算切到后台
            if (startedCount == 0 && !activity.isChangingConfigurations()) {
                dispatchStatus(activity, false);
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Removal on destroy keeps the stack limited to live activities.
            removeActivity(activity);
        }
    };
}
