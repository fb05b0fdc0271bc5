/*
 * Turns sport and market identifiers from three sport-data businesses into UI pieces: sport icons,
 * date-filter option lists and market tab lists. A business code picks the branch. Business 5 goes
 * through the IM converters, 6 through the OB ones, and other values through the YJ ones, except
 * that the YJ play list uses 3 as its cache code. Play lists are built once per business and sport
 * id and kept in a file-level cache, which is emptied whenever the app language changes because
 * each Odd carries an already localised description. buildTimeParam matches an event's display
 * date against the date options built by getTimeModels.
 */
package com.galvivio.zzsport.stream.common

import com.lp.st.base.utils.LanguageUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.source.bti.utils.dayOfTodayText
import com.galvivio.zzcommon.source.bti.utils.nextDay
import com.galvivio.zzcommon.source.imsport.utils.IMMarketType
import com.galvivio.zzcommon.source.imsport.utils.IMSportType
import com.galvivio.zzcommon.source.model.EventSportIdUtil
import com.galvivio.zzcommon.source.model.Odd
import com.galvivio.zzcommon.source.ob.utils.DBMarketType
import com.galvivio.zzcommon.source.ob.utils.OBSportType
import com.galvivio.zzcommon.source.sport.stream.EventsStreamLeagueData
import com.galvivio.zzcommon.source.yj.utils.MarketType
import com.galvivio.zzcommon.source.yj.utils.SportType
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzsport.R
import java.text.SimpleDateFormat
import java.util.Collections

/**
 * 赛事数据转换的调用方法
 */

fun getSportIcon(sportId: Int, sportBusiness: Int, isSelect:Boolean): Int {
    // The world-cup check runs on the raw sportId before any business-specific conversion, so it
    // applies to every business and ignores isSelect.
    if (sportId == SportType.WORLD_CUP.value) return R.mipmap.sport_icon_world_cup
    // Business 5 converts the id with the IM mapping and 6 with the OB mapping. Any other value,
    // including unknown ones, falls back to the YJ mapping, and getSportIc sees only the converted
    // id.
    return when (sportBusiness) {
        5 -> getSportIc(EventSportIdUtil.getIMSportId(sportId),isSelect)
        6 -> getSportIc(EventSportIdUtil.getOBSportId(sportId),isSelect)
        else -> getSportIc(EventSportIdUtil.getYjSportId(sportId),isSelect)
    }
}

/**
 * Expects an id already converted by EventSportIdUtil, not a raw business id. Each case returns
 * either the selected or the default drawable of one pair. Some ids share a pair (7 and 24, 26 and
 * 51, 29 and 50), and case order does not matter because no id appears in two cases.
 */
