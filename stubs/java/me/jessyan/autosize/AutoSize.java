// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by the registry):
// the density conversion behind DefaultAutoAdaptStrategy and AutoSizeCompat.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

final class AutoSize {

    private AutoSize() {
    }

    static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        applyTo(activity.getResources().getDisplayMetrics(), config);
        if (activity.getApplication() != null) {
            applyTo(activity.getApplication().getResources().getDisplayMetrics(), config);
        }
    }

    static void autoConvertDensityOfGlobal(Resources resources) {
        applyTo(resources.getDisplayMetrics(), AutoSizeConfig.getInstance());
    }

    /**
     * Makes one design dp span screenWidth / designWidthInDp pixels, so a layout of the design width
     * fills the screen; the font scale chosen by the user is kept.
     */
    private static void applyTo(DisplayMetrics metrics, AutoSizeConfig config) {
        if (metrics == null) {
            return;
        }
        config.captureInitialDensity(metrics);
        int screenWidth = config.getScreenWidth();
        int designWidth = config.getDesignWidthInDp();
        if (screenWidth <= 0 || designWidth <= 0) {
            return;
        }
        float targetDensity = screenWidth * 1.0f / designWidth;
        float fontScale = config.getInitDensity() > 0
                ? config.getInitScaledDensity() / config.getInitDensity() : 1f;
        metrics.density = targetDensity;
        metrics.densityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = targetDensity * fontScale;
    }
}
