/*
 * Closes the app's floating video and web windows, and gathers a match's video sources from the
 * shared cached match-video data. The class is a process-wide singleton reached through instance,
 * which is created once, under a lock, on first access.
 */
package com.galvivio.zzsport.manager

import com.lp.st.base.activity.BaseActivity
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.other.model.VideoOrder
import com.galvivio.zzcommon.widget.floatingview.ZZFloat

open class VideoManager private constructor() {
    companion object {
        val instance: VideoManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VideoManager()
        }
    }

    open fun maybeNeedCloseFloatViewOfVideoView() {
        if (ZZFloat.appFloatIsShow("video_player_app_float_view_tag")) {
            ZZFloat.dismissAppFloatNow("video_player_app_float_view_tag")
        }
        if (ZZFloat.appFloatIsShow("webview_app_float_view_tag")) {
            ZZFloat.dismissAppFloatNow("webview_app_float_view_tag")
        }
    }

    /**
     * 获取所有视频
     */
    open fun getAllVideo(
        activity: BaseActivity,
        sportBusiness: Int,
        eId: String,
        doOnFinish: (List<VideoOrder>) -> Unit = {}
    ) {
        // Reads the cached LiveData value synchronously, so nothing is fetched here. When the
        // cache is null or holds no models for this sportBusiness and eId, doOnFinish is never
        // called.
        val videoOrderList = mutableListOf<VideoOrder>()
        val allMacthVideoCache = CommonRepository.getInstance().allMatchVideoLiveData.value
        allMacthVideoCache?.getVideoModelsWithMatchId(sportBusiness, eId)?.apply {
            val videoOrderCount = this.getVideoSourceCount()
            for (i in 0 until videoOrderCount) {
                getVideoModelWithLine(i)?.apply { videoOrderList.add(this) }
            }
            doOnFinish.invoke(videoOrderList)
        }
    }

}
