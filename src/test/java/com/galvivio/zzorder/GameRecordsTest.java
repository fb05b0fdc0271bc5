/*
 * Robolectric tests that sign a user in on the main screen, report live-casino rounds to the stub
 * server and check the Games page of the bets tab. Each test starts its own stub server in setUp,
 * and tearDown passes it to AppTestSupport.finish. Both tests report their bets and refresh the
 * balance before they go through openGames. openGames taps the bets tab, finds the records
 * fragment, taps its Games tab and waits for the child page that has a view. The second test also
 * reads the page's date-filter popup through a private field name.
 */
package com.galvivio.zzorder;

import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.startMain;
import static com.galvivio.testsupport.AppTestSupport.startNext;
import static com.galvivio.testsupport.AppTestSupport.tap;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galvivio.sport.MainActivity;
import com.galvivio.sport.R;
import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.source.balance.BalanceRepository;
import com.galvivio.zzorder.fun.FunBetRecordDetailActivity;
import com.galvivio.zzorder.fun.FunBetRecordFragment;
import com.galvivio.zzorder.widget.BetOrderDateFilterPopupWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import stubserver.OrderRoutes;
import stubserver.StubServer;

/** O10: casino and e-game bet records on the main screen's bets tab, as the game providers report them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class GameRecordsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Robolectric's log goes to standard output, so the app's logs show up in the test output.
        ShadowLog.stream = System.out;
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.finish(server);
    }

    /** The Games tab sums a platform's bets of today; its row opens the platform's bets with their content. */
    @Test
    public void casinoBetsAreSummedByPlatformAndOpenInDetail() throws Exception {
        MainActivity main = startMain("order10").get();
        server.setBalance("order10", "CNY", 100);
        // two baccarat rounds on one live-casino platform: 10 lost, 20 paid 40
        OrderRoutes.reportGameBet(server, "order10", 30, 30001, "Royal Live", "CNY", 10, 0, "Baccarat: Player");
        OrderRoutes.reportGameBet(server, "order10", 30, 30001, "Royal Live", "CNY", 20, 40, "Baccarat: Banker");
        // Refreshes the wallet and waits up to 10 seconds for it to load; the wait's result is not
        // asserted.
        BalanceRepository.getInstance().updateBalance();
        waitFor(() -> BalanceRepository.getInstance().getWalletLiveData().getValue() != null, 10_000);

        View root = openGames(main).requireView();
        assertTrue("the platform's row", waitFor(() -> findText(root, "Royal Live") != null, 20_000));
        // Stakes are 10 + 20 = 30 and payouts are 0 + 40 = 40, so the row shows 40 - 30 = +10.
        assertNotNull("won 10 over 30 staked", findText(root, "+10"));

        tap(findText(root, "Royal Live"));
        View detail = startNext(FunBetRecordDetailActivity.class).getWindow().getDecorView();
        assertTrue("the rounds are listed", waitFor(() -> findText(detail, "Baccarat: Banker") != null, 20_000));
        assertNotNull(findText(detail, "Baccarat: Player"));
    }

    /** O11: a round reported three days late is not among today's; the custom range (last 45 days) finds it. */
    @Test
    public void customDateRangeFindsAnOlderRound() throws Exception {
        MainActivity main = startMain("order11").get();
        server.setBalance("order11", "CNY", 100);
        // 3 * 24 * 3600_000L is 259,200,000 ms, which is three days before now; the L keeps the
        // product in long.
        OrderRoutes.reportGameBet(server, "order11", 30, 30001, "Royal Live", "CNY", 10, 0, "Roulette: Red",
                System.currentTimeMillis() - 3 * 24 * 3600_000L);
        BalanceRepository.getInstance().updateBalance();
        waitFor(() -> BalanceRepository.getInstance().getWalletLiveData().getValue() != null, 10_000);

        FunBetRecordFragment games = openGames(main);
        View page = games.requireView();
        // "Custom" only shows that the page is up; the list may still be loading.
        assertTrue("today: nothing", waitFor(() -> findText(page, "Custom") != null, 20_000));
        // A condition that never holds makes this a fixed 2-second pause, so the assertNull below
        // runs after today's list has had time to load.
        waitFor(() -> false, 2_000);
        assertNull(findText(page, "Royal Live"));

        tap(findText(page, "Custom"));
        // A one-element array lets the lambda store the popup it finds, since a local captured by
        // a lambda must be effectively final.
        BetOrderDateFilterPopupWindow[] popup = new BetOrderDateFilterPopupWindow[1];
        // The popup is read by its field name, so renaming timeSelectPopupWindow in the fragment
        // breaks this lookup.
        assertTrue("the date filter opens", waitFor(() -> (popup[0] = ReflectionHelpers.getField(games, "timeSelectPopupWindow")) != null
                && popup[0].isShowing(), 10_000));
        View confirm = popup[0].getContentView().findViewById(com.galvivio.zzorder.R.id.cvConfirm);
        assertTrue("with the custom range's buttons", confirm.isShown());
        tap(confirm);
        assertTrue("the older round is listed", waitFor(() -> findText(page, "Royal Live") != null, 20_000));
    }

    /** The main screen's bets tab, turned to its Games page. */
    private static FunBetRecordFragment openGames(MainActivity main) throws InterruptedException {
        tap(main.findViewById(R.id.llFour));
        // orElseThrow fails the test if the bets tab added no ABRFragment.
        ABRFragment abr = (ABRFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ABRFragment).findFirst().orElseThrow();
        assertTrue("the records show the Games tab", waitFor(() -> findText(abr.requireView(), "Games") != null, 20_000));
        tap(findText(abr.requireView(), "Games"));
        FunBetRecordFragment[] games = new FunBetRecordFragment[1];
        // A Games fragment whose view is still null is skipped, so the returned page can always
        // call requireView.
        assertTrue("the Games page", waitFor(() -> (games[0] = (FunBetRecordFragment) abr.getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof FunBetRecordFragment && f.getView() != null).findFirst().orElse(null)) != null, 20_000));
        return games[0];
    }
}
