/*
 * Robolectric tests for the screens where a logged-in user binds and removes payout accounts and
 * payment codes, run against a stub server that records each verification code it sends under the
 * key "user-" plus the user's id. Most tests open a list through the router, tap its add button,
 * fill the add form and confirm, then type the recorded code into the code dialog through
 * confirmCode; bindThroughForm and addPixForm bundle these steps. Results are checked in the
 * repositories' data and, after a pause and resume of the list, in its RecyclerView, where the
 * first row's delete icon starts a second code step.
 */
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.galvivio.zzuser.bindTOPay.AddTOPayActivity;
import com.galvivio.zzuser.bindTOPay.TOPayListActivity;
import com.galvivio.zzuser.bind988Pay.Add988PayActivity;
import com.galvivio.zzuser.bind988Pay.By988PayListActivity;
import com.galvivio.zzuser.bindminpay.AddMinPayActivity;
import com.galvivio.zzuser.bindminpay.ByMinPayListActivity;
import com.galvivio.zzuser.bindEBPay.AddEBPayActivity;
import com.galvivio.zzuser.bindEBPay.EBPayListActivity;
import com.galvivio.zzcommon.source.withdraw.WithdrawRepository;
import com.galvivio.zzuser.bindalipay.AddAlipayActivity;
import com.galvivio.zzuser.bindalipay.AlipayActivity;
import com.galvivio.zzuser.bindwechat.AddWechatCodeActivity;
import com.galvivio.zzuser.bindwechat.WechatCodeActivity;
import com.galvivio.zzuser.security.SecurityActivity;
import com.galvivio.zzuser.zxing.ScanActivity;
import com.galvivio.zzcommon.source.CommonRepository;
import com.lp.st.processor.router.STRouter;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

