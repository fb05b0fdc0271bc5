/*
 * Drives the personal-info screens on Robolectric against a per-test stub server. The login tests
 * open UserInfoActivity through the user router's startSecurity and find rows by their shown text
 * with rowOf. They change the nickname in a fragment over the page, including after a rotation,
 * and wear a member title from MemberTitleActivity, checking both the screen and
 * CommonRepository's user data. Two tests need no login: they host SelectAvatarFragment or
 * UpdateNicknameFragment on a bare FragmentActivity to check the marked avatar across a recreate
 * and removal without the back stack. nicknamePage is shared by the nickname tests to find the
 * open page or see that it has closed.
 */
package com.galvivio.zzuser;

import static com.galvivio.testsupport.AppTestSupport.findText;
import static com.galvivio.testsupport.AppTestSupport.registerAndLogin;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static com.galvivio.zzuser.UserTestSupport.findEdit;
import static com.galvivio.zzuser.UserTestSupport.next;
import static com.galvivio.zzuser.UserTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.router.IUserRouter;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzuser.avatar.AvatarAdapter;
import com.galvivio.zzuser.avatar.SelectAvatarFragment;
import com.galvivio.zzuser.membertitle.MemberTitleActivity;
import com.galvivio.zzuser.userinfo.UpdateNicknameFragment;
import com.galvivio.zzuser.userinfo.UserInfoActivity;
import com.lp.st.base.utils.FragmentController;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;
import stubserver.UserRoutes;

