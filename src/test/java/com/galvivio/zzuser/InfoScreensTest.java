/*
 * Checks the version screen and the about-us and tutorial screens under Robolectric, with a stub
 * server per test. The version tests publish a release on the stub server before login. They then
 * look for the installed and the offered version texts and for release notes loaded into the
 * screen's WebView. The about and tutorial test walks each screen's view tree and taps every shown
 * clickable view. It gathers the H5 addresses of the WebViewActivity intents those taps start and
 * checks that the expected path fragments are among them.
 */
package com.galvivio.zzuser;

import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.registerAndLogin;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static com.galvivio.zzuser.UserTestSupport.host;
import static com.galvivio.zzuser.UserTestSupport.next;
import static com.galvivio.zzuser.UserTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.webview.WVActivityParams;
import com.galvivio.zzcommon.webview.WebViewActivity;
import com.galvivio.zzuser.aboutUs.AboutUsActivity;
import com.galvivio.zzuser.newAccontTeach.NewAccountTeachActivity;
import com.galvivio.zzuser.version.CheckVersionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import stubserver.CommonRoutes;
import stubserver.StubServer;

/** U27 version info and update check, U29 about us, U30 beginner tutorials. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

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

    /** The H5 address of the web page the activity started last, or null. */
    private static String nextH5(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !WebViewActivity.class.getName().equals(intent.getComponent().getClassName())) return null;
        for (String k : intent.getExtras().keySet()) {
            if (intent.getExtras().get(k) instanceof WVActivityParams p) return p.getUrl();
        }
        return null;
    }

    /** Taps every shown view under root that listens for clicks, collecting the H5 pages they open. */
    private static void clickAll(Activity a, View v, List<String> opened) {
        if (v.hasOnClickListeners() && v.isShown()) {
            AppTestSupport.tap(v);
            String url = nextH5(a);
            if (url != null) opened.add(url);
        }
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) clickAll(a, g.getChildAt(i), opened);
    }

    /**
     * Matches a path fragment anywhere in any collected address.
     */
    private static boolean anyContains(List<String> urls, String part) {
        return urls.stream().anyMatch(u -> u.contains(part));
    }

    @Test
    public void versionInfoOffersTheNewerRelease() throws Exception {
        // A release newer than the installed 2.8.0 is published before login, so the screen's
        // first check already sees it.
        CommonRoutes.publishRelease(server, "9.1.0", "<p>Faster live scores</p>", false);
        registerAndLogin("version1", "secret123");
        FragmentActivity host = host();
        host.startActivity(new Intent(host, CheckVersionActivity.class));
        CheckVersionActivity page = next(host, CheckVersionActivity.class).get();
        // The installed and offered versions appear as text, while the notes go to the WebView
        // through loadDataWithBaseURL, which Robolectric's shadow records.
        assertTrue("the installed version shows", waitFor(() -> findText(root(page), "2.8.0") != null, 5_000));
        assertTrue("the newer release is offered", waitFor(() -> findText(root(page), "9.1.0") != null, 10_000));
        WebView notes = page.findViewById(R.id.webViewContent);
        assertTrue(waitFor(() -> shadowOf(notes).getLastLoadDataWithBaseURL() != null, 5_000));
        assertTrue(shadowOf(notes).getLastLoadDataWithBaseURL().data.contains("Faster live scores"));
    }

    @Test
    public void versionInfoWithoutANewerReleaseOffersNoUpdate() throws Exception {
        // A release equal to the installed version is published, so no update should be offered.
        CommonRoutes.publishRelease(server, "2.8.0", "<p>current</p>", false);
        registerAndLogin("version2", "secret123");
        FragmentActivity host = host();
        host.startActivity(new Intent(host, CheckVersionActivity.class));
        CheckVersionActivity page = next(host, CheckVersionActivity.class).get();
        assertTrue(waitFor(() -> findText(root(page), "2.8.0") != null, 5_000));
        // There is nothing to wait for, so a two second pause lets any late load happen before the
        // WebView is checked to have loaded no data.
        waitFor(() -> false, 2_000);
        assertEquals("no release notes are shown", null, shadowOf((WebView) page.findViewById(R.id.webViewContent)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void aboutUsAndTutorialsOpenTheirH5Pages() throws Exception {
        registerAndLogin("about1", "secret123");
        FragmentActivity host = host();
        AboutUsActivity.start();
        AboutUsActivity about = next(host, AboutUsActivity.class).get();
        List<String> opened = new ArrayList<>();
        clickAll(about, root(about), opened);
        // Each of these paths must be opened by some entry on the about page.
        for (String page : new String[]{"/about-us", "/company", "/help-center", "/games-rule"}) {
            assertTrue(page + " in " + opened, anyContains(opened, page));
        }

        // The tutorial screen is taken from the about activity, and the list is cleared so only
        // the tutorial screen's pages are checked.
        NewAccountTeachActivity.start();
        NewAccountTeachActivity teach = next(about, NewAccountTeachActivity.class).get();
        opened.clear();
        clickAll(teach, root(teach), opened);
        assertTrue(String.valueOf(opened), anyContains(opened, "recharge-course/2"));
        // Either the withdraw or the bet course is accepted as the second tutorial page.
        assertTrue(String.valueOf(opened), anyContains(opened, "course/withdraw") || anyContains(opened, "course/bet"));
    }
}
