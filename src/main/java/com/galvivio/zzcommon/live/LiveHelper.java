/*
 * Keeps app-wide live-video state fresh from one shared instance whose constructor subscribes to
 * EventBus and starts a repeating GlobalLooper task. Each tick of pollTask runs only while the app
 * is in the foreground and online, and a counter spreads out the heartbeat, the sport-union video
 * refresh, the match-anchor request and the merchant-config request. loadSportUnionData parses the
 * server response and merges it into the video and animation maps held by CommonRepository, then
 * has the repository publish them. It also collects ids that getNotMultipleIds later checks bet
 * events against. A language change clears the match-live map and reloads it.
 */
package com.galvivio.zzcommon.live;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.lp.st.base.base.AppManager;
import com.lp.st.base.looper.GlobalLooper;
import com.lp.st.base.utils.blankj.NetworkUtils;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzcommon.source.live.LiveRepo;
import com.galvivio.zzcommon.source.login.LoginRepository;
import com.galvivio.zzcommon.source.login.helper.LoginHelper;
import com.galvivio.zzcommon.source.login.model.UserData;
import com.galvivio.zzcommon.source.other.OtherRepository;
import com.galvivio.zzcommon.source.other.model.IVideoAnimal;
import com.galvivio.zzcommon.source.other.model.MatchAnchorData;
import com.galvivio.zzcommon.source.sport.SportDataCenter;
import com.galvivio.zzcommon.source.sport.YJSportDataImp;
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean;
import com.galvivio.zzcommon.utils.CommonUtils;
import com.galvivio.zzcommon.utils.LanguageChangeEvent;
import com.galvivio.zzcommon.utils.VideoRefererHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveHelper {
    private static LiveHelper instance;

    /**
     * Creates the helper on the first call, which also registers it with EventBus and starts
     * polling, so whichever caller comes first starts the background work.
     */
    public static LiveHelper getInstance() {
        if (instance == null) {
            instance = new LiveHelper();
        }
        return instance;
    }

    /**
     * Tick counter for pollTask: its remainders modulo 30, 6, 7 and 12 pick which requests run on
     * a tick, and it is reset to 0 while offline.
     */
    private int count;
    private static final long HEARTBEAT_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(5);
    /**
     * Set before the request is sent, so a failed heartbeat still counts toward the five-minute
     * gap for non-forced calls.
     */
    private volatile long lastHeartbeatRequestTime;
    /**
     * True while a heartbeat request is in flight; only the error or completion callback sets it
     * back to false.
     */
    private final AtomicBoolean heartbeatRequesting = new AtomicBoolean(false);
    /**
     * Ids collected from sport-union responses, appended across loads and emptied once more than
     * 10000 are held; read by getNotMultipleIds.
     */
    private List<String> multiplesIds = new ArrayList<>();
    /**
     * Number of anchors whose live status is not 2, for data-binding observers; written by
     * updateAnchorNum.
     */
    public ObservableInt anchorObservable = new ObservableInt();

    private LiveHelper() {
        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs pollTask repeatedly with this helper as owner; how often each request fires is then
        // decided by multiples of count.
        GlobalLooper
                .getInstance()
                .newBuilder(this)
                .period(10, 2, TimeUnit.SECONDS)
                .accept(this::pollTask)
                .start();
    }

    /**
     * Stores data under prefix+id and strikes that key from cacheMap to mark it as still present;
     * a null or empty id stores nothing.
     */
    private <T> void handSportUnionItem(Map<String, T> map, Map<String, T> cacheMap, T data, String id, String prefix) {
        if (!TextUtils.isEmpty(id)) {
            map.put(prefix + id, data);
            cacheMap.remove(prefix + id);
        }
    }

    /**
     * Merges list into map in place. tempCache starts as a copy of the current entries, each item
     * is written under up to four prefixed ids and those keys are struck from tempCache, and the
     * keys left over are deleted. Example: if map holds p+"7" and p+"9" and the list has one item
     * with id "7", p+"7" is replaced and p+"9" is removed. An empty list leaves map unchanged
     * rather than clearing it.
     */
    private <T extends IVideoAnimal> void handSportUnionMap(Map<String, T> map, List<T> list) {
        try {
            if (!CommonUtils.isEmpty(list)) {
                Map<String, T> tempCache = new ArrayMap<>();
                tempCache.putAll(map);
                for (T item : list) {
                    handSportUnionItem(map, tempCache, item, item.getIdSt(), CommonRepository.getPrefixInVideo(3));
                    handSportUnionItem(map, tempCache, item, item.getIdIM(), CommonRepository.getPrefixInVideo(5));
                    handSportUnionItem(map, tempCache, item, item.getIdOb(), CommonRepository.getPrefixInVideo(6));
                    handSportUnionItem(map, tempCache, item, item.getIdFb(), CommonRepository.getPrefixInAnimate(3));
                }
                // Entries not present in the new list are stale and get removed
                for (Map.Entry<String, T> entry : tempCache.entrySet()) {
                    map.remove(entry.getKey());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void loadSportUnionData() {
        // Parsing and merging run in map, before the subscriber, so updateAllVideoLiveData sees
        // the maps already refreshed.
        OtherRepository.getInstance().getSportUnionData()
                .map(responseBody -> {
                    // Gson returns null for an empty body, and the null checks here and in the
                    // subscriber turn that into a no-op.
                    SportUnionData sportUnionData = new Gson().fromJson(responseBody.string(), SportUnionData.class);
                    if (sportUnionData != null) {
                        CommonRepository.getInstance().videoOrders = sportUnionData.getOrder();
                        // A null or empty referer keeps the previously set value.
                        if (sportUnionData.getPmReferer() != null && sportUnionData.getPmReferer().length() > 0) {
                            VideoRefererHelper.INSTANCE.setPmReferer(sportUnionData.getPmReferer());
                        }
                        // Each server list refreshes only its own map; an empty list leaves that
                        // map as it was.
                        handSportUnionMap(CommonRepository.getInstance().videoMap, sportUnionData.getVideo2());
                        handSportUnionMap(CommonRepository.getInstance().HDvideoMap, sportUnionData.getVideo3());
                        handSportUnionMap(CommonRepository.getInstance().videoMap4, sportUnionData.getVideo4());
                        handSportUnionMap(CommonRepository.getInstance().videoMap5, sportUnionData.getVideo5());
                        handSportUnionMap(CommonRepository.getInstance().videoMapPm, sportUnionData.getVideoPM());
                        handSportUnionMap(CommonRepository.getInstance().animMap, sportUnionData.getAnimate());
                    }
                    return sportUnionData;
                })
                .subscribe(data -> {
                    if (data == null) {
                        return;
                    }
                    CommonRepository.getInstance().updateAllVideoLiveData();
                    try {
                        if (!CommonUtils.isEmpty(data.getIds())) {
                            // Once the list holds more than 10000 ids it is emptied before the new
                            // ids are added, so it starts over rather than growing without limit.
                            // Ids are appended without removing duplicates.
                            if (multiplesIds.size() > 10000) {
                                multiplesIds.clear();
                            }
                            multiplesIds.addAll(data.getIds());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    private void pollTask() {
        // In the background the tick returns before count++, so the schedule pauses rather than
        // skips.
        if (!AppManager.isAppForeground()) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            // Resetting count while offline makes the first connected tick count 0, where every
            // request below fires at once.
            this.count = 0;
            return;
        }
        // Ticks 0, 30, 60 and so on try a heartbeat for a logged-in user; heartBeat(false) still
        // drops it if less than five minutes have passed.
        if (this.count % 30 == 0 && LoginHelper.getInstance().isLogin()) {
            heartBeat(false);
        }
        // Every 6th tick refreshes video data, every 7th requests anchors and every 12th requests
        // merchant config; for example, count 42 triggers only the 6 and 7 branches.
        if (this.count % 6 == 0) {
            loadSportUnionData();
        }
        if (this.count % 7 == 0) {
            requestMatchAnchor();
        }
        if (this.count % 12 == 0) {
            ((YJSportDataImp) SportDataCenter.getInstance().getYjSportData()).requestYJSportMerchantConfig(3);
        }
        this.count++;
    }

    @SuppressLint("CheckResult")
    public void requestMatchAnchor() {
    }

    /**
     * Counts entries whose live status is not 2 and publishes the total, for example statuses 1,
     * 2, 1 give 2; the observable is set only when the count differs.
     */
    public void updateAnchorNum(List<MatchAnchorData> list) {
        int anchorTotalNum = 0;
        for (MatchAnchorData anchorData : list) {
            if (anchorData.getLiveStatus() != 2) {
                anchorTotalNum++;
            }
        }
        if (anchorTotalNum != anchorObservable.get()) {
            anchorObservable.set(anchorTotalNum);
        }
    }

    public void clear() {
    }

    /**
     * Returns the pids of events not found in multiplesIds, in input order; for example, ids a and
     * b with events a and c yield [c]. Before any ids are loaded it returns an empty list, not
     * every pid. Each lookup scans the id list linearly.
     */
    public List<String> getNotMultipleIds(List<BetEventBean> list) {
        List<String> ids = new ArrayList<>();
        if (CommonUtils.isEmpty(list)) {
            return ids;
        }
        if (multiplesIds.isEmpty()) {
            return ids;
        }
        for (BetEventBean eventBean : list) {
            if (!multiplesIds.contains(eventBean.getPid())) {
                ids.add(eventBean.getPid());
            }
        }
        return ids;
    }

    /**
     * Forces the request past the five-minute gap, but it is still skipped while another heartbeat
     * is in flight.
     */
    public void heartBeat() {
        heartBeat(true);
    }

    @SuppressLint("CheckResult")
    private void heartBeat(boolean force) {
        long now = System.currentTimeMillis();
        if (!force && now - lastHeartbeatRequestTime < HEARTBEAT_INTERVAL_MILLIS) {
            return;
        }
        // compareAndSet lets only one caller through while a request is outstanding.
        if (!heartbeatRequesting.compareAndSet(false, true)) {
            return;
        }
        lastHeartbeatRequestTime = now;
        LoginRepository.getInstance().heartbeat()
                .subscribe(userDataBaseResponse -> {
                    UserData userData = userDataBaseResponse.getData();
                    // A null data payload leaves the saved user data untouched.
                    if (userData != null) {
                        CommonRepository.getInstance().saveUserData(userData);
                    }
                }, throwable -> heartbeatRequesting.set(false), () -> heartbeatRequesting.set(false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LanguageChangeEvent event) {
        CommonRepository.getInstance().matchLiveMap.clear();
        LiveRepo.INSTANCE.loadSportLive();
    }
}
