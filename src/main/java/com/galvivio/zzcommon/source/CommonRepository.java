/*
 * Holds app-wide state in one lazily created instance: the signed-in user (cached in memory and
 * persisted to shared preferences), rebate totals and config, saved login phone data, the language
 * key, live flags, and keyed video, animation and match-live maps. Callers fill the video maps,
 * which are plain public fields, and then call updateAllVideoLiveData to push each one into its
 * own LiveData. A MediatorLiveData merges those seven sources into one wrapper on every change.
 * Lookups build keys as a prefix from getPrefixInVideo or getPrefixInAnimate plus an id, so
 * writers must use the same prefix scheme. Saving a user also registers the push alias and tags,
 * and clean stores the last country before resetting the user to an empty one.
 */
package com.galvivio.zzcommon.source;

import android.app.Application;
import android.os.Looper;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.datadog.android.Datadog;
import com.engagelab.privates.core.api.MTCorePrivatesApi;
import com.engagelab.privates.push.api.MTPushPrivatesApi;
import com.lp.st.base.base.AppManager;
import com.lp.st.base.log.LogHelper;
import com.lp.st.base.utils.blankj.DeviceUtils;
import com.lp.st.base.utils.blankj.SPUtils;
import com.galvivio.zzcommon.maintain.MaintainController;
import com.galvivio.zzcommon.source.live.LiveRepo;
import com.galvivio.zzcommon.source.live.model.MatchLiveModel;
import com.galvivio.zzcommon.source.live.model.MoreAnchorsWrapper;
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModel;
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModelsMapper;
import com.galvivio.zzcommon.source.login.model.UserData;
import com.galvivio.zzcommon.source.other.model.AnimModel;
import com.galvivio.zzcommon.source.other.model.AppStatusModel;
import com.galvivio.zzcommon.source.other.model.HDVideoModel;
import com.galvivio.zzcommon.source.other.model.MatchAllVideoMapWrapper;
import com.galvivio.zzcommon.source.other.model.PMVideoModel;
import com.galvivio.zzcommon.source.other.model.VideoModel;
import com.galvivio.zzcommon.source.other.model.VideoModel4;
import com.galvivio.zzcommon.source.other.model.VideoModel5;
import com.galvivio.zzcommon.source.userinfo.model.RebateConfigBean;
import com.galvivio.zzcommon.source.userinfo.model.RebateSummary;
import com.galvivio.zzcommon.utils.OddCacheHelper;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 需要这个类中保存的数据时，优先在这个里面添加，使用的时候请通过 CommonRepository.getInstance() 的方式获取实例
 */
public class CommonRepository implements IRepository {
    /**
     * Created on the first getInstance call; the constructor is private, so getInstance is the
     * only way to get it.
     */
    private static CommonRepository INSTANCE;

    /**
     * 设备ip访问禁止
     */
    public static boolean sIPAccessForbid;
    /**
     * 出入服维护状态
     */
    public static boolean sAPPServerUnderMaintenance;
    /**
     * xj服维护状态
     */
    public static boolean sXJServerUnderMaintenance;

    public static final int CHANNEL_ID_OF_XJ_SERVER_STATUS_BY_425 = 425;
    /**
     * 极光设置别名tag排队的序号值
     */
    public static final int SEQUENCE_ALIAS_SET = 7;
    /**
     * Sequence number passed to the push SDK's tag update in saveUserData, alongside
     * SEQUENCE_ALIAS_SET for the alias call.
     */
    private static final int SEQUENCE_TAG_ADD = 1;

    /**
     * Log tag for the push registration line written in saveUserData.
     */
    private static String TAG_JPUSH_HELPER = "Jpush-";

    /**
     * Cache behind getUserData; null means the next read loads it from preferences again.
     */
    private UserData userData;
    /**
     * Written only by savePorxyUserData; it is kept apart from userData and is not persisted here.
     */
    public UserData agentUserData;
    /**
     * Cached server language key; getLanguage fills it again whenever it is null or empty.
     */
    private String language;

    /**
     * Taken from OddCacheHelper when the instance is built.
     */
    public LinkedHashMap<String, String> oddCache = OddCacheHelper.getMap();


    // 有序的直播视频顺序
    public List<String> videoOrders = new ArrayList<>();