fun getSportIc(sportId: Int, isSelect:Boolean):Int{
    when(sportId){ //体育Id
            1->{ //足球
                if (isSelect) return R.drawable.football_selected
                    else return R.drawable.football_default
            }
            2->{ //篮球
                if (isSelect) return R.drawable.basketballer_selected
                else return R.drawable.basketballer_default
            }
            3->{ //网球
                if (isSelect) return R.drawable.tennis_selected
                else return R.drawable.tennis_default
            }
            4->{ //棒球
                if (isSelect) return R.drawable.baseball_selected
                else return R.drawable.baseball_default
            }
            5->{ //高尔夫球
                if (isSelect) return R.drawable.golf_selected
                else return R.drawable.golf_default
            }
            6->{ //彩票
                if (isSelect) return R.drawable.lottery_ticket_selected
                else return R.drawable.lottery_ticket_default
            }
            7,24->{ //室内足球
                if (isSelect) return R.drawable.indoor_soccer_selected
                else return R.drawable.indoor_soccer_default
            }
            8->{ //综合格斗
                if (isSelect) return R.drawable.fighting_selected
                else return R.drawable.fighting_default
            }
            9->{ //羽毛球
                if (isSelect) return R.drawable.badminton_selected
                else return R.drawable.badminton_default
            }
            10->{ //金融投注
                if (isSelect) return R.drawable.inrong_touzhu_selected
                else return R.drawable.inrong_touzhu_default
            }
            11->{ //选美
                if (isSelect) return R.drawable.beauty_pageant_selected
                else return R.drawable.beauty_pageant_default
            }
            13->{ //排球
                if (isSelect) return R.drawable.volleyball_selected
                else return R.drawable.volleyball_default
            }
            14->{ //橄榄球
                if (isSelect) return R.drawable.ganlanqiu_selected
                else return R.drawable.ganlanqiu_default
            }
            15->{ //娱乐投注
                if (isSelect) return R.drawable.special_selected
                else return R.drawable.special_default
            }
            16->{ //手球
                if (isSelect) return R.drawable.shouqiu_selected
                else return R.drawable.shouqiu_default
            }
            17->{ //赛车
                if (isSelect) return R.drawable.racingcar_selected
                else return R.drawable.racingcar_default
            }
            18->{ //板球
                if (isSelect) return R.drawable.banqiu_selected
                else return R.drawable.banqiu_default
            }
            19->{ //沙滩足球
                if (isSelect) return R.drawable.beach_football_selected
                else return R.drawable.beach_football_default
            }
            20->{ //乒乓球
                if (isSelect) return R.drawable.ping_pong_selected
                else return R.drawable.ping_pong_default
            }
            21->{ //斯诺克
                if (isSelect) return R.drawable.snooker_selected
                else return R.drawable.snooker_default
            }
            22->{ //垒球
                if (isSelect) return R.drawable.softball_selected
                else return R.drawable.softball_default
            }
            23->{ //电子竞技
                if (isSelect) return R.drawable.esports_selected
                else return R.drawable.esports_default
            }
            25->{ //飞镖
                if (isSelect) return R.drawable.darts_selected
                else return R.drawable.darts_default
            }
            26,51->{ //冰上曲棍球
                if (isSelect) return R.drawable.puck_selected
                else return R.drawable.puck_default
            }
            27->{ //沙滩排球
                if (isSelect) return R.drawable.beach_volleyball_selected
                else return R.drawable.beach_volleyball_default
            }
            28->{ //冬季运动
                if (isSelect) return R.drawable.dongji_yundong_selected
                else return R.drawable.dongji_yundong_default
            }
            30->{ //自行车
                if (isSelect) return R.drawable.zixingche_selected
                else return R.drawable.zixingche_default
            }
            31->{ //体操
                if (isSelect) return R.drawable.ticao_selected
                else return R.drawable.ticao_default
            }
            32->{ //田径
                if (isSelect) return R.drawable.tianjing_selected
                else return R.drawable.tianjing_default
            }
            33->{ //更多
                if (isSelect) return R.drawable.more_selected
                else return R.drawable.more_default
            }
            34->{ //游泳
                if (isSelect) return R.drawable.youyong_selected
                else return R.drawable.youyong_default
            }
            48->{ //电子竞技足球
                if (isSelect) return R.drawable.e_football_selected
                else return R.drawable.e_football_default
            }
            49->{ //电子竞技篮球
                if (isSelect) return R.drawable.e_basketball_selected
                else return R.drawable.e_basketball_default
            }
            29,50->{ //曲棍球
                if (isSelect) return R.drawable.quguiqiu_selected
                else return R.drawable.quguiqiu_default
            }
            52->{ //赛车
                if (isSelect) return R.drawable.saiche_selected
                else return R.drawable.saiche_default
            }
            66->{ //VR足球
                if (isSelect) return R.drawable.vr_soccer_selected
                else return R.drawable.vr_soccer_default
            }
            67->{ //VR篮球
                if (isSelect) return R.drawable.vr_basketball_selected
                else return R.drawable.vr_basketball_default
            }
            68->{ //VR赛马
                if (isSelect) return R.drawable.vr_horse_racing_selected
                else return R.drawable.vr_horse_racing_default
            }
            69->{ //VR赛狗
                if (isSelect) return R.drawable.vr_greyhounds_selected
                else return R.drawable.vr_greyhounds_default
            }
            70->{ //VR摩托车
                if (isSelect) return R.drawable.vr_motorbike_selected
                else return R.drawable.vr_motorbike_default
            }
            71->{ //VR赛道
                if (isSelect) return R.drawable.vr_speedway_selected
                else return R.drawable.vr_speedway_default
            }
            54->{//水球
                if (isSelect) return R.drawable.water_polo_selected
                else return R.drawable.water_polo_default
            }
            57->{//娱乐投注
                if (isSelect) return R.drawable.entertainment_betting_selected
                else return R.drawable.entertainment_betting_default
            }
            61->{//金融投注
                if (isSelect) return R.drawable.financial_betting_selected
                else return R.drawable.financial_betting_default
            }
            42->{ //MMA
                if (isSelect) return R.drawable.mma_selected
                else return R.drawable.mma_default
            }
        }
        // Reached for any id without a case, for example 12, and returns the unselected special
        // icon even when isSelect is true.
        return R.drawable.special_default
    }

