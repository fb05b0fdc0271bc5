/*
 * Wraps the login, registration, verification-code and game-jump endpoints of LoginApi as RxJava
 * Observables. Each one is built with STHttp against the root URL and passed through the shared
 * IO/exception transformer. The login-style calls (mobile, username, register, bind, lock and
 * third-party) set the loginType field and run afterLogin as a side effect. They then chain into
 * requestUserConfig, so subscribers get the response only after the user config request emits.
 * afterLogin stores the user, writes login history and login type to SharedPreferences through
 * SPUtils, aligns the UI language with the server's supported list and finally calls loginSuccess.
 */
package com.galvivio.zzcommon.source.login;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.livechatinc.inappchat.ChatWindowUtils;
import com.lp.st.base.base.AppManager;
import com.lp.st.base.net.BaseResponse;
import com.lp.st.base.net.STHttp;
import com.lp.st.base.net.ServiceException;
import com.lp.st.base.utils.LanguageUtils;
import com.lp.st.base.utils.RxUtils;
import com.lp.st.base.utils.blankj.AppUtils;
import com.lp.st.base.utils.blankj.DeviceUtils;
import com.lp.st.base.utils.blankj.GsonUtils;
import com.lp.st.base.utils.blankj.SPUtils;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.live.LiveHelper;
import com.galvivio.zzcommon.local.StorageManager;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzcommon.source.ConfigRepository;
import com.galvivio.zzcommon.source.IRepository;
import com.galvivio.zzcommon.source.live.LiveRepo;
import com.galvivio.zzcommon.source.login.helper.LoginHelper;
import com.galvivio.zzcommon.source.login.model.AreaCodeBean;
import com.galvivio.zzcommon.source.login.model.Country;
import com.galvivio.zzcommon.source.login.model.ForgetPwdBean;
import com.galvivio.zzcommon.source.login.model.LanguageCodeBean;
import com.galvivio.zzcommon.source.login.model.LoginFlowParam;
import com.galvivio.zzcommon.source.login.model.RegisterConfig;
import com.galvivio.zzcommon.source.login.model.RegisterPageConfig;
import com.galvivio.zzcommon.source.login.model.UserData;
import com.galvivio.zzcommon.source.login.model.UserLoginHistory;
import com.galvivio.zzcommon.source.login.model.ValidatePhoneData;
import com.galvivio.zzcommon.source.login.model.loginThirdRequest;
import com.galvivio.zzcommon.source.login.model.registerThirdRequest;
import com.galvivio.zzcommon.source.ob.model.OBJumpData;
import com.galvivio.zzcommon.source.userinfo.UserRepository;
import com.galvivio.zzcommon.utils.CommonUtils;
import com.galvivio.zzcommon.utils.HistoryNameUtils;
import com.galvivio.zzcommon.utils.LanguageChangeEvent;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * A lazily created singleton, so the account, password and loginType fields are shared by every
 * caller of getInstance.
 */
public class LoginRepository implements IRepository {
    /**
     * Values for the public static jumpType field; no method in this class reads or assigns
     * jumpType.
     */
    public static final int JUMP_TYPE_LOGIN = 2;
    public static final int JUMP_TYPE_MAIN = 1;
    public static final String KEY_INCREASE = "key_increase";
    /**
     * Holds an epoch-millisecond value written by setLastLoginTime after each login and reset to 0
     * by cleanLastLoginTime.
     */
    public static final String KEY_LAST_LOGIN = "key_last_login";
    /**
     * Stores one of the LOGINTYPE_* values; getLoginType returns -1 when nothing has been stored
     * yet.
     */
    public static final String KEY_LOGIN_TYPE = "key_login_type";
    /**
     * Combined with the account name in loginSuccess to build a once-per-version preference flag.
     */
    public static final String KEY_VERSION_ID = "key_version_id";