/** U5/U6: personal info, changing the nickname, wearing a member title. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    /**
     * Started in setUp and finished in tearDown, so each test gets its own stub with only the
     * users it registers.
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

    /**
     * Returns the first resumed nickname page, or null; the tests read null as the page having
     * closed.
     */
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
        // On this router, startSecurity starts UserInfoActivity, which next asserts before
        // building it.
        STRouter.service(IUserRouter.class).startSecurity(host);
        UserInfoActivity info = next(host, UserInfoActivity.class).get();
        // no nickname yet: the user name shows in its place
        assertTrue(waitFor(() -> findText(root(info), "profile1") != null, 10_000));
        // With no nickname set, this text view holds the user name, and rowOf turns it into the
        // tappable row.
        TextView name = findText(root(info), "profile1");
        AppTestSupport.tap(UserTestSupport.rowOf(name));
        assertTrue(waitFor(() -> nicknamePage(info) != null, 5_000));
        UpdateNicknameFragment page = nicknamePage(info);
        // the ? beside the field shows the nickname rules in a bubble
        View question = page.getView().findViewById(R.id.iv_question);
        AppTestSupport.tap(question);
        // The bubble is a PopupWindow, so it is read from the application shadow's latest popup
        // rather than from the page's views.
        PopupWindow bubble = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the rules bubble shows", bubble != null && bubble.isShowing());
        ViewGroup box = (ViewGroup) bubble.getContentView();
        View arrow = box.findViewById(R.id.ivArrow);
        View card = box.findViewById(R.id.content);
        // A card height and arrow width above zero show the bubble was measured and laid out, not
        // only shown.
        assertTrue("the bubble is laid out", waitFor(() -> card.getHeight() > 0 && arrow.getWidth() > 0, 5_000));
        // The bubble is closed before typing so it does not stay over the page.
        bubble.dismiss();
        findEdit(page.getView()).setText("快乐玩家");
        AppTestSupport.tap(page.getView().findViewById(R.id.zzButton));

        assertTrue("the page closes and the row shows the new nickname",
                waitFor(() -> nicknamePage(info) == null && findText(root(info), "快乐玩家") != null, 10_000));
        // The nickname must also reach the locally held user data, not only the row on screen.
        assertEquals("快乐玩家", CommonRepository.getInstance().getUserData().nickName);
    }
    /** The nickname page that a rotation re-created still saves the name typed on it. */
    @Test
    public void theNicknamePageSavesAfterARotation() throws Exception {
        registerAndLogin("profile2", "secret123");
        FragmentActivity host = UserTestSupport.host();
        STRouter.service(IUserRouter.class).startSecurity(host);
        org.robolectric.android.controller.ActivityController<UserInfoActivity> controller = next(host, UserInfoActivity.class);
        assertTrue(waitFor(() -> findText(root(controller.get()), "profile2") != null, 10_000));
        AppTestSupport.tap(UserTestSupport.rowOf(findText(root(controller.get()), "profile2")));
        assertTrue(waitFor(() -> nicknamePage(controller.get()) != null, 5_000));
        // recreate destroys the activity and builds a new one; the fragment manager restores the
        // nickname page as a new instance, so the page is looked up again.
        controller.recreate();
        UserInfoActivity info = controller.get();
        assertTrue(waitFor(() -> nicknamePage(info) != null, 5_000));
        UpdateNicknameFragment page = nicknamePage(info);
        findEdit(page.getView()).setText("回来玩家");
        AppTestSupport.tap(page.getView().findViewById(R.id.zzButton));
        assertTrue("the name is saved", waitFor(() -> "回来玩家".equals(CommonRepository.getInstance().getUserData().nickName), 10_000));
    }

    /** The avatar page opens with the heads listed and the current one marked, also once a rotation re-created it. */
    @Test
    public void theAvatarPageMarksTheCurrentHead() throws Exception {
        // No login is needed: the avatar page is hosted directly with head "0" as current and a
        // callback that does nothing.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SelectAvatarFragment.newInstance("0", h -> { })).commitNow();
        RecyclerView list = AppTestSupport.first(root(host.get()), RecyclerView.class);
        assertTrue(waitFor(() -> list.getAdapter() != null, 5_000));
        // The test expects the entry at adapter index 2 to be head "0" and to have its selected
        // flag set.
        assertTrue("head 0 is marked", ((AvatarAdapter) list.getAdapter()).getData().get(2).getBSelect());
        host.recreate();
        // After recreate the old RecyclerView is gone, so the list is found again under the new
        // activity's root.
        RecyclerView again = AppTestSupport.first(root(host.get()), RecyclerView.class);
        assertTrue(waitFor(() -> again.getAdapter() != null, 5_000));
        assertTrue("head 0 is still marked", ((AvatarAdapter) again.getAdapter()).getData().get(2).getBSelect());
    }

    /** A page added without the back stack over one on it closes itself; the page under it stays. */
    @Test
    public void aPageOffTheBackStackClosesItselfAndLeavesThePageUnderIt() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        UpdateNicknameFragment under = UpdateNicknameFragment.newInstance(null);
        FragmentController.addFragment(host.get(), under);
        SelectAvatarFragment avatars = SelectAvatarFragment.newInstance("0", h -> { });
        // add places the avatar page in the content area without the back stack, over the nickname
        // page that addFragment put there.
        FragmentController.add(host.get().getSupportFragmentManager(), avatars, android.R.id.content);
        assertTrue(waitFor(() -> avatars.isResumed(), 5_000));
        // dismissSelf must remove only this page; the checks below require the nickname page to
        // stay added.
        avatars.dismissSelf();
        assertTrue("the avatar page is removed", waitFor(() -> !avatars.isAdded(), 5_000));
        assertTrue("the nickname page stays", under.isAdded());
    }

    @Test
    public void wearAMemberTitleEarnedByVipLevel() throws Exception {
        registerAndLogin("titled1", "secret123");
        UserRoutes.addValidBet(server, "titled1", 12_000);      // VIP 1: "Newcomer" and "Regular", not "High roller"
        FragmentActivity host = UserTestSupport.host();
        STRouter.service(IUserRouter.class).startSecurity(host);
        org.robolectric.android.controller.ActivityController<UserInfoActivity> infoController = next(host, UserInfoActivity.class);
        UserInfoActivity info = infoController.get();
        // The row is found from the title badge's view through rowOf, before the badge is shown.
        View titleRow = UserTestSupport.rowOf(info.findViewById(R.id.imgTitle));
        assertTrue(waitFor(titleRow::isShown, 10_000));
        AppTestSupport.tap(titleRow);
        MemberTitleActivity titles = next(info, MemberTitleActivity.class).get();
        RecyclerView list = AppTestSupport.first(root(titles), RecyclerView.class);
        // Three titles are listed; with the bet above, indexes 0 and 1 are earned and index 2 is
        // not.
        assertTrue("the member titles are listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10_000));
        // Scrolling first makes the list bind a holder for that position, since
        // findViewHolderForAdapterPosition returns null for positions not laid out.
        list.scrollToPosition(2);
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(2) != null, 5_000));
        assertFalse("a title not earned has no button",
                list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvTitleButtom).isShown());
        list.scrollToPosition(1);
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(1) != null, 5_000));
        TextView wear = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTitleButtom);
        AppTestSupport.tap(wear);
        // After wearing, the button's text changes to the "cancelled" string, which the wait below
        // compares against the holder at index 1.
        String takeOff = titles.getString(R.string.user_member_cancelled);
        assertTrue("the title is worn", waitFor(() -> {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(1);
            return h != null && takeOff.contentEquals(((TextView) h.itemView.findViewById(R.id.tvTitleButtom)).getText());
        }, 10_000));
        // The worn title's record id 2 is expected in the locally held user data.
        assertEquals(Integer.valueOf(2), CommonRepository.getInstance().getUserData().userTitleDO.getCurrentTitleRecord().getId());
        // back on personal info, the title's badge shows
        infoController.pause().resume();
        assertTrue(waitFor(() -> info.findViewById(R.id.imgTitle).isShown(), 5_000));
    }
}
