// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide, not served by the registry): only the members
// this app calls.
package com.app.hubert.guide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

/** Entry point: {@code NewbieGuide.with(activityOrFragment).setLabel(..).addGuidePage(..).show()}. */
public final class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }
}
