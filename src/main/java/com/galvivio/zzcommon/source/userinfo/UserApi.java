/*
 * Declares the Retrofit service for account-related server calls. These cover VIP levels and
 * rebates, inbox and notice messages, bet and balance history, and withdrawal destinations (bank
 * cards, digital addresses, wallets, PIX entries). They also cover security settings, delivery
 * addresses, welfare and gold-mall rewards, feedback, version checks and file uploads. Retrofit
 * generates the implementation, and the interface holds no state; each method maps to one endpoint
 * and returns a cold Observable, so a request is only built and sent when a caller subscribes.
 * Many binding, deletion and withdrawal calls carry a code form field, and a separate family of
 * get-code methods sends captcha verification values. Nothing here links the two, so the order of
 * those calls is left entirely to callers.
 */
package com.galvivio.zzcommon.source.userinfo;

import androidx.annotation.Nullable;

import com.lp.st.base.net.BaseResponse;
import com.galvivio.zzcommon.beans.VersionExplain;
import com.galvivio.zzcommon.source.BaseListEntity;
import com.galvivio.zzcommon.source.login.model.UserData;
import com.galvivio.zzcommon.source.other.model.DigitalAddressBean;
import com.galvivio.zzcommon.source.other.model.DigitalProtocolBean;
import com.galvivio.zzcommon.source.other.model.ProtocolSiteBean;
import com.galvivio.zzcommon.source.userinfo.model.ActivityResult;
import com.galvivio.zzcommon.source.userinfo.model.AddressData;
import com.galvivio.zzcommon.source.userinfo.model.AwardsListBeanItem;
import com.galvivio.zzcommon.source.userinfo.model.BalanceType;
import com.galvivio.zzcommon.source.userinfo.model.BankData;
import com.galvivio.zzcommon.source.userinfo.model.CardListData;
import com.galvivio.zzcommon.source.userinfo.model.CardName;
import com.galvivio.zzcommon.source.userinfo.model.CountByCoinData;
import com.galvivio.zzcommon.source.userinfo.model.CustomBetRecordBean;
import com.galvivio.zzcommon.source.userinfo.model.DBShowState;
import com.galvivio.zzcommon.source.userinfo.model.ExchangeRecordsBean;
import com.galvivio.zzcommon.source.userinfo.model.FeedBackType;
import com.galvivio.zzcommon.source.userinfo.model.FeedbackEntity;
import com.galvivio.zzcommon.source.userinfo.model.FinancialDetailEntity;
import com.galvivio.zzcommon.source.userinfo.model.GoldAboutBean;
import com.galvivio.zzcommon.source.userinfo.model.GoldBalanceBean;
import com.galvivio.zzcommon.source.userinfo.model.GoldCoinDetailBean;
import com.galvivio.zzcommon.source.userinfo.model.HistoryBean;
import com.galvivio.zzcommon.source.userinfo.model.MessageDetailEntity;
import com.galvivio.zzcommon.source.userinfo.model.MessageResult;
import com.galvivio.zzcommon.source.userinfo.model.NavigationModel;
import com.galvivio.zzcommon.source.userinfo.model.NumberCountModel;
import com.galvivio.zzcommon.source.userinfo.model.PhoneNumber;
import com.galvivio.zzcommon.source.userinfo.model.ProvinceJsonBean;
import com.galvivio.zzcommon.source.userinfo.model.RebateConfigBean;
import com.galvivio.zzcommon.source.userinfo.model.RebateRecordBean;
import com.galvivio.zzcommon.source.userinfo.model.RebateSummary;
import com.galvivio.zzcommon.source.userinfo.model.ReceiveInfo;
import com.galvivio.zzcommon.source.userinfo.model.SecurityCenterData;
import com.galvivio.zzcommon.source.userinfo.model.ShareInviteInfo;
import com.galvivio.zzcommon.source.userinfo.model.SystemMessage;
import com.galvivio.zzcommon.source.userinfo.model.TotalItem;
import com.galvivio.zzcommon.source.userinfo.model.UpdateResult;
import com.galvivio.zzcommon.source.userinfo.model.UploadFileBean;
import com.galvivio.zzcommon.source.userinfo.model.UserActivityInfo;
import com.galvivio.zzcommon.source.userinfo.model.UserBlackListConfigBean;
import com.galvivio.zzcommon.source.userinfo.model.UserEbPay;
import com.galvivio.zzcommon.source.userinfo.model.UserMessageBean;
import com.galvivio.zzcommon.source.userinfo.model.UserPIXList;
import com.galvivio.zzcommon.source.userinfo.model.UserTitle;
import com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity;
import com.galvivio.zzcommon.source.userinfo.model.VipConfigBean;
import com.galvivio.zzcommon.source.userinfo.model.VipExpBean;
import com.galvivio.zzcommon.source.userinfo.model.VipIntroduceBean;
import com.galvivio.zzcommon.source.userinfo.model.WealEntity;
import com.galvivio.zzcommon.source.withdraw.model.DigitalValidCode;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Most paths begin with a slash, which Retrofit resolves from the host root and so drops any path
 * segment on the base URL. A few paths have no leading slash and resolve relative to the base
 * URL's path instead. The two forms only reach the same place when the base URL is a bare host
 * ending in a slash, so keep that in mind before changing either the base URL or a path's prefix.
 */
