/*
 * Robolectric tests of the promotions tab; each starts the main screen for a new user against a
 * stub server on which activities are published first. promotionsTab taps the tab and polls the
 * main screen's fragments until a resumed PromotionsFragment appears. The tests then wait for
 * published titles in its view, follow a row's details button to the web page intent, or detach
 * and attach the fragment to check that a rebuilt view lists the activities again.
 */
package com.galvivio.zzuser;

import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.sport.MainActivity;
import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.webview.WVActivityParams;
import com.galvivio.zzcommon.webview.WebViewActivity;
import com.galvivio.zzuser.promotions.PromotionsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubserver.AppRoutes;
import stubserver.StubServer;
import stubserver.UserRoutes;

/** U24: the promotions tab lists the running activities; an activity opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {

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

    /** Starts the main screen for the user and opens its promotions tab. */
    private static PromotionsFragment promotionsTab(String user) throws Exception {
        MainActivity main = AppTestSupport.startMain(user).get();
        // The third bottom tab, from the app module's R class, is the promotions tab.
        AppTestSupport.tap(main.findViewById(com.galvivio.sport.R.id.llThree));
        // A one-element array, because the lambda can only write into an effectively final holder.
        PromotionsFragment[] tab = new PromotionsFragment[1];
        assertTrue("the promotions tab shows", waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only a resumed instance counts, so a fragment that is added but not yet on
                // screen is skipped.
                if (f instanceof PromotionsFragment p && p.isResumed()) tab[0] = p;
            }
            return tab[0] != null;
        }, 10_000));
        return tab[0];
    }

    @Test
    public void promotionsTabListsTheRunningActivities() throws Exception {
        // Published before the main screen starts, so the tab's first load already sees the tasks.
        AppRoutes.publishNewMemberTasks(server, 501, false, false, 502);
        PromotionsFragment tab = promotionsTab("promo1");
        // Either title passes, so the test does not depend on which of the two activities is
        // listed first.
        assertTrue("the activities are listed", waitFor(() -> findText(tab.getView(), "First deposit bonus") != null
                || findText(tab.getView(), "New member tasks") != null, 15_000));
    }

    @Test
    public void anActivityOpensItsDetailPageWithTheUsersInviteLink() throws Exception {
        // The id the server gives the promotion is kept for the URL check below.
        int id = UserRoutes.publishPromotion(server, "Weekend reload", "/activity/weekend-reload");
        PromotionsFragment tab = promotionsTab("promo2");
        assertTrue(waitFor(() -> findText(tab.getView(), "Weekend reload") != null, 15_000));
        View row = findText(tab.getView(), "Weekend reload");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        AppTestSupport.tap(row.findViewById(R.id.tv_details));
        Intent page = AppTestSupport.nextStarted(WebViewActivity.class);
        assertNotNull("the detail page opens", page);
        WVActivityParams params = null;
        // Searches every extra for the parameters object, so the test does not depend on the
        // extra's key.
        for (String k : page.getExtras().keySet()) if (page.getExtras().get(k) instanceof WVActivityParams p) params = p;
        assertNotNull(params);
        // The detail URL is the promotion's path with its id as actId, e.g.
        // "/activity/weekend-reload?actId=" followed by the id returned above.
        assertTrue(params.getUrl(), params.getUrl().contains("/activity/weekend-reload?actId=" + id));
        // The extra parameters are compared as a string; the invite code must appear as c=INV.
        assertTrue("shared with the user's invite code", String.valueOf(params.getExtraParams()).contains("c=INV"));
    }

    /** The tab's view made again (detached and attached back) lists the activities in its new pager. */
    @Test
    public void aRecreatedTabViewListsTheActivitiesAgain() throws Exception {
        UserRoutes.publishPromotion(server, "Weekend reload", "/activity/weekend-reload");
        PromotionsFragment tab = promotionsTab("promo3");
        assertTrue(waitFor(() -> findText(tab.getView(), "Weekend reload") != null, 15_000));
        // commitNow runs the detach at once, destroying the tab's view before the attach builds a
        // new one.
        tab.getParentFragmentManager().beginTransaction().detach(tab).commitNow();
        tab.getParentFragmentManager().beginTransaction().attach(tab).commitNow();
        // getView is read again inside the wait, so it checks the new view and not the destroyed
        // one.
        assertTrue("the new pager lists them", waitFor(() -> findText(tab.getView(), "Weekend reload") != null, 15_000));
    }
}
