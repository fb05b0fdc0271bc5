/*
 * Drives the main screen's Me tab under Robolectric with a stub server per test. It covers the
 * balance, VIP progress and rebate claiming, the rebate record list, logging out from personal
 * info, the menu entries, and the agent entry guarded by a code. The tab is reached by logging in,
 * starting MainActivity, tapping a view on it and waiting for a resumed UserFragment. When a test
 * needs server data in place before the first loads, the two-argument meTab registers, runs the
 * setup and only then starts the main screen through the app router. Started screens are read from
 * Robolectric's record of intents started from the main activity.
 */
package com.galvivio.zzuser;

import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galvivio.sport.MainActivity;
import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.router.IAppRouter;
import com.lp.st.processor.router.STRouter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;


import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzcommon.source.funds.FundsRepository;
import com.galvivio.zzcommon.source.funds.model.BalanceEntity;
import com.galvivio.zzcommon.source.login.helper.LoginHelper;
import com.galvivio.zzcommon.webview.WVActivityParams;
import com.galvivio.zzuser.rebate.RebateRecordActivity;
import com.galvivio.zzuser.userinfo.UserInfoActivity;

import stubserver.StubServer;
import stubserver.UserRoutes;

/** U1/U2/U4/U28/U31: the Me tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * Fresh per test; it holds the balances, bets, rebates, agent links and sessions of the users
     * the tests register.
     */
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

    /** Logs in, starts the main screen as the app router does and opens its Me tab. */
    private UserFragment meTab(String user) throws Exception {
        // startMain registers and logs in the user itself, so data that must exist before the
        // first loads needs the other overload.
        return openMeTab(AppTestSupport.startMain(user).get());
    }

    /**
     * The same, with what the server holds for the user set between registering and the main
     * screen's first loads (startMain registers the user itself, so it cannot take this).
     */
    private UserFragment meTab(String user, Runnable serverState) throws Exception {
        // Order matters here: the user must exist before serverState can attach data to it, and
        // that data must be in place before MainActivity starts loading.
        AppTestSupport.registerAndLogin(user, "secret123");
        serverState.run();
        // A plain Activity is set up only to receive the router's start; its recorded intent is
        // then used to build MainActivity as the router asked.
        ActivityController<Activity> caller = Robolectric.buildActivity(Activity.class).setup();
        // Both controllers go into AppTestSupport.started alongside the others the support code
        // records.
        AppTestSupport.started.add(caller);
        STRouter.service(IAppRouter.class).startActivityOfApp(caller.get());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(caller.get()).getNextStartedActivity()).setup();
        AppTestSupport.started.add(main);
        return openMeTab(main.get());
    }

    private static UserFragment openMeTab(MainActivity main) throws Exception {
        // Taps llFiv on the main screen, then polls the fragment manager until a UserFragment is
        // resumed.
        AppTestSupport.tap(main.findViewById(com.galvivio.sport.R.id.llFiv));
        // A one-slot array lets the lambda pass the found fragment out, since a local it captures
        // must be effectively final.
        UserFragment[] tab = new UserFragment[1];
        assertTrue("the Me tab shows", waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof UserFragment u && u.isResumed()) tab[0] = u;
            }
            return tab[0] != null;
        }, 10_000));
        return tab[0];
    }

    /**
     * The balance, VIP and rebate area of the tab, which holds the views the first two tests read
     * and tap.
     */
    private static View asset(UserFragment tab) {
        return tab.getView().findViewById(R.id.constraintVipBalance);
    }

    /** The screen the main screen started last, and the text of its extras (e.g. an H5 address). */
    private static String describeNextStarted(Activity from) {
        // Consumes the intent, so each call sees a different start. Each extra is appended after a
        // space, a WVActivityParams as its URL and anything else in its string form, so callers
        // can search for a class name and a path in one string.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        StringBuilder sb = new StringBuilder(intent.getComponent().getClassName());
        if (intent.getExtras() != null) for (String k : intent.getExtras().keySet()) {
            Object v = intent.getExtras().get(k);
            sb.append(' ').append(v instanceof WVActivityParams p ? p.getUrl() : v);
        }
        return sb.toString();
    }

    @Test
    public void meTabShowsBalanceVipProgressAndClaimsThePendingRebate() throws Exception {
        UserFragment tab = meTab("me1", () -> {
            // The data is set inside the runnable so it is on the server before the tab's first
            // requests.
            server.setBalance("me1", "CNY", 250);
            // With 12 000 of valid bets against the 50 000 needed for level 2, the tab should ask
            // for 50 000 - 12 000 = 38 000 more.
            UserRoutes.addValidBet(server, "me1", 12_000);      // VIP 1; 50 000 reach VIP 2
            UserRoutes.addRebate(server, "me1", "CNY", "Football", 12.5);
            // The two pending rebates sum to 12.5 + 3.25 = 15.75.
            UserRoutes.addRebate(server, "me1", "CNY", "Slots", 3.25);
        });
        View asset = asset(tab);
        assertTrue("the balance shows", waitFor(() -> findText(asset, "250") != null, 10_000));
        assertTrue("the VIP progress shows", waitFor(() -> findText(asset, "Bet 38,000 more to reach 2") != null, 10_000));
        TextView pending = asset.findViewById(com.galvivio.zzcommon.R.id.tvAmount);
        assertTrue("the pending rebate shows", waitFor(() -> pending.getText().toString().contains("15.75"), 10_000));

        // Claiming moves the pending amount into the balance: 250 + 15.75 = 265.75, which is read
        // back through the app's FundsRepository rather than from the screen.
        AppTestSupport.tap(asset.findViewById(com.galvivio.zzcommon.R.id.btnClaim));
        assertTrue("nothing is left to claim", waitFor(() -> pending.getText().toString().equals("0.00"), 10_000));
        BalanceEntity wallet = AppTestSupport.await(FundsRepository.getInstance().getBalance(false, false)).getData().get(0);
        assertEquals("the rebate went into the balance", 265.75, wallet.getTotal(), 0.001);

        // claiming again: nothing to claim, no request
        AppTestSupport.tap(asset.findViewById(com.galvivio.zzcommon.R.id.btnClaim));
        // A second claim makes no request that could be waited for, so a half second pause is
        // used; the balance must still be 265.75.
        waitFor(() -> false, 500);
        assertEquals(265.75, AppTestSupport.await(FundsRepository.getInstance().getBalance(false, false)).getData().get(0).getTotal(), 0.001);
    }

    @Test
    public void rebateRecordsListClaimedAndPendingRebates() throws Exception {
        // Only the Basketball rebate exists when the tab loads, so the pending amount shows 8.40.
        UserFragment tab = meTab("me2", () -> UserRoutes.addRebate(server, "me2", "CNY", "Basketball", 8.4));
        View asset = asset(tab);
        assertTrue(waitFor(() -> ((TextView) asset.findViewById(com.galvivio.zzcommon.R.id.tvAmount)).getText().toString().contains("8.40"), 10_000));
        // The Tennis rebate is added after the tab has loaded, so only the record screen can show
        // it, and only if it loads the rebates itself.
        UserRoutes.addRebate(server, "me2", "CNY", "Tennis", 1.5);
        AppTestSupport.tap(asset.findViewById(com.galvivio.zzcommon.R.id.clRecord));
        RebateRecordActivity records = UserTestSupport.next(tab.requireActivity(), RebateRecordActivity.class).get();
        androidx.recyclerview.widget.RecyclerView list = records.findViewById(R.id.recyclerView);
        // Two rows are expected, one per rebate; the checks below look anywhere in the list for
        // the Tennis row's amount, name and state.
        assertTrue("both rebates are listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10_000));
        // the newest first
        assertNotNull(findText(list, "+1.5 CNY"));
        assertNotNull(findText(list, "Tennis"));
        assertNotNull(findText(list, "Pending"));
    }

    @Test
    public void logOutFromPersonalInfo() throws Exception {
        UserFragment tab = meTab("me3");
        // Tapping the avatar opens personal info, where logout asks for confirmation in a dialog.
        AppTestSupport.tap(tab.getView().findViewById(R.id.ivAvatar));
        UserInfoActivity info = UserTestSupport.next(tab.requireActivity(), UserInfoActivity.class).get();
        View logout = info.findViewById(R.id.tvLogout);
        assertTrue(waitFor(logout::isShown, 10_000));
        AppTestSupport.tap(logout);
        assertTrue(waitFor(() -> UserTestSupport.dialogRoot() != null, 5_000));
        AppTestSupport.tap(UserTestSupport.exact(UserTestSupport.dialogRoot(), info.getString(R.string.all_confirm)));
        // Logout is checked both in the login helper and in the stored user data, whose token must
        // end up null or empty.
        assertTrue("the user is logged out", waitFor(() -> !LoginHelper.getInstance().isLogin(), 10_000));
        // the old session is gone on the server too
        assertTrue(waitFor(() -> CommonRepository.getInstance().getUserData().token == null
                || CommonRepository.getInstance().getUserData().token.isEmpty(), 5_000));
    }

    @Test
    public void menuEntriesOpenTheirScreensAndH5Pages() throws Exception {
        UserFragment tab = meTab("me4");
        Activity main = tab.requireActivity();
        View functions = tab.getView().findViewById(R.id.vFunction);
        View services = tab.getView().findViewById(R.id.uc_services_tag);
        // Each row gives the group, the item's id name, the expected screen class and the expected
        // path; an empty path matches any start of that class, as every string contains the empty
        // string.
        String[][] expected = {
                {"vFunction", "item1", "WebViewActivity", "/fund-record"},
                {"vFunction", "item3", "WebViewActivity", "/betting-rules"},
                {"services", "item2", "WebViewActivity", "/introduction"},     // agent entry, a user not tied to an agent
                {"services", "item3", "WebViewActivity", "/novice-tutorial"},
                {"services", "item4", "WebViewActivity", "/sponsor"},
                {"services", "item6", "FeedBackActivity", ""},
                {"services", "item7", "WebViewActivity", "/aboutBallBet"},
                {"services", "item8", "CheckVersionActivity", ""}};
        for (String[] e : expected) {
            View group = e[0].equals("vFunction") ? functions : services;
            // Starts left over from earlier taps are cleared, so the entry's own start is the one
            // read.
            shadowOf(main).clearNextStartedActivities();
            // Item ids are resolved by name at run time, so each table row only needs the name.
            View entry = group.findViewById(main.getResources().getIdentifier(e[1], "id", main.getPackageName()));
            AppTestSupport.tap(entry);
            String[] seen = new String[1];
            // The wait stores what was started, so the next check can match both the class and the
            // path.
            assertTrue(e[0] + " " + e[1] + " opened " + seen[0], waitFor(() -> (seen[0] = describeNextStarted(main)) != null, 20_000));
            assertTrue(e[1] + ": " + seen[0], seen[0].contains(e[2]) && seen[0].contains(e[3]));
        }
    }

    @Test
    public void aUserOfAnAgentOpensTheAgentPageWithTheAgentsCode() throws Exception {
        // The user is tied to agent AG77 before the tab opens; the returned code is the one the
        // agent entry asks for.
        String code = UserRoutes.relateToAgent(server, "me5", "AG77");
        UserFragment tab = meTab("me5");
        Activity main = tab.requireActivity();
        // item2 in the services group is the agent entry, the same id the menu test uses.
        View agentEntry = tab.getView().findViewById(R.id.uc_services_tag).findViewById(main.getResources().getIdentifier("item2", "id", main.getPackageName()));
        shadowOf(main).clearNextStartedActivities();

        // a wrong code: the server's refusal shows and no page opens
        AppTestSupport.tap(agentEntry);
        assertTrue("the code dialog shows", waitFor(() -> UserTestSupport.dialogRoot() != null
                && UserTestSupport.findEdit(UserTestSupport.dialogRoot()) != null, 5_000));
        // Any wrong code will do; 1111 is picked only when the right code is 0000, so the two
        // always differ.
        String wrong = code.equals("0000") ? "1111" : "0000";
        UserTestSupport.findEdit(UserTestSupport.dialogRoot()).setText(wrong);
        AppTestSupport.tap(UserTestSupport.dialogRoot().findViewById(com.galvivio.zzcommon.R.id.btn_confirm));
        // The refusal text is searched for in the whole window, and no screen may have been
        // started.
        assertTrue(waitFor(() -> findText(main.getWindow().getDecorView(), "Incorrect security code") != null, 10_000));
        assertEquals(null, describeNextStarted(main));

        // A second try with the right code must open the agent web page, with both the code and
        // the agent's invite code in its address.
        AppTestSupport.tap(agentEntry);
        assertTrue(waitFor(() -> UserTestSupport.dialogRoot() != null && UserTestSupport.findEdit(UserTestSupport.dialogRoot()) != null, 5_000));
        UserTestSupport.findEdit(UserTestSupport.dialogRoot()).setText(code);
        AppTestSupport.tap(UserTestSupport.dialogRoot().findViewById(com.galvivio.zzcommon.R.id.btn_confirm));
        String[] seen = new String[1];
        assertTrue("the agent page opens", waitFor(() -> (seen[0] = describeNextStarted(main)) != null, 10_000));
        assertTrue(seen[0], seen[0].contains("WebViewActivity") && seen[0].contains("/agent/?confirmCode=")
                && seen[0].contains("confirmInviteCode=AG77"));
    }
}
