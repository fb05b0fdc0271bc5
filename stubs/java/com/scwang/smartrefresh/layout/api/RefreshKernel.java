// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout; not served by the registry,
// and 2.x uses another package): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** Lets a header or footer drive its layout. */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();

    RefreshKernel setState(RefreshState state);

    /** Moves the content to {@code spinner} px (positive: header side) with an animation. */
    RefreshKernel animSpinner(int spinner);
}
