package com.galvivio.zzcommon.source.sport.stream

import com.galvivio.zzcommon.source.sport.assist.MatchProcess
import java.io.Serializable

/**
 *  Description :体育赛事流数据
 */
data class EventsStreamData(
    var eventId: String = "",
    var eventName: String = "",
    var isGoingLive: Boolean = false,
    var displayTime: String = "",
    var startDate: String = "",
    var timeType: String = "",
    var numTime: Int? = null,
    var morePlay: String = "", // 更多玩法
    var leagueId: String = "", //联赛ID
    var leagueName: String = "", //联赛名称
    var homeLogo: String = "", //主队Logo
    var homeName: String = "", //主队名称
    var awayLogo: String = "", //客队Logo
    var awayName: String = "", //客队名称
    var sportId: Int = -1, //赛事的体育类型
    var sportName: String = "", //赛事的体育类型
    var betslipLine: String = "",
    var isCollection: Boolean = false,
    var isEsport: Boolean = false,
    var isVisibleN: Boolean = false,
    var eventsScore: EventsScore? = null,
    var marketOperator: IMarketOperator? = null,
    var footBallData: FootBallData? = null,
    var videoUrl: String? = null, //赛事视频
    var animationUrl: String? = null, //赛事动画
    var sportBusiness: Int = 3, //体育业务类型
    var process: MatchProcess? = null, //赛事进程
    var originalData: Any? = null
) : Serializable {

    /**
     * 赛事比分相关
     */
    data class EventsScore(
        var homeScore: String = "", //主队比分
        var sectionScore: CharSequence? = null,
        var allSectionScore: String? = null,
        var onServe: Int = -1,
        var awayScore: String = "" //客队比分
    )

    /**
     * 足球类型赛事参数
     */
    data class FootBallData(
        var cornerScore: String? = null,    //角球
        var redHome: Int = 0,        //红牌数
        var redAway: Int = 0,        //红牌数
        var yellowHome: Int = 0,        //黄牌
        var yellowAway: Int = 0,        //黄牌
        var htScore: String? = null
    )
}
