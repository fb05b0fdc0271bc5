/*
 * Turns a list of match ids into display data. requestMatch fetches each match's detail on the io
 * scheduler and derives two things per match: a two-sided score, and a pair of state label and
 * detail time. It delivers both as maps keyed by match id on the main thread. The state label
 * comes from buildTimeInPlay, which falls back to buildMatchStatus. A failed fetch yields default
 * values rather than dropping the other matches.
 */
package com.galvivio.zzsport.util

import com.lp.st.http.Callback
import com.galvivio.zzcommon.source.model.EventSportIdUtil
import com.galvivio.zzcommon.source.sport.assist.MatchProcessConverter
import com.galvivio.zzcommon.source.yj.YJRepository
import com.galvivio.zzcommon.source.yj.model.Record
import com.galvivio.zzcommon.source.yj.utils.MatchStatus
import com.galvivio.zzcommon.source.yj.utils.YJDisplayTime
import com.galvivio.zzcommon.source.yj.utils.YJMatchUtil
import com.galvivio.zzcommon.source.yj.utils.asMatchProcess
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object PreLoopHotMatchHelper {

    /**
     * Fallback state label. Only live or interrupted matches get a period label, and period codes
     * are looked up only for yj sport id 1. For example, code 1004 gives 下半场, and 1006 to 1009 all
     * give 加时赛. A missing mc becomes -1 and, like any unlisted code, gives 进行中. Matches that are
     * not playing get 未开赛.
     */
    private fun buildMatchStatus(record: Record): String {
        val isPlaying =
            record.ms == MatchStatus.Live.value || record.ms == MatchStatus.Interrupted.value
        val periods = record.mc?.pe ?: -1
        return if (isPlaying) {
            when (EventSportIdUtil.getYjSportId(record.sid)) {
                1 -> {
                    when (periods) {
                        1002 -> {
                            "上半场"
                        }

                        1003 -> {
                            "半场"
                        }

                        1004 -> {
                            "下半场"
                        }

                        1006 -> {
                            "加时赛"
                        }

                        1007 -> {
                            "加时赛"
                        }

                        1008 -> {
                            "加时赛"
                        }

                        1009 -> {
                            "加时赛"
                        }

                        1010 -> {
                            "点球"
                        }

                        else -> {
                            "进行中"
                        }
                    }
                }

                else -> "进行中"
            }
        } else {
            "未开赛"
        }
    }

    /**
     * Returns (state, detail time). The state is the converted display time's timeType, or the
     * buildMatchStatus label when that type is empty.
     */
    internal fun buildTimeInPlay(record: Record): Pair<String, String> {
        val displayTime = MatchProcessConverter(YJDisplayTime(record, record.asMatchProcess()))
            .displayTime
        val timeType = displayTime.timeType
        return Pair(
            if (timeType.isEmpty()) {
                buildMatchStatus(record)
            } else {
                timeType
            }, displayTime.detailTime
        )
    }

    /**
     * Both callbacks fire once, on the main thread. An empty id list still reaches them, with
     * empty maps. flatMap completes requests in any order, so pairing relies on the matchId
     * carried in each bundle. With duplicate ids, associate keeps the last arriving bundle.
     * Disposing the returned Disposable stops pending work and the callbacks.
     */
    fun requestMatch(
        match: List<String>,
        callback: Callback<Map<String, Pair<String, String>>>,
        callbackStateAndTime: Callback<Map<String, Pair<String, String>>>
    ): Disposable {

        data class MatchBundle(
            val matchId: String,
            val score: Pair<String, String>,
            val stateTime: Pair<String, String>//左边是状态，右边是详细时间
        )

        return Observable.fromIterable(match)
            .flatMap(
                { matchId ->
                    YJRepository.getInstance().getMatchDetail(matchId)
                        .subscribeOn(Schedulers.io())//核心：在工作线程执行
                        .map { it ->
                            val record = it.data
                            // Both sides default to "0" when the record is null or the scorer list
                            // does not hold exactly two entries.
                            val score = if (null != record) {
                                val scores = YJMatchUtil.getScorerInSource(record)
                                if (null != scores && scores.size == 2)
                                    Pair<String, String>(
                                        scores[0].toString(),
                                        scores[1].toString()
                                    )
                                else Pair<String, String>("0", "0")
                            } else Pair<String, String>("0", "0")
                            val timeInPlay = if (null != record) {
                                buildTimeInPlay(record)
                            } else {
                                Pair("未开赛", "")
                            }
                            MatchBundle(
                                matchId,
                                score, timeInPlay
                            ) // 将 matchId 也放进去，方便最后配对
                        }
                        .onErrorReturn { // 单个请求失败要做降级处理，不能让一个失败导致全部失败
                            // Turns a failed fetch into the same defaults as a null record, so
                            // toList still completes with one bundle per id.
                            MatchBundle(matchId, Pair("0", "0"), Pair("未开赛", ""))
                        }
                },
                Runtime.getRuntime().availableProcessors().coerceAtLeast(1) // 自动适配手机核心数
            )
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { matchBundleCollectionFinal ->
                    callback.onSuccess(matchBundleCollectionFinal.associate { it.matchId to it.score })
                    // The score map is delivered before the state map, and both are built from the
                    // same collected list.
                    callbackStateAndTime.onSuccess(matchBundleCollectionFinal.associate { it.matchId to it.stateTime })
                }, {
                    // On an error, callers receive empty maps through onSuccess rather than a
                    // failure call.
                    it.printStackTrace()
                    // 异常时
                    callback.onSuccess(emptyMap())
                    callbackStateAndTime.onSuccess(emptyMap())
                })
    }

}
