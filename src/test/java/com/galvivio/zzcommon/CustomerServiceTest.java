/*
 * Checks the customer-service flows against lines configured on the stub server. Setup registers
 * two lines and grants microphone and camera permission. The openLines helper then logs in, opens
 * the line chooser, and returns the chooser's root view. One test taps the main line and inspects
 * the web-chat intent's URL. The other opens the call-back form, sends a too-short number and then
 * a valid one, and checks what the server recorded. Teardown dismisses any dialog still showing
 * before stopping the server.
 */
package com.galvivio.zzcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.dialog.CustomerCallDialog;
import com.galvivio.zzcommon.dialog.CustomerListDialog;
import com.galvivio.zzcommon.utils.CustomEnterType;
import com.galvivio.zzcommon.utils.CustomerUtil;
import com.galvivio.zzcommon.webview.WVActivityParams;
import com.galvivio.zzcommon.webview.WebViewServiceActivity;
import com.galvivio.zzcommon.widget.PhoneInputView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import stubserver.CommonRoutes;
import stubserver.StubServer;

/** C2: contact customer service: the lines the server configures, the web chat and a call-back. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    private StubServer server;
    /**
     * Set by openLines. The tests read started intents and fragments through this activity.
     */
    private FragmentActivity screen;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        server = AppTestSupport.startServer();
        CommonRoutes.setCustomerLine(server, true, 6, "http://127.0.0.1:8080/api/chat/web");
        CommonRoutes.setCustomerLine(server, false, 2, "license-7/group-3");
        // the chat lines use microphone and camera, granted on an earlier visit
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // Dismisses a dialog left showing so it does not carry over into the next test.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) d.dismiss();
        AppTestSupport.finish(server);
    }

    /** Logs in and opens the line chooser as the side menu and the Me tab do. */
    private View openLines(String user) throws Exception {
        AppTestSupport.registerAndLogin(user, "pass1234");
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomerUtil.goCustomer(CustomEnterType.INSTANCE.getTYPE_HOME());
        // The chooser is shown asynchronously, so the helper polls up to 10 s for a
        // CustomerListDialog that is showing.
        assertTrue("the lines are offered", AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomerListDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void theMainLineOpensTheWebChatForTheUser() throws Exception {
        View lines = openLines("cs01");
        assertNotNull(AppTestSupport.findText(lines, screen.getString(R.string.all_customer_sub)));
        AppTestSupport.tap(AppTestSupport.findText(lines, screen.getString(R.string.all_customer_main)));
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the web chat opens", chat);
        assertEquals(WebViewServiceActivity.class.getName(), chat.getComponent().getClassName());
        // The page parameters arrive as a Parcelable extra under this key.
        WVActivityParams page = chat.getParcelableExtra("wvactivitypramas");
        // Decodes the URL so the query parameters can be matched as plain text.
        String all = URLDecoder.decode(page.getUrl(), StandardCharsets.UTF_8);
        assertTrue("the server's chat page, told who asks: " + all,
                all.contains("http://127.0.0.1:8080/api/chat/web?customer=") && all.contains("cs01"));
    }

    @Test
    public void aCallBackRequestReachesTheServerAndABadNumberIsRefused() throws Exception {
        View lines = openLines("cs02");
        AppTestSupport.tap(AppTestSupport.findText(lines, screen.getString(R.string.all_call_back)));
        // A condition that never holds makes this a plain 500 ms pause, giving the form's fragment
        // time to attach.
        AppTestSupport.waitFor(() -> false, 500);
        CustomerCallDialog call = null;
        // The form is a fragment rather than a plain Dialog, so it is looked up among the
        // activity's fragments. If several match, the last one wins.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomerCallDialog c) call = c;
        }
        assertNotNull("the call-back form opens", call);
        View form = call.requireView();
        PhoneInputView phone = form.findViewById(R.id.phoneInputView);

        phone.setPhoneNum("12");
        AppTestSupport.tap(form.findViewById(R.id.btnConfirm));
        assertTrue("the server's refusal is shown", AppTestSupport.waitFor(
                () -> AppTestSupport.findText(screen.getWindow().getDecorView(), "Please enter a valid mobile number") != null, 8000));
        // A refused number must leave no call-back request on the server for this user.
        assertTrue(CommonRoutes.callBacks(server, "cs02").isEmpty());

        AppTestSupport.waitFor(() -> false, 1100); // the button takes one tap a second
        // Waits 1.1 s, just past the one-second limit between taps, so the second tap is not
        // swallowed.
        phone.setPhoneNum("13811112222");
        ((android.widget.EditText) form.findViewById(R.id.editTextRemark)).setText("after 6 pm");
        AppTestSupport.tap(form.findViewById(R.id.btnConfirm));
        assertTrue("the request reaches the server", AppTestSupport.waitFor(
                () -> !CommonRoutes.callBacks(server, "cs02").isEmpty(), 8000));
        List<Map<String, String>> asked = CommonRoutes.callBacks(server, "cs02");
        assertEquals("13811112222", asked.get(0).get("mobile"));
        // The test never sets an area code, so 86 is whatever the phone field already held.
        assertEquals("86", asked.get(0).get("telArea"));
        assertEquals("after 6 pm", asked.get(0).get("userRemark"));
    }
}
