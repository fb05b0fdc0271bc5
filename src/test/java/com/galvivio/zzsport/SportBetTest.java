package com.galvivio.zzsport;

import static com.galvivio.testsupport.AppTestSupport.await;
import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.registerAndLogin;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.router.ISportBetRouter;
import com.galvivio.zzcommon.router.ISportRouter;
import com.galvivio.zzcommon.source.funds.FundsRepository;
import com.galvivio.zzcommon.source.funds.model.BalanceEntity;
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper;
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean;
import com.galvivio.zzcommon.source.sport.stream.YJMarketOperator;
import com.galvivio.zzcommon.source.balance.BalanceRepository;
import com.galvivio.zzcommon.source.yj.YJRepository;
import com.galvivio.zzcommon.source.yj.model.Record;
import com.galvivio.zzsport.detail.EventDetailActivity;
import com.galvivio.zzsportbet.result.BetNotEnoughBalanceDialog;
import com.galvivio.zzsportbet.single.BetSingleDialog;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import stubserver.StubServer;

/**
 * B sports (YJ, the home's default sport tab) against the stand-in provider: a match's detail,
 * a single bet through the bet dialog that takes the stake from the balance, and a stake above the
 * balance. The stand-in's day has three matches, the first Red Lions - Blue Sharks with 1x2 odds
 * 1.85 / 3.40 / 4.20.
 */
@RunWith(RobolectricTestRunner.class)
public class SportBetTest {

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
    public void matchDetailOpensFromTheRouter() throws Exception {
        registerAndLogin("sportdetail1", "pw123456");
        Activity from = caller();
        await(YJLoginHelper.getInstance().checkLoginB());
        STRouter.service(ISportRouter.class).startEventDetailInRequest(from, 3, "70002");
        Activity detail = startNext(EventDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        // the header cuts team names to ten characters
        assertTrue("the detail shows the match's teams",
                waitFor(() -> findText(root, "Green Eagl") != null && findText(root, "Golden Bea") != null, 20_000));
    }

    @Test
    public void singleBetTakesTheStake() throws Exception {
        registerAndLogin("sportbet1", "pw123456");
        server.setBalance("sportbet1", "CNY", 100);
        BetSingleDialog dialog = openBetDialogOnRedLions(caller());

        type(dialog, "20");
        view(dialog, "placeContainer").performClick();
        assertTrue("the balance drops by the stake", waitFor(() -> balance() == 80.0, 20_000));
    }

    @Test
    public void stakeAboveTheBalanceOffersADepositAndTakesNothing() throws Exception {
        registerAndLogin("sportbet2", "pw123456");
        server.setBalance("sportbet2", "CNY", 15);
        FragmentActivity from = caller();
        BetSingleDialog dialog = openBetDialogOnRedLions(from);

        type(dialog, "50");
        view(dialog, "placeContainer").performClick();
        assertTrue("the not-enough-balance dialog opens", waitFor(() -> from.getSupportFragmentManager()
                .findFragmentByTag(BetNotEnoughBalanceDialog.class.getSimpleName()) != null, 20_000));
        assertEquals(15.0, balance(), 0.001);
    }

    // ---- helpers ----

    /** The screen the router calls are made from (the app's current activity). */
    private static FragmentActivity caller() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** As a tap on an odds button of the list does: the selection from the match's market operator, then the bet router. */
    private BetSingleDialog openBetDialogOnRedLions(FragmentActivity main) throws Exception {
        BalanceRepository.getInstance().updateBalance();
        waitFor(() -> BalanceRepository.getInstance().getWalletLiveData().getValue() != null, 10_000);
        await(YJLoginHelper.getInstance().checkLoginB());
        Record record = await(YJRepository.getInstance().getMatchDetail("70001", 3)).getData();
        BetEventBean home = new YJMarketOperator(record, 3).getBuildCommodity("1005", 0).getSecond();
        STRouter.service(ISportBetRouter.class).launchSingleBet(home, 3);
        BetSingleDialog[] found = new BetSingleDialog[1];
        assertTrue("the bet dialog opens", waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof BetSingleDialog d && d.getView() != null) found[0] = d;
            }
            return found[0] != null && findText(found[0].requireView(), "Red Lions") != null;
        }, 20_000));
        return found[0];
    }

    private double balance() {
        try {
            List<BalanceEntity> list = await(FundsRepository.getInstance().getBalance(false, true)).getData();
            return list.get(0).getCenterBalance();
        } catch (Exception e) {
            return -1;
        }
    }

    private static Activity startNext(Class<? extends Activity> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(type.getSimpleName() + " is started", waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && type.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        }, 20_000));
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    private static View view(DialogFragment dialog, String idName) {
        int id = dialog.getResources().getIdentifier(idName, "id", dialog.requireContext().getPackageName());
        View v = dialog.requireView().findViewById(id);
        assertNotNull(idName, v);
        return v;
    }

    /** Taps the stake on the dialog's number keyboard. */
    private static void type(DialogFragment dialog, String digits) throws InterruptedException {
        View keyboard = view(dialog, "keyboardView");
        waitFor(() -> key(keyboard, "0") != null, 5_000);
        for (char c : digits.toCharArray()) {
            TextView key = key(keyboard, String.valueOf(c));
            assertNotNull("key " + c, key);
            key.performClick();
            waitFor(() -> false, 100);
        }
    }

    private static TextView key(View root, String text) {
        if (root instanceof TextView tv && text.contentEquals(tv.getText())) return tv;
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = key(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
