/*
 * Publishes to the status LiveData whether the update has finished and the view model's
 * all-anchors-checked value is also true.
 */
package com.galvivio.zzsport.detail

import androidx.lifecycle.MediatorLiveData

/**
 * 赛事数据更新完成观察者，需所有主播已检查完成
 */
internal class AllAnchorsCheckedObserver(
    private val statusData: MediatorLiveData<Boolean>,
    private val viewModel: EventDetailViewModel
) : (Boolean) -> Unit {
    override fun invoke(updateFinish: Boolean) {
        // Elvis binds tighter than &&, so a null checked value counts as false before the AND.
        statusData.value = viewModel.onAllAnchorsCheckedEvent.value ?: false && updateFinish
    }
}
