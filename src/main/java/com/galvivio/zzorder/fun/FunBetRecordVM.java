/*
 * Builds a bet-record list screen for a chosen time range, with totals shown both as text fields
 * and as a statistics list. getBetRecordList starts a load through the inherited list repository.
 * onInterceptData stamps network rows with the username and filter date, keeps a copy in models,
 * and asks the icon config repository to fetch. The icon observer registered in initLiveData
 * builds the rows: it attaches icons, sorts by betting count and sums totals on an IO thread, then
 * publishes rows and statistics on the UI thread. The mutable time field is shared by the request,
 * the local query and row stamping, so selectTime assigns it before any reload.
 */
package com.galvivio.zzorder.fun;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.lp.st.base.BR;
import com.lp.st.base.base.AppManager;
import com.lp.st.base.binding.command.BindingCommand;
import com.lp.st.base.net.BaseResponse;
import com.lp.st.base.utils.SingleLiveData;
import com.lp.st.base.utils.blankj.NetworkUtils;
import com.lp.st.cache.data.fetcher.OnLoadStateListener;
import com.lp.st.cache.repository.ListRepository;
import com.lp.st.cache.room.BaseRoomRepository;
import com.lp.st.db.builder.Query;
import com.lp.st.db.builder.WhereBuilder;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzcommon.source.balance.BalanceRepository;
import com.galvivio.zzcommon.source.balance.ExBalanceKt;
import com.galvivio.zzcommon.source.entertainment.EntertainmentRepository;
import com.galvivio.zzcommon.source.entertainment.model.GameIconConfig;
import com.galvivio.zzcommon.source.funds.model.BalanceEntity;
import com.galvivio.zzcommon.source.login.model.UserData;
import com.galvivio.zzcommon.source.userinfo.model.BetRecordEntity;
import com.galvivio.zzcommon.utils.ThreadHelper;
import com.galvivio.zzcommon.utils.TimeCostTest;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;
import com.galvivio.zzcommon.widget.wallet.BalanceExtKt;
import com.galvivio.zzcommon.widget.wallet.Currency;
import com.galvivio.zzorder.BetRecordEntityRoomRepository;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.fun.data.EmptyBeen;
import com.galvivio.zzorder.util.BillUtils;
import com.galvivio.zzorder.util.IFilterTime;
import com.galvivio.zzorder.vm.OnSelectDayCallback;
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

@ListRepository(isLogPrint = true)
public class FunBetRecordVM extends BetRecordEntityRoomRepository implements OnSelectDayCallback {
    public static String  lastRequestCoinCode = "";


    /**
     * Created once in initLiveData, which the constructor calls; onInterceptData calls
     * fetchListData on it, so it must exist before the first data arrives.
     */
    private GameIconConfigRoomRepository gameIconConfigRoomRepository;


    //用于接收页面自定义日期选择类型回调
    public MutableLiveData<Unit> dateLiveData = new SingleLiveData<>();

    //用于主页面列表刷新
    public ObservableBoolean autoRefresh = new ObservableBoolean();

