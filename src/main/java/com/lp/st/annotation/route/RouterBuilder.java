package com.lp.st.annotation.route;

/**
 * Called by the generated RouteServiceLoader_* classes.
 */
public final class RouterBuilder {
    private RouterBuilder() {
    }

    /**
     * @throws IllegalArgumentException when the implementation does not implement the interface,
     *                                  so a wrong binding fails at lookup rather than at the cast.
     */
    public static Route buildRouter(String module, Class<?> serviceClass, Class<?> interfaceClass, boolean init) {
        if (module == null || module.isEmpty()) {
            throw new IllegalArgumentException("Router module must not be empty for " + serviceClass);
        }
        if (!interfaceClass.isAssignableFrom(serviceClass)) {
            throw new IllegalArgumentException(serviceClass.getName() + " does not implement " + interfaceClass.getName());
        }
        return new Route(module, serviceClass, interfaceClass, init);
    }
}
