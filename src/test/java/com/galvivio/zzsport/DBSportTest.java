/*
 * Drives the main screen's DB-sports tab under Robolectric against a StubServer, places single,
 * parlay and reserve bets on the listed odds, and checks what the server recorded and what the
 * wallet shows. Each test logs in under its own user name, and the server's bets, requests and
 * balances are read per user, so tests keep apart. todayOnTheDbTab must run first: it returns the
 * resumed sport fragment that betOnHarbourCity, homeWin and openSlipWithBothHomeWins read rows
 * from. Bets are launched through ISportBetRouter with selections built from those rows, and every
 * outcome is awaited by polling with waitFor under a timeout.
 */
package com.galvivio.zzsport;

import static com.galvivio.zzsport.SportTestSupport.find;
import static com.galvivio.zzsport.SportTestSupport.listed;
import static com.galvivio.zzsport.SportTestSupport.stakeOnTheParlay;
import static com.galvivio.zzsport.SportTestSupport.streamAdapter;
import static com.galvivio.zzsport.SportTestSupport.tab;
import static com.galvivio.zzsport.SportTestSupport.type;
import static com.galvivio.zzsport.SportTestSupport.view;
import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.galvivio.zzcommon.router.IOrderRouter;
import com.galvivio.zzcommon.router.ISportBetRouter;
import com.galvivio.zzcommon.source.balance.BalanceRepository;
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository;
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean;
import com.galvivio.zzorder.SportOrderActivity;
import com.galvivio.zzsport.newui.stream.SportEventFragmentNew;
import com.galvivio.zzsport.stream.adapter.SItemEvents;
import com.galvivio.zzsportbet.combo.BetMultiDialog;
import com.galvivio.zzsportbet.result.BetNotEnoughBalanceDialog;
import com.galvivio.zzsportbet.result.BetReserveDialog;
import com.galvivio.zzsportbet.result.BetSuccessDialog;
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
 * and single, parlay and reserve bets on its odds.
 */
@RunWith(RobolectricTestRunner.class)
public class DBSportTest {