/**
 * 获取盘口转换时间
 */
fun getTimeModels(sportId: Int, sportBus: Int,pt: Int): List<TimeModel> {
    // Only business 6 gets the OB-style list with its trailing extra option; every other business
    // value gets the YJ list. pt is passed through unchanged.
    return when (sportBus) {
        6 -> getTimeModelsByOB(pt)
        else -> getTimeModelsByYJ(pt)
    }
}

/**
 * Both branches put an "all" entry first, selected, with d = -1, followed by one unselected entry
 * per day offset.
 */
fun getTimeModelsByYJ(pt: Int): List<TimeModel> {
    return when (pt) {
        // pt 3 uses offsets 0 through 6, and any other pt uses 1 through 7. Example: pt 3 yields
        // up to eight entries, "all" and then offsets 0, 1, ..., 6. An offset is dropped when
        // nextDay returns null.
        3 -> {
            mutableListOf<TimeModel>().apply {
                listOf(-1, 0, 1, 2, 3, 4, 5, 6).forEach {
                    if (it == -1) {
                        add(TimeModel(StringUtils.getString(R.string.all_all),"", true, -1))
                    } else {
                        addTimeModel(it, this)
                    }
                }
            }
        }
        else -> {
            mutableListOf<TimeModel>().apply {
                listOf(-1, 1, 2, 3, 4, 5, 6, 7).forEach {
                    if (it == -1) {
                        add(TimeModel(StringUtils.getString(R.string.all_all),"", true, -1))
                    } else {
                        addTimeModel(it, this)
                    }
                }
            }
        }
    }
}

fun getTimeModelsByOB(pt: Int): List<TimeModel> {
    // Here the "all" option uses d = -2 because -1 belongs to the more-time option, so callers
    // reading d must handle both sentinels.
    val TimeModelByAll = TimeModel(StringUtils.getString(R.string.all_all), "", true, -2)
    val TimeModelByMore = TimeModel(StringUtils.getString(R.string.all_event_ob_more_time), "", false, -1)
    val timeList = mutableListOf<TimeModel>()
    when (pt) {
        3 -> {
            // List order is display order: "all" first, then the seven days, then the more-time
            // option last. For pt 3 that is up to nine entries.
            listOf(-2, 0, 1, 2, 3, 4, 5, 6,-1).forEach {
                when(it){
                    -2->timeList.add(TimeModelByAll)
                    -1->timeList.add(TimeModelByMore)
                    else->addTimeModel(it,timeList)
                }
            }
        }
        else -> {
            // Same layout shifted by one day, using offsets 1 through 7 instead of 0 through 6.
            listOf(-2, 1, 2, 3, 4, 5, 6, 7, -1).forEach {
                when(it){
                    -2->timeList.add(TimeModelByAll)
                    -1->timeList.add(TimeModelByMore)
                    else->addTimeModel(it,timeList)
                }
            }
        }
    }
    return timeList
}

