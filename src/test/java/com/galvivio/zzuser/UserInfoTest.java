package com.galvivio.zzuser;

import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.registerAndLogin;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static com.galvivio.zzuser.UserTestSupport.findEdit;
import static com.galvivio.zzuser.UserTestSupport.next;
import static com.galvivio.zzuser.UserTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.router.IUserRouter;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzuser.userinfo.UpdateNicknameFragment;
import com.galvivio.zzuser.userinfo.UserInfoActivity;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

/** U5: personal info, changing the nickname. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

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

    private static UpdateNicknameFragment nicknamePage(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof UpdateNicknameFragment u && u.isResumed()) return u;
        }
        return null;
    }

    @Test
    public void changeTheNicknameFromPersonalInfo() throws Exception {
        registerAndLogin("profile1", "secret123");
        FragmentActivity host = UserTestSupport.host();
        STRouter.service(IUserRouter.class).startSecurity(host);
        UserInfoActivity info = next(host, UserInfoActivity.class).get();
        // no nickname yet: the user name shows in its place
        assertTrue(waitFor(() -> findText(root(info), "profile1") != null, 10_000));
        TextView name = findText(root(info), "profile1");
        UserTestSupport.rowOf(name).performClick();
        assertTrue(waitFor(() -> nicknamePage(info) != null, 5_000));
        UpdateNicknameFragment page = nicknamePage(info);
        findEdit(page.getView()).setText("快乐玩家");
        page.getView().findViewById(R.id.zzButton).performClick();

        assertTrue("the page closes and the row shows the new nickname",
                waitFor(() -> nicknamePage(info) == null && findText(root(info), "快乐玩家") != null, 10_000));
        assertEquals("快乐玩家", CommonRepository.getInstance().getUserData().nickName);
    }
}
