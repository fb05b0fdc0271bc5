package com.lp.st.base.utils.blankj;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.lp.st.base.base.AppManager;
import com.lp.st.base.utils.blankj.PixelUtil;

/**
 * Soft keyboard helpers. Visibility is worked out from how much of the window the keyboard covers
 * (the visible frame of the decor view against the window height).
 */
public final class KeyBoardUtils {

    /** Covered heights up to this many dp count as system bars, not a keyboard. */
    private static final int KEYBOARD_MIN_HEIGHT_DP = 100;
    private static final int TAG_ON_GLOBAL_LAYOUT_LISTENER = -8;

    private KeyBoardUtils() {
    }

    public interface OnSoftInputChangedListener {
        /** height: the keyboard height in px, 0 when it is hidden. */
        void onSoftInputChanged(int height);
    }

    private static InputMethodManager imm() {
        return (InputMethodManager) AppManager.getsApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = imm();
        if (imm == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) return;
        Window window = activity.getWindow();
        if (window == null) return;
        View view = window.getCurrentFocus();
        if (view == null) {
            View decorView = window.getDecorView();
            View focusView = decorView.findViewWithTag("keyboardTagView");
            if (focusView == null) {
                view = new android.widget.EditText(activity);
                view.setTag("keyboardTagView");
                ((android.view.ViewGroup) decorView).addView(view, 0, 0);
            } else {
                view = focusView;
            }
            view.requestFocus();
        }
        hideSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = imm();
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isSoftInputVisible(Activity activity) {
        return activity != null && getDecorViewInvisibleHeight(activity.getWindow()) > 0;
    }

    /**
     * Replaces any listener this activity had. The listener runs on layout changes whenever the
     * covered height changes.
     */
    public static void registerSoftInputChangedListener(Activity activity,
                                                        final OnSoftInputChangedListener listener) {
        if (activity == null || listener == null) return;
        unregisterSoftInputChangedListener(activity);
        final Window window = activity.getWindow();
        FrameLayout contentView = window.findViewById(android.R.id.content);
        final int[] last = {getDecorViewInvisibleHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
            int height = getDecorViewInvisibleHeight(window);
            if (last[0] != height) {
                listener.onSoftInputChanged(height);
                last[0] = height;
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, onGlobalLayoutListener);
    }

    public static void unregisterSoftInputChangedListener(Activity activity) {
        if (activity == null) return;
        View contentView = activity.getWindow().findViewById(android.R.id.content);
        if (contentView == null) return;
        Object tag = contentView.getTag(TAG_ON_GLOBAL_LAYOUT_LISTENER);
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            contentView.getViewTreeObserver()
                    .removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
            contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, null);
        }
    }

    /**
     * Height of the window hidden below the visible frame, in px; 0 when it is no more than the
     * navigation bar (so no keyboard).
     */
    private static int getDecorViewInvisibleHeight(Window window) {
        if (window == null) return 0;
        View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);
        if (delta <= PixelUtil.dip2px(KEYBOARD_MIN_HEIGHT_DP)) {
            return 0;
        }
        return delta;
    }
}
