package com.lp.st.base.utils.blankj;

import android.content.res.Resources;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;

import com.lp.st.base.base.AppManager;

/**
 * String resource lookups that need no Context at the call site. The top activity is preferred
 * over the application, so texts follow the language the activity was created with.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String getString(@StringRes int id) {
        return getString(id, (Object[]) null);
    }

    /**
     * With format arguments the text goes through String.format; a pattern that does not match the
     * arguments returns the raw text instead of throwing.
     */
    public static String getString(@StringRes int id, Object... formatArgs) {
        try {
            String text = resources().getString(id);
            if (formatArgs == null || formatArgs.length == 0) {
                return text;
            }
            try {
                return String.format(text, formatArgs);
            } catch (Exception e) {
                e.printStackTrace();
                return text;
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return String.valueOf(id);
        }
    }

    public static String[] getStringArray(@ArrayRes int id) {
        try {
            return resources().getStringArray(id);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return new String[0];
        }
    }

    private static Resources resources() {
        return AppManager.getTopActivityOrApp().getResources();
    }
}
