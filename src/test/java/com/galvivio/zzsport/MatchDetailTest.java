/*
 * Robolectric tests that open a match's detail screen against a StubServer, then drive it by
 * tapping views and polling with waitFor until the expected text, fragment, URL or server record
 * appears. Each test signs in under its own user key, and the server's per-user logs (yjRequests,
 * plansAsked, followedAnchors) are read back with that same key. The recursive helpers walk the
 * decor view tree depth first and return the first shown match, so child order decides which view
 * a test taps. Parlay picks are read from the MultipleRepository singleton, which keeps its state
 * outside the activity.
 */
package com.galvivio.zzsport;

import static com.galvivio.zzsport.SportTestSupport.openDetail;
import static com.galvivio.testsupport.AppTestSupport.await;
import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.nextStarted;
import static com.galvivio.testsupport.AppTestSupport.startNext;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.sport.MainActivity;
import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.event.Event;
import com.galvivio.zzcommon.router.IAppRouter;
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository;
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam;
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean;
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper;
import com.galvivio.zzsport.detail.EventDetailActivity;
import com.galvivio.zzsport.detail.fragment.VideoFragment;
import com.galvivio.zzsport.detail.fragment.NestWebViewFragment;
import com.galvivio.zzsport.stream.adapter.SItemEvents;
import com.galvivio.zzsport.stream.adapter.StreamAdapter;
import com.galvivio.zzsport.detail.fragment.odds.recycleview.EventOddAdapter;
import com.galvivio.zzsportbet.single.BetSingleDialog;
import com.lp.st.processor.router.STRouter;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubserver.AppRoutes;
import stubserver.LiveRoutes;
import stubserver.SportDetailRoutes;
import stubserver.SportRoutes;
import stubserver.StubServer;

