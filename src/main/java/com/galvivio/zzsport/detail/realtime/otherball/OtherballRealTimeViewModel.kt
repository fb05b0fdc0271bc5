/*
 * Turns the repository's current detail event into observable team names, scores, a per-set log
 * and serve flags for other-sport realtime views. refreshData sets the names, then calls setScore,
 * which reads the event's panOrJieData and builds the log strings, with the order reversed for
 * Arabic. The serve flags are updated whenever an event exists, even without set data.
 */
package com.galvivio.zzsport.detail.realtime.otherball

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.ServeSide
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzsport.detail.realtime.base.BaseRealTimeViewModel
import timber.log.Timber

open class OtherballRealTimeViewModel : BaseRealTimeViewModel() {

    /*
        球队名称
     */
    var aNameField = ObservableField<String?>()
    var bNameField = ObservableField<String?>()

    var aPanField = ObservableField<String?>()//当前盘主队比分
    var bPanField = ObservableField<String?>()//当前盘客队比分

    var aFenField = ObservableField<String?>()//主队比分
    var bFenField = ObservableField<String?>()//客队比分

    var logJuField = ObservableField<String?>()//记局
    var logJuFenField = ObservableField<String?>()//每局结束后计算总分数的局数（局数+总分）

    val isHomeService = ObservableBoolean(false)
    val isAwayService = ObservableBoolean(false)

    /**
     * For the listed sports, a missing set list gives "" instead of null. Other sports use the
     * base view model's homeScore and awayScore.
     */
    private fun getFenScoreBySportId(event: DetailEvent): Pair<String?, String?> {
        val pas = event.panOrJieData
        return when (event.sportId) {
            9, 13, 20, 27//按盘/局计分的项目，取最后一盘/局的比分
            -> {
                val h = pas?.homePanOrJieScore?.lastOrNull() ?: ""
                val a = pas?.awayPanOrJieScore?.lastOrNull() ?: ""
                Pair(h, a)
            }
            else -> {
                Pair(homeScore, awayScore)
            }
        }
    }

    private fun setTitle() {
        aNameField.set(homeName)
        bNameField.set(awayName)
    }

    /**
     * 刷新比分
     */
    fun refreshData() {
        setTitle()
        setScore()
    }

    open fun setScore() {
        // With no detail event loaded it returns without touching any field, so the previous
        // values stay on screen.
        val event = DetailDataRepository.instance.detailEventAllDate?.detailEvent ?: return
        val pas = event.panOrJieData
        if (pas != null) {
            val (hs, aS) = getFenScoreBySportId(event)
            aFenField.set(hs)
            bFenField.set(aS)

            aPanField.set(pas.curPanHomeScore)
            bPanField.set(pas.curPanAwayScore)

            //S1 - SE
            // SE = Set end
            val logJuStrBuffer = StringBuffer()
            //统计每局综总分
            var hFen = 0
            var aFen = 0
            // Home [6,3] and away [4,6] give "6-4 3-6 ". In Arabic each pair is prepended as
            // away-home, giving "6-3 4-6 ". A missing away entry prints 0.
            pas.homePanOrJieScore?.forEachIndexed { index, h ->
                if (ZZLanguageUtil.isArab()) {
                    logJuStrBuffer.insert(
                        0,
                        "${pas.awayPanOrJieScore?.getOrNull(index) ?: 0}-$h "
                    )
                } else {
                    logJuStrBuffer.append(h)
                    logJuStrBuffer.append("-")
                    logJuStrBuffer.append(pas.awayPanOrJieScore?.getOrNull(index) ?: 0)
                    logJuStrBuffer.append(" ")
                }
                // A non-numeric entry or a shorter away list throws here. The set is logged and
                // skipped, so the totals leave it out, and neither side is added because both
                // parse first.
                try {
                    val h1 = (pas.homePanOrJieScore!![index]).toInt()
                    val a1 = (pas.awayPanOrJieScore!![index]).toInt()
                    hFen += h1
                    aFen += a1
                } catch (e: Exception) {
                    Timber.w("Failed to . " + e.message)
                    e.printStackTrace()
                }
            }
            logJuField.set(logJuStrBuffer.toString())

            // 每局结束后计算一下总分数的局数（局数+总分）

            val (h, a) = when (sportId) {
                9, 13, 20, 27//按盘/局计分的项目
                -> {
                    Pair(hFen.toString(), aFen.toString())
                }
                else -> {
                    Pair(homeScore, awayScore)
                }
            }
            // If either score is not an integer, toInt throws and logJuFenField keeps its previous
            // value.
            try {
                if (ZZLanguageUtil.isArab()) {
                    logJuFenField.set("${a}-${h}(${h.toInt() + a.toInt()})")
                } else {
                    logJuFenField.set("${h}-${a}(${h.toInt() + a.toInt()})")
                }
            } catch (e: Exception) {
                Timber.w("Failed to . " + e.message)
                e.printStackTrace()
            }
        }
        // Any serve value that is neither ServeSide HOME nor AWAY clears both flags.
        val status = getServeSide(event.isHomeServePerson)
        isHomeService.set((status == ServeSide.HOME.value))
        isAwayService.set((status == ServeSide.AWAY.value))
    }
}
