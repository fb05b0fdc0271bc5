package com.galvivio.zzcommon.router;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galvivio.zzlogin.router.LoginRouterImpl;
import com.lp.st.processor.router.STRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Module wiring: STRouter finds an interface's implementation through the checked-in
 * RouteServiceLoader_* next to the interface, and keeps one instance per module.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void loginRouterResolvesToTheLoginModuleOnce() {
        ILoginRouter router = STRouter.service(ILoginRouter.class);
        assertTrue(router instanceof LoginRouterImpl);
        assertSame(router, STRouter.service(ILoginRouter.class));
        // no activity is in front, so the login screen is not open
        assertFalse(router.isLoginPageIn());
    }
}
