/*
 * Same three router calls as the home callback, but it selects the recharge tab index before
 * calling openMenu(false) and raising the main activity.
 */
package com.galvivio.zzuser.vip

import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.router.IAppRouter

internal val VipLevelBenefitsCardGoRecharge: () -> Unit = {
    val r = STRouter.service(IAppRouter::class.java)
    r.selectTab(Event.TurnMainPageEvent(Event.TurnMainPageEvent.INDEX_RECHARGE))
    r.openMenu(false)
    r.broughtMainActivityToFront()
}