/**
 * Appends one unselected entry. Its d is the day offset, its label is the day formatted for the
 * current language, and its second text comes from dayOfTodayText. Nothing is added when nextDay
 * returns null.
 */
private fun addTimeModel(dayCount: Int, list: MutableList<TimeModel>) {
    nextDay(dayCount)?.let {
        // The parse pattern shows the string from nextDay is read as year年month月day日. Vietnamese
        // users get the day first as dd-MM, and others get the month first. A string that does not
        // match makes parse throw ParseException, which is not caught here.
        val date = if (ZZLanguageUtil.isVietnam()){
            val formatOld = SimpleDateFormat("yyyy年MM月dd日")
            formatOld.parse(it).let { time->
                val formatNew = SimpleDateFormat("dd-MM")
                TimeUtils.date2String(time, formatNew)
            }
        }else {
            // Drops the year and its marker, turns 月 into a dash and removes 日, so "yyyy年MM月dd日"
            // becomes "MM-dd" with the original zero padding kept.
            val timeStr = it.substringAfter("年").replace("月", "-").replace("日", "")
            timeStr
        }
        list.add(
            TimeModel(
                date,
                dayOfTodayText(it),
                false, dayCount
            )
        )
    }
}

/**
 * IM赛事详情，玩法列表
 */
fun marketIMTypeToOdd(marketType: IMMarketType): Odd {
    // The Odd's first argument is the enum's numeric value as text. The second is its desc
    // resolved as a string in the current language, which is why the play-list cache below is tied
    // to the language.
    return Odd(marketType.value.toString(), StringUtils.getString(marketType.desc))
}

/**
 * OB赛事详情，玩法列表
 */
fun marketOBTypeToOdd(marketType: DBMarketType): Odd {
    return Odd(marketType.value.toString(), StringUtils.getString(marketType.desc))
}

/**
 * 优吉赛事详情，玩法列表
 */
fun marketTypeToOdd(marketType: MarketType): Odd {
    return Odd(marketType.value.toString(), StringUtils.getString(marketType.desc))
}
// 玩法 tab 列表数据缓存，避免反复构造相同内容的列表
private var playListCachedLang: String? = null
/**
 * Keyed by cacheKey(business, sportId). This map and playListCachedLang are read and written only
 * inside synchronized(playListCache).
 */
private val playListCache = HashMap<Long, List<Odd>>()

/**
 * Packs business into the high 32 bits and sportId into the low 32 bits. The mask keeps a negative
 * sportId from sign-extending over the business bits. Business 5 with sportId 1 gives
 * 0x0000000500000001, and sportId -1 gives 0x00000005FFFFFFFF rather than -1 for every business.
 */
private fun cacheKey(business: Int, sportId: Int): Long =
    (business.toLong() shl 32) or (sportId.toLong() and 0xFFFFFFFFL)

private fun getCachedPlayList(business: Int, sportId: Int, factory: () -> List<Odd>): List<Odd> {
    // The language is read before taking the lock. If it differs from the one the cache was filled
    // under, the whole cache is emptied, since the stored Odds hold descriptions in the old
    // language.
    val lang = LanguageUtils.getLanguage()
    synchronized(playListCache) {
        if (lang != playListCachedLang) {
            playListCache.clear()
            playListCachedLang = lang
        }
        // A hit returns a fresh mutable copy, so callers may add or remove entries without
        // touching the cached list.
        playListCache[cacheKey(business, sportId)]?.let {
            return it.toMutableList()
        }
    }

    // The factory runs outside the lock, so two threads that miss at the same time may both build
    // the list. The later put replaces the earlier, equal entry.
    val result = factory()
    synchronized(playListCache) {
        // Stores an unmodifiable copy while the caller receives the factory's own list, so later
        // changes made by the caller never reach the cache.
        playListCache[cacheKey(business, sportId)] = Collections.unmodifiableList(result.toList())
    }
    return result
}

