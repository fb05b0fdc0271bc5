package com.galvivio.zzorder;

import static com.galvivio.testsupport.AppTestSupport.await;
import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.registerAndLogin;
import static com.galvivio.testsupport.AppTestSupport.shown;
import static com.galvivio.testsupport.AppTestSupport.tap;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.router.IOrderRouter;
import com.galvivio.zzcommon.source.balance.BalanceRepository;
import com.galvivio.zzcommon.source.funds.FundsRepository;
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper;
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper;
import com.galvivio.zzcommon.source.ob.DBRepository;
import com.galvivio.zzcommon.source.ob.model.OrderPreSettleRequest;
import com.galvivio.zzcommon.source.sport.DBSportDataImp;
import com.galvivio.zzcommon.source.sport.bet.request.PMBetRequest;
import com.galvivio.zzcommon.source.yj.YJRepository;
import com.galvivio.zzcommon.source.ylbet.YLBetRepo;
import com.galvivio.zzcommon.source.yj.model.betbean.BetOptionList;
import com.galvivio.zzcommon.source.yj.model.betbean.SingleBetInfo;
import com.galvivio.zzcommon.source.yj.model.betbean.YJRequestSingleBet;
import com.galvivio.zzcommon.router.ISportBetRouter;
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean;
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean;
import com.galvivio.zzcommon.source.sport.stream.YJMarketOperator;
import com.galvivio.zzcommon.source.yj.model.Record;
import com.galvivio.zzsportbet.single.BetSingleDialog;
import com.galvivio.zzorder.dialog.CashOutByPartDialog;
import com.galvivio.zzorder.dialog.CashOutByReserveDialog;
import com.galvivio.zzorder.dialog.CashOutDialogByDetermine;
import com.galvivio.zzorder.widget.DateSelectPopupWindow;
import com.galvivio.zzorder.zyj.fragment.YJPlatFragment;
import com.galvivio.zzorder.zyj.fragment.YJSettledFragment;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.OBRoutes;
import stubserver.OrderRoutes;
import stubserver.StubServer;

