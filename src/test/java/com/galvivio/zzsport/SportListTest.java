package com.galvivio.zzsport;

import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.sport.MainActivity;
import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.event.Event;
import com.galvivio.zzcommon.router.IAppRouter;
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper;
import com.galvivio.zzsport.leaguefilter.LeagueFilterActivity;
import com.galvivio.zzsport.newui.stream.SportEventFragmentNew;
import com.galvivio.zzsport.league.LeagueStreamActivity;
import com.galvivio.zzsport.stream.adapter.SItemEvents;
import com.galvivio.zzsport.stream.adapter.SItemLeague;
import com.galvivio.zzsport.stream.adapter.StreamAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.SportRoutes;
import stubserver.StubServer;

/**
 * The home's B-sports tab (YJ) against the stand-in provider, whose day has two league matches
 * (Red Lions - Blue Sharks, Green Eagles - Golden Bears) and a cup match (Iron Wolves - Silver Foxes).
 */
@RunWith(RobolectricTestRunner.class)
public class SportListTest {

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
    public void todayListsTheDaysMatches() throws Exception {
        SportEventFragmentNew sport = todayOnTheHome("list1");
        assertTrue("the provider is asked for today's football", SportRoutes.yjRequests(server, "list1", "/v1/match/getList")
                .stream().anyMatch(b -> num(b.get("type")) == 3 && num(b.get("sportId")) == 1));
        assertTrue(listed(sport).containsAll(List.of("Red Lions", "Green Eagles", "Iron Wolves")));
    }

    @Test
    public void leagueFilterKeepsOnlyTheChosenLeague() throws Exception {
        MainActivity[] main = new MainActivity[1];
        SportEventFragmentNew sport = todayOnTheHome("filter1", main);
        sport.requireView().findViewById(R.id.iv_filter_league).performClick();
        Intent intent = shadowOf(main[0]).getNextStartedActivity();
        assertNotNull("the league filter opens", intent);
        ActivityController<LeagueFilterActivity> c = Robolectric.buildActivity(LeagueFilterActivity.class, intent).setup();
        AppTestSupport.started.add(c);
        View root = c.get().getWindow().getDecorView();
        assertTrue("the provider's leagues are listed", waitFor(() -> findText(root, "Stub Premier League") != null, 20_000));
        assertEquals("asked for today's football leagues", 3,
                num(SportRoutes.yjRequests(server, "filter1", "/v1/match/getOnSaleLeagues").get(0).get("type")));

        // the user leaves out the league: only the cup stays chosen
        row(findText(root, "Stub Premier League")).performClick();
        root.findViewById(R.id.btnComfirm).performClick();
        assertTrue("the list keeps the cup's match only", waitFor(() -> listed(sport).equals(List.of("Iron Wolves")), 20_000));
        List<Map<String, Object>> lists = SportRoutes.yjRequests(server, "filter1", "/v1/match/getList");
        assertEquals("the provider was asked for the cup", List.of("9002"), lists.get(lists.size() - 1).get("leagueIds"));
    }

    @Test
    public void starFollowsAndUnfollowsAMatch() throws Exception {
        SportEventFragmentNew sport = todayOnTheHome("follow1");
        StreamAdapter adapter = (StreamAdapter) ((RecyclerView) sport.streamFragment.requireView()
                .findViewById(R.id.recyclerViewStream)).getAdapter();
        SItemEvents redLions = null;
        for (Object o : adapter.getData()) {
            if (o instanceof SItemEvents e && "Red Lions".equals(e.getEventItem().getHomeName())) redLions = e;
        }
        assertNotNull(redLions);
        // what a tap on the row's star does (the home gives the list no height on the test's screen)
        adapter.clickCollect(redLions);
        assertTrue("the server records the follow", waitFor(() -> SportRoutes.followed(server, "follow1").equals(Set.of("70001")), 10_000));
        assertTrue(redLions.getEventItem().isCollection());
        adapter.clickCollect(redLions);
        assertTrue("the server records the unfollow", waitFor(() -> SportRoutes.followed(server, "follow1").isEmpty(), 10_000));
    }

