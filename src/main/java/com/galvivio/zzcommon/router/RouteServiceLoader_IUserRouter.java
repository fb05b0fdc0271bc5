/*
 * Maps the route key "user" to UserRouterImpl as the IUserRouter implementation, built through
 * RouterBuilder.buildRouter with its flag set to true.
 */
package com.galvivio.zzcommon.router;

import com.lp.st.annotation.route.Route;
import com.lp.st.annotation.route.RouterBuilder;
import com.lp.st.annotation.route.RouterLoader;
import com.galvivio.zzuser.router.UserRouterImpl;

public class RouteServiceLoader_IUserRouter implements RouterLoader {
    @Override
    public Route loadRouter() {
        return RouterBuilder.buildRouter("user", UserRouterImpl.class, IUserRouter.class, true);
    }
}
