/*
 * Drives the security centre on Robolectric against a stub server that each test starts in setUp
 * and finishes in tearDown. Each test registers and logs in a fresh user, then opens
 * SecurityActivity and taps rows found through UserTestSupport.rowOf. It types into the bind,
 * change or dialog forms and reads back the SMS code the stub recorded for that phone number or
 * email address. A test passes only when both the screen and the server show the result, for
 * example the centre's text, a switch state, securityInfo or the stub's stored mobile. The helpers
 * centre, modifyStep and submit handle the forms that open over the centre, and submit needs the
 * server field set by setUp.
 */
package com.galvivio.zzuser;

import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.registerAndLogin;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static com.galvivio.zzuser.UserTestSupport.dialogRoot;
import static com.galvivio.zzuser.UserTestSupport.findEdit;
import static com.galvivio.zzuser.UserTestSupport.fragment;
import static com.galvivio.zzuser.UserTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.source.userinfo.UserRepository;
import com.galvivio.zzuser.bindphone.BindPhoneFragment;
import com.galvivio.zzuser.bindphone.ModifyPhoneFragment;
import com.galvivio.zzcommon.widget.PhoneInputView;
import com.galvivio.zzcommon.widget.VerifyCodeInputView;
import com.galvivio.zzuser.security.SecurityActivity;
import com.galvivio.zzuser.security.SecurityFragment;
import com.galvivio.zzuser.user.BindEmailActivity;
import com.galvivio.zzuser.user.BindEmailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;
import stubserver.UserRoutes;

