/*
 * Drives the bank card screens end to end under Robolectric, against a stub server started fresh
 * for each test. A newly registered user opens the empty card list through the user router and
 * binds a card through the add form and its bank picker dialog. The card then shows in the list,
 * and the user deletes it after confirming and typing the SMS code the stub server recorded. The
 * list's controller is kept so the list can be paused and resumed to reload after binding, and the
 * same list root and empty view are checked before and after.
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
import static com.galvivio.zzuser.UserTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.router.IUserRouter;
import com.galvivio.zzcommon.source.login.model.UserData;
import com.galvivio.zzuser.bindcard.AddBankActivity;
import com.galvivio.zzuser.bindcard.AddBankFragment;
import com.galvivio.zzuser.bindcard.BankListActivity;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

/** U13/U14: the bank card list, binding a card, deleting it with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * Started before each test and finished after it; it also holds the SMS codes the app asks it
     * to send.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Sends Robolectric's log output to the console so the app's logs show with the test
        // output.
        ShadowLog.stream = System.out;
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.finish(server);
    }

    @Test
    public void bindACardFromTheListThenDeleteItWithTheSmsCode() throws Exception {
        // The returned user's id later keys the SMS code lookup in the delete step.
        UserData user = registerAndLogin("cardowner", "secret123");
        FragmentActivity host = host();
        // The list is started the way other modules start it, through the router; next then yields
        // a controller for the BankListActivity that the host was asked to start.
        STRouter.service(IUserRouter.class).startBankListActivity("CNY");
        ActivityController<BankListActivity> listController = next(host, BankListActivity.class);
        BankListActivity list = listController.get();
        View listRoot = root(list);
        View empty = list.findViewById(R.id.viewNoAddress);
        // A new user has no cards, so the empty view must appear once the list has loaded; polling
        // for up to ten seconds covers the asynchronous request.
        assertTrue("the empty list shows", waitFor(() -> empty.getVisibility() == View.VISIBLE, 10_000));

        AppTestSupport.tap(list.findViewById(R.id.btnComfirm));
        FragmentActivity add = next(list, AddBankActivity.class).get();
        AddBankFragment form = fragment(add, AddBankFragment.class);
        assertTrue(waitFor(() -> form.getBinding().inputLayoutName.isShown(), 10_000));
        form.getBinding().inputLayoutName.editText.setText("Li Lei");
        // The number ends in 0123, the tail the list is later expected to show.
        form.getBinding().zzEditTextCard.editText.setText("6222021234567890123");
        AppTestSupport.tap(form.getBinding().llSelectBank);
        String bank = "Industrial and Commercial Bank of China";
        // The bank picker opens as a dialog; the wait retries until the dialog exists and the
        // named row could be clicked, and the chosen name must then show on the form.
        assertTrue(waitFor(() -> dialogRoot() != null && clickItem(dialogRoot(), bank), 10_000));
        assertEquals(bank, form.getBinding().tvBankName.getText().toString());
        AppTestSupport.tap(form.getBinding().btnConfirm);
        // Binding is judged by the form activity finishing rather than by reading server state.
        assertTrue("the form closes once bound", waitFor(add::isFinishing, 15_000));

        // back on the list, it reloads and shows the card's last four digits
        listController.pause().resume();
        // After the pause and resume, the row must show the card's tail 0123 and the bank name
        // picked above.
        assertTrue(waitFor(() -> findText(listRoot, "0123") != null, 10_000));
        assertNotNull(findText(listRoot, bank));

        // delete: confirm, then the code sent to the user
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The bound card is the only row, so adapter position 0 is its view holder; its delete
        // icon opens a confirm dialog.
        AppTestSupport.tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete));
        assertTrue(waitFor(() -> dialogRoot() != null, 5_000));
        // The confirm button is found by its exact text, read from the app's own string resources.
        com.galvivio.testsupport.AppTestSupport.tap(UserTestSupport.exact(dialogRoot(), list.getString(R.string.all_confirm)));

        // The stub server files SMS codes under this key for the logged-in user.
        String key = "user-" + user.id;
        // typed once the dialog counts down to a resend: the app has been told the code is sent (and clears the field then)
        assertTrue("a code is sent", waitFor(() -> server.lastSmsCode(key) != null && dialogRoot() != null
                && findEdit(dialogRoot()) != null && findText(dialogRoot(), "Resend (") != null, 10_000));
        // The dialog is captured once, so the edit and the confirm button come from the same
        // window.
        View dialog = dialogRoot();
        // The code is read back from the stub server, so the test never needs a real SMS.
        findEdit(dialog).setText(server.lastSmsCode(key));
        AppTestSupport.tap(dialog.findViewById(com.galvivio.zzcommon.R.id.btnComfirm));
        // Deleting the only card brings the empty view back, and no row showing 0123 may remain.
        assertTrue("the list empties", waitFor(() -> empty.getVisibility() == View.VISIBLE, 10_000));
        assertNull(findText(listRoot, "0123"));
    }
}
