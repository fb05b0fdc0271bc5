/*
 * Routing contract for the bet order screen: open it on a chosen Tab or on the default, close it,
 * and notify its tabs of new bets or reservation changes.
 */
package com.galvivio.zzcommon.router;

import com.lp.st.processor.router.IRouter;

public interface IOrderRouter extends IRouter {
    /**
     * Values passed to startSportOrderActivity(Tab) to choose the tab that opens.
     */
    enum Tab {
        YJ,
        DB,
        GAME,
        YL,

    }

    /**
     * 启动注单
     *
     * @param tab 要打开的tab
     */
    void startSportOrderActivity(Tab tab);

    /**
     * The implementation chooses which tab opens when no Tab is given.
     */
    void startSportOrderActivity();

    void finishSportOrderActivity();

    /**
     * 通知开局状态注单有新增注单
     */
    void notifyNewBetOfIM();

    /**
     * 通知滚盘注单有新增注单
     */
    void notifyNewBetOfOB();

    /**
     * 通知赛事早盘注单有新增注单
     */
     void notifyNewBetOfYL();

    /**
     * 通知赛事注单有新增注单
     *
     * @param index tab下标
     */
     void notifyNewBetOfYJ(int index);

    /**
     * 通赛事预约投注订单状态
     */
     void notifyReserveOfYJ(int index) ;

}