public interface UserApi {

    /**
     * The method has no parameters and no body annotation, so Retrofit sends this POST with an
     * empty request body; the same holds for every other parameterless POST in this interface.
     */
    @POST("/api/forehead/activity/vip/v2/config/get")
    Observable<BaseResponse<VipConfigBean>> vipConfig();

    @POST("/api/forehead/activity/vip/v2/description/get")
    Observable<BaseResponse<VipIntroduceBean>> vipDescription();

    @POST("/api/forehead/activity/vip/v2/userData/get")
    Observable<BaseResponse<VipExpBean>> getVipExp();

    @FormUrlEncoded
    @POST("/api/forehead/activity/vip/v2/awards/claim")
    Observable<BaseResponse<String>> claim(@Field("bonusSubType") String bonusSubType, @Field("level") String level);

    /**
     * The coin code chooses which rebate configuration comes back; it is sent as the single
     * coinCode form field.
     */
    @FormUrlEncoded
    @POST("/api/forehead/activity/vip/rebate/config/get")
    Observable<BaseResponse<RebateConfigBean>> rebateConfig(@Field("coinCode") String coinCode);

    /**
     * This path has no leading slash, so it resolves against the base URL's path. The Java
     * parameter is called current, but it goes out under the key page; for example, current=2 and
     * size=20 give page=2&size=20&coinCode=… in the body.
     */
    @FormUrlEncoded
    @POST("api/forehead/activity/vip/rebate/record/list")
    Observable<BaseResponse<BaseListEntity<RebateRecordBean>>> getRebateRecords(@Field("page") int current,
                                                                                @Field("size") int size,
                                                                                @Field("coinCode") String coinCode);

    @POST("/api/forehead/activity/vip/rebate/pending/summary")
    Observable<BaseResponse<List<RebateSummary>>> rebateSummary();


    /**
     * A parameterless POST whose result model is a blacklist configuration bean; the welfare check
     * happens entirely on the server side of this call.
     */
    @POST("/api/forehead/risk/blacklist/checkWelfare")
    Observable<BaseResponse<UserBlackListConfigBean>> checkWelfare();

    /**
     * The return is the raw BaseResponse with no type argument, so the payload is not mapped to a
     * model, and callers can only rely on the response wrapper itself. The other raw-typed methods
     * below work the same way.
     */
    @FormUrlEncoded
    @POST("/api/forehead/activity/vip/rebate/claim/all")
    Observable<BaseResponse> claimRebateAll(@Field("coinCode") String coinCode);

    /**
     * letterTypes goes out as one string, exactly as given. If a caller wants several types, it
     * must build that single value itself before the call.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/message/list")
    Observable<BaseResponse<SystemMessage>> getInboxMessageList(@Field("page") int page,
                                                       @Field("size") int size,
                                                       @Field("letterTypes") String letterTypes);


    @FormUrlEncoded
    @POST("/api/forehead/data/betting/gameBetList")
    Observable<BaseResponse<CustomBetRecordBean>> getCustomBetRecordList(@Field("channelId") String channelId, @Field("gamePlatformId") String gamePlatformId,
                                                                         @Field("stime") String startTime, @Field("etime") String endTime,
                                                                         @Field("userName") String userName, @Field("coinCode") String coinCode,
                                                                         @Field("page") int page, @Field("size") int size,
                                                                         @Field("status") String status, @Field("customize") int customize
    );

    /**
     * Each map entry becomes one form field. Retrofit throws IllegalArgumentException while
     * building the request if any key or value is null, so strip nulls before calling. An empty
     * map produces an empty form body.
     */
    @FormUrlEncoded
    @POST("/api/forehead/data/balance/list")
    Observable<BaseResponse<HistoryBean>> history(
            @FieldMap Map<String, String> params
    );

    @POST("/api/forehead/data/balance/type/list")
    Observable<BaseResponse<List<BalanceType>>> getBalanceType();

    /**
     * The path is relative, as noted on the interface. This returns the detail of one order as a
     * single entity, while splitOrder further down returns a list of entities for one orderId.
     */
    @FormUrlEncoded
    @POST("api/forehead/data/balance/load/detail")
    Observable<BaseResponse<FinancialDetailEntity>> balanceHistoryPost(@Field("orderId") String orderId);


    /**
     * The add and delete calls for this entry type both carry a code field. The list call that
     * follows takes no arguments and returns every saved entry as an ArrayList.
     */
    @FormUrlEncoded
    @POST("/api/forehead/fund/user/eb/submit")
    Observable<BaseResponse<String>> addEbPay(
            @Field("address") String address,
            @Field("code") String code,
            @Field("nickName") String nickName
    );

    @FormUrlEncoded
    @POST("/api/forehead/fund/user/eb/delete")
    Observable<BaseResponse<String>> deleteEbPay(
            @Field("id") String id,
            @Field("code") String code
    );

