/*
 * Covers how a logged-in session reacts to heartbeat answers. Each test logs a user in and changes
 * that user's state on the stub server. It then calls LiveHelper's heartBeat directly and polls
 * the test activity for the screen the app starts. A blocked address must lead to
 * IPRestrictionsActivity. A login elsewhere and an ended session must each lead to LoginActivity
 * and drop the login. A normal beat must refresh the user data without starting anything.
 */
package com.galvivio.zzcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.webview.WVActivityParams;
import com.galvivio.zzcommon.webview.WebViewServiceActivity;
import com.galvivio.zzcommon.live.LiveHelper;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzcommon.source.login.helper.LoginHelper;
import com.galvivio.zzcommon.ui.IPRestrictionsActivity;
import com.galvivio.zzlogin.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.CommonRoutes;
import stubserver.StubServer;

/**
 * C5/C6: what the app does when the server answers a logged-in user's call (the heartbeat) with
 * 403 (closed region), 505 (logged in on another device) or 405 (session ended), and the heartbeat
 * of a live session.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionNoticeTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.finish(server);
    }

    /** Logs in and shows a screen of the app, the one the app's notices start from. */
    private Activity loggedInScreen(String user) throws Exception {
        AppTestSupport.registerAndLogin(user, "pass1234");
        // A bare resumed activity gives the notices a screen to start from and a queue to read
        // them back.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Polls the activity's started-intent queue for up to 8 s. Each call takes one intent off, so
     * intents for other classes are dropped on the way. Returns null if the wanted class never
     * shows up.
     */
    private static Intent next(Activity from, Class<?> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        AppTestSupport.waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            // An intent with no component cannot match a class name, so it is skipped instead of
            // throwing.
            if (i != null && i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        }, 8000);
        return found[0];
    }

    @Test
    public void aClosedRegionOpensTheIpRestrictionNotice() throws Exception {
        Activity screen = loggedInScreen("ipnote1");
        CommonRoutes.blockAddress(server, "127.0.0.1");
        // The heartbeat is the logged-in call whose 403 answer triggers the notice.
        LiveHelper.getInstance().heartBeat();
        Intent notice = next(screen, IPRestrictionsActivity.class);
        assertNotNull("code 403 opens the IP restriction page", notice);
        IPRestrictionsActivity page = Robolectric.buildActivity(IPRestrictionsActivity.class, notice).setup().get();
        // The companion flag must be set once the notice page is shown.
        assertTrue(IPRestrictionsActivity.Companion.isShow());
        // its one button opens customer service (the ST line's web page); mic and camera granted before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // The first ImageButton in the page is its customer-service button.
        AppTestSupport.tap(AppTestSupport.first(page.getWindow().getDecorView(), ImageButton.class));
        Intent chat = AppTestSupport.nextStarted(WebViewServiceActivity.class);
        assertNotNull("customer service opens", chat);
        // The extra key is read exactly as the web screen stores it.
        WVActivityParams params = chat.getParcelableExtra("wvactivitypramas");
        assertEquals(page.getString(R.string.sdk_customer_url), params.getUrl());
        // The first back press must not leave but show the exit warning inside the page.
        page.onBackPressed();
        String warning = page.getString(R.string.all_toast_all_exit_app);
        assertTrue("back asks for a second press to leave", AppTestSupport.waitFor(
                () -> AppTestSupport.findText(page.getWindow().getDecorView(), warning) != null, 20_000));
    }

    @Test
    public void aLoginOnAnotherDeviceSendsThisOneToTheLoginScreen() throws Exception {
        Activity screen = loggedInScreen("kick1");
        assertTrue(LoginHelper.getInstance().isLogin());
        assertTrue(CommonRoutes.loginElsewhere(server, "kick1"));
        LiveHelper.getInstance().heartBeat();
        assertNotNull("code 505 opens the login screen", next(screen, LoginActivity.class));
        assertFalse("the session is dropped", LoginHelper.getInstance().isLogin());
        // The login-elsewhere answer also leaves this toast as the latest one.
        assertEquals(screen.getString(R.string.all_login_toast_already), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSessionTheServerEndedSendsTheUserToLogInAgain() throws Exception {
        Activity screen = loggedInScreen("expire1");
        // endSessions returns whether the server found sessions for this user to end.
        assertTrue(CommonRoutes.endSessions(server, "expire1"));
        LiveHelper.getInstance().heartBeat();
        assertNotNull("code 405 opens the login screen", next(screen, LoginActivity.class));
        assertFalse("the session is dropped", LoginHelper.getInstance().isLogin());
    }

    @Test
    public void theHeartbeatKeepsTheUserWhileTheSessionLives() throws Exception {
        Activity screen = loggedInScreen("beat1");
        // Changes the local value to 7 so that seeing the server's value of 0 again proves the
        // heartbeat's answer replaced the user data.
        CommonRepository.getInstance().getUserData().vipLevel = 7;
        LiveHelper.getInstance().heartBeat();
        assertTrue("the heartbeat brings the server's user data back",
                AppTestSupport.waitFor(() -> CommonRepository.getInstance().getUserData().vipLevel == 0, 8000));
        assertTrue(LoginHelper.getInstance().isLogin());
        // Nothing started means a normal heartbeat raised no notice.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