    /**
     * The login flows write one of these into loginType just before afterLogin. CODE and PASSWORD
     * both count as username login in isUserNameLoginType, and THIRDPARTY is checked by
     * isUserNameLoginType2.
     */
    public static final int LOGINTYPE_CODE = 0;
    public static final int LOGINTYPE_PASSWORD = 1;
    public static final int LOGINTYPE_THIRDPARTY = 2;

    private static LoginRepository INSTANCE;
    /**
     * Cached fallback for getAccount; it is overwritten whenever login history exists and cleared
     * by clean().
     */
    private String account;

    private String passord;
    /**
     * Set by each login flow immediately before afterLogin, which reads it to decide whether to
     * save history and what type to persist. Because it is an instance field, afterLogin sees
     * whatever value was set last.
     */
    private int loginType;
    /**
     * Process-wide flag that is only read and written through the static accessors below.
     */
    private static boolean isLaunch;
    public static int jumpType;


    private LoginRepository() {

    }

    public static LoginRepository getInstance() {
        if (INSTANCE == null)
            INSTANCE = new LoginRepository();

        return INSTANCE;
    }

    public static boolean getIsLaunch() {
        return isLaunch;
    }

    public static void setIsLaunch(boolean isLaunch) {
        LoginRepository.isLaunch = isLaunch;
    }


    /**
     * Replaces each item emitted by the user config request with the original login data, keeping
     * the chain's element type. The caller receives its response only once config has been
     * emitted, and an error from the config request fails the whole login Observable.
     */
    private <T> Observable<T> requestUserConfig(T data) {
        return ConfigRepository.getInstance().requestUserConfig().toObservable()
                .map(userConfig -> data);

    }

    /**
     * Runs the post-login steps in a fixed order. It clears stored game links, saves the user,
     * marks the session as logged in and clears the first-login flag, then records time, history
     * and type. Language reconciliation and the server notifications come last. The loginType
     * field must already be set by the caller.
     */
    private void afterLogin(@NonNull String account, @NonNull String password, @Nullable UserData data) {

        StorageManager.getInstance().gameLinkStorage().clear();
        CommonRepository.getInstance().saveUserData(data);
        LoginHelper.getInstance().login(true);
        SPUtils.getInstance().put("key_first_login", false);

        LoginRepository.getInstance().setLastLoginTime(System.currentTimeMillis());
        // Only password-type flows write history; the code and third-party flows pass empty
        // strings, which this check keeps out of the history list.
        if (loginType == LOGINTYPE_PASSWORD) {
            saveUserHistroy(account, password);
        }
        // Persists the type so that isNeedAutoLogin can still read it after a restart.
        setLoginType(loginType);

        //设置语言
        if (data != null && data.getSupportLanguages() != null && !data.getSupportLanguages().isEmpty()) {
            //如果支持的语言中没有当前语言，则切换到推荐的第一个支持语言
            ArrayList<LanguageCodeBean> languageBeans = new ArrayList<>();
            // Stays -1 unless a supported language's code equals the current tag. For example,
            // with two supported keys whose codes are X and Y and a current tag Z, no match is
            // found, so the language switches to X, the first entry.
            int currentLindex = -1;
            ArrayList<String> supportLanguages = data.getSupportLanguages();
            for (int i = 0; i < supportLanguages.size(); i++) {
                String key = supportLanguages.get(i);
                // The looked-up bean is dereferenced right away with getCode, so every server key
                // is expected to map to a known language.
                LanguageCodeBean languageCodeBean = ZZLanguageUtil.INSTANCE.findSupportLanguage(key);
                languageBeans.add(languageCodeBean);
                if (currentLindex == -1 && languageCodeBean.getCode().equals(ZZLanguageUtil.INSTANCE.getCurrentTag())) {
                    currentLindex = i;
                }
            }
            if (currentLindex == -1) {
                // The emptiness check above guarantees that index 0 exists; the server's first
                // listed language is the fallback.
                LanguageCodeBean languageCodeBean = languageBeans.get(0);//找到推荐的第一个支持语言进行显示
                Locale locale = ZZLanguageUtil.INSTANCE.findLocaleByTag(languageCodeBean.getCode());
                LanguageUtils.INSTANCE.changeLanguage(locale);
                // The event is posted after the locale has already changed, so listeners observe
                // the new language; updateLanguage then runs.
                EventBus.getDefault().post(new LanguageChangeEvent(locale));//发出通知
                CommonRepository.getInstance().updateLanguage();

            }
        }
        // Runs whether or not a switch happened, recording the tag derived from the current server
        // key.
        SPUtils.getInstance().put("lang_last_time", ZZLanguageUtil.INSTANCE.covertServerKeyToLangTag(ZZLanguageUtil.INSTANCE.getServerKey()));//保留上次登录时间的语言
        UserRepository.getInstance().submitLanguage();
        LiveHelper.getInstance().heartBeat();//登录后重发一次心跳
        ChatWindowUtils.clearSession();//登录成功，清除原聊天会话
        loginSuccess();
    }