    @POST("/api/forehead/fund/user/eb/list")
    Observable<BaseResponse<ArrayList<UserEbPay>>> getEbList();

    @POST("/api/forehead/fund/user/usdt/list")
    Observable<BaseResponse<ArrayList<DigitalAddressBean>>> getDigitalAddressList();

    @Deprecated
    @POST("/api/forehead/fund/user/usdt/protocol/list")
    Observable<BaseResponse<ArrayList<ProtocolSiteBean>>> getProtocolList();

    /**
     * The coin value picks which protocols the server lists. getDigitalAddressList above takes no
     * filter and returns all saved digital addresses.
     */
    @FormUrlEncoded
    @POST("/api/forehead/digital/coin/list")
    Observable<BaseResponse<ArrayList<DigitalProtocolBean>>> getDigitalProtocolList(@Field("coin") String coin);

    @FormUrlEncoded
    @POST("/api/forehead/fund/user/usdt/add")
    Observable<BaseResponse> addDigitalAddress(
            @Field("nickName") String nickName,
            @Field("protocol") String protocol,
            @Field("address") String address,
            @Field("code") String code,
            @Field("coin") String coin
    );

    /**
     * Deletion needs both the entry id and a code, so a caller has to hold both before calling.
     */
    @FormUrlEncoded
    @POST("/api/forehead/fund/user/usdt/del")
    Observable<BaseResponse> deleteDigitalAddressList(@Field("id") String id, @Field("code") String code);


    /**
     * This reads a single item from the user message endpoint, keyed by id. systemNoticeDetail at
     * the end reads from the notice endpoint instead.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/message/detail")
    Observable<BaseResponse<FeedbackEntity>> getFeedBackDetail(@Field("id") String id);

    /**
     * This method and getUserMessages below post to the same notice list path. Form encoding turns
     * the String "1" and the int 1 into the same page=1, so both send identical bodies for the
     * same values. They differ only in the response model Retrofit parses, so which method a
     * caller picks decides how the reply is read.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/notice/list")
    Observable<BaseResponse<MessageResult>> getSysMessageList(@Field("page") String page,
                                                    @Field("size") String size,
                                                    @Field("type") int type);


    /**
     * This is the int-typed twin of getSysMessageList, and it parses the same endpoint into a
     * paged list entity of user message beans.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/notice/list")
    Observable<BaseResponse<BaseListEntity<UserMessageBean>>> getUserMessages(@Field("page") int page,
                                                              @Field("size") int size,
                                                              @Field("type") int type);

    /**
     * Returns unread counts wrapped in a count model for the inbox.
     */
    @POST("/api/forehead/user/message/group/count")
    Observable<BaseResponse<NumberCountModel>> getUnReadInboxMessage();
    /**
     * ids is a single form field, so marking several messages as read means passing them already
     * joined into one string. deleteMessage below takes the same shape.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/message/setRead")
    Observable<BaseResponse> inboxRead(@Field("ids") String ids);

    @FormUrlEncoded
    @POST("/api/forehead/user/message/setDelete")
    Observable<BaseResponse> deleteMessage(@Field("ids") String ids);

    /**
     * The path is relative, like addCallBack below.
     */
    @POST("api/forehead/user/phone/call/back/getPhoneNumber")
    Observable<BaseResponse<PhoneNumber>> getPhoneNumber();

    /**
     * The response is parsed as a PhoneNumber model even though this call submits a call-back
     * request.
     */
    @FormUrlEncoded
    @POST("api/forehead/user/phone/call/back/add")
    Observable<BaseResponse<PhoneNumber>> addCallBack(@Field("telArea") String telArea,
                                                      @Field("mobile") String mobile,
                                                      @Field("userRemark") String userRemark);

    /**
     * This overload and the one below share the Java name and the first seven parameters, but they
     * post to different paths. Java picks the modify-mobile path only when the eighth modifyStep
     * argument is supplied; with seven arguments, the call goes to the binding path.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/setting/binding/mobile/get/code/v2")
    Observable<BaseResponse<String>> getPhoneVerificationCode(@Field("mobile") String mobile,
                                                              @Field("type") String type,
                                                              @Field("telArea") String telArea,
                                                              @Field("lotNumber") String lotNumber,
                                                              @Field("captchaOutput") String captchaOutput,
                                                              @Field("passToken") String passToken,
                                                              @Field("genTime") String genTime);

    /**
     * Returns a list of strings that the server supplies for call-back VIP levels; nothing here
     * interprets those strings.
     */
    @POST("/api/forehead/user/phone/call/back/getVipLevelSetting")
    Observable<BaseResponse<ArrayList<String>>> getCallBackVipLevel();

