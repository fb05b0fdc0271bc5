/*
 * Maps the route key "app" to AppRouterImpl as the IAppRouter implementation, built through
 * RouterBuilder.buildRouter with its flag set to true.
 */
package com.galvivio.zzcommon.router;

import com.lp.st.annotation.route.Route;
import com.lp.st.annotation.route.RouterBuilder;
import com.lp.st.annotation.route.RouterLoader;
import com.galvivio.sport.router.AppRouterImpl;

public class RouteServiceLoader_IAppRouter implements RouterLoader {
    @Override
    public Route loadRouter() {
        return RouterBuilder.buildRouter("app", AppRouterImpl.class, IAppRouter.class, true);
    }
}
