/*
 * Closed set of live show kinds, each a singleton with an integer code and a display label;
 * SportLive uses 0, the others 1 through 6.
 */
package com.galvivio.zzcommon.source.live.model

sealed class AnchorLiveShowType(val value: Int, val name: String) {
    object PrivateLive: AnchorLiveShowType(1,"高V私密直播")

    object BeginnerLive: AnchorLiveShowType(2,"官方新手教学")
    object RechargeLive: AnchorLiveShowType(3,"客服充提直播")

    object WelfareLive: AnchorLiveShowType(4,"彩蛋福利直播")
    object HighlightLive: AnchorLiveShowType(5,"精彩集锦直播")
    object OtherLive: AnchorLiveShowType(6,"其他娱乐直播")


    object SportLive: AnchorLiveShowType(0,"体育赛事直播")
}