    /**
     * The eighth argument, modifyStep, selects this overload and its modify-mobile code path. It
     * is sent as the modifyStep field next to the same captcha fields as the binding variant.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/setting/modify/mobile/get/code")
    Observable<BaseResponse<String>> getPhoneVerificationCode(@Field("mobile") String mobile,
                                                              @Field("type") String type,
                                                              @Field("telArea") String telArea,
                                                              @Field("lotNumber") String lotNumber,
                                                              @Field("captchaOutput") String captchaOutput,
                                                              @Field("passToken") String passToken,
                                                              @Field("genTime") String genTime,
                                                              @Field("modifyStep") String modifyStep);

    /**
     * This overload sends the mobile number, type, area code and a single validate value to the
     * first-version code path.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/mobile/code")
    Observable<BaseResponse<String>> getPhoneVerificationCodeOther(@Field("mobile") String mobile,
                                                                   @Field("type") String type,
                                                                   @Field("telArea") String telArea,
                                                                   @Field("validate") String validate);

    /**
     * The five-argument overload goes to the v2 path and sends no mobile or area fields. It sends
     * the type and the four captcha values instead, so Java resolves which version is used by
     * argument count alone.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/mobile/code/v2")
    Observable<BaseResponse<String>> getPhoneVerificationCodeOther(@Field("type") String type,
                                                                   @Field("lotNumber") String lotNumber,
                                                                   @Field("captchaOutput") String captchaOutput,
                                                                   @Field("passToken") String passToken,
                                                                   @Field("genTime") String genTime);

    /**
     * Both this call and resetValidCode below are parameterless POSTs that return a string
     * payload.
     */
    @POST("/api/forehead/user/security/get/user/valid/code")
    Observable<BaseResponse<String>> getValidCode();

    @POST("/api/forehead/user/security/submit/reset/user/valid/code")
    Observable<BaseResponse<String>> resetValidCode();

    /**
     * The element type is the nested TitleRecord class of UserTitle, not UserTitle itself, unlike
     * getUsertitle below.
     */
    @POST("/api/forehead/user/title/all/info")
    Observable<BaseResponse<List<UserTitle.TitleRecord>>> getAllTitlesInfo();

    @POST("/api/forehead/user/title/load/info")
    Observable<BaseResponse<UserTitle>> getUsertitle();

    @FormUrlEncoded
    @POST("/api/forehead/user/title/list/info")
    Observable<BaseResponse<ArrayList<UserTitleItemEntity>>> getUserTitleList(@Field("type") String type);

    /**
     * Both type and titleId are sent as strings; getUserTitleList takes the same type key to list
     * the choices.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/title/set/info")
    Observable<BaseResponse<String>> setUsertitle(@Field("type") String type, @Field("titleId") String titleId);


    @POST("/api/forehead/user/security/load/info")
    Observable<BaseResponse<SecurityCenterData>> securityInfo();


    /**
     * type and status are ints, so they are always sent as decimal text, while a null code is left
     * out of the body.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/security/submit/update/config")
    Observable<BaseResponse> securityUpdate(@Field("type") int type,
                                            @Field("status") int status,
                                            @Field("code") String code);

    @FormUrlEncoded
    @POST("/api/forehead/user/security/submit/bind/withdrawPassword")
    Observable<BaseResponse> setWithDrawPwd(@Field("password") String password);

    /**
     * Both the old and the new password travel as plain form fields in the body; the interface
     * applies no transform to them.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/security/submit/update/withdrawPassword")
    Observable<BaseResponse> updateWithDrawPwd(@Field("oldPassword") String oldPassword,
                                               @Field("newPassword") String newPassword);

    /**
     * The four values lotNumber, captchaOutput, passToken and genTime recur across every v2
     * get-code method in this interface. They are passed through unchanged as form fields.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/setting/withdraw/get/code/v2")
    Observable<BaseResponse<String>> withdrawCode(@Field("lotNumber") String lotNumber,
                                                  @Field("captchaOutput") String captchaOutput,
                                                  @Field("passToken") String passToken,
                                                  @Field("genTime") String genTime);

    /**
     * Unlike the other code requests, which return a string, this one parses its payload into a
     * DigitalValidCode model.
     */
    @FormUrlEncoded
    @POST("/api/forehead/digital/withdraw/get/mobile/valid/code/v2")
    Observable<BaseResponse<DigitalValidCode>> withdrawDigitalCode(@Field("lotNumber") String lotNumber,
                                                                   @Field("captchaOutput") String captchaOutput,
                                                                   @Field("passToken") String passToken,
                                                                   @Field("genTime") String genTime);

    @FormUrlEncoded
    @POST("/api/forehead/user/setting/withdraw/validate/switch/get/code/v2")
    Observable<BaseResponse<String>> switchWithdrawCode(@Field("lotNumber") String lotNumber,
                                                        @Field("captchaOutput") String captchaOutput,
                                                        @Field("passToken") String passToken,
                                                        @Field("genTime") String genTime);



    /**
     * Returns the whole area list in one response, with no paging parameters.
     */
    @POST("/api/forehead/system/area/load")
    Observable<BaseResponse<List<ProvinceJsonBean>>> getAllAreas();

    @POST("/api/forehead/user/setting/address/list")
    Observable<BaseResponse<List<AddressData>>> adressList();

