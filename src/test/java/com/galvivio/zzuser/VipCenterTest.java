package com.galvivio.zzuser;

import static com.galvivio.testsupport.AppTestSupport.registerAndLogin;
import static com.galvivio.testsupport.AppTestSupport.waitFor;
import static com.galvivio.zzuser.UserTestSupport.host;
import static com.galvivio.zzuser.UserTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.router.IUserRouter;
import com.galvivio.zzcommon.source.funds.FundsRepository;
import com.galvivio.zzuser.vip.VipCenterActivity;
import com.galvivio.zzuser.vip.VipViewModel;
import com.lp.st.processor.router.STRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;
import stubserver.UserRoutes;

/**
 * U21: the VIP centre, opened by the router as the funds tab does, loads the level ladder and the
 * user's progress on it. (Its content is Compose; the build's test class path has no Compose test
 * library, so the test reads the screen's view model rather than the composed nodes.)
 */
@RunWith(RobolectricTestRunner.class)
public class VipCenterTest {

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
    public void vipCentreShowsTheLadderAndTheUsersLevel() throws Exception {
        registerAndLogin("vip1", "secret123");
        UserRoutes.addValidBet(server, "vip1", 60_000);     // past 50 000: VIP 2
        FragmentActivity host = host();
        STRouter.service(IUserRouter.class).jumpVip();
        VipCenterActivity vip = next(host, VipCenterActivity.class).get();
        VipViewModel model = new ViewModelProvider(vip).get(VipViewModel.class);
        assertTrue("the user's level loads", waitFor(() -> model.getVipUserDataState().getValue() != null, 10_000));
        assertEquals(2, model.getVipUserDataState().getValue().getVipLevel());
        assertEquals(60_000, model.getVipUserDataState().getValue().getCurrentBetting(), 0.001);
        assertTrue("the ladder loads", waitFor(() -> model.getVipConfigState().getValue() != null, 10_000));
        assertEquals(6, model.getVipConfigState().getValue().getVipLvConfigs().size());
    }
    /** The level-up bonus of a level reached, claimed once; the benefit card's button calls the model's claim (a Compose button). */
    @Test
    public void claimTheLevelUpBonusOnce() throws Exception {
        registerAndLogin("vip2", "secret123");
        server.setBalance("vip2", "CNY", 10);
        UserRoutes.addValidBet(server, "vip2", 12_000);     // VIP 1
        FragmentActivity host = host();
        STRouter.service(IUserRouter.class).jumpVip();
        VipCenterActivity vip = next(host, VipCenterActivity.class).get();
        VipViewModel model = new ViewModelProvider(vip).get(VipViewModel.class);
        assertTrue("the bonus is claimable", waitFor(() -> model.getVipUserDataState().getValue() != null
                && model.getVipUserDataState().getValue().getUserVipClaimInfo().get(0).getStatus() == 0, 10_000));

        model.claim("13", "1");
        assertTrue("the bonus shows as claimed", waitFor(() ->
                model.getVipUserDataState().getValue().getUserVipClaimInfo().get(0).getStatus() == 1, 10_000));
        assertEquals(60, balance(), 0.001);
        // again, and a level not reached: refused, nothing credited
        model.claim("13", "1");
        model.claim("13", "2");
        waitFor(() -> false, 1_000);
        assertEquals(60, balance(), 0.001);
    }

    private static double balance() throws Exception {
        return AppTestSupport.await(FundsRepository.getInstance().getBalance(false, false)).getData().get(0).getTotal();
    }
}
