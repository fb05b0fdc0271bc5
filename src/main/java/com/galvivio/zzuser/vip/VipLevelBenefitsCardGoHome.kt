/*
 * Router-service callback that selects the home tab index, calls openMenu(false), then brings the
 * main activity to the front.
 */
package com.galvivio.zzuser.vip

import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.router.IAppRouter

internal val VipLevelBenefitsCardGoHome: () -> Unit = {
    val r = STRouter.service(IAppRouter::class.java)
    r.selectTab(Event.TurnMainPageEvent(Event.TurnMainPageEvent.INDEX_HOME))
    r.openMenu(false)
    r.broughtMainActivityToFront()
}