    /**
     * Started fresh in setUp and handed to AppTestSupport.finish in tearDown, so no test sees
     * another's server state.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Sends Robolectric's android.util.Log output to the console, where app logs help when a
        // waitFor times out.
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
        // The order matters: the two home teams must appear in this sequence in the list.
        assertEquals(List.of("Harbour City", "North Stars"), listed(sport));
        // Passes if any of the user's match-page requests carried euid "301"; other requests with
        // other values do not fail it.
        assertTrue("the provider is asked for today's football", OBRoutes.obRequests(server, "dblist1", "/yewu11/v1/m/matchesPagePB")
                .stream().anyMatch(b -> "301".equals(b.get("euid"))));
    }

    @Test
    public void singleBetOnADbOddIsRecordedAndTakesTheStake() throws Exception {
        SportEventFragmentNew sport = todayOnTheDbTab("dbbet1");
        // The balance is set after the tab is open, so it is in place before homeWin reloads the
        // wallet and before the stake is placed.
        server.setBalance("dbbet1", "CNY", 100);
        BetSingleDialog dialog = betOnHarbourCity(sport);
        // 20 is below the balance of 100, so the bet goes through.
        type(dialog, "20");
        AppTestSupport.tap(view(dialog, "placeContainer"));
        assertTrue("the provider records the bet", waitFor(() -> OBRoutes.bets(server, "dbbet1").size() == 1, 20_000));
        OBRoutes.Bet bet = OBRoutes.bets(server, "dbbet1").get(0);
        assertEquals("60001", bet.matchId());
        // The server records odds in hundred-thousandths: the 1.90 home win arrives as 190000.
        assertEquals(190000, bet.odds());
        assertEquals(20, bet.stake(), 0.001);
        // 100 minus the stake of 20 leaves 80.0; balance() is polled because the wallet refreshes
        // after the bet is confirmed.
        assertTrue("the wallet shows the stake taken", waitFor(() -> balance() == 80.0, 10_000));
    }

    @Test
    public void stakeAboveTheBalanceIsRefusedAndOffersADeposit() throws Exception {
        SportEventFragmentNew sport = todayOnTheDbTab("dbbet2");
        server.setBalance("dbbet2", "CNY", 15);
        BetSingleDialog dialog = betOnHarbourCity(sport);
        // A stake of 50 against a balance of 15 must be refused.
        type(dialog, "50");
        AppTestSupport.tap(view(dialog, "placeContainer"));
        FragmentActivity from = sport.requireActivity();
        assertTrue("the not-enough-balance dialog opens", waitFor(() -> from.getSupportFragmentManager()
                .findFragmentByTag(BetNotEnoughBalanceDialog.class.getSimpleName()) != null, 20_000));
        // Exactly one bet request shows the app sent the bet and did not retry it after the
        // refusal.
        assertEquals("the provider was asked and refused", 1,
                OBRoutes.obRequests(server, "dbbet2", "/yewu13/v1/betOrder/client/bet").size());
        assertTrue(OBRoutes.bets(server, "dbbet2").isEmpty());
        // The refused stake leaves the balance at 15.
        assertEquals(15.0, balance(), 0.001);
    }

    @Test
    public void parlayFromTheSlipTakesOneStakeForBothLegs() throws Exception {
        SportEventFragmentNew sport = todayOnTheDbTab("dbparlay1");
        server.setBalance("dbparlay1", "CNY", 100);
        BetMultiDialog slip = openSlipWithBothHomeWins(sport);
        // Both legs share the single stake of 20, so the wallet drops by 20, not 40.
        stakeOnTheParlay(slip, "20");
        assertTrue("the provider records the parlay", waitFor(() -> OBRoutes.parlays(server, "dbparlay1").size() == 1, 20_000));
        OBRoutes.Parlay parlay = OBRoutes.parlays(server, "dbparlay1").get(0);
        assertEquals("2001", parlay.seriesType());
        assertEquals(List.of("60001011", "60002011"), parlay.optionIds());
        // The parlay odds are the product of the two legs: 1.90 x 2.50 = 4.75.
        assertEquals(4.75, parlay.odds(), 0.001);
        assertEquals(20, parlay.stake(), 0.001);
        FragmentActivity from = sport.requireActivity();
        assertTrue("the result dialog opens", waitFor(() -> from.getSupportFragmentManager()
                .findFragmentByTag(BetSuccessDialog.class.getSimpleName()) != null, 20_000));
        assertTrue("the wallet shows the stake taken", waitFor(() -> balance() == 80.0, 10_000));
        // Opens the order records on the DB tab through the router; startNext then builds the
        // activity from the intent that call started.
        STRouter.service(IOrderRouter.class).startSportOrderActivity(IOrderRouter.Tab.DB);
        View records = AppTestSupport.startNext(SportOrderActivity.class).getWindow().getDecorView();
        // The records show the first leg's odds as "@1.9", without the trailing zero.
        assertTrue("the DB records list it as a combo bet", waitFor(() ->
                findText(records, "Bet combo betting") != null && findText(records, "Harbour City @1.9") != null, 20_000));
    }

    @Test
    public void removingALegOfATwoLegSlipReopensTheOtherAsASingleBet() throws Exception {
        BetMultiDialog slip = openSlipWithBothHomeWins(todayOnTheDbTab("dbparlay2"));
        FragmentActivity from = slip.requireActivity();
        RecyclerView legs = (RecyclerView) view(slip, "eventList");
        // Row 0 is the Harbour City leg, added first, so deleting it leaves North Stars.
        AppTestSupport.tap(legs.getChildAt(0).findViewById(com.galvivio.zzsportbet.R.id.ivDelete));
        // A one-element array lets the waitFor lambda store the dialog it finds, since a lambda
        // may only capture effectively final locals.
        BetSingleDialog[] single = new BetSingleDialog[1];
        assertTrue("North Stars' odds open as a single bet", waitFor(() -> {
            // Keeps the last BetSingleDialog that has a view, so a dialog still being built is
            // skipped.
            for (Fragment f : from.getSupportFragmentManager().getFragments()) if (f instanceof BetSingleDialog d && d.getView() != null) single[0] = d;
            return single[0] != null && findText(single[0].requireView(), "North Stars") != null;
        }, 20_000));
        // After the delete the slip's list for the same platform number 6 holds one leg.
        assertEquals(1, MultipleRepository.getInstance().getMultipleList(6).size());
    }

    @Test
    public void reserveBetAtHigherOddsIsHeldWithItsStake() throws Exception {
        SportEventFragmentNew sport = todayOnTheDbTab("dbreserve1");
        server.setBalance("dbreserve1", "CNY", 100);
        // Five steps of 0.01 raise the target odds from 1.90 to 1.95.
        reserveOnHarbourCity(sport, 5, "20");
        assertTrue("the provider holds the reserve at 1.95", waitFor(() -> OBRoutes.reserves(server, "dbreserve1").size() == 1, 20_000));
        OBRoutes.Bet order = OBRoutes.reserves(server, "dbreserve1").get(0);
        // 1.95 in hundred-thousandths is 195000.
        assertEquals(195000, order.odds());
        assertEquals(20, order.stake(), 0.001);
        // The reserve flow asks for stake limits before placing; an empty list means that request
        // never happened.
        assertFalse("the reserve limits were asked", OBRoutes.obRequests(server, "dbreserve1",
                "/yewu13/v1/betOrder/client/queryMarketMaxMinPreBetMoney").isEmpty());
        FragmentActivity from = sport.requireActivity();
        assertTrue("the reserve result dialog opens", waitFor(() -> from.getSupportFragmentManager()
                .findFragmentByTag(BetReserveDialog.class.getSimpleName()) != null, 10_000));
        // A held reserve lowers the wallet just as a placed bet does: 100 - 20 = 80.
        assertTrue("the wallet shows the stake held", waitFor(() -> balance() == 80.0, 10_000));
    }

    @Test
    public void reserveAboveTheBalanceOffersADeposit() throws Exception {
        SportEventFragmentNew sport = todayOnTheDbTab("dbreserve2");
        server.setBalance("dbreserve2", "CNY", 15);
        // One step sets 1.91; the stake of 50 exceeds the balance of 15.
        reserveOnHarbourCity(sport, 1, "50");
        FragmentActivity from = sport.requireActivity();
        assertTrue("the not-enough-balance dialog opens", waitFor(() -> from.getSupportFragmentManager()
                .findFragmentByTag(BetNotEnoughBalanceDialog.class.getSimpleName()) != null, 20_000));
        // No reserve is recorded and the balance stays at 15.
        assertTrue(OBRoutes.reserves(server, "dbreserve2").isEmpty());
        assertEquals(15.0, balance(), 0.001);
    }

    // ---- helpers ----

    /** Logs in, opens the main screen's DB-sports tab as the H5 bridge does, and taps "Today". */
    private SportEventFragmentNew todayOnTheDbTab(String user) throws Exception {
        MainActivity main = AppTestSupport.startMain(user).get();
        // Posts the same tab event the H5 bridge sends, asking the main screen for the DB-sports
        // tab.
        STRouter.service(IAppRouter.class).sportTab(new Event.SportTabEventNew(Event.KEY_DB_SPORTS));
        SportEventFragmentNew[] found = new SportEventFragmentNew[1];
        assertTrue("the home shows the DB-sports tab", waitFor(() -> {
            // The number 6 here is the same one passed to launchSingleBet, launchMultiBet and
            // MultipleRepository below.
            found[0] = find(main.getSupportFragmentManager(), 6);
            // The fragment must be resumed, not just added, before its tabs are tapped.
            return found[0] != null && found[0].isResumed();
        }, 20_000));
        // Today is tapped only after the menu request has reached the server.
        assertTrue("the provider's menu is asked", waitFor(() -> !OBRoutes.obRequests(server, user, "/yewu11/pub/v1/m/menu/initPB").isEmpty(), 20_000));
        AppTestSupport.tap(tab(found[0], "Today").view);
        // The Harbour City row must be listed before the fragment is returned, because callers
        // build selections from it.
        assertTrue("today's matches are listed", waitFor(() -> listed(found[0]).contains("Harbour City"), 20_000));
        return found[0];
    }