    /**
     * cityId, areaId and status are ints and are always sent. A null String field, such as street,
     * is left out of the body.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/setting/submit/address/add")
    Observable<BaseResponse> addAddress(@Field("name") String name,
                                        @Field("mobile") String mobile,
                                        @Field("cityId") int cityId,
                                        @Field("street") String street,
                                        @Field("areaId") int areaId,
                                        @Field("status") int status,
                                        @Field("telAreaCode") String telAreaCode);

    /**
     * The field set matches addAddress, plus a leading id, so both methods should change together
     * if the address form gains or loses a field.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/setting/submit/address/update")
    Observable<BaseResponse> updateAddress(@Field("id") int id, @Field("name") String name,
                                           @Field("mobile") String mobile,
                                           @Field("cityId") int cityId,
                                           @Field("street") String street,
                                           @Field("areaId") int areaId,
                                           @Field("status") int status,
                                           @Field("telAreaCode") String telAreaCode);

    /**
     * This and defAddress below identify the address only by its int id.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/setting/submit/address/delete")
    Observable<BaseResponse> deleteAddress(@Field("id") int id);

    @FormUrlEncoded
    @POST("/api/forehead/user/setting/submit/address/default")
    Observable<BaseResponse> defAddress(@Field("id") int id);


    @POST("/api/forehead/activity/welfare/querySummary")
    Observable<BaseResponse<TotalItem>> getWealTotalInfo();

    /**
     * status, page and size are Strings here, even though other paged calls use ints. The encoded
     * body is the same for equal digits.
     */
    @FormUrlEncoded
    @POST("/api/forehead/activity/welfare/list")
    Observable<BaseResponse<BaseListEntity<WealEntity>>> wealList(@Field("status") String status,
                                                                  @Field("page") String page,
                                                                  @Field("size") String size
    );

    /**
     * Retrofit turns each Object value into a string with the converter's string conversion, which
     * falls back to toString. A null key or value throws while the request is built.
     */
    @FormUrlEncoded
    @POST("/api/forehead/activity/welfare/claim")
    Observable<BaseResponse> wealGet(@FieldMap Map<String, Object> params);

    @POST("/api/forehead/activity/welfare/unClaimCount")
    Observable<BaseResponse<Integer>> wealUnClaimCount();

    /**
     *  -------- 金币兑换 --------
     */

    @FormUrlEncoded
    @POST("/api/forehead/activity/goldmall/redeemAward")
    Observable<BaseResponse> redeemAward(@Field("id") int id);

    @POST("/api/forehead/activity/goldmall/textConfig/get")
    Observable<BaseResponse<GoldAboutBean>> getAboutConfig();

    @POST("/api/forehead/activity/goldmall/balance")
    Observable<BaseResponse<GoldBalanceBean>> goldBalance();

    /**
     * The start and end times are longs and go out as plain decimal digits; page and size page
     * through the results.
     */
    @FormUrlEncoded
    @POST("/api/forehead/activity/goldmall/rebateLog")
    Observable<BaseResponse<GoldCoinDetailBean>> goldCoinDetails(@Field("createTimeStart") long createTimeStart,
                                                                 @Field("createTimeEnd") long createTimeEnd,
                                                                 @Field("page") int page,
                                                                 @Field("size") int size);

    @POST("/api/forehead/activity/goldmall/item/info")
    Observable<BaseResponse<ArrayList<AwardsListBeanItem>>> awardsItemInfo();

    /**
     * As in getRebateRecords, the Java parameter current is sent under the key page.
     */
    @FormUrlEncoded
    @POST("/api/forehead/activity/goldmall/received/list")
    Observable<BaseResponse<BaseListEntity<ExchangeRecordsBean>>> exchangeRecords(@Field("page") int current,
                                                                                  @Field("size") int size);


    /**
     * Compared with redeemAward, this adds awardType to the body. V3 below sends idStr as well as
     * both of these fields.
     */
    @FormUrlEncoded
    @POST("/api/forehead/activity/goldmall/redeemAwardV2")
    Observable<BaseResponse> redeemAwardV2(@Field("id") int id, @Field("awardType") int awardType);

    /**
     * Both idStr and the int id are sent. If idStr is null, only id and awardType reach the
     * server.
     */
    @FormUrlEncoded
    @POST("/api/forehead/activity/goldmall/redeemAwardV3")
    Observable<BaseResponse> redeemAwardV3(@Field("idStr") String idStr, @Field("id") int id, @Field("awardType") int awardType);


    @POST("/api/forehead/activity/goldmall/showSwitch")
    Observable<BaseResponse<Integer>> getGoldSwitch();

    /**
     * switchKey is sent as an int. getBackMoneyStatus below reads the value back with a
     * parameterless POST and a raw response.
     */
    @FormUrlEncoded
    @POST("/api/forehead/activity/rebate/set")
    Observable<BaseResponse> setBackMoneyStatus(@Field("switchKey") int switchKey);

    @POST("/api/forehead/activity/rebate/get")
    Observable<BaseResponse> getBackMoneyStatus();


