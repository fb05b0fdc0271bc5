// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout; not served by the registry,
// and 2.x uses another package): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
