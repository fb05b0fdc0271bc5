package com.lp.st.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a router implementation. RouterProcessor generates a RouteServiceLoader_<Interface> for
 * the first interface the class implements, bound to {@link #module()}.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Router {
    /** Module key; one instance is kept per module. */
    String module();

    /** Whether STRouter calls IRouter.init() right after creating the instance. */
    boolean init() default true;
}
