package com.galvivio.zzcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.http.net.v2.DomainPatchFinderV2;
import com.galvivio.zzcommon.widget.netbanner.GlobalNetworkBanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

import stubserver.CommonRoutes;
import stubserver.StubServer;

/**
 * The domain failover and C14's network-down banner: the app probes its configured API lines
 * (local_api: 127.0.0.1 and the standby localhost), moves to one that answers, shows the banner
 * when none does and goes back once its line answers again.
 */
@RunWith(RobolectricTestRunner.class)
public class DomainFailoverTest {

    private static final String MAIN = "http://127.0.0.1:8080/";
    private static final String STANDBY = "http://localhost:8080/";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        // as the site stands by default: main line up, standby off; the app back on the main line
        // with good samples, so later tests in this JVM start from a healthy line
        CommonRoutes.setLineDown(server, "127.0.0.1", false);
        CommonRoutes.setLineDown(server, "localhost", true);
        for (int i = 0; i < 20; i++) DomainPatchFinderV2.INSTANCE.reportRealRequest("127.0.0.1", 20, true, "");
        if (!MAIN.equals(DomainPatchFinderV2.INSTANCE.getApiDomain())) {
            AppTestSupport.waitFor(() -> false, 3100); // the app switches lines at most every 3 s
            DomainPatchFinderV2.INSTANCE.markApiDeadAndPickNext("localhost", null);
        }
        GlobalNetworkBanner.INSTANCE.hide();
        AppTestSupport.finish(server);
    }

    /** Runs the app's health checks until the condition holds (a line's state moves by its recent samples). */
    private static boolean probeUntil(BooleanSupplier condition) throws InterruptedException {
        for (int round = 0; round < 40; round++) {
            DomainPatchFinderV2.INSTANCE.triggerImmediateHealthCheck();
            if (AppTestSupport.waitFor(condition, 400)) return true;
        }
        return false;
    }

    @Test
    public void theAppMovesToALineThatAnswersAndShowsTheBannerWhileNoneDoes() throws Exception {
        ActivityController<FragmentActivity> shown = Robolectric.buildActivity(FragmentActivity.class).setup();
        AppTestSupport.started.add(shown);
        FragmentActivity screen = shown.get();
        assertTrue("the app starts on its first configured API line",
                AppTestSupport.waitFor(() -> DomainPatchFinderV2.INSTANCE.checkState() == 1, 10_000));
        assertEquals(MAIN, DomainPatchFinderV2.INSTANCE.getApiDomain());

        // the main line fails, the standby comes up: the app moves there
        CommonRoutes.setLineDown(server, "localhost", false);
        CommonRoutes.setLineDown(server, "127.0.0.1", true);
        assertTrue("the app picks the line that answers",
                probeUntil(() -> STANDBY.equals(DomainPatchFinderV2.INSTANCE.getApiDomain())));
        assertEquals(1, DomainPatchFinderV2.INSTANCE.checkState());
        assertEquals(null, shownBanner(screen));

        // no line answers: the banner comes up
        CommonRoutes.setLineDown(server, "localhost", true);
        assertTrue("the network banner comes up", probeUntil(() -> shownBanner(screen) != null));
        assertEquals("every API line is down", 2, DomainPatchFinderV2.INSTANCE.checkState());

        // the main line answers again: the banner goes and the app is back on it
        CommonRoutes.setLineDown(server, "127.0.0.1", false);
        assertTrue("the banner goes and the state is healthy", probeUntil(
                () -> shownBanner(screen) == null && DomainPatchFinderV2.INSTANCE.checkState() == 1));
        assertTrue("the app is back on the main line",
                probeUntil(() -> MAIN.equals(DomainPatchFinderV2.INSTANCE.getApiDomain())));
    }

    private static View shownBanner(FragmentActivity screen) {
        View b = screen.findViewById(R.id.btnReconnect);
        return b != null && b.isShown() ? b : null;
    }
}
