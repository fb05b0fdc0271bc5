/*
 * Wraps the user-account endpoints of UserApi as RxJava observables. Nearly every method asks
 * STHttp for a UserApi proxy, calls one endpoint and composes an RxUtils transformer; a few then
 * map the BaseResponse to its data. A single lazily created instance holds the only mutable state:
 * an in-memory bank-list cache plus a map of running requests, both keyed by the trimmed code, and
 * a welfare blacklist entry for one user, mirrored per user in SPUtils preferences together with
 * its save time. Bank lists expire after 10 minutes and blacklist entries after 5, and every
 * access to either cache runs while holding the instance's lock. loginRecord and submitLanguage
 * subscribe themselves, and isFirst and isMineFirst each report true only once.
 */
package com.galvivio.zzcommon.source.userinfo;

import android.text.TextUtils;

import com.lp.st.base.net.BaseResponse;
import com.lp.st.base.net.STHttp;
import com.lp.st.base.utils.RxUtils;
import com.lp.st.base.utils.blankj.GsonUtils;
import com.lp.st.base.utils.blankj.SPUtils;
import com.galvivio.zzcommon.beans.VersionExplain;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.source.BaseListEntity;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzcommon.source.IRepository;
import com.galvivio.zzcommon.source.login.model.UserData;
import com.galvivio.zzcommon.source.other.ImageConfigCache;
import com.galvivio.zzcommon.source.other.OtherApi;
import com.galvivio.zzcommon.source.other.model.AdvertData;
import com.galvivio.zzcommon.source.other.model.DigitalAddressBean;
import com.galvivio.zzcommon.source.other.model.DigitalProtocolBean;
import com.galvivio.zzcommon.source.other.model.ProtocolSiteBean;
import com.galvivio.zzcommon.source.userinfo.model.ActivityResult;
import com.galvivio.zzcommon.source.userinfo.model.AddressData;
import com.galvivio.zzcommon.source.userinfo.model.AwardsListBeanItem;
import com.galvivio.zzcommon.source.userinfo.model.BackSetBean;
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
import com.galvivio.zzcommon.utils.ThemeUtils;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Callers normally reach it through getInstance. No constructor is declared, so Java supplies a
 * public default one, and constructing directly would give a second instance with its own
 * in-memory caches, while the welfare entries in preferences stay shared.
 */
public class UserRepository implements IRepository {
    /**
     * Preference key read by isFirst. A missing value reads as true, so a fresh install reports
     * true exactly once.
     */
    private static String KEY_IS_FIRST = "key_is_first";
    /**
     * Separate key for isMineFirst, so consuming one flag leaves the other untouched.
     */
    private static String KEY_IS_MINE_FIRST = "key_is_mine_first";
    /**
     * 10 minutes, that is 600000 ms. A bank-list entry whose age reaches this is refetched;
     * BankSupportListCacheEntry.isExpired reads it through getBankSupportListCacheTtl.
     */
    private static final long BANK_SUPPORT_LIST_CACHE_TTL = TimeUnit.MINUTES.toMillis(10);
    /**
     * 5 minutes, that is 300000 ms. An entry saved at time t stays valid while now - t is below
     * 300000.
     */
    private static final long WELFARE_BLACKLIST_CACHE_TTL = TimeUnit.MINUTES.toMillis(5);
    /**
     * Prefix of the per-user preferences key that holds the blacklist JSON; user 42 gives
     * welfare_blacklist_cache_42.
     */
    private static final String KEY_WELFARE_BLACKLIST_CACHE_PREFIX = "welfare_blacklist_cache_";
    /**
     * Appended to the JSON key to name its save-time key, so user 42's time is stored under
     * welfare_blacklist_cache_42_time.
     */
    private static final String KEY_WELFARE_BLACKLIST_CACHE_TIME_SUFFIX = "_time";
    /**
     * Assigned once by getInstance and never replaced in this class.
     */
    private static UserRepository instance;
    /**
     * Last value parsed by getBackMoneyStatus. It stays null until that observable first emits and
     * is overwritten on every emission.
     */
    public BackSetBean backSetBean;
    /**
     * Successful bank lists keyed by the normalized code. A refetch replaces an entry, but nothing
     * in this class removes one, even after it expires.
     */
    private final Map<String, BankSupportListCacheEntry> bankSupportListCacheMap = new HashMap<>();
    /**
     * Requests still running, keyed like the cache. bankCardSupportList hands the same observable
     * to concurrent callers so they share one HTTP call, and doFinally drops the entry when that
     * call ends.
     */
    private final Map<String, Observable<BaseResponse<List<BankData>>>> bankSupportListInFlightMap = new HashMap<>();
    /**
     * -1 means no user's blacklist is held in memory. Only one user's copy is kept at a time.
     */
    private int welfareBlacklistUserId = -1;
    /**
     * Parsed config for welfareBlacklistUserId, kept so repeated reads skip JSON parsing.
     */
    private UserBlackListConfigBean welfareBlacklistConfig;
    /**
     * Save time of the in-memory copy. It must equal the time stored in preferences before the
     * copy is reused, so a newer value in preferences forces a reparse.
     */
    private long welfareBlacklistCachedAt;

    /**
     * Snapshot of one successful bank-list response: its code, its message, a private copy of the
     * list and the time it was stored. Every field is final, so an entry is never changed after
     * creation.
     */
    private static class BankSupportListCacheEntry {
        private final int code;
        private final String message;
        private final List<BankData> data;
        private final long cacheTimeMs;

        private BankSupportListCacheEntry(int code, String message, List<BankData> data, long cacheTimeMs) {
            this.code = code;
            this.message = message;
            this.data = data;
            this.cacheTimeMs = cacheTimeMs;
        }

        /**
         * Uses >=, so an entry stored at 1,000,000 ms is fresh at 1,599,999 and expired at
         * 1,600,000. If the clock is set back, the difference goes negative and the entry counts
         * as fresh.
         */
        private boolean isExpired() {
            return System.currentTimeMillis() - cacheTimeMs >= getBankSupportListCacheTtl();
        }
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards, so every caller
     * shares the caches held in its fields.
     */
    public static UserRepository getInstance() {
        if (instance == null) {
            instance = new UserRepository();
        }
        return instance;
    }

    /**
     * Returns true only the first time it runs across app launches. The missing key reads as true,
     * that read immediately stores false, and every later call returns false.
     */
    public boolean isFirst() {
        boolean is = SPUtils.getInstance().getBoolean(KEY_IS_FIRST, true);
        if (is) {
            SPUtils.getInstance().put(KEY_IS_FIRST, false);
        }
        return is;
    }

