/*
 * Turns one BasketBallDataAnalysis into the values shown on the basketball screen.
 * buildPlayerInfoData fills four ProgressData bars with paired home and away numbers and their
 * labels, then writes fouls and pauses into the left (home) and right (away) BasketballSideData.
 * Each call overwrites every field, so the latest statistics fully replace the previous ones.
 */
package com.galvivio.zzsport.detail.realtime.basketball

import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.source.other.model.BasketBallDataAnalysis
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.realtime.base.BaseRealTimeViewModel
import com.galvivio.zzsport.detail.realtime.data.BasketballSideData
import com.galvivio.zzsport.detail.realtime.data.ProgressData
import kotlin.math.roundToInt

class BasketballRealTimeViewModel : BaseRealTimeViewModel(){
    /**
     * 三分球
     */
    val treeProgressData : ProgressData = ProgressData(StringUtils.getString(R.string.sport_threes))

    /**
     * 两分球
     */
    val twoProgressData : ProgressData = ProgressData(StringUtils.getString(R.string.sport_two_point))

    /**
     * 罚球大底
     */
    val freeThrowShotProgressData : ProgressData = ProgressData(StringUtils.getString(R.string.sport_free_point))

    /**
     * 罚球命中率
     */
    val ThrowPercentData : ProgressData = ProgressData(StringUtils.getString(R.string.sport_free_goal))


    /**
     * 第三分区
     */
    val basketballLeft = BasketballSideData()

    /**
     * 第四分区
     */
    val basketballRight = BasketballSideData()

    fun buildPlayerInfoData(basketBallDataAnalysis: BasketBallDataAnalysis){

        // Shot counts are multiplied by the points per shot so the bar compares points: 4 home and
        // 2 away three-pointers give 12 and 6, labelled "12" and "6".
        val h_t = basketBallDataAnalysis.home_threePointShot * 3
        val a_t = basketBallDataAnalysis.away_threePointShot * 3
        treeProgressData.updateData(h_t,a_t,h_t.toString(),a_t.toString())

        // Same scaling with two points: 5 two-pointers give 10.
        val h_t2 = basketBallDataAnalysis.home_twoPointShot *2
        val a_t2 = basketBallDataAnalysis.away_twoPointShot *2
        twoProgressData.updateData(h_t2,a_t2,h_t2.toString(),a_t2.toString())

        // Free throws are passed through unscaled.
        val h_t4 = basketBallDataAnalysis.home_freeThrowShot
        val a_t4 = basketBallDataAnalysis.away_freeThrowShot
        freeThrowShotProgressData.updateData(h_t4,a_t4,h_t4.toString(),a_t4.toString())

        // roundToInt rounds to the nearest whole number with ties upward, so 76.5 becomes 77 and
        // is labelled "77%"; a NaN percentage makes it throw.
        val h_t5 = basketBallDataAnalysis.home_freeThrowPercent.roundToInt()
        val a_t5 = basketBallDataAnalysis.away_freeThrowPercent.roundToInt()
        ThrowPercentData.updateData(h_t5,a_t5,h_t5.toString()+"%",a_t5.toString()+"%")

        /**
         * 犯规数
         */
        basketballLeft.topTextField.set(basketBallDataAnalysis.home_foul.toString())
        // Fouls go to the top text, the left panel taking the home count and the right panel the
        // away count, as plain integer text.
        basketballRight.topTextField.set(basketBallDataAnalysis.away_foul.toString())


        /**
         * 暂停数
         */
        basketballLeft.bottomText.set(basketBallDataAnalysis.home_pause.toString())
        // Pauses go to the bottom text with the same home-left, away-right split.
        basketballRight.bottomText.set(basketBallDataAnalysis.away_pause.toString())

    }
}
