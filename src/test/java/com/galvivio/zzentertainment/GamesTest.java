package com.galvivio.zzentertainment;

import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzcommon.widget.ZZEditText;
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModel;
import com.galvivio.zzentertainment.activity.EleLiveListActivity;
import com.galvivio.zzentertainment.activity.ElectronicGameActivity;
import com.galvivio.zzsport.detail.EventDetailActivity;
import com.lp.st.base.utils.blankj.GsonUtils;
import com.galvivio.zzentertainment.activity.SearchGameActivity;
import com.galvivio.zzentertainment.fragment.ElectronicGameListFragment;
import com.google.android.material.tabs.TabLayout;
import com.lp.st.base.utils.blankj.SPUtils;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.router.IEntertainmentRouter;
import com.galvivio.zzentertainment.activity.GameWebViewActivity;
import com.lp.st.base.activity.BaseActivity;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import stubserver.AppRoutes;
import stubserver.StubServer;

/** Games: the lobby lists the server's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    private StubServer server;
    private BaseActivity host;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        server = AppTestSupport.startServer();
        AppTestSupport.registerAndLogin("gamer1", "pass1234");
        // the app's screens are BaseActivities (its view models cast the current activity to one)
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppTestSupport.finish(server);
    }

    @Test
    public void lobbyListsTheServersGames() throws Exception {
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeGameFragmentV3.newInstance()).commitNow();
        View root = host.getWindow().getDecorView();
        // the lobby groups the games under their types' names (the tiles show only pictures)
        assertTrue("the lobby shows the catalogue", AppTestSupport.waitFor(() -> findText(root, "Live casino") != null, 15_000));
        RecyclerView games = host.findViewById(R.id.gameRv);
        assertEquals("three groups and their four games", 7, games.getAdapter().getItemCount());
    }

    @Test
    public void startGameOpensTheServersLinkInTheGameView() throws Exception {
        // as the H5 bridge's startGame does: game id, type, title, channel, sub-game count
        STRouter.service(IEntertainmentRouter.class).jumpGame("33", "3", "Lucky Slots", 3301, 0);
        Intent[] opened = new Intent[1];
        AppTestSupport.waitFor(() -> (opened[0] = shadowOf(host).getNextStartedActivity()) != null, 10_000);
        assertNotNull("a game screen was started", opened[0]);
        assertEquals(GameWebViewActivity.class.getName(), opened[0].getComponent().getClassName());
        assertTrue(String.valueOf(opened[0].getExtras()), String.valueOf(opened[0].getExtras()).contains("/game/33/lobby"));
        assertEquals(List.of(33), AppRoutes.launches(server, "gamer1"));
    }

    @Test
    public void gameUnderMaintenanceShowsTheServersMessage() throws Exception {
        STRouter.service(IEntertainmentRouter.class).jumpGame("34", "3", "Gold Reels", 3401, 0);
        View root = host.getWindow().getDecorView();
        assertTrue(AppTestSupport.waitFor(() -> findText(root, "Gold Reels is under maintenance") != null, 10_000));
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void slotHallListsThePlatformsGamesAndKeepsFavourites() throws Exception {
        // a platform whose hall holds several games (the lobby's subGameNum) opens the hall
        STRouter.service(IEntertainmentRouter.class).jumpGame("33", "3", "Lucky Slots", 3301, 4);
        ElectronicGameActivity hall = startNext(ElectronicGameActivity.class);
        View root = hall.getWindow().getDecorView();
        assertTrue("the hall lists the platform's games", AppTestSupport.waitFor(() -> findText(root, "Pirate Treasure") != null, 20_000));
        TabLayout tabs = hall.findViewById(R.id.tl_head);
        assertEquals("all, favourites and the server's two sub-types", 4, tabs.getTabCount());
        assertEquals("Video slots", String.valueOf(tabs.getTabAt(3).getText()));

        // the star on Dragon Gold keeps it as a favourite of this platform
        View tile = (View) findText(root, "Dragon Gold").getParent();
        tile.findViewById(R.id.iv_top).performClick();
        assertEquals("[\"330102\"]", SPUtils.getInstance().getString("3301GAME"));
        tabs.getTabAt(1).select();
        ElectronicGameListFragment favourites = (ElectronicGameListFragment) hall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ElectronicGameListFragment e && "Favourites".equals(e.getTitle())).findFirst().orElseThrow();
        assertTrue("the favourites tab holds just it", AppTestSupport.waitFor(() -> {
            RecyclerView list = favourites.getView() == null ? null : favourites.getView().findViewById(R.id.rvContent);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                    && findText(list, "Dragon Gold") != null;
        }, 20_000));
    }

    @Test
    public void searchFindsTheHallsGamesByName() throws Exception {
        STRouter.service(IEntertainmentRouter.class).jumpGame("33", "3", "Lucky Slots", 3301, 4);
        ElectronicGameActivity hall = startNext(ElectronicGameActivity.class);
        assertTrue(AppTestSupport.waitFor(() -> findText(hall.getWindow().getDecorView(), "Pirate Treasure") != null, 20_000));
        // the search icon of the hall's bar
        ((ViewGroup) hall.findViewById(R.id.ivSearch1)).getChildAt(0).performClick();
        SearchGameActivity search = startNext(SearchGameActivity.class);
        ZZEditText field = search.findViewById(R.id.et_search);
        field.getEditText().setText("Pirate");
        search.findViewById(R.id.btCommit).performClick();
        RecyclerView results = search.findViewById(R.id.brvContent);
        assertTrue("only the matching game is listed", AppTestSupport.waitFor(() -> results.getAdapter() != null
                && results.getAdapter().getItemCount() == 1 && findText(results, "Pirate Treasure") != null, 10_000));
        field.getEditText().setText("Poker");
        search.findViewById(R.id.btCommit).performClick();
        assertTrue("no game matches", AppTestSupport.waitFor(() -> results.getAdapter().getItemCount() == 0, 10_000));
    }

    @Test
    public void liveListShowsTheMatchesAndOpensAMatch() throws Exception {
        // the live strip's list as LiveRepo reads it from the server, sorted by start as GameLiveView sends it
        long now = System.currentTimeMillis();
        ArrayList<PlazaAnchorModel> live = new ArrayList<>();
        live.add(GsonUtils.fromJson("{\"hostId\":501,\"hostName\":\"Coach Lee\",\"hostPhotoId\":\"\",\"matchId\":\"70002\","
                + "\"league\":\"Stub League\",\"homeName\":\"Eagles\",\"awayName\":\"Bears\",\"homeScore\":\"1\",\"awayScore\":\"0\","
                + "\"matchSource\":1,\"matchType\":\"football\",\"startDate\":" + (now - 60_000) + "}", PlazaAnchorModel.class));
        live.add(GsonUtils.fromJson("{\"hostId\":502,\"hostName\":\"Anna\",\"hostPhotoId\":\"\",\"matchId\":\"0\","
                + "\"league\":\"Talk\",\"homeName\":\"Chat\",\"matchSource\":1,\"matchType\":\"chat\",\"startDate\":" + now + "}",
                PlazaAnchorModel.class));
        Intent intent = new Intent(host, EleLiveListActivity.class).putParcelableArrayListExtra("live_list_data", live);
        EleLiveListActivity list = Robolectric.buildActivity(EleLiveListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue("both live rooms are listed", AppTestSupport.waitFor(() -> findText(rows, "Coach Lee") != null
                && findText(rows, "Anna") != null && findText(rows, "1  -  0") != null, 10_000));

        // a room on a match opens the match
        rows.getChildAt(0).performClick();
        startNext(EventDetailActivity.class);
        assertTrue("the list closes", list.isFinishing());
    }
}
