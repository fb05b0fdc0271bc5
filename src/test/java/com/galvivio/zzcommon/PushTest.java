/*
 * Checks pushes that reach the main screen over the push socket once the screen has subscribed on
 * the stub server. Tests trigger server-side events through route helpers: a wallet conversion, a
 * blocked address, a goal, an anchor going live. They then poll the view tree or ShadowDialog
 * until the matching pop-up, dialog or started activity appears. Goal tests first tick the menu's
 * all in-play box through mainWithAllInPlayPushes. Live-stream tests first follow a match through
 * YJCollection and wait until the server records the follow. Recursive helpers walk the view tree
 * to find pop-ups, live names and check boxes.
 */
package com.galvivio.zzcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.sport.MainActivity;
import com.galvivio.zzcommon.collect.YJCollection;
import com.galvivio.zzcommon.source.login.helper.LoginHelper;
import com.galvivio.zzcommon.widget.dialog.CoinToCurrencyTipDialog;
import com.galvivio.zzcommon.widget.dialog.GoalsPushOffHitDialog;
import com.galvivio.zzsport.detail.EventDetailActivity;
import com.galvivio.zzlogin.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;


import java.util.ArrayList;
import java.util.List;

import stubserver.CommonRoutes;
import stubserver.FundsRoutes;
import stubserver.PushServer;
import stubserver.SportRoutes;
import stubserver.StubServer;

