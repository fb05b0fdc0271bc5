package com.galvivio.zzcommon.source.balance

import com.lp.st.base.net.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 *
 * 页面描述：刷新余额
 *
 */
interface BalanceApiRx {


    /**
     * 刷新中心余额
     */
    @Headers("aliLog:true")
    @POST("/api/forehead/gamebet/game/imApp")
    fun refreshBalance(
        @Header("xjSign") balance: String
    ): Observable<BaseResponse<Any>>


}
