/*
 * Tests match-detail features other than odds under Robolectric and a StubServer: the league
 * picker that switches matches, following, in-play video lines, casting, live-stats weather and
 * the animation page, plus two standalone checks of LinearIndicatorView. openPicker and openInPlay
 * both start from SportTestSupport.openDetail, and videoPanel works on the detail those return.
 * Checks combine what the screen shows with the requests that SportRoutes and SportDetailRoutes
 * recorded, polling with waitFor. Full-screen controls open in separate windows, so those tests
 * look them up through the shadow window manager rather than the activity's view tree.
 */
package com.galvivio.zzsport;

import static com.galvivio.zzsport.SportTestSupport.num;
import static com.galvivio.zzsport.SportTestSupport.openDetail;
import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.nextStarted;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam;
import com.galvivio.zzcommon.live.LiveHelper;
import com.galvivio.zzsport.detail.EventDetailActivity;
import com.galvivio.zzsport.detail.castscreen.TVSelectFragment;
import com.galvivio.zzsport.detail.fragment.AnimFragment;
import com.galvivio.zzsport.detail.fragment.VideoFragment;
import com.galvivio.zzsport.detail.fragment.EventCoverFragment;
import com.galvivio.zzsport.dialog.SelectEventDialog;
import com.galvivio.zzsport.widget.LinearIndicatorView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import stubserver.SportDetailRoutes;
import stubserver.SportRoutes;
import stubserver.StubServer;

/**
 * What the match detail offers besides odds: switching to another match (P19), following it, the
 * in-play match's video lines (P9) and animation (P10) from the video node's feed, its live stats'
 * venue weather from the LS API (P11) and casting its video (P18).
 */
@RunWith(RobolectricTestRunner.class)
public class DetailExtrasTest {

