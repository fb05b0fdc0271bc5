/*
 * Robolectric tests of betting flows against a StubServer: single bets, refused and retried bets,
 * parlays, reserve bets and an anchor room's guess, plus model tests that parse JSON with Gson. A
 * flow test registers and signs in a user, sets that user's balance on the server, and builds a
 * bare FragmentActivity for the router-opened dialogs to attach to. signInToBSports loads the
 * wallet and waits for the provider sign-in, then the router opens a dialog; the test types a
 * stake and taps place. Results are polled through balance(), which asks FundsRepository, or read
 * from the server's BetRoutes and SportRoutes records. Provider type 3 is passed everywhere, and
 * MultipleRepository is a singleton, so the parlay helper clears it before adding legs.
 */
package com.galvivio.zzsport;

import static com.galvivio.zzsport.SportTestSupport.stakeOnTheParlay;
import static com.galvivio.zzsport.SportTestSupport.type;
import static com.galvivio.zzsport.SportTestSupport.view;
import static com.galvivio.testsupport.AppTestSupport.await;
import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.registerAndLogin;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static com.galvivio.testsupport.AppTestSupport.startNext;
import static org.junit.Assert.assertEquals;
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

import com.galvivio.zzcommon.source.bti.model.BAddBsModel;
import com.galvivio.zzcommon.source.bti.model.BBet;
import com.galvivio.zzcommon.source.bti.model.BEvent;
import com.galvivio.zzcommon.source.bti.model.BEventHelperKt;
import com.galvivio.zzcommon.source.bti.model.BSelection;
import com.galvivio.zzcommon.source.bti.repo.stream.Quadruple;
import com.galvivio.zzcommon.source.eventData.model.PlayItem;
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository;
import com.galvivio.zzcommon.source.sport.bet.factory.BetFactory;
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderRecord;
import com.galvivio.zzcommon.source.sport.betRecord.YJBetRecordRequest;
import com.galvivio.zzsportbet.combo.BetMultiDialog;
import com.galvivio.zzsportbet.result.BetReserveDialog;
import com.galvivio.zzsportbet.result.BetSuccessDialog;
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
import com.galvivio.zzsport.entertain.FunAnchorActivity;
import com.google.android.material.tabs.TabLayout;
import com.galvivio.zzsportbet.result.BetNotEnoughBalanceDialog;
import com.galvivio.zzsportbet.single.BetSingleDialog;
import com.google.gson.Gson;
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

import stubserver.BetRoutes;
import stubserver.SportRoutes;
import stubserver.StubServer;

/**
 * B sports (YJ, the home's default sport tab) against the stand-in provider: a match's detail,
 * a single bet through the bet dialog that takes the stake from the balance, and a stake above the
 * balance. The stand-in's day has three matches, the first Red Lions - Blue Sharks with 1x2 odds
 * 1.85 / 3.40 / 4.20.
 */
@RunWith(RobolectricTestRunner.class)
public class SportBetTest {

