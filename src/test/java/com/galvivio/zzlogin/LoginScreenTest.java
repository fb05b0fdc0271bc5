/*
 * Tests the login screen around its forms under Robolectric against a StubServer started per test.
 * A test seeds the server through LoginRoutes and AppRoutes, plants an invite on the clipboard,
 * opens the register screen through ILoginRouter, then checks the view model's LiveData, the
 * views, or the next activity the screen starts. Polling and fragment lookup come from
 * LoginFlowTest's static helpers and AppTestSupport. Language, environment, domain and country
 * preferences outlive a test in the JVM, so tearDown and a finally block put them back.
 */
package com.galvivio.zzlogin;

import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static com.galvivio.zzlogin.LoginFlowTest.fragment;
import static com.galvivio.zzlogin.LoginFlowTest.mainStartedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;


import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.constants.SPConstants;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.router.ILoginRouter;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzcommon.source.login.model.LanguageCodeBean;
import com.galvivio.zzcommon.utils.ZZLanguageTagUtil;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;
import com.galvivio.zzcommon.utils.ZZCoinCodeUtil;
import com.galvivio.zzlogin.domain.DoMainSetActivity;
import com.galvivio.zzlogin.login.LoginActivity;
import com.galvivio.zzlogin.login.fragments.PhoneLoginFragment;
import com.galvivio.zzlogin.login.fragments.RegisterFragment;
import com.galvivio.zzlogin.net.CheckNetActivity;
import com.galvivio.zzlogin.widget.LanguageChooseDialog;
import com.lp.st.base.core.BaseConfig;
import com.lp.st.base.utils.LanguageUtils;
import com.lp.st.base.utils.blankj.SPUtils;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import stubserver.AppRoutes;
import stubserver.LoginRoutes;
import stubserver.StubServer;

