// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide, not served by the registry): only the members
// this app calls.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One page of a guide: a dimmed background with highlighted holes and an optional layout on top. */
public class GuidePage {

    private final List<HighLight> highLights = new ArrayList<>();
    @ColorInt
    private int backgroundColor = 0xB2000000;
    @LayoutRes
    private int layoutResId;
    private int[] clickToDismissIds = new int[0];

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round) {
        highLights.add(new HighLight(view, null, shape, round, null));
        return this;
    }

    /** rectF is in window coordinates. */
    public GuidePage addHighLightWithOptions(RectF rectF, HighLight.Shape shape, int round,
            HighlightOptions options) {
        highLights.add(new HighLight(null, new RectF(rectF), shape, round, options));
        return this;
    }

    public GuidePage setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /** Layout shown over the page; tapping a view with one of the given ids ends the page. */
    public GuidePage setLayoutRes(@LayoutRes int resId, int... id) {
        this.layoutResId = resId;
        this.clickToDismissIds = id == null ? new int[0] : id.clone();
        return this;
    }

    public List<HighLight> getHighLights() {
        return Collections.unmodifiableList(highLights);
    }

    @ColorInt
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @LayoutRes
    public int getLayoutResId() {
        return layoutResId;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds.clone();
    }
}
