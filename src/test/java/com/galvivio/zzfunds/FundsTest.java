package com.galvivio.zzfunds;

import static com.galvivio.testsupport.AppTestSupport.await;
import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.registerAndLogin;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galvivio.sport.MainActivity;
import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.router.IFundsRouter;
import com.galvivio.zzcommon.source.funds.FundsRepository;
import com.galvivio.zzcommon.source.funds.model.BalanceEntity;
import com.galvivio.zzcommon.source.login.LoginRepository;
import com.galvivio.zzcommon.source.userinfo.UserRepository;
import com.galvivio.zzcommon.utils.AppHelper;
import com.galvivio.zzfunds.recharge.fragment.FundsRechargeMainFragment;
import com.galvivio.zzfunds.withdraw.FundsWithdrawMainFragment;
import com.galvivio.zzfunds.withdraw.dialog.WithdrawConfirmDialog;
import com.galvivio.zzuser.bindphone.BindPhoneActivity;
import com.lp.st.processor.router.STRouter;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer;

/**
 * Funds (JOBS F1, F2, F7, F8, F10). The router brings MainActivity to the funds tab (tab 1) on the
 * side asked for. The deposit and withdraw sides are hosted as FundsFragment hosts them (its two
 * child pages, sharing the activity's view models), because MainActivity can't yet show the tab
 * under Robolectric (see the report): a deposit through the in-app bank-transfer channel becomes a
 * pending order and is credited once the payee has it; a withdrawal takes the amount from the
 * balance; one the balance no longer covers shows the server's refusal; without a phone the
 * withdraw side asks to bind one.
 */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {

    private StubServer server;
    private FragmentActivity host;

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
    public void routerOpensTheWithdrawSideOfTheFundsTab() throws Exception {
        registerAndLogin("fundstab", "secret123");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        STRouter.service(IFundsRouter.class).launchWithdraw();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("index", -1));
        c.newIntent(next);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FundsViewModel.TabType.WithDraw,
                new ViewModelProvider(c.get()).get(FundsViewModel.class).getCurTab().getValue());
    }

    @Test
    public void depositBecomesAPendingOrderAndIsCreditedWhenReceived() throws Exception {
        login("fundsdep", null, 250);
        View root = host(new FundsRechargeMainFragment());
        assertTrue("the deposit side lists the channel", waitFor(() -> findText(root, "Bank transfer") != null, 15_000));

        ((EditText) shown(root, "editText")).setText("500");
        shown(root, "btnConfirm").performClick();
        assertTrue("the open order is shown", waitFor(() -> findText(root, "R1") != null, 15_000));
        assertEquals(250, balance(), 0.001);

        // the app polls the order status (first after 5 s); meanwhile the payee receives the transfer
        Thread.sleep(1_100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue("the form is back once the order closed", waitFor(() -> findText(root, "R1") == null, 15_000));
        assertEquals(750, balance(), 0.001);
    }

    @Test
    public void withdrawalTakesTheAmountAndShowsTheOrderInProgress() throws Exception {
        login("fundswd", "13800000001", 1000);
        View root = withdrawSideWithACard();
        withdraw(root, "300", () -> { });
        assertTrue("the withdrawal in progress is shown", waitFor(() -> findText(root, "W1") != null, 15_000));
        assertEquals(700, balance(), 0.001);
    }

    @Test
    public void withdrawalTheBalanceNoLongerCoversShowsTheServersRefusal() throws Exception {
        login("fundsno", "13800000002", 1000);
        View root = withdrawSideWithACard();
        // spent elsewhere while the confirmation sheet was open
        withdraw(root, "300", () -> server.setBalance("fundsno", "CNY", 100));
        assertTrue(waitFor(() -> findText(root, "Insufficient balance for this withdrawal") != null, 15_000));
        assertEquals(100, balance(), 0.001);
    }

    @Test
    public void withdrawingWithoutAPhoneAsksToBindOne() throws Exception {
        login("fundsnophone", null, 1000);
        View root = host(new FundsWithdrawMainFragment());
        assertTrue(waitFor(() -> findText(root, host.getString(R.string.funds_no_phone_action)) != null, 15_000));
        shown(root, "llConfirm").performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
    }

    // ---- helpers ----

    /** Registers (with the phone, when given) and logs in a user holding the CNY balance. */
    private void login(String user, String phone, double cny) throws Exception {
        if (phone == null) {
            registerAndLogin(user, "secret123");
        } else {
            Robolectric.buildActivity(FragmentActivity.class).setup();
            await(LoginRepository.getInstance().register(user, "secret123", null, "", null, null, null, null, phone, "86"));
            await(LoginRepository.getInstance().loginUsername(user, "secret123", null, null, null, null));
        }
        server.setBalance(user, "CNY", cny);
    }

    /** One side of the funds tab, added as FundsFragment adds it, in an activity of its own. */
    private View host(Fragment side) {
        host = Robolectric.buildActivity(FragmentActivity.class, new Intent()).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, side).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host.getWindow().getDecorView();
    }

    /** The withdraw side of a user who has bound a bank card. */
    private View withdrawSideWithACard() throws Exception {
        await(UserRepository.getInstance().bindCard("Li Lei", "6222000033334444", "", "CNY", "101"));
        return host(new FundsWithdrawMainFragment());
    }

    private void withdraw(View root, String amount, Runnable beforeConfirm) throws Exception {
        assertTrue("the withdraw side shows the bank card", waitFor(() -> findText(root, "4444") != null, 15_000));
        ((EditText) shown(root, "inputView")).setText(amount);
        shadowOf(Looper.getMainLooper()).idle();
        shown(root, "btnConfirm").performClick();
        assertTrue("the confirmation sheet opens", waitFor(() -> confirmDialog() != null, 5_000));
        beforeConfirm.run();
        confirmDialog().getBinding().btnConfirm.performClick();
    }

    private WithdrawConfirmDialog confirmDialog() {
        return (WithdrawConfirmDialog) host.getSupportFragmentManager().findFragmentByTag(WithdrawConfirmDialog.class.getName());
    }

    /** The user's CNY balance as the app reads it from the server. */
    private static double balance() throws Exception {
        for (BalanceEntity b : await(FundsRepository.getInstance().getBalance(false, false)).getData()) {
            if ("CNY".equals(b.getCoinCode())) return b.getBalance();
        }
        throw new AssertionError("no CNY balance");
    }

    /** The first shown view whose id has the given resource name. */
    private static View shown(View v, String idName) {
        View found = find(v, idName);
        assertNotNull("a shown view #" + idName, found);
        return found;
    }

    private static View find(View v, String idName) {
        if (!v.isShown()) return null;
        if (v.getId() > 0 && v.getResources() != null) {
            try {
                if (idName.equals(v.getResources().getResourceEntryName(v.getId()))) return v;
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), idName);
                if (f != null) return f;
            }
        }
        return null;
    }
}
