/*
 * Exercises shared prompts through their public entry points. The funds router's recharge and
 * withdraw calls raise the login-required TipDialog, and JumpUtils.jump with an advert raises the
 * image pop-up. The TextView binding adapter is checked for layout styles. Dialogs are found
 * through ShadowDialog's latest dialog, so each check sees whichever dialog was shown last. Tests
 * reset it where an earlier dialog would make the check pass falsely.
 */
package com.galvivio.zzcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.binding.TextViewBindingAdapter;
import com.galvivio.zzcommon.router.IFundsRouter;
import com.galvivio.zzcommon.source.other.model.AdvertData;
import com.galvivio.zzcommon.webview.JumpUtils;
import com.galvivio.zzcommon.widget.dialog.TipDialog;
import com.galvivio.zzcommon.widget.recharge.GameImageDetailDialog;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

/** C11 login-required prompt and C13 image pop-up: the shared prompts. */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {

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

    /**
     * Builds a bare resumed FragmentActivity through setup(), so the prompts have a screen to show
     * over and an activity to finish.
     */
    private static FragmentActivity screen() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static View shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when the latest dialog was closed, so a later findText on it finds nothing
        // instead of reading a dismissed window.
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    @Test
    public void depositWhileLoggedOutAsksToLogInAndOpensTheLoginScreen() throws Exception {
        FragmentActivity screen = screen();
        // No login happens in this test, so the router's recharge entry must raise the prompt
        // instead of opening the funds screen.
        STRouter.service(IFundsRouter.class).launchRecharge();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipDialog);
        View dialog = shownDialog();
        assertNotNull(AppTestSupport.findText(dialog, screen.getString(R.string.all_havent_logged_in)));
        // asking again while the prompt is up does not stack a second one
        Dialog first = ShadowDialog.getLatestDialog();
        // Withdraw is a different entry, but while the prompt shows, the latest dialog must still
        // be the same instance.
        STRouter.service(IFundsRouter.class).launchWithdraw();
        assertEquals(first, ShadowDialog.getLatestDialog());
        View ok = dialog.findViewById(R.id.tv_confirm);
        assertNotNull(AppTestSupport.findText(ok, screen.getString(R.string.all_login_now)));
        AppTestSupport.tap(ok);
        // getLatestDialog still returns the dismissed dialog, so isShowing is what tells that the
        // tap closed it.
        assertTrue("'log in now' closes the prompt", !ShadowDialog.getLatestDialog().isShowing());
        // the login screen takes over: the screens under it are closed (finishAffinity)
        assertTrue("the login screen replaces this one", screen.isFinishing());
    }

    @Test
    public void cancellingThePromptLetsItComeBackAndALoggedInUserIsNotAsked() throws Exception {
        FragmentActivity screen = screen();
        STRouter.service(IFundsRouter.class).launchRecharge();
        Dialog first = ShadowDialog.getLatestDialog();
        AppTestSupport.tap(AppTestSupport.findText(shownDialog(), screen.getString(R.string.all_cancel)));
        // Waits up to 20 s for the cancel tap to take effect before asking again.
        AppTestSupport.waitFor(() -> !first.isShowing(), 20_000);
        STRouter.service(IFundsRouter.class).launchRecharge();
        // A new dialog instance that is showing proves that cancelling did not block later
        // prompts.
        assertTrue("asked again", ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        AppTestSupport.registerAndLogin("prompt1", "pass1234");
        // Clears the recorded dialogs so the null check below sees only what happens after login.
        ShadowDialog.reset();
        STRouter.service(IFundsRouter.class).launchRecharge();
        assertNull("a logged-in user goes on without a prompt", ShadowDialog.getLatestDialog());
    }

    @Test
    public void anImageActionPopsUpItsPictureAndATapClosesIt() throws Exception {
        screen();
        AdvertData advert = new AdvertData();
        // actionType 3 is the value this test expects to route to GameImageDetailDialog, with
        // actionContent as its HTML.
        advert.actionType = 3;
        advert.actionContent = "<p>Bonus rules</p><img src=\"/img/bonus.png\">";
        JumpUtils.jump(advert);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof GameImageDetailDialog && d.isShowing());
        WebView web = d.findViewById(R.id.webView);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue("the picture is fitted to the width: " + html, html.contains("max-width:100%") && html.contains("/img/bonus.png"));
        assertEquals("relative pictures load from the REST root", "http://127.0.0.1:8080/",
                shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        AppTestSupport.tap(((GameImageDetailDialog) d).getRootView());
        assertTrue("a tap closes it", !d.isShowing());
    }

    @Test
    public void aCellOfAnUnknownLayoutStyleKeepsItsPlaceInTheRow() {
        LinearLayout row = new LinearLayout(screen());
        TextView cell = new TextView(row.getContext());
        row.addView(cell, new LinearLayout.LayoutParams(120, 40));
        // Style 0 is outside the styles the adapter acts on, so the 120 px width set when the cell
        // was added must stay.
        TextViewBindingAdapter.setTextViewLayoutStyle(cell, 0);
        assertEquals(120, cell.getLayoutParams().width);
    }
}