    /**
     * Same one-shot pattern as isFirst, but under KEY_IS_MINE_FIRST.
     */
    public boolean isMineFirst() {
        boolean is = SPUtils.getInstance().getBoolean(KEY_IS_MINE_FIRST, true);
        if (is) {
            SPUtils.getInstance().put(KEY_IS_MINE_FIRST, false);
        }
        return is;
    }

    /**
     * Does nothing. The bank-list cache, the in-flight map and the welfare blacklist in memory and
     * in preferences all survive this call.
     */
    @Override
    public void clean() {

    }


    /**
     * Typical shape of the methods below: build a UserApi proxy through STHttp, call one endpoint
     * and compose RxUtils.exceptionIoTransformer, then return the observable without subscribing.
     */
    public Observable<BaseResponse<ShareInviteInfo>> getShareInviteInfo() {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getShareInviteInfo()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Passes UrlManage.getRootUrl() to STHttp.get, while vipConfig and vipDescription use the
     * overload that takes only the interface class. Keep whichever overload a method already uses
     * when editing it.
     */
    public Observable<BaseResponse<VersionExplain>> versionInfo() {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .versionInfo()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Uses the single-argument STHttp.get, with no root URL passed.
     */
    public Observable<BaseResponse<VipConfigBean>> vipConfig() {
        return STHttp.get(
                UserApi.class)
                .vipConfig()
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<VipIntroduceBean>> vipDescription() {
        return STHttp.get(
                UserApi.class)
                .vipDescription()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Unlike most methods, it maps away the BaseResponse after the transformer and emits only
     * getData(), so subscribers never see the code or message. Because RxJava 2 forbids null
     * items, a null data field ends the stream with a NullPointerException.
     */
    public Observable<SecurityCenterData> securityInfo() {
        return (Observable<SecurityCenterData>) STHttp.get(UrlManage.getRootUrl(), UserApi.class)
                .securityInfo()
                .compose(RxUtils.exceptionIoTransformer())
                .map(response -> response.getData());
    }

    /**
     * Forwards status, type and phoneCode unchanged, in that order. The response carries no typed
     * payload.
     */
    public Observable<BaseResponse> securityUpdate(int status, int type, String phoneCode) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .securityUpdate(status, type, phoneCode)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<VipExpBean>> getVipExp() {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getVipExp()
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<DBShowState>> getDbShowHideState() {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getDbShowHideState()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Reads the count from the endpoint that UserApi calls getUnReadInboxMessage, whatever this
     * method's name suggests.
     */
    public Observable<BaseResponse<NumberCountModel>> getUnReadSystemMessageCount() {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getUnReadInboxMessage()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Requests one page of inbox messages with the filter "1". getSystemInboxList calls the same
     * endpoint with "0,2,3", so the two lists differ only in that string. page and size pass
     * through unchanged.
     */
    public Observable<BaseResponse<SystemMessage>> getActInboxList(int page, int size) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getInboxMessageList(page, size, "1")
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * The comma-separated "0,2,3" is sent as one value and is not split here.
     */
    public Observable<BaseResponse<SystemMessage>> getSystemInboxList(int page, int size) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getInboxMessageList(page, size, "0,2,3")
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Fetches a single message by id from the endpoint that UserApi calls systemNoticeDetail.
     */
    public Observable<BaseResponse<MessageDetailEntity>> messageDetail(
            String id) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .systemNoticeDetail(id)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Marks one message read by id. It uses the single-argument STHttp.get, while deleteMessage
     * below passes the root URL.
     */
    public Observable<BaseResponse> inboxMessageRead(String id) {
        return STHttp.get(
                UserApi.class)
                .inboxRead(id)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse> deleteMessage(String id) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .deleteMessage(id)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Converts page and size to decimal strings before the call, so page 2 is sent as "2"; type
     * stays an int.
     */
    public Observable<BaseResponse<MessageResult>> getMessageList(int page, int size, int type) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getSysMessageList(String.valueOf(page), String.valueOf(size), type)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Passes name, email, question, title and type through unchanged, in this order.
     */
    public Observable<BaseResponse> commitLetter(String name, String email, String question, String title, String type) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .commitLetter(name, email, question, title, type)
                .compose(RxUtils.exceptionIoTransformer());
    }

    //获取反馈问题类型接口
    public Observable<BaseResponse<List<FeedBackType>>> getLetterTypeList() {
        // Returns the list as received; nothing is cached.
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getLetterTypeList()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Reorders the arguments for the API: it sends phoneNumber, captcha, phoneCode, uuid,
     * forgetType, sourcePlatform, type, so captcha goes ahead of phoneCode. Keep both signatures
     * in step when changing either one.
     */
    public Observable<BaseResponse> getPhoneVerificationCode(String phoneNumber, String phoneCode, String captcha, String uuid, String forgetType, String sourcePlatform, String type) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getPhoneVerificationCode(phoneNumber, captcha, phoneCode, uuid, forgetType, sourcePlatform, type)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Uses exceptionIoTransformerCode with the single code 1 instead of the plain transformer, as
     * getValidCode and getImages do.
     */
    public Observable<BaseResponse<String>> resetValidCode() {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .resetValidCode()
                .compose(RxUtils.exceptionIoTransformerCode(Collections.singletonList(1)));
    }

    /**
     * Sends phoneNumber, other, chaptcha, uuid, isForget in this method's own parameter order and
     * returns a String payload, unlike the four-argument overload further down.
     */
    public Observable<BaseResponse<String>> getPhoneVerificationCodeOther(String phoneNumber, String other, String chaptcha, String uuid, String isForget) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getPhoneVerificationCodeOther(phoneNumber, other, chaptcha, uuid, isForget)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Sends the fixed scene string "email_bind", the same value getEmailCode passes when it
     * requests the code.
     */
    public Observable<BaseResponse> emailValidate(String email, String verificationCode) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .emailValidate(email, verificationCode, "email_bind")
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Reorders the arguments for the API to mobile, ph, verificationCode, uuid, so ph goes second
     * even though it is this method's third parameter.
     */
    public Observable<BaseResponse> mobileValidate(String mobile, String verificationCode, String ph, String uuid) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .mobileValidate(mobile, ph, verificationCode, uuid)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Requests an email code under the scene "email_bind"; isForgetStr follows the scene
     * unchanged.
     */
    public Observable<BaseResponse> getEmailCode(String email, String isForgetStr) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getEmailCode(email, "email_bind", isForgetStr)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Sends userId, the current mobile and its code. modifyNewMobile sends the same three values
     * for the replacement number to its own endpoint.
     */
    public Observable<BaseResponse> modifyOldMobile(String userId, String mobile, String verificationCode) {
        return (Observable<BaseResponse>) STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .modifyOldMobile(userId, mobile, verificationCode)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse> modifyNewMobile(String userId, String mobile, String verificationCode) {
        return (Observable<BaseResponse>) STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .modifyNewMobile(userId, mobile, verificationCode)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Builds a partial update: only non-empty values are added, under birthday and nickName. With
     * nickname "Ann" and birth null the map is {nickName=Ann}; with both empty the request still
     * goes out, carrying an empty map.
     */
    public Observable<BaseResponse> updateUserData(String nickname, String birth) {
        Map<String, String> maps = new HashMap<>();
        if (!TextUtils.isEmpty(birth)) {
            maps.put("birthday", birth);
        }
        if (!TextUtils.isEmpty(nickname)) {
            maps.put("nickName", nickname);
        }
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .updateUserData(maps)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * The five-argument form passes null as the token to UserApi.bindCard, while the six-argument
     * overload below forwards the caller's token.
     */
    public Observable<BaseResponse> bindCard(String realName, String bankCardId, String bankName, String bankBranchName, String bankCode) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .bindCard(realName, bankCardId, bankName, bankBranchName, bankCode, null)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse> bindCard(String realName, String bankCardId, String bankName, String bankBranchName, String bankCode, String token) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .bindCard(realName, bankCardId, bankName, bankBranchName, bankCode, token)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Takes the same six values as the token overload of bindCard but sends them to the separate
     * bindCardByHand endpoint.
     */
    public Observable<BaseResponse> bindCardByHand(String realName, String bankCardId, String bankName, String bankBranchName, String bankCode, String token) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .bindCardByHand(realName, bankCardId, bankName, bankBranchName, bankCode, token)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Lists wallets with the fixed type "9". getTOPayList and get988PayList call the same
     * getWalletList with "10" and "11", and getAllPayList with the caller's type.
     */
    public Observable<BaseResponse<ArrayList<UserEbPay>>> getCBPayList() {
        return STHttp.get(
                UserApi.class)
                .getWalletList("9")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse> updateCard(String token) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .updateCard(token)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<ArrayList<UserEbPay>>> getTOPayList() {
        return STHttp.get(
                UserApi.class)
                .getWalletList("10")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<ArrayList<UserEbPay>>> get988PayList() {
        return STHttp.get(
                UserApi.class)
                .getWalletList("11")
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Generic form of the list calls: any type string goes straight to getWalletList, so
     * getAllPayList("9") sends the same request as getCBPayList.
     */
    public Observable<BaseResponse<ArrayList<UserEbPay>>> getAllPayList(String type) {
        return STHttp.get(
                UserApi.class)
                .getWalletList(type)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Adds a wallet with type "10", the value getTOPayList lists and deleteTOPay removes. ptcode,
     * bankCardid and address pass through in order.
     */
    public Observable<BaseResponse<String>> addTOPay(String ptcode, String bankCardid, String address) {
        return STHttp.get(
                UserApi.class)
                .addWallet(ptcode, bankCardid, address, "10")
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Type "9" matches getCBPayList and deleteCBPay.
     */
    public Observable<BaseResponse<String>> addCBPay(String ptcode, String bankCardid, String address) {

        return STHttp.get(
                UserApi.class)
                .addWallet(ptcode, bankCardid, address, "9")
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Type "11" matches get988PayList and delete988Pay.
     */
    public Observable<BaseResponse<String>> add988Pay(String ptcode, String bankCardid, String address) {
        return STHttp.get(
                UserApi.class)
                .addWallet(ptcode, bankCardid, address, "11")
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * deleteEBPayCode uses its own set of type values, separate from getWalletList and addWallet:
     * "7" here, while the wallet calls for the same prefix use "11". Look values up per endpoint
     * rather than reusing them across endpoints.
     */
    public Observable<BaseResponse<String>> delete988PayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .deleteEBPayCode(payAlias, params, signedContent, unSignedContent, "7")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> deleteTOPayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .deleteEBPayCode(payAlias, params, signedContent, unSignedContent, "6")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> deleteCBPayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .deleteEBPayCode(payAlias, params, signedContent, unSignedContent, "5")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<PhoneNumber>> getPhoneNumber() {
        return STHttp.get(
                UserApi.class)
                .getPhoneNumber()
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<PhoneNumber>> addCallBack(String phoneNumber, String phoneCode, String data) {
        return STHttp.get(
                UserApi.class)
                .addCallBack(phoneNumber, phoneCode, data)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<ArrayList<String>>> getCallBackVipLevel() {
        return STHttp.get(
                UserApi.class)
                .getCallBackVipLevel()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Removes a type "10" wallet identified by bankCardid and address. deleteAllPay does the same
     * for any walletType.
     */
    public Observable<BaseResponse<String>> deleteTOPay(String bankCardid, String address) {
        return STHttp.get(
                UserApi.class)
                .deleteWallet(bankCardid, address, "10")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> deleteAllPay(String bankCardid, String address, String walletType) {
        return STHttp.get(
                UserApi.class)
                .deleteWallet(bankCardid, address, walletType)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> deleteCBPay(String bankCardid, String address) {
        return STHttp.get(
                UserApi.class)
                .deleteWallet(bankCardid, address, "9")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> delete988Pay(String bankCardid, String address) {
        return STHttp.get(
                UserApi.class)
                .deleteWallet(bankCardid, address, "11")
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Binds with type "8" while deleteTOPayCode deletes with "6", so a binding method and its
     * delete counterpart do not always share a type value.
     */
    public Observable<BaseResponse<String>> bindingTOPayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .bindingEBPayCode(payAlias, params, signedContent, unSignedContent, "8")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> bindingCBPayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .bindingEBPayCode(payAlias, params, signedContent, unSignedContent, "7")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> binding998PayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .bindingEBPayCode(payAlias, params, signedContent, unSignedContent, "9")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> bindingMinPayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .bindingEBPayCode(payAlias, params, signedContent, unSignedContent, "13")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> deleteMinPayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .deleteEBPayCode(payAlias, params, signedContent, unSignedContent, "11")
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Fire-and-forget: it subscribes itself on Schedulers.io() without the RxUtils transformer,
     * ignores the response and only prints errors, so the caller gets neither a result nor a
     * failure signal.
     */
    public void loginRecord(String phoneNumber) {
        STHttp.get(
                UserApi.class)
                .loginRecord(phoneNumber)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                }, e -> {
                    e.printStackTrace();
                });
    }

    public Observable<BaseResponse<TotalItem>> totalInfoWeal() {
        return STHttp.get(
                UserApi.class)
                .getWealTotalInfo()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Reads the username from CommonRepository's current user data when called and sends it
     * between type and status. It sends orderType and then the fixed 1 as the last two arguments.
     */
    public Observable<BaseResponse<CustomBetRecordBean>> getCustomBetRecordList(String startAt, String endAt, String gameId, String type, String status, int page, int size, String orderType) {
        return STHttp.get(
                UserApi.class)
                .getCustomBetRecordList(startAt, endAt, gameId, type, CommonRepository.getInstance().getUserData().username, status, page, size, orderType, 1)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<List<AdvertData>>> getCustomerCallImages() {
        return getImages("20111");
    }

    /**
     * Builds the request with exceptionIoTransformerCode over the list [1], then passes code,
     * AdvertData.class and that observable to ImageConfigCache.getOrFetch and returns its result.
     * Whether the network is used is up to that cache.
     */
    public Observable<BaseResponse<List<AdvertData>>> getImages(String code) {
        List<Integer> codeList = new ArrayList<>();
        codeList.add(1);
        Observable<BaseResponse<List<AdvertData>>> observable =
                STHttp.get(OtherApi.class).getAllImages(code).compose(RxUtils.exceptionIoTransformerCode(codeList));
        return ImageConfigCache.getOrFetch(code, AdvertData.class, observable);
    }

    @Deprecated
    public Observable<BaseResponse<ArrayList<ProtocolSiteBean>>> getProtocolList() {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getProtocolList()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Fetches the protocol list for one id. The deprecated getProtocolList above takes no id.
     */
    public Observable<BaseResponse<ArrayList<DigitalProtocolBean>>> getDigitalProtocolList(String id) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getDigitalProtocolList(id)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Forwards the address, display name, value type, password and remark in that order.
     */
    public Observable<BaseResponse> addDigitalAddress(String address, String showName, String valueType, String pwd, String remark) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .addDigitalAddress(address, showName, valueType, pwd, remark)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<ArrayList<DigitalAddressBean>>> getDigitalAddressList() {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getDigitalAddressList()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Deleting an address needs both its id and the password.
     */
    public Observable<BaseResponse> deleteDigitalAddressList(String id, String password) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .deleteDigitalAddressList(id, password)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<GoldAboutBean>> getAboutConfig() {
        return STHttp.get(
                UserApi.class)
                .getAboutConfig()
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<BaseListEntity<UserMessageBean>>> getUserMessages(int page, int size, int dw) {
        return STHttp.get(
                UserApi.class)
                .getUserMessages(page, size, dw)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Sends the code to bindingProxy. verifyProxyUserInfo below only fetches the UserData for a
     * code through a separate endpoint.
     */
    public Observable<BaseResponse> bindingProxy(String proxyCode) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .bindingProxy(proxyCode)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<UserData>> verifyProxyUserInfo(String proxyCode) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .verifyProxyUserInfo(proxyCode)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<BaseListEntity<ExchangeRecordsBean>>> exchangeRecords(int page, int size) {
        return STHttp.get(
                UserApi.class)
                .exchangeRecords(page, size)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * type selects the config; the same string type is used by claimRebateAll.
     */
    public Observable<BaseResponse<RebateConfigBean>> rebateConfig(String type) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .rebateConfig(type)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<List<RebateSummary>>> rebateSummary() {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .rebateSummary()
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<BaseListEntity<RebateRecordBean>>> getRebateList(int page, int size, String account) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getRebateRecords(page, size, account)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse> claimRebateAll(String type) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .claimRebateAll(type)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<UserActivityInfo>> userActivityInfo() {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .userActivityInfo()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Reads the username once, before the observable is built, so a later account switch does not
     * change this request. The fixed "1" and "2" follow it.
     */
    public Observable<BaseResponse<UpdateResult>> update() {
        final String username = CommonRepository.getInstance().getUserData().username;
        return STHttp.get(UrlManage.getRootUrl(), UserApi.class)
                .update(username, "1", "2")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<ArrayList<UserTitleItemEntity>>> getUserTitleList(String type) {
        return STHttp.get(
                UserApi.class)
                .getUserTitleList(type)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> setUserTitle(String gradeId, String type) {
        return STHttp.get(
                UserApi.class)
                .setUsertitle(gradeId, type)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<UserTitle>> getUsertitle() {
        return STHttp.get(
                UserApi.class)
                .getUsertitle()
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<List<UserTitle.TitleRecord>>> getAllTitlesInfo() {
        return STHttp.get(
                UserApi.class)
                .getAllTitlesInfo()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Uses the generic bindingEBPayCode endpoint with type "5"; bindAlipayCode differs only in
     * sending "6".
     */
    public Observable<BaseResponse<String>> bindWeChatCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(UserApi.class)
                .bindingEBPayCode(payAlias, params, signedContent, unSignedContent, "5")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> bindAlipayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(UserApi.class)
                .bindingEBPayCode(payAlias, params, signedContent, unSignedContent, "6")
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * start and end are longs forwarded unchanged, followed by page and size.
     */
    public Observable<BaseResponse<GoldCoinDetailBean>> goldCoinDetails(long start, long end, int page, int size) {
        return STHttp.get(
                UserApi.class)
                .goldCoinDetails(start, end, page, size)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<GoldBalanceBean>> goldBalance() {
        return STHttp.get(
                UserApi.class)
                .goldBalance()
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<ArrayList<AwardsListBeanItem>>> awardsItemInfo() {
        return STHttp.get(
                UserApi.class)
                .awardsItemInfo()
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<List<BalanceType>>> loadBalanceType() {
        return STHttp.get(
                UserApi.class)
                .getBalanceType()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * The three redeem versions use separate endpoints: goodsId alone here, goodsId with addressId
     * in redeemAwardV2, and idStr first in redeemAwardV3.
     */
    public Observable<BaseResponse> redeemAward(int goodsId) {
        return STHttp.get(
                UserApi.class)
                .redeemAward(goodsId)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse> redeemAwardV2(int goodsId, int addressId) {
        return STHttp.get(
                UserApi.class)
                .redeemAwardV2(goodsId, addressId)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse> redeemAwardV3(String idStr, int goodsId, int addressId) {
        return STHttp.get(
                UserApi.class)
                .redeemAwardV3(idStr, goodsId, addressId)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * The API receives name, tel, cityId, detail, provinceId, districtId, code in the same order
     * as the parameters; updateAddress puts addressId first.
     */
    public Observable<BaseResponse> addAddress(String name, String tel, int cityId, String detail, int provinceId, int districtId, String code) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .addAddress(name, tel, cityId, detail, provinceId, districtId, code)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse> updateAddress(int addressId, String name, String tel, int cityId, String detail, int provinceId, int districtId, String code) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .updateAddress(addressId, name, tel, cityId, detail, provinceId, districtId, code)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse> defAddress(int addressId) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .defAddress(addressId)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse> deleteAddress(int addressId) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .deleteAddress(addressId)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Returns the saved addresses whose ids feed addressId in updateAddress, defAddress,
     * deleteAddress and the redeem calls.
     */
    public Observable<BaseResponse<List<AddressData>>> adressList() {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .adressList()
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<List<ProvinceJsonBean>>> getAllAreas() {
        return STHttp.get(
                UserApi.class)
                .getAllAreas()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * The list size picks one of three upload endpoints. It expects one, two or three files; any
     * other size goes to the three-file branch, which reads only indexes 0, 1 and 2.
     */
    public Observable<BaseResponse<List<UploadFileBean>>> uploadFile(List<File> file) {
        if (file.size() == 1) {
            // Each file becomes a part named "files" with its plain file name and a
            // multipart/form-data body.
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file.get(0));
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("files", file.get(0).getName(), requestFile);
            return STHttp.get(UrlManage.getRootUrl(),
                    UserApi.class)
                    .upload1File(body)
                    .compose(RxUtils.exceptionIoTransformer());
        } else if (file.size() == 2) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file.get(0));
            RequestBody requestFile2 =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file.get(1));
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("files", file.get(0).getName(), requestFile);
            MultipartBody.Part body2 =
                    MultipartBody.Part.createFormData("files", file.get(1).getName(), requestFile2);
            return STHttp.get(UrlManage.getRootUrl(),
                    UserApi.class)
                    .upload2File(body, body2)
                    .compose(RxUtils.exceptionIoTransformer());
        } else {
            // Reached for every size other than 1 or 2; files from index 3 on are not added.
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file.get(0));
            RequestBody requestFile2 =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file.get(1));
            RequestBody requestFile3 =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file.get(2));
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("files", file.get(0).getName(), requestFile);
            MultipartBody.Part body2 =
                    MultipartBody.Part.createFormData("files", file.get(1).getName(), requestFile2);
            MultipartBody.Part body3 =
                    MultipartBody.Part.createFormData("files", file.get(2).getName(), requestFile3);
            return STHttp.get(UrlManage.getRootUrl(),
                    UserApi.class)
                    .upload3File(body, body2, body3)
                    .compose(RxUtils.exceptionIoTransformer());
        }
    }

    //允许上传任意size长度的资源文件
    public Observable<BaseResponse<List<UploadFileBean>>> uploadFileAnySize(List<File> filelist) {
        // A null or empty list returns a blank BaseResponse without any request, so subscribers
        // get one emission with no data.
        if (filelist == null || filelist.size() == 0)
            return Observable.just(new BaseResponse());
        List<MultipartBody.Part> files = new ArrayList<>();
        for (File file : filelist) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Fallback name used only when URL encoding throws.
            String fileName = "test.jpg";
            try {
                // URL-encodes the name, so "my photo.jpg" is sent as "my+photo.jpg" and non-ASCII
                // characters become percent escapes.
                fileName = URLEncoder.encode(file.getName(), "UTF-8");
            } catch (Exception e) {
            }
            // Every part shares the field name "files" and is added in input order.
            files.add(MultipartBody.Part.createFormData("files", fileName, requestFile));
        }
        return STHttp.get(UrlManage.getRootUrl(), UserApi.class)
                .uploadFileAnySize(files)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Passes the device string to listCard unchanged.
     */
    public Observable<BaseResponse<CardListData>> listCard(String device) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .listCard(device)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * H5 route of the gold-coin mall opened from the Me menu.
     */
    public String getGoldMallH5Url() {
        return "/mc/gold-mall";
    }

    /**
     * H5 route of the promotion (level-up) details opened from the Me menu.
     */
    public String getPromotesH5Url() {
        return "/mc/promotes";
    }

    public Observable<BaseResponse> updateAvatar(String avatar) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .updateUserAvatar(avatar)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse> updatePassword(String oldPwd, String newPwd) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .updatePassword(oldPwd, newPwd)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse> setWithDrawPwd(String withdrawPassword) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .setWithDrawPwd(withdrawPassword)
                .compose(RxUtils.exceptionIoTransformer());
    }


    /**
     * Deleting a card needs both its numeric id and the password.
     */
    public Observable<BaseResponse> deleteCard(int bankId, String password) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .deleteCard(bankId, password)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> addUserPIX(String password, String name, String phone, String pixCode) {
        return STHttp.get(UserApi.class)
                .addUserPIX(password, name, phone, pixCode)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> deletePIX(String password, String pixCode) {
        return STHttp.get(UserApi.class)
                .deletePIX(password, pixCode)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<UserPIXList>> getUserPIXList() {
        return STHttp.get(UserApi.class)
                .getUserPIXList()
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<ArrayList<UserEbPay>>> getEbList() {
        return STHttp.get(UserApi.class)
                .getEbList()
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> deleteEbPay(String password, String accountNo) {
        return STHttp.get(UserApi.class)
                .deleteEbPay(password, accountNo)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Generic wallet add. walletType goes last, where the add methods above put their fixed "9",
     * "10" or "11".
     */
    public Observable<BaseResponse<String>> addAllPay(String ptcode, String bankCardid, String address, String walletType) {
        return STHttp.get(
                UserApi.class)
                .addWallet(ptcode, bankCardid, address, walletType)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Sends nationalCard, password and accountNo to the dedicated addEbPay endpoint rather than
     * addWallet.
     */
    public Observable<BaseResponse<String>> addEbPay(String nationalCard, String password, String accountNo) {
        return STHttp.get(UserApi.class)
                .addEbPay(nationalCard, password, accountNo)
                .compose(RxUtils.exceptionIoTransformer());
    }


    /**
     * Type "4". Across this class bindingEBPayCode receives "4", "5", "6", "7", "8", "9", "10",
     * "11", "12", "13", "14" and "1020", each from exactly one method, so check this set before
     * adding a type.
     */
    public Observable<BaseResponse<String>> bindingEBPayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .bindingEBPayCode(payAlias, params, signedContent, unSignedContent, "4")
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Type "4". Across this class deleteEBPayCode receives "4", "5", "6", "7", "8", "9", "10",
     * "11", "12" and "1020", each from exactly one method.
     */
    public Observable<BaseResponse<String>> deleteEBPayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .deleteEBPayCode(payAlias, params, signedContent, unSignedContent, "4")
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Bank, cs-bank, pix and usdt binding each use a dedicated endpoint with no trailing type
     * value, unlike bindingEBPayCode.
     */
    public Observable<BaseResponse<String>> bindingBankCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .bindingBankCode(payAlias, params, signedContent, unSignedContent)
                .compose(RxUtils.exceptionIoTransformer());
    }

    //取款接口
    public Observable<BaseResponse<String>> withdrawCode(String ptcode, String bankCardid, String payCode, String payAmount) {
        // Forwards four strings, including payAmount, so the caller decides how the amount is
        // formatted.
        return STHttp.get(
                UserApi.class)
                .withdrawCode(ptcode, bankCardid, payCode, payAmount)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Same shape as withdrawCode but sends walletAddress and wallName, and returns a
     * DigitalValidCode instead of a string.
     */
    public Observable<BaseResponse<DigitalValidCode>> withdrawDigitalCode(String walletAddress, String wallName, String payCode, String payAmount) {
        return STHttp.get(
                UserApi.class)
                .withdrawDigitalCode(walletAddress, wallName, payCode, payAmount)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> csBindingBankCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .csBindingBankCode(payAlias, params, signedContent, unSignedContent)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> deleteBankCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .deleteBankCode(payAlias, params, signedContent, unSignedContent)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Sends the fixed "1020" ahead of the caller's walletType, so the API receives both. Binding
     * and deleting codes for this prefix also use "1020".
     */
    public Observable<BaseResponse<String>> addFxLifePay(String ptcode, String bankCardid, String address, String walletType) {
        return STHttp.get(
                UserApi.class)
                .addFxLifeWallet(ptcode, bankCardid, address, "1020", walletType)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> bindingFxLifePayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .bindingEBPayCode(payAlias, params, signedContent, unSignedContent, "1020")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> deleteFxLifePayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .deleteEBPayCode(payAlias, params, signedContent, unSignedContent, "1020")
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * isDb is forwarded as an int.
     */
    public Observable<BaseResponse<List<NavigationModel>>> getBAndDBSort(int isDb) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getBAndDBSort(isDb)
                .compose(RxUtils.exceptionIoTransformer());
    }


    //领取
    public Observable<BaseResponse<String>> claim(String betId, String betInfos) {
        // betId and betInfos are forwarded as strings unchanged.
        return STHttp.get(
                UserApi.class)
                .claim(betId, betInfos)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * activityCode is sent as its decimal string, so 305 becomes "305".
     */
    public Observable<BaseResponse<List<CountByCoinData>>> actCountByCoin(int activityCode, String time) {
        return STHttp.get(
                UrlManage.getRootUrl(), UserApi.class)
                .actCountByCoin(String.valueOf(activityCode), time)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * type becomes a string by concatenation, so 2 is sent as "2", followed by the fixed 1 and 0
     * and then time.
     */
    public Observable<BaseResponse<List<ActivityResult>>> allActivity(int type, String time) {
        return STHttp.get(
                UrlManage.getRootUrl(), UserApi.class)
                .allActivity("" + type, 1, 0, time)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<Integer>> getGoldSwitch() {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getGoldSwitch()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Reads ThemeUtils.isNightMode() when called and sends 1 in night mode, 0 otherwise.
     */
    public Observable<BaseResponse<String>> dayNight() {
        return STHttp.get(
                UserApi.class)
                .dayNight(ThemeUtils.isNightMode() ? 1 : 0)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<CardName>> getBindCardName() {
        return STHttp.get(
                UserApi.class)
                .getBindCardName()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Fetches a fixed absolute address and returns the raw ResponseBody through
     * RxUtils.XJExceptionIoTransformer, so the caller parses the body itself.
     */
    public Observable<ResponseBody> getBindingInfo() {
        return STHttp.get(
                UserApi.class)
                .getBindingInfo("https://front-config.example/frontControl.json")
                .compose(RxUtils.XJExceptionIoTransformer());
    }

    @Deprecated
    public Observable<BaseResponse<String>> updateInfo(String withdraw, String orderCode) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .updateInfo(withdraw, orderCode)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Forwards oldPwd, isOld, orderCode and source in that order.
     */
    public Observable<BaseResponse<String>> switchWithdrawCode(String oldPwd, String isOld, String orderCode, String source) {
        return STHttp.get(
                UserApi.class)
                .switchWithdrawCode(oldPwd, isOld, orderCode, source)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Sends the new value first, then origin.
     */
    public Observable<BaseResponse> updateWithDrawPwd(String withdraw, String origin) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .updateWithDrawPwd(withdraw, origin)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Uses the code-list transformer with [1], like resetValidCode.
     */
    public Observable<BaseResponse<String>> getValidCode() {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getValidCode()
                .compose(RxUtils.exceptionIoTransformerCode(Collections.singletonList(1)));
    }

    /**
     * Always goes to the network. It neither reads nor writes the blacklist cache that
     * getCachedWelfareBlacklistConfig and cacheWelfareBlacklistConfig keep.
     */
    public Observable<BaseResponse<UserBlackListConfigBean>> checkWelfare() {
        return STHttp.get(UrlManage.getRootUrl(), UserApi.class)
                .checkWelfare()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Uses the endpoint that UserApi calls balanceHistoryPost.
     */
    public Observable<BaseResponse<FinancialDetailEntity>> balanceHistory(String id) {
        return STHttp.get(
                UserApi.class)
                .balanceHistoryPost(id)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<List<FinancialDetailEntity>> history(
            int type, int status, long startTime, long endTime, int page, int size) {
        // Every filter is sent as a string in one map. With type 2, status 1, page 1 and size 20
        // the map holds transactionType "2", transactionStatus "1", page "1", size "20", and the
        // two longs are stringified the same way.
        Map<String, String> maps = new HashMap<>();
        maps.put("startTime", startTime + "");
        maps.put("endTime", endTime + "");
        maps.put("transactionType", type + "");
        maps.put("transactionStatus", status + "");
        maps.put("page", page + "");
        maps.put("size", size + "");
        return (Observable<List<FinancialDetailEntity>>) STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .history(maps)
                .compose(RxUtils.exceptionIoTransformer())
                .flatMap(response -> {
                    // A null list inside the HistoryBean becomes an empty list, so subscribers
                    // receive a list instead of null.
                    List<FinancialDetailEntity> lists = response.getData().getList();
                    if (lists == null) {
                        return Observable.just(new ArrayList<FinancialDetailEntity>());
                    }
                    return Observable.just(lists);
                });
    }

    public Observable<List<FinancialDetailEntity>> getSplitOrder(String id) {
        return (Observable<List<FinancialDetailEntity>>) STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .splitOrder(id)
                .compose(RxUtils.exceptionIoTransformer())
                .flatMap(response -> {
                    // A null list becomes an empty list, as in history.
                    List<FinancialDetailEntity> lists = response.getData();
                    if (lists == null) {
                        return Observable.just(new ArrayList<FinancialDetailEntity>());
                    }
                    return Observable.just(lists);
                });
    }

    /**
     * Reorders the arguments for the API to ticket, phoneNumber, randstr, phoneCode, captcha,
     * uuid, forgetType, sourcePlatform, so randstr goes after phoneNumber.
     */
    public Observable<BaseResponse> getPhoneVerificationCode(String ticket, String randstr, String phoneNumber, String phoneCode, String captcha, String uuid, String forgetType, String sourcePlatform) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getPhoneVerificationCode(ticket, phoneNumber, randstr, phoneCode, captcha, uuid, forgetType, sourcePlatform)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * This overload takes chaptcha before other but sends other first, matching the five-argument
     * overload's API order.
     */
    public Observable<BaseResponse> getPhoneVerificationCodeOther(String phoneNumber, String chaptcha, String other, String uuid) {
        return STHttp.get(UrlManage.getRootUrl(),
                UserApi.class)
                .getPhoneVerificationCodeOther(phoneNumber, other, chaptcha, uuid)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Returns the blacklist config saved for this user within the last 5 minutes, or null. It
     * checks the stored time first, then reuses the in-memory copy if it matches, otherwise parses
     * the JSON from preferences. Any invalid, empty or unparsable entry is cleared before
     * returning null.
     */
    public synchronized UserBlackListConfigBean getCachedWelfareBlacklistConfig(int userId) {
        // A missing time key reads as 0, which isWelfareBlacklistCacheValid rejects.
        long cachedAt = SPUtils.getInstance().getLong(getWelfareBlacklistCacheTimeKey(userId), 0L);
        if (!isWelfareBlacklistCacheValid(cachedAt)) {
            // An expired or missing entry is removed from preferences and memory, so it is never
            // parsed again.
            clearWelfareBlacklistCache(userId);
            return null;
        }
        // The in-memory copy is reused only if both user and save time match preferences. Right
        // after cacheWelfareBlacklistConfig for user 7, a read for user 7 returns that same object
        // without parsing.
        if (welfareBlacklistUserId == userId && welfareBlacklistConfig != null
                && welfareBlacklistCachedAt == cachedAt) {
            return welfareBlacklistConfig;
        }

        String cachedJson = SPUtils.getInstance().getString(getWelfareBlacklistCacheKey(userId), "");
        // A valid time with empty JSON is treated as a broken entry and both keys are cleared.
        if (TextUtils.isEmpty(cachedJson)) {
            clearWelfareBlacklistCache(userId);
            return null;
        }
        try {
            UserBlackListConfigBean cachedBean = GsonUtils.fromJson(cachedJson, UserBlackListConfigBean.class);
            // A null parse result is treated like a parse failure.
            if (cachedBean == null) {
                clearWelfareBlacklistCache(userId);
                return null;
            }
            // Replaces any other user's in-memory copy. That user's preferences entry stays and
            // can be parsed again later.
            welfareBlacklistUserId = userId;
            welfareBlacklistConfig = cachedBean;
            welfareBlacklistCachedAt = cachedAt;
            return cachedBean;
        } catch (Exception ignored) {
            clearWelfareBlacklistCache(userId);
            return null;
        }
    }

    /**
     * Saves a fetched config in memory and in the user's preferences keys under one timestamp, so
     * getCachedWelfareBlacklistConfig returns it for the next 5 minutes.
     */
    public synchronized void cacheWelfareBlacklistConfig(int userId, UserBlackListConfigBean data) {
        // A null config is ignored, and the existing entry in memory and preferences stays as it
        // was.
        if (data == null) {
            return;
        }
        // The same timestamp goes to memory and preferences, so the equality check in
        // getCachedWelfareBlacklistConfig matches on the next read.
        long now = System.currentTimeMillis();
        welfareBlacklistUserId = userId;
        welfareBlacklistConfig = data;
        welfareBlacklistCachedAt = now;
        // The JSON is written before its time. If only the JSON is saved, the missing time reads
        // as 0 and the next read clears the entry.
        SPUtils.getInstance().put(getWelfareBlacklistCacheKey(userId), GsonUtils.toJson(data));
        SPUtils.getInstance().put(getWelfareBlacklistCacheTimeKey(userId), now);
    }

    public Observable<BaseResponse<FeedbackEntity>> getFeedBackDetail(String id) {
        return STHttp.get(
                UserApi.class)
                .getFeedBackDetail(id)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> deletePixCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .deletePixCode(payAlias, params, signedContent, unSignedContent)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> bindingPixCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .bindingPixCode(payAlias, params, signedContent, unSignedContent)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> bindingJDPayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(UserApi.class)
                .bindingEBPayCode(payAlias, params, signedContent, unSignedContent, "12")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> bindingTBPayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(UserApi.class)
                .bindingEBPayCode(payAlias, params, signedContent, unSignedContent, "14")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> bindingDDBPayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(UserApi.class)
                .bindingEBPayCode(payAlias, params, signedContent, unSignedContent, "11")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> deleteJDPayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(UserApi.class)
                .deleteEBPayCode(payAlias, params, signedContent, unSignedContent, "10")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> deleteTBPayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(UserApi.class)
                .deleteEBPayCode(payAlias, params, signedContent, unSignedContent, "12")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> deleteBBPayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(UserApi.class)
                .deleteEBPayCode(payAlias, params, signedContent, unSignedContent, "8")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> deleteDDBPayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(UserApi.class)
                .deleteEBPayCode(payAlias, params, signedContent, unSignedContent, "9")
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Turns getData() into BackSetBean by serializing it to JSON and parsing it back, whatever
     * type it arrived as. Each emission also overwrites the public backSetBean field.
     */
    public Observable<BackSetBean> getBackMoneyStatus() {
        return STHttp.get(
                UserApi.class)
                .getBackMoneyStatus()
                .compose(RxUtils.exceptionIoTransformer())
                .map(o -> {
                    return backSetBean = GsonUtils.fromJson(GsonUtils.toJson(o.getData()), BackSetBean.class);
                });
    }

    /**
     * Does not touch backSetBean; call getBackMoneyStatus again to refresh it.
     */
    public Observable<BaseResponse> setBackMoneyStatus(int status) {
        return STHttp.get(
                UserApi.class)
                .setBackMoneyStatus(status)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> bindingBBPayCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(UserApi.class)
                .bindingEBPayCode(payAlias, params, signedContent, unSignedContent, "10")
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> bindingUsdtCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .bindingUsdtCode(payAlias, params, signedContent, unSignedContent)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> deleteUsdtCode(String payAlias, String params, String signedContent, String unSignedContent) {
        return STHttp.get(
                UserApi.class)
                .deleteUsdtCode(payAlias, params, signedContent, unSignedContent)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<ReceiveInfo>> receiveInfo() {
        return STHttp.get(
                UserApi.class)
                .receiveInfo()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * page and size are sent as strings by concatenation.
     */
    public Observable<BaseResponse<BaseListEntity<WealEntity>>> wealList(String type, int page, int size) {
        return STHttp.get(UserApi.class)
                .wealList(type, "" + page, "" + size)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<Integer>> wealUnClaimCount() {
        return STHttp.get(UserApi.class)
                .wealUnClaimCount()
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse> wealGet(String idStr, String addressId, String coinCode, Integer level) {

        // Builds a mixed map: idStr, addressId and coinCode are always put, even when null, while
        // level goes in as awardType only when non-null. Level 3 gives awardType=3 as an Integer.
        Map<String, Object> maps = new HashMap<>();
        maps.put("idStr", idStr);
        maps.put("addressId", addressId);
        maps.put("coinCode", coinCode);
        if (level != null) {
            maps.put("awardType", level);
        }
        return STHttp.get(UserApi.class)
                .wealGet(maps)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Sends ZZLanguageUtil's server key as it is at call time. Unlike loginRecord, it goes through
     * exceptionIoTransformer.
     */
    public void submitLanguage() {
        // Fire-and-forget. It subscribes immediately, discards the result and only prints errors,
        // so failures are not reported to the caller.
        STHttp.get(UserApi.class)
                .submitLanguage(ZZLanguageUtil.INSTANCE.getServerKey())
                .compose(RxUtils.exceptionIoTransformer())
                .subscribe(response -> {
                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * 缓存银行列表
     */
    private void cacheBankSupportList(String code, BaseResponse<List<BankData>> response) {
        // Responses without data are not cached, so the next call fetches again.
        if (response == null || response.getData() == null) {
            return;
        }
        // Shares the lock with bankCardSupportList, which may read the map on another thread while
        // this runs from the request's doOnNext.
        synchronized (this) {
            // Stores a copy, so later changes by subscribers to the emitted BankData objects, such
            // as isSelect, do not reach the cache.
            bankSupportListCacheMap.put(code, new BankSupportListCacheEntry(
                    response.getCode(), response.getMessage(),
                    copyBankDataList(response.getData()), System.currentTimeMillis()));
        }
    }

    /**
     * 防止缓存共享引用
     */
    private List<BankData> copyBankDataList(List<BankData> list) {
        // Null or empty input gives Collections.emptyList(), which cannot be modified, so a caller
        // that adds to a returned empty list gets an exception.
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }
        List<BankData> result = new ArrayList<>(list.size());
        for (BankData item : list) {
            // Null items are dropped, so [a, null, b] copies to a two-element list.
            if (item == null) {
                continue;
            }
            // Only bankId, logo, name, URL and isSelect are carried into each copy.
            BankData copy = new BankData();
            copy.setBankId(item.getBankId());
            copy.setBankLogo(item.getBankLogo());
            copy.setBankName(item.getBankName());
            copy.setBankUrl(item.getBankUrl());
            copy.isSelect = item.isSelect;
            result.add(copy);
        }
        return result;
    }

    /**
     * Each cache hit gets a new response and a new list copy, so one subscriber's changes are
     * never seen by another.
     */
    private BaseResponse<List<BankData>> createBankSupportListResponse(BankSupportListCacheEntry cache) {
        BaseResponse<List<BankData>> response = new BaseResponse<>();
        response.setCode(cache.code);
        response.setMessage(cache.message);
        response.setData(copyBankDataList(cache.data));
        return response;
    }

    private String normalizeBankSupportCacheKey(String code) {
        // null and "" map to "", and " 0101 " to "0101". Codes that differ only in outer spaces
        // share one entry, while the HTTP call still sends the caller's raw code.
        return TextUtils.isEmpty(code) ? "" : code.trim();
    }

    private void removeBankSupportInFlight(String code) {
        synchronized (this) {
            // Runs from doFinally once the shared request completes or fails. After an error no
            // cache entry exists, so the next call starts a fresh request.
            bankSupportListInFlightMap.remove(code);
        }
    }

    /**
     * 获取支持的银行列表，优先使用未过期的缓存，并合并进行中的相同请求
     */
    public Observable<BaseResponse<List<BankData>>> bankCardSupportList(String code) {
        // The normalized code keys both maps; the raw code is what goes into the request.
        final String normalizedCode = normalizeBankSupportCacheKey(code);
        synchronized (this) {
            BankSupportListCacheEntry cache = bankSupportListCacheMap.get(normalizedCode);
            // An expired entry is neither served nor removed here; a successful refetch overwrites
            // it.
            if (cache != null && !cache.isExpired()) {
                return Observable.just(createBankSupportListResponse(cache));
            }
            Observable<BaseResponse<List<BankData>>> inFlight = bankSupportListInFlightMap.get(normalizedCode);
            if (inFlight != null) {
                // Callers joining a running request get the same observable, so they share one
                // HTTP call and the same response object rather than copies.
                return inFlight;
            }
            // doOnNext stores the response before doFinally drops the in-flight entry, so a caller
            // arriving in between finds the cache. cache() replays the single result to every
            // subscriber and starts the call on the first subscription, not here.
            Observable<BaseResponse<List<BankData>>> request =
                    STHttp.get(UrlManage.getRootUrl(), UserApi.class)
                            .bankCardSupportList(code)
                            .compose(RxUtils.exceptionIoTransformer())
                            .doOnNext(response -> cacheBankSupportList(normalizedCode, response))
                            .doFinally(() -> removeBankSupportInFlight(normalizedCode))
                            .cache();
            // Registered while still holding the lock, so two simultaneous callers cannot both
            // create a request for the same code.
            bankSupportListInFlightMap.put(normalizedCode, request);
            return request;
        }
    }

    private String getWelfareBlacklistCacheKey(int userId) {
        // Same key scheme as the constants above: prefix plus decimal userId.
        return KEY_WELFARE_BLACKLIST_CACHE_PREFIX + userId;
    }

    private String getWelfareBlacklistCacheTimeKey(int userId) {
        return getWelfareBlacklistCacheKey(userId) + KEY_WELFARE_BLACKLIST_CACHE_TIME_SUFFIX;
    }

    private void clearWelfareBlacklistCache(int userId) {
        // Always removes both keys. The in-memory copy is reset only if it belongs to this user,
        // so clearing user 5 leaves a loaded user 9 intact. The shown code calls this only from
        // inside the synchronized getCachedWelfareBlacklistConfig.
        SPUtils.getInstance().remove(getWelfareBlacklistCacheKey(userId));
        SPUtils.getInstance().remove(getWelfareBlacklistCacheTimeKey(userId));
        if (welfareBlacklistUserId == userId) {
            welfareBlacklistUserId = -1;
            welfareBlacklistConfig = null;
            welfareBlacklistCachedAt = 0L;
        }
    }

    private boolean isWelfareBlacklistCacheValid(long cachedAt) {
        // cachedAt 0 (never saved) fails. With cachedAt 1,000,000, now 1,299,999 passes and now
        // 1,300,000 fails. A now earlier than cachedAt also fails.
        long now = System.currentTimeMillis();
        return cachedAt > 0 && now >= cachedAt && now - cachedAt < WELFARE_BLACKLIST_CACHE_TTL;
    }

    static long getBankSupportListCacheTtl() {
        // Read by BankSupportListCacheEntry.isExpired; returns 600000 ms.
        return BANK_SUPPORT_LIST_CACHE_TTL;
    }

}
