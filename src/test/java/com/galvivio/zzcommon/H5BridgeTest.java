/*
 * Drives the in-app H5 browser under Robolectric. Each test starts the stub server and opens a
 * page through JumpUtils.jump. It builds WebViewActivity from the intent that call starts, then
 * waits for its WebViewFragment to create a WebView. Bridge calls go through reflection on the
 * object registered as _dsbridge. The asynchronous answer is read back as the last script the
 * WebView evaluated, matched by the callback stub name dscb1. The last test removes the WebView
 * provider first and checks that the page stays open with no WebView and shows a toast.
 */
package com.galvivio.zzcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.webview.JumpUtils;
import com.galvivio.zzcommon.webview.WebViewActivity;
import com.galvivio.zzcommon.webview.WebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import stubserver.StubServer;

/**
 * C1: the in-app H5 browser and its JS bridge. Robolectric runs no JavaScript, so the test calls
 * the bridge object the app adds to the WebView ("_dsbridge") the way the page's dsbridge does.
 */
@RunWith(RobolectricTestRunner.class)
public class H5BridgeTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Sends Robolectric's log output to stdout so app logs show in the test run.
        ShadowLog.stream = System.out;
        // Each test gets a fresh stub server, which tearDown hands back to AppTestSupport.finish.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.finish(server);
    }

    /** Opens an H5 page as the app's callers do and returns its WebView. */
    private WebView openPage(String path) throws Exception {
        // A resumed host activity is needed because JumpUtils.jump starts the browser from it, and
        // shadowOf(screen) then reads that start back.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JumpUtils.jump(path, "Promotions");
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the H5 browser opens", intent);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not launch the intent itself, so the browser activity is built from it
        // by hand.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView[] web = new WebView[1];
        // The fragment creates its WebView some time after setup, so this polls for up to 5 s; the
        // loop keeps the last fragment whose webView is set.
        AppTestSupport.waitFor(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof WebViewFragment w && w.webView != null) web[0] = w.webView;
            }
            return web[0] != null;
        }, 5000);
        assertNotNull(web[0]);
        return web[0];
    }

    /** What the page's dsbridge does: window._dsbridge.call(method, {data, _dscbstub}). */
    private static String call(WebView web, String method, String dataJson) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        assertNotNull("the app adds the bridge", bridge);
        Method m = bridge.getClass().getMethod("call", String.class, String.class);
        m.setAccessible(true);
        // For call(web, "getLoginInfo", "null") the second argument becomes
        // {"data":null,"_dscbstub":"dscb1"}; dscb1 is the stub the tests later look for in the
        // evaluated script.
        return (String) m.invoke(bridge, method, "{\"data\":" + dataJson + ",\"_dscbstub\":\"dscb1\"}");
    }

    @Test
    public void thePageLoadsFromTheH5RootAndGetsTheLoggedInUser() throws Exception {
        AppTestSupport.registerAndLogin("h5user1", "pass1234");
        WebView web = openPage("/mc/promotions");
        // String.valueOf turns a missing URL into "null", so the check fails on the message
        // instead of throwing.
        assertTrue("the page comes from the H5 root: " + shadowOf(web).getLastLoadedUrl(),
                String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("http://127.0.0.1:8080/")
                        && shadowOf(web).getLastLoadedUrl().contains("/mc/promotions"));
        String ret = call(web, "getLoginInfo", "null");
        // The immediate return only has to carry code 0; the user data itself comes later through
        // evaluated script.
        assertTrue(ret, ret.contains("\"code\":0"));
        // Waits up to 20 s for the answer script naming dscb1, since the login info is fetched
        // asynchronously.
        AppTestSupport.waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("dscb1"), 20_000);
        String answer = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue("the page gets the user and token: " + answer, answer.contains("h5user1") && answer.contains("token"));
    }

    @Test
    public void aLoggedOutPageIsToldSoAndCanOpenANativeScreen() throws Exception {
        WebView web = openPage("/mc/welfare");
        call(web, "getLoginInfo", "null");
        AppTestSupport.waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("dscb1"), 20_000);
        // No user is logged in in this test, so the answer for dscb1 must carry 401.
        assertTrue("401 for a guest", shadowOf(web).getLastEvaluatedJavascript().contains("401"));

        call(web, "jumpToNativePage", "{\"type\":\"welfareCenter\"}");
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the intent that ended the wait. The application's
        // queue is polled rather than an activity's, and each poll takes one intent off it.
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20_000);
        assertNotNull("the page opens the welfare centre", next[0]);
        assertTrue(next[0].getComponent().getClassName(), next[0].getComponent().getClassName().endsWith("WelFareActivity"));
    }

    @Test
    public void withoutASystemWebViewThePageOpensEmptyAndSaysSo() throws Exception {
        ShadowWebView.setCurrentWebViewPackage(null); // the device has no WebView provider
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JumpUtils.jump("/mc/promotions", "Promotions");
        Intent intent = shadowOf(screen).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The condition is never true, so this only pauses for 500 ms to let the fragment react to
        // the missing provider.
        AppTestSupport.waitFor(() -> false, 500);
        // Takes the first fragment, which must be the WebViewFragment since no WebView could be
        // found to locate it by.
        WebViewFragment fragment = (WebViewFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertTrue("the page stays open", fragment.isResumed() && !page.isFinishing());
        assertNull(fragment.webView);
        // The expected text is the exact toast string the fragment shows when no WebView is
        // available.
        assertEquals("系统 WebView 组件未安装或被禁用，无法内嵌显示网页。", ShadowToast.getTextOfLatestToast());
    }
}
