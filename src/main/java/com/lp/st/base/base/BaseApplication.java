/*
 * Base Application whose onCreate stores the singleton and binds AppManager before handing off to
 * the subclass's init().
 */
package com.lp.st.base.base;

import android.app.Application;

/**
 * 应用基类：启动时先绑定 {@link AppManager}，再交给子类的 {@link #init()} 做全局初始化。
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both of these happen before init() so subclass setup can already use getInstance() and
        // AppManager.
        sInstance = this;
        AppManager.init(this);
        init();
    }

    /**
     * 子类在这里完成各模块初始化，AppManager 此时已可用。
     */
    public abstract void init();
}
