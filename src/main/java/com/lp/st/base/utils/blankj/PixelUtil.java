package com.lp.st.base.utils.blankj;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp / sp / px conversions with the system display metrics.
 */
public final class PixelUtil {

    private PixelUtil() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dip2px(float dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int dip2px(int dpValue) {
        return dip2px((float) dpValue);
    }

    public static int dip2px(double dpValue) {
        return dip2px((float) dpValue);
    }

    public static float px2dip(float pxValue) {
        return pxValue / metrics().density;
    }

    public static float px2sp(float pxValue) {
        return pxValue / metrics().scaledDensity;
    }

    public static float px2sp(int pxValue) {
        return px2sp((float) pxValue);
    }

    /** Screen height in px (current orientation). */
    public static int getHeight() {
        return metrics().heightPixels;
    }
}
