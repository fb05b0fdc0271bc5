/*
 * Holds an observable scoreboard title and home and away score strings; the scores show "-" until
 * setScore replaces both together.
 */
package com.galvivio.zzsport.detail.realtime.data

import androidx.databinding.ObservableField

class TableScoreBeen {

    /*
        记分牌文字
     */
    val titleText: ObservableField<String> = ObservableField("")

    val homeScore: ObservableField<String> = ObservableField("-")
    val awayScore: ObservableField<String> = ObservableField("-")

    fun setScore(homeScore: String, awayScore: String) {
        this.homeScore.set(homeScore)
        this.awayScore.set(awayScore)
    }
}