    /**
     * The path is relative. app and position are ints and always present, while a null actType or
     * coinCode is dropped from the body.
     */
    @FormUrlEncoded
    @POST("api/forehead/activity/act/list")
    Observable<BaseResponse<List<ActivityResult>>> allActivity(@Field("actType") String actType
            , @Field("app") int app
            , @Field("position") int position
            , @Field("coinCode") String coinCode
    );

    @POST("/api/forehead/gamebet/game/dbShowHide")
    Observable<BaseResponse<DBShowState>> getDbShowHideState();

    /**
     * This shares actType and coinCode with allActivity but returns a list of per-coin count
     * models; the path is relative as well.
     */
    @FormUrlEncoded
    @POST("api/forehead/activity/act/countByCoin")
    Observable<BaseResponse<List<CountByCoinData>>> actCountByCoin(@Field("actType") String actType
            , @Field("coinCode") String coinCode);


    /**
     * type is an int and always sent; the reply is a string payload.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/setting/report/dayNight")
    Observable<BaseResponse<String>> dayNight(@Field("type") int type);

    /**
     * images is a single string field, so any multiple image references must be combined by the
     * caller. A null images value leaves that key out.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/feedback/add")
    Observable<BaseResponse> commitLetter(
            @Field("typeId") String typeId,
            @Field("typeName") String typeName,
            @Field("title") String title,
            @Field("content") String content,
            @Field("images") String images
    );

    /**
     * This is a GET with no parameters, so it sends no body and adds no query string.
     */
    @GET("/api/forehead/system/version/info")
    Observable<BaseResponse<VersionExplain>> versionInfo();

    @GET("/api/forehead/system/version")
    Observable<BaseResponse<UpdateResult>> update(@Query("userName") String userName,
                                                  @Query("appType") String appType,
                                                  @Query("clientType") String clientType
    );

    @POST("/api/forehead/user/feedback/type/list")
    Observable<BaseResponse<List<FeedBackType>>> getLetterTypeList();


    @Multipart
    @POST("/api/forehead/system/file/upload")
    Observable<BaseResponse<List<UploadFileBean>>> uploadFileAnySize(@Part List<MultipartBody.Part> files);


    /**
     * This sends exactly one part to the shared upload path and parses the reply as a list, just
     * like the variants with more files.
     */
    @Multipart
    @POST("/api/forehead/system/file/upload")
    Observable<BaseResponse<List<UploadFileBean>>> upload1File(@Part MultipartBody.Part file1
    );

    @Multipart
    @POST("/api/forehead/system/file/upload")
    Observable<BaseResponse<List<UploadFileBean>>> upload2File(@Part MultipartBody.Part file1,
                                                               @Part MultipartBody.Part file2);

    /**
     * These three fixed parts are equivalent to calling uploadFileAnySize with a three-element
     * list.
     */
    @Multipart
    @POST("/api/forehead/system/file/upload")
    Observable<BaseResponse<List<UploadFileBean>>> upload3File(@Part MultipartBody.Part file1, @Part MultipartBody.Part file2, @Part MultipartBody.Part file3);


    @FormUrlEncoded
    @Headers("aliLog:true")
    @POST("/api/forehead/user/setting/auto/login/record")
    Observable<BaseResponse> loginRecord(@Field("appVersion") String version);

    /**
     * This posts under /api/v2 rather than the /api/forehead prefix used by almost every other
     * path here.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/api/v2/register/update")
    Observable<BaseResponse<String>> updateInfo(@Field("nickName") String name,
                                                @Field("headUrl") String url);


    /**
     * The same map rules apply as for history: each entry is one form field, and any null key or
     * value throws while the request is built.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/setting/submit/user/detail")
    Observable<BaseResponse> updateUserData(@FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("/api/forehead/user/setting/submit/reset/password")
    Observable<BaseResponse> updatePassword(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd
    );

    /**
     * This is the only setting call here whose reply is parsed into the login module's UserData
     * model.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/setting/proxy/jump")
    Observable<BaseResponse<UserData>> verifyProxyUserInfo(@Field("securityCode") String securityCode
    );

    @FormUrlEncoded
    @POST("/api/forehead/user/setting/submit/default/language")
    Observable<BaseResponse> submitLanguage(@Field("language") String language
    );

    @FormUrlEncoded
    @POST("/api/forehead/user/setting/submit/binding/proxy")
    Observable<BaseResponse> bindingProxy(@Field("domain") String domain);

    @FormUrlEncoded
    @POST("/api/forehead/user/setting/submit/avatar")
    Observable<BaseResponse> updateUserAvatar(@Field("avatar") String avatar
    );

    @POST("api/forehead/activity/rmd/getInviteCode")
    Observable<BaseResponse<ShareInviteInfo>> getShareInviteInfo();

    /**
     * Unlike the v2 phone code calls, this email code request carries a single validate field and
     * no captcha quartet.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/setting/binding/email/get/code")
    Observable<BaseResponse> getEmailCode(@Field("email") String email
            , @Field("type") String type
            , @Field("validate") String validate
    );

    @FormUrlEncoded
    @POST("/api/forehead/user/setting/submit/binding/email")
    Observable<BaseResponse> emailValidate(@Field("email") String email
            , @Field("code") String code
            , @Field("type") String type
    );

    /**
     * The mobile binding submit sends the number, type, area code and code together in one form
     * body.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/setting/submit/binding/mobile")
    Observable<BaseResponse> mobileValidate(@Field("mobile") String mobile
            , @Field("type") String type
            , @Field("telArea") String telArea
            , @Field("code") String code
    );

    /**
     * This and modifyNewMobile below send the same three fields to separate old-number and
     * new-number paths.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/setting/submit/modify/old/mobile")
    Observable<BaseResponse> modifyOldMobile(@Field("mobile") String mobile
            , @Field("telArea") String telArea
            , @Field("code") String code
    );


    @FormUrlEncoded
    @POST("/api/forehead/user/setting/submit/modify/new/mobile")
    Observable<BaseResponse> modifyNewMobile(@Field("mobile") String mobile
            , @Field("telArea") String telArea
            , @Field("code") String code
    );


    /**
     * The path is relative.
     */
    @POST("api/forehead/activity/act/receive/info")
    Observable<BaseResponse<ReceiveInfo>> receiveInfo();

