/*
 * Drives the home's B-sports tab under Robolectric against a local server that records each
 * request body by user. Each test first calls sportTab or todayOnTheHome, which log a user in,
 * switch the main screen to the tab and return the resumed fragment. The test then taps menu tabs,
 * filters, the search bar, list rows or router calls. It checks both the match list the fragment's
 * stream adapter holds and the request bodies the server saw for that user. Lists load
 * asynchronously, so every check polls with waitFor until a timeout instead of asserting once.
 * Activities opened by a tap are only recorded by Robolectric, so tests build them from the next
 * started intent.
 */
package com.galvivio.zzsport;

import static com.galvivio.zzsport.SportTestSupport.streamAdapter;
import static com.galvivio.zzsport.SportTestSupport.num;
import static com.galvivio.zzsport.SportTestSupport.find;
import static com.galvivio.zzsport.SportTestSupport.listed;
import static com.galvivio.zzsport.SportTestSupport.rowAt;
import static com.galvivio.zzsport.SportTestSupport.tab;
import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.sport.MainActivity;
import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.event.Event;
import com.galvivio.zzcommon.router.IAppRouter;
import com.galvivio.zzcommon.router.ISportRouter;
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper;
import com.galvivio.zzsport.champion.OutRightDetailActivity;
import com.galvivio.zzsport.champion.OutRightListFragment;
import com.galvivio.zzsport.champion.adapter.OutRightListAdapter;
import com.galvivio.zzsport.champion.vm.OutRightItemViewModel;
import com.galvivio.zzsport.leaguefilter.LeagueFilterActivity;
import com.galvivio.zzsport.newui.stream.SportEventFragmentNew;
import com.galvivio.zzsport.league.LeagueStreamActivity;
import com.galvivio.zzsport.stream.adapter.SItemEvents;
import com.galvivio.zzsport.stream.common.DateFilterPopwindow;
import com.galvivio.zzsport.stream.common.TimeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvivio.zzsport.stream.adapter.SItemLeague;
import com.galvivio.zzsport.stream.adapter.StreamAdapter;
import com.lp.st.processor.router.STRouter;
import com.galvivio.zzsport.result.SportResultActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubserver.SportRoutes;
import stubserver.StubServer;

/**
 * The home's B-sports tab (YJ) against the stand-in provider, whose day has two league matches
 * (Red Lions - Blue Sharks, Green Eagles - Golden Bears) and a cup match (Iron Wolves - Silver Foxes); one league
 * match is in play (Black Hawks), two cup matches are early (Purple Owls in 2 days, Grey Rhinos in 4), and each
 * league has an outright (Stub Premier League Winner, Stub Cup Winner).
 */
@RunWith(RobolectricTestRunner.class)
public class SportListTest {

