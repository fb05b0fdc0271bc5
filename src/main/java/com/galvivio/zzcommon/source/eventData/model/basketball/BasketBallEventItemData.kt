/*
 * Turns nested lists of caret-separated basketball live-event strings into bindable items and
 * derives display text from them. The factory numbers each outer list from 1 as the item's period.
 * Reading leftText or rightText on the matching side hides the cut view and shows the top view.
 */
package com.galvivio.zzcommon.source.eventData.model.basketball

import android.view.View
import androidx.databinding.ObservableInt
import java.io.Serializable

class BasketBallEventItemData : Serializable {
    var liveContent: String? = null

    var scoreId: Long = 0

    var homeGuestTag = 0

    var homeScore: String = "0"

    var guestScore: String = "0"

    // 1-based index of the period group this item was parsed from
    private var matchStatus = 0

    var overPlusTime: String? = null

    var textContentId: String? = null

    /**
     * Both start visible; only the leftText and rightText getters change them, and nothing here
     * makes showCutItem visible again.
     */
    var showCutItem = ObservableInt(View.VISIBLE)
    var showTopItem = ObservableInt(View.VISIBLE)

    //右点击操作文字
    val rightText: String?
        get() =if (homeGuestTag == 2) {
            showCutItem.set(View.GONE)
            showTopItem.set(View.VISIBLE)
            liveContent
        } else {
            ""
        }

    //左边点击操作文字
    val leftText: String?
        get() =if (homeGuestTag == 1) {
            showCutItem.set(View.GONE)
            showTopItem.set(View.VISIBLE)
            liveContent
        } else {
            ""
        }


    //比分
    val matchScore: CharSequence
        get() {
            // For homeScore "88" and guestScore "92" this gives "88-92".
            return homeScore + "-" + guestScore
        }


    val bottomDesc: String?
        get() {
            return liveContent
        }

    val matchTime: String?
        get() {
            return overPlusTime
        }

    //比赛状态
    fun getMatchStatus(): String {
        var result = ""
        // Codes not listed give an empty string, so items from an eighth or later outer list show
        // no status.
        when (matchStatus) {
            -1 -> result = "完场"
            0 -> result = "未开赛"
            1 -> result = "第一节"
            2 -> result = "第二节"
            3 -> result = "第三节"
            4 -> result = "第四节"
            5 -> result = "加时1"
            6 -> result = "加时2"
            7 -> result = "加时3"
            50 -> result = "中场"
        }
        return result
    }

    companion object {
        @JvmStatic
        fun getBasketBallEventItemDatas(datas: List<List<String>>): MutableList<BasketBallEventItemData> {
            var matchStatus = 0
            val basketBallEventItemDatas: MutableList<BasketBallEventItemData> =
                ArrayList<BasketBallEventItemData>()
            for (data in datas) {
                // Counted for every outer list, even one that is empty or whose lines are all
                // dropped, so the period follows list position.
                matchStatus++
                for (strBasketItem in data) {
                    val list = strBasketItem.split("^")
                    val dataItem = BasketBallEventItemData()
                    // A line like "12:00^1^88^92^text^x^id" splits into seven fields. Index 5 is
                    // never read, other field counts are skipped, and a non-integer tag makes
                    // toInt throw.
                    if (list.size == 7) {
                        dataItem.overPlusTime = list[0]
                        dataItem.homeGuestTag = list[1].toInt()
                        dataItem.homeScore = list[2]
                        dataItem.guestScore = list[3]
                        dataItem.liveContent = list[4]
                        dataItem.matchStatus = matchStatus
                        dataItem.textContentId = list[6]

                        basketBallEventItemDatas.add(dataItem)
                    }
                }
            }
            return basketBallEventItemDatas
        }
    }
}
