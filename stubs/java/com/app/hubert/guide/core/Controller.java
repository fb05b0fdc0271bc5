// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide, not served by the registry): only the members
// this app calls.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

/**
 * Shows the pages of a guide one after another over the activity's window and removes the overlay
 * at the end or on {@link #remove()}. Show counts are kept per label in the SharedPreferences
 * "NewbieGuide"; a guide already shown is not shown again unless alwaysShow is set.
 */
public class Controller {

    private static final String SP_NAME = "NewbieGuide";

    private final Builder builder;
    private final SharedPreferences sp;
    private int pageIndex = -1;
    private GuideLayout currentLayout;
    private boolean showing;

    Controller(Builder builder) {
        this.builder = builder;
        this.sp = builder.activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    void show() {
        int count = sp.getInt(builder.label, 0);
        if ((!builder.alwaysShow && count >= 1) || builder.guidePages.isEmpty() || showing) {
            return;
        }
        Activity activity = builder.activity;
        if (activity.isFinishing()) {
            return;
        }
        showing = true;
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Posted so the highlighted views are laid out when their positions are read.
        decor.post(() -> {
            if (!showing) {
                return;
            }
            showPage(decor, 0);
            sp.edit().putInt(builder.label, count + 1).apply();
            if (builder.onGuideChangedListener != null) {
                builder.onGuideChangedListener.onShowed(this);
            }
        });
    }

    private void showPage(ViewGroup decor, int index) {
        if (currentLayout != null) {
            decor.removeView(currentLayout);
        }
        pageIndex = index;
        GuidePage page = builder.guidePages.get(index);
        currentLayout = new GuideLayout(builder.activity, page, this::nextPage);
        decor.addView(currentLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The next page, or the end of the guide after the last one. */
    private void nextPage() {
        if (currentLayout == null) {
            return;
        }
        if (pageIndex + 1 < builder.guidePages.size()) {
            showPage((ViewGroup) currentLayout.getParent(), pageIndex + 1);
        } else {
            remove();
        }
    }

    /** Removes the guide; the listener hears onRemoved once. */
    public void remove() {
        if (!showing) {
            return;
        }
        showing = false;
        if (currentLayout != null && currentLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) currentLayout.getParent()).removeView(currentLayout);
        }
        boolean wasShown = currentLayout != null;
        currentLayout = null;
        if (wasShown && builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}
