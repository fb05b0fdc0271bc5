/*
 * Lists bet market types, each with a numeric market id and a string resource for its display
 * label. Many entries share the same label resource, so desc cannot identify an entry, while every
 * value is distinct. Every value equals a SportType value times 1000 plus a small offset. For
 * example, 3002 is 3 × 1000 + 2, and 3 is BASKETBALL.
 */
package com.galvivio.zzcommon.source.yj.utils

import androidx.annotation.StringRes
import com.galvivio.zzcommon.R

/**
 * 投注类型
 */
enum class MarketType(val value: Int, @param:StringRes val desc: Int) {
    /**
     * Soccer entries sit in the 1000 block, and AsianHandicap uses offset 0, so its id is exactly
     * 1000.
     */
    AsianHandicap(1000, R.string.all_market_handicap),  //让球
    AsianTotal(1007, R.string.all_market_over_under),  //大小
    DU1x2(1005, R.string.sport_market_single_winner),  //独赢
    CornerOver(1010, R.string.all_market_corners),  //角球
    Handicap(3002, R.string.all_market_handicap),  //篮球让球
    OverUnder(3003, R.string.all_market_over_under),  //篮球大小
    Winner3(3004, R.string.sport_market_single_winner),  //篮球独赢

    /**
     * The 177xxx and 178xxx ids follow the same pattern with E_SOCCER (177) and E_BASKETBALL
     * (178), which gives six-digit values instead of four.
     */
    PointHandicap177(177001, R.string.all_market_handicap),  //电子让球
    OverUnder177002(177002, R.string.all_market_over_under),  //电子大小
    Winner177(177003, R.string.sport_market_single_winner),  //电子独赢
    PointHandicap178(178001, R.string.all_market_handicap),  //电子篮球让球
    OverUnder178002(178002, R.string.all_market_over_under),  //电子篮球大小
    OverUnder178003(178003, R.string.sport_market_single_winner),  //电子篮球独赢
    /**
     * SetHandicap (5004) is declared before Winner5 (5001), so ordinal order does not follow the
     * numeric ids.
     */
    SetHandicap(5004, R.string.all_event_ah_pan),  //网球-总盘分让分
    Winner5(5001, R.string.sport_market_single_winner),  //网球-总盘分独赢
    Winner16003(16003, R.string.sport_market_single_winner),  //斯诺克
    PointHandicap16(16001, R.string.all_event_ah_ju),  //斯诺克
    PointHandicap(13002, R.string.all_event_ah_score),  //排球-总得分让分
    Winner13(13001, R.string.sport_market_single_winner),  //排球-独赢
    Winner47(47001, R.string.sport_market_single_winner),  //羽毛球-独赢
    PointHandicap47(47002, R.string.all_event_ah_ju),  //羽毛球-总局数
    OverUnder15003(15003, R.string.all_market_over_under),//乒乓球- 大小
    PointHandicap15(15002, R.string.all_market_handicap), //乒乓球- 让球
    Winner7003(7003, R.string.sport_market_single_winner),  //棒球独赢
    OverUnder7002(7002, R.string.all_market_over_under),    //棒球的大小
    Handicap8001(8001, R.string.all_market_handicap),      //手球让球
    OverUnder8002(8002, R.string.all_market_over_under),    //手球大小
    Handicap2(2001, R.string.all_market_handicap),          //曲棍球让球
    OverUnder2(2002, R.string.all_market_over_under),       //曲棍球大小
    Handicap6001(6001, R.string.all_market_handicap),       //美式运动让球
    OverUnder6002(6002, R.string.all_market_over_under),    //美式运动大小
    Handicap4001(4001, R.string.all_market_handicap),       //橄榄球让球
    Winner4003(4003, R.string.sport_market_single_winner),       //橄榄球独赢
    OverUnder4002(4002, R.string.all_market_over_under),    //橄榄球大小
    OverUnder18001(18001, R.string.all_market_over_under), //MMA大小
    Winner18002(18002, R.string.sport_market_single_winner), //MMA独赢
    Winner19002(19002, R.string.sport_market_single_winner), //拳击独赢
    OverUnder19001(19001, R.string.all_market_over_under),//拳击大小


    /**
     * Beach volleyball ids 51001 to 51003 use BEACH_VOLLEYBALL's value 51 in the same
     * sport-times-1000 scheme.
     */
    Handicap51002(51002, R.string.all_market_handicap), //沙灘排球让球
    Winner51001(51001, R.string.sport_market_single_winner), //沙灘排球独赢
    OverUnder51003(51003, R.string.all_market_over_under);//沙灘排球大小

}
