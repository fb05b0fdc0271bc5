/*
 * Static factory that lets code outside this package build a Route, whose constructor is
 * package-private.
 */
package com.lp.st.annotation.route;

/**
 * Called by the generated RouteServiceLoader_* classes.
 */
public final class RouterBuilder {
    private RouterBuilder() {
    }

    public static Route buildRouter(String module, Class<?> serviceClass, Class<?> interfaceClass, boolean init) {
        return new Route(module, serviceClass, interfaceClass, init);
    }
}
