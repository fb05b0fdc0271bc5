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
import com.galvivio.zzcommon.router.IAppRouter;
import com.galvivio.zzcommon.source.login.helper.LoginHelper;
import com.galvivio.zzcommon.widget.dialog.CoinToCurrencyTipDialog;
import com.galvivio.zzlogin.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import com.lp.st.processor.router.STRouter;

import java.util.ArrayList;
import java.util.List;

import stubserver.CommonRoutes;
import stubserver.FundsRoutes;
import stubserver.PushServer;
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
        CommonRoutes.setSingleWallet(server, "push01");
        // the user still holds USDT when the main screen asks the server to check it (3 s after start)
        server.setBalance("push01", "USDT", 12.5);
        assertTrue("the pushed conversion opens the tip", AppTestSupport.waitFor(
                () -> ShadowDialog.getLatestDialog() instanceof CoinToCurrencyTipDialog, 20_000));
        Dialog tip = ShadowDialog.getLatestDialog();
        View root = tip.getWindow().getDecorView();
        assertNotNull("it names the coin moved", AppTestSupport.findText(root, "USDT"));
        assertNotNull("and the fiat amount credited", AppTestSupport.findText(root, "87.5"));
        assertEquals(0.0, FundsRoutes.balance(server, "push01", "USDT"), 0.001);
        assertEquals(87.5, FundsRoutes.balance(server, "push01", "CNY"), 0.001);
    }

    @Test
    public void aRegionClosedWhileTheAppIsOpenLogsTheUserOutAtOnce() throws Exception {
        AppTestSupport.startMain("push02");
        assertTrue("the main screen subscribes to its pushes",
                AppTestSupport.waitFor(() -> PushServer.subscribed(server, "push02"), 15_000));
        CommonRoutes.blockAddress(server, "127.0.0.1");
        assertNotNull("the region push sends the user to the login screen", AppTestSupport.nextStarted(LoginActivity.class));
        assertFalse(LoginHelper.getInstance().isLogin());
    }

    /** The B-sports match the stand-in has in play. */
    private static final int IN_PLAY = 70004;

    @Test
    public void aGoalInAnInPlayMatchPopsUpWithTheTeamsAndScoreForAUserWhoAsksForAllInPlayPushes() throws Exception {
        MainActivity main = mainWithAllInPlayPushes("goal01");
        assertTrue(CommonRoutes.goal(server, IN_PLAY, true, "27'"));
        assertTrue("the goal pops up", AppTestSupport.waitFor(() -> main.findViewById(R.id.tvHomeTeam) != null, 10_000));
        assertEquals("Black Hawks", ((TextView) main.findViewById(R.id.tvHomeTeam)).getText().toString());
        assertEquals("White Tigers", ((TextView) main.findViewById(R.id.tvVisitingTeam)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tvHomeTeamGoals)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.tvVisitingTeamGoals)).getText().toString());
    }

    @Test
    public void aUserWhoTurnedMatchPushesOffGetsNoGoalPopUp() throws Exception {
        MainActivity main = mainWithAllInPlayPushes("goal02");
        AppTestSupport.tap(main.findViewById(R.id.menuFrameLayout).findViewById(R.id.swEvent));
        assertTrue(CommonRoutes.goal(server, IN_PLAY, false, "60'"));
        AppTestSupport.waitFor(() -> main.findViewById(R.id.tvHomeTeam) != null, 5_000);
        assertEquals(null, main.findViewById(R.id.tvHomeTeam));
    }

    /** Logs in to the main screen, opens its menu and ticks its "all in-play matches" push box as the user would. */
    private MainActivity mainWithAllInPlayPushes(String user) throws Exception {
        MainActivity main = AppTestSupport.startMain(user).get();
        assertTrue("the main screen subscribes to its pushes",
                AppTestSupport.waitFor(() -> PushServer.subscribed(server, user), 15_000));
        STRouter.service(IAppRouter.class).openMenu(true);
        List<CheckBox> boxes = new ArrayList<>();
        // the menu's event boxes (bet, followed, all in play), leaving out its language list's
        assertTrue(AppTestSupport.waitFor(() -> {
            boxes.clear();
            eventBoxes(main.findViewById(R.id.menuFrameLayout), boxes);
            return boxes.size() == 3;
        }, 10_000));
        AppTestSupport.tap(boxes.get(2));
        assertTrue(boxes.get(2).isChecked());
        return main;
    }

    private static void eventBoxes(View v, List<CheckBox> out) {
        if (v instanceof CheckBox c) out.add(c);
        if (v instanceof ViewGroup g && !(v instanceof RecyclerView)) {
            for (int i = 0; i < g.getChildCount(); i++) eventBoxes(g.getChildAt(i), out);
        }
    }
}
