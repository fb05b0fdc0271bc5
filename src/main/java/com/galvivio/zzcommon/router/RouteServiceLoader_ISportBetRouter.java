/*
 * Maps the route key "sportBet" to SportBetRouterImpl as the ISportBetRouter implementation, built
 * through RouterBuilder.buildRouter with its flag set to true.
 */
package com.galvivio.zzcommon.router;

import com.lp.st.annotation.route.Route;
import com.lp.st.annotation.route.RouterBuilder;
import com.lp.st.annotation.route.RouterLoader;
import com.galvivio.zzsportbet.router.SportBetRouterImpl;

public class RouteServiceLoader_ISportBetRouter implements RouterLoader {
    @Override
    public Route loadRouter() {
        return RouterBuilder.buildRouter("sportBet", SportBetRouterImpl.class, ISportBetRouter.class, true);
    }
}