/**
 * IM赛事详情，玩法列表
 */
fun playListIM(sportId: Int): List<Odd> =
    getCachedPlayList(5, sportId) { playListIMInternal(sportId) }

/**
 * The order of adds is the tab order shown to the user. Sports without a case get handicap then
 * winner.
 */
private fun playListIMInternal(sportId: Int): List<Odd> {
    val playType = arrayListOf<Odd>()
    when (sportId) {
        IMSportType.SOCCER.value -> {
            playType.add(marketIMTypeToOdd(IMMarketType.Handicap)) //亚洲让球
            playType.add(marketIMTypeToOdd(IMMarketType.AsianTotal)) //亚洲盘大小
            playType.add(marketIMTypeToOdd(IMMarketType.DU1x2)) //1X2
            playType.add(marketIMTypeToOdd(IMMarketType.Corners)) //角球数
        }
        IMSportType.BASKETBALL.value -> {
            playType.add(marketIMTypeToOdd(IMMarketType.Handicap)) //亚洲让球
            playType.add(marketIMTypeToOdd(IMMarketType.AsianTotal)) //亚洲盘大小
            playType.add(marketIMTypeToOdd(IMMarketType.Winner)) //独赢
        }
        IMSportType.TENNIS.value -> {
            playType.add(marketIMTypeToOdd(IMMarketType.Handicap1)) //让分盘
            playType.add(marketIMTypeToOdd(IMMarketType.Winner)) //独赢
        }

        IMSportType.BADMINTON.value -> {
            playType.add(marketIMTypeToOdd(IMMarketType.Winner)) //独赢
            playType.add(marketIMTypeToOdd(IMMarketType.Handicap3)) //让分盘
        }
        // These eight sports share one pair of tabs, handicap then Asian total.
        IMSportType.AMERICAN_FOOTBALL.value,//美式足球
        IMSportType.HANDBALL.value,//手球
        IMSportType.ICE_HOCKEY.value,//冰球
        IMSportType.BASEBALL.value,//棒球
        IMSportType.Rugby.value,//橄榄球
        IMSportType.GRASSLAND_FIELD_HOCKEY.value,//草地曲棍球
        IMSportType.ICE_FIELD_HOCKEY.value,//冰上曲棍球
        IMSportType.WATER_POLO.value  //水球
        -> {
            playType.add(marketIMTypeToOdd(IMMarketType.Handicap)) //亚洲让球
            playType.add(marketIMTypeToOdd(IMMarketType.AsianTotal)) //亚洲盘大小
        }
        // Uses the same two markets as the grouped sports above but puts Asian total first, so the
        // tab order differs.
        IMSportType.PINGPONG.value -> {
            playType.add(marketIMTypeToOdd(IMMarketType.AsianTotal))  //亚洲盘大小
            playType.add(marketIMTypeToOdd(IMMarketType.Handicap)) //亚洲让球
        }
        IMSportType.MOTOR_RACING.value -> {
            playType.add(marketIMTypeToOdd(IMMarketType.Winner))    //独赢
        }
        IMSportType.VOLLEYBALL.value -> {
            playType.add(marketIMTypeToOdd(IMMarketType.Winner)) //独赢
            playType.add(marketIMTypeToOdd(IMMarketType.Handicap2)) //让分
        }
        IMSportType.BOXING.value -> {
            playType.add(marketIMTypeToOdd(IMMarketType.Winner))  //独赢
            playType.add(marketIMTypeToOdd(IMMarketType.AsianTotal))  //亚洲盘大小
        }
        IMSportType.SNOOKER.value -> {
            playType.add(marketIMTypeToOdd(IMMarketType.Winner))  //独赢
            playType.add(marketIMTypeToOdd(IMMarketType.Handicap)) //亚洲让球
        }
        IMSportType.ENTERTAINMENT_BETTING.value, //娱乐投注
        IMSportType.FINANCIAL_BETTING.value -> {//金融投注
            playType.add(marketIMTypeToOdd(IMMarketType.AsianTotal))  //亚洲盘大小
            playType.add(marketIMTypeToOdd(IMMarketType.Winner))  //独赢
        }
        else -> {
            playType.add(marketIMTypeToOdd(IMMarketType.Handicap)) //亚洲让球
            playType.add(marketIMTypeToOdd(IMMarketType.Winner)) //独赢
        }
    }

    return playType
}