/** U7/U8/U9/U10: the security centre, binding and changing a phone from it, the withdrawal SMS switch, binding an email from it. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    /**
     * Set anew for each test; lastSmsCode reads the codes it has sent, and the tests below treat a
     * null there after confirming as the code having been used.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Sends Robolectric's log output to standard out so app logs show in the test run.
        ShadowLog.stream = System.out;
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.finish(server);
    }

    /**
     * UserTestSupport.host() sets up a plain FragmentActivity whose result is not kept; setup()
     * then drives SecurityActivity through create, start and resume.
     */
    private SecurityActivity open() {
        UserTestSupport.host();
        return Robolectric.buildActivity(SecurityActivity.class).setup().get();
    }

    @Test
    public void bindAPhoneThenTurnOnWithdrawalSmsValidation() throws Exception {
        registerAndLogin("secure1", "secret123");
        SecurityActivity security = open();
        // rowOf walks back from the label's index among its siblings to the first view with a
        // click listener, so this is the clickable row rather than the label text.
        View phoneRow = UserTestSupport.rowOf(security.findViewById(R.id.textView3));
        CompoundButton smsSwitch = security.findViewById(R.id.switch1);
        // The label must be on screen before its row is tapped; the wait gives up after ten
        // seconds.
        assertTrue(waitFor(() -> security.findViewById(R.id.textView3).isShown(), 10_000));

        // bind a phone: the row opens the bind form over the screen
        AppTestSupport.tap(phoneRow);
        // The bind form is a fragment added over the centre, so the test waits for one to be
        // resumed rather than for a new activity.
        assertTrue(waitFor(() -> security.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BindPhoneFragment && f.isResumed()), 5_000));
        BindPhoneFragment bind = fragment(security, BindPhoneFragment.class);
        bind.subBinding.phoneInputView.getEditText().setText("13800138000");
        // Tapping the timer text asks for a code; the stub records it under the number typed just
        // before, so the number must be set first.
        AppTestSupport.tap(bind.subBinding.verifyCodeInputView.getTextViewTimer());
        assertTrue("a code is sent", waitFor(() -> server.lastSmsCode("13800138000") != null, 10_000));
        AppTestSupport.settle();    // the form takes the sent code's answer (its countdown clears the field) before the user types
        // The typed code is the one the stub recorded for that number.
        bind.subBinding.verifyCodeInputView.getEditText().setText(server.lastSmsCode("13800138000"));
        AppTestSupport.tap(bind.subBinding.btnComfirm);
        // The form's removal from the fragment manager is the sign that the server accepted the
        // code.
        assertTrue("the bind form has closed", waitFor(() -> security.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof BindPhoneFragment), 5_000));
        // the centre itself, not the form's number field
        assertTrue("the centre shows the bound phone",
                waitFor(() -> findText(centre(security), "13800138000") != null, 10_000));

        // withdrawal SMS validation: off, then on with the code sent to that phone
        assertFalse(smsSwitch.isChecked());
        // The switch's row is tapped, not the switch itself; the wait below needs both a showing
        // dialog and a code for the bound phone.
        AppTestSupport.tap(UserTestSupport.rowOf(smsSwitch));
        assertTrue(waitFor(() -> dialogRoot() != null && server.lastSmsCode("13800138000") != null, 10_000));
        // As with the bind form, the dialog takes the send answer before the code is typed.
        AppTestSupport.settle();
        View dialog = dialogRoot();
        // findEdit returns the first shown EditText in the dialog, searching depth first.
        findEdit(dialog).setText(server.lastSmsCode("13800138000"));
        // The confirm button belongs to the common module's layout, so its id comes from that
        // module's R class.
        AppTestSupport.tap(dialog.findViewById(com.galvivio.zzcommon.R.id.btnComfirm));
        assertTrue("the switch turns on", waitFor(smsSwitch::isChecked, 10_000));
        // the server kept it: a fresh security centre shows it on
        SecurityActivity again = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        CompoundButton switch2 = again.findViewById(R.id.switch1);
        assertTrue(waitFor(switch2::isChecked, 10_000));
        assertNotNull(findText(root(again), "13800138000"));
    }

    @Test
    public void aWrongCodeDoesNotBindThePhone() throws Exception {
        registerAndLogin("secure2", "secret123");
        SecurityActivity security = open();
        assertTrue(waitFor(() -> security.findViewById(R.id.textView3).isShown(), 10_000));
        AppTestSupport.tap(UserTestSupport.rowOf(security.findViewById(R.id.textView3)));
        assertTrue(waitFor(() -> security.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BindPhoneFragment && f.isResumed()), 5_000));
        BindPhoneFragment bind = fragment(security, BindPhoneFragment.class);
        bind.subBinding.phoneInputView.getEditText().setText("13900139000");
        AppTestSupport.tap(bind.subBinding.verifyCodeInputView.getTextViewTimer());
        assertTrue(waitFor(() -> server.lastSmsCode("13900139000") != null, 10_000));
        AppTestSupport.settle();
        // Picks a code that cannot match the sent one: if the stub sent "000000" the test types
        // "111111", otherwise "000000".
        String wrong = server.lastSmsCode("13900139000").equals("000000") ? "111111" : "000000";
        bind.subBinding.verifyCodeInputView.getEditText().setText(wrong);
        AppTestSupport.tap(bind.subBinding.btnComfirm);
        // the server refuses: the form stays open and the phone stays unbound
        waitFor(() -> false, 1_000);
        assertTrue(bind.isResumed());
        // await asks the server for the security info; a null mobile means the wrong code bound
        // nothing.
        assertNull(AppTestSupport.await(UserRepository.getInstance().securityInfo()).getMobile());
    }

    @Test
    public void bindAnEmailWithTheCodeSentToIt() throws Exception {
        registerAndLogin("mailer1", "secret123");
        UserTestSupport.host();
        // The controller is kept so the centre can be paused and resumed after the email page
        // closes.
        org.robolectric.android.controller.ActivityController<SecurityActivity> centre = Robolectric.buildActivity(SecurityActivity.class).setup();
        SecurityActivity security = centre.get();
        // The bind-email row is found by its label string, which the last check also expects to
        // disappear once the email is bound.
        String bindEmail = security.getString(R.string.user_bind_email);
        assertTrue(waitFor(() -> findText(root(security), bindEmail) != null, 10_000));
        AppTestSupport.tap(UserTestSupport.rowOf(findText(root(security), bindEmail)));
        // next asserts that the tap started BindEmailActivity and builds that screen from the
        // started intent.
        BindEmailActivity page = UserTestSupport.next(security, BindEmailActivity.class).get();
        BindEmailFragment form = fragment(page, BindEmailFragment.class);
        assertTrue(waitFor(form::isResumed, 5_000));
        // type finds the edit field inside the view with this id and sets its text.
        UserTestSupport.type(form.getView(), R.id.emailInputView, "mailer1@example.com");
        AppTestSupport.tap(((com.galvivio.zzcommon.widget.VerifyCodeInputView) form.getView().findViewById(R.id.verifyCodeInputView)).getTextViewTimer());
        // The stub keys codes by address as well as by phone number, so the email address is the
        // key here.
        assertTrue("a code is sent", waitFor(() -> server.lastSmsCode("mailer1@example.com") != null, 10_000));
        AppTestSupport.settle();
        UserTestSupport.type(form.getView(), R.id.verifyCodeInputView, server.lastSmsCode("mailer1@example.com"));
        AppTestSupport.tap(form.getView().findViewById(R.id.btnComfirm));
        // A null code after confirming means the server used it, and the bind is then checked
        // through securityInfo.
        assertTrue(waitFor(() -> server.lastSmsCode("mailer1@example.com") == null, 10_000));
        assertEquals("mailer1@example.com", AppTestSupport.await(UserRepository.getInstance().securityInfo()).getEmail());
        // back on the security centre, it shows the email bound
        page.finish();
        // Pausing and resuming runs the centre's resume step again; the assertion expects the
        // email to show and the bind label to be gone afterwards.
        centre.pause().resume();
        assertTrue("the centre shows the bound email", waitFor(() -> findText(root(security), "mailer1@example.com") != null
                && findText(root(security), bindEmail) == null, 10_000));
    }
    @Test
    public void changeTheBoundPhoneAfterProvingTheOldOne() throws Exception {
        registerAndLogin("mover1", "secret123");
        // Called with a country code and number, this gives the user a bound phone on the stub
        // before the centre opens; with nulls (as below) its result is read as the stored number.
        UserRoutes.mobile(server, "mover1", "86", "13700137000");
        SecurityActivity security = open();
        assertTrue(waitFor(() -> findText(root(security), "13700137000") != null, 10_000));
        // With a phone already bound, the same row opens the change-phone form instead of the bind
        // form.
        AppTestSupport.tap(UserTestSupport.rowOf(security.findViewById(R.id.textView3)));

        // step 1: the bound number and the code sent to it; a number not bound is refused
        View old = modifyStep(security, "1");
        // With codeTo null, submit only asks for a code and waits; the next line checks that the
        // stub sent nothing to an unbound number.
        submit(old, "13711111111", null);
        assertNull("no code for a number not bound", server.lastSmsCode("13711111111"));
        // The same form is reused with the bound number; step 2 only shows after this code is
        // confirmed.
        submit(old, "13700137000", "13700137000");
        // step 2: the new number and its code
        View fresh = modifyStep(security, "2");
        submit(fresh, "13911112222", "13911112222");
        assertTrue("the centre shows the new phone", waitFor(() -> findText(centre(security), "13911112222") != null, 10_000));
        // Reads the number the stub now stores, proving the change reached the server.
        assertEquals("13911112222", UserRoutes.mobile(server, "mover1", null, null));
    }

    /** The security centre's own view (the bind and change forms open over it). */
    private static View centre(SecurityActivity security) {
        // requireView throws if the fragment has no view; fragment throws an AssertionError if no
        // SecurityFragment is present.
        return fragment(security, SecurityFragment.class).requireView();
    }

    /** The change-phone form of the step shown over the security centre. */
    private static View modifyStep(SecurityActivity security, String step) throws Exception {
        // A one-element array lets the lambda store its result, since locals it captures must be
        // effectively final.
        View[] form = new View[1];
        assertTrue("step " + step + " shows", waitFor(() -> {
            for (androidx.fragment.app.Fragment f : security.getSupportFragmentManager().getFragments()) {
                // The step is told apart by the "modify_step" argument; if several resumed forms
                // match, the last one in the manager's list is kept.
                if (f instanceof ModifyPhoneFragment && f.isResumed() && step.equals(f.requireArguments().getString("modify_step"))) {
                    form[0] = f.getView();
                }
            }
            return form[0] != null;
        }, 5_000));
        return form[0];
    }

    /** Types the number, asks for a code and, when one comes to codeTo, types it and confirms. */
    private void submit(View form, String phone, String codeTo) throws Exception {
        ((PhoneInputView) form.findViewById(R.id.phoneInputView)).getEditText().setText(phone);
        VerifyCodeInputView code = form.findViewById(R.id.verifyCodeInputView);
        AppTestSupport.tap(code.getTextViewTimer());
        // A code to an unknown number is expected to be refused, so the method only waits about a
        // second and returns without confirming.
        if (codeTo == null) {
            waitFor(() -> false, 1_000);
            return;
        }
        assertTrue("a code is sent", waitFor(() -> server.lastSmsCode(codeTo) != null, 10_000));
        // Lets the form take the send answer first, as in the bind test, so typing the code is not
        // undone.
        AppTestSupport.settle();
        code.getEditText().setText(server.lastSmsCode(codeTo));
        AppTestSupport.tap(form.findViewById(R.id.btnComfirm));
        // The code turning null at the stub is the sign that the confirm reached the server and
        // was accepted.
        assertTrue("the code was used", waitFor(() -> server.lastSmsCode(codeTo) == null, 10_000));
    }
}
