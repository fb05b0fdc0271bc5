/*
 * Routes to the main page's recharge tab through the app router service. It selects that tab,
 * calls openMenu(false), then brings the main activity to the front.
 */
package com.galvivio.zzuser.vip

import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.router.IAppRouter

internal object ZeroPageRechargeAction : Function0<Unit> {
    override operator fun invoke() {
        val router = STRouter.service(IAppRouter::class.java)
        router.selectTab(Event.TurnMainPageEvent(Event.TurnMainPageEvent.INDEX_RECHARGE))
        router.openMenu(false)
        router.broughtMainActivityToFront()
    }
}
