/*
 * Wraps YLBetApi so callers get Observables that are ready to subscribe to. Each call builds the
 * service through STHttp against UrlManage.getRootUrl(), invokes one endpoint and composes an
 * RxUtils transformer onto the result. The record and bet calls share apiProvider().
 */
package com.galvivio.zzcommon.source.ylbet

import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.STHttp
import com.lp.st.base.utils.RxUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.eventData.model.YLSelfBetBean
import com.galvivio.zzcommon.source.ylbet.model.GuessingBetRecordBean
import io.reactivex.Observable
import timber.log.Timber

object YLBetRepo {

    /**
     * Runs on every request and keeps nothing in this object, so a changed root URL is used from
     * the next call on. The Timber line logs each service instance it obtains.
     */
    private fun apiProvider(): YLBetApi {
        val api = STHttp.get(
            UrlManage.getRootUrl(),
            YLBetApi::class.java
        )
        Timber.i("api provider:%s", api.toString())
        return api
    }

    /**
     * 获取主播玩过的营利游戏记录
     */
    fun getGuessingBetRecordList(
        stime: String,
        etime: String,
        page: Int,
        size: Int,
        status: String
    ): Observable<BaseResponse<GuessingBetRecordBean>> {
        return apiProvider().getGuessingBetRecordList(stime, etime, page, size, status)
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * Unlike the other calls, this skips apiProvider(), so nothing is logged. It also uses the
     * transformer variant that is given listOf(1).
     */
    fun getYLSelfBetList(liveRoomId: Int): Observable<BaseResponse<List<YLSelfBetBean>>> {
        return STHttp.get(
            UrlManage.getRootUrl(),
            YLBetApi::class.java
        ).getYLSelfBet(liveRoomId).compose(
            RxUtils.exceptionIoTransformerCode(listOf(1))
        )
    }

    fun singleYLPlaceBet(
        id: String,
        optionId: String,
        amount: Double,
        odds: Double,
    ): Observable<BaseResponse<Int>> {
        return apiProvider().singleYLPlaceBet(
            id, optionId, amount, odds
        ).compose(RxUtils.exceptionIoTransformer())
    }
}
