/*
 * Data binding adapters that wire SegmentTabLayout attributes from layout XML to its listener,
 * selected tab, tab titles and indicator animation. Each adapter has requireAll false, so any
 * subset of its attributes can appear in a layout.
 */
package com.galvivio.zzcommon.binding;

import androidx.databinding.BindingAdapter;

import com.lp.st.ui.tablayout.SegmentTabLayout;
import com.lp.st.ui.tablayout.listener.OnTabSelectListener;

/**
 * SegmentTabLayout 顶部导航
 *
 */
public class SegmentTabLayoutBindingAdapter {
    @BindingAdapter(value = {"segCheckChangeListener", "currentPosition"}, requireAll = false)
    public static void setListener(SegmentTabLayout tabLayout,
                                   final OnTabSelectListener listener,
                                   int currentPosition) {
        if (listener != null) {
            tabLayout.setOnTabSelectListener(listener);
        }
        // Only positions above zero are applied, so an omitted attribute, which binds as 0, leaves
        // the current tab alone, and an explicit 0 is ignored too.
        if (currentPosition > 0) {
            tabLayout.setCurrentTab(currentPosition);
        }
    }

    @BindingAdapter(value = {"setTabData"}, requireAll = false)
    public static void setTabData(SegmentTabLayout tab, CharSequence[] data) {
        // Null or empty title arrays are skipped, so the tab keeps whatever titles it already had.
        if (data != null && data.length > 0) {
            tab.setTabData(data);
        }
    }

    @BindingAdapter(value = {"tl_indicator_anim_enable"}, requireAll = false)
    public static void setIndicatorAnimEnable(SegmentTabLayout tab, boolean enable) {
        tab.setIndicatorAnimEnable(enable);
    }
}