    @POST("/api/forehead/activity/rmd/userInfo")
    Observable<BaseResponse<UserActivityInfo>> userActivityInfo();

    @FormUrlEncoded
    @POST("/api/forehead/fund/userbankcard/list")
    Observable<BaseResponse<CardListData>> listCard(@Field("coin") String coin
    );

    /**
     * cardId is an int here, while updateCard takes it as a String. Both encode the same digits
     * into the body.
     */
    @FormUrlEncoded
    @POST("/api/forehead/fund/userbankcard/delete")
    Observable<BaseResponse> deleteCard(@Field("cardId") int cardId, @Field("code") String code
    );

    @POST("/api/forehead/fund/userbankcard/get/name")
    Observable<BaseResponse<CardName>> getBindCardName();


    /**
     * The v2 manual binding sends imagePath, and the v3 bindCard below does not. Their field
     * orders differ in Java, but each value is matched by its key.
     */
    @FormUrlEncoded
    @POST("/api/forehead/fund/userbankcard/v2/apply/bindcard")
    Observable<BaseResponse> bindCardByHand(@Field("cardNo") String cardNo,
                                            @Field("name") String name
            , @Field("imagePath") String imagePath
            , @Field("code") String code
            , @Field("coin") String coin
            , @Field("bankId") String bankId
    );

    @FormUrlEncoded
    @POST("/api/forehead/fund/userbankcard/v3/bindcard")
    Observable<BaseResponse> bindCard(@Field("name") String name
            , @Field("cardNo") String cardNo
            , @Field("code") String code
            , @Field("coin") String coin
            , @Field("bankId") String bankId
            ,@Nullable @Field(value = "ifscCode") String ifscCode
    );

    /**
     * The coin value filters which banks are returned as supported for withdrawal.
     */
    @FormUrlEncoded
    @POST("/api/forehead/fund/bank/withdraw/support/list")
    Observable<BaseResponse<List<BankData>>> bankCardSupportList(@Field("coin") String coin
    );

    @FormUrlEncoded
    @POST("/api/forehead/fund/userbankcard/update")
    Observable<BaseResponse<String>> updateCard(@Field("cardId") String cardId
    );


    /**
     * withdrawType is carried by the list, submit and delete calls alike, so a caller must pass
     * the same type value to all three.
     */
    @FormUrlEncoded
    @POST("/api/forehead/fund/user/wallet/list")
    Observable<BaseResponse<ArrayList<UserEbPay>>> getWalletList(@Field("withdrawType") String type);

    @FormUrlEncoded
    @POST("/api/forehead/fund/user/wallet/submit")
    Observable<BaseResponse<String>> addWallet(
            @Field("walletAddress") String address,
            @Field("code") String code,
            @Field("nickName") String nickName,
            @Field("withdrawType") String type
    );


    /**
     * This posts to the same wallet submit path as addWallet and only adds reallyName. With a null
     * realName, the body is identical to addWallet's.
     */
    @FormUrlEncoded
    @POST("/api/forehead/fund/user/wallet/submit")
    Observable<BaseResponse<String>> addFxLifeWallet(
            @Field("walletAddress") String address,
            @Field("code") String code,
            @Field("nickName") String nickName,
            @Field("withdrawType") String type,
            @Field("reallyName") String realName
    );

    /**
     * All three values are sent as strings, and the id names the wallet to delete.
     */
    @FormUrlEncoded
    @POST("/api/forehead/fund/user/wallet/delete")
    Observable<BaseResponse<String>> deleteWallet(@Field("id") String id,
                                                  @Field("code") String code,
                                                  @Field("withdrawType") String withdrawType);

    /**
     * This is a parameterless POST, whose reply is a single list model rather than a bare list.
     */
    @POST("/api/forehead/fund/userpix/list")
    Observable<BaseResponse<UserPIXList>> getUserPIXList();