/** C8: live in-app pushes over the push socket that the main screen opens after login. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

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

    @Test
    public void theSingleWalletMoveOfCryptoIsPushedAndShownAsTheCoinToFiatTip() throws Exception {
        AppTestSupport.startMain("push01");
        // Puts this user in single-wallet mode on the server, so held crypto is converted and the
        // conversion is pushed back.
        CommonRoutes.setSingleWallet(server, "push01");
        // the user still holds USDT when the main screen asks the server to check it (3 s after start)
        server.setBalance("push01", "USDT", 12.5);
        // Up to 30 s because the check runs some seconds after start and the result then arrives
        // by push.
        assertTrue("the pushed conversion opens the tip", AppTestSupport.waitFor(
                () -> ShadowDialog.getLatestDialog() instanceof CoinToCurrencyTipDialog, 30_000));
        Dialog tip = ShadowDialog.getLatestDialog();
        View root = tip.getWindow().getDecorView();
        assertNotNull("it names the coin moved", AppTestSupport.findText(root, "USDT"));
        assertNotNull("and the fiat amount credited", AppTestSupport.findText(root, "87.5"));
        // The whole 12.5 USDT must be gone and 87.5 CNY credited, matching the amount the tip
        // shows.
        assertEquals(0.0, FundsRoutes.balance(server, "push01", "USDT"), 0.001);
        assertEquals(87.5, FundsRoutes.balance(server, "push01", "CNY"), 0.001);
    }

    @Test
    public void aRegionClosedWhileTheAppIsOpenLogsTheUserOutAtOnce() throws Exception {
        AppTestSupport.startMain("push02");
        // Waits for the subscription first; a region push sent before it would reach no one.
        assertTrue("the main screen subscribes to its pushes",
                AppTestSupport.waitFor(() -> PushServer.subscribed(server, "push02"), 30_000));
        // The loopback address is the one the app uses to reach the stub server, so blocking it
        // closes this user's region.
        CommonRoutes.blockAddress(server, "127.0.0.1");
        assertNotNull("the region push sends the user to the login screen", AppTestSupport.nextStarted(LoginActivity.class));
        // Checked after the login screen starts, so the logout has taken effect by then.
        assertFalse(LoginHelper.getInstance().isLogin());
    }

    /** The shown goal pop-up (the lobby's live strip has team views of the same ids), or null. */
    private static View pushView(MainActivity main) {
        View close = main.findViewById(R.id.ivPushViewClose);
        // The close button's parent is the goal pop-up itself; null means no pop-up is on screen.
        return close == null ? null : (View) close.getParent();
    }

    /** The B-sports match the stand-in has in play. */
    private static final int IN_PLAY = 70004;

    @Test
    public void aGoalInAnInPlayMatchPopsUpWithTheTeamsAndScoreForAUserWhoAsksForAllInPlayPushes() throws Exception {
        MainActivity main = mainWithAllInPlayPushes("goal01");
        // goal returns whether the server accepted the event; the asserted score below is 1 to 0
        // for the home side.
        assertTrue(CommonRoutes.goal(server, IN_PLAY, true, "27'"));
        assertTrue("the goal pops up", AppTestSupport.waitFor(() -> pushView(main) != null, 10_000));
        View goal = pushView(main);
        assertEquals("Black Hawks", ((TextView) goal.findViewById(R.id.tvHomeTeam)).getText().toString());
        assertEquals("White Tigers", ((TextView) goal.findViewById(R.id.tvVisitingTeam)).getText().toString());
        assertEquals("1", ((TextView) goal.findViewById(R.id.tvHomeTeamGoals)).getText().toString());
        assertEquals("0", ((TextView) goal.findViewById(R.id.tvVisitingTeamGoals)).getText().toString());
    }

    @Test
    public void aUserWhoTurnedMatchPushesOffGetsNoGoalPopUp() throws Exception {
        MainActivity main = mainWithAllInPlayPushes("goal02");
        // The menu's match-push switch turns match pushes off after the all in-play box was
        // ticked.
        AppTestSupport.tap(main.findViewById(R.id.menuFrameLayout).findViewById(R.id.swEvent));
        assertTrue(CommonRoutes.goal(server, IN_PLAY, false, "60'"));
        // The wait's result is ignored; it only gives a pop-up the full 5 s to appear before the
        // null check.
        AppTestSupport.waitFor(() -> pushView(main) != null, 5_000);
        assertEquals(null, pushView(main));
    }

    @Test
    public void closingTheFirstGoalPopUpHintsOnceWhereGoalPushesAreTurnedOff() throws Exception {
        MainActivity main = mainWithAllInPlayPushes("goal03");
        assertTrue(CommonRoutes.goal(server, IN_PLAY, true, "12'"));
        assertTrue(AppTestSupport.waitFor(() -> main.findViewById(R.id.ivPushViewClose) != null, 10_000));
        // Closing this user's first goal pop-up is what raises the hint.
        AppTestSupport.tap(main.findViewById(R.id.ivPushViewClose));
        assertTrue("the hint opens", AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GoalsPushOffHitDialog, 5_000));
        Dialog hint = ShadowDialog.getLatestDialog();
        View root = hint.getWindow().getDecorView();
        assertNotNull(AppTestSupport.findText(root, "turn match pushes off"));
        AppTestSupport.tap(AppTestSupport.findText(root, "Got it"));
        assertFalse(hint.isShowing());
        // the next goal's pop-up closes without the hint
        assertTrue(AppTestSupport.waitFor(() -> main.findViewById(R.id.ivPushViewClose) == null, 10_000));
        // A second goal is sent only after the first pop-up has gone, so its close button is the
        // one tapped next.
        assertTrue(CommonRoutes.goal(server, IN_PLAY, true, "30'"));
        assertTrue(AppTestSupport.waitFor(() -> main.findViewById(R.id.ivPushViewClose) != null, 10_000));
        AppTestSupport.tap(main.findViewById(R.id.ivPushViewClose));
        // The result is ignored; the pause gives any second hint 2 s to appear, and the next line
        // proves none did.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != hint, 2_000);
        assertEquals(hint, ShadowDialog.getLatestDialog());
    }

    @Test
    public void anAnchorGoingLiveOnAFollowedMatchPopsUpAndATapOpensTheMatch() throws Exception {
        MainActivity main = AppTestSupport.startMain("live01").get();
        assertTrue(AppTestSupport.waitFor(() -> PushServer.subscribed(server, "live01"), 30_000));
        // what the star on the match's row does
        YJCollection.INSTANCE.add(1, String.valueOf(IN_PLAY));
        // Waits until the server has stored the follow, because anchorLive notifies only recorded
        // followers.
        assertTrue(AppTestSupport.waitFor(() -> SportRoutes.followed(server, "live01").contains(String.valueOf(IN_PLAY)), 10_000));
        // anchorLive returns how many followers were told, here the one user who followed the
        // match.
        assertEquals("the match's one follower is told", 1, CommonRoutes.anchorLive(server, IN_PLAY, 501, "Anna"));
        assertTrue("the live stream pops up", AppTestSupport.waitFor(() -> main.findViewById(R.id.tvLiveName) != null, 10_000));
        assertEquals("Anna", ((TextView) main.findViewById(R.id.tvLiveName)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.tvContent)).getText().toString().contains("Black Hawks vs White Tigers"));
        // Tapping the pop-up's container, not its close button, opens the match.
        AppTestSupport.tap(main.findViewById(R.id.clPushViewContainer));
        assertNotNull("the tap opens the match with the anchor's stream", AppTestSupport.nextStarted(EventDetailActivity.class));
    }

    @Test
    public void atMostTwoLiveStreamPopUpsShowAndAThirdWaitsForOneToClose() throws Exception {
        MainActivity main = AppTestSupport.startMain("live02").get();
        assertTrue(AppTestSupport.waitFor(() -> PushServer.subscribed(server, "live02"), 30_000));
        YJCollection.INSTANCE.add(1, "70001");
        assertTrue(AppTestSupport.waitFor(() -> SportRoutes.followed(server, "live02").contains("70001"), 10_000));
        View root = main.getWindow().getDecorView();
        CommonRoutes.anchorLive(server, 70001, 501, "Anna");
        // Each poll passes a new list, because liveNames appends to the list it is given.
        assertTrue(AppTestSupport.waitFor(() -> liveNames(root, new ArrayList<>()).size() == 1, 20_000));
        CommonRoutes.anchorLive(server, 70001, 502, "Bella");
        assertTrue(AppTestSupport.waitFor(() -> liveNames(root, new ArrayList<>()).size() == 2, 20_000));
        CommonRoutes.anchorLive(server, 70001, 503, "Cara");
        // assertFalse on the wait means Cara's name did not become visible within 1 s while two
        // pop-ups were showing.
        assertFalse("the third waits", AppTestSupport.waitFor(() -> liveNames(root, new ArrayList<>()).contains("Cara"), 1_000));
        assertEquals(List.of("Anna", "Bella"), liveNames(root, new ArrayList<>()));
        // Anna's name view's parent is her pop-up, whose close button frees a slot for the waiting
        // one.
        AppTestSupport.tap(((View) AppTestSupport.findText(root, "Anna").getParent()).findViewById(R.id.ivPushViewClose));
        assertTrue("and shows once one is closed", AppTestSupport.waitFor(() -> liveNames(root, new ArrayList<>()).contains("Cara"), 20_000));
    }

    /**
     * Depth-first walk that collects visible live-name texts in view order, so the Anna and Bella
     * list depends on the pop-ups' layout order.
     */
    private static List<String> liveNames(View v, List<String> out) {
        if (v.getId() == R.id.tvLiveName && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) liveNames(g.getChildAt(i), out);
        }
        return out;
    }

    /** Logs in to the main screen, opens its menu and ticks its "all in-play matches" push box as the user would. */
    private MainActivity mainWithAllInPlayPushes(String user) throws Exception {
        MainActivity main = AppTestSupport.startMain(user).get();
        assertTrue("the main screen subscribes to its pushes",
                AppTestSupport.waitFor(() -> PushServer.subscribed(server, user), 30_000));
        // The menu must be open for its boxes to exist in the view tree.
        AppTestSupport.openMenu(main);
        List<CheckBox> boxes = new ArrayList<>();
        // the menu's event boxes (bet, followed, all in play), leaving out its language list's
        assertTrue(AppTestSupport.waitFor(() -> {
            boxes.clear();
            eventBoxes(main.findViewById(R.id.menuFrameLayout), boxes);
            // Polls until exactly three boxes are found, clearing the list each time so earlier
            // passes do not add to the count.
            return boxes.size() == 3;
        }, 10_000));
        // Index 2 is the all in-play box, given the walk's order of bet, followed and all in play.
        AppTestSupport.tap(boxes.get(2));
        assertTrue(boxes.get(2).isChecked());
        return main;
    }

    private static void eventBoxes(View v, List<CheckBox> out) {
        if (v instanceof CheckBox c) out.add(c);
        // RecyclerViews are not entered, which keeps the language list's check boxes out of the
        // result.
        if (v instanceof ViewGroup g && !(v instanceof RecyclerView)) {
            for (int i = 0; i < g.getChildCount(); i++) eventBoxes(g.getChildAt(i), out);
        }
    }
}
