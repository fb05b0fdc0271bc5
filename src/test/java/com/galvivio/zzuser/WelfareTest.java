/*
 * Robolectric tests that drive the welfare centre and the points mall through their composed
 * screens against a stub server, then check what the server recorded (reward status, gold,
 * redemptions) and the wallet balance. Each test starts the app for its own user id, grants
 * rewards or gold on the server, opens the screen and waits for texts to appear. The helpers at
 * the end gather the Compose semantics nodes of the activity window and of every showing dialog,
 * find a node by a piece of its text, and tap by invoking the click action of the nearest
 * clickable ancestor. setUp pauses the Choreographer and tearDown resumes it, so the screens only
 * advance while the test waits.
 */
package com.galvivio.zzuser;

import static com.galvivio.testsupport.AppTestSupport.await;
import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.router.IUserRouter;
import com.galvivio.zzcommon.source.funds.FundsRepository;
import com.galvivio.zzcommon.source.userinfo.UserRepository;
import com.galvivio.zzcommon.webview.WebViewActivity;
import com.galvivio.zzuser.mall.PointsMallActivity;
import com.galvivio.zzuser.welfare.WalletListActivity;
import com.galvivio.zzuser.welfare.WelFareActivity;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import stubserver.RewardRoutes;
import stubserver.StubServer;

