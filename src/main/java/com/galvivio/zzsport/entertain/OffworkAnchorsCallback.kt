/*
 * Marks the current video fragment's anchor as off work when the shared repository holds a sports
 * anchor list.
 */
package com.galvivio.zzsport.entertain

import com.galvivio.zzcommon.source.CommonRepository

/**
 * 取前四个体育主播并排除当前主播，随后将主播标记为已下播
 */
internal class OffworkAnchorsCallback(
    private val self: FunAnchorActivity,
) : () -> Unit {
    override fun invoke() {
        // The let block runs whenever both the wrapper value and sportAnchors are non-null, even
        // when the filtered list ends up empty.
        CommonRepository.getInstance().moreAnchorsWrapper.value?.sportAnchors
            ?.take(4)
            ?.map {
                it.convertMoreAnchorsVO(it.hostName)
            }
            ?.filter { it.hostId != self.viewModel.anchorModel.id }
            ?.let {
                self.baseVideoFragment.setAnchorOffwork(true)
            }
    }
}
