/*
 * Tests the chat room of in-play match 70004 under Robolectric, with a StubServer running for each
 * test. openChat logs in, opens the detail and waits for its league name; chatTab then taps the
 * chat tab and returns the ChatFragment's view only once ChatRoutes lists the user on room
 * st70004. From there the tests send text and emoji, report a message, and share or follow bets
 * through the share popup and the bet slip. They check the server's ChatRoutes records and the
 * list's adapter data. Two tests step the unread hint with a paused Choreographer and the looper
 * clock, and two attach ChatAddItemAnimator and check that view holders become recyclable again.
 */
package com.galvivio.zzsport;

import static com.galvivio.zzsport.SportTestSupport.openDetail;
import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzsport.databinding.SportFragmentEventChatBinding;
import com.galvivio.zzsport.detail.fragment.ChatFragment;
import com.galvivio.zzsport.detail.fragment.ChatRoomAdapter;
import com.galvivio.zzsport.dialog.ReportDialog;
import com.galvivio.zzsport.widget.ChatAddItemAnimator;
import com.galvivio.zzsportbet.single.BetSingleDialog;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;

import stubserver.ChatRoutes;
import stubserver.SportRoutes;
import stubserver.StubServer;

/**
 * The match detail's chat room over the stand-in's chat socket: reading, sending, emoji, a refused
 * send and reporting (P14); sharing one's bet and following another's (P17).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** The B-sports in-play match's room: the provider's prefix and the match id. */
    private static final String ROOM = "st70004";

    /**
     * Set in setUp and finished in tearDown; only the bet and balance calls take it, while
     * ChatRoutes is called statically.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Sends Robolectric's log output to standard out.
        ShadowLog.stream = System.out;
        // A fresh server is started before every test.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Passes the server started in setUp to AppTestSupport.finish after each test.
        AppTestSupport.finish(server);
    }

    @Test
    public void aTypedMessageIsSentToTheRoomAndOtherUsersMessagesShow() throws Exception {
        // Said before the user joins, so it reaches the room as an earlier message.
        ChatRoutes.say("Early Bird", ROOM, "Kick-off soon");
        View root = openChat("chat1");
        assertTrue("joining shows the room's earlier messages", waitFor(() -> inRoom(root, "Kick-off soon"), 10_000));
        send(root, "Who wins tonight?");
        // Each message the server holds is a map, read here by its account and msg keys.
        assertTrue("the server holds it from the user", waitFor(() -> ChatRoutes.messages(ROOM).stream()
                .anyMatch(m -> "chat1".equals(m.get("account")) && "Who wins tonight?".equals(m.get("msg"))), 10_000));
        assertTrue("the room shows the sent message", waitFor(() -> inRoom(root, "Who wins tonight?"), 10_000));
        ChatRoutes.say("Rival Fan", ROOM, "The home side, surely");
        // A message said after the user joined must show in the list.
        assertTrue("another user's message shows", waitFor(() -> inRoom(root, "The home side, surely"), 10_000));
    }

    @Test
    public void aBannedUsersMessageIsRefusedAndTheRoomSaysSo() throws Exception {
        View root = openChat("chat2");
        // The ban is set after joining and before sending, so the send itself is refused.
        ChatRoutes.ban("chat2");
        send(root, "Let me speak");
        // The refusal text is searched anywhere under the chat view.
        assertTrue("the input shows the server's refusal", waitFor(() -> findText(root, "You have been muted") != null, 10_000));
        // No message was said before this send, so the room on the server must be empty.
        assertTrue("the server kept nothing", ChatRoutes.messages(ROOM).isEmpty());
    }

    @Test
    public void aPickedCustomEmojiIsSentAsAnImageMessage() throws Exception {
        View root = openChat("chat3");
        AppTestSupport.tap(root.findViewById(R.id.btnEmoji));
        View[] cheer = new View[1];
        // The assignment inside the condition keeps the custom emoji view once the panel has
        // loaded it.
        assertTrue("the emoji panel lists the server's emoji", waitFor(() -> (cheer[0] = root.findViewById(R.id.emojiCustom)) != null, 10_000));
        AppTestSupport.tap(cheer[0]);
        // The message must be sent with msgType 2 and the emoji's image path as its msg.
        assertTrue("the server holds the image message", waitFor(() -> ChatRoutes.messages(ROOM).stream()
                .anyMatch(m -> "chat3".equals(m.get("account")) && "emoji/cheer.png".equals(m.get("msg"))
                        && Integer.valueOf(2).equals(m.get("msgType"))), 10_000));
        RecyclerView room = root.findViewById(R.id.recyclerView);
        // Checks the adapter's data, not the views, so a row scrolled out of view still counts.
        assertTrue("the room lists it", waitFor(() -> ((ChatRoomAdapter) room.getAdapter()).getData().stream()
                .anyMatch(m -> m.getMsgType() == 2 && "emoji/cheer.png".equals(m.getMsg())), 10_000));
    }

    @Test
    public void anotherUsersMessageCanBeReportedWithAReason() throws Exception {
        View root = openChat("report1");
        ChatRoutes.say("Spammer", ROOM, "Cheap tips at spam.example");
        TextView[] spam = new TextView[1];
        // Keeps the TextView holding the spam text so that it can be tapped.
        assertTrue(waitFor(() -> (spam[0] = findText(root.findViewById(R.id.recyclerView), "spam.example")) != null, 10_000));
        AppTestSupport.settle(); // the report reasons load as the room opens; the reply bar stays only briefly here
        // Tapping another user's message opens the reply bar with its report option.
        AppTestSupport.tap(spam[0]);
        assertTrue("the reply bar offers a report", waitFor(() -> AppTestSupport.findShown(root, "tv_report") != null, 10_000));
        AppTestSupport.tap(root.findViewById(R.id.tv_report));
        Dialog[] dialog = new Dialog[1];
        // The latest dialog must be a ReportDialog that already lists the Advertising reason.
        assertTrue("the reasons are listed", waitFor(() -> (dialog[0] = ShadowDialog.getLatestDialog()) instanceof ReportDialog
                && findText(dialog[0].getWindow().getDecorView(), "Advertising") != null, 10_000));
        AppTestSupport.tap(findText(dialog[0].getWindow().getDecorView(), "Advertising"));
        AppTestSupport.tap(dialog[0].findViewById(R.id.btn_confirm));
        // The report must carry the reporter's account, the chosen category and the reported
        // message's text.
        assertTrue("the server holds the report", waitFor(() -> ChatRoutes.reports().stream().anyMatch(r -> "report1".equals(r.get("reporter"))
                && "Advertising".equals(r.get("cate")) && r.get("msgBody").contains("spam.example")), 10_000));
    }

    @Test
    public void aBetOnTheMatchIsSharedInTheRoom() throws Exception {
        // Opens the same match whose id is in ROOM, so the bet and the chat belong together.
        FragmentActivity detail = openDetail("share1", "70004");
        server.setBalance("share1", "CNY", 100);
        View root = detail.getWindow().getDecorView();
        TextView[] home = new TextView[1];
        // The home win odds 1.70 are tapped to open the bet slip.
        assertTrue("the 1x2 odds show", waitFor(() -> (home[0] = findText(root, "1.70")) != null, 20_000));
        AppTestSupport.tap(home[0]);
        BetSingleDialog[] slip = new BetSingleDialog[1];
        assertTrue("the bet slip opens", waitFor(() -> (slip[0] = (BetSingleDialog) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BetSingleDialog && f.getView() != null).findFirst().orElse(null)) != null, 20_000));
        SportTestSupport.type(slip[0], "20");
        AppTestSupport.tap(SportTestSupport.view(slip[0], "placeContainer"));
        // The bet counts as placed once the server has seen a single-bet request from this user.
        assertTrue("the bet is placed", waitFor(() -> !SportRoutes.yjRequests(server, "share1", "/v1/order/bet/singlePass").isEmpty(), 20_000));
        // The chat tab is opened only after betting, so the share list can offer the bet.
        View chat = chatTab(detail, "share1");

        // The post-order button opens a popup that lists the user's bets to share.
        AppTestSupport.tap(chat.findViewById(R.id.tvPostOrder));
        View[] row = new View[1];
        assertTrue("the share list offers the bet", waitFor(() -> {
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView list = pop == null ? null : pop.getContentView().findViewById(R.id.rvOrderList);
            // The first row of the popup's list is taken as the bet just placed.
            return list != null && (row[0] = list.getChildAt(0)) != null;
        }, 20_000));
        AppTestSupport.tap(row[0]);
        AppTestSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm));
        // with its real id: the pick's market and option (betId "mrid_ty")
        assertTrue("the server records the shared bet", waitFor(() -> ChatRoutes.shared().stream()
                .anyMatch(o -> ROOM.equals(o.get("chId")) && "share1".equals(o.get("sharer"))
                        && o.get("ext").contains("700041_1")), 10_000));
        RecyclerView room = chat.findViewById(R.id.recyclerView);
        // A share shows in the list as msgType 5 with the sharer's account.
        assertTrue("the room lists the share", waitFor(() -> ((ChatRoomAdapter) room.getAdapter()).getData().stream()
                .anyMatch(m -> m.getMsgType() == 5 && "share1".equals(m.getAccount())), 10_000));

        // a pick put aside with back is not kept: in the list reopened, the bet tapped is the one picked
        AppTestSupport.tap(chat.findViewById(R.id.tvPostOrder));
        // Holds the popup across later reopenings; the test expects the same PopupWindow to show
        // again.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = pop.getContentView().findViewById(R.id.rvOrderList);
        assertTrue("the share list opens again", waitFor(pop::isShowing, 10_000));
        AppTestSupport.settle(); // its bets reload
        AppTestSupport.tap(list.getChildAt(0));
        View popRoot = pop.getContentView().getRootView();
        // A back key down and up on the popup's root closes it.
        popRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        popRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue("back closes it", waitFor(() -> !pop.isShowing(), 10_000));
        AppTestSupport.tap(chat.findViewById(R.id.tvPostOrder));
        assertTrue("the share list opens once more", waitFor(pop::isShowing, 10_000));
        AppTestSupport.settle();
        // Taps the first row again after the reload, so the confirmed pick is the one made in this
        // opening.
        AppTestSupport.tap(list.getChildAt(0));
        AppTestSupport.tap(pop.getContentView().findViewById(R.id.btn_confirm));
        // Two shares by share1 are expected: the first one and this one.
        assertTrue("the bet picked anew is shared", waitFor(() -> ChatRoutes.shared().stream()
                .filter(o -> "share1".equals(o.get("sharer"))).count() == 2, 10_000));
    }

    @Test
    public void anotherUsersSharedBetOpensTheBetSlipToFollowIt() throws Exception {
        View chat = openChat("follow1");
        // The share carries a betId of the same form as the one recorded above, so tapping it can
        // find the market and option.
        ChatRoutes.share("Tipster", ROOM, Map.of("betId", "700041_1", "orderId", "T1", "orderStatus", 0, "betTitle", "1x2",
                "betSection", "Black Hawks", "odd", "1.70", "betAmount", "50.00", "wonAmount", "85.00", "assetSymbol", "CNY", "matchId", "70004"));
        RecyclerView room = chat.findViewById(R.id.recyclerView);
        View[] row = new View[1];
        assertTrue("the room lists the share", waitFor(() -> {
            // Scans the list's children for the row that shows the sharer's name.
            for (int i = 0; i < room.getChildCount(); i++) {
                if (findText(room.getChildAt(i), "Tipster") != null) row[0] = room.getChildAt(i);
            }
            return row[0] != null;
        }, 10_000));
        AppTestSupport.tap(row[0]);
        // The chat view's context is the detail activity, whose fragments hold the bet slip.
        FragmentActivity detail = (FragmentActivity) chat.getContext();
        assertTrue("the bet slip opens on the shared pick", waitFor(() -> detail.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BetSingleDialog && f.getView() != null && findText(f.getView(), "Black Hawks") != null
                        && findText(f.getView(), "1.70") != null), 20_000));
    }

    @Test
    public void theUnreadHintComesBackWhenAMessageArrivesWhileItSlidesOut() throws Exception {
        View root = openChat("unread1");
        // The unread text lives in the chat binding's view model; setting it directly drives the
        // hint without real messages.
        ObservableField<String> unread = DataBindingUtil.<SportFragmentEventChatBinding>getBinding(root).getViewModel().getUnreadMsg();
        View hint = root.findViewById(R.id.moreMsg);
        ShadowChoreographer.setPaused(true); // frames, and so the hint's slide, follow the clock
        unread.set("1条新消息");
        // 500 ms is long enough for the hint to be shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("the hint shows", View.VISIBLE, hint.getVisibility());
        unread.set(""); // read to the bottom: the hint slides out over 180 ms
        // 50 ms lands in the middle of the 180 ms slide out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // A new unread text arrives while the hint is still sliding out.
        unread.set("1条新消息");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After 500 more ms the hint must stay visible rather than end hidden by the earlier
        // slide.
        assertEquals("the new message's hint stays", View.VISIBLE, hint.getVisibility());
    }

    @Test
    public void aRowThatAnInsertMovesUnderTheAddAnimatorIsRecyclableAgain() throws Exception {
        // Two messages give rows at positions 0 and 1.
        ChatRoutes.say("Early Bird", ROOM, "Kick-off soon");
        ChatRoutes.say("Rival Fan", ROOM, "The home side, surely");
        View root = openChat("anim1");
        assertTrue(waitFor(() -> inRoom(root, "The home side, surely"), 10_000));
        RecyclerView room = root.findViewById(R.id.recyclerView);
        ChatRoomAdapter adapter = (ChatRoomAdapter) room.getAdapter();
        room.setItemAnimator(new ChatAddItemAnimator());
        // Holds the second row's holder before the insert moves it.
        RecyclerView.ViewHolder second = room.findViewHolderForAdapterPosition(1);
        // Inserting a copy of the first message at position 1 moves the old second row down to
        // position 2.
        adapter.addData(1, adapter.getData().get(0)); // the second row moves down one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After 500 ms of animation time the moved holder must be recyclable again.
        assertTrue("the moved row can be recycled", second.isRecyclable());
    }

    @Test
    public void aRowChangedUnderTheAddAnimatorIsRecyclableAgain() throws Exception {
        ChatRoutes.say("Early Bird", ROOM, "Kick-off soon");
        View root = openChat("anim2");
        assertTrue(waitFor(() -> inRoom(root, "Kick-off soon"), 10_000));
        RecyclerView room = root.findViewById(R.id.recyclerView);
        room.setItemAnimator(new ChatAddItemAnimator());
        RecyclerView.ViewHolder first = room.findViewHolderForAdapterPosition(0);
        // A change notice on row 0 makes the animator run a change animation on it.
        room.getAdapter().notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The changed holder must be recyclable again once the animation has had 500 ms.
        assertTrue("the changed row can be recycled", first.isRecyclable());
    }

    /** Logs in, opens the in-play match's detail and its chat tab; returns the room's view once joined. */
    private View openChat(String user) throws Exception {
        FragmentActivity detail = openDetail(user, "70004");
        // The league name shows once the match detail has loaded.
        assertTrue(waitFor(() -> findText(detail.getWindow().getDecorView(), "Stub Premier League") != null, 20_000));
        return chatTab(detail, user);
    }

    /** Taps the detail's chat tab; returns the room's view once the user joined it. */
    private static View chatTab(FragmentActivity detail, String user) throws InterruptedException {
        AppTestSupport.tap(detail.findViewById(R.id.tabChatRoom));
        // Waits up to 20 seconds until the server lists the user on room st70004.
        assertTrue("the room is joined", waitFor(() -> ChatRoutes.subscribers(ROOM).contains(user), 20_000));
        // orElseThrow fails the test if no ChatFragment was added.
        return detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChatFragment).findFirst().orElseThrow().requireView();
    }

    /** Whether the room's message list shows the text. */
    private static boolean inRoom(View root, String text) {
        // Searches only the message list, so the same text in the input does not count.
        return findText(root.findViewById(R.id.recyclerView), text) != null;
    }

    /**
     * Types text into the open input and sends it, opening and closing the simulated keyboard
     * around it.
     */
    private static void send(View root, String text) throws InterruptedException {
        EditText input = root.findViewById(R.id.etInput);
        // The input is enabled only after the user has joined.
        assertTrue("the input opens", waitFor(input::isEnabled, 10_000));
        // joining clears the draft (ChatInputManager) a moment later: type after that
        waitFor(() -> false, 1000);
        AppTestSupport.tap(input);
        keyboard(root, true);
        // Setting the text directly skips key events; the 300 ms after it lets the input react
        // before send.
        input.setText(text);
        waitFor(() -> false, 300);
        AppTestSupport.tap(root.findViewById(R.id.btnSendMsg));
        keyboard(root, false); // sending closes the keyboard (closeInput)
    }

    /** The host's part: the IME opens over the window's bottom 300 dp, or closes (Robolectric's visible frame is the display's app area). */
    private static void keyboard(View root, boolean open) {
        View decor = root.getRootView();
        // Shrinks the display height by 300 dp in pixels, for example 600 px at density 2; closing
        // restores the decor view's full bottom.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(decor.getBottom()
                - (open ? Math.round(300 * decor.getResources().getDisplayMetrics().density) : 0));
        decor.requestLayout();
        // requestLayout and then idling the main looper let the layout react to the new height
        // before the method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
