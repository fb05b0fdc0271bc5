/*
 * Reports a Samsung device by comparing brand or manufacturer case-insensitively. Null build
 * fields count as empty.
 */
package com.lp.st.base.utils.blankj;

import android.os.Build;

public final class RomUtils {

    private RomUtils() {
    }

    public static boolean isSamsung() {
        String brand = Build.BRAND == null ? "" : Build.BRAND;
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        return "samsung".equalsIgnoreCase(brand) || "samsung".equalsIgnoreCase(manufacturer);
    }
}
