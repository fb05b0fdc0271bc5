/*
 * Reaches IM sports only through a match push: tapMatchPush broadcasts a notification click,
 * delivers the resulting MainActivity intent to the running activity, and detailFromPush picks up
 * the EventDetailActivity the app then starts. From the detail, betOn taps an odds text and
 * returns the single-bet slip; tests type a stake, place it, and check IMRoutes' recorded bets and
 * requests, the result dialogs, the wallet and the pending-wager poll. The last two tests use no
 * screen: one calls IMOddHelp's name builder, the other runs IMStreamBuilder on an event parsed
 * with Gson.
 */
package com.galvivio.zzsport;

import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.nextStarted;
import static com.galvivio.testsupport.AppTestSupport.startNext;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.engagelab.privates.common.component.MTCommonReceiver;
import com.galvivio.sport.MainActivity;
import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.source.balance.BalanceRepository;
import com.galvivio.zzcommon.source.balance.ExBalanceKt;
import com.galvivio.zzcommon.source.imsport.response.Event;
import com.galvivio.zzcommon.source.sport.detail.odd.IMOddHelp;
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData;
import com.galvivio.zzcommon.source.sport.stream.IMStreamBuilder;
import com.galvivio.zzsport.detail.EventDetailActivity;
import com.galvivio.zzsportbet.result.BetNotEnoughBalanceDialog;
import com.galvivio.zzsportbet.result.BetSuccessDialog;
import com.galvivio.zzsportbet.single.BetSingleDialog;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

import stubserver.IMRoutes;
import stubserver.StubServer;

/**
 * IM sports (platform 5), which the app reaches from a match push: a tap on a notification of an IM
 * match (sportType 3) signs in to IM by the game jump (31) and opens the match's detail. The
 * stand-in IM provider has Coral Bay - Iron Peak (event 80001), 1x2 at 2.10 / 3.30 / 3.40.
 */
@RunWith(RobolectricTestRunner.class)
public class IMSportTest {

