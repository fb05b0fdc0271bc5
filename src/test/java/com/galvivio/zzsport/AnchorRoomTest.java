/*
 * Exercises the entertainment anchor's live room end to end under Robolectric, against a
 * StubServer started before each test and finished after it. Each test logs a user in, sets server
 * state such as a balance, red packets, an activity envelope or a published anchor, and then acts
 * on the real views by id name or text. It then polls with waitFor until the server's records and
 * the screen both match. The helpers openRoom and openPublishedRoom open the room, openGiftPanel
 * and openPacket walk on to dialogs held by the activity's fragment manager, and toast reads the
 * toasts shown.
 */
package com.galvivio.zzsport;

import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.shown;
import static com.galvivio.testsupport.AppTestSupport.tap;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.sport.MainActivity;
import com.galvivio.zzcommon.router.ISportRouter;
import com.galvivio.zzcommon.webview.api.AppApi;
import com.galvivio.zzsportbet.single.BetSingleDialog;
import com.galvivio.zzsport.detail.fragment.ActivityRedEnvelopeDialogFragment;
import com.galvivio.zzsport.detail.fragment.GiftListDialog;
import com.galvivio.zzsport.detail.fragment.RedEnvelopeDialogFragment;
import com.galvivio.zzsport.entertain.FunAnchorActivity;

import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.util.List;

import stubserver.AppRoutes;
import stubserver.ChatRoutes;
import stubserver.LiveRoutes;
import stubserver.StubServer;

