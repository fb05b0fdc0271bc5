/*
 * Maps the route key "login" to LoginRouterImpl as the ILoginRouter implementation, built through
 * RouterBuilder.buildRouter with its flag set to true.
 */
package com.galvivio.zzcommon.router;

import com.lp.st.annotation.route.Route;
import com.lp.st.annotation.route.RouterBuilder;
import com.lp.st.annotation.route.RouterLoader;
import com.galvivio.zzlogin.router.LoginRouterImpl;

public class RouteServiceLoader_ILoginRouter implements RouterLoader {
    @Override
    public Route loadRouter() {
        return RouterBuilder.buildRouter("login", LoginRouterImpl.class, ILoginRouter.class, true);
    }
}