/**
 * OB赛事详情，玩法列表
 */
fun playListOB(sportId: Int): List<Odd> =
    getCachedPlayList(6, sportId) { playListOBInternal(sportId) }

/**
 * As in the IM builder, the order of adds is the tab order. Unlisted OB sports get only the winner
 * tab, so their list has a single entry.
 */
private fun playListOBInternal(sportId: Int): List<Odd> {
    val playType = arrayListOf<Odd>()
    when (sportId) {
        OBSportType.SOCCER.value -> {
            playType.add(marketOBTypeToOdd(DBMarketType.Handicap)) //亚洲让球
            playType.add(marketOBTypeToOdd(DBMarketType.OverUnder)) //亚洲盘大小
            playType.add(marketOBTypeToOdd(DBMarketType.GlobalWinner)) //1X2
            playType.add(marketOBTypeToOdd(DBMarketType.SoccerCorners)) //角球数
        }
        OBSportType.BASKETBALL.value -> {
            playType.add(marketOBTypeToOdd(DBMarketType.BasketballHandicap)) //亚洲让球
            playType.add(marketOBTypeToOdd(DBMarketType.BasketballAsianTotal)) //亚洲盘大小
            playType.add(marketOBTypeToOdd(DBMarketType.BasketballWinner)) //独赢
        }
        OBSportType.TENNIS.value -> {
            playType.add(marketOBTypeToOdd(DBMarketType.HandicapPan)) //让分盘
            playType.add(marketOBTypeToOdd(DBMarketType.Winner)) //独赢
        }
        OBSportType.BOXING.value -> {
            playType.add(marketOBTypeToOdd(DBMarketType.Winner))  //独赢
            playType.add(marketOBTypeToOdd(DBMarketType.AsianTotal))  //亚洲盘大小
        }
        OBSportType.SNOOKER.value -> {
            playType.add(marketOBTypeToOdd(DBMarketType.Winner))  //独赢
            playType.add(marketOBTypeToOdd(DBMarketType.HandicapJu)) //局让分
        }
        OBSportType.BASEBALL.value -> {
            playType.add(marketOBTypeToOdd(DBMarketType.BaseballWinner))  //独赢
            playType.add(marketOBTypeToOdd(DBMarketType.BaseballAsianTotal))  //亚洲盘大小
        }
        OBSportType.VOLLEYBALL.value->{
            playType.add(marketOBTypeToOdd(DBMarketType.HandicapScore)) //局让球
            playType.add(marketOBTypeToOdd(DBMarketType.Winner))  //独赢
        }
        OBSportType.BADMINTON.value->{
            playType.add(marketOBTypeToOdd(DBMarketType.Winner))  //独赢
            playType.add(marketOBTypeToOdd(DBMarketType.BadmintonHandicapJu)) //局让分
        }
        OBSportType.AMERICAN_FOOTBALL.value->{
            // American football reuses the basketball market types here.
            playType.add(marketOBTypeToOdd(DBMarketType.BasketballHandicap)) //亚洲让球
            playType.add(marketOBTypeToOdd(DBMarketType.BasketballAsianTotal)) //亚洲盘大小
        }
        OBSportType.PINGPONG.value->{
            playType.add(marketOBTypeToOdd(DBMarketType.AsianTotal))  //亚洲盘大小
            playType.add(marketOBTypeToOdd(DBMarketType.HandicapScore)) //局数让分
        }
        OBSportType.ICE_HOCKEY.value->{ //冰球
            playType.add(marketOBTypeToOdd(DBMarketType.Handicap)) //亚洲让球
            playType.add(marketOBTypeToOdd(DBMarketType.OverUnder)) //亚洲盘大小
        }
        OBSportType.BEACH_VOLLEYBALL.value->{ //沙滩排球
            playType.add(marketOBTypeToOdd(DBMarketType.HandicapScore)) //局让分
            playType.add(marketOBTypeToOdd(DBMarketType.Winner))  //独赢
        }
        OBSportType.HANDBALL.value->{ //手球
            playType.add(marketOBTypeToOdd(DBMarketType.HandicapScore)) //让局
            playType.add(marketOBTypeToOdd(DBMarketType.AsianTotal)) //局数大小
        }
        else -> {
            playType.add(marketOBTypeToOdd(DBMarketType.Winner)) //独赢
        }
    }

    return playType
}

