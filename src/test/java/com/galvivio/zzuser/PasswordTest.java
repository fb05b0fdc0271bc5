/*
 * Robolectric tests that drive the password screens against a stub server, which is started before
 * each test and finished after it. Each test registers and logs in a user, opens a screen from the
 * host activity, types into its fields and taps confirm. The changeLoginPassword helper does this
 * for the login-password page and returns the page, so a test can wait for it to close or to show
 * the server's error. The outcome is then checked through the repositories: a fresh login with the
 * new password, or the security info reporting a withdrawal password.
 */
package com.galvivio.zzuser;

import static com.galvivio.testsupport.AppTestSupport.await;
import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.registerAndLogin;
import static com.galvivio.testsupport.AppTestSupport.shown;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static com.galvivio.zzuser.UserTestSupport.findEdit;
import static com.galvivio.zzuser.UserTestSupport.host;
import static com.galvivio.zzuser.UserTestSupport.next;
import static com.galvivio.zzuser.UserTestSupport.root;
import static com.galvivio.zzuser.UserTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.source.login.LoginRepository;
import com.galvivio.zzcommon.source.userinfo.UserRepository;
import com.galvivio.zzuser.user.ResetPwdActivity;
import com.galvivio.zzuser.withdraw.SetWithdrawPwdFragment;
import com.galvivio.zzuser.withdraw.WithDrawPwdActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

/** U11/U12: changing the login password, setting and changing the withdrawal password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * Fresh for each test: setUp assigns it and tearDown hands it back to the support code.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Sends Android log output to standard out, so the app's logs appear with the test output.
        ShadowLog.stream = System.out;
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.finish(server);
    }

    /**
     * Fills the form and taps confirm without waiting for a reply; the caller decides whether to
     * wait for the page to finish or for an error text.
     */
    private static Activity changeLoginPassword(String old, String fresh) {
        Activity host = host();
        ResetPwdActivity.start();
        // The page is looked up as the next activity started from the host, so host() must run
        // before start().
        Activity page = next(host, ResetPwdActivity.class).get();
        View root = root(page);
        type(root, R.id.etOld, old);
        type(root, R.id.etNew, fresh);
        // The confirmation always matches the new password, so these tests never reach a mismatch
        // check.
        type(root, R.id.etConfirm, fresh);
        AppTestSupport.tap(page.findViewById(R.id.btnConfirm));
        return page;
    }

    @Test
    public void changeTheLoginPasswordThenLogInWithTheNewOne() throws Exception {
        registerAndLogin("pwuser1", "secret123");
        Activity page = changeLoginPassword("secret123", "newpass99");
        assertTrue("the page closes", waitFor(page::isFinishing, 15_000));
        // A separate login with the new password through the repository shows that the server
        // accepted the change, not just that the page closed.
        assertEquals("pwuser1", await(LoginRepository.getInstance()
                .loginUsername("pwuser1", "newpass99", null, null, null, null)).username);
    }

    @Test
    public void aWrongOldLoginPasswordShowsTheServersRefusal() throws Exception {
        registerAndLogin("pwuser2", "secret123");
        Activity page = changeLoginPassword("notmine123", "newpass99");
        // Waits for the server's error text rather than checking once, because the reply arrives
        // after the tap.
        assertTrue(waitFor(() -> findText(root(page), "The old password is incorrect") != null, 10_000));
        // The page stays open on refusal, so the user can correct the old password.
        assertFalse(page.isFinishing());
    }

    @Test
    public void setTheWithdrawalPassword() throws Exception {
        registerAndLogin("pwuser3", "secret123");
        Activity host = host();
        WithDrawPwdActivity.start(false);
        ActivityController<WithDrawPwdActivity> screen = next(host, WithDrawPwdActivity.class);
        // The fields belong to a form that is not there right after start, so the test polls for
        // etNew before typing.
        assertTrue(waitFor(() -> screen.get().findViewById(R.id.etNew) != null, 5_000));
        type(root(screen.get()), R.id.etNew, "246810");
        type(root(screen.get()), R.id.etConfirm, "246810");
        // A rotation recreates the screen: the restored form, with what was typed, is the one shown.
        WithDrawPwdActivity page = screen.recreate().get();
        // Only SetWithdrawPwdFragment instances are counted; other fragments the activity holds
        // are ignored.
        List<Fragment> forms = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SetWithdrawPwdFragment).collect(Collectors.toList());
        // Exactly one form must survive; a recreate that added a second copy would make this fail.
        assertEquals("one form after the recreate", 1, forms.size());
        assertTrue("the form is shown", forms.get(0).isVisible());
        assertEquals("246810", findEdit(shown(root(page), "etNew")).getText().toString());
        AppTestSupport.tap(shown(root(page), "btnConfirm"));
        assertTrue("the page closes", waitFor(page::isFinishing, 10_000));
        // Asks the server's security info, so the password must have been saved, not only accepted
        // by the form.
        assertTrue(await(UserRepository.getInstance().securityInfo()).getHasWithdrawPassword());
    }
}
