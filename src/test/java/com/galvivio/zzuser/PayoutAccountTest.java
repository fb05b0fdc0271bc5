package com.galvivio.zzuser;

import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.registerAndLogin;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static com.galvivio.zzuser.UserTestSupport.dialogRoot;
import static com.galvivio.zzuser.UserTestSupport.findEdit;
import static com.galvivio.zzuser.UserTestSupport.host;
import static com.galvivio.zzuser.UserTestSupport.next;
import static com.galvivio.zzuser.UserTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.router.IUserRouter;
import com.galvivio.zzcommon.source.login.model.UserData;
import com.galvivio.zzcommon.source.userinfo.UserRepository;
import com.galvivio.zzcommon.source.userinfo.model.UserPIXList;
import com.galvivio.zzuser.bindPIX.AddPixAddressActivity;
import com.galvivio.zzuser.bindPIX.PixListActivity;
import com.galvivio.zzcommon.source.other.model.DigitalAddressBean;
import com.galvivio.zzuser.digital.DigitalAddressAddActivity;
import com.galvivio.zzuser.digital.DigitalAddressListActivity;
import com.galvivio.zzuser.bindTBPay.AddTBPayActivity;
import com.galvivio.zzuser.bindTBPay.TBPayListActivity;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

/** U15/U16/U17: crypto withdrawal addresses, PIX keys and e-wallet payout accounts (TB Pay as the withdraw screen opens it), added and deleted with the code sent to the user. */
@RunWith(RobolectricTestRunner.class)
public class PayoutAccountTest {

    private static final String USDT_ADDRESS = "TXyz1234567890abcdefghijklmnopqrst";
    private static final String TB_ADDRESS = "TB1234567890abcdefghijklmnopqrstuv";   // 34 characters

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

    /** Types the code the server sent into the open code dialog and confirms it. */
    private void confirmCode(String key) throws Exception {
        assertTrue("a code is sent", waitFor(() -> server.lastSmsCode(key) != null && dialogRoot() != null
                && findEdit(dialogRoot()) != null, 10_000));
        View dialog = dialogRoot();
        findEdit(dialog).setText(server.lastSmsCode(key));
        dialog.findViewById(com.galvivio.zzcommon.R.id.btnComfirm).performClick();
    }

