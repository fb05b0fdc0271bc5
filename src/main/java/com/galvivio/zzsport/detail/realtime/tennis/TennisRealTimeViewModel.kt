/*
 * Turns the repository's current event into strings for a data-bound tennis scoreboard.
 * refreshData copies team names, then setScore fills both sides' Pan, Ju and Fen fields, builds a
 * score history with totals and flags the server. With no event nothing is reset, so old values
 * stay.
 */
package com.galvivio.zzsport.detail.realtime.tennis

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.sport.detail.deta.ServeSide
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzsport.detail.realtime.base.BaseRealTimeViewModel
import timber.log.Timber

open class TennisRealTimeViewModel : BaseRealTimeViewModel() {
    var aNameField = ObservableField<String>()
    var aPanField = ObservableField<String>()
    var aJuField = ObservableField<String>()
    var aFenField = ObservableField<String>()
    var bNameField = ObservableField<String>()
    var bPanField = ObservableField<String>()
    var bJuField = ObservableField<String>()
    var bFenField = ObservableField<String>()

    var logJuField = ObservableField<String>()
    var logJuFenField = ObservableField<String>()

    val isHomeService = ObservableBoolean(false)
    val isAwayService = ObservableBoolean(false) // 客队正在发球

    private fun setTitle() {
        aNameField.set(homeName)
        bNameField.set(awayName)
    }

    fun refreshData() {
        setTitle()
        setScore()
    }

     fun setScore(){
        val detailEventAllDate = DetailDataRepository.getInstance().detailEventAllDate
        detailEventAllDate?.detailEvent?.let { detailEvent ->
            detailEvent.panOrJieData?.let { panOrJieData ->
                aPanField.set(panOrJieData.curPanHomeScore.toString())
                bPanField.set(panOrJieData.curPanAwayScore.toString())
                // Shows the last entry of each side's per-period score list, or "0" when the list
                // is null or empty.
                aJuField.set(panOrJieData.homePanOrJieScore?.lastOrNull() ?: "0")
                bJuField.set(panOrJieData.awayPanOrJieScore?.lastOrNull() ?: "0")
                aFenField.set(panOrJieData.currentHomeScore)
                bFenField.set(panOrJieData.currentAwayScore)
                // Each period scored on both sides adds "home-away " to the log and its numbers to
                // the totals; e.g. home [6,3], away [4,6] gives "6-4 3-6 " and "9-10(19)", while
                // Arabic gives "6-3 4-6 " and "10-9(19)".
                var logJuString = ""
                var homeJu = 0
                var awayJu = 0
                // A home index beyond the end of the away list throws, and the catch below logs it
                // and skips that period.
                panOrJieData.homePanOrJieScore?.forEachIndexed { index, s ->
                    try {
                        val homeJuScore = panOrJieData.homePanOrJieScore?.get(index) ?: ""
                        val awayJuScore = panOrJieData.awayPanOrJieScore?.get(index) ?: ""
                        // Periods with an empty score on either side are left out of both the log
                        // and the totals.
                        if (homeJuScore.length > 0 && awayJuScore.length > 0) {
                            if (ZZLanguageUtil.isArab()) {
                                // Arabic prepends each pair with away first, reversing both the
                                // pair and the period order.
                                logJuString = "$awayJuScore-$homeJuScore $logJuString"
                            } else {
                                logJuString += "$homeJuScore-$awayJuScore "
                            }
                            homeJu += homeJuScore.toInt()
                            awayJu += awayJuScore.toInt()
                        }
                    } catch (e: Exception) {
                        Timber.w("Failed to . ${e.message}")
                        e.printStackTrace()
                    }
                }
                logJuField.set(logJuString)
                if (ZZLanguageUtil.isArab()) {
                    // The bracketed number is the sum of both totals in either language.
                    logJuFenField.set("" + awayJu + "-" + homeJu + "(" + (awayJu + homeJu) + ")")
                } else {
                    logJuFenField.set("" + homeJu + "-" + awayJu + "(" + (awayJu + homeJu) + ")")
                }
            }

            // If getServeSide matches neither ServeSide value, both flags end up false.
            getServeSide(detailEvent.isHomeServePerson).let {
                isHomeService.set(it == ServeSide.HOME.value)
                isAwayService.set(it == ServeSide.AWAY.value)
            }
        }
    }
}