/**
 * 玩法列表
 */
fun playListYJ(sportId: Int): List<Odd> =
    getCachedPlayList(3, sportId) { playListYJInternal(sportId) }

/**
 * The order of adds is the tab order. Soccer gets four tabs, basketball, rugby and beach
 * volleyball get three, and the other listed sports get two. Unlisted YJ sports get Asian handicap
 * and 1X2.
 */
private fun playListYJInternal(sportId: Int): List<Odd> {
    val playType = arrayListOf<Odd>()
    when (sportId) {
        SportType.SOCCER.value -> {
            playType.add(marketTypeToOdd(MarketType.AsianHandicap)) //让球、受让
            playType.add(marketTypeToOdd(MarketType.AsianTotal)) //大小球
            playType.add(marketTypeToOdd(MarketType.DU1x2)) //独赢
            playType.add(marketTypeToOdd(MarketType.CornerOver)) //角球数
        }
        SportType.BASKETBALL.value -> {
            playType.add(marketTypeToOdd(MarketType.Handicap)) //让球、受让
            playType.add(marketTypeToOdd(MarketType.OverUnder)) //大小球
            playType.add(marketTypeToOdd(MarketType.Winner3)) //独赢
        }
        SportType.TENIS.value -> {
            playType.add(marketTypeToOdd(MarketType.SetHandicap)) //让分、受让
            playType.add(marketTypeToOdd(MarketType.Winner5)) //独赢
        }
        SportType.VOLLEYBALL.value -> {
            playType.add(marketTypeToOdd(MarketType.PointHandicap)) //局让球
            playType.add(marketTypeToOdd(MarketType.Winner13)) //独赢
        }
        SportType.BADMINTON.value -> {
            playType.add(marketTypeToOdd(MarketType.Winner47)) //独赢
            playType.add(marketTypeToOdd(MarketType.PointHandicap47)) //让分、受让
        }
        SportType.PINGPONG.value -> {
            playType.add(marketTypeToOdd(MarketType.OverUnder15003)) //局数大小
            playType.add(marketTypeToOdd(MarketType.PointHandicap15)) //局数让分
        }
        SportType.ICEHOCKEY.value -> {
            playType.add(marketTypeToOdd(MarketType.Handicap2)) //让分、受让
            playType.add(marketTypeToOdd(MarketType.OverUnder2)) //大小球
        }
        SportType.E_SOCCER.value -> {
            playType.add(marketTypeToOdd(MarketType.PointHandicap177)) //让球
            playType.add(marketTypeToOdd(MarketType.OverUnder177002)) //总入球数
        }
        SportType.E_BASKETBALL.value -> {
            playType.add(marketTypeToOdd(MarketType.PointHandicap178)) //让分/受让
            playType.add(marketTypeToOdd(MarketType.OverUnder178002)) //大小球/总分
        }
        SportType.SNOOKER.value -> {
            playType.add(marketTypeToOdd(MarketType.PointHandicap16)) //让局盘/受让
            playType.add(marketTypeToOdd(MarketType.Winner16003)) //独赢
        }
        SportType.BASEBALL.value -> {
            playType.add(marketTypeToOdd(MarketType.Winner7003)) //独赢
            playType.add(marketTypeToOdd(MarketType.OverUnder7002)) //大小
        }
        SportType.AMERICAN_FOOTBALL.value -> {
            playType.add(marketTypeToOdd(MarketType.Handicap6001)) //让分/受让
            playType.add(marketTypeToOdd(MarketType.OverUnder6002)) //大小
        }
        SportType.HANDBALL.value -> {
            playType.add(marketTypeToOdd(MarketType.Handicap8001)) //让分/受让
            playType.add(marketTypeToOdd(MarketType.OverUnder8002)) //大小
        }
        SportType.RUGBY.value -> {
            playType.add(marketTypeToOdd(MarketType.Winner4003)) //独赢
            playType.add(marketTypeToOdd(MarketType.Handicap4001)) //让分/受让
            playType.add(marketTypeToOdd(MarketType.OverUnder4002)) //大小
        }
        SportType.MIXED_MARTIAL_ARTS.value -> {
            playType.add(marketTypeToOdd(MarketType.OverUnder18001)) //大小
            playType.add(marketTypeToOdd(MarketType.Winner18002)) //冠军
        }
        SportType.BOXING.value -> {
            playType.add(marketTypeToOdd(MarketType.Winner19002)) //独赢
            playType.add(marketTypeToOdd(MarketType.OverUnder19001)) //大小
        }
        SportType.BEACH_VOLLEYBALL.value -> {
            playType.add(marketTypeToOdd(MarketType.Handicap51002)) //让分/受让
            playType.add(marketTypeToOdd(MarketType.Winner51001)) //独赢
            playType.add(marketTypeToOdd(MarketType.OverUnder51003)) //大小
        }
        else -> {
            playType.add(marketTypeToOdd(MarketType.AsianHandicap)) //让球
            playType.add(marketTypeToOdd(MarketType.DU1x2)) //独赢
        }
    }

    return playType
}

