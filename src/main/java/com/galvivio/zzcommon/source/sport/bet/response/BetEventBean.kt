/*
 * Holds one bet selection as a mutable data class and answers the IBetEvent display queries from
 * its own fields. It turns league, odd, match title, play name with score, selection name and VR
 * number icons into display values. It can also build a starting BetInfoBean for a single bet.
 * Score text depends on the sport type passed in and on isLiving. For SPORT_DB, the score and VR
 * icons follow the "|"-separated score_ and the ot value.
 */
package com.galvivio.zzcommon.source.sport.bet.response

import com.galvivio.zzcommon.source.ob.utils.OBSportType
import com.galvivio.zzcommon.source.sport.assist.SPORT_DB
import com.galvivio.zzcommon.source.sport.bet.BetSource
import com.galvivio.zzcommon.source.sport.bet.IBetEvent
import com.galvivio.zzcommon.source.sport.detail.odd.OBOddHelper

data class BetEventBean(
    var id: String = "", //下注唯一id
    var matchTitle: String = "",//主要是指赛事名字
    var homeTeam: String = "",//主队
    var awayTeam: String = "",//客队
    var selectTeamName: String = "",//选择队名
    var playName_: String = "",//玩法
    var score_: String = "",//比分
    var leagueName_: String = "",//联赛赛事名字
    var point: String = "",//盘口
    var odd: Double = 0.0,//赔率
    var dishIsClose: Boolean = false,//盘口是否关闭
    var matchId: String = "",//赛事id ，sc与om的赛事id混淆
    var sportId_: Int = 0,//运动种类id
    var isLiving: Boolean = false,//是否滚球
    var marketId: String = "",//市场id
    var isCanMultiple: Boolean = true,//是否可以串关
    var isSingleBet: Boolean = true,//是否可以单独下注

    var isDishChange: Boolean = false,//现价与原价是否相等

    var pid: String = "",

    var isChampion: Boolean = false,//是否是冠军玩法

    var lid: String = "",//联赛id

    var originBetInfo: BetInfoBean? = null,//初始下注数据

    var selectionType: Int = 0,//下注下注参数 0bo1x2

    var handicap: Int = 1,//盘口

    var orderId: String? = null,//如果是冠军玩法，则下注需要用到该字段
    var isFromBetRecord: Boolean = false,//是否是从投注记录页面发起的投注

    //SC参数
    var periodId: Int = 1,//周期

    var betTypeSelectionId: Int = 1,//bod盘序数森田id

    var market: Int = 1,//透传字段

    var Specifiers: String? = null,//透传字段

    //OB参数
    var OutrightTeamId: Int = 0,
    var betTypeId: Int = 0,
    var wagerSelectionId: Long = 0,
    var selectionName: String = "",
    var oddsType: Int = 0,
    var hn: Int? = null,
    var ot: String? = null,
    var matchType: Int = 1,
    var obOdds: Long = 0,
    var mhid: String = "",
    var maid: String = "",
    var isObCanMultiple: Boolean = true,//是否可以串关
    var hsw: String = "",

    var betStatisticsType: Int = 0,//来源，用于各种统计

    var chatRoomId: String? = null,//聊天房间id，用于跳转

    var professorId: Int? = null,
    var sportsMessageId: Int? = null,
    var anchorId: String? = null,

    var betSource: BetSource = BetSource.NORMAL,

    //  让球优选
    var hasReserveModel: Boolean = false,//是否支持让球优选

    // Set by the bet factories; nothing reads them back yet.
    var isAdded: Boolean = false,
    var openVirtual: Boolean = false,
    var selectionId: String = "",
    var isOpen: Boolean = true,
    var isFromOtherChannelBuild: Boolean = false,
    var isYL: Boolean = false,

) : IBetEvent(), Cloneable {

    // Sport types 3 and 5 always show the score; every other type shows it only while isLiving is
    // true.
    private fun isShowScore(sportType: Int): Boolean {
        return when (sportType) {
            3, 5 -> {
                true
            }
            else -> {
                isLiving
            }
        }
    }

    // isSingleBet and ComboSelection are fixed at true and 1 whatever this bean holds; parentId
    // falls back to matchId when pid is empty, and toLong throws NumberFormatException on a
    // non-numeric id, e.g. empty pid with matchId "abc".
    fun buildInitBetInfoBean(): BetInfoBean {

        return BetInfoBean(
            isSingleBet = true,
            marketId = marketId,
            odd = odd,
            ComboSelection = 1,
            matchId = matchId,
            sportId_ = sportId_,
            parentId = if (pid.isEmpty()) {
                matchId.toLong()
            } else {
                pid.toLong()
            }
        )
    }

    override fun getLeagueName() = leagueName_

    override fun getConfigOdd() = odd

    // Champion selections have no match-up, so the title is blank for them.
    override fun getMatchVsInfo() = if (isChampion) {
        ""
    } else {
        matchTitle
    }

    // The score is appended directly, e.g. playName_ "Handicap" with a shown score "1:0" gives
    // "Handicap(1-0)".
    override fun getPlayNameMaybeWithScore(sportType: Int): String {
        return playName_ + (getScore(sportType))
    }

    override fun getSelectName(): String {
        return selectTeamName
    }

    // For SPORT_DB with a non-null ot, ids from OBOddHelper are padded with 0 to at least two
    // entries, e.g. [7] becomes [7, 0]; longer lists pass unchanged, and every other case defers
    // to IBetEvent.
    override fun getVRNumResIds(sportType: Int): List<Int> {
        if (sportType == SPORT_DB) {
            ot?.let {
                // 不足两位时补 0
                val numIds = OBOddHelper.getVRNumResIds(sportId_, marketId, it).toMutableList()
                val _size = 2 - numIds.size
                for (index in 0 until _size) {
                    numIds.add(0)
                }
                return numIds
            }
        }

        return super.getVRNumResIds(sportType)
    }

    // Under SPORT_DB, "x|2:1" splits to "2:1" and yields "(2-1)"; a score without "|" is used
    // whole; "x|" splits to an empty second part and yields "".
    fun getScore(sportType: Int): String {
        val showScore = isShowScore(sportType)

        val scoreBrackets = when {
            showScore && !score_.isNullOrEmpty() -> {
                var _score_: String? = score_
                //在单投注中，列表过来的，如果数据类型不对（游戏），就直接显示原数据。
                //合并投注中，如果赔率发生改变，重新绑值的时候，也会直接走到这里，原始数据value，一般不会包含 |
                if (sportType == SPORT_DB) {
                    // get(1) is safe here because takeIf only passes strings containing "|", so
                    // split gives at least two parts.
                    _score_ = _score_?.takeIf { it.contains("|") }?.split("|")?.get(1) ?: score_
                }

                if (!_score_.isNullOrEmpty()) {
                    "(${_score_})".replace(":", "-")
                } else {
                    ""
                }
            }
            else -> {
                ""
            }

        }

        return scoreBrackets
    }

    // True only when handicap equals 2.
    val isHK
        get() = (handicap == 2)

    // True for every oddsType except 3.
    val IMIsSupportNonEU
        get() = (oddsType != 3)
    // Only SPORT_DB events consult OBSportType; events from other sources are never treated as VR.
    fun isVRMatch(sportType: Int): Boolean {
        return if (sportType == SPORT_DB) {
            OBSportType.isVRSport(sportId_)
        } else {
            false
        }
    }

    // Data class copy is shallow, so originBetInfo and other object fields are shared with the
    // clone.
    public override fun clone(): BetEventBean = copy()

}
