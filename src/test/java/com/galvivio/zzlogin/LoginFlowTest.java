/*
 * Drives the login module's screens end to end under Robolectric against a StubServer started for
 * each test. A test opens a screen through ILoginRouter, the launcher intent or a view-model call,
 * fills the bound views, taps, then polls for a server message in the window or for the next
 * activity the screen starts. Server state is prepared and read back through LoginRepository, a
 * raw HTTP POST, or StubServer and LoginRoutes helpers. The static helpers fragment, startedBy and
 * mainStartedBy do the polling through AppTestSupport.waitFor, and LoginScreenTest reuses them.
 * The nested shadow plays the installer page's script for the one test configured with it.
 */
package com.galvivio.zzlogin;

import static com.galvivio.testsupport.AppTestSupport.await;
import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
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
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvivio.sport.MainActivity;
import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.router.ILoginRouter;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzcommon.utils.AppHelper;
import com.galvivio.zzcommon.source.login.model.ValidateContent;
import com.galvivio.zzcommon.source.login.model.loginThirdRequest;
import com.galvivio.zzcommon.source.login.LoginRepository;
import com.galvivio.zzcommon.utils.ZZToastAlertUtil;
import com.galvivio.zzcommon.widget.PasswordInputView;
import com.galvivio.zzcommon.widget.PhoneInputViewV2;
import com.galvivio.zzcommon.widget.VerifyCodeInputView;
import com.galvivio.zzcommon.widget.VerifyCodeInputViewV2;
import com.galvivio.zzcommon.widget.ZZEditText;
import com.galvivio.zzlogin.login.ForgetPasswordActivity;
import com.galvivio.zzlogin.login.LoginActivity;
import com.galvivio.zzlogin.login.LoginLockVerifyCodeDialog;
import com.galvivio.zzlogin.login.PerfectActivity;
import com.galvivio.zzlogin.login.fragments.AccountLoginFragment;
import com.galvivio.zzlogin.login.fragments.BindAccountFragment;
import com.galvivio.zzlogin.login.fragments.PerfectThirdFragment;
import com.galvivio.zzlogin.login.fragments.ForgetPasswordFragment;
import com.galvivio.zzlogin.login.fragments.PhoneLoginFragment;
import com.galvivio.zzlogin.login.fragments.RegisterFragment;
import com.galvivio.zzlogin.login.fragments.VerifyPasswordFragment;
import com.galvivio.zzlogin.widget.CountryChooseDialog;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.LoginRoutes;
import stubserver.StubServer;

