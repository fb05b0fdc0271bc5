package com.galvivio.zzsport.detail.fragment

import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.router.IAppRouter

// ==================== 功能：go to recharge icon click 埋点 ====================
// 功能：显示画中画浮窗，记录充值按钮点击，并切换到主页充值 tab
internal fun OpenRechargeTab(chatFragment: ChatFragment, chatInputFragment: ChatInputFragment): () -> Unit = {
    try {
        // 作用：尝试调用方法
        chatInputFragment.helper.showPIPFloatView()
        // 作用：记录异常信息
    } catch (e: Exception) {
        // The failure is only logged, so a problem showing the floating view never stops the
        // recharge logging and tab switch below.
        e.printStackTrace()
    }
    with(STRouter.service(IAppRouter::class.java)) {
        chatFragment.logNewRechargeButton()
        selectTab(Event.TurnMainPageEvent(Event.TurnMainPageEvent.INDEX_RECHARGE))
        openMenu(false)
        broughtMainActivityToFront()
    }
}