    /**
     * Started per test in setUp and passed to AppTestSupport.finish in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Sends Robolectric's log output to the console.
        ShadowLog.stream = System.out;
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.finish(server);
    }

    @Test
    public void tappingAnImMatchPushOpensItsDetailAndADrawBetIsTaken() throws Exception {
        FragmentActivity detail = detailFromPush("impush1", "80001");
        View root = detail.getWindow().getDecorView();
        // All three 1x2 prices must show before a bet is placed on one of them.
        assertTrue("the detail shows the IM match and its 1x2 odds", waitFor(() -> findText(root, "Coral Bay") != null
                && findText(root, "2.10") != null && findText(root, "3.30") != null && findText(root, "3.40") != null, 20_000));
        // Checked once the detail shows the match, since its odds came from this request.
        assertTrue("the provider was asked for the match", IMRoutes.imRequests("/api/mobile/GetSelectedEventInfo").stream()
                .anyMatch(b -> String.valueOf(b.get("EventIds")).contains("80001")));
        // The balance is set only after the detail is loaded, and before the stake is placed.
        server.setBalance("impush1", "CNY", 100);
        // 3.30 is the draw in the 1x2 market.
        BetSingleDialog slip = betOn(detail, "3.30");
        SportTestSupport.type(slip, "20");
        AppTestSupport.tap(SportTestSupport.view(slip, "placeContainer"));
        assertTrue("the provider records the bet", waitFor(() -> IMRoutes.bets(server, "impush1").size() == 1, 20_000));
        IMRoutes.Bet bet = IMRoutes.bets(server, "impush1").get(0);
        assertEquals(80001, bet.eventId());
        // Selection 3 is the draw that was tapped.
        assertEquals(3, bet.selectionId());
        assertEquals(3.30, bet.odds(), 0.001);
        assertEquals(20, bet.stake(), 0.001);
        assertTrue("the result dialog opens", waitFor(() -> detail.getSupportFragmentManager()
                .findFragmentByTag(BetSuccessDialog.class.getSimpleName()) != null, 20_000));
        // The placed bet is followed by a pending-wager status request for W1.
        assertTrue("the app asks the provider how the pending bet went", confirmed());
        // The wallet is read through getSelectBalance on the live data; 100 - 20 = 80.
        assertTrue("the wallet shows the stake taken", waitFor(() -> ExBalanceKt.getSelectBalance(
                BalanceRepository.getInstance().getWalletLiveData().getValue()).getCenterBalance() == 80.0, 20_000));
    }

    @Test
    public void aStakeAboveTheWalletIsRefusedByTheProviderAndOffersADeposit() throws Exception {
        FragmentActivity detail = detailFromPush("impush2", "80001");
        View root = detail.getWindow().getDecorView();
        // Waits for the home-win price before tapping it.
        assertTrue(waitFor(() -> findText(root, "2.10") != null, 20_000));
        server.setBalance("impush2", "CNY", 15);
        BetSingleDialog slip = betOn(detail, "2.10");
        // A stake of 50 against a balance of 15 is refused by the provider, not by the app.
        SportTestSupport.type(slip, "50");
        AppTestSupport.tap(SportTestSupport.view(slip, "placeContainer"));
        assertTrue("the not-enough-balance dialog opens", waitFor(() -> detail.getSupportFragmentManager()
                .findFragmentByTag(BetNotEnoughBalanceDialog.class.getSimpleName()) != null, 20_000));
        // One PlaceBet request shows the app sent the bet once and did not resend it after the
        // refusal.
        assertEquals("the provider was asked and refused", 1, IMRoutes.imRequests("/api/mobile/PlaceBet").size());
        assertTrue(IMRoutes.bets(server, "impush2").isEmpty());
    }

    @Test
    public void theSlipTakesTheProvidersCurrentOddsWhenTheyMovedAfterTheDetailShowedThem() throws Exception {
        FragmentActivity detail = detailFromPush("impush4", "80001");
        assertTrue(waitFor(() -> findText(detail.getWindow().getDecorView(), "3.40") != null, 20_000));
        // The price changes at the server after the detail has shown 3.40, so the screen still
        // holds the old price when it is tapped.
        IMRoutes.setOdds(server, 80001, 2, 3.65);
        server.setBalance("impush4", "CNY", 100);
        BetSingleDialog slip = betOn(detail, "3.40");
        // The slip fetches the current price rather than keeping the 3.40 from the tapped button.
        assertTrue("the slip shows the away win at the provider's 3.65", waitFor(() -> findText(slip.requireView(), "3.65") != null, 20_000));
        SportTestSupport.type(slip, "10");
        AppTestSupport.tap(SportTestSupport.view(slip, "placeContainer"));
        // The recorded bet must carry the new price, not the old one.
        assertTrue("the bet is taken at 3.65", waitFor(() -> IMRoutes.bets(server, "impush4").size() == 1
                && IMRoutes.bets(server, "impush4").get(0).odds() == 3.65, 20_000));
        assertTrue(confirmed());
    }

    @Test
    public void whenTheProvidersSessionLapsesTheAppSignsInAgainAndTheBetGoesThrough() throws Exception {
        FragmentActivity detail = detailFromPush("impush5", "80001");
        assertTrue(waitFor(() -> findText(detail.getWindow().getDecorView(), "2.10") != null, 20_000));
        // Lapses the provider sessions after the detail has loaded, so the next provider call sees
        // an expired token.
        IMRoutes.expireSessions(server);
        server.setBalance("impush5", "CNY", 100);
        BetSingleDialog slip = betOn(detail, "2.10");
        // A second GetBetInfo means the slip retried after signing in again.
        assertTrue("the limits are asked again with a new token", waitFor(() -> IMRoutes.imRequests("/api/mobile/GetBetInfo").size() == 2, 20_000));
        List<Map<String, Object>> asked = IMRoutes.imRequests("/api/mobile/GetBetInfo");
        // The retry used a different token from the first request.
        assertNotEquals(asked.get(0).get("Token"), asked.get(1).get("Token"));
        SportTestSupport.type(slip, "10");
        AppTestSupport.tap(SportTestSupport.view(slip, "placeContainer"));
        assertTrue("the bet is taken", waitFor(() -> IMRoutes.bets(server, "impush5").size() == 1, 20_000));
        assertTrue(confirmed());
    }

    @Test
    public void aPushOfAnImMatchNoLongerOnSaleTellsItHasEndedAndOpensNoDetail() throws Exception {
        ActivityController<MainActivity> main = AppTestSupport.startMain("impush3");
        // 80999 is not offered by the provider, so the push cannot open a detail.
        tapMatchPush(main, "80999");
        // The expected text comes from the app's string resource, so the check does not depend on
        // a hard-coded message.
        String ended = main.get().getString(com.galvivio.zzcommon.R.string.all_event_end);
        assertTrue("the app tells the match has ended", waitFor(() -> findText(main.get().getWindow().getDecorView(), ended) != null, 20_000));
        assertTrue("the provider was asked", IMRoutes.imRequests("/api/mobile/GetSelectedEventInfo").stream()
                .anyMatch(b -> String.valueOf(b.get("EventIds")).contains("80999")));
        Intent i;
        // Drains every activity start recorded so far and fails if any of them targeted the
        // detail; intents without a component are tolerated.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNotEquals("no detail opens", EventDetailActivity.class.getName(), i.getComponent() == null ? null : i.getComponent().getClassName());
        }
    }

    /**
     * The expected name carries +0.5 for the -0.5 passed in, written after the team name.
     */
    @Test
    public void anAsianHandicapsFullNameKeepsTheHandicapAfterTheTeam() {
        // the home side's selection "{home}" at handicap -0.5, its name taken from the specifiers
        assertEquals("Coral Bay+0.5", IMOddHelp.INSTANCE.getPlayName("Coral Bay", "{home}", 1, -0.5, 1, true));
    }