    /** As a tap on the home-win odds of Harbour City's row does: the selection from the row's market operator, then the bet router. */
    private BetSingleDialog betOnHarbourCity(SportEventFragmentNew sport) throws Exception {
        // Launches the dialog as the odds tap would, with the selection homeWin built from the
        // Harbour City row.
        STRouter.service(ISportBetRouter.class).launchSingleBet(homeWin(sport, "Harbour City"), 6);
        BetSingleDialog[] found = new BetSingleDialog[1];
        FragmentManager fm = sport.requireActivity().getSupportFragmentManager();
        assertTrue("the bet dialog opens", waitFor(() -> {
            for (Fragment f : fm.getFragments()) if (f instanceof BetSingleDialog d && d.getView() != null) found[0] = d;
            // Also requires the dialog to show Harbour City, so it is the dialog for this bet.
            return found[0] != null && findText(found[0].requireView(), "Harbour City") != null;
        }, 20_000));
        return found[0];
    }

    private double balance() {
        try {
            // Fetches the wallet from FundsRepository and reads the centre balance of the first
            // entry in its data.
            return AppTestSupport.await(com.galvivio.zzcommon.source.funds.FundsRepository.getInstance().getBalance(false, true))
                    .getData().get(0).getCenterBalance();
        } catch (Exception e) {
            // Any failure yields -1, which never equals a stake-adjusted balance, so a polling
            // waitFor keeps trying until its timeout.
            return -1;
        }
    }

