/*
 * Declares the Retrofit endpoints for withdrawals and related calls: withdrawal info and status,
 * bank-card, PIX and digital-coin submissions, receipt confirmation, the payout QR codes, rate and
 * threshold lookups, and a game-wallet transfer. Each method returns an RxJava Observable of
 * BaseResponse, typed by the payload it decodes. Methods marked FormUrlEncoded send their Field or
 * FieldMap arguments as a form body. WithdrawRepository creates a proxy for this interface through
 * STHttp.get on every call and composes RxUtils transformers onto the results, so callers normally
 * go through it rather than through this interface.
 */
package com.galvivio.zzcommon.source.withdraw;

import com.lp.st.base.net.BaseResponse;
import com.galvivio.zzcommon.source.userinfo.model.AliPayDataBean;
import com.galvivio.zzcommon.source.userinfo.model.WeChatDataBean;
import com.galvivio.zzcommon.source.withdraw.model.CoinLevelEnableData;
import com.galvivio.zzcommon.source.withdraw.model.CurrencyToCoinConfig;
import com.galvivio.zzcommon.source.withdraw.model.DigitalValidCode;
import com.galvivio.zzcommon.source.withdraw.model.DigitalWithdrawConfig;
import com.galvivio.zzcommon.source.withdraw.model.PullBalanceData;
import com.galvivio.zzcommon.source.withdraw.model.WithdrawReserveConfigList;
import com.galvivio.zzcommon.source.withdraw.model.WithdrawStatus;
import com.galvivio.zzcommon.source.withdraw.model.WithdrawStatusNewData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Some paths start with a slash and some do not; Retrofit resolves a leading-slash path from the
 * host root and appends the others to the base URL path, so both forms reach the same endpoint
 * only while the root URL has no path of its own.
 */
public interface WithdrawApi {


    /**
     * 新提现信息
     *
     * @return
     */
    @POST("/api/forehead/fund/withdraw/last/status")
    Observable<BaseResponse<WithdrawStatusNewData>> lastStatus();

    /**
     * 获取提现信息
     *
     * @param coin
     * @return
     */
    @FormUrlEncoded
    @POST("/api/forehead/fund/withdraw/info/v3")
    Observable<BaseResponse<PullBalanceData>> withdrawInfoV3(@Field("coin") String coin);

    /**
     * 获取提现信息
     *
     * @param coin
     * @return
     */
    @FormUrlEncoded
    @POST("/api/forehead/fund/withdraw/info/v4")
    Observable<BaseResponse<PullBalanceData>> withdrawInfoV4(@Field("coin") String coin);

    /**
     * 获取提现信息
     *
     * @param coin
     * @return
     */
    @FormUrlEncoded
    @POST("/api/forehead/fund/withdraw/info/v5")
    Observable<BaseResponse<PullBalanceData>> withdrawInfoV5(@Field("coin") String coin);

    /**
     * 普通银行卡提现接口
     *
     * @return
     */
    @FormUrlEncoded
    @Headers("aliLog:true")
    @POST("/api/forehead/fund/withdraw/submit")
    Observable<BaseResponse<List<WithdrawStatus>>> submit(@FieldMap Map<String, String> pMap);

    /**
     * PIX 提现接口
     *
     * @return
     */
    @FormUrlEncoded
    @Headers("aliLog:true")
    @POST("/api/forehead/fund/withdraw/submit/pix")
    Observable<BaseResponse<List<WithdrawStatus>>> submitPixWithdraw(@FieldMap Map<String, String> pMap);

    /**
     * 提现确认收款
     *
     * @param id: 订单id
     */
    @FormUrlEncoded
    @POST("/api/forehead/fund/withdraw/submit/confirm/receive")
    Observable<BaseResponse> confirmReceiveNormal(@Field("orderId") String id);

    /**
     * 查询USDT汇率
     *
     * @return
     */
    @POST("api/forehead/fund/withdraw/usdt/rate")
    Observable<BaseResponse<Double>> refreshRate();

    /**
     * 查询提现门槛配置
     *
     * @param coin
     * @return
     */
    @FormUrlEncoded
    @POST("api/forehead/fund/withdraw/reserve/config/get")
    Observable<BaseResponse<WithdrawReserveConfigList>> getReserveConfig(@Field("coin") String coin);

