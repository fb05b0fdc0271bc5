/*
 * Maps the route key "sport" to SportRouterImpl as the ISportRouter implementation, built through
 * RouterBuilder.buildRouter with its flag set to true.
 */
package com.galvivio.zzcommon.router;

import com.lp.st.annotation.route.Route;
import com.lp.st.annotation.route.RouterBuilder;
import com.lp.st.annotation.route.RouterLoader;
import com.galvivio.zzsport.router.SportRouterImpl;

public class RouteServiceLoader_ISportRouter implements RouterLoader {
    @Override
    public Route loadRouter() {
        return RouterBuilder.buildRouter("sport", SportRouterImpl.class, ISportRouter.class, true);
    }
}
