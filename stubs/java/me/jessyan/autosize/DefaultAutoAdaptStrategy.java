// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by the registry):
// only the members this app calls.
package me.jessyan.autosize;

import android.app.Activity;

/** Adapts every activity to the design width (AutoSizeConfig#getDesignWidthInDp). */
public class DefaultAutoAdaptStrategy implements AutoAdaptStrategy {
    @Override
    public void applyAdapt(Object target, Activity activity) {
        AutoSize.autoConvertDensityOfGlobal(activity);
    }
}
