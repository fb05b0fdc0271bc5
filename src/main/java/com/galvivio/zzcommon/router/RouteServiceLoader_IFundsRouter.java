/*
 * Maps the route key "funds" to FundsRouterImpl as the IFundsRouter implementation, built through
 * RouterBuilder.buildRouter with its flag set to true.
 */
package com.galvivio.zzcommon.router;

import com.lp.st.annotation.route.Route;
import com.lp.st.annotation.route.RouterBuilder;
import com.lp.st.annotation.route.RouterLoader;
import com.galvivio.zzfunds.router.FundsRouterImpl;

public class RouteServiceLoader_IFundsRouter implements RouterLoader {
    @Override
    public Route loadRouter() {
        return RouterBuilder.buildRouter("funds", FundsRouterImpl.class, IFundsRouter.class, true);
    }
}
