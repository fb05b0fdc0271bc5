/*
 * Robolectric tests of the app's main screen after login, each run against a fresh stub server.
 * Each test signs up and logs in its own user name through startMain, so the server's per-user
 * records (push flags, saved config, language) can be read back through AppRoutes under that name.
 * Taps, waits and started-activity lookups go through AppTestSupport, which runs the main looper
 * while the app's background requests finish. tearDown ends the started activities, logs out and
 * stops the server, so the next test starts clean.
 */
package com.galvivio.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.galvivio.testsupport.AppTestSupport.first;
import static com.galvivio.testsupport.AppTestSupport.nextStarted;
import static com.galvivio.testsupport.AppTestSupport.startMain;
import static com.galvivio.testsupport.AppTestSupport.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.engagelab.privates.common.component.MTCommonReceiver;
import com.galvivio.testsupport.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

import stubserver.AppRoutes;
import stubserver.StubServer;

/**
 * The app shell after login, as the router starts it: the main screen's tabs, the side menu's
 * settings and language, the server's pop-up notices and a tapped push notification.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Created fresh for each test in setUp and stopped in tearDown; AppRoutes queries it by user
     * name.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Sends the app's android.util.Log output to the console, so it shows in the test output.
        ShadowLog.stream = System.out;
        // Also clears the app's process-wide image-config and token-refresh maps, which would
        // otherwise carry over from the previous test's server.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Finishes started activities before logging out and stopping the server, then resets the
        // event bus even if emptying the toast queue throws.
        AppTestSupport.finish(server);
    }


    @Test
    public void mainScreenShowsFiveTabsAndSwitchesBetweenThem() throws Exception {
        MainActivity main = startMain("tabs1").get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Five pages, one for each tab button checked below; pages are zero-based, so llFour is
        // item 3.
        assertEquals(5, pager.getAdapter().getCount());
        int[] tabs = {R.id.llOne, R.id.llTwo, R.id.llThree, R.id.llFour, R.id.llFiv};
        for (int id : tabs) assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());

        tap(main.findViewById(R.id.llFour));
        // The page change may be posted to the looper, so the test polls rather than asserting
        // right after the tap.
        AppTestSupport.waitFor(() -> pager.getCurrentItem() == 3, 20_000);
        assertEquals("the bets tab", 3, pager.getCurrentItem());
        tap(main.findViewById(R.id.llFiv));
        AppTestSupport.waitFor(() -> pager.getCurrentItem() == 4, 20_000);
        assertEquals("the personal tab", 4, pager.getCurrentItem());
        tap(main.findViewById(R.id.llOne));
        AppTestSupport.waitFor(() -> pager.getCurrentItem() == 0, 20_000);
        assertEquals("back home", 0, pager.getCurrentItem());
    }

    @Test
    public void menuPushSettingsAreSavedOnTheServer() throws Exception {
        MainActivity main = startMain("menu1").get();
        AppTestSupport.openMenu(main);
        View menu = main.findViewById(R.id.menuFrameLayout);
        // The menu's content can be inflated after the drawer opens, so the test waits for the
        // switch to exist.
        AppTestSupport.waitFor(() -> menu.findViewById(R.id.swEvent) != null, 5000);
        CompoundButton push = menu.findViewById(R.id.swEvent);
        assertTrue("event push starts on", push.isChecked());
        tap(push);
        // (the app also uploads both at login, with push on: wait for the switched-off ones)
        assertTrue("the switched-off push reaches the server", AppTestSupport.waitFor(() -> {
            Map<String, String> flags = AppRoutes.pushFlags(server, "menu1");
            Map<?, ?> config = (Map<?, ?>) AppRoutes.savedConfig(server, "menu1");
            // Numbers in the saved config arrive as JSON doubles, which is why vibrate is compared
            // with Double.valueOf(0).
            return flags != null && "0".equals(flags.get("isOpen")) && config != null && Double.valueOf(0).equals(config.get("vibrate"));
        }, 8000));
        Map<?, ?> config = (Map<?, ?>) AppRoutes.savedConfig(server, "menu1");
        // All four event entries must be off after one switch is turned off.
        assertEquals("no event is pushed", List.of(0.0, 0.0, 0.0, 0.0), config.get("push_event"));
    }

    @Test
    public void pickingALanguageTellsTheServerAndRestartsTheMainScreen() throws Exception {
        MainActivity main = startMain("lang1").get();
        AppTestSupport.openMenu(main);
        // A one-slot array lets the lambda store the found list. More than one child means at
        // least one language besides the current one can be picked.
        RecyclerView[] list = new RecyclerView[1];
        AppTestSupport.waitFor(() -> (list[0] = first(main.findViewById(R.id.menuFrameLayout), RecyclerView.class)) != null
                && list[0].getChildCount() > 1, 5000);
        assertNotNull("the menu lists the languages", list[0]);
        View other = null;
        StringBuilder seen = new StringBuilder();
        // Stops at the first unchecked row; seen records every checked state for the failure
        // message.
        for (int i = 0; i < list[0].getChildCount() && other == null; i++) {
            CompoundButton box = list[0].getChildAt(i).findViewById(R.id.checkBox);
            seen.append(box.getText()).append(box.isChecked()).append(' ');
            if (!box.isChecked()) other = list[0].getChildAt(i);
        }
        assertNotNull("a language not in use: " + seen, other);
        // Read before the tap, so the wait detects a change rather than the value stored at login.
        String before = AppRoutes.language(server, "lang1");
        tap(other);
        assertTrue("the new language reaches the server", AppTestSupport.waitFor(
                () -> AppRoutes.language(server, "lang1") != null && !AppRoutes.language(server, "lang1").equals(before), 5000));
        assertNotNull("the main screen is started again", nextStarted(MainActivity.class));
    }

    @Test
    public void aNoticeFromTheServerPopsUpOnTheMainScreen() throws Exception {
        // Published before startMain, so the notice is already on the server when the main screen
        // asks for notices.
        AppRoutes.publishNotice(server, "Weekend bonus", "/notice/weekend-bonus.png");
        startMain("notice1");
        // the notice is a banner picture (its content is the image's path) in the home pop-up
        assertTrue("the notice pops up", AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HomeMsgDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10_000));
    }

    @Test
    public void tappingARechargePushOpensTheRechargeTab() throws Exception {
        // The controller is kept so that later intents can be delivered to this same instance.
        ActivityController<MainActivity> main = startMain("push1");
        Bundle extras = new Bundle();
        extras.putString("type", "7");
        // setPackage limits the broadcast to the app's own package, where its receiver listens for
        // notification clicks.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MTCommonReceiver.ACTION_NOTIFICATION_CLICKED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(MTCommonReceiver.EXTRA_TITLE, "Deposit bonus").putExtra(MTCommonReceiver.EXTRA_EXTRAS, extras));
        // the receiver brings the main screen forward, which handles the push and turns to the tab
        Intent front = nextStarted(MainActivity.class);
        assertNotNull("the tap brings the main screen forward", front);
        // The test delivers each started intent itself through newIntent; that step runs the push
        // handling, which then asks for the tab with a second intent.
        main.newIntent(front);
        Intent toTab = nextStarted(MainActivity.class);
        assertNotNull("the push asks for the recharge tab", toTab);
        main.newIntent(toTab);
        ViewPager pager = main.get().findViewById(R.id.viewPager);
        // The recharge page is item 1 of the pager.
        AppTestSupport.waitFor(() -> pager.getCurrentItem() == 1, 20_000);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void tappingAPushWithoutATypeStillBringsTheMainScreenForward() throws Exception {
        startMain("push2");
        // An empty extras bundle has no "type" key, which checks the click path when no push type
        // is given.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MTCommonReceiver.ACTION_NOTIFICATION_CLICKED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(MTCommonReceiver.EXTRA_TITLE, "Weekend news").putExtra(MTCommonReceiver.EXTRA_EXTRAS, new Bundle()));
        assertNotNull("the tap brings the main screen forward", nextStarted(MainActivity.class));
    }
}