    /**
     * Replaced in setUp before every test, so no test reads another's recorded requests; reads are
     * also keyed by the user name each test logs in with.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Routes Robolectric's log output to standard out so the app's logs show in the test run.
        ShadowLog.stream = System.out;
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Runs after every test whether it passed or failed, because JUnit always runs @After
        // methods.
        AppTestSupport.finish(server);
    }

    @Test
    public void todayListsTheDaysMatches() throws Exception {
        SportEventFragmentNew sport = todayOnTheHome("list1");
        // Matches when any getList body for this user has type 3 and sportId 1; num turns a
        // missing or non-numeric field into -1, so such a body fails the check instead of
        // throwing.
        assertTrue("the provider is asked for today's football", SportRoutes.yjRequests(server, "list1", "/v1/match/getList")
                .stream().anyMatch(b -> num(b.get("type")) == 3 && num(b.get("sportId")) == 1));
        // containsAll rather than equals, so the order of rows and any further rows in today's
        // list do not matter.
        assertTrue(listed(sport).containsAll(List.of("Red Lions", "Green Eagles", "Iron Wolves")));
    }

    @Test
    public void leagueFilterKeepsOnlyTheChosenLeague() throws Exception {
        // One-element array used as an out-parameter: todayOnTheHome stores the main activity in
        // main[0] so the test can read the intents it starts.
        MainActivity[] main = new MainActivity[1];
        SportEventFragmentNew sport = todayOnTheHome("filter1", main);
        AppTestSupport.tap(sport.requireView().findViewById(R.id.iv_filter_league));
        // Robolectric records the intent instead of launching it, so the filter screen is built by
        // hand from it on the next line.
        Intent intent = shadowOf(main[0]).getNextStartedActivity();
        assertNotNull("the league filter opens", intent);
        ActivityController<LeagueFilterActivity> c = Robolectric.buildActivity(LeagueFilterActivity.class, intent).setup();
        // Adds the controller to AppTestSupport.started, the list that shared helpers such as
        // turnToLandscape search for an activity's controller.
        AppTestSupport.started.add(c);
        View root = c.get().getWindow().getDecorView();
        assertTrue("the provider's leagues are listed", waitFor(() -> findText(root, "Stub Premier League") != null, 20_000));
        // The first getOnSaleLeagues request must carry type 3, the same type today's list request
        // sends.
        assertEquals("asked for today's football leagues", 3,
                num(SportRoutes.yjRequests(server, "filter1", "/v1/match/getOnSaleLeagues").get(0).get("type")));

        // the user leaves out the league: only the cup stays chosen
        AppTestSupport.tap(row(findText(root, "Stub Premier League")));
        // Confirming with the premier league unticked must leave exactly one row, so equals is
        // used here, not containsAll.
        AppTestSupport.tap(root.findViewById(R.id.btnComfirm));
        assertTrue("the list keeps the cup's match only", waitFor(() -> listed(sport).equals(List.of("Iron Wolves")), 20_000));
        List<Map<String, Object>> lists = SportRoutes.yjRequests(server, "filter1", "/v1/match/getList");
        // Only the last getList body is checked, because the earlier ones came from the unfiltered
        // list; it must carry the cup's id "9002" as a one-element list.
        assertEquals("the provider was asked for the cup", List.of("9002"), lists.get(lists.size() - 1).get("leagueIds"));
    }

    @Test
    public void starFollowsAndUnfollowsAMatch() throws Exception {
        SportEventFragmentNew sport = todayOnTheHome("follow1");
        // Searches the stream fragment's view tree for the first RecyclerView whose adapter is a
        // StreamAdapter.
        StreamAdapter adapter = streamAdapter(sport.streamFragment.requireView());
        SItemEvents redLions = null;
        for (Object o : adapter.getData()) {
            // If more than one match has this home team, the last one in the adapter's data is
            // kept.
            if (o instanceof SItemEvents e && "Red Lions".equals(e.getEventItem().getHomeName())) redLions = e;
        }
        assertNotNull(redLions);
        // rowOf scrolls the row into view first, because a row that is not shown has no bound view
        // holder and therefore no star to tap.
        View star = rowOf(sport, redLions).findViewById(R.id.fl_collect);
        AppTestSupport.tap(star);
        // The followed set must equal exactly {"70001"}, so a follow of any other match also fails
        // the check.
        assertTrue("the server records the follow", waitFor(() -> SportRoutes.followed(server, "follow1").equals(Set.of("70001")), 10_000));
        // Besides the server, the match's model in the adapter must also be marked as followed.
        assertTrue(redLions.getEventItem().isCollection());
        AppTestSupport.tap(star);
        // A second tap on the same star must empty the user's followed set.
        assertTrue("the server records the unfollow", waitFor(() -> SportRoutes.followed(server, "follow1").isEmpty(), 10_000));
    }

    @Test
    public void leaguePageListsThatLeaguesMatches() throws Exception {
        MainActivity[] main = new MainActivity[1];
        SportEventFragmentNew sport = todayOnTheHome("league1", main);
        SItemLeague cup = null;
        for (Object o : streamAdapter(sport.streamFragment.requireView()).getData()) {
            // Walks the stream's items for the league header named Stub Cup; its league data is
            // what the league page is started with.
            if (o instanceof SItemLeague l && "Stub Cup".equals(l.getLeagueData().getLeagueName())) cup = l;
        }
        assertNotNull("the list has the cup", cup);
        // the league's page as its callers start it, for today's list (pt 1)
        LeagueStreamActivity.start(main[0], 3, cup.getLeagueData(), 1);
        // The intent LeagueStreamActivity.start handed to the activity is taken back from
        // Robolectric and built into the page.
        ActivityController<LeagueStreamActivity> c = Robolectric.buildActivity(LeagueStreamActivity.class,
                shadowOf(main[0]).getNextStartedActivity()).setup();
        AppTestSupport.started.add(c);
        View root = c.get().getWindow().getDecorView();
        // The list of home teams is rebuilt on every poll, because the page's adapter can be
        // absent until its first load completes.
        assertTrue("the page lists the cup's match only", waitFor(() -> {
            StreamAdapter a = streamAdapter(root);
            List<String> homes = new ArrayList<>();
            if (a != null) for (Object o : a.getData()) if (o instanceof SItemEvents e) homes.add(e.getEventItem().getHomeName());
            return homes.equals(List.of("Iron Wolves"));
        }, 20_000));
        // The league page sends a single leagueId string, unlike the filter's leagueIds list.
        assertTrue("the provider was asked for the cup", SportRoutes.yjRequests(server, "league1", "/v1/match/getList")
                .stream().anyMatch(b -> "9002".equals(b.get("leagueId"))));
        assertTrue("the page shows the league", findText(root, "Stub Cup") != null);
    }

    @Test
    public void championTabListsOutrightsAndOpensOne() throws Exception {
        // Only the menu is needed here, so the main activity goes into an array that is thrown
        // away.
        SportEventFragmentNew sport = sportTab("champ1", new MainActivity[1]);
        AppTestSupport.tap(tab(sport, "Champion").view);
        List<OutRightItemViewModel> rows = new ArrayList<>();
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("the outrights are listed", waitFor(() -> {
            rows.clear();
            // The outright list fragment is looked up by its class's simple name as tag; it is
            // null until the Champion tab has attached it.
            Fragment f = sport.getChildFragmentManager().findFragmentByTag(OutRightListFragment.class.getSimpleName());
            // The RecyclerView is kept in list[0] so the tap below can scroll to the cup's row.
            RecyclerView rv = list[0] = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView);
            if (rv != null && rv.getAdapter() instanceof OutRightListAdapter a) {
                for (Object o : a.getData()) if (o instanceof OutRightItemViewModel m) rows.add(m);
            }
            // Exactly two outrights are expected, one for each league.
            return rows.size() == 2;
        }, 20_000));
        assertTrue("the provider is asked for football's outrights", SportRoutes.yjRequests(server, "champ1", "/v1/match/getList")
                .stream().anyMatch(b -> num(b.get("type")) == 7 && num(b.get("sportId")) == 1 && Boolean.TRUE.equals(b.get("isOutright"))));
        OutRightItemViewModel cup = rows.stream().filter(r -> "Stub Cup Winner".equals(r.getLeagueName().get())).findFirst().orElseThrow();
        assertEquals("its selections are counted", "2", cup.getPlayCount().get());
        // The cup's position in the adapter's data locates its row; rowAt scrolls to that position
        // before returning the row.
        AppTestSupport.tap(rowAt(list[0], ((OutRightListAdapter) list[0].getAdapter()).getData().indexOf(cup)));
        // The tap only records the start intent, so AppTestSupport.startNext launches the detail
        // activity from it.
        OutRightDetailActivity detail = AppTestSupport.startNext(OutRightDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertNotNull("the detail shows the outright", findText(root, "Stub Cup Winner"));
        assertTrue("and who may win it", waitFor(() -> findText(root, "Iron Wolves") != null && findText(root, "Silver Foxes") != null, 10_000));
    }

    @Test
    public void searchBoxListsTheMatchesFound() throws Exception {
        SportEventFragmentNew sport = todayOnTheHome("search1");
        View root = sport.requireView();
        EditText box = root.findViewById(R.id.etSearch);
        View hint = root.findViewById(R.id.tvHintStatic);
        // The box opens from a tap on the static hint; the search bar then has to animate into its
        // open state.
        AppTestSupport.tap(hint);
        // The box counts as open only when it is visible with a non-zero width, the clear button
        // is shown and the hint is hidden.
        assertTrue("a tap on the search bar opens the box", searchBarSettles(sport, () -> box.isShown() && box.getWidth() > 0
                && root.findViewById(R.id.ivClear).isShown() && !hint.isShown()));
        search(box, "wolves");
        assertTrue("the list holds the match found", waitFor(() -> listed(sport).equals(List.of("Iron Wolves")), 20_000));
        assertEquals("the provider was asked for the text", "wolves",
                SportRoutes.yjRequests(server, "search1", "/v1/match/queryMatchByRecommend").get(0).get("recommend"));
        search(box, "zebras");
        // The empty-result view lives in the stream fragment, not in the search bar's view.
        View empty = sport.streamFragment.requireView().findViewById(R.id.llSearchEmpty);
        assertTrue("nothing found: the list says so", waitFor(() -> empty.getVisibility() == View.VISIBLE, 20_000));
        AppTestSupport.tap(root.findViewById(R.id.ivClear));
        assertTrue("the clear button closes the box to its hint", searchBarSettles(sport, () -> hint.isShown() && !box.isShown()));
        // Clearing must also empty the box, so that the next open starts from an empty query.
        assertEquals("", box.getText().toString());
        // Both conditions must hold together: the empty view is gone and today's three home teams
        // are listed again.
        assertTrue("the whole list comes back", waitFor(() -> empty.getVisibility() != View.VISIBLE
                && listed(sport).containsAll(List.of("Red Lions", "Green Eagles", "Iron Wolves")), 20_000));
    }

    /** Types the text into the box and presses the keyboard's search key, as the soft keyboard does. */
    private static void search(EditText box, String text) {
        // Uses the connection a soft keyboard would get, so the commit and the editor action go
        // through the EditText's own input handling and listeners.
        InputConnection keyboard = box.onCreateInputConnection(new EditorInfo());
        // Selecting the whole text first makes the commit replace it; "zebras" typed after
        // "wolves" gives "zebras", not "wolveszebras".
        keyboard.setSelection(0, box.length());
        keyboard.commitText(text, 1);
        // The search is sent only with this search action; committing text alone does not send a
        // request.
        keyboard.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Lets the search bar's MotionLayout move until the condition holds: on a phone each frame it draws
     * steps its transition, and this test host, drawing no frames, leaves that to the test.
     */
    private static boolean searchBarSettles(SportEventFragmentNew sport, BooleanSupplier done) throws InterruptedException {
        View bar = sport.requireView().findViewById(R.id.searchBar);
        // The bitmap is 1x1 because nothing drawn is read; only the draw call matters, since it
        // moves the MotionLayout one frame.
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        return waitFor(() -> {
            // Draws the bar once per poll, so the transition moves forward until the condition
            // holds or five seconds pass.
            bar.draw(frame);
            return done.getAsBoolean();
        }, 5_000);
    }

    @Test
    public void recommendedLeagueSearchesItsMatches() throws Exception {
        SportEventFragmentNew sport = todayOnTheHome("search2");
        RecyclerView bar = sport.requireView().findViewById(R.id.leagueBar);
        // The menu must list exactly two keywords before position 1 is used.
        assertTrue("the menu offers the server's keywords", waitFor(() -> bar.getAdapter() != null && bar.getAdapter().getItemCount() == 2, 10_000));
        View chip = rowAt(bar, 1);
        assertEquals("Stub Cup", ((TextView) chip.findViewById(R.id.tvName)).getText().toString());
        AppTestSupport.tap(chip);
        EditText box = sport.requireView().findViewById(R.id.etSearch);
        // After the chip is tapped, the keyword bar hides and the box opens, again by drawing the
        // search bar's frames.
        assertTrue("the box opens with the league's name", searchBarSettles(sport, () -> box.isShown() && !bar.isShown()));
        assertEquals("Stub Cup", box.getText().toString());
        // Size 3 together with containsAll means exactly these three matches in any order, the
        // cup's match today and its two early ones.
        assertTrue("the list holds the league's matches, today's and early ones", waitFor(() -> listed(sport).size() == 3
                && listed(sport).containsAll(List.of("Iron Wolves", "Purple Owls", "Grey Rhinos")), 20_000));
    }

    @Test
    public void inPlayAndEarlyTabsListTheirMatches() throws Exception {
        SportEventFragmentNew sport = sportTab("tabs1", new MainActivity[1]);
        AppTestSupport.tap(tab(sport, "In-Play").view);
        // Equals means the in-play list holds only the running match.
        assertTrue("in play: the running match", waitFor(() -> listed(sport).equals(List.of("Black Hawks")), 20_000));
        AppTestSupport.tap(tab(sport, "Early").view);
        // Equals also checks the order: the match in two days comes before the one in four.
        assertTrue("early: the coming days' matches", waitFor(() -> listed(sport).equals(List.of("Purple Owls", "Grey Rhinos")), 20_000));
        List<Integer> types = new ArrayList<>();
        for (Map<String, Object> b : SportRoutes.yjRequests(server, "tabs1", "/v1/match/getList")) types.add(num(b.get("type")));
        // Types 1 and 4 must both appear in the getList bodies; other types, such as today's, may
        // appear as well.
        assertTrue("the provider was asked for in-play and early lists", types.containsAll(List.of(1, 4)));
    }

    @Test
    public void dateFilterKeepsThatDaysMatches() throws Exception {
        SportEventFragmentNew sport = sportTab("date1", new MainActivity[1]);
        AppTestSupport.tap(tab(sport, "Early").view);
        assertTrue(waitFor(() -> listed(sport).size() == 2, 20_000));
        AppTestSupport.tap(sport.requireView().findViewById(R.id.iv_filter_date));
        // The date filter is a popup, not an activity, so it is taken from the application's most
        // recent popup window.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the date filter opens", pop instanceof DateFilterPopwindow && pop.isShowing());
        RecyclerView days = pop.getContentView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) days.getAdapter();
        int in4 = -1;
        // Scans every day the popup offers; if several have getD() equal to 4, the last one wins.
        for (int i = 0; i < a.getData().size(); i++) if (((TimeModel) a.getData().get(i)).getD() == 4) in4 = i;
        // Index 0 is excluded as well, so the check also fails if the day offered four days ahead
        // is the first entry.
        assertTrue("four days ahead is offered", in4 > 0);
        AppTestSupport.tap(rowAt(days, in4));
        assertTrue("the list keeps that day's match", waitFor(() -> listed(sport).equals(List.of("Grey Rhinos")), 20_000));
        List<Map<String, Object>> lists = SportRoutes.yjRequests(server, "date1", "/v1/match/getList");
        // Only the last getList body is checked, the one made after the day was picked; its
        // beginTime must be a number.
        assertTrue("the provider was asked for that day", lists.get(lists.size() - 1).get("beginTime") instanceof Number);
        // Picking a day must also close the popup.
        assertTrue(!pop.isShowing());
    }

