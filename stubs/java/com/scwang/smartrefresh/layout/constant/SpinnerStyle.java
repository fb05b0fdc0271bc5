// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout; not served by the registry,
// and 2.x uses another package): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/** How a header/footer moves while the content is pulled. */
public enum SpinnerStyle {
    /** Moves together with the content. */
    Translate,
    /** Stays behind the content and is uncovered. */
    FixedBehind,
    /** Stays in front of the content. */
    FixedFront,
    /** Is stretched to the pulled distance. */
    Scale,
    /** Covers the whole layout. */
    MatchLayout
}
