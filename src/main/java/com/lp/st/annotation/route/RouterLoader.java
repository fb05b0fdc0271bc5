package com.lp.st.annotation.route;

/**
 * Implemented by the generated RouteServiceLoader_* classes, which STRouter creates by name.
 */
public interface RouterLoader {
    Route loadRouter();
}
