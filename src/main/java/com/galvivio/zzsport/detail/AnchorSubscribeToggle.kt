/*
 * Sends a subscribe or unsubscribe request for one host through LiveRepo, bound by AutoDispose to
 * the view model's coroutine scope so it is disposed when that scope ends. SubscribeResultHandler
 * handles a success result and SubscribeErrorIgnorer drops any error.
 */
package com.galvivio.zzsport.detail

import androidx.lifecycle.viewModelScope
import com.galvivio.zzcommon.source.live.LiveRepo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

/**
 * 执行主播订阅/取消订阅
 */
internal class AnchorSubscribeToggle(
    private val currentHostId: Int,
    private val viewModel: EventDetailViewModel
) : (Boolean) -> Unit {
    /**
     * The flag picks the request, and the same flag goes to the result handler so its toast
     * matches.
     */
    override fun invoke(isUnsubscribe: Boolean) {
        (if (isUnsubscribe) LiveRepo.liveUnsubscribe(hostId = currentHostId) else LiveRepo.liveSubscribe(hostId = currentHostId))
            .`as`(AutoDispose.autoDisposable(viewModel.viewModelScope.asScopeProvider()))
            .subscribe(SubscribeResultHandler(isUnsubscribe, viewModel), SubscribeErrorIgnorer)
    }
}
