package com.lp.st.annotation.route;

/**
 * What a generated loader hands to STRouter: the module key, the implementation to instantiate,
 * the interface it is looked up by, and whether init() runs on creation.
 */
public final class Route {
    private final String moduleName;
    private final Class<?> serviceClass;
    private final Class<?> interfaceClass;
    private final boolean init;

    Route(String moduleName, Class<?> serviceClass, Class<?> interfaceClass, boolean init) {
        this.moduleName = moduleName;
        this.serviceClass = serviceClass;
        this.interfaceClass = interfaceClass;
        this.init = init;
    }

    public String moduleName() {
        return moduleName;
    }

    public Class<?> serviceClass() {
        return serviceClass;
    }

    public Class<?> interfaceClass() {
        return interfaceClass;
    }

    public boolean init() {
        return init;
    }

    @Override
    public String toString() {
        return "Route{" + moduleName + ": " + interfaceClass.getName() + " -> " + serviceClass.getName()
                + ", init=" + init + "}";
    }
}
