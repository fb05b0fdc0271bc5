package com.galvivio.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvivio.sport.MainActivity;
import com.galvivio.zzcommon.interceptor.keepalive.TokenInterceptor;
import com.galvivio.zzcommon.router.IAppRouter;
import com.galvivio.zzcommon.source.login.LoginRepository;
import com.galvivio.zzcommon.source.other.ImageConfigCache;
import com.galvivio.zzcommon.utils.AppHelper;
import com.galvivio.zzcommon.utils.ZZToastAlertUtil;
import com.lp.st.cache.webview.WebViewCacheHolder;
import com.lp.st.processor.router.STRouter;
import com.galvivio.zzcommon.source.login.model.UserData;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import stubserver.StubServer;

/**
 * What the tests share: the stand-in server on 127.0.0.1:8080 (where the app's API roots point),
 * waiting on the app's background work while the main looper runs, and a logged-in user.
 */
public final class AppTestSupport {

    /** The activities a test started; finish() ends them. */
    public static final List<ActivityController<?>> started = new ArrayList<>();

    private AppTestSupport() {
    }

    /** Starts the server; the emulated device, like a phone, has a system WebView. */
    public static StubServer startServer() throws Exception {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        ShadowWebView.setCurrentWebViewPackage(webView);
        ReflectionHelpers.setField(WebViewCacheHolder.INSTANCE, "hasCheckedProvider", false);
        // the app keeps fetched image configs for 30 s process-wide; each test's server has its own
        ((Map<?, ?>) ReflectionHelpers.getStaticField(ImageConfigCache.class, "CACHE")).clear();
        // and refreshes a stale provider token at most once a minute (then counts stale answers to
        // a logout); the last test's refresh got a token this test's providers don't know
        ((Map<?, ?>) ReflectionHelpers.getStaticField(TokenInterceptor.class, "LAST_REFRESH_AT")).clear();
        return StubServer.start(8080);
    }

