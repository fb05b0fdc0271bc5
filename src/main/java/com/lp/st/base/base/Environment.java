/*
 * Integer codes for deployment environments, each distinct and spaced two apart.
 */
package com.lp.st.base.base;

public class Environment {
    public static final int PRODUCT = 100;
    public static final int UAT = 102;
    public static final int DEV = 104;
    public static final int PRED = 106;
    public static final int TEST = 108;
}
