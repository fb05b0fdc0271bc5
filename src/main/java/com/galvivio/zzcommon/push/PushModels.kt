/*
 * Decides whether a pushed match should reach the user. filterUserAttentionMatches zips three
 * single-value streams of stored match ids (favourite, important, betted) and checks matchId
 * against them according to the user push switches. It emits either the id or the sentinel "-1",
 * and validMatchId tells callers which case they got. notifyPushViewToShow hands a MatchLive to
 * PushViewController.
 */
package com.galvivio.zzcommon.push

import com.github.dmstocking.optional.java.util.Optional
import com.lp.st.base.utils.extention.isNotEmpty
import com.lp.st.base.utils.rx.RxKit
import com.galvivio.zzcommon.collect.YJCollection
import com.galvivio.zzcommon.source.ConfigRepository
import io.reactivex.Flowable
import io.reactivex.functions.Function3

private const val invalidId = "-1"

/**
 * True while nothing has matched yet, i.e. the candidate still holds the sentinel.
 */
private fun findNext(matchId: String) = matchId == invalidId

private fun isSetNotEmpty(data: Set<*>?) = data?.isNotEmpty() ?: false

fun favouriteMatchesId(): Flowable<Optional<List<String>>> {
    val collectionMatchesIds = YJCollection.getCollectionMatchesIds(1)
    // A null id list from YJCollection becomes an empty list, so the favourite Optional always
    // holds a value.
    return Flowable.just(Optional.ofNullable(collectionMatchesIds ?: java.util.ArrayList()))
}

fun importantMatchesId(): Flowable<Optional<List<String>>> {
    return Flowable.just(Optional.ofNullable(PushViewController.get().storageManager().userStorage().importantMatchesId))
}

fun bettedMatchesId(): Flowable<Optional<Set<String>>> {
    return Flowable.just(Optional.ofNullable(PushViewController.get().storageManager().userStorage().bettedMatchesId))
}

fun validMatchId(matchId: String) = matchId != invalidId

fun userConfig(): List<Int> = PushViewController.get().storageManager().userStorage().userPushConfig

fun filterUserAttentionMatches(matchId: String): Flowable<String> {
    // Each source is Flowable.just, so the zip emits one result and then completes.
    return Flowable.zip(
        favouriteMatchesId(),
        importantMatchesId(),
        bettedMatchesId(),
        Function3 { favouriteMatchesId: Optional<List<String>>,
                    importantMatchesId: Optional<List<String>>,
                    bettedMatchesId: Optional<Set<String>> ->
            val favouriteIdArray = favouriteMatchesId.orElse(ArrayList())
            val importantIdArray = importantMatchesId.orElse(null)
            val bettedIdArray = bettedMatchesId.orElse(null)
            var receiveMatchId = invalidId
            // When events are not opened, the sentinel is returned and the match is filtered out.
            if (ConfigRepository.getInstance().isEventOpened()){
                //用户配置
                var match = false
                var favourite = false
                var important = false
                var betted = false
                val config = userConfig()
                // A non-empty config is read by fixed positions, so it needs at least four
                // entries: 0 favourite, 1 betted, 2 all matches, 3 important.
                if (config.isNotEmpty()) {
                    match = config[2] == 1
                    favourite = config[0] == 1
                    betted = config[1] == 1
                    important = config[3] == 1
                }

                // The all-matches switch passes matchId through without checking any id list.
                if (match) {
                    //打消息推送配置开关为ALL,不过滤所有推送消息
                    return@Function3 matchId
                } else {
                    //只接受推送配置开关里命中的消息
                    if (favourite) {
                        favouriteIdArray.isNotEmpty()
                        // Ids are compared by string equality, and a hit replaces the sentinel.
                        favouriteIdArray.find { it.toString() == matchId }?.also {
                            receiveMatchId = it.toString()
                        }
                    }
                    if (important) {
                        // A favourite hit returns here when important is on, without checking the
                        // other lists. Example: config [1,0,0,1] with "7" in favourites returns
                        // "7".
                        if (findNext(receiveMatchId)) {
                            // 真重要比赛
                            importantIdArray.isNotEmpty()
                            importantIdArray.find { it == matchId }?.also {
                                receiveMatchId = it
                            } ?: run {
                                receiveMatchId = invalidId
                            }
                        } else {
                            return@Function3 receiveMatchId
                        }
                    }
                    if (betted) {
                        if (findNext(receiveMatchId)) {
                            isSetNotEmpty(bettedIdArray)
                            // No hit leaves the sentinel. Example: config [0,1,0,0] with "7"
                            // absent from the betted ids gives "-1".
                            bettedIdArray.find { it == matchId }?.also {
                                receiveMatchId = it
                            } ?: run {
                                receiveMatchId = invalidId
                            }
                        } else {
                            return@Function3 receiveMatchId
                        }
                    }
                }
            }
            // Reached when events are off, no switch is set, or the last enabled check has run;
            // the value is matchId or "-1".
            receiveMatchId
        }
    ).compose(RxKit.computation2UI())
}

fun notifyPushViewToShow(match: MatchLive) {
    // Because || short-circuits, match() decodes data as Match only when isLive() is false.
    if (match.isLive() || !validMatchId(match.match().matchId)) {
        PushViewController.get().syncDataAndShowPushView(mutableListOf(match))
    } else {
        PushViewController.get().syncDataAndShowPushView(mutableListOf(match))
    }
}
