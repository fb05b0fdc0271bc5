/*
 * Holds several video-source maps and an animation map keyed by prefixed match ids, and pulls one
 * match's entries out of them along with the shared order list.
 */
package com.galvivio.zzcommon.source.other.model

import com.galvivio.zzcommon.source.CommonRepository

data class MatchAllVideoMapWrapper(
    val orders: List<String>?,
    val videoMap: Map<String, VideoModel>?,
    val hdVideoMap: Map<String, HDVideoModel>?,
    val videoMap4: Map<String, VideoModel4>?,
    val videoMap5: Map<String, VideoModel5>?,
    val videoPmMap: Map<String, PMVideoModel>?,
    val animMap: Map<String, AnimModel>?
) {

    fun getVideoModelsWithMatchId(sportBusiness: Int, eventId: String): SingleMatchAllVideoWrapper {
        // Video maps share this key while animations use their own prefix; a null map or missing
        // key gives null for that slot.
        val videoId = CommonRepository.getPrefixInVideo(sportBusiness) + eventId
        val animId = CommonRepository.getPrefixInAnimate(sportBusiness) + eventId
        return SingleMatchAllVideoWrapper(
            orders,
            videoMap?.get(videoId),
            hdVideoMap?.get(videoId),
            videoMap4?.get(videoId),
            videoMap5?.get(videoId),
            videoPmMap?.get(videoId),
            animMap?.get(animId)
        )
    }
}
