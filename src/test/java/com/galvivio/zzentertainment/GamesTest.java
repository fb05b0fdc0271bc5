package com.galvivio.zzentertainment;

import static com.galvivio.testsupport.AppTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowLog;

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
}
