/*
 * Static factories for RecyclerView layout managers. The grid and linear managers take the
 * application context from AppManager.getsApplication(), pass no reverse layout, and the staggered
 * grid needs no context. One grid variant can turn off vertical scrolling.
 */
package com.lp.st.base.list;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lp.st.base.base.AppManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LayoutManager {
    /**
     * Source-only marker for orientation arguments; it lists no allowed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {
    }

    protected LayoutManager() {

    }

    public static RecyclerView.LayoutManager grid(int spanCount) {
        // Uses the application context rather than an activity, so the manager does not hold on to
        // a screen.
        return new GridLayoutManager(AppManager.getsApplication(), spanCount);
    }

    public static RecyclerView.LayoutManager grid(int spanCount, @Orientation int orientation) {
        return new GridLayoutManager(AppManager.getsApplication(), spanCount, orientation, false);
    }

    public static RecyclerView.LayoutManager linear() {
        return new LinearLayoutManager(AppManager.getsApplication());
    }

    public static RecyclerView.LayoutManager linear(@Orientation int orientation) {
        return new LinearLayoutManager(AppManager.getsApplication(), orientation, false);
    }

    public static RecyclerView.LayoutManager staggeredGrid(int spanCount, @Orientation int orientation) {
        return new StaggeredGridLayoutManager(spanCount, orientation);
    }

    public static RecyclerView.LayoutManager grid(int spanCount, Boolean isScroll) {
        return new GridLayoutManager(AppManager.getsApplication(), spanCount) {
            @Override
            public boolean canScrollVertically() {
                // isScroll is unboxed here, so it must not be null; when false the grid never
                // scrolls vertically, and when true the default rule still applies.
                return isScroll && super.canScrollVertically();
            }
        };
    }
}
