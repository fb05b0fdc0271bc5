/*
 * Carries the options for opening an event detail page and maps the numeric business line
 * realSportBusiness to request prefixes and platform game ids.
 */
package com.galvivio.zzcommon.source.sport.detail.deta

import com.galvivio.zzcommon.source.imsport.model.IMEventRequest
import java.io.Serializable

/**
 * @description: 详情页参数
 */
data class DetailParam(
    var realSportBusiness: Int = 3,//详情业务来源线路
    val eventId: String,
) : Serializable {

    /**
     * Starts equal to eventId but can be reassigned independently.
     */
    var parentId = eventId

    var typeInOpen: Int = 0

    var isMultiple: Boolean = false //是否是多玩法详情

    var isLiveStatistics = false

    var isPlayFinish = false

    var imRequest: IMEventRequest? = null

    var isInSideDetailPage: Boolean = false//侧边栏详情页

    var isCM: Boolean = false

    var isCanRequestData = true

    //直播间参数
    var liveRoomId = 0
    var hostId =-1
    var chatroomId =""
    var sportIdOri = -1

    var isInPlay: Boolean = false

    fun initImRequest(sportIdOri: Int) {
        if (realSportBusiness != 5) return
        imRequest = IMEventRequest(sportIdOri, mutableListOf(eventId))
    }

    fun initObRequest(sportIdOri: Int) {
        this.sportIdOri = sportIdOri
    }

    fun initParams() {
        // Only sets the flag; other values leave it unchanged.
        if (typeInOpen == 1)
            isLiveStatistics = true
    }

    /**
     * Unlisted lines, e.g. 1, give "yl" here but an empty string from getRequestPlat.
     */
    fun getChIdPreText() = when (realSportBusiness) {
        3 -> "st"
        5 -> "im"
        6 -> "ob"
        else -> "yl"
    }


    //event来源
    fun getRequestPlat() = when (realSportBusiness) {
        3 -> "st"
        5 -> "im"
        6 -> "ob"
        else -> ""
    }

    //event来源对应的平台游戏id
    fun platGameId() = when (realSportBusiness) {
        5 -> 31
        1 -> 29
        6 -> 50
        else -> 44
    }
}
