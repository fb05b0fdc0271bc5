package com.galvivio.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galvivio.sport.home.VipWebFragment;
import com.galvivio.sport.widget.RedEnvelopController;
import com.galvivio.sport.widget.wheel.WheelController;
import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;
import com.galvivio.zzcommon.webview.WebViewActivity;
import com.galvivio.zzcommon.webview.WVActivityParams;
import com.galvivio.zzcommon.widget.floatingview.ZZFloat;
import com.galvivio.zzcommon.widget.PhoneInputView;
import com.galvivio.zzcommon.widget.VerifyCodeInputView;
import com.galvivio.zzcommon.widget.dialog.VerifyPhoneDialog;
import com.galvivio.zzuser.security.SecurityActivity;
import com.galvivio.zzcommon.utils.ZZCoinCodeUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.AppRoutes;
import stubserver.StubServer;

/**
 * The home page (tab 0) after login and what MainActivity opens over it: the server's banners,
 * announcement ticker and sub-tab order, the new-member guide, the recommended live matches,
 * the floating activity icons, the red-packet rain and the post-login phone check.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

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
    public void homeShowsTheServersBannersAnnouncementAndTabOrder() throws Exception {
        int site = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.sport_channel);
        // the home page starts with DB sports first; the server puts B sports first
        AppRoutes.setHomeTabOrder(server, site, "b_sports", "db_sports");
        AppRoutes.publishAnnouncement(server, "Cup final tonight at 20:00");
        // a new user's wallet is in CNY; the banner is published for that market
        AppRoutes.publishImage(server, 20103, "mem-app-sy-lbt-yl-CNY-" + ZZCoinCodeUtil.INSTANCE.getLanguageByCoinCode("CNY")
                + "-r", "Welcome bonus", "", "/activity/welcome");
        MainActivity main = AppTestSupport.startMain("home1").get();
        View home = main.findViewById(R.id.headerView);
        List<String> titles = new ArrayList<>();
        assertTrue("the sub-tabs follow the server's order: " + titles, AppTestSupport.waitFor(() -> {
            titles.clear();
            texts(home, titles);
            int db = titles.indexOf(main.getString(R.string.all_sport_db));
            int b = titles.indexOf(main.getString(R.string.all_sport_yj));
            return b >= 0 && db > b;
        }, 10_000));
        assertTrue("the announcement scrolls on the home page", AppTestSupport.waitFor(
                () -> AppTestSupport.findText(main.findViewById(R.id.homeTopView), "Cup final tonight") != null, 10_000));
        View banner = main.findViewById(R.id.banner);
        assertTrue("the banner shows", AppTestSupport.waitFor(() -> banner.getVisibility() == View.VISIBLE, 10_000));
    }

    @Test
    public void hiddenDbSportsLeavesThreeSubTabs() throws Exception {
        AppRoutes.showDbSports(server, false);
        MainActivity main = AppTestSupport.startMain("nodb1").get();
        View home = main.findViewById(R.id.headerView);
        List<CommonPagerTitleView> tabs = new ArrayList<>();
        assertTrue("three sub-tabs", AppTestSupport.waitFor(() -> {
            tabs.clear();
            collect(home, CommonPagerTitleView.class, tabs);
            return tabs.size() == 3;
        }, 10_000));
        assertNull("no DB sports", AppTestSupport.findText(home, main.getString(R.string.all_sport_db)));
        assertNotNull(AppTestSupport.findText(home, main.getString(R.string.all_sport_yj)));
    }

    @Test
    public void phoneCheckAfterLoginRefusesAWrongCodeAndAcceptsTheSentOne() throws Exception {
        AppRoutes.requirePhoneVerification(server, "verify1", "86", "13600136000");
        MainActivity main = AppTestSupport.startMain("verify1").get();
        VerifyPhoneDialog[] dialog = new VerifyPhoneDialog[1];
        assertTrue("the main screen asks to verify the phone", AppTestSupport.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof VerifyPhoneDialog d && d.getView() != null) dialog[0] = d;
            }
            return dialog[0] != null;
        }, 10_000));
        VerifyCodeInputView code = dialog[0].requireView().findViewById(com.galvivio.zzcommon.R.id.inputView);
        AppTestSupport.tap(code.getTextViewTimer());
        assertTrue("a code is sent to the phone on file",
                AppTestSupport.waitFor(() -> server.lastSmsCode("13600136000") != null, 10_000));

        String sent = server.lastSmsCode("13600136000");
        code.getEditText().setText("000000".equals(sent) ? "111111" : "000000");
        View submit = dialog[0].requireView().findViewById(com.galvivio.zzcommon.R.id.btnSubmit);
        AppTestSupport.tap(submit);
        View decor = main.getWindow().getDecorView();
        assertTrue("a wrong code is refused with the server's message", AppTestSupport.waitFor(
                () -> AppTestSupport.findText(decor, "Incorrect or expired verification code") != null, 10_000));
        assertFalse(AppRoutes.phoneVerified(server, "verify1"));

        code.getEditText().setText(sent);
        AppTestSupport.tap(submit);
        assertTrue("the server records the verified phone",
                AppTestSupport.waitFor(() -> AppRoutes.phoneVerified(server, "verify1"), 10_000));
        assertTrue("the dialog closes", AppTestSupport.waitFor(() -> !dialog[0].isAdded(), 5000));
    }

    /** A number changed and saved in the phone check gets the code, and that code verifies it. */
    @Test
    public void phoneCheckSendsTheCodeToTheNumberSavedInTheDialog() throws Exception {
        AppRoutes.requirePhoneVerification(server, "verify2", "86", "13600136000");
        MainActivity main = AppTestSupport.startMain("verify2").get();
        VerifyPhoneDialog[] dialog = new VerifyPhoneDialog[1];
        assertTrue("the main screen asks to verify the phone", AppTestSupport.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof VerifyPhoneDialog d && d.getView() != null) dialog[0] = d;
            }
            return dialog[0] != null;
        }, 10_000));
        View root = dialog[0].requireView();
        PhoneInputView phone = root.findViewById(com.galvivio.zzcommon.R.id.phoneInputView);
        AppTestSupport.tap(phone.getModifyBtn());
        phone.getEditText().setText("13700137000");
        AppTestSupport.tap(phone.getModifyBtn());
        String modify = main.getString(com.galvivio.zzcommon.R.string.verify_phone_modify);
        assertTrue("the new number is saved", AppTestSupport.waitFor(
                () -> modify.contentEquals(phone.getModifyBtn().getText()), 10_000));

        VerifyCodeInputView code = root.findViewById(com.galvivio.zzcommon.R.id.inputView);
        AppTestSupport.tap(code.getTextViewTimer());
        assertTrue("the code goes to the new number",
                AppTestSupport.waitFor(() -> server.lastSmsCode("13700137000") != null, 10_000));
        code.getEditText().setText(server.lastSmsCode("13700137000"));
        AppTestSupport.tap(root.findViewById(com.galvivio.zzcommon.R.id.btnSubmit));
        assertTrue("the server records the verified phone",
                AppTestSupport.waitFor(() -> AppRoutes.phoneVerified(server, "verify2"), 10_000));
    }

    @Test
    public void newMemberGuideLeadsToSecurityThenDeposit() throws Exception {
        AppRoutes.publishNewMemberTasks(server, 301, true, true, 302);
        MainActivity main = AppTestSupport.startMain("guide1").get();
        Fragment[] guide = new Fragment[1];
        assertTrue("the guide pops up", AppTestSupport.waitFor(() ->
                (guide[0] = main.getSupportFragmentManager().findFragmentByTag("HomeGuideDialog")) != null
                        && guide[0].getView() != null, 15_000));
        View root = guide[0].requireView();
        assertEquals("first: bind a phone", View.VISIBLE, root.findViewById(com.galvivio.zzcommon.R.id.clPhoneGuide).getVisibility());
        AppTestSupport.tap(root.findViewById(com.galvivio.zzcommon.R.id.tvPhoneGuideAction));
        Intent security = shadowOf(main).getNextStartedActivity();
        assertNotNull(security);
        assertEquals(SecurityActivity.class.getName(), security.getComponent().getClassName());
        assertEquals("then: bind a bank card", View.VISIBLE, root.findViewById(com.galvivio.zzcommon.R.id.clBankGuide).getVisibility());
        AppTestSupport.tap(root.findViewById(com.galvivio.zzcommon.R.id.ivBankGuideClose));
        assertEquals("then: first deposit", View.VISIBLE, root.findViewById(com.galvivio.zzcommon.R.id.clRechargeGuide).getVisibility());
        AppTestSupport.tap(root.findViewById(com.galvivio.zzcommon.R.id.tvRechargeGuideAction));
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertTrue("the deposit tab opens", AppTestSupport.waitFor(() -> pager.getCurrentItem() == 1, 5000));
        assertTrue("the guide closes", AppTestSupport.waitFor(() -> !guide[0].isAdded(), 5000));
    }

    @Test
    public void recommendedLiveMatchPopsUpOverHome() throws Exception {
        AppRoutes.publishSportAnchor(server, 501, "Anchor Lee", "9001", "Lions", "Tigers", "Premier Cup",
                true, System.currentTimeMillis(), true);
        MainActivity main = AppTestSupport.startMain("recm1").get();
        Dialog[] pop = new Dialog[1];
        assertTrue("the recommended live match pops up", AppTestSupport.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof HomeRecommendMatchDialogOne && d.isShowing()) pop[0] = d;
            }
            return pop[0] != null;
        }, 15_000));
        View root = pop[0].getWindow().getDecorView();
        for (String seen : new String[]{"Anchor Lee", "Premier Cup", "Lions", "Tigers", "0 : 0", main.getString(R.string.to_bet_now)}) {
            assertNotNull("the pop-up shows " + seen, AppTestSupport.findText(root, seen));
        }
    }

    @Test
    public void luckyWheelAndActivityIconsFloatOnHomeAndTheWheelOpensItsPage() throws Exception {
        AppRoutes.setLuckyWheel(server, "CNY", 3, "/activity/lucky-wheel");
        AppRoutes.publishFloatIcon(server, "CNY", ZZLanguageUtil.INSTANCE.getServerKey(), "World cup", "/activity/world-cup", 1);
        MainActivity main = AppTestSupport.startMain("wheel1").get();
        View[] icon = new View[1];
        assertTrue("the wheel floats on the home page", AppTestSupport.waitFor(() ->
                (icon[0] = ZZFloat.getFloatView(main, WheelController.TYPE_WHEEL)) != null
                        && ((View) icon[0].getParent()).getVisibility() == View.VISIBLE, 10_000));
        View activityIcon = ZZFloat.getFloatView(main, WheelController.TYPE_IMAGE);
        assertNotNull("the activity icon floats too", activityIcon);
        assertEquals(View.VISIBLE, ((View) activityIcon.getParent()).getVisibility());
        AppTestSupport.tap(icon[0].findViewById(R.id.ivH5BigWheel));
        assertTrue(openedPageUrl(main, WheelController.WHEEL_RESULT_CODE).contains("/activity/lucky-wheel"));
    }

    @Test
    public void redPacketRainIconWaitsForTheStartThenOpensTheRain() throws Exception {
        MainActivity main = AppTestSupport.startMain("rain1").get();
        // the operator schedules a round starting in 3 s; turning to the home tab reloads the rain's times
        long start = System.currentTimeMillis() + 3000;
        AppRoutes.scheduleRedPacketRain(server, "http://127.0.0.1:8080/h5/red-packet-rain", start - 5000, start, start + 600_000);
        AppTestSupport.tap(main.findViewById(R.id.llOne));
        String tag = RedEnvelopController.class.getSimpleName();
        View[] icon = new View[1];
        assertTrue("the red packet floats on the main screen", AppTestSupport.waitFor(() ->
                (icon[0] = ZZFloat.getFloatView(main, tag)) != null && ((View) icon[0].getParent()).getVisibility() == View.VISIBLE, 5000));
        AppTestSupport.tap(icon[0]);
        View decor = main.getWindow().getDecorView();
        assertTrue("before the start the app says it is too early", AppTestSupport.waitFor(
                () -> AppTestSupport.findText(decor, main.getString(R.string.red_envelop_hint_not_yet)) != null, 20_000));
        assertFalse(AppRoutes.joinedRedPacketRain(server, "rain1"));

        AppTestSupport.waitFor(() -> System.currentTimeMillis() > start + 200, 5000);
        AppTestSupport.tap(icon[0]);
        assertTrue("the user enters the round", AppTestSupport.waitFor(() -> AppRoutes.joinedRedPacketRain(server, "rain1"), 10_000));
        assertTrue(openedPageUrl(main, RedEnvelopController.RED_ENVELOP_REQUEST_CODE).contains("/h5/red-packet-rain"));
    }

    @Test
    public void plazaTabLoadsTheLivePlazaPage() throws Exception {
        MainActivity main = AppTestSupport.startMain("plaza1").get();
        List<CommonPagerTitleView> tabs = new ArrayList<>();
        assertTrue("the home page shows its sub-tabs", AppTestSupport.waitFor(() -> {
            tabs.clear();
            collect(main.findViewById(R.id.headerView), CommonPagerTitleView.class, tabs);
            return tabs.size() == 4;
        }, 10_000));
        // the live plaza is the last sub-tab
        AppTestSupport.tap(tabs.get(tabs.size() - 1));
        String plaza = UrlManage.getPlazaUrl();
        assertTrue("the plaza page loads " + plaza, AppTestSupport.waitFor(() -> loaded(main.findViewById(R.id.viewPager), plaza), 10_000));
    }

    @Test
    public void vipPageLoadsTheVipCentre() throws Exception {
        MainActivity main = AppTestSupport.startMain("vip1").get();
        // nothing in the app opens this page yet: it is hosted as a screen would host it
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, VipWebFragment.newInstance()).commitNow();
        String vip = UrlManage.getAbsoluteH5Url("/app/vip");
        assertTrue("the VIP page loads " + vip, AppTestSupport.waitFor(
                () -> loaded(main.findViewById(android.R.id.content), vip), 10_000));
    }

    /** Whether a WebView under root has loaded the page, told the API host (the app adds it as apiUrl). */
    private static boolean loaded(View root, String url) {
        List<WebView> views = new ArrayList<>();
        collect(root, WebView.class, views);
        for (WebView w : views) {
            String last = shadowOf(w).getLastLoadedUrl();
            if (last != null && last.startsWith(url) && last.contains("apiUrl=127.0.0.1")) return true;
        }
        return false;
    }

    private static <T> void collect(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root)) into.add(type.cast(root));
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), type, into);
        }
    }

    /** The URL of the web page the activity opened for a result with this request code (waits for it). */
    private static String openedPageUrl(MainActivity main, int requestCode) throws InterruptedException {
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        assertTrue("a web page opens for request " + requestCode, AppTestSupport.waitFor(() -> {
            ShadowActivity.IntentForResult i;
            while ((i = shadowOf(main).getNextStartedActivityForResult()) != null) {
                if (i.requestCode == requestCode) opened[0] = i;
            }
            return opened[0] != null;
        }, 5000));
        assertEquals(WebViewActivity.class.getName(), opened[0].intent.getComponent().getClassName());
        WVActivityParams params = opened[0].intent.getParcelableExtra(WebViewActivity.WVACTIVITYPRAMAS);
        return params.getUrl();
    }

    private static void texts(View root, List<String> into) {
        if (root instanceof TextView tv && tv.isShown() && tv.getText().length() > 0) into.add(tv.getText().toString());
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), into);
        }
    }
}
