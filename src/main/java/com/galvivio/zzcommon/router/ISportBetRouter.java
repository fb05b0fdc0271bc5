/*
 * Routing contract for the bet screen in single or multi mode, and for changing a reserved bet
 * order by its transaction id.
 */
package com.galvivio.zzcommon.router;

import com.lp.st.processor.router.IRouter;
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean;

public interface ISportBetRouter extends IRouter {
    /**
     * 启动赛事投注界面，单关投注
     */
    void launchSingleBet(BetEventBean bet, int currentPage);

    /**
     * 启动赛事投注界面，串关
     *
     * @param currentPage 判断子栏目
     */
    void launchMultiBet(int currentPage);

    void modifyReserveBetOrder(BetEventBean bean, int currentTab, String transactionId);
}