    /**
     * Started per test in setUp and passed to AppTestSupport.finish in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Sends Robolectric's log output to the console.
        ShadowLog.stream = System.out;
        server = AppTestSupport.startServer();
        // the launch screen starts the app's video-feed poller (LiveHelper), which polls on the main
        // looper; the tests start at the main screen, with a main looper of their own
        ReflectionHelpers.setStaticField(LiveHelper.class, "instance", null);
        // The static field is cleared just before getInstance, so the poller is not an instance
        // kept from an earlier test.
        LiveHelper.getInstance();
    }

    @After
    public void tearDown() {
        AppTestSupport.finish(server);
    }

    @Test
    public void tappingTheLeagueTitleListsTheLeaguesMatchesAndOpensThePickedOne() throws Exception {
        // Opens match 70002 and taps its league title; the test expects the picker to offer 70001
        // (Red Lions).
        FragmentActivity detail = openPicker("switch1", "70002");
        SelectEventDialog[] dialog = new SelectEventDialog[1];
        assertTrue("the picker lists the other match of the league", waitFor(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                // Keeps the last SelectEventDialog that has a view.
                if (f instanceof SelectEventDialog d && d.getView() != null) dialog[0] = d;
            }
            return dialog[0] != null && findText(dialog[0].requireView(), "Red Lions") != null;
        }, 20_000));
        // Read without waiting, since the picker could only list Red Lions after that request had
        // been answered.
        assertTrue("a pre-match picker asks for the match's league only", SportRoutes.yjRequests(server, "switch1", "/v1/match/getList")
                .stream().anyMatch(b -> "9001".equals(String.valueOf(b.get("leagueId"))) && num(b.get("type")) == 3));
        // The text's parent is taken as the row, which holds the tap target.
        View row = (View) findText(dialog[0].requireView(), "Red Lions").getParent();
        AppTestSupport.tap(row.findViewById(R.id.framlayoutSelect));
        // The started detail receives its match through the serialized DetailParam extra.
        DetailParam opened = (DetailParam) nextStarted(EventDetailActivity.class).getSerializableExtra("extra_detail_param");
        assertEquals("70001", opened.getEventId());
    }

    @Test
    public void anInPlayMatchsPickerAsksForEveryLeaguesMatchesInPlay() throws Exception {
        openPicker("switch2", "70004");
        // getOrDefault gives "" only when leagueId is missing; an explicit null value would become
        // "null" and fail the check.
        assertTrue("the picker asks for in-play matches of all leagues", waitFor(() -> SportRoutes.yjRequests(server, "switch2",
                "/v1/match/getList").stream().anyMatch(b -> num(b.get("type")) == 1 && b.get("beginTime") == null
                && String.valueOf(b.getOrDefault("leagueId", "")).isEmpty()), 20_000));
    }

    @Test
    public void theCoversFollowButtonFollowsTheMatchAtTheServer() throws Exception {
        FragmentActivity detail = openDetail("follow2", "70002");
        // Waits for the league name so the cover fragment has a view before one of its children is
        // taken.
        assertTrue(waitFor(() -> findText(detail.getWindow().getDecorView(), "Stub Premier League") != null, 20_000));
        // the follow button: the cover's fourth view (binding_4 of sport_fragment_event_cover)
        View follow = ((ViewGroup) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EventCoverFragment).findFirst().get().requireView()).getChildAt(3);
        // The follow must reach the server for this user, not just change the button.
        AppTestSupport.tap(follow);
        assertTrue("the server records the followed match", waitFor(() -> SportRoutes.followed(server, "follow2").contains("70002"), 10_000));
    }

    @Test
    public void inPlayVideoPlaysTheFeedsFirstLineAndSwitchesToTheSecondInFullScreen() throws Exception {
        EventDetailActivity detail = openInPlay("video1");
        VideoFragment video = videoPanel(detail);
        // Polled because the line is resolved by the video node asynchronously after the panel
        // opens.
        assertTrue("the first line plays the stream the video node resolved", waitFor(() -> video.getVideoData() != null
                && "http://127.0.0.1:8080/live/70004_sd.m3u8".equals(video.getVideoData().getVideoUrl()), 20_000));
        // Exactly one resolve request, for match 70004, was made.
        assertEquals(List.of("70004:video2"), SportDetailRoutes.resolved());
        SportTestSupport.turnToLandscape(detail); // full screen
        AppTestSupport.tap(video.requireView().findViewById(R.id.tv_change_line));
        // The line picker opens in its own window, so every window the shadow window manager holds
        // is searched for a shown line2 view.
        View line2 = ((ShadowWindowManagerImpl) Shadow.extract(detail.getWindowManager())).getViews().stream().map(v -> v.<View>findViewById(R.id.line2))
                .filter(v -> v != null && v.isShown()).findFirst().orElseThrow();
        AppTestSupport.tap(line2);
        assertTrue("the second (HD) line plays", waitFor(() ->
                "http://127.0.0.1:8080/live/70004_hd.m3u8".equals(video.getVideoData().getVideoUrl()), 10_000));
    }

    @Test
    public void castFromTheFullScreenSettingsOpensTheTvPicker() throws Exception {
        EventDetailActivity detail = openInPlay("cast1");
        VideoFragment video = videoPanel(detail);
        assertTrue("the video plays", waitFor(() -> video.getVideoData() != null, 20_000));
        SportTestSupport.turnToLandscape(detail); // full screen
        // The settings button only leads to the cast entry in full screen.
        AppTestSupport.tap(video.requireView().findViewById(R.id.img_setting));
        // The settings panel is also found across the window manager's windows.
        View cast = ((ShadowWindowManagerImpl) Shadow.extract(detail.getWindowManager())).getViews().stream()
                .map(v -> v.<View>findViewById(R.id.clCastScreen)).filter(v -> v != null && v.isShown()).findFirst().orElseThrow();
        AppTestSupport.tap(cast);
        // The picker is looked up by the tag "TVSelectFragment" and must have a view.
        assertTrue("the TV picker opens (the cast SDK stand-in finds no TV)", waitFor(() ->
                detail.getSupportFragmentManager().findFragmentByTag("TVSelectFragment") instanceof TVSelectFragment t && t.getView() != null, 10_000));
    }

    @Test
    public void aLineWhoseLiveVideoEndedShowsTheVideoNodesReason() throws Exception {
        EventDetailActivity detail = openInPlay("video2");
        // The video is ended before the panel opens, so the first line resolves to the node's
        // reason.
        SportDetailRoutes.endVideo(70004);
        VideoFragment video = videoPanel(detail);
        assertTrue("the node's reason is shown", waitFor(() -> findText(detail.getWindow().getDecorView(), "This match has no live video now") != null, 20_000));
        // No video data is set when the node reports a reason.
        assertEquals("nothing plays", null, video.getVideoData());
    }

    @Test
    public void fullScreenLiveStatsShowTheVenuesWeatherFromTheScoreApi() throws Exception {
        EventDetailActivity detail = (EventDetailActivity) openDetail("stats2", "70004");
        // Waits only for the video button instead of using openInPlay, since this test never needs
        // the animation.
        assertTrue(waitFor(() -> detail.findViewById(R.id.ivVideo).isShown(), 20_000));
        VideoFragment video = videoPanel(detail);
        SportTestSupport.turnToLandscape(detail); // full screen
        AppTestSupport.tap(video.requireView().findViewById(R.id.tv_realtime));
        Map<String, Object> weather = SportDetailRoutes.weather("Black Hawks");
        // Each text view holds a label, a newline and the value, so the check matches the weather
        // and temperature after the last newline.
        assertTrue("the live panel shows the venue's weather", waitFor(() -> detail.findViewById(R.id.tvWeather) instanceof TextView t
                && t.isShown() && t.getText().toString().endsWith("\n" + weather.get("weather"))
                && ((TextView) detail.findViewById(R.id.tvTemp)).getText().toString().endsWith("\n" + weather.get("temperature")), 20_000));
        // The score API was asked once, for match 70004's stats.
        assertEquals(List.of("70004:st"), SportDetailRoutes.infoAsked());
    }

    @Test
    public void inPlayMatchsAnimationLoadsTheFeedsTrackerPage() throws Exception {
        EventDetailActivity detail = openInPlay("anim1");
        AppTestSupport.tap(detail.findViewById(R.id.ivAnimation));
        // Assumes the first scroll fragment is the animation panel; openInPlay only checked that
        // one exists.
        AnimFragment anim = (AnimFragment) detail.getVideoAnimViewControl().getScrollFragment().get(0);
        String[] url = new String[1];
        // The condition stores the last loaded URL as it checks, so the assertion below can use
        // it.
        assertTrue("the animation panel loads the match's tracker page", waitFor(() -> anim.getView() != null
                && (url[0] = shadowOf((WebView) anim.requireView().findViewById(R.id.animWebView)).getLastLoadedUrl()) != null, 10_000));
        // The URL doubles as the failure message; only the start is fixed because the lang value
        // varies.
        assertTrue(url[0], url[0].startsWith("http://127.0.0.1:8080/h5/animation/?matchId=70004&lang="));
        // Compatibility mode lets plain-HTTP content load only where a browser would allow it.
        assertEquals("plain-HTTP content only as a browser allows it", WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE,
                ((WebView) anim.requireView().findViewById(R.id.animWebView)).getSettings().getMixedContentMode());
    }

    /** The sport module's page indicator bar (LinearIndicatorView), made again for another page count. */
    @Test
    public void indicatorBarMadeAgainForMorePagesShowsOnlyTheNewOnes() {
        LinearIndicatorView bar = new LinearIndicatorView(RuntimeEnvironment.getApplication());
        // Building for 3 then for 5 must leave 5 indicators, not 8, so a rebuild replaces the old
        // ones.
        bar.initIndicator(3);
        bar.initIndicator(5);
        assertEquals(5, bar.getChildCount());
    }

