package com.lp.st.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status bar colour and icon mode. "Light mode" means a light bar with dark icons, "dark mode" a
 * dark bar with light icons. The plain setLightMode / setDarkMode also keep the content laid out
 * under the bar (as after setTranslucentWithFitSystemUI); the WithNoFitSystem variants only switch
 * the icons.
 */
public final class StatusBarUtil {

    private static final int TAG_KEY_HAVE_SET_OFFSET = -123;

    private StatusBarUtil() {
    }

    /**
     * Solid bar colour; statusBarAlpha (0..255) darkens it towards black, 0 keeps it as is.
     */
    public static void setColor(Activity activity, @ColorInt int color,
                                @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
        WindowCompat.setDecorFitsSystemWindows(window, true);
    }

    /**
     * Transparent bar with the content drawn underneath it (full-screen layout).
     */
    public static void setTranslucentWithFitSystemUI(Activity activity) {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Transparent bar drawn over the content; needOffsetView (if any) is pushed down by the bar
     * height once, so it is not covered.
     */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        if (activity == null) return;
        setTranslucentWithFitSystemUI(activity);
        if (needOffsetView != null) {
            Object haveSetOffset = needOffsetView.getTag(TAG_KEY_HAVE_SET_OFFSET);
            if (haveSetOffset != null && (Boolean) haveSetOffset) {
                return;
            }
            ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.setMargins(mlp.leftMargin, mlp.topMargin + getStatusBarHeight(activity),
                        mlp.rightMargin, mlp.bottomMargin);
                needOffsetView.setLayoutParams(mlp);
            }
            needOffsetView.setTag(TAG_KEY_HAVE_SET_OFFSET, true);
        }
    }

    /** Dark icons, content under the bar. */
    public static void setLightMode(Activity activity) {
        if (activity == null) return;
        setTranslucentWithFitSystemUI(activity);
        setLightIcons(activity, false);
    }

    /** Light icons, content under the bar. */
    public static void setDarkMode(Activity activity) {
        if (activity == null) return;
        setTranslucentWithFitSystemUI(activity);
        setLightIcons(activity, true);
    }

    /** Dark icons only. */
    public static void setLightModeWithNoFitSystem(Activity activity) {
        if (activity == null) return;
        setLightIcons(activity, false);
    }

    /** Light icons only. */
    public static void setDarkModeWithNoFitSystem(Activity activity) {
        if (activity == null) return;
        setLightIcons(activity, true);
    }

    private static void setLightIcons(Activity activity, boolean lightIcons) {
        Window window = activity.getWindow();
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(!lightIcons);
    }

    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private static int calculateStatusColor(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