    /**
     * 拆分订单全部确认收款
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("api/forehead/fund/c2c/split/submit/confirm/receive/all")
    Observable<BaseResponse> confirmReceiveAll(@Field("orderId") String orderId);


    /**
     * 查询支付宝收款码信息
     */
    @GET("api/forehead/fund/withdraw/qrcode/alipay/get")
    Observable<BaseResponse<AliPayDataBean>> getAlipayCode();

    /**
     * 保存支付宝收款码信息
     *
     * @param nickname
     * @param account
     * @param fileId
     * @param smsCode
     * @return
     */
    @FormUrlEncoded
    @POST("api/forehead/fund/withdraw/qrcode/alipay/save/fileId/v2")
    Observable<BaseResponse<Object>> saveAlipayCode(@Field("nickname") String nickname, @Field("account") String account, @Field("fileId") String fileId, @Field("smsCode") String smsCode, @Field("name") String name);


    /**
     * 查询微信收款码信息
     */
    @GET("api/forehead/fund/withdraw/qrcode/wechat/get")
    Observable<BaseResponse<WeChatDataBean>> getWeChatCode();

    /**
     * 保存微信收款码信息
     *
     * @param nickname
     * @param account
     * @param fileId
     * @param smsCode
     * @return
     */
    @FormUrlEncoded
    @POST("api/forehead/fund/withdraw/qrcode/wechat/save/fileId/v2")
    Observable<BaseResponse<Object>> saveWeChatCode(@Field("nickname") String nickname, @Field("account") String account, @Field("fileId") String fileId, @Field("smsCode") String smsCode, @Field("name") String name);


    /**
     * 检查等级是否符合提现等级
     *
     * @return
     */
    @POST("api/forehead/fund/withdraw/check/level/enable")
    Observable<BaseResponse<CoinLevelEnableData>> checkLevel();

    /**
     * Sends the order id as the orderId form field and returns an untyped BaseResponse.
     * WithdrawRepository.confirmReceiveC2c wraps it with the code list holding 1, like the other
     * two confirm calls.
     */
    @FormUrlEncoded
    @POST("api/forehead/fund/c2c/submit/confirm/receive")
    Observable<BaseResponse> confirmReceiveC2C(@Field("orderId") String orderId);


    /**
     * Posts the coin code as coinCode and decodes the reply into a DigitalWithdrawConfig.
     */
    @FormUrlEncoded
    @POST("api/forehead/digital/withdraw/get/config")
    Observable<BaseResponse<DigitalWithdrawConfig>> digitalConfig(@Field("coinCode") String coinCode);


    /**
     * Forwards the four verification values exactly as the caller got them, as separate form
     * fields. WithdrawRepository reduces the decoded DigitalValidCode to its code string.
     */
    @FormUrlEncoded
    @POST("api/forehead/digital/withdraw/get/mobile/valid/code/v2")
    Observable<BaseResponse<DigitalValidCode>> digitalValidCode(
            @Field("lotNumber") String lotNumber,
            @Field("captchaOutput") String captchaOutput,
            @Field("passToken") String passToken,
            @Field("genTime") String genTime);

    /**
     * The three int ids are sent as their decimal text. The amount is a String, so the caller
     * decides its formatting and precision.
     */
    @FormUrlEncoded
    @POST("/api/forehead/gamebet/transfer/submitsync")
    Observable<BaseResponse> submitSync(@Field("fromChannelId") int fromChannelId,
                                        @Field("toChannelId") int toChannelId,
                                        @Field("type") int type,
                                        @Field("amount") String amount);

    /**
     * Retrofit throws on a null value inside a FieldMap, so every entry the repository puts in
     * this map must be non-null. The server reply is read as a plain String payload.
     */
    @FormUrlEncoded
    @Headers("aliLog:true")
    @POST("api/forehead/digital/withdraw/submit")
    Observable<BaseResponse<String>> digitalSubmit(@FieldMap Map<String, String> map);

    /**
     * Sends the currency and expects a list of conversion configs; the list may hold one entry per
     * coin the currency can convert into.
     */
    @FormUrlEncoded
    @POST("/api/forehead/digital/withdraw/currencyToCoin/config/v2")
    Observable<BaseResponse<List<CurrencyToCoinConfig>>> currencyToCoinConfig(@Field("currency") String currency);
}
