/*
 * Declares the Retrofit endpoints for recharge lists, balances, C2C top-up, order cancellation and
 * digital-coin deposits, each returning an RxJava Observable that wraps the reply in BaseResponse
 * with a typed payload. Retrofit builds and sends the request only when the Observable is
 * subscribed, so calling a method alone sends nothing. Methods marked FormUrlEncoded send their
 * Field and FieldMap arguments as a form body. Some flows come in pairs, such as confirmPayment
 * and c2cConfirmPayment or hastenPayment and c2cHastenPayment, which take the same map and differ
 * only by path.
 */
package com.galvivio.zzcommon.source.funds

import com.lp.st.base.net.BaseResponse
import com.galvivio.zzcommon.beans.RandomAmount
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.funds.model.BalanceForChannel
import com.galvivio.zzcommon.source.funds.model.BuyPaymentData
import com.galvivio.zzcommon.source.funds.model.C2CMatchingEntity
import com.galvivio.zzcommon.source.funds.model.DiscardCode
import com.galvivio.zzcommon.source.funds.model.DoTransferEntity
import com.galvivio.zzcommon.source.funds.model.FastMoneyEntity
import com.galvivio.zzcommon.source.funds.model.FundsAccountConfig
import com.galvivio.zzcommon.source.funds.model.OrderStatusResult
import com.galvivio.zzcommon.source.funds.model.PayMoneyResult
import com.galvivio.zzcommon.source.funds.model.RechargeActivityBean
import com.galvivio.zzcommon.source.funds.model.RechargeCoinConfig
import com.galvivio.zzcommon.source.funds.model.RechargeCurrencyConfig
import com.galvivio.zzcommon.source.other.model.AdvertData

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * A null passed to a Field parameter, such as a null coin or orderId, is left out of the form
 * rather than sent as text, while each FieldMap must be non-null with no null values or Retrofit
 * throws while building the request. Map values are written with toString, so in matchingC2CAmount
 * a c2cIdMap entry mapped to 3 adds that key with value 3 to the same body as amount and name.
 */
interface FundsApi {

    /**
     * With no FormUrlEncoded and no parameters, this and the other bare POST methods send an empty
     * body, so the reply depends only on the path and on whatever headers the HTTP client adds.
     */
    @POST("/api/forehead/fund/recharge/statusUsingVirtualCurrencyTransactions")
    fun userFundsAccountType(): Observable<BaseResponse<FundsAccountConfig>>

    //充值列表请求
    @FormUrlEncoded
    @POST("/api/forehead/fund/recharge/payment/info/v2")
    fun getRechargeList(@Field("coin") coin: String?) : Observable<BaseResponse<PayMoneyResult>>

    /**
     * Takes the same coin field and returns the same PayMoneyResult as getRechargeList and
     * getRechargeListV4, so the three are interchangeable at the call site and only the versioned
     * path picks the server handler; a null coin yields an empty form.
     */
    @FormUrlEncoded
    @POST("/api/forehead/fund/recharge/payment/info/v3")
    fun getRechargeListV3(@Field("coin") coin: String?) : Observable<BaseResponse<PayMoneyResult>>

    //查询充值按钮状态
    @POST("/api/forehead/fund/recharge/status")
    fun getRechargeStatus(): Observable<BaseResponse<OrderStatusResult>>

    //清空已填姓名
    @POST("/api/forehead/fund/recharge/clear/name")
    fun clearName(): Observable<BaseResponse<*>>

    //获取优惠券列表
    @FormUrlEncoded
    @POST("api/forehead/activity/welfare/depostGives")
    fun getCoupon(@Field("paymentId") paymentId: Int): Observable<BaseResponse<List<String>>>

    //请求验证码验证是否开启
    @POST("/api/forehead/fund/recharge/before/verify/enable")
    fun checkSmsVerify(): Observable<BaseResponse<Any>>

    //发送验证码请求
    @FormUrlEncoded
    @POST("/api/forehead/fund/recharge/before/verify/submit")
    fun verifySubmit(@Field("code") code: String): Observable<BaseResponse<Any>>

    //购买上分，获取禁止上下分时间
    @POST("/api/forehead/fund/recharge/noNeed")
    fun clearCancelTime(): Observable<BaseResponse<Any>>

    //算好版
    @FormUrlEncoded
    @POST("/api/forehead/fund/recharge/amount")
    fun rechargeCheckAmount(
        @Field("merchantAppId") merchantAppId: Int, @Field("paymentId") paymentId: Int,
        @Field("amount") amount: String
    ): Observable<BaseResponse<RandomAmount>>

    //获取当前用户余额(充值中心，广场等)
    @FormUrlEncoded
    @POST("/api/forehead/gamebet/digital/fundRecycle")
    fun getBalance(@Field("recycle") recycle: Boolean): Observable<BaseResponse<List<BalanceEntity>>>

    //快捷回收
    @FormUrlEncoded
    @POST("/api/forehead/gamebet/digital/balance")
    fun getQuickBalance(@Field("recycle") recycle: Boolean): Observable<BaseResponse<List<BalanceEntity>>>

    //单个游戏取款
    @FormUrlEncoded
    @POST("/api/forehead/gamebet/digital/game/balance")
    fun getBalanceByChannel(@Field("channelId") channelId: String): Observable<BaseResponse<BalanceForChannel>>