    @Test
    public void aLiveSoccerEventWithoutAStatsFeedKeepsItsCornersRedCardsAndHalfTimeScore() {
        // A live event with no stats feed: red cards come from HomeRedCard/AwayRedCard and the
        // other scores from RelatedScores.
        Event event = new Gson().fromJson("{\"EventId\":80002,\"SportId\":1,\"Market\":3,\"EventStatusId\":1,\"RBTime\":\"2H 60:00\","
                + "\"HomeTeam\":\"Coral Bay\",\"AwayTeam\":\"Iron Peak\",\"HomeScore\":\"2\",\"AwayScore\":\"1\",\"HomeRedCard\":1,\"AwayRedCard\":0,"
                + "\"Competition\":{\"CompetitionId\":9001,\"CompetitionName\":\"Stub IM League\"},\"EventDate\":\"2026-01-01T15:00:00+00:00\","
                + "\"TotalMarketLineCount\":\"1\",\"LiveStreamingUrl\":[],\"MarketLines\":[],\"Programme\":{},"
                + "\"RelatedScores\":[{\"EventGroupTypeId\":2,\"HomeScore\":5,\"AwayScore\":3},{\"EventGroupTypeId\":8,\"HomeScore\":1,\"AwayScore\":0}]}", Event.class);
        // "5 - 3" comes from the group-2 entry, "1 - 0" from the group-8 entry, and the 1 and 0
        // mirror the home and away red cards.
        assertEquals(new EventsStreamData.FootBallData("5 - 3", 1, 0, 0, 0, "1 - 0"), new IMStreamBuilder(event).createBean().getFootBallData());
    }

    /** Whether the app asked the provider how its pending bet (the first, W1) went, as it polls until it knows. */
    private static boolean confirmed() throws InterruptedException {
        // Polls up to 20 seconds for a status request that names W1, the first wager the server
        // hands out.
        return waitFor(() -> IMRoutes.imRequests("/api/mobile/GetPendingWagerStatus").stream()
                .anyMatch(b -> String.valueOf(b.get("WagerIds")).contains("W1")), 20_000);
    }

    /** Logs in, then taps a match push as the push SDK reports it; the app comes to the front and opens the match. */
    private static FragmentActivity detailFromPush(String user, String eventId) throws Exception {
        // The push is tapped on the already started main screen, and the detail it leads to is
        // built with startNext.
        tapMatchPush(AppTestSupport.startMain(user), eventId);
        return startNext(EventDetailActivity.class);
    }

    /** A tap on the notification of a push (type 2) of an IM match (sportType 3), as the push SDK broadcasts it. */
    private static void tapMatchPush(ActivityController<MainActivity> main, String eventId) throws Exception {
        Bundle extras = new Bundle();
        // Push type "2", with the match in the JSON data: sportType 3, the event id and sportId
        // "1".
        extras.putString("type", "2");
        extras.putString("data", "{\"sportType\":3,\"eid\":\"" + eventId + "\",\"sportId\":\"1\"}");
        // The broadcast is limited to the app's own package, with title and extras set as the push
        // SDK's receiver expects.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MTCommonReceiver.ACTION_NOTIFICATION_CLICKED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(MTCommonReceiver.EXTRA_TITLE, "Coral Bay - Iron Peak").putExtra(MTCommonReceiver.EXTRA_EXTRAS, extras));
        Intent toMain = nextStarted(MainActivity.class);
        // The push must first bring the main screen forward; without that intent no detail can
        // follow.
        assertNotNull("the push brings the main screen to the front", toMain);
        // Delivers the intent to the running main activity as a new intent, as the system would
        // for an activity already on screen.
        main.newIntent(toMain);
    }

    /** Taps the detail's odds button and waits for the single-bet slip. */
    private static BetSingleDialog betOn(FragmentActivity detail, String odds) throws InterruptedException {
        // Taps the first view whose text matches the odds; it must be visible when called.
        AppTestSupport.tap(findText(detail.getWindow().getDecorView(), odds));
        BetSingleDialog[] found = new BetSingleDialog[1];
        assertTrue("the bet slip opens", waitFor(() -> {
            // Keeps the last BetSingleDialog that has a view.
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof BetSingleDialog d && d.getView() != null) found[0] = d;
            return found[0] != null;
        }, 20_000));
        return found[0];
    }
}
