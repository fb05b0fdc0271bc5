/*
 * Applies one video-mask decision to four places: the watch permission, the lock mask, the mask
 * effect and the permission lock.
 */
package com.galvivio.zzsport.entertain

import androidx.lifecycle.Observer
import com.galvivio.zzcommon.source.live.model.AnchorModel
import com.galvivio.zzsport.detail.model.VideoMaskViewResult

internal class VideoMaskObserver(
    private val anchorModel: AnchorModel,
    private val self: FunAnchorActivity,
) : Observer<VideoMaskViewResult> {
    override fun onChanged(event: VideoMaskViewResult) {
        anchorModel.apply {
            // The same Boolean goes to all four, and postValue delivers the watch permission to
            // its observers later on the main thread.
            event.isSettingVideoMask(anchorModel).let {
                self.chatroomDataSource.getWatchPermission.postValue(it)
                self.setLockMaskVisible(it)
                self.baseVideoFragment.setVideoMaskEffect(it)
                self.baseVideoFragment.setPermissionLock(it)
            }
        }
    }
}
