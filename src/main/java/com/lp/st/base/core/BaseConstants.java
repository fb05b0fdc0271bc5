/*
 * Holds two deprecated string keys as public static fields that are not final.
 */
package com.lp.st.base.core;

@Deprecated
public class BaseConstants {
    public static String FORBIDDEN_KEY = "/Generic/Forbidden";
    public static String LAUNCH_KEY = "/zh-cn/sports";
}
