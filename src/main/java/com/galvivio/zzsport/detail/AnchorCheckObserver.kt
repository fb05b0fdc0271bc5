/*
 * Publishes whether an anchor check is needed and the view model's event-data-finished value is
 * also true.
 */
package com.galvivio.zzsport.detail

import androidx.lifecycle.MediatorLiveData

/**
 * 主播数据检查观察者
 */
internal class AnchorCheckObserver(
    private val statusData: MediatorLiveData<Boolean>,
    private val viewModel: EventDetailViewModel
) : (Boolean) -> Unit {
    override fun invoke(checkNeedAnchor: Boolean) {
        // A null finished value counts as false, so the status is true only when both flags are
        // true.
        statusData.value = checkNeedAnchor && viewModel.onEventDataFinishEvent.value ?: false
    }
}