    /**
     * Reports the device manufacturer and SDK version name at most once per account and version
     * id. For account "alice" and a saved version 7, the flag key is "alice_7"; with no saved
     * version it becomes "alice_-1". The proxy anchor preload below runs on every call.
     */
    public void loginSuccess() {
        if (!SPUtils.getInstance().getBoolean(getAccount() + "_" + getVersionId(), false)) {//获取当前最新版本Id判断是否之前去请求过
            String version = DeviceUtils.getSDKVersionName();
            String manufacturer = DeviceUtils.getManufacturer();
            STHttp.get(UrlManage.getRootUrl(), LoginApi.class)
                    .loginSuccess(manufacturer, version)
                    .compose(RxUtils.exceptionIoTransformer())
                    .subscribe(baseResponse -> {
                        // The flag is written only when a response is emitted, so a failed request
                        // is sent again on the next login.
                        SPUtils.getInstance().put(getAccount() + "_" + getVersionId(), true);
                    });
        }

        //登录发起预加载代理列表
        LiveRepo.INSTANCE.getProxyPlazaAnchors();
    }

    /**
     * Removes only the first entry whose user name matches and saves the shortened list; if
     * nothing matches, nothing is saved.
     */
    public void deleteUserHistry(String userName) {
        ArrayList<UserLoginHistory> userHistroy = getUserHistroy();
        for (int i = 0; i < userHistroy.size(); i++) {
            if (userHistroy.get(i).getUserName().equals(userName)) {
                userHistroy.remove(i);
                HistoryNameUtils.saveUserHistroy(userHistroy);
                return;
            }
        }
    }

    /**
     * Returns the user name of the first history entry and caches it in the account field. With
     * empty history it returns the cached value, which is null after clean() or if never set.
     */
    public String getAccount() {
        ArrayList<UserLoginHistory> userHistroy = getUserHistroy();
        if (!CommonUtils.isEmpty(userHistroy)) {
            this.account = userHistroy.get(0).getUserName();
            return this.account;

        } else {
            return this.account;
        }
    }

    public ArrayList<UserLoginHistory> getUserHistroy() {
        return HistoryNameUtils.getUserHistroy();
    }


    /**
     * Same lookup as getAccount, but for the password of the first history entry, with the passord
     * field as fallback.
     */
    public String getPassord() {
        ArrayList<UserLoginHistory> userHistroy = getUserHistroy();
        if (!CommonUtils.isEmpty(userHistroy)) {
            this.passord = userHistroy.get(0).getPassword();
            return this.passord;

        } else {
            return this.passord;
        }
    }

    /**
     * A result of -1 means no type was stored and matches none of the LOGINTYPE constants, so both
     * isUserNameLoginType checks return false.
     */
    public int getLoginType() {
        return SPUtils.getInstance().getInt(KEY_LOGIN_TYPE, -1);
    }

