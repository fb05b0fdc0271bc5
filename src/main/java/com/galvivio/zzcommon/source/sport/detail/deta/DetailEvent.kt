/*
 * Holds the state of one match detail page as a single mutable data class, with defaults so an
 * empty instance can be made and filled field by field. Shared fields sit at the top level, and
 * sport-specific data sits in nested data classes. The footballData reference is fixed, so its
 * fields change in place. Basketball data, pan/jie data and ancillary data are swapped whole,
 * since their references are mutable and the basketball and ancillary classes have read-only
 * fields.
 */
package com.galvivio.zzcommon.source.sport.detail.deta

import com.galvivio.zzcommon.source.eventData.model.football.WeatherData
import com.galvivio.zzcommon.source.sport.assist.MatchProcess

/**
 * 详情的主Event
 */
data class DetailEvent(/***公共***/var eventId: String = "-1",
                       @Deprecated("目前和eventId是一样的") var parentId: String = "-1",
                       var homeName: String = "", // 主队名
                       var awayName: String = "", // 客队名
                       var homeLogo: String = "", var awayLogo: String = "",//主客队 Logo
                       var leagueLogo: String = "",
                       var sportId: Int = -1,
                       var sportIdOfOriginal: Int = -1, // （对标盘）
                       var homeScore: String = "", var awayScore: String = "",
                       var isGoingLive: Boolean = false,
                       var isPlayFinish: Boolean = false,// 比赛结束了
                       var isHomeServePerson: Boolean? = null, // 是否是主队发球, 电竞页面
                       var isN: Boolean = false, // 是否直营 & 是否缓存了表演动画 & 电竞界面是否显示地图
                       var numTime: Int? = null,
                       var pt: Int = -1,// 服务器下发的pt
                       var playStartTime: String = "",
                       var leagueId: String = "", var leagueName: String = "",
                       var isShowEventTime: Boolean = true,// 是否需要显示滚球时间
                       var inPlayEventTime: String = "",// 滚球事件时间信息
                       var inPlayEventTimerType: String = "",// 滚球事件 0 或 1代表暂停
                       var isOvertime: Boolean = false,

                       var animationUrl: String? = "",
                       var videoUrl: String? = "",
                       var isEsport: Boolean = false,// 是否是电竞赛事
                       var halfScoreMayNull: MutableList<Int> = mutableListOf(),
                       var chId: String = "", var sportName: String = "",
                       //region 足球相关的
                       val footballData: FootBallData = FootBallData(),
                       //endregion
                       //region 篮球相关的
                       var basketData: BasketballData? = null, // 篮球相关的
                       var panOrJieData: PanOrJieData? = null, //  篮球相关的
                       //endregion
                       var originalDate: Any? = null, // 原始数据
                       var isChampion: Boolean = false, // 是否是夺冠赛事
                       var matchProcess: MatchProcess? = null,
                       var ancillaryData: AncillaryData = AncillaryData(),
) {

    // Card counts default to -1, not 0, so an unset count differs from a real zero; cornerScore
    // stays null until a list is assigned.
    data class FootBallData(
        // 是否显示角球状态和红黄卡等数据
        var isShowDataBt: Boolean = false,
        // 用于足球相关赛事显示联赛所属阶段
        var curTimeStatus: String = TIME_OTHER,
        // 角球比分
        var cornerScore: List<Int>? = null,
        //region 红黄卡数据
        // 主队红卡数
        var redHome: Int = -1,
        // 客队红卡数
        var redAway: Int = -1,
        // 主队黄卡数
        var yellowHome: Int = -1,
        // 客队黄卡数
        var yellowAway: Int = -1,
        //endregion
    ) {
        /**
         * These strings are the values meant for curTimeStatus, which starts at TIME_OTHER;
         * comparisons against them are exact and case-sensitive.
         */
        companion object {

            const val TIME_HALF =                   "time_half";// 半场
            const val TIME_FIR_HALF =               "time_fir_half"; // 上半场
            const val TIME_SEC_HALF =               "time_sec_half"; // 下半场
            /**
             * Unlike the lowercase snake-case values around it, this value and TIME_PENALTY_KICK
             * start with a capital, so matching text must keep that case.
             */
            const val TIME_OVERTIME =               "Overtime"; // 加时
            const val TIME_PENALTY_KICK =           "Penalty_kick"; // 点球大战
            const val TIME_INTERRUPTED =            "time_interrupted"
            const val TIME_OTHER =                  "time_other"; // 其他

        }
    }

    // DetailEvent starts panOrJieData as null, so readers must null-check it; once created,
    // current scores start at "0", while the per-set score lists stay null until set.
    data class PanOrJieData(
        // 盘的比分
        var homePanOrJieScore: List<String>? = null,
        var awayPanOrJieScore: List<String>? = null,
        // 当前盘分
        var curPanHomeScore: String = "0",
        var curPanAwayScore: String = "0",
        // 外层比分： current
        var currentHomeScore: String = "0",
        var currentAwayScore: String = "0",
    )

    // Both fields are read-only, so a change means assigning a new instance or a copy to
    // basketData.
    data class BasketballData(
        val homeExtra: String = "",
        val awayScore: String = "",
    )

    // DetailEvent always starts with a non-null instance, but each member may be null; because the
    // fields are read-only, updates assign a copy to ancillaryData.
    data class AncillaryData(
        val weatherData: WeatherData? = null,
        val ftScores: List<String>? = null,
        val otScores: List<String>? = null
    )

}
