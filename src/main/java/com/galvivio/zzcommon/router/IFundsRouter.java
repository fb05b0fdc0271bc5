/*
 * Routing contract with two parameterless entry points, one for withdraw and one for recharge.
 */
package com.galvivio.zzcommon.router;

import com.lp.st.processor.router.IRouter;

public interface IFundsRouter extends IRouter {
    void launchWithdraw();

    void launchRecharge();
}
