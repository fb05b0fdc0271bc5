/*
 * Routes requests from other modules to the app module. It answers which activity is on top
 * through `AppManager`'s current activity, starts `MainActivity`, and forwards menu and tab
 * requests. Tab requests first go to a live `MainActivity` and are then posted on the default
 * EventBus. A live activity is one that `findMainActivity` returns: present, not finishing and not
 * destroyed. Without one, the menu and tab calls do nothing.
 */
package com.galvivio.sport.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.lp.st.annotation.Router;
import com.lp.st.base.base.AppManager;
import com.galvivio.sport.MainActivity;
import com.galvivio.sport.launch.LaunchActivity;
import com.galvivio.zzcommon.beans.H5BigWheel;
import com.galvivio.zzcommon.event.Event;
import com.galvivio.zzcommon.router.IAppRouter;

import org.greenrobot.eventbus.EventBus;

@Router(module = "app")
public class AppRouterImpl implements IAppRouter {

    @Override
    public void init() {

    }

    @Override
    public void clearData() {

    }

    @Override
    public boolean isLaunchActivityOnTop() {
        return AppManager.currentActivity() instanceof LaunchActivity;
    }

    @Override
    public boolean isMainActivityOnTop() {
        return AppManager.currentActivity() instanceof MainActivity;
    }

    @Override
    public String getMainActivityName() {
        return MainActivity.class.getName();
    }

    /**
     * Acts only when `MainActivity` is not on top but an instance is registered with `AppManager`.
     * It never starts a new `MainActivity`.
     */
    @Override
    public void broughtMainActivityToFront() {
        if (!isMainActivityOnTop()) {
            if (AppManager.getActivity(MainActivity.class) != null) {
                AppManager.getInstance().cleanOther(MainActivity.class);
            }
        }
    }

    @Override
    public void logHotfixInfo() {
    }

    /**
     * Returns null when no `MainActivity` is registered. Unlike `findMainActivity`, it does not
     * exclude an instance that is finishing or destroyed.
     */
    @Override
    public MutableLiveData<H5BigWheel> getSeoWhellLiveData() {
        Activity activity = AppManager.getActivity(MainActivity.class);

        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).seoBigWheel;
        }

        return null;
    }

    /**
     * Returning null for a missing, finishing or destroyed activity lets every caller bail out
     * before it touches the UI of a dying activity.
     */
    private MainActivity findMainActivity() {
        Activity activity = AppManager.getActivity(MainActivity.class);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return (MainActivity) activity;
    }

    @Override
    public void startActivityOfApp(Context context, Bundle bundle, int flags) {
        MainActivity.startMainActivity(context, bundle, flags);
    }

    /**
     * These overloads default the flags to 0 and, in the shortest one, the bundle to null.
     */
    @Override
    public void startActivityOfApp(Context context, Bundle bundle) {
        MainActivity.startMainActivity(context, bundle, 0);
    }

    @Override
    public void startActivityOfApp(Context context) {
        MainActivity.startMainActivity(context, null, 0);
    }

    @Override
    public void openMenu(boolean open) {
        MainActivity activity = findMainActivity();
        if (activity == null) {
            return;
        }
        activity.openMenu(open);
    }

    @Override
    public void sportTab(Event.SportTabEventNew event) {
        MainActivity activity = findMainActivity();
        if (activity == null) {
            return;
        }
        // The main page is switched before the event is posted, so the switch is requested before
        // any subscriber receives the event.
        activity.turnMainPage(new Event.TurnMainPageEvent(0, 1));
        EventBus.getDefault().post(event);
    }

    @Override
    public void gameTab() {
        // The event is built before the activity check, so it is simply dropped when there is no
        // live `MainActivity`.
        Event.SportTabEvent event = new Event.SportTabEvent(0);
        MainActivity activity = findMainActivity();
        if (activity == null) {
            return;
        }
        activity.turnMainPage(new Event.TurnMainPageEvent(0, 1));
        EventBus.getDefault().post(event);
    }

    @Override
    public void selectTab(Event.TurnMainPageEvent event) {
        MainActivity activity = findMainActivity();
        if (activity == null) {
            return;
        }
        // The same event instance is applied directly to the activity and also broadcast to
        // EventBus subscribers.
        activity.turnMainPage(event);
        EventBus.getDefault().post(event);
    }
}
