/*
 * Checks the feedback form under Robolectric with a fresh stub server per test. In the first test
 * a logged-in user picks a kind and a sub-kind from dialogs, writes a message and sends it, and
 * the letter is read back from the stub server through UserRoutes.letters. The second test leaves
 * the title unset and checks that the server receives nothing. Both tests open the screen through
 * its static start, take the next activity from the host, and wait for the WriteLetterFragment to
 * resume before touching it.
 */
package com.galvivio.zzuser;

import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.registerAndLogin;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static com.galvivio.zzuser.UserTestSupport.clickItem;
import static com.galvivio.zzuser.UserTestSupport.dialogRoot;
import static com.galvivio.zzuser.UserTestSupport.findEdit;
import static com.galvivio.zzuser.UserTestSupport.fragment;
import static com.galvivio.zzuser.UserTestSupport.host;
import static com.galvivio.zzuser.UserTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzuser.feedback.FeedBackActivity;
import com.galvivio.zzuser.feedback.WriteLetterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;
import stubserver.UserRoutes;

/** U25: sending feedback of a chosen kind from the Me tab's feedback screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Fresh per test; letters sent by the form are kept on it and listed per user name.
     */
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
    public void sendFeedbackOfAChosenKind() throws Exception {
        registerAndLogin("letter1", "secret123");
        FragmentActivity host = host();
        FeedBackActivity.start();
        FeedBackActivity page = next(host, FeedBackActivity.class).get();
        WriteLetterFragment form = fragment(page, WriteLetterFragment.class);
        assertTrue(waitFor(form::isResumed, 5_000));
        // The condition never holds, so waitFor acts as a plain one second pause that gives the
        // kinds request time to finish before the picker opens.
        waitFor(() -> false, 1_000);   // the kinds load
        // The tap goes to the row that holds the kind label, found by rowOf, rather than to the
        // label itself.
        AppTestSupport.tap(UserTestSupport.rowOf(form.getView().findViewById(R.id.tvType)));
        assertTrue("the kinds are offered", waitFor(() -> dialogRoot() != null, 5_000));
        androidx.recyclerview.widget.RecyclerView kinds = dialogRoot().findViewById(R.id.recyclerView);
        // the second kind, "Withdrawal problem" (the list scrolls to it)
        assertTrue(waitFor(() -> {
            // Position 1 may not be laid out yet; then the holder is null, the list is scrolled
            // and the wait polls again, tapping only once the row exists and shows the expected
            // kind.
            androidx.recyclerview.widget.RecyclerView.ViewHolder vh = kinds.findViewHolderForAdapterPosition(1);
            if (vh == null) kinds.scrollToPosition(1);
            if (vh == null || findText(vh.itemView, "Withdrawal problem") == null) return false;
            AppTestSupport.tap(vh.itemView);
            return true;
        }, 5_000));
        // The dialog's confirm button is tapped after the row is tapped, and the form's label must
        // then show the chosen kind.
        AppTestSupport.tap(dialogRoot().findViewById(R.id.tvComfirm));
        android.widget.TextView kind = form.getView().findViewById(R.id.tvType);
        assertTrue("the chosen kind shows: " + kind.getText(), waitFor(() -> kind.getText().toString().equals("Withdrawal problem"), 5_000));
        // in the app's language (Chinese) the title is the chosen sub-kind
        AppTestSupport.tap(form.getView().findViewById(R.id.subTypeLayout));
        // The sub-kind dialog is opened from its layout, and the wait retries until the Delayed
        // row can be clicked.
        assertTrue("the sub-kinds are offered", waitFor(() -> dialogRoot() != null && clickItem(dialogRoot(), "Delayed"), 5_000));
        AppTestSupport.tap(dialogRoot().findViewById(R.id.tvComfirm));
        ((EditText) form.getView().findViewById(R.id.etContent)).setText("My withdrawal has waited two days.");
        AppTestSupport.tap(form.getView().findViewById(R.id.btnComfirm));

        // Sending is asynchronous, so the test polls the stub server until this user has a letter,
        // then checks the fields of the first one.
        assertTrue("the server has the letter", waitFor(() -> !UserRoutes.letters(server, "letter1").isEmpty(), 10_000));
        Map<String, String> letter = UserRoutes.letters(server, "letter1").get(0);
        // typeName carries the kind, title the sub-kind and content the typed text.
        assertEquals("Withdrawal problem", letter.get("typeName"));
        assertEquals("Delayed", letter.get("title"));
        assertEquals("My withdrawal has waited two days.", letter.get("content"));
    }

    @Test
    public void aLetterWithoutTitleIsNotSent() throws Exception {
        registerAndLogin("letter2", "secret123");
        FragmentActivity host = host();
        FeedBackActivity.start();
        FeedBackActivity page = next(host, FeedBackActivity.class).get();
        WriteLetterFragment form = fragment(page, WriteLetterFragment.class);
        assertTrue(waitFor(form::isResumed, 5_000));
        // The same one second pause as in the first test; no kind or sub-kind is chosen
        // afterwards, so the form has no title.
        waitFor(() -> false, 1_000);
        ((EditText) form.getView().findViewById(R.id.etContent)).setText("No title here");
        AppTestSupport.tap(form.getView().findViewById(R.id.btnComfirm));
        // Nothing arrives that could be waited for, so a fixed 1.5 second pause gives any send
        // time to land before the store is checked to be empty.
        waitFor(() -> false, 1_500);
        assertEquals(List.of(), UserRoutes.letters(server, "letter2"));
    }
}