    @Test
    public void leaguePageListsThatLeaguesMatches() throws Exception {
        MainActivity[] main = new MainActivity[1];
        SportEventFragmentNew sport = todayOnTheHome("league1", main);
        SItemLeague cup = null;
        for (Object o : streamAdapter(sport.streamFragment.requireView()).getData()) {
            if (o instanceof SItemLeague l && "Stub Cup".equals(l.getLeagueData().getLeagueName())) cup = l;
        }
        assertNotNull("the list has the cup", cup);
        // the league's page as its callers start it, for today's list (pt 1)
        LeagueStreamActivity.start(main[0], 3, cup.getLeagueData(), 1);
        ActivityController<LeagueStreamActivity> c = Robolectric.buildActivity(LeagueStreamActivity.class,
                shadowOf(main[0]).getNextStartedActivity()).setup();
        AppTestSupport.started.add(c);
        View root = c.get().getWindow().getDecorView();
        assertTrue("the page lists the cup's match only", waitFor(() -> {
            StreamAdapter a = streamAdapter(root);
            List<String> homes = new ArrayList<>();
            if (a != null) for (Object o : a.getData()) if (o instanceof SItemEvents e) homes.add(e.getEventItem().getHomeName());
            return homes.equals(List.of("Iron Wolves"));
        }, 20_000));
        assertTrue("the provider was asked for the cup", SportRoutes.yjRequests(server, "league1", "/v1/match/getList")
                .stream().anyMatch(b -> "9002".equals(b.get("leagueId"))));
        assertTrue("the page shows the league", findText(root, "Stub Cup") != null);
    }

    // ---- helpers ----

    private static StreamAdapter streamAdapter(View v) {
        if (v instanceof RecyclerView rv && rv.getAdapter() instanceof StreamAdapter a) return a;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                StreamAdapter a = streamAdapter(g.getChildAt(i));
                if (a != null) return a;
            }
        }
        return null;
    }

    private static int num(Object v) {
        return v instanceof Number n ? n.intValue() : -1;
    }

    /** The row of the list a view is in. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The home teams of the matches the sport tab's list holds. */
    private static List<String> listed(SportEventFragmentNew sport) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = sport.streamFragment.requireView().findViewById(R.id.recyclerViewStream);
        if (rv.getAdapter() instanceof com.galvivio.zzsport.stream.adapter.StreamAdapter a) {
            for (Object o : a.getData()) if (o instanceof SItemEvents e) out.add(e.getEventItem().getHomeName());
        }
        return out;
    }

    private SportEventFragmentNew todayOnTheHome(String user) throws Exception {
        return todayOnTheHome(user, new MainActivity[1]);
    }

    /** Logs in, opens the main screen and its B-sports tab, and taps "Today" in the tab's menu. */
    private SportEventFragmentNew todayOnTheHome(String user, MainActivity[] main) throws Exception {
        ActivityController<MainActivity> mc = AppTestSupport.startMain(user);
        // signed in to the provider, as the app's launch does (an earlier test's provider token is stale)
        AppTestSupport.await(YJLoginHelper.getInstance().checkLoginB());
        main[0] = mc.get();
        STRouter.service(IAppRouter.class).sportTab(new Event.SportTabEventNew("B_sports"));
        SportEventFragmentNew[] found = new SportEventFragmentNew[1];
        assertTrue("the home shows the B-sports tab", waitFor(() -> {
            found[0] = find(main[0].getSupportFragmentManager());
            return found[0] != null && found[0].isResumed();
        }, 20_000));
        SportEventFragmentNew sport = found[0];
        assertTrue("the menu counts are asked", waitFor(() -> !SportRoutes.yjRequests(server, user, "/v1/match/statistical").isEmpty(), 20_000));
        TabLayout tabs = sport.requireView().findViewById(R.id.tl_game_syn);
        TabLayout.Tab today = null;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View cv = tabs.getTabAt(i).getCustomView();
            TextView name = cv == null ? null : cv.findViewById(R.id.tv_name);
            if (name != null && "Today".contentEquals(name.getText())) today = tabs.getTabAt(i);
        }
        assertNotNull("a Today tab", today);
        today.view.performClick();
        assertTrue("today's matches are listed", waitFor(() -> listed(sport).contains("Red Lions"), 20_000));
        return sport;
    }

    private static SportEventFragmentNew find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof SportEventFragmentNew s && s.getArguments() != null && s.getArguments().getInt("sportBusiness") == 3) return s;
            SportEventFragmentNew in = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (in != null) return in;
        }
        return null;
    }
}