/**
 * The B-sports (YJ) bet records against the stand-in provider. Bets are placed on Red Lions - Blue
 * Sharks (1x2 market 700011, home at 1.85); a bet's cash-out price is 0.95 of its stake while the
 * odds stand. The screen is tall enough for a bet's whole row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class OrderRecordsTest {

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

    /** O1: the router opens the records on the B-sports tab, which lists the user's open bet. */
    @Test
    public void openBetShowsInTheRecords() throws Exception {
        loginWithBalance("order1", 100);
        placeBet(20);
        View root = openRecords().getWindow().getDecorView();
        assertTrue("the open bet is listed", waitFor(() -> findText(root, "Red Lions") != null, 20_000));
        assertNotNull("the platform tabs", findText(root, "B Sports"));
        assertNotNull(findText(root, "Unsettled"));
    }

    /** O2: a full cash-out from the open bet's row pays 0.95 of the stake and closes the bet. */
    @Test
    public void cashOutPaysTheOfferAndClosesTheBet() throws Exception {
        loginWithBalance("order2", 100);
        placeBet(20);
        FragmentActivity records = openRecords();
        View root = records.getWindow().getDecorView();
        assertTrue("the cash-out offer is shown", waitFor(() -> findText(root, "Early settled 19") != null, 20_000));
        tap(shown(root, "tv_settlement_money"));
        DialogFragment[] dialog = new DialogFragment[1];
        assertTrue("the confirm dialog opens", waitFor(() -> (dialog[0] = (DialogFragment) records.getSupportFragmentManager()
                .findFragmentByTag(CashOutDialogByDetermine.Companion.getTAG())) != null && dialog[0].getView() != null, 10_000));
        tap(shown(dialog[0].requireView(), "tv_ok"));
        assertTrue("the payout reaches the balance", waitFor(() -> balance() == 99.0, 20_000));
        assertTrue("the bet leaves the open bets", waitFor(() -> findText(root, "Red Lions") == null, 20_000));
    }

    /** O2 partial: where the merchant allows it, a part of a 20 stake is cashed out at 0.95; the rest stays open. */
    @Test
    public void partialCashOutPaysItsShareAndKeepsTheRest() throws Exception {
        // the merchant takes several cash-outs of a bet (co 2), so a part of the stake can go
        OrderRoutes.setMerchantOption(server, "co", 2);
        loginWithBalance("order8", 100);
        placeBet(20);
        FragmentActivity records = openRecords();
        View root = records.getWindow().getDecorView();
        assertTrue("the cash-out offer is shown", waitFor(() -> findText(root, "Early settled 19") != null, 20_000));
        tap(shown(root, "tv_settlement_money"));
        DialogFragment[] partDialog = new DialogFragment[1];
        assertTrue("the partial cash-out dialog opens", waitFor(() -> (partDialog[0] = (DialogFragment) records.getSupportFragmentManager()
                .findFragmentByTag(CashOutByPartDialog.Companion.getTAG())) != null && partDialog[0].getView() != null, 10_000));
        View dialog = partDialog[0].requireView();
        // the slider halfway: about half the stake
        ((android.widget.SeekBar) shown(dialog, "money_seekbar")).setProgress(50);
        double part = Double.parseDouble(((android.widget.TextView) shown(dialog, "etInput")).getText().toString());
        assertTrue("a part of the stake: " + part, part > 0 && part < 20);
        tap(shown(dialog, "ll_ok"));
        DialogFragment[] confirm = new DialogFragment[1];
        assertTrue("the confirm dialog opens", waitFor(() -> (confirm[0] = (DialogFragment) records.getSupportFragmentManager()
                .findFragmentByTag(CashOutDialogByDetermine.Companion.getTAG())) != null && confirm[0].getView() != null, 10_000));
        tap(shown(confirm[0].requireView(), "tv_ok"));
        double paid = Math.round(part * 0.95 * 100) / 100.0;
        assertTrue("0.95 of the part is paid", waitFor(() -> Math.abs(balance() - (80 + paid)) < 0.001, 20_000));
        assertTrue("the bet stays open with the rest", waitFor(() -> findText(root, "Red Lions") != null
                && findText(root, "Early settled 19") == null, 20_000));
        // the merchant books a cash-out only for a bet none of which is cashed out yet (boc 1)
        assertTrue("no reserve once a part is cashed out", waitFor(() -> findText(root, "Reserve early settled") == null, 20_000));
    }

    /**
     * O2 scheduled: the reserve button of an open bet books a cash-out of its stake for a payout;
     * one asking no more than the stake is worth now is carried out at the app's next status check.
     */
    @Test
    public void reservedCashOutIsCarriedOutOnceWorthItsAsk() throws Exception {
        loginWithBalance("order9", 100);
        placeBet(20);
        FragmentActivity records = openRecords();
        View root = records.getWindow().getDecorView();
        assertTrue("the reserve button is shown", waitFor(() -> findText(root, "Reserve early settled") != null, 20_000));
        tap(shown(root, "tv_settlement_reserve"));
        View reserve = shownDialog(records, CashOutByReserveDialog.Companion.getTAG());
        // the lowest payout on offer: what the whole stake is worth now
        ((android.widget.SeekBar) shown(reserve, "abSeekBarRun")).setProgress(0);
        assertEquals("19.00", ((android.widget.TextView) shown(reserve, "etInputMoneyRun")).getText().toString());
        tap(shown(reserve, "tvCommit"));
        tap(shown(shownDialog(records, CashOutDialogByDetermine.Companion.getTAG()), "tv_ok"));
        assertTrue("the reserved cash-out is carried out", waitFor(() -> balance() == 99.0, 30_000));
        assertTrue("and the bet leaves the open bets", waitFor(() -> findText(root, "Red Lions") == null, 20_000));
    }

    /** O2 error path: an offer taken after the bet was closed elsewhere is refused, and nothing more is paid. */
    @Test
    public void staleCashOutOfferIsRefused() throws Exception {
        loginWithBalance("order6", 100);
        String id = placeBet(20);
        FragmentActivity records = openRecords();
        View root = records.getWindow().getDecorView();
        assertTrue("the cash-out offer is shown", waitFor(() -> findText(root, "Early settled 19") != null, 20_000));
        // the bet is cashed out from another device meanwhile
        await(YJRepository.getInstance().earlySettlementBet("0.95", System.currentTimeMillis(), id, "20.0", false, 3, "ENG"));

        tap(shown(root, "tv_settlement_money"));
        DialogFragment[] dialog = new DialogFragment[1];
        assertTrue("the confirm dialog opens", waitFor(() -> (dialog[0] = (DialogFragment) records.getSupportFragmentManager()
                .findFragmentByTag(CashOutDialogByDetermine.Companion.getTAG())) != null && dialog[0].getView() != null, 10_000));
        tap(shown(dialog[0].requireView(), "tv_ok"));
        assertTrue("the failure is told", waitFor(() -> findText(root, "Cash out fail") != null, 20_000));
        assertEquals("paid once only", 99.0, balance(), 0.001);
    }

    /** O3 and O11: a bet cashed out today is under Settled / Today with its payout, not under Yesterday. */
    @Test
    public void settledBetIsListedByItsDay() throws Exception {
        loginWithBalance("order3", 100);
        String id = placeBet(20);
        // cash-out at the offered price, as the confirm dialog sends it
        await(YJRepository.getInstance().earlySettlementBet("0.95", System.currentTimeMillis(), id, "20.0", false, 3, "ENG"));
        FragmentActivity records = openRecords();
        View root = records.getWindow().getDecorView();
        assertTrue("the records screen is up", waitFor(() -> findText(root, "Settled") != null, 20_000));
        assertNull("nothing is open", findText(root, "Red Lions"));

        tap(findText(root, "Settled"));
        assertTrue("today's settled bets list it", waitFor(() -> findText(root, "Red Lions") != null, 20_000));
        assertTrue("the day's profit: 19 paid for 20 staked", waitFor(() -> findText(root, "-1") != null, 10_000));

        assertTrue(waitFor(() -> findText(root, "Yesterday") != null, 5_000));
        tap(findText(root, "Yesterday"));
        YJSettledFragment settled = (YJSettledFragment) find(records.getSupportFragmentManager(), YJSettledFragment.class);
        assertTrue("yesterday's page shows no bets", waitFor(() -> {
            View page = settled.getFragments().get(1).getView();
            return settled.getCurrentDataType() == 12 && page != null && findText(page, "No data") != null
                    && findText(page, "Red Lions") == null;
        }, 20_000));
    }

    /** B6 / O11: a bet placed from the bet slip while the records are open shows up in them. */
    @Test
    public void newBetFromTheSlipRefreshesTheOpenBets() throws Exception {
        loginWithBalance("order4", 100);
        FragmentActivity records = openRecords();
        View root = records.getWindow().getDecorView();
        assertTrue("no open bets yet", waitFor(() -> findText(root, "No data") != null, 20_000));

        Record match = await(YJRepository.getInstance().getMatchDetail("70001", 3)).getData();
        BetEventBean home = new YJMarketOperator(match, 3).getBuildCommodity("1005", 0).getSecond();
        STRouter.service(ISportBetRouter.class).launchSingleBet(home, 3);
        BetSingleDialog[] slip = new BetSingleDialog[1];
        assertTrue("the bet slip opens over the records", waitFor(() -> (slip[0] = (BetSingleDialog) find(
                records.getSupportFragmentManager(), BetSingleDialog.class)) != null && slip[0].getView() != null
                && findText(slip[0].requireView(), "Red Lions") != null, 20_000));
        View keyboard = shown(slip[0].requireView(), "keyboardView");
        for (String key : new String[]{"2", "0"}) {
            assertTrue(waitFor(() -> findText(keyboard, key) != null, 5_000));
            tap(findText(keyboard, key));
            waitFor(() -> false, 100);
        }
        tap(shown(slip[0].requireView(), "placeContainer"));
        assertTrue("the new bet is listed", waitFor(() -> findText(records.findViewById(android.R.id.content), "Red Lions @1.85") != null, 20_000));
    }

    /** O4: a reserve order is listed under Reserve; modify opens the bet slip on it; cancelling gives the held stake back. */
    @Test
    public void reserveOrderIsListedAndCancelled() throws Exception {
        loginWithBalance("order5", 100);
        BetInfoBean reserve = new BetInfoBean();
        reserve.setMarketId("700011");
        reserve.setSelectionType(1);
        reserve.setBetAmount(20);
        await(YJRepository.getInstance().reserveBet(reserve, 2.0, "CNY", 3, "ENG"));
        assertEquals("the stake is held", 80.0, balance(), 0.001);

        FragmentActivity records = openRecords();
        View root = records.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(root, "Reserve") != null, 20_000));
        tap(findText(root, "Reserve"));
        assertTrue("the reserve order is listed", waitFor(() -> findText(root, "Red Lions @2") != null, 20_000));

        tap(shown(root, "tv_update_reserve"));
        BetSingleDialog[] slip = new BetSingleDialog[1];
        assertTrue("modify opens the bet slip on the order's selection", waitFor(() -> (slip[0] = (BetSingleDialog) find(
                records.getSupportFragmentManager(), BetSingleDialog.class)) != null && slip[0].getView() != null
                && findText(slip[0].requireView(), "Red Lions") != null, 20_000));
        slip[0].dismiss();

        tap(shown(root, "tv_cancel_reserve"));
        assertTrue("asked to confirm", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm cancellation") != null, 10_000));
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm cancellation"));
        assertTrue("the held stake comes back", waitFor(() -> balance() == 100.0, 20_000));
        assertTrue("the order leaves the list", waitFor(() -> findText(root, "Red Lions @2") == null, 20_000));
    }

    /** O9: an anchor-guessing bet shows in the records' anchor-guessing tab with its question and stake. */
    @Test
    public void anchorGuessShowsInItsTab() throws Exception {
        loginWithBalance("order7", 100);
        // "Next goal" (question 6601) in anchor room 8801, option 1 at 1.9
        await(YLBetRepo.INSTANCE.singleYLPlaceBet("6601", "1", 30, 1.9));
        AppTestSupport.started.add(Robolectric.buildActivity(FragmentActivity.class).setup());
        STRouter.service(IOrderRouter.class).startSportOrderActivity(IOrderRouter.Tab.YL);
        FragmentActivity records = startRecords();
        View root = records.getWindow().getDecorView();
        assertTrue("the guess is listed under its id", waitFor(() -> findText(root, "Q6601Bet ID") != null, 20_000));
        assertNotNull("with its stake", findText(root, "30"));
    }

    /** O5: a DB-sports bet shows under the records' DB tab with its match, selection and stake. */
    @Test
    public void dbBetShowsInTheDbTab() throws Exception {
        loginWithBalance("order10", 100);
        placeDbBet();
        View root = openDbRecords().getWindow().getDecorView();
        assertTrue("the DB bet is listed", waitFor(() -> findText(root, "Harbour City") != null, 20_000));
        assertNotNull("with its stake", findText(root, "25"));
    }

    /** O5 and O6: cashing out a DB bet from its row pays 0.95 of its 25 stake; it leaves the open bets for today's settled ones. */
    @Test
    public void dbCashOutPaysTheValueAndSettlesTheBet() throws Exception {
        loginWithBalance("order11", 100);
        placeDbBet();
        FragmentActivity records = openDbRecords();
        View root = records.getWindow().getDecorView();
        assertTrue("the cash-out offer is shown", waitFor(() -> findText(root, "23.75") != null, 20_000));
        tap(shown(root, "tv_settlement_money"));
        tap(shown(shownDialog(records, CashOutDialogByDetermine.Companion.getTAG()), "tv_ok"));
        assertTrue("the payout reaches the balance", waitFor(() -> balance() == 98.75, 20_000));
        assertTrue("the bet leaves the open bets", waitFor(() -> findText(root, "Harbour City") == null, 20_000));
        tap(findText(root, "Settled"));
        assertTrue("today's settled DB bets list it", waitFor(() -> findText(root, "Harbour City") != null, 20_000));
    }

    /** O5 error path: the row's offer, taken after 10 of the stake was cashed out elsewhere, is refused; only that 9.50 is paid. */
    @Test
    public void dbStaleCashOutOfferIsRefused() throws Exception {
        loginWithBalance("order12", 100);
        placeDbBet();
        FragmentActivity records = openDbRecords();
        View root = records.getWindow().getDecorView();
        assertTrue("the cash-out offer is shown", waitFor(() -> findText(root, "23.75") != null, 20_000));
        String orderNo = OBRoutes.bets(server, "order12").get(0).orderNo();
        await(DBRepository.getInstance().orderPreSettle(new OrderPreSettleRequest(orderNo, "9.5", "10.0", 3)));

        tap(shown(root, "tv_settlement_money"));
        tap(shown(shownDialog(records, CashOutDialogByDetermine.Companion.getTAG()), "tv_ok"));
        assertTrue("the failure is told", waitFor(() -> findText(root, "Cash out fail") != null, 20_000));
        // the row takes a retry at once
        tap(shown(root, "tv_settlement_money"));
        tap(shown(shownDialog(records, CashOutDialogByDetermine.Companion.getTAG()), "tv_ok"));
        assertTrue("the rest of the stake is offered at its value", waitFor(() -> findText(root, "14.25") != null, 20_000));
        assertEquals("only the other cash-out is paid", 84.5, balance(), 0.001);
    }

    /** O6: the operator settles a won DB bet: its stake is paid at its odds and it is listed under Settled. */
    @Test
    public void settledDbBetIsPaidAndListed() throws Exception {
        loginWithBalance("order13", 100);
        placeDbBet();
        assertTrue(OrderRoutes.settleDbBet(server, "order13", OBRoutes.bets(server, "order13").get(0).orderNo(), true));
        View root = openDbRecords().getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(root, "Settled") != null, 20_000));
        assertNull("nothing is open", findText(root, "Harbour City"));
        tap(findText(root, "Settled"));
        assertTrue("today's settled bets list it", waitFor(() -> findText(root, "Harbour City") != null, 20_000));
        assertTrue("with its payout", waitFor(() -> findText(root, "47.5") != null, 10_000));
        assertEquals("25 at 1.90 is paid", 122.5, balance(), 0.001);
    }

    /** O7: a DB reserve bet is listed under Reserve; cancelling it gives the held stake back. */
    @Test
    public void dbReserveOrderIsListedAndCancelled() throws Exception {
        loginWithBalance("order14", 100);
        placeDbBet("true");
        assertEquals("the stake is held", 75.0, balance(), 0.001);
        View root = openDbRecords().getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(root, "Reserve") != null, 20_000));
        tap(findText(root, "Reserve"));
        assertTrue("the reserve order is listed", waitFor(() -> findText(root, "Harbour City") != null, 20_000));
        tap(shown(root, "tv_cancel_reserve"));
        assertTrue("asked to confirm", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm cancellation") != null, 10_000));
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm cancellation"));
        assertTrue("the held stake comes back", waitFor(() -> balance() == 100.0, 20_000));
        assertTrue("the order leaves the list", waitFor(() -> findText(root, "Harbour City") == null, 20_000));
    }

    /** The DB settled records ask the provider for the page the caller wants (zero-based), not always the first. */
    @Test
    public void dbSettledRecordsAskForTheCallersPage() throws Exception {
        registerAndLogin("order15", "pw123456");
        await(DBLoginHelper.getInstance().checkLogin());
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        await(new DBSportDataImp().orderBySettledBets(today, today, 1, null));
        List<Map<String, Object>> asked = OBRoutes.obRequests(server, "order15", "/yewu13/v1/betOrder/client/getOrderListV3");
        assertEquals(2, ((Number) asked.get(asked.size() - 1).get("page")).intValue());
    }

    /** On the Reserve tab the day picker drops below the top bar (the records' layout has no date row). */
    @Test
    public void reserveTabOpensTheDayPicker() throws Exception {
        loginWithBalance("order16", 100);
        FragmentActivity records = openRecords();
        View root = records.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(root, "Reserve") != null, 20_000));
        tap(findText(root, "Reserve"));
        YJPlatFragment plat = (YJPlatFragment) find(records.getSupportFragmentManager(), YJPlatFragment.class);
        plat.getViewModel().getSelectDayClick().onClick(plat.requireView());
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the day picker shows", popup instanceof DateSelectPopupWindow && popup.isShowing());
    }

    /** A platform fragment the system re-creates (no-argument constructor, saved arguments) keeps its sport. */
    @Test
    public void aRecreatedPlatformPageKeepsItsSport() {
        YJPlatFragment page = new YJPlatFragment(5);
        YJPlatFragment again = (YJPlatFragment) new FragmentFactory().instantiate(getClass().getClassLoader(), YJPlatFragment.class.getName());
        again.setArguments(page.getArguments());
        assertEquals(5, again.getSportBusinessId());
    }

    /** Back from the back stack (its view made again, no new onCreate), a platform page still opens its Settled tab. */
    @Test
    public void aPlatformPageBackFromTheBackStackStillSwitchesTabs() throws Exception {
        loginWithBalance("order17", 100);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        AppTestSupport.started.add(host);
        FragmentManager fm = host.get().getSupportFragmentManager();
        YJPlatFragment plat = new YJPlatFragment();
        fm.beginTransaction().add(android.R.id.content, plat).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        fm.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        fm.executePendingTransactions();
        fm.popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
        tap(findText(plat.requireView(), "Settled"));
        assertNotNull(find(plat.getChildFragmentManager(), YJSettledFragment.class));
    }

    // ---- helpers ----

    private void loginWithBalance(String name, double cny) throws Exception {
        registerAndLogin(name, "pw123456");
        server.setBalance(name, "CNY", cny);
        BalanceRepository.getInstance().updateBalance();
        waitFor(() -> BalanceRepository.getInstance().getWalletLiveData().getValue() != null, 10_000);
        await(YJLoginHelper.getInstance().checkLoginB());
    }

    /** A single bet on Red Lions as the bet slip sends it; its order id. */
    private static String placeBet(double stake) throws Exception {
        SingleBetInfo one = new SingleBetInfo(stake, 1, List.of(new BetOptionList(700011, 1, 1.85, 1)), "CNY", "ENG", null);
        Object data = await(YJRepository.getInstance().yjSinglePlaceBet(new YJRequestSingleBet(List.of(one), "CNY", "ENG"), 3)).getData();
        return String.valueOf(((Map<?, ?>) ((List<?>) data).get(0)).get("id"));
    }

    /** A DB bet of 25 on Harbour City to win (match 60001, 1x2 line 6000101) at 1.90, as the bet slip sends it. */
    private static void placeDbBet() throws Exception {
        placeDbBet("false");
    }

    /** As above; preBet "true" makes it a reserve bet at those odds. */
    private static void placeDbBet(String preBet) throws Exception {
        await(DBLoginHelper.getInstance().checkLogin());
        PMBetRequest.SeriesOrder.OrderDetail pick = new PMBetRequest.SeriesOrder.OrderDetail(1, "1.90", 190000, 25,
                "60001011", 60001, "EU", 1, 6000101, 1, 1, "", "Harbour City", "", "1", "1x2", "Football", "Stub DB League", 7001);
        await(DBRepository.getInstance().placeBet(new PMBetRequest(3, "CNY", 4, "",
                List.of(new PMBetRequest.SeriesOrder(1, 1, 1, List.of(pick))), preBet)));
    }

    private static FragmentActivity openDbRecords() throws InterruptedException {
        AppTestSupport.started.add(Robolectric.buildActivity(FragmentActivity.class).setup());
        STRouter.service(IOrderRouter.class).startSportOrderActivity(IOrderRouter.Tab.DB);
        return startRecords();
    }

    /** From a screen of the app, as the callers do: the order router on the B-sports tab. */
    private static FragmentActivity openRecords() throws InterruptedException {
        AppTestSupport.started.add(Robolectric.buildActivity(FragmentActivity.class).setup());
        STRouter.service(IOrderRouter.class).startSportOrderActivity(IOrderRouter.Tab.YJ);
        return startRecords();
    }

    private static FragmentActivity startRecords() throws InterruptedException {
        return AppTestSupport.startNext(SportOrderActivity.class);
    }

    /** The view of the dialog fragment with this tag, once it is shown. */
    private static View shownDialog(FragmentActivity activity, String tag) throws InterruptedException {
        DialogFragment[] dialog = new DialogFragment[1];
        assertTrue(tag + " opens", waitFor(() -> (dialog[0] = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(tag)) != null && dialog[0].getView() != null, 10_000));
        return dialog[0].requireView();
    }

    /** The fragment of this type anywhere under the manager. */
    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static double balance() {
        try {
            return await(FundsRepository.getInstance().getBalance(false, true)).getData().get(0).getCenterBalance();
        } catch (Exception e) {
            return -1;
        }
    }
}
