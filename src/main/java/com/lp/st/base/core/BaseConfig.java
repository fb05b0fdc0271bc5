/*
 * Reads and writes the environment code through SPUtils under the key "ENV", falling back to
 * APK_ENV when nothing is stored. isProduct and isDEV compare that code with 100 and 104.
 */
package com.lp.st.base.core;

import com.lp.st.base.utils.blankj.SPUtils;

public class BaseConfig {

    public static int APK_ENV = 100;

    public static int ENV = 100;

    /**
     * 获取当前环境配置
     */
    public static int getCurrentEnvironment() {
        return SPUtils.getInstance().getInt("ENV", APK_ENV);
    }

    /**
     * 是否产品环境
     */
    public static boolean isProduct() {
        return BaseConfig.getCurrentEnvironment() == 100;
    }

    /**
     * 是否开发环境
     */
    public static boolean isDEV() {
        return BaseConfig.getCurrentEnvironment() == 104;
    }

    /**
     * Later getCurrentEnvironment calls return the stored value instead of APK_ENV.
     */
    public static void setCurrentEnvironment(int value) {
        SPUtils.getInstance().put("ENV", value);
    }

}
