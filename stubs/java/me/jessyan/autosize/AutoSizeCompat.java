// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by the registry):
// only the members this app calls.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /** Re-applies the design-width density to {@code resources} (e.g. after the system reset it). */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.autoConvertDensityOfGlobal(resources);
    }
}