    @Test
    public void indicatorBarHiddenForNoPagesShowsAgainForThree() {
        LinearIndicatorView bar = new LinearIndicatorView(RuntimeEnvironment.getApplication());
        bar.initIndicator(3);
        // A count of 0 comes between two builds of 3; the bar must be visible again with 3
        // children afterwards.
        bar.initIndicator(0);
        bar.initIndicator(3);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(3, bar.getChildCount());
    }

    /** Logs in, opens the in-play match's detail once the video node's feed came, and waits for its video and animation buttons. */
    private EventDetailActivity openInPlay(String user) throws Exception {
        EventDetailActivity detail = (EventDetailActivity) openDetail(user, "70004");
        // Allows 30 seconds because the feed, both buttons and the animation panel all have to be
        // in place before the detail is returned.
        assertTrue("the feed offers the match's video and animation", waitFor(() -> SportDetailRoutes.feedsSent() > 0
                && detail.findViewById(R.id.ivVideo).isShown() && detail.findViewById(R.id.ivAnimation).isShown()
                && detail.getVideoAnimViewControl().getScrollFragment().stream().anyMatch(f -> f instanceof AnimFragment), 30_000));
        return detail;
    }

    /** Taps the detail's video button once the detail holds its video panel, and returns the panel once shown. */
    private static VideoFragment videoPanel(EventDetailActivity detail) throws InterruptedException {
        VideoFragment[] panel = new VideoFragment[1];
        // The panel is polled from the scroll fragments before the tap, so the button has a panel
        // to show.
        assertTrue("the detail offers its video panel", waitFor(() -> (panel[0] = (VideoFragment) detail.getVideoAnimViewControl()
                .getScrollFragment().stream().filter(f -> f instanceof VideoFragment).findFirst().orElse(null)) != null, 20_000));
        AppTestSupport.tap(detail.findViewById(R.id.ivVideo));
        VideoFragment video = panel[0];
        // The panel is only usable once its view exists.
        assertTrue("the video panel opens", waitFor(() -> video.getView() != null, 10_000));
        return video;
    }

    /** Logs in, opens the match's detail as the sport router does, and taps its league title once the match is shown. */
    private static FragmentActivity openPicker(String user, String matchId) throws Exception {
        FragmentActivity detail = openDetail(user, matchId);
        View root = detail.getWindow().getDecorView();
        // The league name shows the match is loaded, so the title tap below opens the picker.
        assertTrue("the detail shows its match", waitFor(() -> findText(root, "Stub Premier League") != null, 20_000));
        AppTestSupport.tap(detail.findViewById(R.id.llTitle));
        return detail;
    }
}
