/*
 * Lists market group tabs, each with a short key, a string resource for its label and an integer
 * level. getTab turns a key into a tab. Handicap and HandicapBASKET share the key h, so for that
 * key the sport id decides which one comes back.
 */
package com.galvivio.zzcommon.source.yj.utils

import androidx.annotation.StringRes
import com.galvivio.zzcommon.R

/**
 * 投注事件(盤口)類型
 */
enum class MarketGroupType(
    val key: String,
    @param:StringRes val value: Int,
    val level: Int
) {
    Hot("p", R.string.all_event_popular, 0),//p-热门
    Handicap("h", R.string.all_event_ahou_foot, 1),//h-让球/独赢/大小(FootBall)
    CornerKick("c", R.string.all_event_cor, 2),//c-角球(FootBall)
    CorrectScore("cs", R.string.all_event_cs, 3),//cs-比分(FootBall)
    GoalTab("s", R.string.all_event_score, 4),//s-进球(FootBall)
    Halftime("f", R.string.all_event_ht, 5),//f-半场(FootBall)
    PenaltyCard("b", R.string.all_event_book, 6),//b-罚牌(FootBall)
    SpecialBets("i", R.string.all_event_spec, 17),//i-特殊投注(FootBall)
    OtherTab("o", R.string.all_others, 20),//o-其他

    HandicapBASKET("h", R.string.all_event_ahou_basket, 1),//h-让球/独赢/大小(BASKET)
    SectionTab("q", R.string.all_event_quarter, 9),//q-节
    FifteenMinutes("t", R.string.all_event_intervals, 10);//t-15分钟

    companion object {
        @JvmStatic
        fun getTab(key: String, sportId: Int): MarketGroupType {
            for (marketGroupType in values()) {
                if (marketGroupType.key == key) {
                    // The scan reaches Handicap first because it is declared earlier. With sportId
                    // 2 and key h, HandicapBASKET is returned instead.
                    return if (sportId == 2 && marketGroupType.key == HandicapBASKET.key) {
                        HandicapBASKET
                    } else {
                        marketGroupType
                    }
                }
            }
            // Any key that matches no entry falls back to OtherTab.
            return OtherTab

        }
    }


}