    @Test
    public void routerOpensAnOutrightByItsEventId() throws Exception {
        AppTestSupport.startMain("champ2");
        // as the lucky wheel's prize link does, first with an event the provider does not sell
        STRouter.service(ISportRouter.class).startOutRightDetailActivity(3, 1, "446384");
        // The router is expected to refuse the unknown id with this toast text and open no detail
        // activity.
        assertTrue("an unknown event is refused", waitFor(() -> "EventId Not Found".equals(ShadowToast.getTextOfLatestToast()), 20_000));
        // The same call with an id the server knows must open the detail activity.
        STRouter.service(ISportRouter.class).startOutRightDetailActivity(3, 1, "80002");
        OutRightDetailActivity detail = AppTestSupport.startNext(OutRightDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertNotNull(findText(root, "Stub Cup Winner"));
        assertTrue(waitFor(() -> findText(root, "Iron Wolves") != null, 10_000));
    }

    // ---- helpers ----

    /** The shown row of the sport tab's match list that holds the item, scrolled to. */
    private static View rowOf(SportEventFragmentNew sport, Object item) throws InterruptedException {
        StreamAdapter adapter = streamAdapter(sport.streamFragment.requireView());
        // Scrolls to the item's position in the adapter's data, so the returned row is bound and
        // shown.
        return rowAt(adapter.getRecyclerView(), adapter.getData().indexOf(item));
    }

    /** The row of the list a view is in. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // Returns the direct child of the RecyclerView, so a tap lands on the row's own click
        // handler instead of the inner view that was found.
        return v;
    }

    /** P21: the native results screen, as its callers open it, draws its day's results (its content is Compose). */
    @Test
    public void matchResultsScreenListsTheResults() throws Exception {
        AppTestSupport.startMain("result1");
        STRouter.service(ISportRouter.class).startMatchResult();
        SportResultActivity results = AppTestSupport.startNext(SportResultActivity.class);
        // The check passes once this exact text appears in the Compose semantics of the results
        // screen.
        assertTrue("the results are listed", waitFor(() -> composed(results.getWindow().getDecorView()).contains("柏林赫塔"), 20_000));
    }

    /** The texts that the Compose views under root show. */
    private static String composed(View root) {
        // A Compose host view exposes its semantics tree; its nodes stand in for the views that
        // the rest of the method walks.
        if (root instanceof ViewRootForTest compose) {
            StringBuilder texts = new StringBuilder();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), true, false)) {
                // Each node's configuration string contains its text properties, which is what the
                // contains check in the test searches.
                texts.append(node.getConfig()).append('\n');
            }
            return texts.toString();
        }
        StringBuilder texts = new StringBuilder();
        // Views that are not Compose hosts are searched through their children recursively; a leaf
        // view adds nothing.
        if (root instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) texts.append(composed(g.getChildAt(i)));
        }
        return texts.toString();
    }

    private SportEventFragmentNew todayOnTheHome(String user) throws Exception {
        return todayOnTheHome(user, new MainActivity[1]);
    }

    /** Logs in, opens the main screen and its B-sports tab, and taps "Today" in the tab's menu. */
    private SportEventFragmentNew todayOnTheHome(String user, MainActivity[] main) throws Exception {
        SportEventFragmentNew sport = sportTab(user, main);
        AppTestSupport.tap(tab(sport, "Today").view);
        // Red Lions is today's match, so its row shows that the Today list has loaded and the
        // switch from the default tab is done.
        assertTrue("today's matches are listed", waitFor(() -> listed(sport).contains("Red Lions"), 20_000));
        return sport;
    }

    /** Logs in, opens the main screen and its B-sports tab once the tab's menu counts are in. */
    private SportEventFragmentNew sportTab(String user, MainActivity[] main) throws Exception {
        ActivityController<MainActivity> mc = AppTestSupport.startMain(user);
        // signed in to the provider, as the app's launch does (an earlier test's provider token is stale)
        AppTestSupport.await(YJLoginHelper.getInstance().checkLoginB());
        main[0] = mc.get();
        // Switches the home to the B-sports tab through the router, as the app does itself.
        STRouter.service(IAppRouter.class).sportTab(new Event.SportTabEventNew("B_sports"));
        SportEventFragmentNew[] found = new SportEventFragmentNew[1];
        assertTrue("the home shows the B-sports tab", waitFor(() -> {
            // sportBusiness 3 selects the B-sports fragment; find searches nested child fragment
            // managers too.
            found[0] = find(main[0].getSupportFragmentManager(), 3);
            // The fragment must also be resumed before its views are used.
            return found[0] != null && found[0].isResumed();
        }, 20_000));
        // The statistical request that loads the menu counts marks the tab as loaded; tests wait
        // for it before tapping the menu.
        assertTrue("the menu counts are asked", waitFor(() -> !SportRoutes.yjRequests(server, user, "/v1/match/statistical").isEmpty(), 20_000));
        return found[0];
    }
}
