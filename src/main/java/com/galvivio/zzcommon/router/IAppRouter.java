/*
 * Contract for routing to and around the main app screen: overloads that start it, checks on which
 * activity is on top, tab switching driven by Event objects, and a LiveData holder of H5BigWheel
 * values. RouteServiceLoader_IAppRouter registers an implementation of it under the key "app".
 */
package com.galvivio.zzcommon.router;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.lp.st.processor.router.IRouter;
import com.galvivio.zzcommon.beans.H5BigWheel;
import com.galvivio.zzcommon.event.Event;

public interface IAppRouter extends IRouter {
    /**
     * 启动AppActivity
     *
     * @param context 上下文
     */
    void startActivityOfApp(Context context);


    void startActivityOfApp(Context context, Bundle bundle);

    /**
     * Adds an int source beside the optional Bundle; the implementation decides what each value
     * means.
     */
    void startActivityOfApp(Context context, Bundle bundle, int source);

    /**
     * 获取AppActivity 的路径
     */
    String getMainActivityName();

    /**
     * 判断MainActivity是否处于栈顶
     */
    boolean isMainActivityOnTop();


    /**
     * 判断LaunchActivity是否处于栈顶
     */
    boolean isLaunchActivityOnTop();

    /**
     * 将MainActivity带到前台
     */
    void broughtMainActivityToFront();

    /**
     * 普及GameTab
     */
    void gameTab();

    /**
     * 普及sportTab
     */
    void sportTab(Event.SportTabEventNew tabEventNew);

    /**
     * 普及selectTab
     */
    void selectTab(Event.TurnMainPageEvent turnMainPageEvent);

    void openMenu(boolean isOpen);

    void logHotfixInfo();

    /**
     * The MutableLiveData type lets callers both observe and post values.
     */
    MutableLiveData<H5BigWheel> getSeoWhellLiveData();
}