    // 所有体育赛事视频的键值对
    public Map<String, VideoModel> videoMap = new ArrayMap<>();
    /**
     * Keyed the same way as videoMap; getHDVideo and hasRemovedVideoSource read it.
     */
    public Map<String, HDVideoModel> HDvideoMap = new ArrayMap<>();
    public Map<String, VideoModel4> videoMap4 = new ArrayMap<>();
    public Map<String, VideoModel5> videoMap5 = new ArrayMap<>();
    // 所有拼盘直播的视频
    public Map<String, PMVideoModel> videoMapPm = new ArrayMap<>();
    // VR的预发布列表集合
    public Map<String, AnimModel> animMap = new ArrayMap<>();

    // 以sport作prfix的键值对
    public Map<String, MatchLiveModel> matchLiveMap = new ArrayMap<>();


    //-----------------------------------------------------------

    // 有序的直播视频顺序
    private final MutableLiveData<List<String>> videoOrdersLiveData = new MutableLiveData<>();

    // 所有体育赛事视频的键值对
    private final MutableLiveData<Map<String, VideoModel>> videoMapLiveData = new MutableLiveData<>();
    private final MutableLiveData<Map<String, HDVideoModel>> hdVideoMapLiveData = new MutableLiveData<>();
    private final MutableLiveData<Map<String, VideoModel4>> videoMap4LiveData = new MutableLiveData<>();
    private final MutableLiveData<Map<String, VideoModel5>> videoMap5LiveData = new MutableLiveData<>();
    // 所有拼盘直播的视频
    private final MutableLiveData<Map<String, PMVideoModel>> videoMapPmLiveData = new MutableLiveData<>();
    // VR的预发布列表集合
    private final MutableLiveData<Map<String, AnimModel>> animMapLiveData = new MutableLiveData<>();
    /**
     * Merged view of the seven video LiveData sources, rebuilt whenever any of them changes; the
     * wiring is in initAllVideoDataObserveMerge.
     */
    public MediatorLiveData<MatchAllVideoMapWrapper> allMatchVideoLiveData = new MediatorLiveData<>();
    //---------------------------------------------------------------------------------------------

    public MutableLiveData<Boolean> userInfoChangeLivedata = new MutableLiveData<>();

    /**
     * Starts false, so getIsDisplayLive returns false before any update.
     */
    private MutableLiveData<Boolean> isDisplayLive = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> hasAnyLivingLiveData = new MutableLiveData<>(false);
    /**
     * Set by updateMoreAnchorsWrapperLiveData, which also syncs matchLiveMap from the same
     * wrapper.
     */
    public MutableLiveData<MoreAnchorsWrapper> moreAnchorsWrapper = new MutableLiveData<>();
    public MutableLiveData<Boolean> userInfoRefreshLivedata = new MutableLiveData<>();
    /**
     * Starts with an empty map, so getRebateSummaryAmount sees an empty map rather than null
     * before the first save.
     */
    public MutableLiveData<Map<String, BigDecimal>> rebateSummaryLiveData = new MutableLiveData<>(new HashMap<String, BigDecimal>());
    public MutableLiveData<RebateConfigBean> rebateConfigLiveData = new MutableLiveData<>();



    private CommonRepository() {

    }

