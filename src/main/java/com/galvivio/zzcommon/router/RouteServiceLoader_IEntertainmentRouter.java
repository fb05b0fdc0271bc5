/*
 * Maps the route key "entertainment" to EntertainmentRouterImpl as the IEntertainmentRouter
 * implementation, built through RouterBuilder.buildRouter with its flag set to true.
 */
package com.galvivio.zzcommon.router;

import com.lp.st.annotation.route.Route;
import com.lp.st.annotation.route.RouterBuilder;
import com.lp.st.annotation.route.RouterLoader;
import com.galvivio.zzentertainment.router.EntertainmentRouterImpl;

public class RouteServiceLoader_IEntertainmentRouter implements RouterLoader {
    @Override
    public Route loadRouter() {
        return RouterBuilder.buildRouter("entertainment", EntertainmentRouterImpl.class, IEntertainmentRouter.class, true);
    }
}
