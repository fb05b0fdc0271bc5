package com.galvivio.zzlogin;

import static com.galvivio.testsupport.AppTestSupport.await;
import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvivio.sport.MainActivity;
import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.router.ILoginRouter;
import com.galvivio.zzcommon.source.login.LoginRepository;
import com.galvivio.zzcommon.utils.ZZToastAlertUtil;
import com.galvivio.zzcommon.widget.PasswordInputView;
import com.galvivio.zzcommon.widget.PhoneInputViewV2;
import com.galvivio.zzcommon.widget.VerifyCodeInputView;
import com.galvivio.zzcommon.widget.VerifyCodeInputViewV2;
import com.galvivio.zzcommon.widget.ZZEditText;
import com.galvivio.zzlogin.login.ForgetPasswordActivity;
import com.galvivio.zzlogin.login.LoginActivity;
import com.galvivio.zzlogin.login.fragments.AccountLoginFragment;
import com.galvivio.zzlogin.login.fragments.ForgetPasswordFragment;
import com.galvivio.zzlogin.login.fragments.PhoneLoginFragment;
import com.galvivio.zzlogin.login.fragments.RegisterFragment;
import com.galvivio.zzlogin.login.fragments.VerifyPasswordFragment;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/**
 * Login module (JOBS.md section 5): register, log in by name and password (issue 3's path to the
 * main screen and its balance), a refused password, phone-code login and the forgotten password.
 * Screens are opened through ILoginRouter as the app's callers do.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private StubServer server;
    private Activity from;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppTestSupport.finish(server);
    }

    @Test
    public void newUserRegistersLogsInAndSeesTheBalance() throws Exception {
        // The user arrives with an agent's invite link copied: the app reads its proxy host from the
        // clipboard (without one it waits for its installer web page, which is not in the tree).
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("invite", "((proxy=agent01))"));
        STRouter.service(ILoginRouter.class).startRegisterActivity(from);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RegisterFragment reg = fragment(login, RegisterFragment.class);
        reg.getBinding().etAccount.editText.setText("alice01");
        reg.getBinding().passwordInputView.getEditText().setText("pass1234");
        reg.getBinding().phoneInputView.getEditText().setText("13800138000");
        reg.getBinding().btnComfirm.performClick();
        assertNotNull("registering opens the main screen", mainStartedBy(login));

        assertTrue(server.setBalance("alice01", "CNY", 1234.5));
        login = openLogin(10);
        AccountLoginFragment acc = fragment(login, AccountLoginFragment.class);
        acc.getBinding().acountInputView.setText("alice01");
        acc.getBinding().passwordInputView.getEditText().setText("wrong123");
        acc.getBinding().btnComfirm.performClick();
        View decor = login.getWindow().getDecorView();
        assertTrue("the server's refusal is shown",
                waitFor(() -> findText(decor, "Incorrect user name or password") != null, 10_000));

        acc.getBinding().passwordInputView.getEditText().setText("pass1234");
        acc.getBinding().btnComfirm.performClick();
        Intent main = mainStartedBy(login);
        assertNotNull("logging in opens the main screen", main);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        View homeDecor = home.getWindow().getDecorView();
        assertTrue("the main screen shows the balance the server keeps",
                waitFor(() -> findText(homeDecor, "1,234.5") != null, 10_000));
    }

    @Test
    public void phoneCodeLoginRefusesAWrongCodeAndAcceptsTheSentOne() throws Exception {
        LoginActivity login = openLogin(11);
        View page = fragment(login, PhoneLoginFragment.class).requireView();
        PhoneInputViewV2 phone = page.findViewById(R.id.phoneInputView);
        VerifyCodeInputViewV2 code = page.findViewById(R.id.verifyCodeInputView);
        phone.getEditText().setText("13900139000");
        code.getTextViewTimer().performClick();
        assertTrue("the code is sent to the phone", waitFor(() -> server.lastSmsCode("13900139000") != null, 10_000));

        code.getEditText().setText("000000".equals(server.lastSmsCode("13900139000")) ? "111111" : "000000");
        page.findViewById(R.id.btnComfirm).performClick();
        View decor = login.getWindow().getDecorView();
        assertTrue("a wrong code is refused with the server's message",
                waitFor(() -> findText(decor, "Incorrect or expired verification code") != null, 10_000));

        code.getEditText().setText(server.lastSmsCode("13900139000"));
        page.findViewById(R.id.btnComfirm).performClick();
        assertNotNull("the sent code logs in", mainStartedBy(login));
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeSentToTheBoundPhone() throws Exception {
        await(LoginRepository.getInstance().register("bob0001", "oldpass11", null, "CN", null, null, null, null,
                "13700137000", "86"));
        STRouter.service(ILoginRouter.class).startForgetPasswordActivity(from);
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        View first = fragment(forget, ForgetPasswordFragment.class).requireView();
        ((ZZEditText) first.findViewById(R.id.zzEditText)).editText.setText("bob0001");
        first.findViewById(R.id.btnComfirm).performClick();

        // the next page sends a code to the phone bound to the account by itself
        View verify = fragment(forget, VerifyPasswordFragment.class).requireView();
        assertTrue("the code is sent", waitFor(() -> server.lastSmsCode("13700137000") != null, 10_000));
        ((VerifyCodeInputView) verify.findViewById(R.id.verifyCodeInputView)).getEditText()
                .setText(server.lastSmsCode("13700137000"));
        ((PasswordInputView) verify.findViewById(R.id.passwordInputView)).getEditText().setText("newpass22");
        ((PasswordInputView) verify.findViewById(R.id.newPasswordInputView)).getEditText().setText("newpass22");
        verify.findViewById(R.id.btnComfirm).performClick();
        assertNotNull("the new password logs the user in", mainStartedBy(forget));
        assertEquals("bob0001", await(LoginRepository.getInstance()
                .loginUsername("bob0001", "newpass22", null, null, null, null)).username);
    }

    private LoginActivity openLogin(int loginType) {
        Bundle b = new Bundle();
        b.putInt("LOGIN_TYPE", loginType);
        STRouter.service(ILoginRouter.class).startActivityOfLogin(from, b, true);
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The fragment of that type once the activity shows it. */
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) throws InterruptedException {
        AtomicReference<T> found = new AtomicReference<>();
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found.set(type.cast(f));
            }
            return found.get() != null;
        }, 10_000);
        assertNotNull(type.getSimpleName() + " is shown", found.get());
        return found.get();
    }

    /** The MainActivity intent that the activity started, waiting up to 10 s; null if none. */
    private static Intent mainStartedBy(Activity a) throws InterruptedException {
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
            Intent i = shadowOf(a).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(MainActivity.class.getName())) {
                next.set(i);
            }
            return next.get() != null;
        }, 10_000);
        return next.get();
    }
}