/**
 * Login module (JOBS.md section 5): register, log in by name and password (the path to the
 * main screen and its balance), a refused password, phone-code login, the forgotten password, a
 * login from a new device confirmed by SMS (L3), Google sign-in with the profile completed (L6) and
 * a verified phone without account getting one (L7), and a new user without an invite registering
 * from the program's start (L5). Screens are opened through ILoginRouter as the app's callers do.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    /**
     * A fresh server per test, and a plain activity that only serves as the caller whose started
     * intents each test pops to build the screen under test.
     */
    private StubServer server;
    private Activity from;

    @Before
    public void setUp() throws Exception {
        // App logs go to standard output so a failing wait can be read against what the app
        // logged.
        ShadowLog.stream = System.out;
        server = AppTestSupport.startServer();
        // setup() takes the caller through create, start and resume, so the router can start
        // activities from it.
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Stops this test's server so the next test starts from an empty one.
        AppTestSupport.finish(server);
    }

    @Test
    public void newUserRegistersLogsInAndSeesTheBalance() throws Exception {
        // The user arrives with an agent's invite link copied: the app reads its proxy host from the
        // clipboard (without one it takes the channel data its installer web page hands over).
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("invite", "((proxy=agent01))"));
        // The router only starts an intent; the next line pops it from the caller's shadow and
        // builds the real LoginActivity from it.
        STRouter.service(ILoginRouter.class).startRegisterActivity(from);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RegisterFragment reg = fragment(login, RegisterFragment.class);
        reg.getBinding().etAccount.editText.setText("alice01");
        reg.getBinding().passwordInputView.getEditText().setText("pass1234");
        reg.getBinding().phoneInputView.getEditText().setText("13800138000");
        AppTestSupport.tap(reg.getBinding().btnComfirm);
        // registration must open MainActivity within mainStartedBy's 20 seconds, or the intent is
        // null and the assertion fails.
        assertNotNull("registering opens the main screen", mainStartedBy(login));

        // setBalance returning true shows the server knows alice01, so the balance set here is the
        // one the main screen should later show.
        assertTrue(server.setBalance("alice01", "CNY", 1234.5));
        // A new login screen on the same caller; the tests pair 10 with the account-and-password
        // form.
        login = openLogin(10);
        AccountLoginFragment acc = fragment(login, AccountLoginFragment.class);
        acc.getBinding().acountInputView.setText("alice01");
        acc.getBinding().passwordInputView.getEditText().setText("wrong123");
        AppTestSupport.tap(acc.getBinding().btnComfirm);
        View decor = login.getWindow().getDecorView();
        // A wrong password must leave the user on the screen with the server's text somewhere in
        // the window, found by polling for up to 10 seconds.
        assertTrue("the server's refusal is shown",
                waitFor(() -> findText(decor, "Incorrect user name or password") != null, 10_000));

        acc.getBinding().passwordInputView.getEditText().setText("pass1234");
        AppTestSupport.tap(acc.getBinding().btnComfirm);
        // The earlier mainStartedBy already popped the registration's MainActivity intent, so this
        // one can only be the login's.
        Intent main = mainStartedBy(login);
        assertNotNull("logging in opens the main screen", main);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        View homeDecor = home.getWindow().getDecorView();
        // The server keeps 1234.5, which the main screen must render grouped as "1,234.5".
        assertTrue("the main screen shows the balance the server keeps",
                waitFor(() -> findText(homeDecor, "1,234.5") != null, 10_000));
    }

    @Test
    public void phoneCodeLoginRefusesAWrongCodeAndAcceptsTheSentOne() throws Exception {
        // The account with its bound phone is made directly through the repository, and await
        // blocks until the server answers, so the UI starts with it existing.
        await(LoginRepository.getInstance().register("erin0001", "pass1234", null, "CN", null, null, null, null,
                "13900139000", "86"));
        // 11 opens the phone-code form, as the fragment looked up next shows.
        LoginActivity login = openLogin(11);
        View page = fragment(login, PhoneLoginFragment.class).requireView();
        PhoneInputViewV2 phone = page.findViewById(R.id.phoneInputView);
        VerifyCodeInputViewV2 code = page.findViewById(R.id.verifyCodeInputView);
        phone.getEditText().setText("13900139000");
        // Tapping the timer asks the server to send a code, which the server records per phone
        // number.
        AppTestSupport.tap(code.getTextViewTimer());
        assertTrue("the code is sent to the phone", waitFor(() -> server.lastSmsCode("13900139000") != null, 10_000));
        // the user types once the screen has the answer (starting the countdown empties the code field)
        AppTestSupport.settle();

        // Always a wrong code: if the server sent "000000" the test types "111111", otherwise
        // "000000".
        code.getEditText().setText("000000".equals(server.lastSmsCode("13900139000")) ? "111111" : "000000");
        AppTestSupport.tap(page.findViewById(R.id.btnComfirm));
        View decor = login.getWindow().getDecorView();
        assertTrue("a wrong code is refused with the server's message",
                waitFor(() -> findText(decor, "Incorrect or expired verification code") != null, 10_000));

        // Retypes the code the server actually recorded for this phone.
        code.getEditText().setText(server.lastSmsCode("13900139000"));
        AppTestSupport.tap(page.findViewById(R.id.btnComfirm));
        assertNotNull("the sent code logs in", mainStartedBy(login));
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeSentToTheBoundPhone() throws Exception {
        // Registers bob0001 with the phone whose code the reset will need.
        await(LoginRepository.getInstance().register("bob0001", "oldpass11", null, "CN", null, null, null, null,
                "13700137000", "86"));
        // Opens the forgotten-password screen as callers do, then builds it from the popped
        // intent.
        STRouter.service(ILoginRouter.class).startForgetPasswordActivity(from);
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        View first = fragment(forget, ForgetPasswordFragment.class).requireView();
        ((ZZEditText) first.findViewById(R.id.zzEditText)).editText.setText("bob0001");
        // Submitting the user name moves to the verification page, whose fragment is awaited next.
        AppTestSupport.tap(first.findViewById(R.id.btnComfirm));

        // the next page sends a code to the phone bound to the account by itself
        View verify = fragment(forget, VerifyPasswordFragment.class).requireView();
        // No tap is made: the page must request the code for the account's bound phone on its own.
        assertTrue("the code is sent", waitFor(() -> server.lastSmsCode("13700137000") != null, 10_000));
        ((VerifyCodeInputView) verify.findViewById(R.id.verifyCodeInputView)).getEditText()
                .setText(server.lastSmsCode("13700137000"));
        ((PasswordInputView) verify.findViewById(R.id.passwordInputView)).getEditText().setText("newpass22");
        ((PasswordInputView) verify.findViewById(R.id.newPasswordInputView)).getEditText().setText("newpass22");
        // The new password is typed twice, in both password fields.
        AppTestSupport.tap(verify.findViewById(R.id.btnComfirm));
        assertNotNull("the new password logs the user in", mainStartedBy(forget));
        // Logging in with the new password through the repository proves the server stored it, not
        // only that the screen moved on.
        assertEquals("bob0001", await(LoginRepository.getInstance()
                .loginUsername("bob0001", "newpass22", null, null, null, null)).username);
    }

    @Test
    public void loginFromANewDeviceWaitsForTheCodeSentToTheBoundPhone() throws Exception {
        // the account was registered on another phone
        String answer = post("/api/forehead/user/register/username/v3", "old-phone",
                "username=carol001&password=pass1234&countryId=CN&mobile=13600136000&telArea=86");
        // The raw answer is the assertion message, so a failed registration shows what the server
        // replied.
        assertTrue(answer, answer.contains("\"code\":1"));
        // This emulated device differs from the "old-phone" id the account was registered from.
        LoginActivity login = openLogin(10);
        AccountLoginFragment acc = fragment(login, AccountLoginFragment.class);
        acc.getBinding().acountInputView.setText("carol001");
        acc.getBinding().passwordInputView.getEditText().setText("pass1234");
        AppTestSupport.tap(acc.getBinding().btnComfirm);
        // Both must hold: a code recorded for the bound phone and the lock dialog showing.
        assertTrue("a code is sent to the bound phone",
                waitFor(() -> server.lastSmsCode("13600136000") != null && lockDialog() != null, 10_000));
        Dialog dialog = lockDialog();
        // The dialog shows the bound phone masked, 13600136000 becoming 136****6000.
        assertTrue(((TextView) dialog.findViewById(R.id.tvDes)).getText().toString().contains("136****6000"));

        VerifyCodeInputViewV2 code = dialog.findViewById(R.id.inputView);
        // Same trick as the phone-code test: a code that can't equal the sent one.
        code.getEditText().setText("000000".equals(server.lastSmsCode("13600136000")) ? "111111" : "000000");
        AppTestSupport.tap(dialog.findViewById(R.id.btnComfirm));
        View decor = login.getWindow().getDecorView();
        assertTrue("a wrong code is refused with the server's message",
                waitFor(() -> findText(decor, "Incorrect or expired verification code") != null, 10_000));
        code.getEditText().setText(server.lastSmsCode("13600136000"));
        AppTestSupport.tap(dialog.findViewById(R.id.btnComfirm));
        assertNotNull("the right code logs in", mainStartedBy(login));
        // Two devices: "old-phone" from the POST and this screen's, added once the right code was
        // given.
        assertEquals("the server now trusts this device too", 2, LoginRoutes.devices(server, "carol001").size());
    }

    @Test
    public void aVerifiedPhoneWithoutAccountGetsANewAccount() throws Exception {
        // dave0001 exists without a phone, so that name is taken when the completion form submits
        // it below.
        await(LoginRepository.getInstance().register("dave0001", "pass1234", null, "CN", null, null, null, null, "", ""));
        AppHelper.resetData();
        // The completion form registers, and registering reads the invite from the clipboard.
        invitedBy("agent01");
        // The phone-code form, as in the phone-code login test.
        LoginActivity login = openLogin(11);
        View page = fragment(login, PhoneLoginFragment.class).requireView();
        VerifyCodeInputViewV2 code = page.findViewById(R.id.verifyCodeInputView);
        ((PhoneInputViewV2) page.findViewById(R.id.phoneInputView)).getEditText().setText("13500135000");
        AppTestSupport.tap(code.getTextViewTimer());
        assertTrue(waitFor(() -> server.lastSmsCode("13500135000") != null, 10_000));
        // Lets the screen process the send answer before the code is typed, since starting the
        // countdown empties the code field.
        AppTestSupport.settle();
        code.getEditText().setText(server.lastSmsCode("13500135000"));
        AppTestSupport.tap(page.findViewById(R.id.btnComfirm));

        // no account has this phone: the user completes one (PerfectActivity) with the verified phone
        Intent next = startedBy(login, PerfectActivity.class);
        // The new phone has no account, so the login leads to PerfectActivity instead of the main
        // screen.
        assertNotNull("the account completion screen opens", next);
        PerfectActivity perfect = Robolectric.buildActivity(PerfectActivity.class, next).setup().get();
        View form = fragment(perfect, BindAccountFragment.class).requireView();
        ZZEditText name = form.findViewById(R.id.etAccount);
        name.editText.setText("dave0001");
        ((PasswordInputView) form.findViewById(R.id.passwordInputView)).getEditText().setText("pass1234");
        AppTestSupport.tap(form.findViewById(R.id.btnComfirm));
        View decor = perfect.getWindow().getDecorView();
        // The first submission uses the taken name dave0001 and must show the server's refusal.
        assertTrue("a taken name is refused with the server's message",
                waitFor(() -> findText(decor, "The user name already exists") != null, 10_000));
        name.editText.setText("dave0002");
        AppTestSupport.tap(form.findViewById(R.id.btnComfirm));
        // A free name registers, binds the verified phone and logs in.
        assertNotNull("the new account is logged in", mainStartedBy(perfect));
        assertEquals("dave0002", CommonRepository.getInstance().getUserData().username);
        // The phone comes from the earlier verification, since the form never had a phone field
        // filled.
        assertEquals("the server bound the phone to it", "13500135000", CommonRepository.getInstance().getUserData().telephone);
    }

    @Test
    public void googleSignInOfANewUserCompletesTheProfileThenGoesStraightIn() throws Exception {
        // Like registering, completing the third-party profile reads the invite.
        invitedBy("agent01");
        // The account form; the third-party login is started through the view model, not a view.
        LoginActivity login = openLogin(10);
        // The tree has no Google sign-in service nor a button for it: the test hands the screen
        // what that service's callback would, the signed-in user's ID token.
        loginThirdRequest google = new loginThirdRequest(1, new ValidateContent("frank-google-id", null));
        // An ID token the server has never seen, so the screen must move to profile completion.
        login.getViewModel().googleOrFbLogin(google);

        View form = fragment(login, PerfectThirdFragment.class).requireView();
        ZZEditText name = form.findViewById(R.id.etAccount);
        // The form's name field fills with the server's suggestion, which must begin with
        // "gfrank".
        assertTrue("the server suggests a user name", waitFor(() -> name.getContent().startsWith("gfrank"), 10_000));
        ((PasswordInputView) form.findViewById(R.id.passwordInputView)).getEditText().setText("pass1234");
        AppTestSupport.tap(form.findViewById(R.id.btnComfirm));
        assertNotNull("the completed profile is logged in", mainStartedBy(login));
        // The server now maps this third-party id to the name the form submitted.
        assertEquals(name.getContent(), LoginRoutes.thirdPartyAccount(server, 1, "frank-google-id"));

        // The same request again; the previous MainActivity intent was already popped, so the next
        // check sees only this sign-in's.
        login.getViewModel().googleOrFbLogin(google);
        assertNotNull("the known Google account signs in directly", mainStartedBy(login));
    }

    @Test
    public void countryChooserOpenedOnTheThirdPartyFormBeforeTheCountriesArriveListsThemOnceTheyDo() throws Exception {
        // the server is slow to answer the country list, which the login screen asks for on opening
        String path = "/api/forehead/system/area/country/load";
        // Reads the server's route table by reflection to swap in a slower handler for the country
        // list.
        Map<String, Object> routes = ReflectionHelpers.getField(server, "routes");
        Object countries = routes.get(path);
        // Released only after the chooser is open, so the countries must arrive while it is
        // showing.
        CountDownLatch answer = new CountDownLatch(1);
        // The handler type is loaded by name, and a dynamic proxy of it stands in for the route.
        Class<?> handler = Class.forName("stubserver.StubServer$Handler");
        // Each call through the proxy waits for the latch, at most 30 seconds, then hands the same
        // arguments to the original handler.
        routes.put(path, Proxy.newProxyInstance(handler.getClassLoader(), new Class<?>[] {handler}, (proxy, method, args) -> {
            answer.await(30, TimeUnit.SECONDS);
            // The interface method may not be accessible from this package, so access is forced
            // before invoking it.
            method.setAccessible(true);
            return method.invoke(countries, args);
        }));
        invitedBy("agent01");
        LoginActivity login = openLogin(10);
        // Starts profile completion, whose form has the country row tapped next.
        login.getViewModel().googleOrFbLogin(new loginThirdRequest(1, new ValidateContent("gina-google-id", null)));
        View form = fragment(login, PerfectThirdFragment.class).requireView();
        AppTestSupport.tap(form.findViewById(R.id.constraintCountry));
        // The latest dialog must be the country chooser and showing before the latch is released.
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue("the country chooser opens", chooser instanceof CountryChooseDialog && chooser.isShowing());

        // Only now does the delayed country request answer.
        answer.countDown();
        // "China" appearing in the open chooser shows it took the list that arrived after it
        // opened.
        assertTrue("the countries that arrive are listed in the open chooser",
                waitFor(() -> findText(chooser.getWindow().getDecorView(), "China") != null, 10_000));
    }

    @Test
    @Config(shadows = InstallerPageBrowser.class)
    public void aNewUserWithoutAnInviteRegistersFromTheStart() throws Exception {
        // nothing on the clipboard: the register config and registering wait for the installer page
        Context app = RuntimeEnvironment.getApplication();
        // The app's own launcher activity, found from the package manager and loaded by class
        // name, so the test starts where a user does.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The splash must lead to LoginActivity within 20 seconds.
        Intent next = startedBy(splash, LoginActivity.class);
        assertNotNull("the splash opens the login screen", next);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The register config only arrives after the installer page's channel data, played by
        // InstallerPageBrowser, reaches the app.
        assertTrue("the login screen gets the register config",
                waitFor(() -> login.getViewModel().getRegisterConfigLiveData().getValue() != null, 20_000));

        View decor = login.getWindow().getDecorView();
        // Waits until the register entry is shown before tapping it.
        assertTrue(waitFor(() -> AppTestSupport.findShown(decor, "layRegister") != null, 20_000));
        AppTestSupport.tap(AppTestSupport.findShown(decor, "layRegister"));
        RegisterFragment reg = fragment(login, RegisterFragment.class);
        reg.getBinding().etAccount.editText.setText("grace001");
        reg.getBinding().passwordInputView.getEditText().setText("pass1234");
        reg.getBinding().phoneInputView.getEditText().setText("13400134000");
        AppTestSupport.tap(reg.getBinding().btnComfirm);
        assertNotNull("registering opens the main screen", mainStartedBy(login));
        // The registered user is the one the app now holds as logged in.
        assertEquals("grace001", CommonRepository.getInstance().getUserData().username);
    }

    /**
     * The browser's part (Robolectric's WebView runs no script): a web view that loads the installer
     * page from the app's assets runs its script, which hands the app empty channel data through the
     * bridge the app added, on the browser's own thread as window._dsbridge.call does.
     */
    @Implements(WebView.class)
    public static class InstallerPageBrowser extends ShadowWebView {
        /**
         * The real WebView behind this shadow, used to reach its context's assets.
         */
        @RealObject
        private WebView web;

        /**
         * Keeps the normal shadow behaviour, then for the installer page only plays the page's
         * script.
         */
        @Implementation
        @Override
        protected void loadUrl(String url) {
            super.loadUrl(url);
            // Any other address is loaded as Robolectric's WebView does, with no script.
            if (!url.startsWith("file:///android_asset/web/installer/app.html")) return;
            // Opening the asset only checks the page exists in the app; the stream is closed
            // unread.
            try (InputStream page = web.getContext().getAssets().open("web/installer/app.html")) {
                // the page is there: its script runs
            } catch (IOException missing) {
                // Without the page in the assets there is nothing to run, so no channel data is
                // sent.
                return;
            }
            // The object the app registered under "_dsbridge" with addJavascriptInterface.
            Object bridge = getJavascriptInterface("_dsbridge");
            // A separate thread, because the bridge is called off the main thread in the browser
            // too.
            new Thread(() -> {
                try {
                    // The method is found by reflection since this code doesn't know the bridge's
                    // class.
                    Method call = bridge.getClass().getMethod("call", String.class, String.class);
                    call.setAccessible(true);
                    // Empty channel data: the page has no invite to pass on.
                    call.invoke(bridge, "setChannelData", "{\"data\":\"\"}");
                } catch (ReflectiveOperationException e) {
                    // Any reflection failure surfaces as an AssertionError on that thread.
                    throw new AssertionError(e);
                }
            }).start();
        }
    }

    /**
     * The user came by an agent's invite link (copied), which registering reads; without one the app
     * takes the channel data its installer web page hands over.
     */
    private static void invitedBy(String agent) {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("invite", "((proxy=" + agent + "))"));
    }

    /**
     * The lock dialog still showing, or null while none is up, so it can sit inside a waitFor
     * condition.
     */
    private static Dialog lockDialog() {
        // Dismissed dialogs stay in the shown-dialogs list, hence the isShowing filter.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoginLockVerifyCodeDialog && d.isShowing())
                .findFirst().orElse(null);
    }

    /** A form POST to the stand-in server as another phone (its device-id header) would send it. */
    private String post(String path, String device, String form) throws Exception {
        // The server listens on the loopback address at its own port, so the path is appended to
        // that.
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://" + InetAddress.getLoopbackAddress().getHostAddress()
                        + ":" + server.port() + path))
                .header("device-id", device)
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        // Blocks for the response and returns the body as text, whatever the status.
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    /**
     * The router must start exactly one activity from the caller, which is popped here; LOGIN_TYPE
     * chooses which form the screen opens on.
     */
    private LoginActivity openLogin(int loginType) {
        Bundle b = new Bundle();
        b.putInt("LOGIN_TYPE", loginType);
        STRouter.service(ILoginRouter.class).startActivityOfLogin(from, b, true);
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The fragment of that type once the activity shows it. */
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) throws InterruptedException {
        // Polls up to 20 seconds for a fragment of the type whose view exists; if several match,
        // the last in the manager's list wins.
        AtomicReference<T> found = new AtomicReference<>();
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found.set(type.cast(f));
            }
            return found.get() != null;
        }, 20_000);
        // Fails with the fragment's name when it never shows, so callers always receive a non-null
        // fragment.
        assertNotNull(type.getSimpleName() + " is shown", found.get());
        return found.get();
    }

    /** The MainActivity intent that the activity started, waiting up to 20 s; null if none. */
    static Intent mainStartedBy(Activity a) throws InterruptedException {
        // Same 20-second polling as startedBy, for MainActivity.
        return startedBy(a, MainActivity.class);
    }

    /** The intent for that activity class that was started, waiting up to 20 s; null if none. */
    static Intent startedBy(Activity a, Class<? extends Activity> type) throws InterruptedException {
        // Each poll pops the next started intent; intents for other classes are dropped, so a
        // later call can't see them.
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
            Intent i = shadowOf(a).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                next.set(i);
            }
            return next.get() != null;
        }, 20_000);
        return next.get();
    }
}
