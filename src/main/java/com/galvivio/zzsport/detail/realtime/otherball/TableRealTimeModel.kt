/*
 * Holds the bound state for the table score page: team names, which side serves, and a list of
 * score columns that only grows. The init methods give the columns their titles. The update
 * methods turn home and away per-period score lists into per-period cells plus derived half-time
 * and total cells. getTableScore creates columns lazily, so each title and score pair lives on one
 * TableScoreBeen per column index.
 */
package com.galvivio.zzsport.detail.realtime.otherball

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.lp.st.base.utils.ResourceUtils
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.ServeSide
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.realtime.base.BaseRealTimeViewModel
import com.galvivio.zzsport.detail.realtime.data.TableScoreBeen

class TableRealTimeModel : BaseRealTimeViewModel() {

    var aNameField = ObservableField<String>()
    var bNameField = ObservableField<String>()

    val isHomeService = ObservableBoolean(false)
    val isAwayService = ObservableBoolean(false)

    /**
     * Each column of the table has one entry here, and its index is the column position.
     */
    val tableScoreList = mutableListOf<TableScoreBeen>()

    /**
     * Pads the list with empty entries up to and including index. On an empty list,
     * getTableScore(6) creates seven entries, and a negative index throws.
     */
    fun getTableScore(index: Int): TableScoreBeen {
        while (tableScoreList.size <= index) {
            tableScoreList.add(TableScoreBeen())
        }
        return tableScoreList[index]
    }


    /**
     * Seven columns: quarters 1 and 2, half-time, quarters 3 and 4, overtime, and total. Because
     * half-time sits at index 2, period indexes no longer equal column indexes from the third
     * quarter onward.
     */
    fun initAmericaFootball() {
        getTableScore(0).titleText.set("1")
        getTableScore(1).titleText.set("2")
        getTableScore(2).titleText.set(ResourceUtils.getString(R.string.all_event_ht))
        getTableScore(3).titleText.set("3")
        getTableScore(4).titleText.set("4")
        getTableScore(5).titleText.set(ResourceUtils.getString(R.string.all_event_ot))
        getTableScore(6).titleText.set(ResourceUtils.getString(R.string.all_total_point))
    }


    /**
     * Ten columns: innings 1 to 9 at indexes 0 to 8, and the total at index 9.
     */
    fun initBaseBallData() {
        for (index in 0 until 9) {
            getTableScore(index).titleText.set((index + 1).toString())
        }
        getTableScore(9).titleText.set(ResourceUtils.getString(R.string.all_total_point))
    }

    /**
     * If the repository holds no detailEvent, the serving flags keep their previous values. Both
     * flags stay false when the serve side matches neither HOME nor AWAY.
     */
    fun setTitle() {
        aNameField.set(homeName)
        bNameField.set(awayName)
        DetailDataRepository.instance.detailEventAllDate?.let {
            var detailEvent = it.detailEvent
            detailEvent?.let {
                val serverSide = getServeSide(detailEvent.isHomeServePerson)
                isHomeService.set(serverSide == ServeSide.HOME.value)
                isAwayService.set(serverSide == ServeSide.AWAY.value)
            }
        }
    }

    /**
     * 更新 橄榄球 的数据
     */
    fun updataAmeriaFootball(panOrJieData: DetailEvent.PanOrJieData) {
        // panMax is the length of the longer list, and a null list counts as 0. With 3 home
        // entries and 2 away entries it is 3, and the missing away entry reads as 0.
        var panMax = if ((panOrJieData.homePanOrJieScore?.size ?: 0) > (panOrJieData.awayPanOrJieScore?.size
                ?: 0)
        )
            (panOrJieData.homePanOrJieScore?.size ?: 0)
        else
            (panOrJieData.awayPanOrJieScore?.size ?: 0)

        var totalHome = 0
        var totalAway = 0
        var htHome = 0
        var htAway = 0
        for (index in 0 until panMax) {
            // A missing or non-numeric entry counts as 0 toward every sum.
            val homeScore = panOrJieData.homePanOrJieScore?.getOrNull(index)?.toIntOrNull() ?: 0
            val awayScore = panOrJieData.awayPanOrJieScore?.getOrNull(index)?.toIntOrNull() ?: 0

            // Half-time is the sum of periods 0 and 1 only.
            if (index < 2) {
                htHome += homeScore
                htAway += awayScore
            }

            totalHome += homeScore
            totalAway += awayScore
            when (index) {
                0 -> {
                    getTableScore(0).setScore(homeScore.toString(), awayScore.toString())
                }
                1 -> {
                    getTableScore(1).setScore(homeScore.toString(), awayScore.toString())
                }
                // The half-time cell is filled only once a third period exists. For example, home
                // [7, 3, 0] gives HT 10.
                2 -> {
                    getTableScore(2).setScore(htHome.toString(), htAway.toString())
                    getTableScore(3).setScore(homeScore.toString(), awayScore.toString())
                }
                3 -> {
                    getTableScore(4).setScore(homeScore.toString(), awayScore.toString())
                }
                // The fifth period goes into the overtime column. Periods after it add to the
                // total but get no column of their own.
                4 -> {
                    getTableScore(5).setScore(homeScore.toString(), awayScore.toString())
                }
            }
        }

        // The total is written even when both lists are empty, which shows 0 and 0.
        getTableScore(6).setScore(totalHome.toString(), totalAway.toString())
    }

    /**
     * For baseball, each period index maps straight to its column index, so an entry at index 9 or
     * higher lands on the total column or beyond it.
     */
    fun updataBaseBall(panOrJieData: DetailEvent.PanOrJieData) {
        var panMax = if ((panOrJieData.homePanOrJieScore?.size ?: 0) > (panOrJieData.awayPanOrJieScore?.size
                ?: 0)
        )
            (panOrJieData.homePanOrJieScore?.size ?: 0)
        else
            (panOrJieData.awayPanOrJieScore?.size ?: 0)
        for (index in 0 until panMax) {
            // A missing entry shows as 0, and present entries are turned into text as they are,
            // without being parsed.
            val homeScore = panOrJieData.homePanOrJieScore?.getOrNull(index) ?: 0
            val awayScore = panOrJieData.awayPanOrJieScore?.getOrNull(index) ?: 0
            getTableScore(index).setScore(homeScore.toString(), awayScore.toString())
        }

        getTableScore(9).setScore(homeScore, awayScore)
    }
}