/**
 * The login screen around its forms (JOBS.md section 5): the hub's banner, countries and register
 * config (L1), choosing a country and with it the language (L9), the network check (L10) and the
 * debug build's server switch (L11).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    /**
     * A server per test and a plain caller activity from which the router starts the register
     * screen.
     */
    private StubServer server;
    private Activity from;

    @Before
    public void setUp() throws Exception {
        // App logs go to standard output next to the test's own.
        ShadowLog.stream = System.out;
        server = AppTestSupport.startServer();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // the app's preferences outlive a test in this JVM: undo the debug build's server switch
        BaseConfig.APK_ENV = 100;
        // The stored environment and domain are removed along with the static field, so the next
        // test reads the same defaults.
        SPUtils.getInstance().remove("ENV");
        SPUtils.getInstance().remove(SPConstants.DomainConfig.DOMAIN);
        // The cached domain map is cleared by reflection so it is rebuilt for the default
        // environment.
        ReflectionHelpers.setStaticField(UrlManage.class, "doMainMap", null);
        // Stops this test's server after the preferences are reset.
        AppTestSupport.finish(server);
        // and the country (with its coin) that logging out keeps for the next login screen
        SPUtils.getInstance().remove("last_country_id");
        SPUtils.getInstance().remove("last_country_name");
        SPUtils.getInstance().remove("last_coin_code");
    }

    @Test
    public void hubShowsTheBannerAndCountriesAndFollowsTheAgentsRegisterConfig() throws Exception {
        // the operator lets agent02's invitees register by phone code only, and shows a login banner
        LoginRoutes.setRegisterType(server, "agent02", 2);
        // The language the banner key must carry, taken from the last coin code.
        String language = ZZCoinCodeUtil.INSTANCE.getLanguageByCoinCode(ZZCoinCodeUtil.INSTANCE.getLastCoinCode());
        AppRoutes.publishImage(server, 20109, "mem-app-sy-login-banner-" + language, "Welcome bonus", "", "");
        // A second banner for another market: "vietnam" if the user's language is "thai",
        // otherwise "thai", so the two never share a key.
        AppRoutes.publishImage(server, 20109, "mem-app-sy-login-banner-" + (language.equals("thai") ? "vietnam" : "thai"),
                "Other market", "", "");
        invitedBy("agent02");

        // The register screen is asked for, but the agent's register type decides the form that
        // shows.
        LoginActivity login = openRegister();
        assertNotNull("the agent's register config moves the user to phone-code login",
                fragment(login, PhoneLoginFragment.class));
        // Exactly one banner, the one for the user's language, and the placeholder hidden.
        assertTrue("the banner of the user's language is shown", waitFor(() ->
                login.getViewModel().getLoginBannerAdapter().getData().size() == 1
                        && !login.getViewModel().getShowPlaceholder().get(), 10_000));
        assertEquals("Welcome bonus", login.getViewModel().getLoginBannerAdapter().getData().get(0).name);
        assertTrue("the server's countries are offered, one of them chosen", waitFor(() ->
                login.getViewModel().getSelectCountryLiveData().getValue() != null, 10_000));
        // The server offers five countries, and the chosen one must be among them.
        assertEquals(5, login.getViewModel().getCountryLiveData().getValue().size());
        assertTrue(login.getViewModel().getCountryLiveData().getValue()
                .contains(login.getViewModel().getSelectCountryLiveData().getValue()));

        // L10: the network-help link opens the network check, which probes the API domain
        assertNotNull(findText(login.getWindow().getDecorView(), "Network trouble?"));
        // The network-help link must start CheckNetActivity, popped and built next.
        AppTestSupport.tap(login.findViewById(R.id.tvNetError));
        Intent check = shadowOf(login).getNextStartedActivity();
        assertEquals(CheckNetActivity.class.getName(), check.getComponent().getClassName());
        CheckNetActivity net = Robolectric.buildActivity(CheckNetActivity.class, check).setup().get();
        TextView tip = net.findViewById(R.id.tvTip);
        // Polls up to 15 seconds for the tip to read "Success".
        assertTrue("the check counts up, then finds the API domain healthy",
                waitFor(() -> tip.getText().toString().equals("Success"), 15_000));
        assertTrue(net.findViewById(R.id.viewSuccess).isShown());
    }

    @Test
    public void choosingACountrySwitchesToItsLanguageAndTheAccountIsRegisteredThere() throws Exception {
        // The current tag is kept so the finally block can restore the app's language for later
        // tests.
        String language = ZZLanguageUtil.INSTANCE.getCurrentTag();
        try {
            invitedBy("agent01");
            LoginActivity login = openRegister();
            RegisterFragment reg = fragment(login, RegisterFragment.class);
            // The chooser needs the countries loaded before it is opened.
            assertTrue(waitFor(() -> login.getViewModel().getCountryLiveData().getValue() != null, 10_000));
            reg.getBinding().etAccount.editText.setText("siam0001");
            AppTestSupport.tap(reg.getBinding().constraintCountry);
            Dialog countries = ShadowDialog.getLatestDialog();
            // Waits up to 5 seconds for Thailand to appear in the dialog, then taps it and
            // confirms.
            assertTrue(waitFor(() -> findText(countries.getWindow().getDecorView(), "Thailand") != null, 5_000));
            AppTestSupport.tap(findText(countries.getWindow().getDecorView(), "Thailand"));
            AppTestSupport.tap(countries.findViewById(R.id.tvComfirm));

            // Thailand's languages don't include the current one: the screen restarts in Thai, keeping the name
            assertEquals(ZZLanguageTagUtil.INSTANCE.getTHAILAND_TAG(), ZZLanguageUtil.INSTANCE.getCurrentTag());
            // Changing language restarts the login screen; the popped intent is the restart.
            Intent again = shadowOf(login).getNextStartedActivity();
            // The restart keeps the register form, whose LOGIN_TYPE is 1.
            assertEquals(1, again.getIntExtra("LOGIN_TYPE", 0));
            LoginActivity thai = Robolectric.buildActivity(LoginActivity.class, again).setup().get();
            RegisterFragment reg2 = fragment(thai, RegisterFragment.class);
            // The name typed before the restart survives into the new screen.
            assertEquals("siam0001", reg2.getBinding().etAccount.getContent());
            assertTrue("the area code follows the country",
                    waitFor(() -> reg2.getBinding().phoneInputView.getAreaCode().equals("+66"), 10_000));

            reg2.getBinding().passwordInputView.getEditText().setText("pass1234");
            reg2.getBinding().phoneInputView.getEditText().setText("812345678");
            AppTestSupport.tap(reg2.getBinding().btnComfirm);
            assertNotNull("registering opens the main screen", mainStartedBy(thai));
            // The server must record the chosen country, TH, on the new account.
            assertEquals("the server registered the account in Thailand", "TH",
                    CommonRepository.getInstance().getUserData().countryId);
        } finally {
            // Runs even when an assertion fails, so a test left in Thai doesn't change the text
            // others look for.
            LanguageUtils.INSTANCE.changeLanguage(ZZLanguageUtil.INSTANCE.findLocaleByTag(language));
        }
    }

    @Test
    public void debugBuildSwitchesTheServerEnvironment() throws Exception {
        BaseConfig.APK_ENV = 104; // a development build: the login screen offers the server switch
        invitedBy("agent01");
        // Opens the register screen after the environment is set, so it shows the server switch.
        LoginActivity login = openRegister();
        assertTrue(login.findViewById(R.id.domain).isShown());
        AppTestSupport.tap(login.findViewById(R.id.domain));
        DoMainSetActivity set = Robolectric.buildActivity(DoMainSetActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // radio_root3 is the DEV choice and radio_root2 UAT, as the assertions below rely on.
        RadioButton dev = set.findViewById(R.id.radio_root3);
        RadioButton uat = set.findViewById(R.id.radio_root2);
        assertTrue("the current environment (DEV) is checked", dev.isChecked());

        AppTestSupport.tap(uat);
        assertTrue(uat.isChecked());
        // Choosing UAT sets the current environment to 102 for the build and for both the root and
        // chat domains.
        assertEquals(102, BaseConfig.getCurrentEnvironment());
        assertEquals(102, UrlManage.doMainEnv("domain_root"));
        assertEquals(102, UrlManage.doMainEnv("domain_chat"));
    }

    @Test
    public void theLanguageSheetTakesAShorterListAfterAChoiceFurtherDown() {
        // Three languages, "vi" the third.
        LanguageChooseDialog sheet = new LanguageChooseDialog(from, List.of(new LanguageCodeBean("en", "English"),
                new LanguageCodeBean("th", "Thai"), new LanguageCodeBean("vi", "Vietnamese")));
        // Selects the entry lower in the list than any left after the shrink.
        sheet.setChooseLanguage("vi");
        sheet.setList(List.of(new LanguageCodeBean("en", "English")));
        // The one-entry list is applied before the next choice.
        sheet.changeList();
        sheet.setChooseLanguage("en");
        // Choosing "en" in the shorter list must select its only row, index 0.
        assertEquals(0, sheet.getAdapter().getSelectedPos());
    }

    /** A fresh install opened from an agent's invite link (the app keeps the first invite it reads). */
    private void invitedBy(String agent) {
        // Clears the invite an earlier test stored, so the clipboard below is read again.
        SPUtils.getInstance().remove("CLIPBOARD_KEY");
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("invite", "((proxy=" + agent + "))"));
    }

    /**
     * Opens the register screen through the router and builds it from the intent the caller
     * started.
     */
    private LoginActivity openRegister() {
        STRouter.service(ILoginRouter.class).startRegisterActivity(from);
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }
}
