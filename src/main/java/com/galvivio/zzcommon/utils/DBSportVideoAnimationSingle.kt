/*
 * Fetches animation and video link data for sport events one id at a time, spaced by a second, and
 * caches the chosen URL per event id in concurrent maps. performLooperGetVideoAnimation copies
 * goingLiveEventIdSet, runs the sequential animation fetch and hands each result to
 * saveOneAnimation, which records (true, url) and drops the id from the pending set. A failed
 * request still yields an empty response, so that id is stored with an empty URL and removed too.
 * isRunning stops a new loop from starting while one is in flight.
 */
package com.galvivio.zzcommon.utils

import android.annotation.SuppressLint
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzcommon.source.ob.DBRepository
import com.galvivio.zzcommon.source.ob.model.Animation3UrlItem
import com.galvivio.zzcommon.source.ob.model.OBVideoAnimationResp
import com.galvivio.zzcommon.source.ob.model.VideoAnimationUrlPBRequest

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * 体育视频和动画服务
 */
@SuppressLint("CheckResult")
object DBSportVideoAnimationSingle {
    val Tag = "DBVideoAni"

    /**
     * 动画原始链接，key原始id, value: pair<bool, oburl>
     */
    val orignalObAnimationMap = ConcurrentHashMap<String, Pair<Boolean, String>>()

    /**
     * Video links saved by saveOneVideo. Key: original id, value: pair<bool, url>.
     */
    val orignalObVideoMap = ConcurrentHashMap<String, Pair<Boolean, String>>()

    /**
     * 正在直播的动画id的set
     */
    val goingLiveEventIdSet: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    private var isRunning = false

    /**
     * concatMap handles one id at a time, and each timer starts only after the previous request
     * finishes. So for three ids the requests go out at once, then one second after the first
     * returns, and so on. The result is a single list of (id, response) pairs in input order,
     * delivered on the main thread.
     */
    fun getAllSequentialAnimation(ids: List<String>) = Observable.fromIterable(ids.withIndex())
        .concatMap { (index, id) ->
            Observable.timer(if (index == 0) 0L else 1L, TimeUnit.SECONDS)
                .flatMap {
                    val requestBody = VideoAnimationUrlPBRequest("H5", id, "Animation")
                    DBRepository.getInstance().getVideoAnimationInfo(requestBody)
                        .map { requireNotNull(it.data) }
                        .map { id to it }
                        .onErrorReturn {
                            // Any error, including a null data field caught by requireNotNull,
                            // becomes an empty response. This keeps one entry per id and stops a
                            // single failure from ending the whole list.
                            return@onErrorReturn id to OBVideoAnimationResp(emptyList(), "", "", "0", emptyList())
                        }
                }
        }
        .toList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Same pacing and fallback as getAllSequentialAnimation, but asks for the video type.
     */
    fun getAllSequentialVideo(ids: List<String>) = Observable.fromIterable(ids.withIndex())
        .concatMap { (index, id) ->
            Observable.timer(if (index == 0) 0L else 1L, TimeUnit.SECONDS)
                .flatMap {
                    val requestBody = VideoAnimationUrlPBRequest("H5", id, "Video")
                    DBRepository.getInstance().getVideoAnimationInfo(requestBody)
                        .map { requireNotNull(it.data) }
                        .map { id to it }
                        .onErrorReturn {
                            return@onErrorReturn id to OBVideoAnimationResp(emptyList(), "", "", "0", emptyList())
                        }
                }
        }
        .toList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * 拉取所有正在直播赛事的动画链接
     */
    fun performLooperGetVideoAnimation() {
        if (!DBLoginHelper.getInstance().isLogin){
            return
        }
        // This is the live shared set, not a copy; the copy is taken below.
        val requestIdList = goingLiveEventIdSet
        if (requestIdList.size == 0) {
            return
        }
        if (isRunning) {
            return
        }
        isRunning = true

        // The copy fixes which ids this run requests; ids added later wait for the next call.
        val list = ArrayList<String>()
        list.addAll(requestIdList)
        getAllSequentialAnimation(list)
            .doFinally { isRunning = false }
            .subscribe({
                it.forEach { (id, res) ->
                    saveOneAnimation(id, res)
                }
                // doFinally also clears the flag, which covers the error path where this callback
                // never runs.
                isRunning = false
            },
                {
                    // 错误忽略
                })

    }

    fun saveOneAnimation(eventId: String, data: OBVideoAnimationResp?) {
        val map = LinkedHashMap<String, Pair<Boolean, String>>()
        // The first animation3Url item's path wins. If that list is non-empty but the path is
        // empty, the result is "" and animationUrl is not tried. animationUrl is used only when
        // animation3Url is null or empty.
        val obUrl = if (data?.animation3Url != null && data.animation3Url.isNotEmpty()) {
            if ((data.animation3Url[0] as? Animation3UrlItem)?.path?.isNotEmpty() == true) {
                (data.animation3Url[0] as Animation3UrlItem).path.toString()
            } else {
                ""
            }
        } else {
            if (data?.animationUrl?.isNotEmpty() == true){
                data.animationUrl
            } else {
                ""
            }
        }
        // true marks the id as fetched even when the URL is "".
        map[eventId] = Pair(true, obUrl)
        orignalObAnimationMap.putAll(map)
        // Removing the id means later loops will not request it again.
        goingLiveEventIdSet.remove(eventId)
    }

    fun saveOneVideo(eventId: String, data: OBVideoAnimationResp?) {
        val map = LinkedHashMap<String, Pair<Boolean, String>>()
        val flvUrl = if (data?.videoUrlVOList?.isNotEmpty() == true) {

            // Only the first entry is read, preferring flvUrl and then muUrl.
            if (data.videoUrlVOList[0].flvUrl?.isNotEmpty() == true) {
                data.videoUrlVOList[0].flvUrl
            } else if (data.videoUrlVOList[0].muUrl?.isNotEmpty() == true) {
                data.videoUrlVOList[0].muUrl
            } else {
                ""
            }
        } else {
            ""
        }
        map[eventId] = Pair(true, flvUrl ?: "")
        orignalObVideoMap.putAll(map)
        goingLiveEventIdSet.remove(eventId)
    }

}
