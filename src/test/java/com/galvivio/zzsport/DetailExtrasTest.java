package com.galvivio.zzsport;

import static com.galvivio.zzsport.SportTestSupport.num;
import static com.galvivio.zzsport.SportTestSupport.openDetail;
import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.nextStarted;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam;
import com.galvivio.zzsport.detail.EventDetailActivity;
import com.galvivio.zzsport.detail.fragment.EventCoverFragment;
import com.galvivio.zzsport.dialog.SelectEventDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubserver.SportRoutes;
import stubserver.StubServer;

/** What the match detail offers besides odds and video: switching to another match (P19). */
@RunWith(RobolectricTestRunner.class)
public class DetailExtrasTest {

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
    public void tappingTheLeagueTitleListsTheLeaguesMatchesAndOpensThePickedOne() throws Exception {
        FragmentActivity detail = openPicker("switch1", "70002");
        SelectEventDialog[] dialog = new SelectEventDialog[1];
        assertTrue("the picker lists the other match of the league", waitFor(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof SelectEventDialog d && d.getView() != null) dialog[0] = d;
            }
            return dialog[0] != null && findText(dialog[0].requireView(), "Red Lions") != null;
        }, 20_000));
        assertTrue("a pre-match picker asks for the match's league only", SportRoutes.yjRequests(server, "switch1", "/v1/match/getList")
                .stream().anyMatch(b -> "9001".equals(String.valueOf(b.get("leagueId"))) && num(b.get("type")) == 3));
        View row = (View) findText(dialog[0].requireView(), "Red Lions").getParent();
        AppTestSupport.tap(row.findViewById(R.id.framlayoutSelect));
        DetailParam opened = (DetailParam) nextStarted(EventDetailActivity.class).getSerializableExtra("extra_detail_param");
        assertEquals("70001", opened.getEventId());
    }

    @Test
    public void anInPlayMatchsPickerAsksForEveryLeaguesMatchesInPlay() throws Exception {
        openPicker("switch2", "70004");
        assertTrue("the picker asks for in-play matches of all leagues", waitFor(() -> SportRoutes.yjRequests(server, "switch2",
                "/v1/match/getList").stream().anyMatch(b -> num(b.get("type")) == 1 && b.get("beginTime") == null
                && String.valueOf(b.getOrDefault("leagueId", "")).isEmpty()), 20_000));
    }

    @Test
    public void theCoversFollowButtonFollowsTheMatchAtTheServer() throws Exception {
        FragmentActivity detail = openDetail("follow2", "70002");
        assertTrue(waitFor(() -> findText(detail.getWindow().getDecorView(), "Stub Premier League") != null, 20_000));
        // the follow button: the cover's fourth view (binding_4 of sport_fragment_event_cover)
        View follow = ((ViewGroup) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EventCoverFragment).findFirst().get().requireView()).getChildAt(3);
        AppTestSupport.tap(follow);
        assertTrue("the server records the followed match", waitFor(() -> SportRoutes.followed(server, "follow2").contains("70002"), 10_000));
    }

    /** Logs in, opens the match's detail as the sport router does, and taps its league title once the match is shown. */
    private static FragmentActivity openPicker(String user, String matchId) throws Exception {
        FragmentActivity detail = openDetail(user, matchId);
        View root = detail.getWindow().getDecorView();
        assertTrue("the detail shows its match", waitFor(() -> findText(root, "Stub Premier League") != null, 20_000));
        AppTestSupport.tap(detail.findViewById(R.id.llTitle));
        return detail;
    }
}