/**
 * U15/U16/U17: crypto withdrawal addresses, PIX keys and e-wallet payout accounts (TB Pay as the withdraw screen opens it),
 * added and deleted with the code sent to the user; U18/U19: Alipay and WeChat payment QR codes; U20: a scanned QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class PayoutAccountTest {

    private static final String USDT_ADDRESS = "TXyz1234567890abcdefghijklmnopqrst";
    /**
     * Also the base of the refused address in anAddressNotOfTbPayIsRefusedBeforeAnyCodeIsSent,
     * which keeps this length and changes only the first two characters.
     */
    private static final String TB_ADDRESS = "TB1234567890abcdefghijklmnopqrstuv";   // 34 characters
    private static final String EB_ADDRESS = "eb1234567890abcdefghij";

    /**
     * Each test gets a new server, so recorded codes and bound accounts never carry over between
     * tests.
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

    /**
     * Types the code the server sent into the open code dialog and confirms it, once the dialog counts down to a resend
     * (the app has been told the code is sent, and clears the field then).
     */
    private void confirmCode(String key) throws Exception {
        // All four conditions must hold together: a code recorded for this key, an open dialog, an
        // edit field in it and the countdown text. Checking only the code could type into a dialog
        // that is not yet shown.
        assertTrue("a code is sent", waitFor(() -> server.lastSmsCode(key) != null && dialogRoot() != null
                && findEdit(dialogRoot()) != null && findText(dialogRoot(), "Resend (") != null, 10_000));
        View dialog = dialogRoot();
        // Reads the code again instead of reusing the value seen in the wait, which gives the same
        // code unless another was sent in between.
        findEdit(dialog).setText(server.lastSmsCode(key));
        // The confirm button lives in the common module's layout, hence its R class rather than
        // this module's.
        AppTestSupport.tap(dialog.findViewById(com.galvivio.zzcommon.R.id.btnComfirm));
    }

    /** Opens a wallet's list as the router does, binds an account through its add form with the sent code, and waits for the form to close. */
    private <L extends Activity> ActivityController<L> bindThroughForm(String type, Class<L> listType,
            Class<? extends Activity> formType, String address, String alias, String key) throws Exception {
        FragmentActivity host = host();
        // The router gets the wallet type string and chooses the list screen; the next line then
        // requires it to be of listType.
        STRouter.service(IUserRouter.class).startAddressListActivity(type);
        ActivityController<L> listController = next(host, listType);
        View add = listController.get().findViewById(R.id.btnComfirm);
        // Taps only once the add button is visible on the loaded list.
        assertTrue(waitFor(add::isShown, 10_000));
        AppTestSupport.tap(add);

        // The form is started by the list, not the host, so the list is passed as the starter.
        Activity form = next(listController.get(), formType).get();
        ((EditText) form.findViewById(R.id.etAddress)).setText(address);
        findEdit(form.findViewById(R.id.etAlias)).setText(alias);
        AppTestSupport.tap(form.findViewById(R.id.btnConfirm));
        // The form's confirm asks the server for a code; confirmCode waits for it and enters it.
        confirmCode(key);
        // Finishing the form is the success signal; a refused bind would leave it open and fail
        // here after ten seconds.
        assertTrue("the form closes once bound", waitFor(form::isFinishing, 10_000));
        // The controller is returned rather than the activity, so the caller can pause and resume
        // the list to refresh it.
        return listController;
    }

    @Test
    public void addATbPayAccountThenDeleteIt() throws Exception {
        UserData user = registerAndLogin("wallet1", "secret123");
        // The stub server files this user's codes under this key; every code lookup below uses it.
        String key = "user-" + user.id;
        ActivityController<TBPayListActivity> listController = bindThroughForm("TB", TBPayListActivity.class,
                AddTBPayActivity.class, TB_ADDRESS, "my tb", key);
        TBPayListActivity list = listController.get();
        assertEquals(TB_ADDRESS, AppTestSupport.await(UserRepository.getInstance().getAllPayList("16")).getData().get(0).getAddress());

        // Takes the list through pause and resume, as returning from the closed form does, after
        // which the test expects the new account in the list.
        listController.pause().resume();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertTrue("the list shows the account", waitFor(() -> findText(rv, "my tb") != null, 10_000));
        // The first row is the only account bound, so its delete icon removes it; this starts
        // another code dialog.
        AppTestSupport.tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete));
        confirmCode(key);
        assertTrue("the list empties", waitFor(() -> findText(rv, "my tb") == null, 10_000));
        // Checks the server data as well as the screen, so a row hidden only in the UI would not
        // pass.
        assertTrue(AppTestSupport.await(UserRepository.getInstance().getAllPayList("16")).getData().isEmpty());
    }

    /** TO, 988 and MIN Pay: an account bound through the wallet's form is listed on its list screen. */
    @SuppressWarnings("unchecked")
    @Test
    public void toPay988PayAndMinPayAccountsAreListed() throws Exception {
        UserData user = registerAndLogin("wallet3", "secret123");
        // Called only for its side effect; each list below is built from the intent the router
        // started.
        host();
        // Each row holds the router type, the list class, the form class, the address and the
        // alias, read by index inside the loop.
        Object[][] wallets = {
                {"TO", TOPayListActivity.class, AddTOPayActivity.class, "TO12345678901234", "my to"},
                {"PAY988", By988PayListActivity.class, Add988PayActivity.class, "U1234567890123456789012345678901", "my 988"},
                {"MIN", ByMinPayListActivity.class, AddMinPayActivity.class, "123456", "my min"}};
        for (Object[] w : wallets) {
            STRouter.service(IUserRouter.class).startAddressListActivity((String) w[0]);
            // Builds and sets up the list from the intent the router just started, giving this
            // loop pass its own controller.
            ActivityController<? extends Activity> listController = Robolectric.buildActivity((Class<? extends Activity>) w[1],
                    AppTestSupport.nextStarted((Class<?>) w[1])).setup();
            Activity list = listController.get();
            View add = list.findViewById(R.id.btnComfirm);
            assertTrue(waitFor(add::isShown, 10_000));
            AppTestSupport.tap(add);
            Activity form = AppTestSupport.startNext((Class<? extends Activity>) w[2]);
            ((EditText) form.findViewById(R.id.etAddress)).setText((String) w[3]);
            findEdit(form.findViewById(R.id.etAlias)).setText((String) w[4]);
            // The same user key serves all three wallets, so from the second pass on an old code
            // is already recorded. The value is kept to spot the next one.
            String earlier = server.lastSmsCode("user-" + user.id);
            AppTestSupport.tap(form.findViewById(R.id.btnConfirm));
            // Without waiting for a change, confirmCode's non-null check could pass on the
            // previous wallet's code and type a stale one.
            assertTrue("a new code is sent", waitFor(() -> !java.util.Objects.equals(server.lastSmsCode("user-" + user.id), earlier), 10_000));
            confirmCode("user-" + user.id);
            assertTrue("the form closes once bound", waitFor(form::isFinishing, 10_000));
            // Pause and resume make the list show the new account, as in the single-wallet test.
            listController.pause().resume();
            RecyclerView rv = list.findViewById(R.id.recyclerView);
            assertTrue(w[0] + " lists the account", waitFor(() -> findText(rv, (String) w[4]) != null, 10_000));
        }
    }

    @Test
    public void anAddressNotOfTbPayIsRefusedBeforeAnyCodeIsSent() throws Exception {
        UserData user = registerAndLogin("wallet2", "secret123");
        FragmentActivity host = host();
        AddTBPayActivity.start();
        AddTBPayActivity form = next(host, AddTBPayActivity.class).get();
        ((EditText) form.findViewById(R.id.etAddress)).setText("XX1234567890abcdefghijklmnopqrstuv");
        findEdit(form.findViewById(R.id.etAlias)).setText("wrong");
        AppTestSupport.tap(form.findViewById(R.id.btnConfirm));
        // The condition never holds, so this is a fixed one-second wait that gives any request
        // time to reach the server.
        waitFor(() -> false, 1_000);
        // No code was ever recorded for the user, so the form refused the address before asking
        // for one.
        assertNull(server.lastSmsCode("user-" + user.id));
        assertTrue(!form.isFinishing());
    }
    /** U17 EB Pay: its own list, add and delete paths. */
    @Test
    public void addAnEbPayAccountThenDeleteIt() throws Exception {
        UserData user = registerAndLogin("ebpay1", "secret123");
        String key = "user-" + user.id;
        ActivityController<EBPayListActivity> listController = bindThroughForm("EB", EBPayListActivity.class,
                AddEBPayActivity.class, EB_ADDRESS, "my eb", key);
        EBPayListActivity list = listController.get();

        listController.pause().resume();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertTrue("the list shows the account", waitFor(() -> findText(rv, "my eb") != null && findText(rv, EB_ADDRESS) != null, 10_000));
        AppTestSupport.tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete));
        confirmCode(key);
        assertTrue("the list empties", waitFor(() -> findText(rv, "my eb") == null, 10_000));
        assertTrue(AppTestSupport.await(UserRepository.getInstance().getEbList()).getData().isEmpty());
    }

    /** Opens the PIX key list as the router does and its add form, chooses the type and types the key. */
    private AddPixAddressActivity addPixForm(PixListActivity list, String type, String key, String name) throws Exception {
        // The PIX list uses the same add-button id as the wallet lists.
        View add = list.findViewById(R.id.btnComfirm);
        assertTrue(waitFor(add::isShown, 10_000));
        AppTestSupport.tap(add);
        AddPixAddressActivity form = next(list, AddPixAddressActivity.class).get();
        View typeRow = form.findViewById(R.id.selsePix);
        // The type row has a click listener only once the key types have loaded; tapping it before
        // then would do nothing.
        assertTrue("the key types are loaded", waitFor(typeRow::hasOnClickListeners, 10_000));
        AppTestSupport.tap(typeRow);
        assertTrue(waitFor(() -> dialogRoot() != null && findText(dialogRoot(), type) != null, 5_000));
        // Picks the row whose text equals the type and fails if no such row exists in the dialog.
        assertTrue(UserTestSupport.clickItem(dialogRoot(), type));
        findEdit(form.findViewById(R.id.pixAddr)).setText(key);
        // A null name leaves the name field as it is, for callers that test without one.
        if (name != null) findEdit(form.findViewById(R.id.inputPixName)).setText(name);
        AppTestSupport.tap(form.findViewById(R.id.btnConfirm));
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
        // The bound name is stored on the key list as a whole, not on each key.
        assertEquals("Joao Silva", saved.getBoundName());
        // The chosen type is saved with the key, so the first key's type shows the dialog choice
        // was applied.
        assertEquals("CPF", saved.getPixList().get(0).getType());

        listController.pause().resume();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertTrue("the list shows the key", waitFor(() -> findText(rv, "123.456.789-09") != null, 10_000));
        AppTestSupport.tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete));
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
        // A key too short for its type; unlike the refused TB address, a code is still sent and
        // confirmed here, so the refusal comes after the code step.
        AddPixAddressActivity form = addPixForm(list, "CPF", "123.456", "Ana Souza");
        confirmCode("user-" + user.id);
        // A fixed one-second wait, so the form has time to close if the bind had gone through.
        waitFor(() -> false, 1_000);
        assertTrue("the form stays open", !form.isFinishing());
        assertTrue(AppTestSupport.await(UserRepository.getInstance().getUserPIXList()).getData().getPixList().isEmpty());
    }
    @Test
    public void bindAUsdtWithdrawalAddressThenDeleteIt() throws Exception {
        UserData user = registerAndLogin("usdt1", "secret123");
        FragmentActivity host = host();
        STRouter.service(IUserRouter.class).startAddressListActivity("USDT");
        ActivityController<DigitalAddressListActivity> listController = next(host, DigitalAddressListActivity.class);
        DigitalAddressListActivity list = listController.get();
        View add = list.findViewById(R.id.btnAdd);
        assertTrue(waitFor(add::isShown, 10_000));
        AppTestSupport.tap(add);
        DigitalAddressAddActivity form = next(list, DigitalAddressAddActivity.class).get();
        RecyclerView chains = form.findViewById(R.id.recyclerview);
        // The chain list fills from the server, so the test waits for the TRC20 row before
        // clicking it.
        assertTrue("the coin's chains are listed", waitFor(() -> findText(chains, "TRC20") != null, 10_000));
        assertTrue(UserTestSupport.clickItem(chains, "TRC20"));
        ((EditText) form.findViewById(R.id.etAddress)).setText(USDT_ADDRESS);
        findEdit(form.findViewById(R.id.etAlias)).setText("cold wallet");
        AppTestSupport.tap(form.findViewById(R.id.btnConfirm));
        confirmCode("user-" + user.id);
        assertTrue("the form closes once bound", waitFor(form::isFinishing, 10_000));
        // The only bound address, so the first entry is the one from the form.
        DigitalAddressBean saved = AppTestSupport.await(UserRepository.getInstance().getDigitalAddressList()).getData().get(0);
        assertEquals(USDT_ADDRESS, saved.getAddress());
        assertEquals("TRC20", saved.getProtocol());
        assertEquals("USDT", saved.getCoin());

        listController.pause().resume();
        // The digital address screens use the lower-case recyclerview id, unlike the other lists.
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        assertTrue("the list shows the address", waitFor(() -> findText(rv, USDT_ADDRESS) != null, 10_000));
        AppTestSupport.tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete));
        confirmCode("user-" + user.id);
        assertTrue("the list empties", waitFor(() -> findText(rv, USDT_ADDRESS) == null, 10_000));
        assertTrue(AppTestSupport.await(UserRepository.getInstance().getDigitalAddressList()).getData().isEmpty());
    }

    @Test
    public void aWrongCodeDoesNotDeleteTheUsdtAddress() throws Exception {
        UserData user = registerAndLogin("usdt2", "secret123");
        String key = "user-" + user.id;
        // Asks the server for a code through the repository, so the address can be bound without
        // the form. The next line reads that code.
        AppTestSupport.await(UserRepository.getInstance().bindingUsdtCode("lot", "out", "pass", "0"));
        // Seeds exactly one address before the screen opens; the final size check counts on it.
        AppTestSupport.await(UserRepository.getInstance().addDigitalAddress("hot", "TRC20", USDT_ADDRESS, server.lastSmsCode(key), "USDT"));
        FragmentActivity host = host();
        STRouter.service(IUserRouter.class).startAddressListActivity("USDT");
        DigitalAddressListActivity list = next(host, DigitalAddressListActivity.class).get();
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        assertTrue(waitFor(() -> findText(rv, USDT_ADDRESS) != null, 10_000));
        AppTestSupport.tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete));
        // The same wait as in confirmCode without the code check, since a code is already known
        // from the seeding step.
        assertTrue(waitFor(() -> dialogRoot() != null && findEdit(dialogRoot()) != null && findText(dialogRoot(), "Resend (") != null, 10_000));
        View dialog = dialogRoot();
        // Always types a wrong code: if the recorded code is "000000" it types "111111", otherwise
        // "000000".
        findEdit(dialog).setText(server.lastSmsCode(key).equals("000000") ? "111111" : "000000");
        AppTestSupport.tap(dialog.findViewById(com.galvivio.zzcommon.R.id.btnComfirm));
        // The refusal text is searched under the list's root.
        assertTrue("the server's refusal shows", waitFor(() -> findText(root(list), "Incorrect or expired verification code") != null, 10_000));
        // Still one address, so the refused code removed nothing on the server.
        assertEquals(1, AppTestSupport.await(UserRepository.getInstance().getDigitalAddressList()).getData().size());
    }

    /** A 1x1 PNG: the picture of a payment code the user picks. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /** A user with a bank card, whose security centre has loaded (it notes the card holder's name as the real name). */
    private UserData userWithCard(String name) throws Exception {
        UserData user = registerAndLogin(name, "secret123");
        // Binds the card through the repository instead of the card screens; payment codes need a
        // card.
        AppTestSupport.await(UserRepository.getInstance().bindCard("Li Lei", "6222021234567890123", null, "CNY", "101"));
        host();
        // Opening the security centre starts the load that sets the real name the payment-code
        // forms use.
        Robolectric.buildActivity(SecurityActivity.class).setup();
        // Polled, because the name appears in the shared user data only after that load finishes.
        assertTrue(waitFor(() -> "Li Lei".equals(CommonRepository.getInstance().getUserData().reallyName), 10_000));
        return user;
    }

    /** Taps the form's add-picture tile and answers the picker it opens with a picture, as the system would. */
    private void pickPicture(Activity form) throws Exception {
        // Grants the media and camera permissions before the tap, so the test does not rely on a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        RecyclerView pictures = form.findViewById(R.id.recyclerView);
        // The picture grid fills after the form opens; position zero is the add-picture tile.
        assertTrue(waitFor(() -> pictures.findViewHolderForAdapterPosition(0) != null, 5_000));
        AppTestSupport.tap(pictures.findViewHolderForAdapterPosition(0).itemView);
        // The picker was started for a result; its intent is kept so the result can be delivered
        // to the same request.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("the picture picker opens", picker);
        File png = new File(form.getCacheDir(), "qr.png");
        // Writes the decoded bytes to a file in the form's cache dir, so a file Uri can point to
        // real image data.
        Files.write(png.toPath(), Base64.getDecoder().decode(PNG));
        // Matisse returns its selection as a list of Uris under this extra, so the answer is built
        // the same way with one picture.
        Intent data = new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, new ArrayList<>(List.of(Uri.fromFile(png))));
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, data);
        // The counter showing one of one pictures means the form has taken the selection.
        assertTrue("the picture is taken", waitFor(() -> findText(root(form), "(1/1)") != null, 10_000));
    }

    @Test
    public void addAnAlipayPaymentCode() throws Exception {
        UserData user = userWithCard("alipay1");
        // the security centre's Alipay row opens the code screen through the router
        STRouter.service(IUserRouter.class).startAddAliPayActivity(false);
        AlipayActivity code = AppTestSupport.startNext(AlipayActivity.class);
        // Takes the most recently added controller as the code screen's, so it can be paused and
        // resumed after the form closes.
        ActivityController<?> codeController = AppTestSupport.started.get(AppTestSupport.started.size() - 1);
        View add = code.findViewById(R.id.btnAddAlipay);
        assertTrue(waitFor(add::isShown, 10_000));
        AppTestSupport.tap(add);
        AddAlipayActivity form = AppTestSupport.startNext(AddAlipayActivity.class);
        pickPicture(form);
        findEdit(form.findViewById(R.id.edit_name)).setText("LeiPay");
        findEdit(form.findViewById(R.id.edit_account)).setText("lilei@example.com");
        // Committing with a picture, name and account asks the server for a code; confirmCode
        // handles it below.
        AppTestSupport.tap(form.findViewById(R.id.btnCommit));
        confirmCode("user-" + user.id);
        assertTrue("the form closes once saved", waitFor(form::isFinishing, 15_000));
        assertEquals("lilei@example.com", AppTestSupport.await(WithdrawRepository.getInstance().getAlipayCode()).getData().getAlipayAccount());
        // Pause and resume, as when the form closes, make the screen show the saved code.
        codeController.pause().resume();
        assertTrue("the screen shows the code", waitFor(() -> findText(root(code), "Alipay payment code for LeiPay") != null, 10_000));
        // With a code saved, the add button is no longer shown.
        assertTrue(!add.isShown());
    }

    @Test
    public void addAWechatPaymentCode() throws Exception {
        UserData user = userWithCard("wechat1");
        STRouter.service(IUserRouter.class).startAddWeChatQRCodeActivity(false);
        WechatCodeActivity code = AppTestSupport.startNext(WechatCodeActivity.class);
        View add = code.findViewById(R.id.btnAddWechat);
        assertTrue(waitFor(add::isShown, 10_000));
        AppTestSupport.tap(add);
        AddWechatCodeActivity form = AppTestSupport.startNext(AddWechatCodeActivity.class);
        pickPicture(form);
        // The name goes into a field with the id passWordInputView; the test uses that id as it
        // is.
        findEdit(form.findViewById(R.id.passWordInputView)).setText("LeiWx");
        findEdit(form.findViewById(R.id.etWechatAccount)).setText("lilei_wx");
        AppTestSupport.tap(form.findViewById(R.id.btnCommit));
        confirmCode("user-" + user.id);
        assertTrue("the form closes once saved", waitFor(form::isFinishing, 15_000));
        // Checks the server data only; unlike the other code test, the code screen is not
        // reloaded.
        assertEquals("lilei_wx", AppTestSupport.await(WithdrawRepository.getInstance().getWechatCode()).getData().getWechatAccount());
    }

    @Test
    public void withoutABankCardAddingAPaymentCodeAsksToBindOne() throws Exception {
        // No card is bound here, which is what the tip below depends on.
        registerAndLogin("wechat2", "secret123");
        host();
        STRouter.service(IUserRouter.class).startAddWeChatQRCodeActivity(false);
        WechatCodeActivity code = AppTestSupport.startNext(WechatCodeActivity.class);
        View add = code.findViewById(R.id.btnAddWechat);
        assertTrue(waitFor(add::isShown, 10_000));
        AppTestSupport.tap(add);
        // The tip text comes from the app's own string resource, so the check follows its wording.
        assertTrue("the bind-card tip shows instead of the form", waitFor(() -> dialogRoot() != null
                && findText(dialogRoot(), code.getString(R.string.funds_go_bind_bank_card)) != null, 10_000));
    }

    @Test
    public void aScannedAddressFillsTheAddressForm() throws Exception {
        registerAndLogin("scan1", "secret123");
        host();
        // Opens the address form directly, without going through the list.
        STRouter.service(IUserRouter.class).startAddAddressActivity("USDT");
        DigitalAddressAddActivity form = AppTestSupport.startNext(DigitalAddressAddActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        AppTestSupport.tap(form.findViewById(R.id.ivScan));
        ShadowActivity.IntentForResult scanIntent = shadowOf(form).getNextStartedActivityForResult();
        // Confirms that the scan icon launches ScanActivity, before the test builds that screen
        // itself.
        assertEquals(ScanActivity.class.getName(), scanIntent.intent.getComponent().getClassName());
        // no camera here: the screen asks for it and is refused; the decoder is what a camera would feed
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.CAMERA");
        // Built from the captured intent, so the screen has the same request extras the form sent.
        ActivityController<ScanActivity> scanController = Robolectric.buildActivity(ScanActivity.class, scanIntent.intent).setup();
        // Added to the shared list of started screens so the support code handles it with the
        // others.
        AppTestSupport.started.add(scanController);
        ScanActivity scan = scanController.get();
        // the decoder hands the decoded text to the screen
        scan.onScanQRCodeSuccess(USDT_ADDRESS);
        assertTrue(scan.isFinishing());
        // The screen answers with its own result code, not RESULT_OK; the form must accept that
        // code.
        assertEquals(ScanActivity.RESULT_CODE, shadowOf(scan).getResultCode());
        // Delivers the scan screen's own result and intent to the form, as the system would when
        // the screen finishes.
        shadowOf(form).receiveResult(scanIntent.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals(USDT_ADDRESS, ((EditText) form.findViewById(R.id.etAddress)).getText().toString());
    }
}
