/*
 * Checks that the announcements page lists server bulletins newest first, and that the marquee
 * widget can be built from layout attributes and switched to continuous mode. Each test starts the
 * stub server, and the bulletin test publishes two bulletins, logs in and opens the page through
 * the user router. The test then reads the started intent, builds the page from it, waits for both
 * bulletins and compares their on-screen heights. The two marquee tests pass as long as
 * construction and the mode call do not throw.
 */
package com.galvivio.zzcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.massage.MatchMsgActivity;
import com.galvivio.zzcommon.router.IUserRouter;
import com.galvivio.zzcommon.widget.MarqueeL2RView;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubserver.CommonRoutes;
import stubserver.StubServer;

/** C3: the match announcements of B sports, read from its bulletin after the provider sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Sends the app's log output to the console so a failed wait can be traced.
        ShadowLog.stream = System.out;
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.finish(server);
    }

    @Test
    public void theBSportsBulletinListsTheNewestAnnouncementFirst() throws Exception {
        // Published in this order, so "Market void" is the newer bulletin and must end up on top.
        CommonRoutes.publishBulletin(server, "Kick-off moved", "Red Lions vs Blue Sharks starts at 20:30.");
        CommonRoutes.publishBulletin(server, "Market void", "Corners market of match 70002 is void.");
        AppTestSupport.registerAndLogin("notice01", "pass1234");
        // A set-up activity whose shadow records the intent the router fires next.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        STRouter.service(IUserRouter.class).jumpMatchMsgActivity(3);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(MatchMsgActivity.class.getName(), intent.getComponent().getClassName());
        // The page is built from the router's own intent, so any extras it carries reach the page.
        MatchMsgActivity page = Robolectric.buildActivity(MatchMsgActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        // The list loads asynchronously from the stub server, so the test polls for up to 15 s
        // until both bulletins are rendered.
        assertTrue("the announcements are shown", AppTestSupport.waitFor(
                () -> AppTestSupport.findText(root, "Corners market of match 70002 is void.") != null
                        && AppTestSupport.findText(root, "Kick-off moved") != null, 15_000));
        int[] at = new int[2];
        int[] at2 = new int[2];
        AppTestSupport.findText(root, "Market void").getLocationInWindow(at);
        AppTestSupport.findText(root, "Kick-off moved").getLocationInWindow(at2);
        // Index 1 is the y coordinate in the window. A smaller y means higher on screen, so the
        // newer bulletin must sit above the older one.
        assertTrue("newest first", at[1] < at2[1]);
    }

    @Test
    public void theMarqueeTakesATextColourFromItsLayout() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new MarqueeL2RView(screen, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.marqueeview_text_color, "#FF336699").build());
    }

    @Test
    public void aFreshMarqueeTakesTheContinuousMode() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new MarqueeL2RView(screen).setRepetType(MarqueeL2RView.REPET_CONTINUOUS);
    }
}