    @Test
    public void addATbPayAccountThenDeleteIt() throws Exception {
        UserData user = registerAndLogin("wallet1", "secret123");
        String key = "user-" + user.id;
        FragmentActivity host = host();
        STRouter.service(IUserRouter.class).startAddressListActivity("TB");
        ActivityController<TBPayListActivity> listController = next(host, TBPayListActivity.class);
        TBPayListActivity list = listController.get();
        View add = list.findViewById(R.id.btnComfirm);
        assertTrue(waitFor(add::isShown, 10_000));
        add.performClick();

        AddTBPayActivity form = next(list, AddTBPayActivity.class).get();
        ((EditText) form.findViewById(R.id.etAddress)).setText(TB_ADDRESS);
        findEdit(form.findViewById(R.id.etAlias)).setText("my tb");
        form.findViewById(R.id.btnConfirm).performClick();
        confirmCode(key);
        assertTrue("the form closes once bound", waitFor(form::isFinishing, 10_000));
        assertEquals(TB_ADDRESS, AppTestSupport.await(UserRepository.getInstance().getAllPayList("16")).getData().get(0).getAddress());

        listController.pause().resume();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertTrue("the list shows the account", waitFor(() -> findText(rv, "my tb") != null, 10_000));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete).performClick();
        confirmCode(key);
        assertTrue("the list empties", waitFor(() -> findText(rv, "my tb") == null, 10_000));
        assertTrue(AppTestSupport.await(UserRepository.getInstance().getAllPayList("16")).getData().isEmpty());
    }

    @Test
    public void anAddressNotOfTbPayIsRefusedBeforeAnyCodeIsSent() throws Exception {
        UserData user = registerAndLogin("wallet2", "secret123");
        FragmentActivity host = host();
        AddTBPayActivity.start();
        AddTBPayActivity form = next(host, AddTBPayActivity.class).get();
        ((EditText) form.findViewById(R.id.etAddress)).setText("XX1234567890abcdefghijklmnopqrstuv");
        findEdit(form.findViewById(R.id.etAlias)).setText("wrong");
        form.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> false, 1_000);
        assertNull(server.lastSmsCode("user-" + user.id));
        assertTrue(!form.isFinishing());
    }
    /** Opens the PIX key list as the router does and its add form, chooses the type and types the key. */
    private AddPixAddressActivity addPixForm(PixListActivity list, String type, String key, String name) throws Exception {
        View add = list.findViewById(R.id.btnComfirm);
        assertTrue(waitFor(add::isShown, 10_000));
        add.performClick();
        AddPixAddressActivity form = next(list, AddPixAddressActivity.class).get();
        View typeRow = form.findViewById(R.id.selsePix);
        assertTrue("the key types are loaded", waitFor(typeRow::hasOnClickListeners, 10_000));
        typeRow.performClick();
        assertTrue(waitFor(() -> dialogRoot() != null && findText(dialogRoot(), type) != null, 5_000));
        assertTrue(UserTestSupport.clickItem(dialogRoot(), type));
        findEdit(form.findViewById(R.id.pixAddr)).setText(key);
        if (name != null) findEdit(form.findViewById(R.id.inputPixName)).setText(name);
        form.findViewById(R.id.btnConfirm).performClick();
        return form;
    }

    @Test
    public void addAPixKeyThenDeleteIt() throws Exception {
        UserData user = registerAndLogin("pix1", "secret123");
        FragmentActivity host = host();
        STRouter.service(IUserRouter.class).startPixListActivity();
        ActivityController<PixListActivity> listController = next(host, PixListActivity.class);
        PixListActivity list = listController.get();
        AddPixAddressActivity form = addPixForm(list, "CPF", "123.456.789-09", "Joao Silva");
        confirmCode("user-" + user.id);
        assertTrue("the form closes once bound", waitFor(form::isFinishing, 10_000));
        UserPIXList saved = AppTestSupport.await(UserRepository.getInstance().getUserPIXList()).getData();
        assertEquals("Joao Silva", saved.getBoundName());
        assertEquals("CPF", saved.getPixList().get(0).getType());

        listController.pause().resume();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertTrue("the list shows the key", waitFor(() -> findText(rv, "123.456.789-09") != null, 10_000));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete).performClick();
        confirmCode("user-" + user.id);
        assertTrue("the list empties", waitFor(() -> findText(rv, "123.456.789-09") == null, 10_000));
        assertTrue(AppTestSupport.await(UserRepository.getInstance().getUserPIXList()).getData().getPixList().isEmpty());
    }

    @Test
    public void aPixKeyNotOfItsTypeIsRefused() throws Exception {
        UserData user = registerAndLogin("pix2", "secret123");
        FragmentActivity host = host();
        PixListActivity.start();
        PixListActivity list = next(host, PixListActivity.class).get();
        AddPixAddressActivity form = addPixForm(list, "CPF", "123.456", "Ana Souza");
        confirmCode("user-" + user.id);
        waitFor(() -> false, 1_000);
        assertTrue("the form stays open", !form.isFinishing());
        assertTrue(AppTestSupport.await(UserRepository.getInstance().getUserPIXList()).getData().getPixList().isEmpty());
    }
    @Test
    public void bindAUsdtWithdrawalAddress() throws Exception {
        UserData user = registerAndLogin("usdt1", "secret123");
        FragmentActivity host = host();
        STRouter.service(IUserRouter.class).startAddressListActivity("USDT");
        DigitalAddressListActivity list = next(host, DigitalAddressListActivity.class).get();
        View add = list.findViewById(R.id.btnAdd);
        assertTrue(waitFor(add::isShown, 10_000));
        add.performClick();
        DigitalAddressAddActivity form = next(list, DigitalAddressAddActivity.class).get();
        RecyclerView chains = form.findViewById(R.id.recyclerview);
        assertTrue("the coin's chains are listed", waitFor(() -> findText(chains, "TRC20") != null, 10_000));
        assertTrue(UserTestSupport.clickItem(chains, "TRC20"));
        ((EditText) form.findViewById(R.id.etAddress)).setText(USDT_ADDRESS);
        findEdit(form.findViewById(R.id.etAlias)).setText("cold wallet");
        form.findViewById(R.id.btnConfirm).performClick();
        confirmCode("user-" + user.id);
        assertTrue("the form closes once bound", waitFor(form::isFinishing, 10_000));
        DigitalAddressBean saved = AppTestSupport.await(UserRepository.getInstance().getDigitalAddressList()).getData().get(0);
        assertEquals(USDT_ADDRESS, saved.getAddress());
        assertEquals("TRC20", saved.getProtocol());
        assertEquals("USDT", saved.getCoin());
    }
}
