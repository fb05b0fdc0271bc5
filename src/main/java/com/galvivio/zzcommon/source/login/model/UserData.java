/*
 * A serializable account model whose public fields are filled by name, with the Gson
 * SerializedName on userTitleDO showing JSON mapping. Most fields are read directly. The methods
 * add fallbacks on top of the raw values: the nickname falls back to username, the area code
 * defaults to "86", and the sex code maps to a label. A game jump lookup returns null when the map
 * or the entry is absent. Each country check compares countryId with one CountryIDUtils constant's
 * value.
 */
package com.galvivio.zzcommon.source.login.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galvivio.zzcommon.source.userinfo.model.UserTitle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class UserData implements Serializable {

    public int id;/*"id": 0,*/
    /**
     * Starts as "" rather than null; getNickName treats empty and null alike and then falls back
     * to username.
     */
    public String nickName = "";     /*"nickName": "string",*/
    public String password;/*"password": "string",*/
    public String token;
    public double tokenExpireTime;
    public String mobileVerify;/*"mobileVerify": "string",*/
    public String email;/*"email": "string",*/
    public String birthday;
    public int sex;/*"sex": 0,*/
    public String reallyName;/*"reallyName": "string",*/
    public String addressProvince;/*"addressProvince": "string",*/
    public String addressCity;/*"addressCity": "string",*/
    public String addressArea;/*"addressArea": "string",*/
    public String addressStreet;/*"addressStreet": "string",*/
    public String addressName;/*"addressName": "string",*/
    public String addressMobile;/*"addressMobile": "string",*/
    public String telephone;/*"telephone": "string",*/
    public double balance;/*"balance": 0,*/
    public String logoutTime; /*"logoutTime": "YYYY-MM-DD hh:mm:ss",*/
    public long registerDate;
    public String registerIp;/*"registerIp": "0.0.0.0",*/
    public String levelName;/*"levelName": "string",*/
    public int levelId;/*"levelId": 0,*/
    public String loginIp;/*"loginIp": "0.0.0.0",*/
    public String loginTime;/*"loginTime": "YYYY-MM-DD hh:mm:ss",*/
    public String remark; /*"remark": "string",*/
    public boolean isRelatedProxy = false;/*"isRelatedProxy": true,*/
    public int parentId; /*    "parentId": 0,*/
    public String parentName; /*    "parentName": "string",*/
    public String countryId;/*"countryId": "string",*/
    public String countryName; /* "countryName": "string", */
    public int userType; /*    "userType": 0,*/
    public String deviceId;
    public int clientType;/*"clientType": 0,*/
    public int status; /*    "status": 0,*/
    public String registerDomain;/*"registerDomain": "string",*/
    public boolean bgameRestriction; /*    "bgameRestriction": true,*/
    public boolean dbgameRestriction; /*    "dbgameRestriction": true,*/
    public String unsupportPlatform; /*    "unsupportPlatform": "string",*/
    public String fakeRemark;
    public String fakeCreator;
    public String fakeLastModifier;
    public String isFake; /*    "isFake": "0",*/
    public boolean registerRequest;/*"registerRequest": true,*/
    public int creditAmount;/*"creditAmount": 0,*/
    public int leftAmount;  /*    "leftAmount": 0,*/
    public int feeRuleId;  /*    "feeRuleId": 0,*/
    public int cashRuleId; /*    "cashRuleId": 0,*/
    public int creditStatus;
    public String place;
    public String activityOff;/*"activityOff": "string",*/
    public String online;/*"online": "string",*/
    public int feeRuleNextId;/*"feeRuleNextId": 0,*/
    /**
     * Keyed by game id. Read it through getGameJumpUrl, which tolerates a map that was never set.
     */
    public Map<Integer, String> gameJumpConfig;
    public String rebateName; /*    "rebateName": "string",*/
    public int userRebate;  /*    "userRebate": 0,*/
    public int commMode; /*    "commMode": 0*/
    public long lastUpdate;

    public int nickNameStatus;
    public String nickNameStatusMessage;
    public String headUrl;
    /* Proxy jump (/setting/proxy/jump): the codes handed to the agent page and the page's host. */
    public String confirmCode;
    public String confirmInviteCode;
    public String domain;
    /**
     * Unlike most fields this one is private, so use the accessors below. They store and return
     * the same list reference, so changes made by a caller show up here.
     */
    private ArrayList<String> supportLanguages;
    public long tokenTimeMillis;
    public double serverTime;
    public boolean seoMember;

    /**
     * Read through getTelArea, which substitutes "86" when this is null or empty.
     */
    public String telArea;

    //是否需要绑定手机号
    public Boolean needVerifyPhone = false;

    //VIP等级
    public int vipLevel = -1;

    //是否设置过二级密码
    public boolean hasSecurityCode = false;

    /**
     * The int gameId is autoboxed to Integer, so it matches the map's keys by value. The result is
     * null both when the map is null and when the id has no entry. Example: with {3: "u"}, id 3
     * gives "u" and id 4 gives null.
     */
    public String getGameJumpUrl(int gameId) {
        if (gameJumpConfig != null && gameJumpConfig.containsKey(gameId)) {
            return gameJumpConfig.get(gameId);
        }
        return null;
    }

    /**
     * Null and "" both count as empty here. With both fields at their defaults the result is "",
     * and a set nickName always wins over username.
     */
    public String getNickName() {
        if (TextUtils.isEmpty(nickName)) {
            return username;
        }
        return nickName;
    }

    /**
     * Maps code 1 to 男 and 2 to 女. The default 0 and any other value give "" rather than null, so
     * callers can display the result directly.
     */
    public String getSexString() {
        if (sex == 1) {
            return "男";
        } else if (sex == 2) {
            return "女";
        }
        return "";
    }

    public ArrayList<String> getSupportLanguages() {
        return supportLanguages;
    }

    public void setSupportLanguages(ArrayList<String> supportLanguages) {
        this.supportLanguages = supportLanguages;
    }

    public boolean isSeoMember() {
        return seoMember;
    }

    public void setSeoMember(boolean seoMember) {
        this.seoMember = seoMember;
    }

    /**
     * Initialised to "" like nickName, so the fallback in getNickName does not hand back null for
     * a freshly built object.
     */
    public String username = "";

    /**
     * Returns telArea only when it is non-empty, otherwise "86", so the result is never null or
     * empty.
     */
    public String getTelArea() {
        if (TextUtils.isEmpty(telArea)) {
            return "86";
        }
        return telArea;
    }

    /**
     * Bound to the JSON key userTitleDO and pre-filled with an empty UserTitle, so a freshly
     * constructed object has a non-null title.
     */
    @SerializedName("userTitleDO")
    public UserTitle userTitleDO = new UserTitle();

    public UserTitle getUserTitleDO() {
        return userTitleDO;
    }

    public void setUserTitleDO(UserTitle userTitleDO) {
        this.userTitleDO = userTitleDO;
    }
    /**
     * equals is called on the constant's value rather than on countryId, so a null countryId does
     * not itself throw and simply fails to match. Every country check below uses the same pattern
     * with a different constant.
     */
    public  boolean isCountryIndia(){
        return CountryIDUtils.IN.getValue().equals(countryId);
    }
    public  boolean isCountryEgypt(){
        return CountryIDUtils.EG.getValue().equals(countryId);
    }
    public  boolean isCountryByMM(){
        return CountryIDUtils.MM.getValue().equals(countryId);
    }
    public  boolean isCountryByAE(){
        return CountryIDUtils.AE.getValue().equals(countryId);
    }
    public  boolean isCountryByPH(){
        return CountryIDUtils.PH.getValue().equals(countryId);
    }
    public  boolean isCountryByLA(){
        return CountryIDUtils.LA.getValue().equals(countryId);
    }
    public  boolean isCountryByKH(){
        return CountryIDUtils.KH.getValue().equals(countryId);
    }
    public  boolean isCountryByIDN(){
        return CountryIDUtils.IDN.getValue().equals(countryId);
    }
    public  boolean isCountryByMY(){
        return CountryIDUtils.MY.getValue().equals(countryId);
    }
    public  boolean isCountryBySG(){
        return CountryIDUtils.SG.getValue().equals(countryId);
    }
    public  boolean isCountryByVN(){
        return CountryIDUtils.VN.getValue().equals(countryId);
    }

    public  boolean isCountryByBN(){
        return CountryIDUtils.BN.getValue().equals(countryId);
    }

    public  boolean isCountryByTH(){
        return CountryIDUtils.TH.getValue().equals(countryId);
    }

    public  boolean isCountryByCN(){
        return CountryIDUtils.CN.getValue().equals(countryId);
    }

    public  boolean isCountryByBR(){
        return CountryIDUtils.BR.getValue().equals(countryId);
    }

    public  boolean isCountryByTL(){
        return CountryIDUtils.TL.getValue().equals(countryId);
    }

    public  boolean isCountryByPRT(){
        return CountryIDUtils.PRT.getValue().equals(countryId);
    }

    /**
     * Like the checks above, this is an exact string comparison, so a countryId differing only in
     * case or padding does not match.
     */
    public  boolean isCountryByMX(){
        return CountryIDUtils.MX.getValue().equals(countryId);
    }

}