    /**
     * Created in setUp and released in tearDown, so balances and order records never carry over
     * between tests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Sends android.util.Log output to standard out.
        ShadowLog.stream = System.out;
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.finish(server);
    }

    @Test
    public void matchDetailOpensFromTheRouter() throws Exception {
        // The user must be registered and signed in before any sport request, since the balances
        // and request logs are keyed by this user name.
        registerAndLogin("sportdetail1", "pw123456");
        Activity from = caller();
        await(YJLoginHelper.getInstance().checkLoginB());
        // Opens the detail through the sport router, as other screens do, for provider type 3 and
        // match 70002.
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
        // Balances are whole amounts, so the later exact comparison with 80.0 has no rounding to
        // absorb.
        server.setBalance("sportbet1", "CNY", 100);
        BetSingleDialog dialog = openBetDialogOnRedLions(caller());

        // type and view find the dialog's fields by their resource id names.
        type(dialog, "20");
        AppTestSupport.tap(view(dialog, "placeContainer"));
        // 100 less the 20 stake leaves 80; balance() returns -1 while the request fails, so the
        // wait simply keeps polling.
        assertTrue("the balance drops by the stake", waitFor(() -> balance() == 80.0, 20_000));
    }

    @Test
    public void stakeAboveTheBalanceOffersADepositAndTakesNothing() throws Exception {
        registerAndLogin("sportbet2", "pw123456");
        // 15 is below the 50 stake typed next.
        server.setBalance("sportbet2", "CNY", 15);
        FragmentActivity from = caller();
        BetSingleDialog dialog = openBetDialogOnRedLions(from);

        type(dialog, "50");
        AppTestSupport.tap(view(dialog, "placeContainer"));
        // The dialog is looked up by the tag it is shown with, its class's simple name.
        assertTrue("the not-enough-balance dialog opens", waitFor(() -> from.getSupportFragmentManager()
                .findFragmentByTag(BetNotEnoughBalanceDialog.class.getSimpleName()) != null, 20_000));
        // The balance stays at 15, so nothing is taken on the refused stake.
        assertEquals(15.0, balance(), 0.001);
    }

    @Test
    public void betRefusedForChangedOddsCanBePlacedAgain() throws Exception {
        registerAndLogin("sportbet4", "pw123456");
        server.setBalance("sportbet4", "CNY", 100);
        BetSingleDialog dialog = openBetDialogOnRedLions(caller());

        type(dialog, "20");
        // the home win drops to 1.80 before the dialog looks again: the bet at 1.85 is refused
        SportRoutes.setOdds(server, 700011, 1, 1.80);
        AppTestSupport.tap(view(dialog, "placeContainer"));
        // Exactly one single-bet request must have reached the server, so the refusal came from
        // the server and not from a check in the app.
        assertTrue("the bet is sent", waitFor(() -> SportRoutes.yjRequests(server, "sportbet4", "/v1/order/bet/singlePass").size() == 1, 20_000));
        // The spinner is fetched once, and later polls read its visibility.
        View spinner = view(dialog, "ivLoading");
        assertTrue("after the refusal the place button is back, with the new odds",
                waitFor(() -> !spinner.isShown() && findText(dialog.requireView(), "1.80") != null, 5_000));
        // The refused bet leaves the balance at 100.
        assertEquals(100.0, balance(), 0.001);

        AppTestSupport.tap(view(dialog, "placeContainer"));
        // The second tap goes through at the new 1.80 and takes the 20.
        assertTrue("a second tap places the bet", waitFor(() -> balance() == 80.0, 20_000));
        // Two requests in all: the refused one and the accepted one, with no retry in between.
        assertEquals(2, SportRoutes.yjRequests(server, "sportbet4", "/v1/order/bet/singlePass").size());
    }

    @Test
    public void betResultDialogShowsStakeAndWinnings() throws Exception {
        registerAndLogin("sportbet3", "pw123456");
        server.setBalance("sportbet3", "CNY", 100);
        FragmentActivity from = caller();
        BetSingleDialog dialog = openBetDialogOnRedLions(from);

        type(dialog, "20");
        AppTestSupport.tap(view(dialog, "placeContainer"));
        DialogFragment[] result = new DialogFragment[1];
        // The assignment inside the condition keeps the dialog, and the wait also needs its view,
        // so requireView below has a view to return.
        assertTrue("the bet result dialog opens", waitFor(() -> (result[0] = (DialogFragment) from.getSupportFragmentManager()
                .findFragmentByTag(BetSuccessDialog.class.getSimpleName())) != null && result[0].getView() != null, 20_000));
        View root = result[0].requireView();
        // 20 at 1.85 wins 17
        assertTrue(waitFor(() -> findText(root, "Red Lions") != null, 5_000));
        assertEquals(20, Double.parseDouble(((TextView) view(result[0], "tvBetAllAmount")).getText().toString()), 0.001);
        // tv_canGet shows the profit without the stake: 20 × 1.85 = 37 returned, minus the 20
        // staked, is 17.
        assertEquals(17, Double.parseDouble(((TextView) view(result[0], "tv_canGet")).getText().toString()), 0.001);
        AppTestSupport.tap(view(result[0], "btn_confirm"));
        // The wait ends once the tag no longer finds the fragment, i.e. the confirm tap removed
        // it.
        assertTrue("confirm closes it", waitFor(() -> from.getSupportFragmentManager()
                .findFragmentByTag(BetSuccessDialog.class.getSimpleName()) == null, 5_000));
    }

    @Test
    public void parlayFromTheSlipTakesOneStakeForBothLegs() throws Exception {
        registerAndLogin("parlay1", "pw123456");
        server.setBalance("parlay1", "CNY", 100);
        FragmentActivity from = caller();
        BetMultiDialog slip = openSlipWithTwoHomeWins(from);
        stakeOnTheParlay(slip, "20");

        // Both legs share a single 20 stake, so 100 drops to 80 and not to 60.
        assertTrue("the balance drops by the one stake", waitFor(() -> balance() == 80.0, 20_000));
        List<BetRoutes.Parlay> parlays = BetRoutes.parlays(server, "parlay1");
        assertEquals(1, parlays.size());
        assertEquals(2, parlays.get(0).legs().size());
        // 1.85 × 2.10 = 3.885, recorded as 3.89 for the parlay; the 0.001 tolerance checks those
        // two decimals.
        assertEquals(3.89, parlays.get(0).odds(), 0.001);
        assertTrue("the result dialog opens", waitFor(() -> from.getSupportFragmentManager()
                .findFragmentByTag(BetSuccessDialog.class.getSimpleName()) != null, 20_000));
    }

    @Test
    public void parlayAboveTheBalanceOffersADepositAndTakesNothing() throws Exception {
        registerAndLogin("parlay2", "pw123456");
        server.setBalance("parlay2", "CNY", 15);
        FragmentActivity from = caller();
        stakeOnTheParlay(openSlipWithTwoHomeWins(from), "50");
        assertTrue("the not-enough-balance dialog opens", waitFor(() -> from.getSupportFragmentManager()
                .findFragmentByTag(BetNotEnoughBalanceDialog.class.getSimpleName()) != null, 20_000));
        assertEquals(15.0, balance(), 0.001);
        // No parlay record at all, so the refused stake never reached the order route.
        assertTrue(BetRoutes.parlays(server, "parlay2").isEmpty());
    }

    @Test
    public void reserveBetAtHigherOddsThenModifyItFromTheOrderList() throws Exception {
        registerAndLogin("reserve1", "pw123456");
        server.setBalance("reserve1", "CNY", 100);
        FragmentActivity from = caller();
        BetSingleDialog dialog = openBetDialogOnRedLions(from);

        // reserve mode, target odds 1.85 + 5 x 0.01
        ViewGroup reserve = (ViewGroup) view(dialog, "reserveView");
        // id() resolves the id by name at run time; the tap on tv_appointment switches the dialog
        // into reserve mode.
        AppTestSupport.tap(reserve.findViewById(id(dialog, "tv_appointment")));
        // The condition is always false, so this call only pauses about a second to let the mode
        // switch settle, and its result is ignored.
        waitFor(() -> false, 1_000);
        // Each tap on iv_add raises the target by one step; five steps take 1.85 to 1.90.
        for (int i = 0; i < 5; i++) AppTestSupport.tap(reserve.findViewById(id(dialog, "iv_add")));
        type(dialog, "20");
        AppTestSupport.tap(view(dialog, "placeContainer"));
        assertTrue("the reserve order is held at 1.90", waitFor(() -> BetRoutes.reserves(server, "reserve1").size() == 1, 20_000));
        BetRoutes.Reserve order = BetRoutes.reserves(server, "reserve1").get(0);
        // 1.85 + 5 × 0.01 = 1.90.
        assertEquals(1.90, order.odds, 0.001);
        assertEquals(20, order.stake, 0.001);
        assertTrue("the reserve result dialog opens", waitFor(() -> from.getSupportFragmentManager()
                .findFragmentByTag(BetReserveDialog.class.getSimpleName()) != null, 10_000));
        // The 20 stake is taken as soon as the reserve order is placed, leaving 80.
        assertEquals(80.0, balance(), 0.001);

        // the reserve list's modify button (YJReserveListFragmentModel): the order as a bet, to the router
        BetOrderRecord list = await(new YJBetRecordRequest().requestReserveBetsData(null, false, "", "", 3));
        BetEventBean bean = BetFactory.getInstance().getFactory(3).buildSingeBetDataByOrderRecord(list.getBets().get(0));
        STRouter.service(ISportBetRouter.class).modifyReserveBetOrder(bean, 3, "CNY");
        BetSingleDialog[] modify = new BetSingleDialog[1];
        assertTrue("the modify dialog opens", waitFor(() -> {
            for (Fragment f : from.getSupportFragmentManager().getFragments()) {
                // The first dialog may still be in the fragment manager, so it is excluded to pick
                // up the new modify dialog.
                if (f instanceof BetSingleDialog d && d != dialog && d.getView() != null) modify[0] = d;
            }
            return modify[0] != null;
        }, 20_000));
        ViewGroup reserve2 = (ViewGroup) view(modify[0], "reserveView");
        // A two-second pause with an always-false condition, before the steps are tapped.
        waitFor(() -> false, 2_000);
        // Five more steps on top of the stored 1.90 give 1.95.
        for (int i = 0; i < 5; i++) AppTestSupport.tap(reserve2.findViewById(id(modify[0], "iv_add")));
        type(modify[0], "30");
        AppTestSupport.tap(view(modify[0], "placeContainer"));
        // The fields of the order read earlier are polled again, so the check expects the server
        // to update that same record.
        assertTrue("the order now asks 1.95 for 30", waitFor(() -> order.stake == 30 && Math.abs(order.odds - 1.95) < 0.001, 20_000));
        // After the change the order holds 30 in all: 100 − 30 = 70, not 100 − 20 − 30.
        assertEquals(70.0, balance(), 0.001);
    }

    @Test
    public void reserveOddsMayNotBeBelowTheCurrentOdds() throws Exception {
        registerAndLogin("reserve2", "pw123456");
        FragmentActivity from = caller();
        BetSingleDialog dialog = openBetDialogOnRedLions(from);
        ViewGroup reserve = (ViewGroup) view(dialog, "reserveView");
        AppTestSupport.tap(reserve.findViewById(id(dialog, "tv_appointment")));
        waitFor(() -> false, 500);
        // One step down from the current 1.85 would put the target below the current odds.
        AppTestSupport.tap(reserve.findViewById(id(dialog, "iv_subtract")));
        // The expected message is read from the bet module's string resources, so the check does
        // not depend on its wording or language.
        String refused = dialog.getString(com.galvivio.zzsportbet.R.string.bet_reserve_odd_lower_than_current);
        assertTrue("the step below 1.85 is refused", waitFor(() -> findText(from.getWindow().getDecorView(), refused) != null, 5_000));
    }

    @Test
    public void anchorGuessTakesTheStake() throws Exception {
        registerAndLogin("guess1", "pw123456");
        server.setBalance("guess1", "CNY", 100);
        caller();
        // the fun anchor's room (as a plaza card or a live push opens it), then its guessing tab
        FunAnchorActivity room = SportTestSupport.openAnchorRoom();
        View root = room.getWindow().getDecorView();
        // Tab index 1 is the one whose content lists the guessing questions.
        AppTestSupport.first(root, TabLayout.class).getTabAt(1).select();
        assertTrue("the room's guessing questions show", waitFor(() -> findText(root, "Red Lions") != null, 20_000));
        AppTestSupport.tap(findText(root, "Red Lions"));
        BetSingleDialog[] found = new BetSingleDialog[1];
        assertTrue("the guess dialog opens", waitFor(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof BetSingleDialog d && d.getView() != null) found[0] = d;
            }
            return found[0] != null && findText(found[0].requireView(), "Red Lions") != null;
        }, 20_000));

        type(found[0], "20");
        AppTestSupport.tap(view(found[0], "placeContainer"));
        assertTrue("the balance drops by the stake", waitFor(() -> balance() == 80.0, 20_000));
        // The server must have recorded exactly one guess, with the question and option ids
        // checked below.
        List<BetRoutes.Guess> guesses = BetRoutes.guesses(server, "guess1");
        assertEquals(1, guesses.size());
        assertEquals("6601", guesses.get(0).questionId());
        assertEquals("1", guesses.get(0).optionId());
        assertTrue("the result dialog opens", waitFor(() -> room.getSupportFragmentManager()
                .findFragmentByTag(BetSuccessDialog.class.getSimpleName()) != null, 10_000));
    }

    @Test
    public void aBtiSlipPickCarriesItsEventsId() {
        Gson gson = new Gson();
        // Gson fills the event and the selection from JSON; the pick's event id is read back from
        // the model it builds from them.
        BAddBsModel pick = new BAddBsModel(gson.fromJson("{\"id\":\"ev1\",\"eventName\":\"Red Lions - Blue Sharks\"}", BEvent.class),
                gson.fromJson("{\"id\":\"sel9\",\"eventId\":\"ev1\",\"name\":\"Red Lions\"}", BSelection.class), "");
        assertEquals("ev1", pick.getEventId());
    }

    @Test
    public void aBtiLimitOfTenMillionIsShownInFull() {
        BBet bet = new Gson().fromJson("{\"maxStake\":1.0E7,\"minStake\":10,\"isSingle\":true}", BBet.class);
        // A 1.0E7 maximum must appear as a plain number with two decimals, like the 10 minimum,
        // and not in exponent notation.
        assertEquals("限额 10.00~10000000.00", bet.getAmountLimit(3).toString());
    }

    @Test
    public void aBtiBasketballGameWhoseThirdQuarterHasJustStartedKeepsTheEarlierQuartersScores() {
        // BTI's live event: the third quarter has begun and its score fields are still blank
        BEvent event = new Gson().fromJson("{\"id\":\"ev2\",\"sportId\":2,\"isLive\":true,"
                + "\"liveGameState\":{\"gamePart\":\"ThirdQuarter\"},\"score\":{\"homeScore\":\"47\",\"awayScore\":\"38\","
                + "\"additionalScores\":{\"basketballFirstQuarterScore1\":\"25\",\"basketballFirstQuarterScore2\":\"20\","
                + "\"basketballSecondQuarterScore1\":\"22\",\"basketballSecondQuarterScore2\":\"18\","
                + "\"basketballThirdQuarterScore1\":\"\",\"basketballThirdQuarterScore2\":\"\"}}}", BEvent.class);
        // The first element is the text of the finished quarters, the blank third-quarter scores
        // left out; then home total 47, away total 38, and 3 for ThirdQuarter.
        Quadruple<CharSequence, Integer, Integer, Integer> parts = BEventHelperKt.getHomeAndAwayAllPartSmallScore(event);
        assertEquals("25-20 22-18", parts.getFirst().toString().trim());
        assertEquals(47, (int) parts.getSecond());
        assertEquals(38, (int) parts.getThird());
        assertEquals(3, (int) parts.getFourth());
    }

    // ---- helpers ----

    /** The screen the router calls are made from (the app's current activity). */
    private static FragmentActivity caller() {
        // setup() takes the activity through create, start and resume, so dialogs the router shows
        // can be found in its fragment manager.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** As a tap on an odds button of the list does: the selection from the match's market operator, then the bet router. */
    private BetSingleDialog openBetDialogOnRedLions(FragmentActivity main) throws Exception {
        // The wallet and the provider sign-in must be ready before the router builds the dialog.
        signInToBSports();
        // The bean is built from the match's own detail, so the dialog shows the same selection an
        // odds button would pass.
        STRouter.service(ISportBetRouter.class).launchSingleBet(homeWin("70001"), 3);
        BetSingleDialog[] found = new BetSingleDialog[1];
        assertTrue("the bet dialog opens", waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof BetSingleDialog d && d.getView() != null) found[0] = d;
            }
            return found[0] != null && findText(found[0].requireView(), "Red Lions") != null;
        }, 20_000));
        return found[0];
    }

    /** As odds taps in parlay mode do, then the slip icon (ShopCartView) with two selections: Red Lions and Green Eagles to win. */
    private static BetMultiDialog openSlipWithTwoHomeWins(FragmentActivity from) throws Exception {
        signInToBSports();
        // The repository is a singleton that outlives a test, so earlier picks are cleared to
        // leave exactly these two legs.
        MultipleRepository.getInstance().clear(3);
        MultipleRepository.getInstance().addMultiple(homeWin("70001"), 3);
        MultipleRepository.getInstance().addMultiple(homeWin("70002"), 3);
        // the slip icon opens the sheet once the repository holds both legs (they are posted)
        waitFor(() -> MultipleRepository.getInstance().count(3) == 2, 5_000);
        // The slip opens through the router; the dialog itself is found by its class-name tag.
        STRouter.service(ISportBetRouter.class).launchMultiBet(3);
        BetMultiDialog[] found = new BetMultiDialog[1];
        // the server offers the two-leg parlay at 1.85 x 2.10
        assertTrue("the slip shows the parlay's odds", waitFor(() -> {
            found[0] = (BetMultiDialog) from.getSupportFragmentManager().findFragmentByTag(BetMultiDialog.class.getSimpleName());
            // The slip writes the combined price with an @ prefix, so the search is for "@3.89".
            return found[0] != null && found[0].getView() != null && findText(found[0].requireView(), "@3.89") != null;
        }, 20_000));
        return found[0];
    }

    /** Taps the parlay's stake field, keys in the stake and taps place. */
    /** The wallet loaded and the B-sports provider signed in to, as the home's sport tab does. */
    private static void signInToBSports() throws Exception {
        // updateBalance starts the load, and the wait ends once the wallet LiveData holds a value;
        // the value is not checked.
        BalanceRepository.getInstance().updateBalance();
        waitFor(() -> BalanceRepository.getInstance().getWalletLiveData().getValue() != null, 10_000);
        await(YJLoginHelper.getInstance().checkLoginB());
    }

    /** The home win of a match's 1x2 market, as its odds button builds it. */
    private static BetEventBean homeWin(String matchId) throws Exception {
        // await blocks on the repository's match detail request for provider type 3.
        Record record = await(YJRepository.getInstance().getMatchDetail(matchId, 3)).getData();
        // The operator builds the pick from the record; the second element of the returned pair is
        // the bet bean.
        return new YJMarketOperator(record, 3).getBuildCommodity("1005", 0).getSecond();
    }

    private static int id(DialogFragment dialog, String idName) {
        // Looks up the id by name in the dialog's package; getIdentifier returns 0 for a name it
        // does not know.
        return dialog.getResources().getIdentifier(idName, "id", dialog.requireContext().getPackageName());
    }

    private double balance() {
        // Any failure, including an empty list, returns -1, so waits comparing the balance keep
        // polling instead of throwing.
        try {
            List<BalanceEntity> list = await(FundsRepository.getInstance().getBalance(false, true)).getData();
            // Only the first balance entry's center balance is read.
            return list.get(0).getCenterBalance();
        } catch (Exception e) {
            return -1;
        }
    }
}
