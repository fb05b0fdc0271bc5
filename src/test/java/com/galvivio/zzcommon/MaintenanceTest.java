/*
 * Checks how server-published maintenance windows reach the UI. Each test schedules a window on
 * the stub server, logs a user in to the main screen and then runs the maintenance fetch by hand.
 * A window for some platforms must put the server's reason and the all-sports maintenance text
 * over the home list. A site-wide one must start ServerFailActivity with type 1.
 */
package com.galvivio.zzcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.galvivio.sport.MainActivity;
import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.maintain.MaintainRepository;
import com.galvivio.zzcommon.maintain.ServerFailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;


import stubserver.CommonRoutes;
import stubserver.StubServer;

/** C4: maintenance windows the server publishes (productConfig) close a platform's list or the whole app. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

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

    /** Logs in and opens the main screen (home tab: the B-sports list) with the maintenance list fetched. */
    private MainActivity startMain(String user) throws Exception {
        // AppTestSupport.startMain logs the user in and returns the controller, whose get() yields
        // the running main screen.
        MainActivity main = AppTestSupport.startMain(user).get();
        // the maintenance list is fetched when the app starts (LaunchActivity)
        MaintainRepository.INSTANCE.processMaintain();
        return main;
    }

    @Test
    public void aPlatformUnderMaintenanceShowsTheServersReasonOverItsList() throws Exception {
        // Platform ids "44,50" with the flag false; the reason string is what the card must later
        // show verbatim.
        CommonRoutes.scheduleMaintenance(server, "44,50", false, "Pitch upgrade until noon", 90);
        MainActivity main = startMain("maint1");
        // Polls the main window for up to 15 s because the card appears only after the maintenance
        // data is processed.
        assertTrue("the maintenance card shows the server's reason", AppTestSupport.waitFor(
                () -> AppTestSupport.findText(main.getWindow().getDecorView(), "Pitch upgrade until noon") != null, 15_000));
        assertNotNull(AppTestSupport.findText(main.getWindow().getDecorView(), main.getString(R.string.all_sports_maintenance)));
    }

    @Test
    public void aSiteWideMaintenanceOpensTheServerFailureScreen() throws Exception {
        // The same call with the flag true and a third id gives the site-wide case.
        CommonRoutes.scheduleMaintenance(server, "44,50,31", true, "Site upgrade", 30);
        startMain("maint2");
        ServerFailActivity page = AppTestSupport.startNext(ServerFailActivity.class);
        // The default of 0 means a missing TYPE extra fails this check as well as a wrong one.
        assertEquals(1, page.getIntent().getIntExtra(ServerFailActivity.TYPE, 0));
        assertNotNull("it tells of the system maintenance",
                AppTestSupport.findText(page.getWindow().getDecorView(), page.getString(R.string.all_system_maintenance)));
    }
}
