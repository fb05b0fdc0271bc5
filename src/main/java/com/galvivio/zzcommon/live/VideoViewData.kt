/*
 * Holds what a video view needs: room id, url, event id, live flag, host id and isYJ. Factories
 * build it from a bare url or from an AnchorModel.
 */
package com.galvivio.zzcommon.live

import com.galvivio.zzcommon.source.live.model.AnchorModel

class VideoViewData{
    /**
     * -1 marks data that is not bound to a live room, as getCommVideoData sets.
     */
    var liveRoomId: Int = -1
    var videoUrl: String = ""
    var eventId: String = ""
    var isLiving: Boolean = true
    var hostId: Int = -1

 /**
  * isYJ is the only read-only property and is fixed by the constructor.
  */
 val isYJ: Boolean

    constructor(liveRoomId: Int = -1, videoUrl: String = "", eventId: String = "", isLiving: Boolean = true, hostId: Int = -1, isYJ: Boolean = false) {
        this.liveRoomId = liveRoomId
        this.videoUrl = videoUrl
        this.eventId = eventId
        this.isLiving = isLiving
        this.hostId = hostId
        this.isYJ = isYJ
    }

    companion object{
        /**
         * Video data for a plain video url, not bound to a live room.
         */
        fun getCommVideoData(videoUrl: String,matchId: String , isYJ: Boolean): VideoViewData{
            // isLiving keeps its default of true and hostId stays -1.
            return VideoViewData(liveRoomId = -1,videoUrl = videoUrl,eventId = matchId,isYJ = isYJ)
        }

        /**
         * 直播数据绑定
         */
        fun getData(anchorModel: AnchorModel): VideoViewData{
            // A null matchId becomes an empty eventId, and isYJ is always false here.
            return VideoViewData(liveRoomId = anchorModel.liveRoomId,videoUrl = anchorModel.autoPlayUrl,isLiving = anchorModel.isLiving(),hostId = anchorModel.id,eventId = anchorModel.matchId?:"",isYJ = false)
        }
    }
}