    //用户上下分配置
    @FormUrlEncoded
    @POST("/api/forehead/user/setting/submit/default/digital/code")
    @JvmSuppressWildcards
    fun setCoinType(@Field("coinCode") coinCode: String?): Observable<BaseResponse<Any>>

    //支付按钮配置(充值中心)
    @GET("/api/forehead/fund/agency/recharge/getCode")
    fun getCustomerRechageCode(): Observable<BaseResponse<Int>>

    //上分提交
    @FormUrlEncoded
    @POST("/api/forehead/fund/c2c/submit/confirm/payment")
    fun c2cConfirmPayment(@FieldMap params: Map<String, String?>?): Observable<BaseResponse<Any>>?

    //上分提交
    @FormUrlEncoded
    @POST("/api/forehead/fund/recharge/submit/confirm/payment")
    fun confirmPayment(@FieldMap params: Map<String, String?>?): Observable<BaseResponse<Any>>?

    //取消订单
    @FormUrlEncoded
    @POST("/api/forehead/fund/recharge/cancel")
    fun requestCancelOrder(
        @Field("orderId") orderId: String?,
        @Field("discardReason") discardReason: String,
        @Field("discardDescribe") discardDescribe: String
    ): Observable<BaseResponse<CancleOrder>>


    //加急上分接口
    @FormUrlEncoded
    @POST("/api/forehead/fund/c2c/submit/hasten")
    fun c2cHastenPayment(@FieldMap params: Map<String, String?>?): Observable<BaseResponse<Any>>?

    //加急上分接口
    @FormUrlEncoded
    @POST("/api/forehead/fund/recharge/submit/hasten")
    fun hastenPayment(@FieldMap params: Map<String, String?>?): Observable<BaseResponse<Any>>?

    //匹配金额
    @FormUrlEncoded
    @POST("/api/forehead/fund/recharge/c2c/amount")
    fun matchingC2CAmount(
        @Field("merchantAppId") merchantAppId: String?,
        @Field("paymentId") paymentId: String?,
        @Field("amount") amount: String?,
        @Field("name") name: String?,
        @Field("bankId") bankId: String?,
        @FieldMap c2cIdMap: Map<String, Int>?
    ): Observable<BaseResponse<C2CMatchingEntity>>

    //提交
    @FormUrlEncoded
    @POST("/api/forehead/fund/recharge/do/transfer")
    fun rechargeSubmitV2(@FieldMap params: Map<String, String>): Observable<BaseResponse<DoTransferEntity>>

    /**
     * Returns a MutableList, so callers may add to or reorder the decoded list in place; the
     * request carries no parameters.
     */
    @POST("/api/forehead/fund/recharge/discardCodeList")
    fun getDiscardCodeList(): Observable<BaseResponse<MutableList<DiscardCode>>>

    //区块支付V4
    @FormUrlEncoded
    @POST("/api/forehead/fund/recharge/payment/info/v4")
    fun getRechargeListV4(@Field("coin") coin: String?): Observable<BaseResponse<PayMoneyResult>>

    /**
     * 获取快捷金额
     */
    @POST("/api/forehead/fund/recharge/fastAmount/list")
    fun getFastMoney(): Observable<BaseResponse<FastMoneyEntity>>

    /**
     * 获取充值活动条数
     */
    @POST("/api/forehead/activity/rechargeRebate/info")
    fun getRechargeActivity(): Observable<BaseResponse<RechargeActivityBean>>


    /**
     * web获取充值金额(块)
     */
    @FormUrlEncoded
    @POST("/api/forehead/fund/recharge/payments")
    fun rechargePayments(@Field("merchantId") merchantId: String,@Field("amount") amount: String): Observable<BaseResponse<BuyPaymentData>>

    /**
     * This path and getCoupon's lack a leading slash, so Retrofit resolves them against the base
     * URL's path instead of the host root: with a base path of /gw/, this call goes to
     * /gw/api/forehead/fund/recharge/order/status, while confirmPayment goes to
     * /api/forehead/fund/recharge/submit/confirm/payment. The status comes back as a plain String
     * payload, not the OrderStatusResult that getRechargeStatus returns.
     */
    @FormUrlEncoded
    @POST("api/forehead/fund/recharge/order/status")
    fun orderStatus(@Field("orderId") orderId: String): Observable<BaseResponse<String>>

    /**
     * 获取充值币种
     */
    @FormUrlEncoded
    @POST("/api/forehead/digital/recharge/coinToCurrency/config")
    fun getRechargeCurrencyConfig(@Field("currency") currency: String): Observable<BaseResponse<MutableList<RechargeCurrencyConfig>>>

    /**
     * 获取充值数字币
     */
    @FormUrlEncoded
    @POST("/api/forehead/digital/recharge/coin/get/config")
    fun getRechargeCoinConfig(@Field("coinCode") coinCode: String): Observable<BaseResponse<MutableList<RechargeCoinConfig>>>

    /**
     * 数字货币充值
     */
    @FormUrlEncoded
    @POST("/api/forehead/digital/recharge/coin/submit/create/order")
    fun createRechargeCoinOrder(
        @Field("coinCode") coinCode: String,
        @Field("protocolCode") protocolCode: String,
        @Field("rechargeAmount") rechargeAmount: String
    ): Observable<BaseResponse<String>>

    /**
     * 公告图片
     */
    @FormUrlEncoded
    @POST("/api/forehead/system/config/images/query")
    fun configImgList(@Field("categoryId") categoryId: String): Observable<BaseResponse<List<AdvertData>?>>
}
