package com.galvivio.zzsport;

import static com.galvivio.zzsport.SportTestSupport.find;
import static com.galvivio.zzsport.SportTestSupport.listed;
import static com.galvivio.zzsport.SportTestSupport.tab;
import static com.galvivio.zzsport.SportTestSupport.type;
import static com.galvivio.zzsport.SportTestSupport.view;
import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.sport.MainActivity;
import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.event.Event;
import com.galvivio.zzcommon.router.IAppRouter;
import com.galvivio.zzcommon.router.ISportBetRouter;
import com.galvivio.zzcommon.source.balance.BalanceRepository;
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean;
import com.galvivio.zzsport.newui.stream.SportEventFragmentNew;
import com.galvivio.zzsport.stream.adapter.SItemEvents;
import com.galvivio.zzsport.stream.adapter.StreamAdapter;
import com.galvivio.zzsportbet.result.BetNotEnoughBalanceDialog;
import com.galvivio.zzsportbet.single.BetSingleDialog;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import stubserver.OBRoutes;
import stubserver.StubServer;

/**
 * The home's DB-sports tab against the stand-in DB provider, whose day has two matches in one league
 * (Harbour City - Valley Rovers with 1x2 odds 1.90 / 3.40 / 4.10, North Stars - River Plate Stub),
 * and single bets on its odds.
 */
@RunWith(RobolectricTestRunner.class)
public class DBSportTest {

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
    public void dbTabListsTheProvidersMatches() throws Exception {
        SportEventFragmentNew sport = todayOnTheDbTab("dblist1");
        assertEquals(List.of("Harbour City", "North Stars"), listed(sport));
        assertTrue("the provider is asked for today's football", OBRoutes.obRequests(server, "dblist1", "/yewu11/v1/m/matchesPagePB")
                .stream().anyMatch(b -> "301".equals(b.get("euid"))));
    }

    @Test
    public void singleBetOnADbOddIsRecordedAndTakesTheStake() throws Exception {
        SportEventFragmentNew sport = todayOnTheDbTab("dbbet1");
        server.setBalance("dbbet1", "CNY", 100);
        BetSingleDialog dialog = betOnHarbourCity(sport);
        type(dialog, "20");
        view(dialog, "placeContainer").performClick();
        assertTrue("the provider records the bet", waitFor(() -> OBRoutes.bets(server, "dbbet1").size() == 1, 20_000));
        OBRoutes.Bet bet = OBRoutes.bets(server, "dbbet1").get(0);
        assertEquals("60001", bet.matchId());
        assertEquals(190000, bet.odds());
        assertEquals(20, bet.stake(), 0.001);
        assertTrue("the wallet shows the stake taken", waitFor(() -> balance() == 80.0, 10_000));
    }

    @Test
    public void stakeAboveTheBalanceIsRefusedAndOffersADeposit() throws Exception {
        SportEventFragmentNew sport = todayOnTheDbTab("dbbet2");
        server.setBalance("dbbet2", "CNY", 15);
        BetSingleDialog dialog = betOnHarbourCity(sport);
        type(dialog, "50");
        view(dialog, "placeContainer").performClick();
        FragmentActivity from = (FragmentActivity) dialog.requireActivity();
        assertTrue("the not-enough-balance dialog opens", waitFor(() -> from.getSupportFragmentManager()
                .findFragmentByTag(BetNotEnoughBalanceDialog.class.getSimpleName()) != null, 20_000));
        assertEquals("the provider was asked and refused", 1,
                OBRoutes.obRequests(server, "dbbet2", "/yewu13/v1/betOrder/client/bet").size());
        assertTrue(OBRoutes.bets(server, "dbbet2").isEmpty());
        assertEquals(15.0, balance(), 0.001);
    }

    // ---- helpers ----

    /** Logs in, opens the main screen's DB-sports tab as the H5 bridge does, and taps "Today". */
    private SportEventFragmentNew todayOnTheDbTab(String user) throws Exception {
        MainActivity main = AppTestSupport.startMain(user).get();
        STRouter.service(IAppRouter.class).sportTab(new Event.SportTabEventNew(Event.KEY_DB_SPORTS));
        SportEventFragmentNew[] found = new SportEventFragmentNew[1];
        assertTrue("the home shows the DB-sports tab", waitFor(() -> {
            found[0] = find(main.getSupportFragmentManager(), 6);
            return found[0] != null && found[0].isResumed();
        }, 20_000));
        assertTrue("the provider's menu is asked", waitFor(() -> !OBRoutes.obRequests(server, user, "/yewu11/pub/v1/m/menu/initPB").isEmpty(), 20_000));
        tab(found[0], "Today").view.performClick();
        assertTrue("today's matches are listed", waitFor(() -> listed(found[0]).contains("Harbour City"), 20_000));
        return found[0];
    }

    /** As a tap on the home-win odds of Harbour City's row does: the selection from the row's market operator, then the bet router. */
    private BetSingleDialog betOnHarbourCity(SportEventFragmentNew sport) throws Exception {
        BalanceRepository.getInstance().updateBalance();
        waitFor(() -> BalanceRepository.getInstance().getWalletLiveData().getValue() != null, 10_000);
        SItemEvents row = null;
        for (Object o : adapter(sport).getData()) {
            if (o instanceof SItemEvents e && "Harbour City".equals(e.getEventItem().getHomeName())) row = e;
        }
        assertNotNull(row);
        BetEventBean homeWin = row.getEventItem().getMarketOperator().getBuildCommodity("1", 0).getSecond();
        STRouter.service(ISportBetRouter.class).launchSingleBet(homeWin, 6);
        BetSingleDialog[] found = new BetSingleDialog[1];
        FragmentManager fm = sport.requireActivity().getSupportFragmentManager();
        assertTrue("the bet dialog opens", waitFor(() -> {
            for (Fragment f : fm.getFragments()) if (f instanceof BetSingleDialog d && d.getView() != null) found[0] = d;
            return found[0] != null && findText(found[0].requireView(), "Harbour City") != null;
        }, 20_000));
        return found[0];
    }

    private double balance() {
        try {
            return AppTestSupport.await(com.galvivio.zzcommon.source.funds.FundsRepository.getInstance().getBalance(false, true))
                    .getData().get(0).getCenterBalance();
        } catch (Exception e) {
            return -1;
        }
    }

    private static StreamAdapter adapter(SportEventFragmentNew sport) {
        RecyclerView rv = sport.streamFragment.requireView().findViewById(R.id.recyclerViewStream);
        return (StreamAdapter) rv.getAdapter();
    }
}