    /** The home win of a listed match as its row's odds button builds it, with the wallet loaded. */
    private static BetEventBean homeWin(SportEventFragmentNew sport, String home) throws InterruptedException {
        // Asks for a wallet refresh and waits up to ten seconds for the live data; the wait's
        // result is not asserted.
        BalanceRepository.getInstance().updateBalance();
        waitFor(() -> BalanceRepository.getInstance().getWalletLiveData().getValue() != null, 10_000);
        SItemEvents row = null;
        for (Object o : streamAdapter(sport.streamFragment.requireView()).getData()) {
            // When several rows share the home name, the last one wins.
            if (o instanceof SItemEvents e && home.equals(e.getEventItem().getHomeName())) row = e;
        }
        // Fails here, not with a NullPointerException below, when the match is not listed.
        assertNotNull(row);
        // Builds the selection through the row's market operator, as its odds button does, and
        // takes the second element of the returned pair.
        return row.getEventItem().getMarketOperator().getBuildCommodity("1", 0).getSecond();
    }

    /** As odds taps in parlay mode do, then the slip icon: Harbour City and North Stars to win (1.90 x 2.50). */
    private static BetMultiDialog openSlipWithBothHomeWins(SportEventFragmentNew sport) throws Exception {
        // Clears the repository singleton first so legs left from earlier actions do not join the
        // slip.
        MultipleRepository.getInstance().clear(6);
        for (String home : new String[]{"Harbour City", "North Stars"}) {
            // Each home win is added as its own selection, and the loop waits until it shows up in
            // the list.
            MultipleRepository.getInstance().addMultiple(homeWin(sport, home), 6);
            // each tap is its own event: the slip's list is posted to the main thread in between
            waitFor(() -> MultipleRepository.getInstance().getMultipleList(6).stream().anyMatch(b -> home.equals(b.getHomeTeam())), 5_000);
        }
        // Opens the slip the way the slip icon does, for the same platform number 6.
        STRouter.service(ISportBetRouter.class).launchMultiBet(6);
        FragmentManager fm = sport.requireActivity().getSupportFragmentManager();
        BetMultiDialog[] found = new BetMultiDialog[1];
        assertTrue("the slip shows the parlay's odds", waitFor(() -> {
            // The slip is found by its class's simple name, the tag it is shown under.
            found[0] = (BetMultiDialog) fm.findFragmentByTag(BetMultiDialog.class.getSimpleName());
            // "@4.75" proves both legs are in before the slip is returned.
            return found[0] != null && found[0].getView() != null && findText(found[0].requireView(), "@4.75") != null;
        }, 20_000));
        return found[0];
    }

    /** On Harbour City's bet dialog: reserve mode once the provider offers it, target odds 1.90 + steps x 0.01, the stake, place. */
    private void reserveOnHarbourCity(SportEventFragmentNew sport, int steps, String stake) throws Exception {
        BetSingleDialog dialog = betOnHarbourCity(sport);
        View reserve = view(dialog, "reserveView");
        // Full alpha on the reserve view is taken as the sign that the provider offers a reserve.
        assertTrue("the provider offers a reserve", waitFor(() -> reserve.getAlpha() == 1f, 10_000));
        AppTestSupport.tap(reserve.findViewById(com.galvivio.zzsportbet.R.id.tv_appointment));
        // A condition that is never true always runs to its timeout, so this is a fixed one-second
        // pause after entering reserve mode.
        waitFor(() -> false, 1_000);
        // Each tap on the add button raises the target odds by 0.01.
        for (int i = 0; i < steps; i++) AppTestSupport.tap(reserve.findViewById(com.galvivio.zzsportbet.R.id.iv_add));
        type(dialog, stake);
        AppTestSupport.tap(view(dialog, "placeContainer"));
    }
}
