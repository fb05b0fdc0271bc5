/*
 * Handles a successful subscription response by showing a success toast on the current activity
 * and updating the view model's subscribe UI.
 */
package com.galvivio.zzsport.detail

import com.lp.st.base.base.AppManager
import com.lp.st.base.net.BaseResponse
import com.galvivio.zzcommon.utils.ZZToastAlertUtil

/**
 * 处理订阅结果
 */
internal class SubscribeResultHandler(
    private val isUnsubscribe: Boolean,
    private val viewModel: EventDetailViewModel
) : (BaseResponse<Any>) -> Unit {
    override fun invoke(res: BaseResponse<Any>) {
        // The response is not inspected. The branch depends only on the request kind fixed at
        // construction.
        if (isUnsubscribe) {
            ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), "取消订阅成功")
            viewModel.updateSubscribeUI(false)
        } else {
            ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), "已订阅成功")
            viewModel.updateSubscribeUI(true)
        }
    }
}