    public Observable<BaseResponse<List<Country>>> getCountry() {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).getCountry()
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> getCaptchaOutputId(String userName, String codeType) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).getCaptchaOutputId(userName, codeType)
                .compose(RxUtils.exceptionIoTransformer());
    }
    /**
     * Delegates to getAreaCode with codeType 0.
     */
    public Observable<BaseResponse<List<AreaCodeBean>>> getAreaCode() {
        return getAreaCode(0);
    }

    public Observable<BaseResponse<List<AreaCodeBean>>> getAreaCode(int codeType) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).getAreaCode(codeType)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse> registerValidateCode(String telAREA, String mobile, String code) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).registerValidateCode(telAREA, mobile, code)
                .compose(RxUtils.exceptionIoTransformer());
    }
    public Observable<BaseResponse> getRegisterCode(String telArea, String mobile,String codeType) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).registerCode(telArea, mobile,codeType)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Builds the version string from "V", the app version and a fixed bracketed build number. An
     * app version of 1.2.3 gives "V1.2.3" followed by that bracket, and this string is sent with
     * the request.
     */
    public Observable<BaseResponse> loginByMobile(String areaCode, String phoneNumber, String password, String codeType, String captchaToken, String timeStamp, String pow_sign) {
        String format = "V" + AppUtils.getVersion(AppManager.getsApplication());
        String buildNumber = "(261020093236)";
        String version = format + buildNumber;
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).loginByMobile(areaCode, password, phoneNumber, codeType, captchaToken,    timeStamp,    pow_sign, version)
                .compose(RxUtils.exceptionIoTransformer())

                .doOnNext(baseResponse -> {
                    // The response data arrives untyped. Only a Map is round-tripped through
                    // fastjson into UserData; non-map data or a parse failure leaves userData
                    // null, so afterLogin is skipped, yet the response still continues to
                    // requestUserConfig.
                    UserData userData = null;
                    Object data = baseResponse.getData();
                    if (data instanceof Map) {
                        String jsonStr = JSON.toJSONString(data);
                        try {
                            userData = JSON.parseObject(jsonStr, UserData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            userData = null;
                        }
                    }
                    if (userData != null) {
                        // Code login records no account or password, so afterLogin writes no
                        // history for it.
                        loginType = LOGINTYPE_CODE;
                        afterLogin("", "", userData);
                    }
                })
                .flatMap(this::requestUserConfig);
    }
    /**
     * Uses the same version string as loginByMobile, converts the response data to UserData with a
     * Gson round trip, and emits UserData rather than the wrapped response.
     */
    public Observable<UserData> loginUsername(String userName, String password, String codePoint, String captchaToken, String timeStamp, String pow_sign) {
        String format = "V" + AppUtils.getVersion(AppManager.getsApplication());
        String buildNumber = "(261020093236)";
        String version = format + buildNumber;
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).loginUsername(userName, password, codePoint, captchaToken, timeStamp, pow_sign, version)
                .compose(RxUtils.exceptionIoTransformer())
                .map(baseResponse -> {
                    String jsonStr = GsonUtils.toJson(baseResponse.getData());
                    return GsonUtils.fromJson(jsonStr, UserData.class);
                })
                .doOnNext(userData -> {
                    // A password login passes the real user name and password, so afterLogin saves
                    // them to login history.
                    loginType = LOGINTYPE_PASSWORD;
                    afterLogin(userName, password, userData);
                })
                .flatMap(this::requestUserConfig);

    }
    public Observable<BaseResponse<ValidatePhoneData>> validateMobile(String telAREA, String mobile) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).validateMobile(telAREA, mobile)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> getLoginCode(String mobile, String telarea, String captchaToken, String timeStamp, String pow_sign, String codeType) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).sendCodeForLogin(mobile, telarea, captchaToken, timeStamp, pow_sign, codeType)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse> getForgetCode(String phoneNumber, String areaCode) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).getForgetCode(phoneNumber, areaCode)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<ForgetPwdBean>> getBindUserInfo(String phoneNumber, String areaCode, String code, String userName, String token) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).getBindUserInfo(phoneNumber, areaCode, code, userName, token)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<Object>> submitVerifyCode(String areaCode, String phoneNumber, String code, String token) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).submitVerifyCode(areaCode, phoneNumber, code, token)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<String>> sendVoiceCodeSms(String phone, String areaCode, String captchaToken, String timeStamp, String pow_sign, String codeType) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).sendVoiceCodeSms(phone,areaCode,captchaToken,timeStamp,pow_sign,codeType)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Builds a map with the token and the uid as a string; data must be non-null because its
     * fields are read directly.
     */
    @Deprecated
    public Map<String, String> getBaseParam(UserData data) {
        Map<String, String> map = new HashMap<>();
        map.put("token", data.token);
        map.put("uid", String.valueOf(data.id));
        return map;
    }

    public void saveUserHistroy(String name, String passwrod) {
        HistoryNameUtils.saveUserHistroy(name, passwrod);
    }

    /**
     * Registration is treated as a password login, so the new credentials go into history and the
     * session starts right away.
     */
    public Observable<BaseResponse<UserData>> register(String userName, String password, String phoneAreaCode, String phoneNumber, String codeType, String captchaToken, String code, String timestamp, String pow_sign, String deviceId) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).register(userName, password, phoneAreaCode, phoneNumber, codeType, captchaToken, code, timestamp, pow_sign, deviceId)
                .compose(RxUtils.exceptionIoTransformer())
                .doOnNext(baseResponse -> {
                    loginType = LOGINTYPE_PASSWORD;
                    afterLogin(userName, password, baseResponse.getData());
                })
                .flatMap(this::requestUserConfig);
    }

    public Observable<BaseResponse<RegisterConfig>> getRegisterConfig(String areaCode, String phone) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).registerConfig(areaCode, phone)
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<RegisterPageConfig>> getRegisterPageConfig() {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).registerPageConfig()
                .compose(RxUtils.exceptionIoTransformer());
    }

    public Observable<BaseResponse<UserData>> modifyPassward(String phoneAreaCode, String phone, String password, String againPwd) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).modifyPassward(phoneAreaCode, phone, password, againPwd)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Stored under a literal key shared with isRemindPassword.
     */
    public void setIsRemindPassword(boolean isRemember) {
        SPUtils.getInstance().put("PREF_KEY_IS_REMEMBER_PWD", isRemember);
    }

    /**
     * Defaults to true when the preference has never been written.
     */
    public boolean isRemindPassword() {
        return SPUtils.getInstance().getBoolean("PREF_KEY_IS_REMEMBER_PWD", true);
    }


    /**
     * Requires three things: a stored non-empty token, an elapsed time since tokenTimeMillis below
     * tokenExpireTime minus serverTime, and a stored type of CODE, PASSWORD or THIRDPARTY. For
     * example, with serverTime 1000 and tokenExpireTime 61000 the window is 60000; a token stamped
     * at 5000 and checked at 50000 has 45000 elapsed, so the result is true.
     */
    public boolean isNeedAutoLogin() {
        UserData userData = CommonRepository.getInstance().getUserData();
        if (userData != null && !TextUtils.isEmpty(userData.token) && System.currentTimeMillis() - userData.tokenTimeMillis < userData.tokenExpireTime - userData.serverTime && (LoginRepository.getInstance().isUserNameLoginType() || LoginRepository.getInstance().isUserNameLoginType2())) {
            return true;
        }
        return false;
    }


    public Observable<BaseResponse<String>> getVerifyPhoneCode(String phone, String areaCode, String validateServiceName, String captchaToken, String timeStamp, String pow_sign, String codeType) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).getVerifyPhoneCode(phone, areaCode, validateServiceName, captchaToken, timeStamp, pow_sign, codeType)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Writes 0 as a long so the stored type matches what setLastLoginTime writes.
     */
    public void cleanLastLoginTime() {
        SPUtils.getInstance().put(KEY_LAST_LOGIN, (long) 0);
    }


    public void setLoginType(int loginType) {
        SPUtils.getInstance().put(KEY_LOGIN_TYPE, loginType);
    }

    public void saveVersionId(int versionId) {
        SPUtils.getInstance().put(KEY_VERSION_ID, versionId);
    }

    public int getVersionId() {
        return SPUtils.getInstance().getInt(KEY_VERSION_ID, -1);
    }

    /**
     * Clears only the cached account and password; SharedPreferences values and login history are
     * kept.
     */
    @Override
    public void clean() {
        account = null;
        passord = null;
    }

    public Observable<BaseResponse<UserData>> heartbeat() {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).heartbeat()
                .compose(RxUtils.exceptionIoTransformer());
    }

    public void setLastLoginTime(long lastLoginTime) {

        SPUtils.getInstance().put(KEY_LAST_LOGIN, lastLoginTime);
    }

    /**
     * True for CODE or PASSWORD; each getLoginType call reads the preference again.
     */
    public boolean isUserNameLoginType() {
        return getLoginType() == LOGINTYPE_PASSWORD || getLoginType() == LOGINTYPE_CODE;
    }

    public boolean isUserNameLoginType2() {
        return getLoginType() == LOGINTYPE_THIRDPARTY;
    }

    /**
     * Requests a jump for the given game number using a fixed jump-URL id. On a ServiceException
     * it prefixes the message with a tag so the error shows which jump failed; other errors pass
     * through unchanged.
     */
    public Observable<BaseResponse<String>> FBJump(int gameNumber, boolean volum, boolean loading) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).gameJump(CommonRepository.getInstance().getGameJumpUrl(45), gameNumber + "", "0", volum, loading)
                .compose(RxUtils.exceptionIoTransformer())
                .doOnError(throwable -> {
                    if (throwable != null && throwable instanceof ServiceException) {
                        ((ServiceException) throwable).setMessage("<jump> :" + throwable.getMessage());
                    }
                });
    }

    /**
     * Same pattern as FBJump, but with a fixed game id string and volume and loading both true;
     * errors get their own "Bt" prefix.
     */
    public Observable<BaseResponse<String>> btiJump() {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).gameJump(CommonRepository.getInstance().getGameJumpUrl(29), "29", "0", true, true)
                .compose(RxUtils.exceptionIoTransformer())
                .doOnError(throwable -> {
                    if (throwable != null && throwable instanceof ServiceException) {
                        ((ServiceException) throwable).setMessage("Bt<jump> :" + throwable.getMessage());
                    }
                });
    }

    /**
     * Uses the same "50" id as DBJump but returns domain data typed as OBJumpData rather than a
     * URL string.
     */
    public Observable<BaseResponse<OBJumpData>> getDbDomain(boolean isOpenVolume, boolean isTransition) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).getDbDomain("50", "0", isOpenVolume, isTransition)
                .compose(RxUtils.exceptionIoTransformer())
                .doOnError(throwable -> {
                    if (throwable != null && throwable instanceof ServiceException) {
                        ((ServiceException) throwable).setMessage("OB<getDbDomain> :" + throwable.getMessage());
                    }
                });
    }

    /**
     * Looks up the jump URL for id 50 and sends it with the matching id string.
     */
    public Observable<BaseResponse<String>> DBJump(boolean isOpenVolume, boolean isTransition) {
        String url = CommonRepository.getInstance().getGameJumpUrl(50);
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).gameJump(url, "50", "0", isOpenVolume, isTransition)
                .compose(RxUtils.exceptionIoTransformer())
                .doOnError(throwable -> {
                    if (throwable != null && throwable instanceof ServiceException) {
                        ((ServiceException) throwable).setMessage("OB<jump> :" + throwable.getMessage());
                    }
                });
    }

    /**
     * Calls yjGameJump instead of gameJump. The error handler resets the message to its own value,
     * so unlike the other jump methods no prefix is added.
     */
    public Observable<BaseResponse<String>> YJJump(int gameNumber, boolean volum, boolean loading) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).yjGameJump(CommonRepository.getInstance().getGameJumpUrl(44), gameNumber + "", "0", volum, loading)
                //GameJumpResponse 转为 BaseResponse
                .<BaseResponse<String>>map(gameJumpResponse -> gameJumpResponse)
                .compose(RxUtils.exceptionIoTransformer())
                .doOnError(throwable -> {
                    if (throwable != null && throwable instanceof ServiceException) {
                        ((ServiceException) throwable).setMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Same flow as DBJump, using id 31 and an "IM" error prefix.
     */
    public Observable<BaseResponse<String>> IMJump(boolean isOpenVolume, boolean isTransition) {
        String url = CommonRepository.getInstance().getGameJumpUrl(31);

        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class)
                .gameJump(url, "31", "0", isOpenVolume, isTransition)
                .compose(RxUtils.exceptionIoTransformer())
                .doOnError(throwable -> {
                    if (throwable != null && throwable instanceof ServiceException) {
                        ((ServiceException) throwable).setMessage("IM<jump> :" + throwable.getMessage());
                    }
                });
    }

    /**
     * Unpacks the LoginFlowParam fields into the request. The result is handled as a password
     * login, so the bound username and password are written to history.
     */
    public Observable<BaseResponse<UserData>> bindOrCreate(LoginFlowParam bindBean, String captchaToken, String timeStamp) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).bindOrCreate(bindBean.telArea, bindBean.mobile, bindBean.password, bindBean.username, bindBean.accessToken, bindBean.operationType, captchaToken, timeStamp)
                .compose(RxUtils.exceptionIoTransformer())
                .doOnNext(baseResponse -> {
                    loginType = LOGINTYPE_PASSWORD;
                    afterLogin(bindBean.username,bindBean.password,baseResponse.getData());
                })
                .flatMap(this::requestUserConfig);
    }

    /**
     * Sends only the public key and token to the server. The username and pwd arguments are used
     * locally, through afterLogin, to write login history.
     */
    public Observable<BaseResponse<UserData>> lockLogin(String username, String pwd, String publicKey, String token) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).lockLogin(publicKey, token)
                .compose(RxUtils.exceptionIoTransformer())
                .doOnNext(baseResponse -> {
                    loginType = LOGINTYPE_PASSWORD;
                    afterLogin(username, pwd, baseResponse.getData());
                })
                .flatMap(this::requestUserConfig);
    }

    /**
     * Plain request with no session side effects; unlike googleOrFbLogin, it does not call
     * afterLogin.
     */
    public Observable<BaseResponse<String>> googleOrFbInitUser(loginThirdRequest request) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).googleOrFbInitUser(request)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * When the returned user has registerRequest set, or the data is null, no session is recorded,
     * though the response still passes through requestUserConfig.
     */
    public Observable<BaseResponse<UserData>> googleOrFbLogin(loginThirdRequest request) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).googleOrFbLogin(request)
                .compose(RxUtils.exceptionIoTransformer())
                .doOnNext(baseResponse -> {
                    UserData userData = baseResponse.getData();

                    if (userData != null && !userData.registerRequest) {
                        loginType = LOGINTYPE_THIRDPARTY;
                        afterLogin("", "", userData);
                    }
                })
                .flatMap(this::requestUserConfig);
    }

    /**
     * Any non-null returned user starts a third-party session right away, with no check of
     * registerRequest.
     */
    public Observable<BaseResponse<UserData>> googleOrFbRegister(registerThirdRequest request) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).googleOrFbRegister(request)
                .compose(RxUtils.exceptionIoTransformer())
                .doOnNext(baseResponse -> {
                    UserData userData = baseResponse.getData();
                    if (userData != null) {
                        loginType = LOGINTYPE_THIRDPARTY;
                        afterLogin("", "", userData);
                    }
                })
                .flatMap(this::requestUserConfig);
    }
    /**
     * Plain request keyed only by the token, with no login side effects.
     */
    public Observable<BaseResponse<String>> loginLockSmsSend(String token) {
        return STHttp.get(UrlManage.getRootUrl(), LoginApi.class).loginLockSmsSend(token)
                .compose(RxUtils.exceptionIoTransformer());
    }

}