/**
 * The entertainment anchor's live room (FunAnchorActivity, as a plaza card or a live push opens it): gifts
 * to the anchor (P15), the anchor's red packets and the operator's activity red envelopes (P16); and
 * following someone's bet from a page (P17); an anchor opened from the plaza: its chat channel and
 * following the anchor (P20).
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorRoomTest {

    /**
     * Live room id that the tests expect the opened room to carry: the gift test asserts that the
     * sent present names it, and red packets are placed in it.
     */
    private static final int ROOM = 8801;
    /**
     * Set in setUp for each test and handed to the route helpers that take a server, then passed
     * to finish in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Sends Robolectric's log output to standard out so the app's logs show with the test run.
        ShadowLog.stream = System.out;
        // Each test gets its own server, so balances and records set here start from the server's
        // initial state.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Hands the server set in setUp to AppTestSupport.finish after every test, whether the
        // test passed or failed.
        AppTestSupport.finish(server);
    }

    @Test
    public void aGiftSentShowsAndTakesItsCost() throws Exception {
        // The user starts at 100; the check below expects 95 afterwards, so sending Heart must
        // cost 5 at the server.
        FunAnchorActivity room = openRoom("gift1", 100);
        DialogFragment panel = openGiftPanel(room);
        tap(findText(panel.requireView(), "Heart"));
        // Heart is picked first, so the send button acts on that gift.
        tap(shown(panel.requireView(), "btnSend"));
        // The condition uses ==, so the server's balance must read exactly 95.0 within 10 seconds.
        assertTrue("the server takes the gift's cost", waitFor(() -> LiveRoutes.balance(server, "gift1", "CNY") == 95.0, 10_000));
        List<LiveRoutes.Present> sent = LiveRoutes.presents(server, "gift1");
        assertEquals(1, sent.size());
        assertEquals(ROOM, sent.get(0).liveRoomId());
        // The server must record the gift as id 102 for the Heart picked by its label.
        assertEquals(102, sent.get(0).giftId());
        // toast checks both custom toast views and the latest plain toast, since the gift toast
        // has its own view.
        assertTrue("the app tells the gift was sent", waitFor(() -> toast("Sent Heart"), 5_000));
    }

    @Test
    public void aGiftAboveTheBalanceAtTheServerIsRefused() throws Exception {
        FunAnchorActivity room = openRoom("gift2", 100);
        DialogFragment panel = openGiftPanel(room);
        // meanwhile the balance was spent elsewhere: the app still shows 100
        server.setBalance("gift2", "CNY", 3);
        tap(findText(panel.requireView(), "Heart"));
        tap(shown(panel.requireView(), "btnSend"));
        // The panel still believes the balance is 100, so this message can only come from the
        // server's refusal.
        assertTrue("the app tells the balance is short", waitFor(() -> toast(room.getString(R.string.sport_gift_insufficient_balance)), 10_000));
        assertEquals(0, LiveRoutes.presents(server, "gift2").size());
        // The refused send leaves the server balance at the 3 set above.
        assertEquals(3.0, LiveRoutes.balance(server, "gift2", "CNY"), 0.001);
    }

    @Test
    public void aRedPacketOpenedCreditsItsShare() throws Exception {
        // The test expects 30 split over 3 shares, so one opened share credits 10.
        LiveRoutes.sendRedPacket(server, ROOM, 30, 3);
        // Starting from 0, the credited balance equals the share itself.
        FunAnchorActivity room = openRoom("packet1", 0);
        RedEnvelopeDialogFragment dialog = openPacket(room);
        TextView money = dialog.requireView().findViewById(R.id.tv_money);
        // The amount must be both visible and exactly "10"; contentEquals compares the TextView's
        // CharSequence without converting it first.
        assertTrue("the dialog shows the amount won", waitFor(() -> money.isShown() && "10".contentEquals(money.getText()), 10_000));
        assertEquals(10.0, LiveRoutes.balance(server, "packet1", "CNY"), 0.001);
    }

    @Test
    public void aPacketGrabbedByOthersOpensEmpty() throws Exception {
        LiveRoutes.sendRedPacket(server, ROOM, 5, 1);
        FunAnchorActivity room = openRoom("packet2", 0);
        View root = room.getWindow().getDecorView();
        // The room must show the packet while it still has its one share, before another user
        // takes it.
        assertTrue("the room shows the packet", waitFor(() -> AppTestSupport.findShown(root, "ivEnvelope") != null, 20_000));
        // grabByOther returns whether another user took the packet, so the single share of 5 is
        // gone before this user opens it.
        assertTrue(LiveRoutes.grabByOther(server, ROOM));
        RedEnvelopeDialogFragment dialog = openPacket(room);
        ImageView envelope = dialog.requireView().findViewById(R.id.ivEnvelope);
        // An empty packet is recognised by a disabled envelope whose drawable was created from the
        // out-of-stock image; shadowOf on the drawable exposes its source resource id.
        assertTrue("the packet opens empty", waitFor(() -> !envelope.isEnabled()
                && envelope.getDrawable() != null && shadowOf(envelope.getDrawable()).getCreatedFromResId() == R.drawable.sport_img_red_envelope_out, 10_000));
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.tv_money).getVisibility());
        // No share was left, so the balance stays at 0.
        assertEquals(0.0, LiveRoutes.balance(server, "packet2", "CNY"), 0.001);
    }

    @Test
    public void anActivityEnvelopeClaimedAfterWatchingCreditsItsAmount() throws Exception {
        // The last argument is 0 here and 600 in the next test, which expects a 10:00 countdown;
        // with 0 the envelope can be claimed at once.
        LiveRoutes.startActivityEnvelope(server, "CNY", 8, 10, 0);
        FunAnchorActivity room = openRoom("activity1", 0);
        View root = room.getWindow().getDecorView();
        assertTrue("the room shows the claimable envelope", waitFor(() -> AppTestSupport.findShown(root, "flEnvelope") != null, 20_000));
        // The condition never holds, so this only lets 300 ms pass before the entry is tapped.
        waitFor(() -> false, 300);
        tap(shown(root, "flEnvelope"));
        // A one-element array lets the polling lambda hand the dialog out, since lambdas cannot
        // assign local variables.
        ActivityRedEnvelopeDialogFragment[] dialog = new ActivityRedEnvelopeDialogFragment[1];
        assertTrue("the envelope opens with its amount", waitFor(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                // Only dialogs with a created view count; the last such fragment in the list is
                // kept.
                if (f instanceof ActivityRedEnvelopeDialogFragment d && d.getView() != null) dialog[0] = d;
            }
            // Only the leading "8" is checked, so the amount passes however its decimals are
            // formatted.
            return dialog[0] != null && AppTestSupport.findShown(dialog[0].requireView(), "tvAmount") != null
                    && ((TextView) shown(dialog[0].requireView(), "tvAmount")).getText().toString().startsWith("8");
        }, 10_000));
        // The claim credits the envelope's 8 to a balance that started at 0.
        assertEquals(8.0, LiveRoutes.balance(server, "activity1", "CNY"), 0.001);
    }

    @Test
    public void anActivityEnvelopeCountsDownTheWatchTimeBeforeItCanBeClaimed() throws Exception {
        // 600 is the watch time; the regex below reads it as a 10:00 countdown.
        LiveRoutes.startActivityEnvelope(server, "CNY", 8, 10, 600);
        FunAnchorActivity room = openRoom("activity2", 0);
        View root = room.getWindow().getDecorView();
        // Matches "10:00" or anything from "9:00" to "9:59", because the countdown may already
        // have ticked by the time the check runs.
        assertTrue("the entry counts down the 10 minutes to watch", waitFor(() -> AppTestSupport.findShown(root, "tvStatus") != null
                && ((TextView) shown(root, "tvStatus")).getText().toString().matches("(10:00|9:[0-5]\\d)"), 20_000));
        waitFor(() -> false, 300);
        tap(shown(root, "flEnvelope"));
        // A full second passes so that a dialog which was going to open would already be in the
        // fragment manager.
        waitFor(() -> false, 1000);
        assertTrue("no envelope opens yet", room.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof ActivityRedEnvelopeDialogFragment));
        // Nothing may be credited while watch time remains.
        assertEquals(0.0, LiveRoutes.balance(server, "activity2", "CNY"), 0.001);
    }

    @Test
    public void followingABetFromAPageOpensItsSelectionAndPlacesIt() throws Exception {
        // startMain returns something whose get() yields the started MainActivity; this test needs
        // it to search its fragments.
        MainActivity main = AppTestSupport.startMain("follow1").get();
        server.setBalance("follow1", "CNY", 100);
        // a page shows someone's bet on Red Lions - Blue Sharks (70001): its picked option, Blue Sharks to win
        String odd = "{\"id\":\"700011\",\"play\":\"1005\",\"name\":\"1x2\",\"odds\":\"%s\",\"content\":\"%s\",\"ty\":\"%s\",\"selected\":%d}";
        // The page's bridge call asks for the match detail with isBet true; of the two options
        // only Blue Sharks carries selected 1.
        new AppApi().jumpToNativePage("{\"type\":\"sportDetail\",\"data\":{\"matchId\":\"70001\",\"source\":\"yj\",\"isBet\":true,\"type\":1,"
                + "\"name\":\"1x2\",\"oddList\":[" + String.format(odd, "1.85", "Red Lions", "1", 0) + ","
                + String.format(odd, "4.20", "Blue Sharks", "2", 1) + "]}}", null);
        BetSingleDialog[] found = new BetSingleDialog[1];
        assertTrue("the bet dialog opens on the followed selection", waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof BetSingleDialog d && d.getView() != null) found[0] = d;
            }
            // The odds are checked as "4.2", the form the dialog is expected to show for the
            // page's "4.20".
            return found[0] != null && findText(found[0].requireView(), "Blue Sharks") != null
                    && findText(found[0].requireView(), "4.2") != null;
        }, 20_000));
        SportTestSupport.type(found[0], "10");
        tap(SportTestSupport.view(found[0], "placeContainer"));
        // The stake of 10 comes off the 100 set above, leaving 90.
        assertTrue("the server takes the stake", waitFor(() -> LiveRoutes.balance(server, "follow1", "CNY") == 90.0, 20_000));
    }

    @Test
    public void anAnchorOpenedFromThePlazaChatsOnTheChannelTheServerGives() throws Exception {
        FunAnchorActivity room = openPublishedRoom("chan1");
        // The message goes to channel 91801, the one the server gave the anchor, not to the room
        // number.
        ChatRoutes.say("Fan", "91801", "Hello Bella");
        assertTrue("the room shows the channel's messages", waitFor(() -> findText(room.getWindow().getDecorView(), "Hello Bella") != null, 10_000));
    }

    @Test
    public void followingAnAnchorIsKeptByTheServer() throws Exception {
        FunAnchorActivity room = openPublishedRoom("fan1");
        View root = room.getWindow().getDecorView();
        // The button must first read the not-followed label exactly.
        assertTrue("the room offers to follow the anchor", waitFor(() -> "订阅".equals(followText(root)), 20_000));
        tap(root.findViewById(R.id.llAnchorSubBtn));
        // The server's list must be exactly [1801], the anchor published in openPublishedRoom.
        assertTrue("the server keeps the follow", waitFor(() -> LiveRoutes.followedAnchors(server, "fan1").equals(List.of(1801)), 10_000));
        assertTrue("the room shows the anchor followed", waitFor(() -> "已订阅".equals(followText(root)), 10_000));
    }

    /** P9: the room's video quality popup; Full HD is a choice of its own, not HD's. */
    @Test
    public void fullHdQualityIsNotTakenForHd() throws Exception {
        FunAnchorActivity room = openRoom("quality1", 0);
        View root = room.getWindow().getDecorView();
        // Waits up to 20 seconds for the live video's quality control to show.
        assertTrue("the live video offers its qualities", waitFor(() -> AppTestSupport.findShown(root, "img_live_quality") != null, 20_000));
        TextView quality = (TextView) shown(root, "img_live_quality");
        tap(quality);
        // The quality popup is searched among every view the shadow window manager holds, since it
        // is not inside the activity's decor view; orElseThrow fails the test if no shown full_hd
        // item exists.
        tap(((ShadowWindowManagerImpl) Shadow.extract(room.getWindowManager())).getViews().stream()
                .map(v -> v.<View>findViewById(R.id.full_hd)).filter(v -> v != null && v.isShown()).findFirst().orElseThrow());
        // The label must read "Full HD" after that choice.
        assertEquals("Full HD", quality.getText().toString());
    }

    // ---- helpers ----

    /**
     * The operator puts the fun anchor Bella (1801, room 8801) on the plaza; a live push (type 8) of hers
     * opens her room, whose chat joins the channel the server gave her (91801).
     */
    private FunAnchorActivity openPublishedRoom(String user) throws Exception {
        // The room id is passed as the string "8801", the same number as ROOM.
        AppRoutes.publishFunAnchor(server, 1801, "Bella", "8801");
        AppTestSupport.startMain(user);
        // Opens the room through the router service, as a live push does, rather than through a
        // plaza card.
        STRouter.service(ISportRouter.class).startFunAnchorActivity("1801", "8801", true);
        // startNext returns the FunAnchorActivity that the router call started.
        FunAnchorActivity room = AppTestSupport.startNext(FunAnchorActivity.class);
        // Returns only after the server lists the user on channel 91801, so messages said after
        // this call reach the room.
        assertTrue("the room's chat joins the anchor's channel", waitFor(() -> ChatRoutes.subscribers("91801").contains(user), 20_000));
        return room;
    }

    /** The follow button's text, or null. */
    private static String followText(View root) {
        // The button is found by the shorter label; the followed check expects findText to find it
        // under the longer label as well, so the whole text is returned for an exact comparison.
        TextView t = findText(root, "订阅");
        return t == null ? null : t.getText().toString();
    }

    /** Taps the room's red packet, then the packet in the dialog it opens. */
    private static RedEnvelopeDialogFragment openPacket(FunAnchorActivity room) throws InterruptedException {
        View root = room.getWindow().getDecorView();
        // Up to 20 seconds for the room to learn of the packet and show its entry.
        assertTrue("the room shows the packet", waitFor(() -> AppTestSupport.findShown(root, "ivEnvelope") != null, 20_000));
        tap(shown(root, "ivEnvelope"));
        RedEnvelopeDialogFragment[] dialog = new RedEnvelopeDialogFragment[1];
        assertTrue("the packet dialog opens", waitFor(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof RedEnvelopeDialogFragment d && d.getView() != null) dialog[0] = d;
            }
            return dialog[0] != null;
        }, 10_000));
        // Lets 300 ms pass with the dialog open before its envelope is tapped.
        waitFor(() -> false, 300);
        // Tapping the envelope inside the dialog is what claims a share.
        tap(dialog[0].requireView().findViewById(R.id.ivEnvelope));
        return dialog[0];
    }

    /** Logs in, opens the main screen, gets a balance and opens the fun anchor's room as a plaza card or a live push does. */
    private FunAnchorActivity openRoom(String user, double balance) throws Exception {
        AppTestSupport.startMain(user);
        // The balance is set after login, for the user that startMain logged in.
        server.setBalance(user, "CNY", balance);
        // Opening the room is left to SportTestSupport, so every room opened here is the one the
        // tests expect at ROOM.
        return SportTestSupport.openAnchorRoom();
    }

    /** The chat input's gift button opens the gift panel, which lists the gifts. */
    private static DialogFragment openGiftPanel(FunAnchorActivity room) throws InterruptedException {
        View root = room.getWindow().getDecorView();
        // The gift button comes with the room's chat input, which can take a while to appear.
        assertTrue("the room's chat offers gifts", waitFor(() -> AppTestSupport.findShown(root, "btn_gift") != null, 20_000));
        tap(shown(root, "btn_gift"));
        GiftListDialog[] panel = new GiftListDialog[1];
        assertTrue("the gift panel lists the gifts", waitFor(() -> {
            // The panel is looked up by the tag equal to its class's simple name.
            panel[0] = (GiftListDialog) room.getSupportFragmentManager().findFragmentByTag(GiftListDialog.class.getSimpleName());
            // Requiring "Heart" in the panel makes sure the gift list has loaded before a test
            // taps it.
            return panel[0] != null && panel[0].getView() != null && findText(panel[0].requireView(), "Heart") != null;
        }, 20_000));
        return panel[0];
    }

    /** Whether a toast with the text was shown (plain or, as the gift toast, in its own view). */
    private static boolean toast(String text) {
        // Looks through every toast the application has shown, reading text from custom views that
        // hold a tv_text.
        for (android.widget.Toast t : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView tv = t.getView() == null ? null : t.getView().findViewById(R.id.tv_text);
            if (tv != null && text.contentEquals(tv.getText())) return true;
        }
        // For plain toasts only the latest one is compared, so an older plain toast with the text
        // is missed.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }
}
