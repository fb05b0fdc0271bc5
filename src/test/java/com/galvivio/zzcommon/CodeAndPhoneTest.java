/*
 * Covers two login-area flows against the stub server. The first registers a user with a bound
 * phone, logs in and opens the withdraw verification dialog. It then waits for the server to
 * record an SMS code for that phone, types the code, and checks that the confirm listener receives
 * it. The second opens the login activity through the login router, finds the phone fragment's
 * input, and waits for the server's area-code list. It then picks one code from the area-code
 * dialog and checks what the field reports.
 */
package com.galvivio.zzcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.router.ILoginRouter;
import com.galvivio.zzcommon.source.login.LoginRepository;
import com.galvivio.zzcommon.widget.PhoneInputViewV2;
import com.galvivio.zzcommon.widget.VerifyCodeInputView;
import com.galvivio.zzcommon.widget.dialog.AreaCodeDialogV2;
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog;
import com.galvivio.zzlogin.login.LoginActivity;
import com.galvivio.zzlogin.login.fragments.PhoneLoginFragment;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import stubserver.StubServer;

/** C9 the SMS-code gate of sensitive actions, C10 the area-code and phone input. */
@RunWith(RobolectricTestRunner.class)
public class CodeAndPhoneTest {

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
    public void aWithdrawCodeIsSentToTheBoundPhoneAndHandedToTheAction() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        // The last two arguments bind phone 13712345678 with area code 86. The SMS lookups below
        // use that number.
        AppTestSupport.await(LoginRepository.getInstance().register("gate01", "pass1234", null, "CN", null, null, null, null,
                "13712345678", "86"));
        AppTestSupport.await(LoginRepository.getInstance().loginUsername("gate01", "pass1234", null, null, null, null));
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // Holds the code the listener receives, since a lambda cannot assign a local variable.
        AtomicReference<String> confirmed = new AtomicReference<>();
        VerifyCodeDialog gate = new VerifyCodeDialog(VerifyCodeDialog.WITHDRAW, screen)
                .setTitleStr("Confirm withdrawal")
                .setConfirmListener((dialog, code) -> {
                    confirmed.set(code);
                    // The listener is a Kotlin function type returning Unit, so Java must return
                    // the singleton.
                    return Unit.INSTANCE;
                });
        // Starts the send flow; the server side records the code per phone number.
        gate.getVerifyCode();
        assertTrue("after the captcha the code is sent to the bound phone",
                AppTestSupport.waitFor(() -> server.lastSmsCode("13712345678") != null && gate.isShowing(), 10_000));
        View root = gate.getWindow().getDecorView();
        assertNotNull("the gate names the phone", AppTestSupport.findText(root, "+13712345678"));
        View confirm = root.findViewById(R.id.btnComfirm);
        // The confirm button stays disabled while the code field is empty.
        assertFalse("nothing to confirm before a code is typed", confirm.isEnabled());

        VerifyCodeInputView input = root.findViewById(R.id.inputView);
        String code = server.lastSmsCode("13712345678");
        // Typing the exact code the server sent is what enables confirm.
        input.getEditText().setText(code);
        assertTrue(confirm.isEnabled());
        AppTestSupport.tap(confirm);
        // Passes only if the dialog hands the typed text to the listener unchanged.
        assertEquals("the action gets the code the user typed", code, confirmed.get());
    }

    @Test
    public void thePhoneFieldOffersTheServersAreaCodesAndKeepsThePickedOne() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle phonePage = new Bundle();
        phonePage.putInt(ILoginRouter.LOGIN_TYPE, 11);
        STRouter.service(ILoginRouter.class).startActivityOfLogin(from, phonePage, false);
        // Builds the login screen from the router's intent, so the bundle's LOGIN_TYPE decides
        // which page it opens.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        PhoneInputViewV2 phone = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            // If no PhoneLoginFragment is attached, phone stays null and the next assertion fails.
            if (f instanceof PhoneLoginFragment) phone = f.requireView().findViewById(R.id.phoneInputView);
        }
        assertNotNull(phone);
        // Copied into an effectively final local so the polling lambda can use it.
        PhoneInputViewV2 field = phone;
        assertTrue("the area codes come from the server", AppTestSupport.waitFor(
                () -> field.getAreaCodeList() != null && field.getAreaCodeList().size() == 6, 10_000));

        AppTestSupport.tap(field.findViewById(R.id.tvAreaCode));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AreaCodeDialogV2 && d.isShowing());
        View[] found = new View[1];
        // The one-element array lets the lambda keep the view it found. The boolean result is
        // ignored because the assertion after it checks the array.
        AppTestSupport.waitFor(() -> (found[0] = AppTestSupport.findText(d.getWindow().getDecorView(), "(+855)")) != null, 20_000);
        View row = found[0];
        assertNotNull("each code is listed with its country", row);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View p) row = p;
        AppTestSupport.tap(row);
        assertEquals("+855", field.getAreaCode());
        // getAreaCode keeps the plus sign and getAreaCodeNum drops it: "+855" versus "855".
        assertEquals("855", field.getAreaCodeNum());
        field.getEditText().setText("98765432");
        assertEquals("98765432", field.getPhoneNum());
    }
}