    /**
     * Adding a PIX entry sends type, address, name and code; deletePIX below needs the id and a
     * code.
     */
    @FormUrlEncoded
    @POST("/api/forehead/fund/userpix/submit")
    Observable<BaseResponse<String>> addUserPIX(
            @Field("type") String type,
            @Field("address") String address,
            @Field("name") String name,
            @Field("code") String code
    );

    @FormUrlEncoded
    @POST("/api/forehead/fund/userpix/delete")
    Observable<BaseResponse<String>> deletePIX(
            @Field("id") String id,
            @Field("code") String code
    );

    @FormUrlEncoded
    @POST("/api/forehead/user/setting/binding/bank/card/get/code/v2")
    Observable<BaseResponse<String>> bindingBankCode(@Field("lotNumber") String lotNumber, @Field("captchaOutput") String captchaOutput, @Field("passToken") String passToken, @Field("genTime") String genTime);

    @FormUrlEncoded
    @POST("/api/forehead/user/setting/delete/bank/card/get/code/v2")
    Observable<BaseResponse<String>> deleteBankCode(@Field("lotNumber") String lotNumber, @Field("captchaOutput") String captchaOutput, @Field("passToken") String passToken, @Field("genTime") String genTime);


    @FormUrlEncoded
    @POST("/api/forehead/user/setting/binding/pix/address/get/code/v2")
    Observable<BaseResponse<String>> bindingPixCode(@Field("lotNumber") String lotNumber,
                                                    @Field("captchaOutput") String captchaOutput,
                                                    @Field("passToken") String passToken,
                                                    @Field("genTime") String genTime
    );

    /**
     * This and deleteEBPayCode take the captcha quartet plus a bindType field that selects the
     * binding kind on the server.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/setting/binding/general/get/code")
    Observable<BaseResponse<String>> bindingEBPayCode(
            @Field("lotNumber") String lotNumber,
            @Field("captchaOutput") String captchaOutput,
            @Field("passToken") String passToken,
            @Field("genTime") String genTime,
            @Field("bindType") String bindType
    );


    @FormUrlEncoded
    @POST("/api/forehead/user/setting/delete/general/get/code")
    Observable<BaseResponse<String>> deleteEBPayCode(@Field("lotNumber") String lotNumber,
                                                     @Field("captchaOutput") String captchaOutput,
                                                     @Field("passToken") String passToken,
                                                     @Field("genTime") String genTime,
                                                     @Field("bindType") String bindType
    );

    /**
     * This has the same four captcha fields as bindingBankCode but posts to the apply-binding
     * path.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/setting/apply/binding/bank/card/get/code/v2")
    Observable<BaseResponse<String>> csBindingBankCode(@Field("lotNumber") String lotNumber, @Field("captchaOutput") String captchaOutput, @Field("passToken") String passToken, @Field("genTime") String genTime);

    /**
     * For one orderId, this returns a list of detail entities. balanceHistoryPost returns just
     * one.
     */
    @FormUrlEncoded
    @POST("/api/forehead/data/balance/load/withdraw/splitOrder")
    Observable<BaseResponse<List<FinancialDetailEntity>>> splitOrder(@Field("orderId") String orderId);


    @GET
    @Headers("headers: none")
    Observable<ResponseBody> getBindingInfo(@Url String url);



    /**
     * The order is cancelled by orderId alone, and the reply is untyped.
     */
    @FormUrlEncoded
    @POST("/api/forehead/fund/recharge/cancel")
    Observable<BaseResponse> rechargeCancel( @Field("orderId") String orderId);


    /**
     * These USDT and PIX code requests follow the same four-field captcha form as the other v2
     * code calls.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/setting/binding/usdt/address/get/code/v2")
    Observable<BaseResponse<String>> bindingUsdtCode(@Field("lotNumber") String lotNumber, @Field("captchaOutput") String captchaOutput, @Field("passToken") String passToken, @Field("genTime") String genTime);

    @FormUrlEncoded
    @POST("/api/forehead/user/setting/delete/usdt/address/get/code/v2")
    Observable<BaseResponse<String>> deleteUsdtCode(@Field("lotNumber") String lotNumber, @Field("captchaOutput") String captchaOutput, @Field("passToken") String passToken, @Field("genTime") String genTime);

    @FormUrlEncoded
    @POST("/api/forehead/user/setting/delete/pix/address/get/code/v2")
    Observable<BaseResponse<String>> deletePixCode(@Field("lotNumber") String lotNumber, @Field("captchaOutput") String captchaOutput, @Field("passToken") String passToken, @Field("genTime") String genTime);

    /**
     * site is an int and always sent; the reply is a list of navigation models.
     */
    @FormUrlEncoded
    @POST("/api/forehead/system/navigation/sort/list")
    Observable<BaseResponse<List<NavigationModel>>> getBAndDBSort(@Field("site") int site);

    /**
     * Notice detail comes from the notice path, while getFeedBackDetail reads from the user
     * message path. Both take only an id.
     */
    @FormUrlEncoded
    @POST("/api/forehead/user/notice/detail")
    Observable<BaseResponse<MessageDetailEntity>> systemNoticeDetail(@Field("id") String id);


}
