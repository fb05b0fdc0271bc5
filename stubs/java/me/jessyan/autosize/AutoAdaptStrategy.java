// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by the registry):
// only the members this app calls.
package me.jessyan.autosize;

import android.app.Activity;

/** Decides how the density of {@code activity} is adapted; called for every activity that is created. */
public interface AutoAdaptStrategy {
    void applyAdapt(Object target, Activity activity);
}
