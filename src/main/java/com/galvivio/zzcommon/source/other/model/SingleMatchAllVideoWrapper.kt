/*
 * Picks the video source to show for a given line of a match, using the supplied order list or,
 * when that list is null or empty, a fixed default of four keys (Video4 is not among them). Each
 * line's key is turned into a VideoOrderType and then into a model. Standard and HD models are
 * dropped when their removed flag equals 1. The result is wrapped in a VideoOrder together with
 * its type. getVideoSourceCount uses the same list choice, so indices from 0 up to that count line
 * up with getVideoModelWithLine.
 */
package com.galvivio.zzcommon.source.other.model

import com.galvivio.zzcommon.source.other.model.VideoOrderType.PmVideo
import com.galvivio.zzcommon.source.other.model.VideoOrderType.Video2
import com.galvivio.zzcommon.source.other.model.VideoOrderType.Video3
import com.galvivio.zzcommon.source.other.model.VideoOrderType.Video4
import com.galvivio.zzcommon.source.other.model.VideoOrderType.Video5

/**
 * @Desc 封装类
 **/
data class SingleMatchAllVideoWrapper(
    val order: List<String>?,
    val video: VideoModel?,
    val hdVideo: HDVideoModel?,
    val video4: VideoModel4?,
    val video5: VideoModel5?,
    val pmVideo: PMVideoModel?,
    val animation: AnimModel?,
) {

    // 默认顺序
    private val defaultOrders = listOf(Video2.key, Video3.key, Video5.key, PmVideo.key)

    // 根据视频类型获取视频对象
    private fun getVideoModelWithKey(videoKey: VideoOrderType?): IVideoAnimal? {
        return when (videoKey) {
            Video2 -> video.takeIfPlayable()
            Video3 -> hdVideo.takeIfPlayable()
            Video4 -> video4
            Video5 -> video5
            PmVideo -> pmVideo
            else -> null
        }
    }

    // 视频可用处理
    private fun VideoModel?.takeIfPlayable(): VideoModel? {
        return this?.takeIf { it.isVideoRemoved != 1 }
    }

    // 视频可用处理
    private fun HDVideoModel?.takeIfPlayable(): HDVideoModel? {
        return this?.takeIf { it.videoRemovedStatus != 1 }
    }

    fun getVideoModelWithLine(lineNumber: Int): VideoOrder? {
        val videoOrderKey = if (order.isNullOrEmpty()) {
            // lineNumber must be 0 to 3 here, since indexing the default list out of range throws,
            // while a supplied list returns null through getOrNull.
            defaultOrders[lineNumber]
        } else {
            order.getOrNull(lineNumber)
        }

        if (videoOrderKey.isNullOrEmpty()) return null

        val videoOrderEnum = VideoOrderType.fromKey(videoOrderKey)
        // An unknown key or a missing or removed model gives null for this line.
        val videoModel = getVideoModelWithKey(videoOrderEnum) ?: return null
        val model = videoOrderEnum?.let { VideoOrder(it, videoModel) } ?: return null
        return model
    }

    fun getVideoSourceCount(): Int {
        return if (order.isNullOrEmpty()) defaultOrders.size else order.size
    }

    fun hasAnimModeRemoved(): Boolean {
        return animation?.isAnimateRemoved == 1
    }

    fun hasAnyVideoModel(): Boolean {
        // Checks all five types whatever the order list says, so a Video4 model counts even when
        // no line refers to it.
        return (getVideoModelWithKey(Video2) != null)
                || (getVideoModelWithKey(Video3) != null)
                || (getVideoModelWithKey(Video4) != null)
                || (getVideoModelWithKey(Video5) != null)
                || (getVideoModelWithKey(PmVideo) != null)
    }
}
