/*
 * Wraps the WithdrawApi calls behind a process-wide singleton. Each method creates a new service
 * proxy through STHttp.get against UrlManage.getRootUrl(), calls one endpoint and composes an
 * RxUtils transformer onto the Observable, so a changed root URL takes effect on the next call.
 * The submit methods build form maps and leave out blank optional values, so only filled fields
 * are sent. Two methods reshape the result: digitalValidCode reduces the payload to a code string,
 * and lastStatus copies digital-coin fields onto the first withdrawal. withdrawInfo chooses one of
 * three endpoint versions by site, and no request is sent until the returned Observable is
 * subscribed.
 */
package com.galvivio.zzcommon.source.withdraw;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lp.st.base.net.BaseResponse;
import com.lp.st.base.net.STHttp;
import com.lp.st.base.utils.RxUtils;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.source.userinfo.model.AliPayDataBean;
import com.galvivio.zzcommon.source.userinfo.model.WeChatDataBean;
import com.galvivio.zzcommon.source.withdraw.model.CoinLevelEnableData;
import com.galvivio.zzcommon.source.withdraw.model.CurrencyToCoinConfig;
import com.galvivio.zzcommon.source.withdraw.model.DigitalWithdrawConfig;
import com.galvivio.zzcommon.source.withdraw.model.PullBalanceData;
import com.galvivio.zzcommon.source.withdraw.model.WithdrawReserveConfigList;
import com.galvivio.zzcommon.source.withdraw.model.WithdrawStatus;
import com.galvivio.zzcommon.source.withdraw.model.WithdrawStatusNewData;
import com.galvivio.zzcommon.utils.ToolsKt;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawRepository {

    /**
     * Null until the first getInstance call, and afterwards the only instance the class creates.
     */
    private static WithdrawRepository instance;


    /**
     * Private so that getInstance is the only way to obtain the repository.
     */
    private WithdrawRepository() {
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check, made under the
     * class lock, stops two threads that both saw null from each creating an instance.
     */
    public static WithdrawRepository getInstance() {
        if (instance == null) {
            synchronized (WithdrawRepository.class) {
                if (instance == null) {
                    instance = new WithdrawRepository();
                }
            }
        }
        return instance;
    }

    public Observable<BaseResponse<CoinLevelEnableData>> checkCoinLevelEnable() {
        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .checkLevel()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Builds a new list holding the single code 1 and passes it to exceptionIoTransformerCode in
     * place of the plain exceptionIoTransformer. All three confirm-receive methods follow the same
     * pattern with the same code.
     */
    public Observable<BaseResponse> confirmReceiveAll(String orderId) {
        List<Integer> okstatus = new ArrayList<>();
        okstatus.add(1);

        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .confirmReceiveAll(orderId)
                .compose(RxUtils.exceptionIoTransformerCode(okstatus));
    }


    /**
     * C2C接口
     *
     * @param id
     * @return
     */
    public Observable<BaseResponse> confirmReceiveC2c(String id) {
        List<Integer> okstatus = new ArrayList<>();
        okstatus.add(1);

        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .confirmReceiveC2C(id)
                .compose(RxUtils.exceptionIoTransformerCode(okstatus));
    }

    public Observable<BaseResponse> confirmReceiveNormal(String id) {
        List<Integer> okstatus = new ArrayList<>();
        okstatus.add(1);

        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .confirmReceiveNormal(id)
                .compose(RxUtils.exceptionIoTransformerCode(okstatus));
    }


    public Observable<BaseResponse<List<CurrencyToCoinConfig>>> currencyToCoinConfig(String currency){
        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .currencyToCoinConfig(currency)
                .compose(RxUtils.exceptionIoTransformer());
    }


    public Observable<BaseResponse<DigitalWithdrawConfig>> digitalConfig(String coinCode) {
        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .digitalConfig(coinCode)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Declared as a raw BaseResponse, but the value it emits is a new BaseResponse<String>.
     */
    public Observable<BaseResponse> digitalValidCode(String lotNumber,
                                                             String captchaOutput,
                                                             String passToken,
                                                             String genTime) {

        // The transformer is applied before map, so it sees the server's original response, not
        // the reduced one.
        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .digitalValidCode(lotNumber, captchaOutput, passToken, genTime)
                .compose(RxUtils.exceptionIoTransformer())
                .map(baseResponse -> {
                    // Only data is copied into the new response, so no other field of the server
                    // reply reaches the caller. For example, a payload whose code is "8341" yields
                    // a response whose data is "8341".
                    BaseResponse<String> response = new BaseResponse<>();
                    // With no payload, the new response is returned with its data never set.
                    if (baseResponse.getData() != null) {
                        response.setData(baseResponse.getData().getCode());
                    }
                    return response;
                });
    }



    /**
     * <pre>
     * 查询USDT汇率
     * </pre>
     */
    public Observable<BaseResponse<Double>> refreshRate() {
        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .refreshRate()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * <pre>
     * 查询提现门槛配置
     * </pre>
     *
     * @param coin
     */
    public Observable<BaseResponse<WithdrawReserveConfigList>> getReserveConfig(String coin) {
        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .getReserveConfig(coin)
                .compose(RxUtils.exceptionIoTransformer());
    }


    /**
     * <pre>
     * 提交提现
     * </pre>
     */
    public Observable<BaseResponse<List<WithdrawStatus>>> submit(String name, String cardId, String usdtId, String ebId,
                                                                 String cbPayId, String toPayId, String pay988Id, String bbPayId,
                                                                 String ddbPayId, String jdPayId, String minPayId, String tbPayId, @NonNull String amount,
                                                                 String code, @NonNull String type, @NonNull String coin, String durationId, String orgSubmitType, String aliPayQrId,
                                                                 String weChatPayQrId, String fxLifeId) {


        // TextUtils.isEmpty is true for both null and "", so every optional argument that is null
        // or blank stays out of the form. For example, with cardId "12", amount "100", type "1",
        // coin "USDT" and every other argument null, only the coin, cardId, amount and type fields
        // are sent.
        Map<String, String> getMap = new HashMap<>();
        if (!TextUtils.isEmpty(name))
            getMap.put("name", name);
        if (!TextUtils.isEmpty(code))
            getMap.put("code", code);
        // coin, amount and type are put without a check. They are marked NonNull because FieldMap
        // rejects a null value.
        getMap.put("coin", coin);
        if (!TextUtils.isEmpty(cardId))
            getMap.put("cardId", cardId);
        if (!TextUtils.isEmpty(usdtId))
            getMap.put("usdtId", usdtId);
        if (!TextUtils.isEmpty(ebId))
            getMap.put("ebId", ebId);
        if (!TextUtils.isEmpty(cbPayId)) {
            getMap.put("cbPayId", cbPayId);
        }
        if (!TextUtils.isEmpty(toPayId)) {
            getMap.put("toPayId", toPayId);
        }
        if (!TextUtils.isEmpty(pay988Id)) {
            getMap.put("pay988Id", pay988Id);
        }
        if (!TextUtils.isEmpty(bbPayId)) {
            getMap.put("bbPayId", bbPayId);
        }
        if (!TextUtils.isEmpty(ddbPayId)) {
            getMap.put("ddbPayId", ddbPayId);
        }
        if (!TextUtils.isEmpty(jdPayId)) {
            getMap.put("jdPayId", jdPayId);
        }
        if (!TextUtils.isEmpty(minPayId)) {
            getMap.put("minPayId", minPayId);
        }
        if (!TextUtils.isEmpty(tbPayId)) {
            getMap.put("tbPayId", tbPayId);
        }
        if (!TextUtils.isEmpty(orgSubmitType)) {
            getMap.put("orgSubmitType", orgSubmitType);
        }
        if (!TextUtils.isEmpty(durationId)) {
            getMap.put("durationId", durationId);
        }
        if (!TextUtils.isEmpty(aliPayQrId)) {
            getMap.put("aliPayQrId", aliPayQrId);
        }
        if (!TextUtils.isEmpty(weChatPayQrId)) {
            getMap.put("weChatPayQrId", weChatPayQrId);
        }
        if (!TextUtils.isEmpty(fxLifeId)) {
            getMap.put("fxLifeId", fxLifeId);
        }

        // HashMap decides the order of the form fields, so putting amount and type last has no
        // effect on the request.
        getMap.put("amount", amount);
        getMap.put("type", type);
        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .submit(getMap)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * <pre>
     * 提交 PIX 提现
     * </pre>
     */
    public Observable<BaseResponse<List<WithdrawStatus>>> submitPixWithdraw(@NonNull String pixId, @NonNull String amount,
                                                                 String code, @NonNull String type, @NonNull String coin) {


        // Only code is optional. The other four arguments go into the map as given, so none of
        // them may be null.
        Map<String, String> getMap = new HashMap<>();
        if (!TextUtils.isEmpty(code))
            getMap.put("code", code);
        getMap.put("coin", coin);
        getMap.put("pixId", pixId);
        getMap.put("amount", amount);
        getMap.put("type", type);
        // The PIX request always carries orgSubmitType set to "5", whereas submit sends
        // orgSubmitType only when its caller supplies one.
        getMap.put("orgSubmitType", "5");

        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .submitPixWithdraw(getMap)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * 游戏转账
     *
     * @param fromChannelId
     * @param toChannelId
     * @param type
     * @param amount
     * @return
     */
    public Observable<BaseResponse> submitSync(int fromChannelId, int toChannelId, int type, String amount) {

        // The game-wallet transfer goes through the same exception transformer as the withdrawal
        // calls.
        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .submitSync(fromChannelId, toChannelId, type, amount)
                .compose(RxUtils.exceptionIoTransformer());
    }




    /**
     * <pre>
     * 查询支付宝收款码信息
     * </pre>
     */
    public Observable<BaseResponse<AliPayDataBean>> getAlipayCode() {
        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .getAlipayCode()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * <pre>
     * 保存支付宝收款码信息
     * </pre>
     *
     * @param nickname
     * @param account
     * @param fileId
     */
    public Observable<BaseResponse<Object>> saveAlipayCode(String nickname, String account, String fileId, String smsCode, String name) {
        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .saveAlipayCode(nickname, account, fileId, smsCode, name)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * <pre>
     * 查询微信收款码信息
     * </pre>
     */
    public Observable<BaseResponse<WeChatDataBean>> getWechatCode() {
        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .getWeChatCode()
                .compose(RxUtils.exceptionIoTransformer());
    }


    /**
     * <pre>
     * 保存微信收款码信息
     * </pre>
     *
     * @param nickname
     * @param account
     * @param fileId
     */
    public Observable<BaseResponse<Object>> saveWechatCode(String nickname, String account, String fileId, String smsCode, String name) {
        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .saveWeChatCode(nickname, account, fileId, smsCode, name)
                .compose(RxUtils.exceptionIoTransformer());
    }


    /**
     * The four required values are put without a check, so a null among them fails in Retrofit
     * when the request is built. code is added only when it is non-blank.
     */
    public Observable<BaseResponse<String>> digitalSubmit(@NonNull String coinCode, @NonNull String protocolCode,
                                                          @NonNull String withdrawWalletId, @NonNull String withdrawAmount, String code) {
        Map<String, String> getMap = new HashMap<>();
        getMap.put("coinCode",coinCode);
        getMap.put("protocolCode",protocolCode);
        getMap.put("withdrawWalletId",withdrawWalletId);
        getMap.put("withdrawAmount",withdrawAmount);
        if(!TextUtils.isEmpty(code)){
            getMap.put("code",code);
        }

        return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                .digitalSubmit(getMap)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Unlike the other methods, map runs before the transformer, so the copy is made on the raw
     * decoded response.
     */
    public Observable<BaseResponse<WithdrawStatusNewData>> lastStatus(){
    return STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class)
                    .lastStatus()
                    .map(response -> {
                        if(response.getData() != null) {
                            WithdrawStatusNewData data = response.getData();
                            // The fields are written into the response's own WithdrawStatus
                            // object, not into a copy.
                            List<WithdrawStatus> withdraws = data.withdraws;
                            // A null or empty withdrawal list passes through unchanged. With three
                            // withdrawals, only index 0 gets isCurrencyToDigitalCoin and
                            // digitalCoin, and the other two keep their decoded values.
                            if (withdraws != null && !withdraws.isEmpty()) {
                                withdraws.get(0).isCurrencyToDigitalCoin = data.isCurrencyToDigitalCoin;
                                withdraws.get(0).digitalCoin = data.digitalCoin;
                            }
                        }
                        return response;
                    })
                    .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * The site checks run in order, so isVNSite wins if it and isINTLSite are both true. Any other
     * site falls through to V4.
     */
    public Observable<BaseResponse<PullBalanceData>> withdrawInfo(String coin) {
        Observable<BaseResponse<PullBalanceData>> observable;
        if (ToolsKt.isVNSite()){
            observable = STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class).withdrawInfoV5(coin);
        } else if (ToolsKt.isINTLSite()){
            observable = STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class).withdrawInfoV3(coin);
        } else {
            observable = STHttp.get(UrlManage.getRootUrl(), WithdrawApi.class).withdrawInfoV4(coin);
        }

        // The transformer is composed once here, after the endpoint is chosen, so all three
        // versions are handled the same way.
        return observable.compose(RxUtils.exceptionIoTransformer());
    }


}
