package com.lp.st.base.utils.blankj;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.LayoutRes;

import com.lp.st.base.base.AppManager;

/**
 * System toasts callable from any thread (they are shown on the main thread). A new toast cancels
 * the one still showing. Empty text shows nothing.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    /**
     * Inflates layoutId as the toast's view and returns it at once, so the caller can fill it in;
     * the toast itself is shown on the main thread.
     */
    public static View showCustomShort(@LayoutRes int layoutId) {
        Context context = AppManager.getTopActivityOrApp();
        final View view = LayoutInflater.from(context).inflate(layoutId, null);
        runOnMain(() -> {
            cancel();
            Toast toast = new Toast(AppManager.getsApplication());
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            sToast = toast;
            toast.show();
        });
        return view;
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static void show(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) return;
        runOnMain(() -> {
            cancel();
            Toast toast = Toast.makeText(AppManager.getsApplication(), text, duration);
            sToast = toast;
            toast.show();
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