    /**
     * Builds the instance and wires the mediator sources together, once, while INSTANCE is still
     * null; every later call returns the same object.
     */
    public static CommonRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CommonRepository();
            INSTANCE.initAllVideoDataObserveMerge();
        }
        return INSTANCE;
    }

    /**
     * Each of the seven sources gets an observer that builds a new MatchAllVideoMapWrapper from
     * the changed value plus the current getValue() of the other six. The wrapper therefore
     * carries the latest known value of every source, and null for any source never set. A
     * MediatorLiveData listens to its sources only while it has active observers itself.
     */
    private void initAllVideoDataObserveMerge() {
        allMatchVideoLiveData.addSource(videoOrdersLiveData, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                MatchAllVideoMapWrapper wrapper = new MatchAllVideoMapWrapper(strings,
                        videoMapLiveData.getValue(), hdVideoMapLiveData.getValue(), videoMap4LiveData.getValue(),
                        videoMap5LiveData.getValue(), videoMapPmLiveData.getValue(), animMapLiveData.getValue());
                allMatchVideoLiveData.setValue(wrapper);
            }
        });
        allMatchVideoLiveData.addSource(videoMapLiveData, new Observer<Map<String, VideoModel>>() {
            @Override
            public void onChanged(Map<String, VideoModel> stringVideoModelMap) {
                MatchAllVideoMapWrapper wrapper = new MatchAllVideoMapWrapper(videoOrdersLiveData.getValue(), stringVideoModelMap,
                        hdVideoMapLiveData.getValue(), videoMap4LiveData.getValue(), videoMap5LiveData.getValue(),
                        videoMapPmLiveData.getValue(), animMapLiveData.getValue());
                allMatchVideoLiveData.setValue(wrapper);
            }
        });
        allMatchVideoLiveData.addSource(hdVideoMapLiveData, new Observer<Map<String, HDVideoModel>>() {
            @Override
            public void onChanged(Map<String, HDVideoModel> stringHDVideoModelMap) {
                MatchAllVideoMapWrapper wrapper = new MatchAllVideoMapWrapper(videoOrdersLiveData.getValue(), videoMapLiveData.getValue(),
                        stringHDVideoModelMap, videoMap4LiveData.getValue(), videoMap5LiveData.getValue(),
                        videoMapPmLiveData.getValue(), animMapLiveData.getValue());
                allMatchVideoLiveData.setValue(wrapper);
            }
        });
        allMatchVideoLiveData.addSource(videoMap4LiveData, new Observer<Map<String, VideoModel4>>() {
            @Override
            public void onChanged(Map<String, VideoModel4> stringVideoModelMap) {
                MatchAllVideoMapWrapper wrapper = new MatchAllVideoMapWrapper(videoOrdersLiveData.getValue(), videoMapLiveData.getValue(),
                        hdVideoMapLiveData.getValue(), stringVideoModelMap, videoMap5LiveData.getValue(),
                        videoMapPmLiveData.getValue(), animMapLiveData.getValue());
                allMatchVideoLiveData.setValue(wrapper);
            }
        });
        allMatchVideoLiveData.addSource(videoMap5LiveData, new Observer<Map<String, VideoModel5>>() {
            @Override
            public void onChanged(Map<String, VideoModel5> stringVideoModelMap) {
                MatchAllVideoMapWrapper wrapper = new MatchAllVideoMapWrapper(videoOrdersLiveData.getValue(), videoMapLiveData.getValue(),
                        hdVideoMapLiveData.getValue(), videoMap4LiveData.getValue(), stringVideoModelMap,
                        videoMapPmLiveData.getValue(), animMapLiveData.getValue());
                allMatchVideoLiveData.setValue(wrapper);
            }
        });
        allMatchVideoLiveData.addSource(videoMapPmLiveData, new Observer<Map<String, PMVideoModel>>() {
            @Override
            public void onChanged(Map<String, PMVideoModel> stringPmVideoModelMap) {
                MatchAllVideoMapWrapper wrapper = new MatchAllVideoMapWrapper(videoOrdersLiveData.getValue(), videoMapLiveData.getValue(),
                        hdVideoMapLiveData.getValue(), videoMap4LiveData.getValue(), videoMap5LiveData.getValue(),
                        stringPmVideoModelMap, animMapLiveData.getValue());
                allMatchVideoLiveData.setValue(wrapper);
            }
        });
        allMatchVideoLiveData.addSource(animMapLiveData, new Observer<Map<String, AnimModel>>() {
            @Override
            public void onChanged(Map<String, AnimModel> strinAnimModelMap) {
                MatchAllVideoMapWrapper wrapper = new MatchAllVideoMapWrapper(videoOrdersLiveData.getValue(), videoMapLiveData.getValue(),
                        hdVideoMapLiveData.getValue(), videoMap4LiveData.getValue(), videoMap5LiveData.getValue(),
                        videoMapPmLiveData.getValue(), strinAnimModelMap);
                allMatchVideoLiveData.setValue(wrapper);
            }
        });
    }

    /**
     * The country is read from the current user before that user is dropped, so those two writes
     * must come first. The rebate data is then reset to an empty map and a null config. The user
     * is replaced by a new empty UserData through saveUserData, which also persists it and sets
     * the push alias and tags again from the empty user.
     */
    @Override
    public void clean() {
        SPUtils.getInstance().put("last_country_id", getUserData().countryId);
        SPUtils.getInstance().put("last_country_name", getUserData().countryName);
        saveRebateSummary(null);
        saveRebateConfig(null);
        userData = null;
        saveUserData(new UserData());
        // Match-live data held by LiveRepo is cleared here; matchLiveMap in this class is emptied
        // only by clearMatchLiveData or rebuilt by updateMatchLiveBySportId.
        LiveRepo.INSTANCE.clearMatchLive();
    }

    /**
     * Empties only the map; the moreAnchorsWrapper LiveData keeps its last value.
     */
    public void clearMatchLiveData() {
        matchLiveMap.clear();
    }


    /**
     * Never returns null. It tries the memory cache first, then the entity stored under
     * "key_userdata", and finally a new empty UserData, which is cached but not persisted.
     */
    public UserData getUserData() {
        if (this.userData != null) {
            return userData;
        }

        this.userData = SPUtils.getInstance().getEntity("key_userdata", UserData.class);

        if (this.userData == null) {
            this.userData = new UserData();
        }
        return this.userData;
    }

    /**
     * Keeps the reference only; nothing is stored to preferences or sent to the push SDK.
     */
    public void savePorxyUserData(UserData usersData) {
        agentUserData = usersData;
    }

    /**
     * Rebuilds the whole map from the list. Null entries, blank coin codes and null amounts are
     * skipped. Codes are normalized so " abc" and "ABC" share one key, and a later duplicate
     * overwrites an earlier one. A null list publishes an empty map.
     */
    public void saveRebateSummary(List<RebateSummary> rebateSummaries) {
        Map<String, BigDecimal> rebateAmountMap = new HashMap<>();
        if (rebateSummaries != null) {
            for (RebateSummary rebateSummary : rebateSummaries) {
                if (rebateSummary == null) {
                    continue;
                }
                String coinCode = rebateSummary.getCoinCode();
                BigDecimal totalAmount = rebateSummary.getTotalAmount();
                if (!TextUtils.isEmpty(coinCode) && totalAmount != null) {
                    rebateAmountMap.put(normalizeCoinCode(coinCode), totalAmount);
                }
            }
        }
        // On the main thread setValue publishes at once. From any other thread postValue queues
        // the update, so a read right after may still see the previous map.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            rebateSummaryLiveData.setValue(rebateAmountMap);
            return;
        }
        rebateSummaryLiveData.postValue(rebateAmountMap);
    }

    // 按币种取返利汇总金额，只有一个币种时直接返回该金额
    public BigDecimal getRebateSummaryAmount(String coinCode) {
        Map<String, BigDecimal> rebateAmountMap = rebateSummaryLiveData.getValue();
        if (rebateAmountMap == null || rebateAmountMap.isEmpty()) {
            return BigDecimal.ZERO;
        }
        // Uses the same normalization as saveRebateSummary. Example: with {"ABC": 5}, asking for "
        // abc " finds 5, and asking for "XYZ" misses but falls to the single-entry rule and also
        // returns 5. With two entries, a miss returns zero.
        BigDecimal amount = rebateAmountMap.get(normalizeCoinCode(coinCode));
        if (amount != null) {
            return amount;
        }
        if (rebateAmountMap.size() == 1) {
            BigDecimal onlyAmount = rebateAmountMap.values().iterator().next();
            return onlyAmount == null ? BigDecimal.ZERO : onlyAmount;
        }
        return BigDecimal.ZERO;
    }

    /**
     * Null clears the config; it uses the same main-thread or post split as saveRebateSummary.
     */
    public void saveRebateConfig(RebateConfigBean rebateConfigBean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            rebateConfigLiveData.setValue(rebateConfigBean);
            return;
        }
        rebateConfigLiveData.postValue(rebateConfigBean);
    }


    /**
     * A null user is ignored. The object passed in becomes the cache and gets the current time in
     * tokenTimeMillis before it is stored under "key_userdata", so the stored copy carries that
     * time. userInfoRefreshLivedata uses setValue, so this must run on the main thread.
     */
    public void saveUserData(UserData user) {
        if (user != null) {
            this.userData = user;
            this.userData.tokenTimeMillis = System.currentTimeMillis();
            SPUtils.getInstance().put("key_userdata", user);
            Datadog.setUserInfo(String.valueOf(user.id), user.username, user.email);
            userInfoRefreshLivedata.setValue(true);
            Application application = AppManager.getsApplication();

            // The alias is the user id as text, so id 42 gives "42".
            MTPushPrivatesApi.setAlias(AppManager.getsApplication().getApplicationContext(), SEQUENCE_ALIAS_SET, String.valueOf(user.id));
            // The set gathers the same three tags only for the log line; updateTag gets them as
            // separate arguments. Example: vipLevel 2 and parentName "abc" give "V2" and "pl_abc".
            // A null parentName gives "pl_null" through string concatenation.
            Set<String> set = new HashSet<>();
            set.add(CommonRepository.getInstance().getLanguage());
            set.add("V" + CommonRepository.getInstance().userData.vipLevel);
            set.add("pl_" + CommonRepository.getInstance().userData.parentName);
            MTPushPrivatesApi.updateTag(application, SEQUENCE_TAG_ADD, CommonRepository.getInstance().getLanguage(), "V" + CommonRepository.getInstance().userData.vipLevel, "pl_" + CommonRepository.getInstance().userData.parentName);
            LogHelper.t(TAG_JPUSH_HELPER).i("DeviceId=" + DeviceUtils.getUniqueID() + " pushId = " + user.id + "  ---  tags = " + set + "  ---  RegistrationID：" + MTCorePrivatesApi.getRegistrationId(AppManager.getsApplication()));
        }
    }

    /**
     * Overwrites the cache from ZZLanguageUtil; call it after a language change so getLanguage
     * stops returning the old key.
     */
    public void updateLanguage() {
        language = ZZLanguageUtil.INSTANCE.getServerKey();
    }

    /**
     * Refreshes only when the cache is null or empty; a non-empty key stays until updateLanguage
     * runs.
     */
    public String getLanguage() {
        if (TextUtils.isEmpty(language)) {
            updateLanguage();
            return language;
        }
        return language;
    }

    /**
     * Blank input maps to an empty key. Otherwise surrounding spaces are trimmed and letters are
     * upper-cased with a fixed locale, so the result does not depend on the device language.
     */
    private String normalizeCoinCode(String coinCode) {
        if (TextUtils.isEmpty(coinCode)) {
            return "";
        }
        return coinCode.trim().toUpperCase(Locale.US);
    }

    public Boolean getIsDisplayLive() {
        return isDisplayLive.getValue();
    }

    public MutableLiveData<Boolean> getLiveSwitchLiveData() {
        return isDisplayLive;
    }

    public void updateIsDisplayLive(Boolean isDisplay) {
        // setValue requires the main thread.
        isDisplayLive.setValue(isDisplay);
    }

    /**
     * Returns the stored pair from savePhoneData split on commas, so "X,+123" gives ["X", "+123"];
     * returns null when nothing is stored.
     */
    public String[] getPhoneData() {
        String phoneData = SPUtils.getInstance().getString("key_phone_login", "");

        if (!TextUtils.isEmpty(phoneData)) {
            return phoneData.split(",");
        }
        return null;
    }

    /**
     * Makes sure the number starts with "+", so "123" and "+123" are stored the same way; accept
     * must not be null.
     */
    public void savePhoneData(String countryCode, String accept) {
        String phone = accept;
        if (!phone.startsWith("+")) {
            phone = "+" + phone;
        }
        SPUtils.getInstance().put("key_phone_login", countryCode + "," + phone);
    }

    /**
     * Uses the user's URL for this game type when one exists, otherwise the shared default path.
     */
    public String getGameJumpUrl(int gameTypeId) {
        UserData userData = getUserData();
        if (userData != null && userData.getGameJumpUrl(gameTypeId) != null) {
            return userData.getGameJumpUrl(gameTypeId);
        }
        return "/api/forehead/gamebet/game/jump";
    }


    /**
     * Copies the current plain fields into the seven LiveData objects, so it needs the main
     * thread. When the merged LiveData is active, each setValue runs its mediator observer, so
     * observers get one wrapper per step. The early wrappers still hold, for the sources set later
     * in this method, the values those sources had before the call. Call this after changing
     * videoOrders or the maps, since editing the fields alone notifies no one.
     */
    public void updateAllVideoLiveData() {
        videoOrdersLiveData.setValue(videoOrders);
        videoMapLiveData.setValue(videoMap);
        hdVideoMapLiveData.setValue(HDvideoMap);
        videoMap4LiveData.setValue(videoMap4);
        videoMap5LiveData.setValue(videoMap5);
        videoMapPmLiveData.setValue(videoMapPm);
        animMapLiveData.setValue(animMap);
    }

    /**
     * Forwards the result only when a callback was given.
     */
    private void appUnderMaintenanceStatusCallback(RequestUnderMaintenanceStatusCallback callback, AppStatusModel yjStatusBean, boolean isUnderMaintenance) {
        if (callback != null) {
            callback.requestSucceed(yjStatusBean, isUnderMaintenance);
        }
    }

    //region 通过postionpre 和 positionid 获取对应的video
    public VideoModel getVideo(int positionpre, String positionid) {
        // Key example: positionpre 5 and id "123" give "im123", and an unmapped positionpre gives
        // plain "123".
        String keyMatch = getPrefixInVideo(positionpre) + positionid;
        VideoModel oMatchliveVideo = videoMap.get(keyMatch);
        // An entry flagged removed with 1 is treated as absent, so the caller gets null.
        if (oMatchliveVideo != null && oMatchliveVideo.isVideoRemoved == 1) {
            oMatchliveVideo = null;
        }
        return oMatchliveVideo;
    }

    public HDVideoModel getHDVideo(int positionpre, String positionid) {
        String keyMatch = getPrefixInVideo(positionpre) + positionid;
        HDVideoModel oMatchliveVideo = HDvideoMap.get(keyMatch);
        if (oMatchliveVideo != null && oMatchliveVideo.getVideoRemovedStatus() == 1) {
            oMatchliveVideo = null;
        }
        return oMatchliveVideo;
    }

    /**
     * Unlike getVideo and getHDVideo, this does not check any removal flag; getVideo5 and
     * getPmVideo likewise return the raw entry.
     */
    public VideoModel4 getVideo4(int positionpre, String positionid) {
        String keyMatch = getPrefixInVideo(positionpre) + positionid;
        VideoModel4 oMatchliveVideo = videoMap4.get(keyMatch);
        return oMatchliveVideo;
    }

    public VideoModel5 getVideo5(int type, String id) {
        String liveMatchModelKey = getPrefixInVideo(type) + id;
        VideoModel5 liveMatchModel = videoMap5.get(liveMatchModelKey);
        return liveMatchModel;
    }

    public PMVideoModel getPmVideo(int positionpre, String positionid) {
        String keyMatch = getPrefixInVideo(positionpre) + positionid;
        PMVideoModel oMatchliveVideo = videoMapPm.get(keyMatch);
        return oMatchliveVideo;
    }

    /**
     * Returns null when there is no entry or its hosts list is null or empty, so a non-null result
     * has at least one host.
     */
    public MatchLiveModel getMatchLiveBySportId(int sportId, String matchId) {
        String liveMatchModelKey = getPrefixInVideo(sportId) + matchId;
        MatchLiveModel liveMatchModel = matchLiveMap.get(liveMatchModelKey);
        if (liveMatchModel == null || liveMatchModel.getHosts() == null || liveMatchModel.getHosts().size() <= 0) {
            return null;
        }

        return liveMatchModel;
    }

    /**
     * Publishes the wrapper first and then syncs matchLiveMap from it; setValue needs the main
     * thread.
     */
    public void updateMoreAnchorsWrapperLiveData(MoreAnchorsWrapper moreAnchorsWrapper) {
        this.moreAnchorsWrapper.setValue(moreAnchorsWrapper);
        updateMatchLiveBySportId(moreAnchorsWrapper);
    }

    public void updateHasAnyLivingLiveData(Boolean isHasAnyLivingLiveData) {
        hasAnyLivingLiveData.setValue(isHasAnyLivingLiveData);
    }

    public MutableLiveData<Boolean> hasAnyLivingLiveData() {
        return hasAnyLivingLiveData;
    }

    /**
     * Makes matchLiveMap match the wrapper. Each anchor list becomes a MatchLiveModel keyed by the
     * prefix for 3 plus its match id, and any old key not written again is removed. Example: old
     * keys yj1 and yj2 with new match ids 1 and 3 leave yj1 (replaced) and yj3. Keys with any
     * other prefix are removed as well, because they never appear among the new keys.
     */
    public void updateMatchLiveBySportId(MoreAnchorsWrapper moreAnchorsWrapper) {
        String type = getPrefixInVideo(3);
        // Snapshot of the old entries; each key written below is removed from it, so what remains
        // is the stale set.
        Map<String, MatchLiveModel> previousLives = new ArrayMap<>();
        previousLives.putAll(matchLiveMap);
        Map<String, List<PlazaAnchorModel>> allAnchorsMap = moreAnchorsWrapper.getAllAnchorsMap();
        for (Map.Entry<String, List<PlazaAnchorModel>> entry : allAnchorsMap.entrySet()) {
            MatchLiveModel liveModel = PlazaAnchorModelsMapper.INSTANCE.asMatchLiveModel(entry.getKey(), entry.getValue());
            // The key comes from the mapped model's match id, not from the map entry's key.
            String key = type + liveModel.getMatchId();
            matchLiveMap.put(key, liveModel);
            previousLives.remove(key);
        }

        for (Map.Entry<String, MatchLiveModel> entry : previousLives.entrySet()) {
            String removeFalseIndecationLiveEntityKey = entry.getKey();
            matchLiveMap.remove(removeFalseIndecationLiveEntityKey);
        }
    }

    // 获取VR整个视频对象
    public AnimModel getAnimal(int positionpre, String positionid) {
        // Animation keys use getPrefixInAnimate, which for 3 gives "yjAnimate" rather than the
        // video prefix "yj".
        String keyMatch = getPrefixInAnimate(positionpre) + positionid;
        AnimModel oMatchliveVideo = animMap.get(keyMatch);
        return oMatchliveVideo;
    }

    //判断动画链接是否移除 true为移除
    public boolean hasAnimateRemoved(int positionpre, String positionid) {
        // A missing entry counts as not removed; only a flag of 1 returns true.
        String keyMatch = getPrefixInAnimate(positionpre) + positionid;
        AnimModel oMatchliveVideo = animMap.get(keyMatch);
        return oMatchliveVideo != null && oMatchliveVideo.isAnimateRemoved() == 1;
    }

    // 判断比赛视频源是否有效
    public boolean hasRemovedVideoSource(int positionpre, String positionid) {
        // Either map flagging the key with 1 gives true. The standard map is checked first, and
        // the HD map is read only when the standard entry is missing or not flagged.
        String keyMatch = getPrefixInVideo(positionpre) + positionid;
        VideoModel oMatchliveVideo1 = videoMap.get(keyMatch);
        if (oMatchliveVideo1 != null && oMatchliveVideo1.isVideoRemoved == 1) {
            return true;
        }
        HDVideoModel oMatchliveVideo2 = HDvideoMap.get(keyMatch);
        return oMatchliveVideo2 != null && oMatchliveVideo2.getVideoRemovedStatus() == 1;
    }

    /**
     * 3 gives "yjAnimate", 6 reuses the video prefix "ob", and any other value gives "".
     */
    public static String getPrefixInAnimate(int posInChild) {
        if (posInChild == 3) {
            return "yjAnimate";
        }
        if (posInChild == 6) {
            return getPrefixInVideo(posInChild);
        }
        return "";
    }

    /**
     * Only 3, 5 and 6 have prefixes ("yj", "im", "ob"); every other value gives "", so those keys
     * are the bare id.
     */
    public static String getPrefixInVideo(int posInChild) {
        if (posInChild == 3) {
            return "yj";
        }
        if (posInChild == 5) {
            return "im";
        }
        if (posInChild == 6) {
            return "ob";
        }
        return "";
    }
    //endregion

    // 判断当前设备是否允许push赛事事件（条件编译和服务器下发控制）
    public boolean pushMatchEventUnlessForbid() {
        // Returns false if either the maintenance check for 44 is on or the static IP-forbid flag
        // is set; both must be clear to return true.
        if (MaintainController.isMaintain(44)) {
            return false;
        }
        return !CommonRepository.sIPAccessForbid;
    }

    /**
     * Receives the status model and whether maintenance applies; appUnderMaintenanceStatusCallback
     * calls it only when a callback is given.
     */
    public interface RequestUnderMaintenanceStatusCallback {
        void requestSucceed(AppStatusModel yjStatusBean, boolean isUnderMaintenance);
    }
}
