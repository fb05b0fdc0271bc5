package com.galvivio.zzcommon.source.ob.utils

import androidx.annotation.StringRes
import com.galvivio.zzcommon.R

/**
 * 玩法类型 (OB/DB 体育)
 *
 * value is the OB play id, compared as a string with OBMatchOddsInfoPB.hpid; desc is the tab
 * label and type the main market group that DBMarketMainType.findMainType returns. Several
 * sports share one play id, so DBMarketMainType takes the first entry with a given value.
 */
enum class DBMarketType(val value: Int, @param:StringRes val desc: Int, val type: DBMarketMainType) {
    GlobalWinner(1, R.string.sport_market_single_winner, DBMarketMainType.Winner),  //全场独赢 1X2
    OverUnder(2, R.string.all_market_over_under, DBMarketMainType.AsianTotal),  //全场大小
    Handicap(4, R.string.all_market_handicap, DBMarketMainType.Handicap),  //全场让球
    SoccerCorners(114, R.string.all_market_corners, DBMarketMainType.Corners),  //全场角球大小

    BasketballWinner(37, R.string.sport_market_single_winner, DBMarketMainType.Winner),  //篮球独赢(含加时)
    BasketballAsianTotal(38, R.string.all_market_over_under, DBMarketMainType.AsianTotal),  //篮球大小(含加时)
    BasketballHandicap(39, R.string.all_market_handicap, DBMarketMainType.Handicap),  //篮球让分(含加时)

    Winner(153, R.string.sport_market_single_winner, DBMarketMainType.Winner),  //独赢
    HandicapPan(154, R.string.all_event_ah_pan, DBMarketMainType.Handicap),  //网球 让盘
    HandicapJu(181, R.string.all_event_ah_ju, DBMarketMainType.Handicap),  //斯诺克 让局
    HandicapScore(172, R.string.all_event_ah_score, DBMarketMainType.Handicap),  //让分
    BadmintonHandicapJu(176, R.string.all_event_ah_ju, DBMarketMainType.Handicap),  //羽毛球 让局
    AsianTotal(202, R.string.all_market_over_under, DBMarketMainType.AsianTotal),  //总局数大小

    BaseballWinner(242, R.string.sport_market_single_winner, DBMarketMainType.Winner),  //棒球独赢
    BaseballAsianTotal(244, R.string.all_market_over_under, DBMarketMainType.AsianTotal),  //棒球大小

    OverTimeWinner(126, R.string.sport_market_single_winner, DBMarketMainType.Winner),  //加时赛独赢
    OverTimeOverUnder(127, R.string.all_market_over_under, DBMarketMainType.AsianTotal),  //加时赛大小
    OverTimeHandicap(128, R.string.all_market_handicap, DBMarketMainType.Handicap),  //加时赛让球
    PenaltyTimeWinner(332, R.string.sport_market_single_winner, DBMarketMainType.Winner),  //点球大战独赢
    PenaltyTimeOverUnder(333, R.string.all_market_over_under, DBMarketMainType.AsianTotal),  //点球大战大小
}
