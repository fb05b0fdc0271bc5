package com.galvivio.zzcommon.source.live.model

/**
 * 房间类型
 *
 * - [ANCHOR] 直播房
 * - [VIDEO]  视频房
 */
object ActivityRedEnvelopeRoomType {
    /**
     * Any other Int, such as the default roomType 0, matches neither.
     */
    const val ANCHOR: Int = 1
    const val VIDEO:  Int = 2
}
