/*
 * Maps the route key "order" to OrderRouterImpl as the IOrderRouter implementation, built through
 * RouterBuilder.buildRouter with its flag set to true.
 */
package com.galvivio.zzcommon.router;

import com.lp.st.annotation.route.Route;
import com.lp.st.annotation.route.RouterBuilder;
import com.lp.st.annotation.route.RouterLoader;
import com.galvivio.zzorder.router.OrderRouterImpl;

public class RouteServiceLoader_IOrderRouter implements RouterLoader {
    @Override
    public Route loadRouter() {
        return RouterBuilder.buildRouter("order", OrderRouterImpl.class, IOrderRouter.class, true);
    }
}