/**
 * A match's detail (B sports) against the stand-in provider: its odds markets and a pick from them.
 * The stand-in's second match is Green Eagles - Golden Bears, 1x2 at 2.10 / 3.20 / 3.30.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {

    /**
     * Created in setUp and released in tearDown, so each test gets a fresh server and its own
     * request logs.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Sends android.util.Log output to standard out, so the app's logs appear beside a failing
        // test.
        ShadowLog.stream = System.out;
        // The server must be running before any activity opens, because the screens request data
        // as soon as they are created.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.finish(server);
    }

    @Test
    public void pickingADrawOnTheDetailOpensTheBetSlip() throws Exception {
        // The first argument is also the key under which the test later looks up the provider
        // requests made for it.
        FragmentActivity detail = openDetail("odds1", "70002");
        View root = detail.getWindow().getDecorView();
        // A one-element array lets the polling lambda hand back the view it found, since a lambda
        // may only capture effectively final locals.
        TextView[] draw = new TextView[1];
        // The draw is captured inside the condition, but the wait only ends once all three 1x2
        // prices (2.10, 3.20, 3.30) are shown at the same time.
        assertTrue("the detail lists the 1x2 market's odds", waitFor(() -> (draw[0] = odds(root, 3.20)) != null
                && odds(root, 2.10) != null && odds(root, 3.30) != null, 20_000));
        AppTestSupport.tap(draw[0]);
        BetSingleDialog[] found = new BetSingleDialog[1];
        // The loop keeps the last BetSingleDialog whose view exists; a dialog whose view is still
        // null has not been created yet and is skipped.
        assertTrue("the bet slip opens on the draw of the match", waitFor(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof BetSingleDialog d && d.getView() != null) found[0] = d;
            }
            // The slip must show the outcome name, its price and the market name together, not
            // only appear.
            return found[0] != null && findText(found[0].requireView(), "Draw") != null
                    && findText(found[0].requireView(), "3.20") != null && findText(found[0].requireView(), "1x2") != null;
        }, 20_000));
        // matchId goes through String.valueOf, so the check passes whether the body parsed it as a
        // number or as a string.
        assertTrue("the provider was asked for the match", SportRoutes.yjRequests(server, "odds1", "/v1/match/getMatchDetail")
                .stream().anyMatch(b -> "70002".equals(String.valueOf(b.get("matchId")))));
    }

    @Test
    public void otherMarketsBelowTheFirstCanBePicked() throws Exception {
        FragmentActivity detail = openDetail("odds2", "70002");
        View root = detail.getWindow().getDecorView();
        assertTrue("the 1x2 market is listed", waitFor(() -> odds(root, 3.20) != null, 20_000));
        // Only a shown RecyclerView backed by EventOddAdapter qualifies, so a hidden market tab's
        // list is never scrolled.
        RecyclerView list = oddsList(root);
        // RecyclerView binds views only for rows on screen, so the test scrolls to the last market
        // before it looks for the over/under price.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TextView[] over = new TextView[1];
        assertTrue("scrolling down shows the over/under market", waitFor(() -> (over[0] = odds(root, 1.95)) != null, 10_000));
        AppTestSupport.tap(over[0]);
        // slip waits up to 20 s itself and fails the test if no dialog with a view appears.
        BetSingleDialog d = slip(detail);
        assertTrue("the slip shows the over at 1.95", waitFor(() -> findText(d.requireView(), "1.95") != null
                && findText(d.requireView(), "Over") != null, 10_000));
    }

    @Test
    public void inParlayModeTheDetailsPicksGoToTheParlaySlipOnePerMatch() throws Exception {
        MainActivity main = AppTestSupport.startMain("parlay1").get();
        // await blocks until the sign-in check completes, before the sport tab is switched to.
        await(YJLoginHelper.getInstance().checkLoginB());
        // Goes through the router the way the app switches tabs, instead of tapping the home
        // screen's tab bar.
        STRouter.service(IAppRouter.class).sportTab(new Event.SportTabEventNew("B_sports"));
        View home = main.getWindow().getDecorView();
        TextView[] found = new TextView[1];
        assertTrue("the sport tab offers parlays", waitFor(() -> (found[0] = findText(home, "Parlay")) != null, 20_000));
        AppTestSupport.tap(found[0]);
        StreamAdapter[] list = new StreamAdapter[1];
        // -1 means the match has not been found yet; the wait ends once a row index is stored.
        int[] row = {-1};
        assertTrue("the parlay list holds the day's matches", waitFor(() -> {
            // The adapter is looked up again on every poll, because the parlay list may only be
            // created or filled after the Parlay tap.
            list[0] = streamList(home);
            for (int i = 0; list[0] != null && i < list[0].getData().size(); i++) {
                // Only rows of pt 3, the same provider type the repository uses, with Green Eagles
                // at home count; if several match, the last index wins.
                if (list[0].getData().get(i) instanceof SItemEvents e && e.getPt() == 3
                        && "Green Eagles".equals(e.getEventItem().getHomeName())) row[0] = i;
            }
            return row[0] >= 0;
        }, 20_000));
        assertTrue("the provider was asked for parlays", SportRoutes.yjRequests(server, "parlay1", "/v1/match/getList")
                .stream().anyMatch(b -> b.get("type") instanceof Number n && n.intValue() == 2));
        AppTestSupport.tap(SportTestSupport.rowAt(list[0].getRecyclerView(), row[0]));
        FragmentActivity detail = startNext(EventDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertTrue(waitFor(() -> (found[0] = odds(root, 3.20)) != null, 20_000));
        AppTestSupport.tap(found[0]);
        // The tap goes to the parlay repository, not to a dialog: it must then hold exactly one
        // pick, priced 3.20.
        assertTrue("the draw joins the parlay slip", waitFor(() -> picks().size() == 1 && picks().get(0).getOdd() == 3.20, 10_000));
        // a second pick of the same match takes the first one's place, further down the markets
        RecyclerView markets = oddsList(root);
        markets.scrollToPosition(markets.getAdapter().getItemCount() - 1);
        assertTrue(waitFor(() -> (found[0] = odds(root, 1.95)) != null, 10_000));
        AppTestSupport.tap(found[0]);
        // Still exactly one pick, now at 1.95, so a second pick from the same match replaces the
        // first instead of adding a leg.
        assertTrue("the over replaces the draw", waitFor(() -> picks().size() == 1 && picks().get(0).getOdd() == 1.95, 10_000));
        // Counting every BetSingleDialog in the activity's fragment manager shows the taps never
        // opened the single-bet slip.
        assertEquals("no single-bet slip opens in parlay mode", 0, detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BetSingleDialog).count());
    }

    @Test
    public void planTabListsTheExpertsPlansOnTheMatch() throws Exception {
        FragmentActivity detail = openDetail("plan1", "70002");
        View root = detail.getWindow().getDecorView();
        AppTestSupport.tap(detail.findViewById(R.id.tabPlan));
        assertTrue("the plan tab shows the expert's plan on this match", waitFor(() -> findText(root, "Stub Expert") != null
                && findText(root, "Green Eagles to beat Golden Bears") != null, 20_000));
        // The first plan request the server logged for this user must name match 70002.
        assertEquals("70002", SportDetailRoutes.plansAsked(server, "plan1").get(0));
    }

    @Test
    public void dataTabOpensTheMatchsAnalysisPage() throws Exception {
        FragmentActivity detail = openDetail("data1", "70002");
        AppTestSupport.tap(detail.findViewById(R.id.tabData));
        String[] url = new String[1];
        assertTrue("the data tab loads the match's analysis page", waitFor(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                // The Robolectric shadow of the WebView reports the last URL loaded into it;
                // fragments whose webView is still null are passed over.
                if (f instanceof NestWebViewFragment w && w.webView != null) url[0] = shadowOf(w.webView).getLastLoadedUrl();
            }
            return url[0] != null;
        }, 20_000));
        // The URL is also the assertion message, so a failure shows what was loaded; the host
        // prefix and the path with the match id are checked separately.
        assertTrue(url[0], url[0].startsWith("http://127.0.0.1:8080/h5/") && url[0].endsWith("/newSport/match-data/b?matchId=70002"));
    }

    @Test
    public void moreAnchorsTabListsAnotherMatchsAnchorAndOpensItsDetail() throws Exception {
        // The anchor is published on match 70001 before the detail of 70002 opens, so it can only
        // reach the tab as another match's anchor.
        AppRoutes.publishSportAnchor(server, 11, "Anchor Amy", "70001", "Red Lions", "Blue Sharks",
                "Stub Premier League", true, System.currentTimeMillis(), true);
        FragmentActivity detail = openDetail("anchors1", "70002");
        View root = detail.getWindow().getDecorView();
        AppTestSupport.tap(detail.findViewById(R.id.tabLive));
        TextView[] amy = new TextView[1];
        assertTrue("the tab lists the plaza's anchor of another match", waitFor(() -> (amy[0] = findText(root, "Anchor Amy")) != null, 20_000));
        View row = amy[0];
        while (row.findViewById(R.id.tvHomeName) == null) row = (View) row.getParent();
        assertEquals("Red Lions", ((TextView) row.findViewById(R.id.tvHomeName)).getText().toString());
        assertEquals("Blue Sharks", ((TextView) row.findViewById(R.id.tvAwayName)).getText().toString());
        AppTestSupport.tap(amy[0]);
        // nextStarted returns the intent of the next started EventDetailActivity; the match and
        // the anchor travel in it as a serialized DetailParam.
        DetailParam opened = (DetailParam) nextStarted(EventDetailActivity.class).getSerializableExtra("extra_detail_param");
        assertEquals("70001", opened.getEventId());
        // 11 is the host id given to publishSportAnchor above.
        assertEquals(11, opened.getHostId());
    }

    @Test
    public void followingTheMatchsAnchorIsKeptByTheServer() throws Exception {
        // This time the anchor is on the opened match itself, so the detail's live page can take
        // it as its current host.
        AppRoutes.publishSportAnchor(server, 11, "Anchor Amy", "70002", "Green Eagles", "Golden Bears",
                "Stub Premier League", true, System.currentTimeMillis(), true);
        EventDetailActivity detail = (EventDetailActivity) openDetail("anchorfan1", "70002");
        View follow = detail.findViewById(R.id.llAnchorSubBtn);
        // Both are required: the live page must report host 11, and the follow button must be
        // shown with its label.
        assertTrue("the detail offers to follow the match's anchor", waitFor(() -> detail.getLivePage().getCurrentHostId() == 11
                && follow.isShown() && findText(follow, "订阅") != null, 20_000));
        AppTestSupport.tap(follow);
        // The follow list must be exactly [11], with no duplicate and no other anchor.
        assertTrue("the server keeps the follow", waitFor(() -> LiveRoutes.followedAnchors(server, "anchorfan1").equals(List.of(11)), 10_000));
    }

    @Test
    public void inPlayMatchsLiveStatsShowBesideItsFullScreenVideo() throws Exception {
        // Match 70004 is the one this test uses as in play.
        EventDetailActivity detail = (EventDetailActivity) openDetail("stats1", "70004");
        assertTrue("the in-play match offers its video panel", waitFor(() ->
                detail.getVideoAnimViewControl().getScrollFragment().stream().anyMatch(f -> f instanceof VideoFragment), 20_000));
        AppTestSupport.tap(detail.findViewById(R.id.ivVideo));
        // findFirst().get() cannot come up empty here, because the wait above ended only once a
        // VideoFragment was in the list.
        VideoFragment video = (VideoFragment) detail.getVideoAnimViewControl().getScrollFragment().stream()
                .filter(f -> f instanceof VideoFragment).findFirst().get();
        assertTrue("the video panel opens", waitFor(() -> video.getView() != null, 10_000));
        // The panel is switched to landscape before tv_realtime is tapped, so the statistics are
        // checked in full screen.
        SportTestSupport.turnToLandscape(detail); // full screen
        AppTestSupport.tap(video.requireView().findViewById(R.id.tv_realtime));
        View root = detail.getWindow().getDecorView();
        // Home/away pairs for attacks, dangerous attacks, control, corners and yellow cards, in
        // the same order as the expected list below.
        int[] ids = {R.id.tvAttackHome, R.id.tvAttackAway, R.id.tvDangerAttackHome, R.id.tvDangerAttackAway, R.id.tvControlHome,
                R.id.tvControlAway, R.id.tvHomeCorner, R.id.tvAwayCorner, R.id.tvHomeYellow, R.id.tvAwayYellow};
        List<String> shown = new java.util.ArrayList<>();
        assertTrue("the live panel shows the match's statistics from the feed and its record", waitFor(() -> {
            shown.clear();
            // A view that is missing, hidden or not a TextView adds null, so the comparison keeps
            // failing until all ten values are shown.
            for (int id : ids) shown.add(root.findViewById(id) instanceof TextView t && t.isShown() ? t.getText().toString() : null);
            return shown.equals(List.of("38", "27", "17", "9", "58%", "42%", "3", "1", "1", "2"));
        }, 20_000));
    }

    // ---- helpers ----

    /** The shown page's list of matches. */
    private static StreamAdapter streamList(View v) {
        // Requires a shown, non-empty list, so hidden pages and lists still loading are skipped
        // and the search goes on.
        if (v instanceof RecyclerView rv && rv.getAdapter() instanceof StreamAdapter a && rv.isShown() && a.getItemCount() > 0) return a;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                StreamAdapter a = streamList(g.getChildAt(i));
                if (a != null) return a;
            }
        }
        return null;
    }

    private static List<BetEventBean> picks() {
        // The parlay picks that the repository holds for provider type 3.
        return MultipleRepository.getInstance().getMultipleList(3);
    }

    /** The detail's odds list (the shown page of the market tabs). */
    private static RecyclerView oddsList(View v) {
        if (v instanceof RecyclerView rv && rv.getAdapter() instanceof EventOddAdapter && rv.isShown()) return rv;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = oddsList(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The bet slip opened over the activity. */
    private static BetSingleDialog slip(FragmentActivity a) throws InterruptedException {
        BetSingleDialog[] found = new BetSingleDialog[1];
        assertTrue("the bet slip opens", waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof BetSingleDialog d && d.getView() != null) found[0] = d;
            }
            return found[0] != null;
        }, 20_000));
        return found[0];
    }

    /** A text view showing the given odds. */
    private static TextView odds(View v, double value) {
        if (v instanceof TextView tv && v.isShown()) {
            try {
                // The @ sign and surrounding spaces are stripped before parsing, so a label
                // "@3.20" matches 3.20; the 1e-6 tolerance absorbs double rounding.
                if (Math.abs(Double.parseDouble(tv.getText().toString().replace("@", "").trim()) - value) < 1e-6) return tv;
            } catch (NumberFormatException ignored) {
                // not a number
            }
        }
        // A match in this view returns at once; otherwise the children are searched in order.
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = odds(g.getChildAt(i), value);
                if (t != null) return t;
            }
        }
        return null;
    }
}