    /**
     * Runs the main looper until the condition holds, its clock going on with real time (the app's
     * Rx work runs on real threads; its delayed main-thread work, e.g. toasts leaving, runs too).
     * A wait for a state (5 s or more) gets at least 30 s, room for a slow or busy machine; shorter
     * ones let time pass or check that something does not happen soon, and keep their length.
     */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + (timeoutMillis >= 5_000 ? Math.max(timeoutMillis, 30_000) : timeoutMillis);
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return true;
    }

    /**
     * For @After: logs out as the app does (its singletons outlive a test in this JVM), stops the
     * server, lets the app's process-wide toast queue empty, and undoes what MainAPP.onCreate
     * registers on the default event bus once per process (it runs again for each test).
     */
    public static void finish(StubServer server) {
        // the app's screens observe process-wide data with their lifecycles: end them with the test
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        started.clear();
        try {
            AppHelper.resetData();
        } catch (RuntimeException ignored) {
            // nothing to reset when the test ended before the app was up
        }
        server.stop();
        try {
            // the toast queue shows one toast at a time, each for 2 s
            for (int i = 0; i < 10 && ReflectionHelpers.getField(ZZToastAlertUtil.INSTANCE, "current") != null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            resetEventBus();
        }
    }

    /** For @After of a test without the server: MainAPP.onCreate registers on the bus at every start. */
    public static void resetEventBus() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** The first value of an app observable, waiting with the main looper running; throws its error. */
    public static <T> T await(Observable<T> observable) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        observable.firstOrError().subscribe(result::set, result::set);
        if (!waitFor(() -> result.get() != null, 20_000)) throw new AssertionError("no answer in 20 s");
        if (result.get() instanceof Throwable t) throw new AssertionError(t);
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    /** Registers the user on the server through the app's repository, which also logs them in. */
    public static UserData registerAndLogin(String name, String password) throws Exception {
        // as from the login screen: the app reads the current activity while it logs in
        Robolectric.buildActivity(Activity.class).setup();
        // (user name, password, proxy host, country id, four captcha fields, mobile, area code)
        await(LoginRepository.getInstance().register(name, password, null, "", null, null, null, null, "", ""));
        return await(LoginRepository.getInstance().loginUsername(name, password, null, null, null, null));
    }

    /** Logs in and builds the MainActivity that the app router starts. */
    public static ActivityController<MainActivity> startMain(String user) throws Exception {
        registerAndLogin(user, "pass1234");
        ActivityController<Activity> callerController = Robolectric.buildActivity(Activity.class).setup();
        started.add(callerController);
        Activity caller = callerController.get();
        STRouter.service(IAppRouter.class).startActivityOfApp(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertNotNull("the router starts the main screen", intent);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(main);
        waitFor(() -> false, 1000);
        return main;
    }

    /**
     * Opens the side menu through the app router, as its button does, and lets the drawer slide
     * open: on a phone each frame runs the drawer's settling step (computeScroll), which this test
     * host, drawing no frames, leaves to the test.
     */
    public static void openMenu(MainActivity main) throws InterruptedException {
        STRouter.service(IAppRouter.class).openMenu(true);
        DrawerLayout drawer = main.findViewById(com.galvivio.sport.R.id.drawerLayout);
        assertTrue("the side menu slides open", waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        }, 5_000));
    }

    /** The shown view with this id name under root, or null. */
    public static View findShown(View root, String idName) {
        return shown(root, root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    /** The shown view with this id name under root, which must be there. */
    public static View shown(View root, String idName) {
        View v = findShown(root, idName);
        assertNotNull("a shown view #" + idName, v);
        return v;
    }

    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = shown(g.getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The next started activity of the given class, skipping others (e.g. the launcher), or null. */
    public static Intent nextStarted(Class<?> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }, 20_000);
        return found[0];
    }

    /** Builds the next started activity of the given class, as the system would start it. */
    public static <A extends Activity> A startNext(Class<A> type) throws InterruptedException {
        Intent next = nextStarted(type);
        assertNotNull(type.getSimpleName() + " is started", next);
        ActivityController<A> c = Robolectric.buildActivity(type, next).setup();
        started.add(c);
        return c.get();
    }

    /**
     * Lets the screen settle, as a user waits before typing: runs the main looper until neither it
     * nor the app's request threads have had work for a second (at most 30 s).
     */
    public static void settle() throws InterruptedException {
        long[] quietSince = {System.currentTimeMillis()};
        waitFor(() -> {
            if (!shadowOf(Looper.getMainLooper()).isIdle() || requesting()) quietSince[0] = System.currentTimeMillis();
            return System.currentTimeMillis() - quietSince[0] >= 1_000;
        }, 30_000);
    }

    /** Whether one of the app's Rx io threads is at work (e.g. waiting on an answer). */
    private static boolean requesting() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("RxCachedThreadScheduler") && t.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    /** When each view was last tapped (real time, app clock). */
    private static final Map<View, long[]> lastTaps = new WeakHashMap<>();

    /**
     * Clicks the view or, when it takes no clicks, its nearest clickable parent (as a finger on it
     * would): once it is in its window (the app's debounced clicks are turned back on through it),
     * the work already due is done, and more than a second after the last tap on it (the app drops
     * a repeat within a second). A finger lands only on a shown view with a width and a height.
     */
    public static void tap(View v) {
        View finger = v;
        while (!v.isClickable() && v.getParent() instanceof View parent) v = parent;
        View target = v;
        long[] last = lastTaps.get(target);
        try {
            assertTrue("a tap on a shown view with a size, in its window: " + finger, waitFor(() -> target.isAttachedToWindow()
                    && finger.isShown() && finger.getWidth() > 0 && finger.getHeight() > 0
                    && (last == null || System.currentTimeMillis() - last[0] > 1_100
                    && SystemClock.uptimeMillis() - last[1] > 1_100), 20_000));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        target.setPressed(true);
        target.performClick();
        target.setPressed(false);
        lastTaps.put(target, new long[]{System.currentTimeMillis(), SystemClock.uptimeMillis()});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the given class under root (root included), or null. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = first(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown TextView under root whose text contains the given text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView tv && tv.getText() != null && tv.getText().toString().contains(text) && tv.isShown()) {
            return tv;
        }
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