    /**
     * Bet rows match by id and compare contents through getDiffContent; the footer EmptyBeen
     * matches any other EmptyBeen, and a bet row never matches a footer.
     */
    public DiffObservableList<Object> items = new DiffObservableList<Object>(new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            if (oldItem instanceof ItemFunBetRecordVM && newItem instanceof ItemFunBetRecordVM) {
                return ((ItemFunBetRecordVM) oldItem).getId() == ((ItemFunBetRecordVM) newItem).getId();
            }
            return oldItem instanceof EmptyBeen && newItem instanceof EmptyBeen;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            if (oldItem instanceof ItemFunBetRecordVM && newItem instanceof ItemFunBetRecordVM) {
                return ((ItemFunBetRecordVM) oldItem).getDiffContent()
                        .equals(((ItemFunBetRecordVM) newItem).getDiffContent());
            }
            return oldItem instanceof EmptyBeen && newItem instanceof EmptyBeen;
        }
    });


    /**
     * The list only ever receives these two element types, each bound to its own layout through
     * the same item variable.
     */
    public OnItemBindClass<Object> itemBinding = new OnItemBindClass<Object>()
            .map(ItemFunBetRecordVM.class, (itemBinding, position, item) -> itemBinding.set(BR.item, R.layout.s_o_item_fun_bet_record_new))
            .map(EmptyBeen.class, (itemBinding, position, item) -> itemBinding.set(BR.item, R.layout.s_o_item_empty));//List列表底部空数据
    /**
     * These four text fields are written together by updateInfoUI; count holds the formatted count
     * sentence, not the raw number.
     */
    public ObservableField<String> count = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> title2 = new ObservableField<>();
    public ObservableField<String> title3 = new ObservableField<>();

    /**
     * Set to 0 when a loading request starts, 3 when the load reports state 0, and 2 only when
     * state 1 comes back offline with no data.
     */
    public ObservableInt statusObservable = new ObservableInt(0);

    /**
     * Retries with isLoading true, so the status is first reset to 0 and then updated by the load
     * callback.
     */
    public BindingCommand retryCommand = new BindingCommand(
            () -> {
                getBetRecordList(true);
                return null;
            }
    );

    public ObservableField<String> timeText = new ObservableField<>();

    /**
     * Starts as today's range and is replaced only by selectTime.
     */
    public IFilterTime.Time time = new IFilterTime.Time(BillUtils.TIME_BILL_TODAY);
    /**
     * 180 while the date picker is expanded, 0 when collapsed.
     */
    public ObservableInt timeArrowAngle = new ObservableInt(0);


    /**
     * initLiveData casts AppManager.currentActivity() to LifecycleOwner, so this view model can
     * only be built while that activity is a LifecycleOwner.
     */
    public FunBetRecordVM(@NonNull Context context) {
        super();
        initLiveData();
    }

    /**
     * The pull-to-refresh flag is raised here and cleared by the load callback, whatever state it
     * reports.
     */
    public BindingCommand onRefresh = new BindingCommand(
            () -> {
                autoRefresh.set(true);
                getBetRecordList(true);
                return null;
            }
    );

    public MutableLiveData<List<BasePlatFragmentModel.SelectDayItem>> selectDayItems = new MutableLiveData<>();

    public ItemBinding<BasePlatFragmentModel.StatisticsItem> statisticsItemBinding =
            ItemBinding.of(BR.item, R.layout.order_item_statistics);
    /**
     * Statistics rows are identified by their prefix text and redrawn when equals reports a
     * change.
     */
    private final DiffUtil.ItemCallback<BasePlatFragmentModel.StatisticsItem> statisticsItemDiffUtil =
            new DiffUtil.ItemCallback<BasePlatFragmentModel.StatisticsItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull BasePlatFragmentModel.StatisticsItem oldItem,
                                               @NonNull BasePlatFragmentModel.StatisticsItem newItem) {
                    return oldItem.getPrefix().equals(newItem.getPrefix());
                }

                @Override
                public boolean areContentsTheSame(@NonNull BasePlatFragmentModel.StatisticsItem oldItem,
                                                  @NonNull BasePlatFragmentModel.StatisticsItem newItem) {
                    return oldItem.equals(newItem);
                }

            };
    public DiffObservableList<BasePlatFragmentModel.StatisticsItem> statisticsItems =
            new DiffObservableList<>(statisticsItemDiffUtil);
    /**
     * Toggled rather than set to true, so each non-empty publish is a change even if the last
     * toggle left it true.
     */
    public ObservableBoolean scrollToTop = new ObservableBoolean(false);


    /**
     * 当前注单数据在内存中的副本
     */
    private CopyOnWriteArrayList<BetRecordEntity> models = new CopyOnWriteArrayList<BetRecordEntity>();


    /**
     * Only drives status and refresh flags; the records themselves come back through
     * onInterceptData. With isLoading false the status is left untouched, but autoRefresh is still
     * cleared.
     */
    @SuppressLint("CheckResult")
    public void getBetRecordList(boolean isLoading) {
        if (isLoading) {
            statusObservable.set(0);
        }


        fetchListData("注单", new OnLoadStateListener() {
            @Override
            public void onLoad(boolean isEmptyData, int state) {
                if (isLoading) {
                    if (state == 0) {
                        statusObservable.set(3);
                    } else if (state == 1) {
                        // State 1 with a network connection, or with data present, leaves the
                        // status as it was.
                        if (!NetworkUtils.isConnected() && isEmptyData) {
                            statusObservable.set(2);
                        }
                    }
                }
                // Runs for every callback, including background reloads with isLoading false.
                autoRefresh.set(false);
            }
        });


    }

    public void initLiveData() {


        if (gameIconConfigRoomRepository == null) {
            gameIconConfigRoomRepository = new GameIconConfigRoomRepository();
        }

        // Fires each time the icon config list emits, which onInterceptData triggers through
        // fetchListData; the observer lives as long as the current activity's lifecycle.
        gameIconConfigRoomRepository.getListLiveData().observe(((LifecycleOwner) AppManager.currentActivity()), new Observer<List<GameIconConfig>>() {
            @Override
            public void onChanged(List<GameIconConfig> gameIconConfigs) {
                TimeCostTest.start("gameIconConfigRoomRepository");
                // The balance is read on each icon config update, so statistics use the coin code
                // and scale of the wallet selected at that time.
                BalanceEntity selectBalance = ExBalanceKt.getSelectBalance(
                        BalanceRepository.getInstance().getWalletLiveData().getValue()
                );
                // With no icon configs, the totals are zeroed and the method returns without
                // touching items or models.
                if (gameIconConfigs == null ||
                        gameIconConfigs.isEmpty()) {

                    updateStatistics(FunBetRecordVM.this, 0, 0.00, 0.00, 0.00, selectBalance);

                    return;
                }

                // Each record takes the icon of the first config with the same gamePlatformId,
                // trimmed; a null icon becomes empty, and with no match the record keeps its
                // previous icon. Records are changed in place.
                for (BetRecordEntity model : models) {
                    for (GameIconConfig gameIconConfig : gameIconConfigs) {
                        if (gameIconConfig.gamePlatformId == model.gamePlatformId) {
                            model.icon = gameIconConfig.gameIcon != null ? gameIconConfig.gameIcon.trim() : "";
                            break;
                        }
                    }
                }

                // No records means the rows and the footer are cleared and every total shows zero.
                if (models.isEmpty()) {
                    items.update(new ArrayList<>());
                    updateStatistics(FunBetRecordVM.this, 0, 0.00, 0.00, 0.00, selectBalance);
                    return;
                }

                ThreadHelper.INSTANCE.executeIO(new Runnable() {
                    @Override
                    public void run() {
                        // Sorts a copy so the shared models order is left alone; descending by
                        // bettingTimes, so counts 12 and 5 give 5 - 12 = -7 and the 12 row comes
                        // first.
                        List<BetRecordEntity> sortedModels = ListSortCompat.sortedSnapshot(models, new Comparator<BetRecordEntity>() {
                            @Override
                            public int compare(BetRecordEntity o1, BetRecordEntity o2) {
                                return o2.bettingTimes - o1.bettingTimes;
                            }
                        });

                        List<Object> itemVmList = new ArrayList<>();
                        int totalBettingTimes = 0;
                        double amount = 0;
                        double winSum = 0;
                        double validAmount = 0;

                        // Every record, included or not, gets the current username and filter
                        // date, which also covers records that came from the local store and were
                        // not stamped in onInterceptData.
                        for (BetRecordEntity model : sortedModels) {
                            UserData userData = CommonRepository.getInstance().getUserData();
                            if (userData != null) {
                                model.userId = userData.username;
                            }
                            model.filterDate = time.getFilterDate();
                            // Records from channel 7 or 29 are left out of both the rows and the
                            // totals; with a channel 7 record of 3 bets and a channel 1 record of
                            // 4, the count is 4.
                            if(model.channelId != 7&&model.channelId != 29){
                                itemVmList.add(new ItemFunBetRecordVM(FunBetRecordVM.this, model));
                                totalBettingTimes += model.bettingTimes;
                                amount += model.betAmountSum;
                                winSum += model.winSum;
                                validAmount += model.betValidSum;
                            }

                        }
                        // Effectively final copies so the UI-thread runnable can capture the sums.
                        int finalTotalBettingTimes = totalBettingTimes;
                        double finalAmount = amount;
                        double finalWinSum = winSum;
                        double finalValidAmount = validAmount;
                        ThreadHelper.INSTANCE.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The top background is set before the bottom one. With a single
                                // row, that row ends up with only the bottom background. The
                                // footer is added after this so it gets neither. An empty result
                                // clears the list, matching the zero totals below.
                                if (!itemVmList.isEmpty()) {
                                    ((ItemFunBetRecordVM) itemVmList.get(0)).itemBg = R.drawable.shape_fill_ffffff_1e1e1e_top_r8;
                                    ((ItemFunBetRecordVM) itemVmList.get(itemVmList.size() - 1)).itemBg = R.drawable.shape_fill_ffffff_1e1e1e_bottom_r8;
                                    // The footer is added after the backgrounds are set, so it is
                                    // never treated as the first or last bet row.
                                    itemVmList.add(new EmptyBeen(90));
                                    items.update(itemVmList);
                                    scrollToTop.set(!scrollToTop.get());
                                } else {
                                    items.update(itemVmList);
                                }
                                // Runs in both branches, so an empty filtered result shows zero
                                // totals.
                                updateStatistics(FunBetRecordVM.this, finalTotalBettingTimes, finalAmount, finalWinSum, finalValidAmount, selectBalance);
                            }
                        }, 0);
                    }
                });
                // Runs as soon as the IO task is queued, so the measured time leaves out the
                // background sort and summing.
                TimeCostTest.end("gameIconConfigRoomRepository");
            }
        });
    }


    /**
     * 更新统计数据
     */
    private static void updateStatistics(FunBetRecordVM funBetRecordVM, int count, Double amount, Double winSum, Double valid, BalanceEntity selectBalance) {
        // Forwards to the instance method; the double totals are boxed to Double on the way.
        funBetRecordVM.updateInfoUI(count, amount, winSum, valid, selectBalance);
    }

    /**
     * selectBalance is dereferenced straight away, so it must not be null. The coin scale sets the
     * decimals. The bet and win amounts use formatBalance with the VND flag, while the valid
     * amount uses formatBalanceNew with the scale only.
     */
    private void updateInfoUI(int count, Double amount, Double winSum, Double valid, BalanceEntity selectBalance) {


        String coinCode = selectBalance.getCoinCode();
        int coinScale = selectBalance.getCoinScale();
        String strAmount = BalanceExtKt.formatBalance(amount,
                        coinScale,
                BalanceExtKt.isVND(coinCode))
                .toString();
        String strWinSum = BalanceExtKt.formatBalance(winSum,
                        coinScale,
                        BalanceExtKt.isVND(coinCode))
                .toString();
        String validAmount = BalanceExtKt.formatBalanceNew(valid, coinScale).toString();
        String countString = String.format(ContextCompat.getString(AppManager.currentActivity(),
                        R.string.order_statistical_settled_1d),
                count);
        // In Arabic the coin code goes before the amount, otherwise after it; formatted text 12.50
        // with code USD becomes USD12.50 or 12.50USD.
        String strAmountTitle = String.format(ContextCompat.getString(AppManager.currentActivity(),
                        R.string.order_statistical_settled_1s_1_new),
                ZZLanguageUtil.isArab() ? coinCode + strAmount : strAmount + coinCode);
        String strWinSumTitle = String.format(ContextCompat.getString(AppManager.currentActivity(),
                        R.string.order_statistical_settled_1s_2_new2),
                ZZLanguageUtil.isArab() ? coinCode + strWinSum : strWinSum + coinCode);
        String validSumTitle = String.format(ContextCompat.getString(AppManager.currentActivity(),
                        R.string.order_statistical_settled_1s_3),
                ZZLanguageUtil.isArab() ? coinCode + validAmount : validAmount + coinCode);
        this.count.set(countString);
        title.set(strAmountTitle);
        title2.set(strWinSumTitle);
        title3.set(validSumTitle);


        // Reuses the same string resources and formatted amounts as the titles, but passes the
        // count as the raw int rather than the formatted sentence, and uses the top activity or
        // application as context.
        List<BasePlatFragmentModel.StatisticsItem> statisticsItem = BasePlatFragmentModel.StatisticsItem.createItems(
                AppManager.getTopActivityOrApp(),
                new Pair<>(R.string.order_statistical_settled_1d, count),
                new Pair<>(R.string.order_statistical_settled_1s_2_new2, strWinSum),
                new Pair<>(R.string.order_statistical_settled_1s_1_new, strAmount),
                new Pair<>(R.string.order_statistical_settled_1s_3, validAmount));
        statisticsItems.update(statisticsItem);
    }

    /**
     * Only network rows are stamped here; rows from the local source were selected by query()
     * using the same username and filter date.
     */
    @Override
    protected void onInterceptData(@NonNull BaseRoomRepository.DataSource.Type type, @NonNull List<? extends BetRecordEntity> models) {
        if (type == BaseRoomRepository.DataSource.Type.NETWORK) {
            String userId = "";
            UserData userData = CommonRepository.getInstance().getUserData();
            if (userData != null)
                userId = userData.username;//用户名或ID为改更数据Key
            for (BetRecordEntity model : models) {
                model.userId = userId;
                model.filterDate = time.getFilterDate();
            }
        }

        // Takes its own copy, so later changes to the passed list do not reach models.
        this.models = new CopyOnWriteArrayList<>(models);
        // Rows are rebuilt only in the icon observer, so every data delivery goes through this
        // fetch.
        gameIconConfigRoomRepository.fetchListData("游戏注单icon");
    }


    @NonNull
    @Override
    protected Observable<List<BetRecordEntity>> onLoadFromNetworkObservableList(@Nullable OnLoadStateListener onLoadStateListener) {


        // The request uses the selected wallet's coin code and the current time range, with the
        // start and end millis sent as strings.
        BalanceEntity selectBalance = ExBalanceKt.getSelectBalance(
                BalanceRepository.getInstance().getWalletLiveData().getValue()
        );

        return EntertainmentRepository.allBetList(
                String.valueOf(time.getStartTimeMills()),
                String.valueOf(time.getEndTimeMills()),
                selectBalance.getCoinCode()
        ).map(new Function<BaseResponse<List<BetRecordEntity>>, List<BetRecordEntity>>() {
            @Override
            public List<BetRecordEntity> apply(BaseResponse<List<BetRecordEntity>> response) throws Exception {

                List<BetRecordEntity> items = new ArrayList<>();

                // Null response data gives an empty list rather than an error.
                if (response.getData() == null) {
                    return items;
                }

                //按当前币种需要过滤的渠道ID
                Set<Integer> channelIdHash = new HashSet<>();
                // The coin code is read again when the response arrives, so a wallet switch during
                // the request changes which channel gets filtered.
                String coinCode = ExBalanceKt.getSelectBalance(
                        BalanceRepository.getInstance().getWalletLiveData().getValue()
                ).getCoinCode();
                // BRL drops channel 50 and MYR drops channel 31; any other coin keeps every
                // channel.
                if (coinCode.equals(Currency.BRL.getCode())) {
                    channelIdHash.add(50);
                }
                if (coinCode.equals(Currency.MYR.getCode())) {
                    channelIdHash.add(31);
                }


                for (BetRecordEntity data : response.getData()) {
                    if (channelIdHash.contains(data.channelId)) {
                        continue;
                    }
                    items.add(data);
                }

                return items;
            }
        });

    }

    @Override
    public void onSelectedDay(int typeId) {
        // A custom range only signals the page through dateLiveData and does not reload; every
        // other type builds a new range and loads at once.
        if (typeId == BillUtils.TIME_BILL_CUSTOM) {
            dateLiveData.setValue(Unit.INSTANCE);
        } else {
            selectTime(new IFilterTime.Time(typeId), true);
        }
    }

    public void operateTime(boolean isExpand) {
        timeArrowAngle.set(isExpand ? 180 : 0);
    }


    /**
     * Local rows are matched by username and filter date, the same keys stamped onto records; when
     * logged out the username is an empty string.
     */
    @NonNull
    @Override
    protected Query query() {

        String userId = "";
        UserData userData = CommonRepository.getInstance().getUserData();
        if (userData != null) {
            userId = userData.username;//用户名或ID为改更数据Key
        }
        return WhereBuilder
                .create()
                .addWhereEqualTo("user_id", userId)
                .andWhereEqualTo("filter_date", time.getFilterDate())
                .toQuery();
    }

    public void selectTime(IFilterTime.Time time, boolean isLoad) {
        // The default branch covers today and any type not listed below.
        switch (time.getTimeType()) {
            default:
                timeText.set(ContextCompat.getString(AppManager.currentActivity(), R.string.order_dateSelect_today));
                break;
            case BillUtils.TIME_BILL_WEEK:
                timeText.set(ContextCompat.getString(AppManager.currentActivity(), R.string.order_dateSelect_week));
                break;
            case BillUtils.TIME_BILL_YESTERDAY:
                timeText.set(ContextCompat.getString(AppManager.currentActivity(), R.string.order_dateSelect_yesterday));
                break;
            case BillUtils.TIME_BILL_CUSTOM:
                timeText.set(ContextCompat.getString(AppManager.currentActivity(), R.string.order_dateSelect_custom));
                break;
        }
        // postValue delivers the day chips asynchronously on the main thread, so they can arrive
        // after the reload below has started.
        List<BasePlatFragmentModel.SelectDayItem> selectDayItems = BasePlatFragmentModel.SelectDayItem.createItems(1, time.getTimeType());
        this.selectDayItems.postValue(selectDayItems);
        // Assigned before the reload so the request, query() and row stamping all see the new
        // range.
        this.time = time;
        if (isLoad) {
            getBetRecordList(true);
        }
    }


    /**
     * Sorts into a temporary ArrayList, since a CopyOnWriteArrayList cannot be sorted in place
     * through its iterator.
     */
    public static final class ListSortCompat {
        /**
         * 返回一个排序后的副本，不修改原列表
         *
         * @param list       要排序的CopyOnWriteArrayList
         * @param comparator 排序比较器
         * @return 排序后的ArrayList副本
         */
        public static <T> ArrayList<T> sortedSnapshot(CopyOnWriteArrayList<T> list, Comparator<? super T> comparator) {
            // Copies first because the shared list is read by other threads; Collections.sort is
            // stable, so records with equal bettingTimes keep their earlier relative order.
            ArrayList<T> sortedList = new ArrayList<>(list);
            Collections.sort(sortedList, comparator);
            return sortedList;
        }
    }
}