/**
 * 按首场赛事的显示时间匹配日期选项，计算时间参数；无匹配或出错时返回 -3
 */
fun EventsStreamLeagueData.buildTimeParam(sportBusiness: Int): Int {
    // -3 is returned in four cases: events is null or empty, the first event is live, no option's
    // date matches, or an exception is thrown before any match.
    var timeParam = -3
    try {
        // Only the first event is examined. get(0) on an empty list throws
        // IndexOutOfBoundsException, and the catch below turns that into the -3 result.
        this.events?.get(0)?.let { event ->
            //只针对非滚球
            if (!event.isGoingLive) {
                // Always asks for pt 3, so the candidate options cover offsets 0 through 6 plus
                // the business's sentinel entries.
                for (model in getTimeModels(this.sportId, sportBusiness, 3)) {
                    // displayTime is expected to be a date and a time separated by a space.
                    // Without the space, timeDate[1] throws, and the catch returns whatever value
                    // was reached so far.
                    val timeDate = event.displayTime.split(" ")
                    if (model.formatDate() == timeDate[0]) {
                        // The hour before the first colon decides the result: 12 or later keeps
                        // the option's d, and earlier subtracts one. Example: with a matching
                        // option of d = 2, time "14:30" gives 2 and "09:15" gives 1. The loop does
                        // not stop at a match, so the last matching option wins.
                        timeParam = if (timeDate[1].split(":")[0].toInt() >= 12) {
                            model.d
                        } else {
                            model.d - 1
                        }
                    }
                }
            }
        }
    } catch (ex: Exception) {
        // Any parse or index failure is logged and swallowed, so the function does not rethrow it.
        ex.printStackTrace()
    }
    return timeParam
}