/**
 * U22: the welfare centre, opened through the user router as the H5 bridge's welfareCenter does,
 * lists the user's rewards and claims one (into the wallet, or sent by post to a shipping address).
 * Its screen is Compose: the test reads and taps the composed semantics nodes (what the user sees).
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {

    /**
     * One day in milliseconds (24 × 60 × 60 × 1000), passed as the last argument of grant; the
     * test expects the -1000 given there for the old voucher to make it show as Expired.
     */
    private static final long DAY = 86_400_000L;
    /**
     * Started fresh in setUp for each test and finished in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Sends Android log output to the test's standard output.
        ShadowLog.stream = System.out;
        // the list's loading animation runs without end: frames come only as the test's clock goes on
        ShadowChoreographer.setPaused(true);
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.finish(server);
        // The paused flag is static Robolectric state, so it is reset here for the tests that
        // follow.
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void claimACouponIntoTheWallet() throws Exception {
        // The same user id keys the grants and the server lookups below.
        AppTestSupport.startMain("wf1");
        // The boolean is true only for the prize sent by post in the next test; the returned id is
        // used to read the reward's server record.
        String coupon = RewardRoutes.grant(server, "wf1", "Weekly gift", "Flow coupon", 13, "CNY", 20, false, DAY);
        RewardRoutes.grant(server, "wf1", "Spring gift", "Old voucher", 13, "CNY", 5, false, -1000);
        WelFareActivity wf = openWelfare();
        assertTrue("the ongoing reward is listed", waitFor(() -> shown(wf, "Flow coupon"), 20_000));

        tap(wf, "Receive");
        // The sheet joins the reward's currency and its granted amount of 20.
        assertTrue("the currency sheet shows the amount", waitFor(() -> shown(wf, "(CNY) : 20"), 10_000));
        tap(wf, "Confirm");
        // The success message is searched among the window's views with findText, not among the
        // semantics nodes.
        assertTrue("the claim succeeds", waitFor(() -> findText(wf.getWindow().getDecorView(), "Collected successfully") != null, 20_000));
        // Status 1 marks a claimed reward; the wallet test expects 0 while nothing is claimed.
        assertEquals(1, RewardRoutes.reward(server, "wf1", coupon).get("status"));
        assertEquals(20, balance(), 0.001);

        // The finished tab is expected to list both the reward just claimed and the voucher
        // granted as already expired.
        tap(wf, "Welfare finished");
        assertTrue("the claimed and the expired rewards are finished",
                waitFor(() -> shown(wf, "Already receive") && shown(wf, "Old voucher") && shown(wf, "Expired"), 20_000));
    }

    /** A prize sent by post: with no address the dialog's button opens the address editor; the claim carries the address. */
    @Test
    public void aPrizeSentByPostTakesAShippingAddress() throws Exception {
        AppTestSupport.startMain("wf2");
        String jersey = RewardRoutes.grant(server, "wf2", "Cup final", "Team jersey", 3, "CNY", 0, true, DAY);
        WelFareActivity wf = openWelfare();
        assertTrue(waitFor(() -> shown(wf, "Team jersey"), 20_000));

        tap(wf, "Receive");
        assertTrue("no address yet", waitFor(() -> shown(wf, "No address"), 10_000));
        tap(wf, "Add address");
        // Returns the intent started for the editor, or null if none was started.
        Intent editor = AppTestSupport.nextStarted(WebViewActivity.class);
        assertNotNull("the address editor opens", editor);
        // the editor page saves an address, then closes
        await(UserRepository.getInstance().addAddress("Ann Lee", "13800138000", 1, "1 Harbour Road", 2, 1, "86"));
        // Robolectric does not deliver results on its own, so the editor's RESULT_OK is handed to
        // the welfare activity by hand.
        shadowOf(wf).receiveResult(editor, Activity.RESULT_OK, null);
        // The condition never holds, so this only lets a second pass while the activity reacts to
        // the result.
        waitFor(() -> false, 1_000);

        // Receive again, now that the user has an address.
        tap(wf, "Receive");
        assertTrue("the address sheet lists the address", waitFor(() -> shown(wf, "Ann Lee"), 10_000));
        // (the pull-to-refresh arrow above the list has a determinate range; a pending sheet tops itself with a running bar)
        assertTrue("the address sheet is not left pending", nodes(wf).stream().noneMatch(n -> ProgressBarRangeInfo.Companion.getIndeterminate()
                .equals(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getProgressBarRangeInfo(), () -> null))));
        // This button confirms the claim with the chosen address.
        tap(wf, "Wait shipment");
        assertTrue(waitFor(() -> findText(wf.getWindow().getDecorView(), "Collected successfully") != null, 20_000));
        assertEquals(1, RewardRoutes.reward(server, "wf2", jersey).get("status"));
        // The address stored with the claim, used as the assertion message so a failure shows what
        // was sent.
        String to = String.valueOf(((java.util.Map<?, ?>) RewardRoutes.reward(server, "wf2", jersey).get("extraInfo")).get("address"));
        assertTrue(to, to.contains("Ann Lee") && to.contains("1 Harbour Road"));
    }

    /** A reward claimed meanwhile (on another device) is refused with the server's message and paid once. */
    @Test
    public void aRewardClaimedMeanwhileIsRefused() throws Exception {
        AppTestSupport.startMain("wf3");
        String coupon = RewardRoutes.grant(server, "wf3", "Weekly gift", "Flow coupon", 13, "CNY", 20, false, DAY);
        WelFareActivity wf = openWelfare();
        assertTrue(waitFor(() -> shown(wf, "Flow coupon"), 20_000));
        // Claims the reward straight through the repository before the screen does, as another
        // device would.
        await(UserRepository.getInstance().wealGet(coupon, "", "CNY", null));

        tap(wf, "Receive");
        assertTrue(waitFor(() -> shown(wf, "(CNY) : 20"), 10_000));
        tap(wf, "Confirm");
        assertTrue("the server's refusal shows", waitFor(() ->
                findText(wf.getWindow().getDecorView(), "This reward has already been claimed") != null, 20_000));
        // Still 20: the claim made through the repository paid it and the refused one added
        // nothing.
        assertEquals(20, balance(), 0.001);
    }

    /** A reward in another currency than the wallet in use: the wallet list opens to switch first. */
    @Test
    public void aRewardInAnotherCurrencyAsksForItsWallet() throws Exception {
        AppTestSupport.startMain("wf4");
        String usdt = RewardRoutes.grant(server, "wf4", "Crypto week", "USDT bonus", 13, "USDT", 5, false, DAY);
        // Gives the user a USDT wallet, which the wallet list below is expected to show beside
        // CNY.
        server.setBalance("wf4", "USDT", 0);
        WelFareActivity wf = openWelfare();
        assertTrue(waitFor(() -> shown(wf, "USDT bonus"), 20_000));

        tap(wf, "Receive");
        WalletListActivity wallets = AppTestSupport.startNext(WalletListActivity.class);
        assertTrue("the user's wallets are listed", waitFor(() -> findText(wallets.getWindow().getDecorView(), "CNY") != null, 10_000));
        // Opening the wallet list must not claim the reward.
        assertEquals("nothing is claimed", 0, RewardRoutes.reward(server, "wf4", usdt).get("status"));

        // the user picks the USDT wallet there and comes back: the reward now opens its sheet
        AppTestSupport.settle();
        AppTestSupport.tap(findText(wallets.getWindow().getDecorView(), "USDT"));
        assertTrue("the wallet list closes", waitFor(wallets::isFinishing, 10_000));
        // Routes the wallet list's result code and data back to the welfare activity, as
        // Robolectric does not.
        shadowOf(wf).receiveResult(wallets.getIntent(), shadowOf(wallets).getResultCode(), shadowOf(wallets).getResultIntent());
        AppTestSupport.settle();
        tap(wf, "Receive");
        assertTrue("the USDT reward sheet shows", waitFor(() -> shown(wf, "(USDT) : 5"), 10_000));
        // Null means the second Receive started no activity, so the wallet list did not open
        // again.
        assertEquals("no second wallet list", null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** U23: the points mall lists its goods; one too dear is refused, one redeemed takes its coins and is recorded. */
    @Test
    public void theMallRedeemsAGoodForGoldCoinsAndRefusesOneTooDear() throws Exception {
        AppTestSupport.startMain("mall1");
        RewardRoutes.giveGold(server, "mall1", 500);
        // Opens the mall; startNext then launches the activity that was started.
        GoldMallLauncher.INSTANCE.invoke(null);
        PointsMallActivity mall = AppTestSupport.startNext(PointsMallActivity.class);
        assertTrue("the goods and the coins show", waitFor(() -> shown(mall, "Flow coupon 8") && shown(mall, "Deposit coupon 50")
                && shown(mall, "500"), 20_000));

        tap(mall, "Deposit coupon 50");
        tap(mall, "Claim now");
        // The deposit coupon costs 2,000 gold against a balance of 500.
        assertTrue("too few coins", waitFor(() -> shown(mall, "You need 2,000 gold, you have 500"), 10_000));
        tap(mall, "Know");
        // A refused redemption leaves the coins untouched.
        assertEquals(500, RewardRoutes.gold(server, "mall1"));

        tap(mall, "Flow coupon 8");
        tap(mall, "Claim now");
        assertTrue("the redemption succeeds", waitFor(() -> shown(mall, "Claim success"), 20_000));
        // 500 − 100 = 400: the flow coupon costs 100 gold, which the record below shows as
        // "-100Gold".
        assertEquals(400, RewardRoutes.gold(server, "mall1"));
        tap(mall, "Cancel");
        assertTrue("the balance shows the coins left", waitFor(() -> shown(mall, "400"), 10_000));
        tap(mall, "Record");
        assertTrue("the records list the redemption", waitFor(() -> shown(mall, "-100Gold"), 10_000));
        // Only the successful redemption is recorded; the refused one is not.
        assertEquals(List.of("Flow coupon 8"), RewardRoutes.redeemed(server, "mall1"));
    }

    private WelFareActivity openWelfare() throws Exception {
        // The router call only starts the activity; startNext then launches it and hands back the
        // instance.
        STRouter.service(IUserRouter.class).startWelFareCenterActivity();
        return AppTestSupport.startNext(WelFareActivity.class);
    }

    private static double balance() throws Exception {
        // Blocks on the repository call and reads the total of the first balance entry.
        return await(FundsRepository.getInstance().getBalance(false, false)).getData().get(0).getTotal();
    }

    // ---- the composed screen: its semantics nodes, in the activity and its shown dialogs/sheets ----

    private static List<SemanticsNode> nodes(Activity a) {
        List<SemanticsNode> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        // Dialogs and sheets have their own windows outside the activity's decor view;
        // getShownDialogs can list dialogs already dismissed, hence the isShowing check.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) collect(d.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<SemanticsNode> out) {
        // A composed root view; its semantics tree replaces the walk over its child views.
        if (v instanceof ViewRootForTest r) {
            // as a frame's draw would (the test's windows are not drawn)
            r.measureAndLayoutForTest();
            // The unmerged tree keeps every text as its own node, which tap then climbs from to
            // find the clickable parent.
            walk(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (v instanceof ViewGroup g) {
            // Only view groups are descended; plain views hold no composed content.
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static void walk(SemanticsNode n, List<SemanticsNode> out) {
        // Depth-first, parents before children, so node picks the first match in that order.
        out.add(n);
        for (SemanticsNode c : n.getChildren()) walk(c, out);
    }

    private static String text(SemanticsNode n) {
        // Nodes without a Text property give an empty string.
        if (!n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) return "";
        StringBuilder sb = new StringBuilder();
        // A Text property is a list of annotated strings; their plain texts are joined.
        for (AnnotatedString s : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) sb.append(s.getText());
        return sb.toString();
    }

    private static SemanticsNode node(Activity a, String text) {
        // Matches on a substring, first in collection order, so the activity window wins over
        // dialogs; "400" would also match a longer text holding it.
        for (SemanticsNode n : nodes(a)) if (text(n).contains(text)) return n;
        return null;
    }

    private static boolean shown(Activity a, String text) {
        return node(a, text) != null;
    }

    /** Taps the text as a finger would: the nearest node under it that takes clicks. */
    private static void tap(Activity a, String text) throws InterruptedException {
        SemanticsNode n = node(a, text);
        // Fails the test at once when the text is not shown.
        assertNotNull("shown: " + text, n);
        while (n != null && !n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) n = n.getParent();
        assertNotNull("clickable: " + text, n);
        // Invokes the click action directly; no touch events are sent.
        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // Gives the click's work half a second to run before the next step.
        waitFor(() -> false, 500);
    }
}
