/*
 * Holds observable home and away percentages and score texts for a progress bar, plus its text
 * type set once from the constructor. updateData recomputes both percentages from raw counts and
 * sets both texts in one call.
 */
package com.galvivio.zzsport.detail.realtime.data

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class ProgressData(textType: String) {

    /*
        进度条的百分比
     */
    val homeScoreIn100: ObservableInt = ObservableInt(0)
    val awayScoreIn100: ObservableInt = ObservableInt(0)

    /*
        进度条的分数
     */
    val homeScoreText: ObservableField<String> = ObservableField("0")
    val awayScoreText: ObservableField<String> = ObservableField("0")


    /*
        当前进度条的文字类型
     */
    val textType: ObservableField<String?> = ObservableField()

    init {
        this.textType.set(textType)
    }

    fun updateData(homeScoreNum: Int, awayScoreNum: Int, homeScoreText: String, awayScoreText: String) {
        // Percentages are truncated, so counts 1 and 2 give 33 and 66. If both counts are 0, 0f/0f
        // is NaN and toInt turns it into 0.
        val all = (homeScoreNum + awayScoreNum).toFloat()
        homeScoreIn100.set((homeScoreNum * 100f / all).toInt())
        awayScoreIn100.set((awayScoreNum * 100f / all).toInt())
        this.homeScoreText.set(homeScoreText)
        this.awayScoreText.set(awayScoreText)
    }

}
