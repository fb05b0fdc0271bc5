/*
 * Shows one platform's game bet records as a paged list with summary statistics, filtered by time
 * range, currency and settlement status. init registers an observer on the repository's LiveData,
 * and initParams stores the filters, builds the status tabs and starts the first load. Each load
 * passes the current filters and page to the repository and calls fetchData. Results come back
 * through the observer, which builds row view models and refreshes the summary texts and
 * statistics rows. The load-state callback and the observer share the page index, the status code
 * and statusObservable.
 */
package com.galvivio.zzorder.fun;

import android.annotation.SuppressLint;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.lp.st.base.list.AbListViewModel;
import com.lp.st.base.utils.blankj.NetworkUtils;
import com.lp.st.base.utils.blankj.StringUtils;
import com.lp.st.base.utils.blankj.TimeUtils;
import com.lp.st.cache.data.fetcher.OnLoadStateListener;
import com.galvivio.zzcommon.source.balance.ExBalanceKt;
import com.galvivio.zzcommon.source.funds.model.BalanceEntity;
import com.galvivio.zzcommon.source.userinfo.model.BetRecordEntity;
import com.galvivio.zzcommon.source.userinfo.model.GameBetRecordEntity;
import com.galvivio.zzcommon.utils.CustomEnterType;
import com.galvivio.zzcommon.utils.CustomerUtil;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;
import com.galvivio.zzcommon.widget.wallet.BalanceExtKt;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.fun.util.FunBetRecordUtils;
import com.galvivio.zzorder.util.BillUtils;
import com.galvivio.zzorder.util.IFilterTime;
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class FunBetRecordDetailVM extends AbListViewModel {
    /**
     * fe游戏平台id
     */
    public static final int FE_GAME_PLATFORM_ID = 187002;

    /**
     * Page size: more pages are assumed only when a page yields exactly this many rows, so 20 rows
     * allow another load and 13 end paging.
     */
    private final int size = 20;

    /**
     * Set true by onRefresh and set back to false on every load-state callback, whatever the
     * outcome.
     */
    public ObservableBoolean autoRefresh = new ObservableBoolean();
    private boolean isLoadMore = false;
    /**
     * Set to 0 when a first load starts, 3 once rows or a success state arrive, 2 for an empty
     * first page, and 1 for an offline result served from cache.
     */
    public ObservableInt statusObservable = new ObservableInt(0);
    public View.OnClickListener backListener = view -> getUi().backPressed();
    public View.OnClickListener toService = view -> CustomerUtil.goCustomer(CustomEnterType.INSTANCE.getTYPE_ORDER_BET_SLIP());

    /**
     * The time, entity and currency fields are set only by initParams and are passed to the
     * repository on every load.
     */
    private IFilterTime.Time time;
    public BetRecordEntity entity;
    public BalanceEntity currency;
    /**
     * 各币种的区分等级
     */
    public int coinScale;

    public ObservableField<String> platformName = new ObservableField<>();

    public boolean isFEMarketVisible = false;

    public ObservableField<String> count = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> title2 = new ObservableField<>();
    public ObservableField<String> title3 = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<BasePlatFragmentModel.StatisticsItem> totalItem = new ObservableField<>();
    public ObservableField<BasePlatFragmentModel.StatisticsItem> winItem = new ObservableField<>();
    public ObservableField<BasePlatFragmentModel.StatisticsItem> validItem = new ObservableField<>();
    public ObservableField<BasePlatFragmentModel.StatisticsItem> countItem = new ObservableField<>();
    public MutableLiveData<List<BasePlatFragmentModel.SelectDayItem>> selectDayItems = new MutableLiveData<>();
    public ItemBinding<BasePlatFragmentModel.StatisticsItem> statisticsItemBinding = ItemBinding.of(BR.item, R.layout.order_item_statistics);
    /**
     * Statistics rows are matched by prefix and redrawn only when equals reports a change, so
     * updating the four summary rows keeps their positions.
     */
    private final DiffUtil.ItemCallback<BasePlatFragmentModel.StatisticsItem> statisticsItemDiffUtil = new DiffUtil.ItemCallback<BasePlatFragmentModel.StatisticsItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull BasePlatFragmentModel.StatisticsItem oldItem, @NonNull BasePlatFragmentModel.StatisticsItem item) {
            return oldItem.getPrefix().equals(item.getPrefix());
        }

        @Override
        public boolean areContentsTheSame(@NonNull BasePlatFragmentModel.StatisticsItem oldItem, @NonNull BasePlatFragmentModel.StatisticsItem item) {
            return oldItem.equals(item
            );
        }
    };
    public DiffObservableList<BasePlatFragmentModel.StatisticsItem> statisticsItems = new DiffObservableList<>(statisticsItemDiffUtil);

    public ObservableInt tabCancelVis = new ObservableInt(View.GONE);
    /**
     * Marks the refresh as user-started, then runs the base class refresh command.
     */
    public BindingCommand onRefresh = new BindingCommand(() -> {
        autoRefresh.set(true);
        refreshCommand.executeAction();
        return null;
    });
    /**
     * Each pair holds the tab label (first) and the status code sent to the repository (second);
     * rebuilt in initParams.
     */
    public List<Pair<String, String>> statusList = new ArrayList<>();
    public int currentStatusIndex;
    public ObservableField<String> statusText = new ObservableField<>();
    /**
     * The selectStatus check is case-insensitive, so if entry 0's code equals "0", the initial
     * selectStatus returns before the status or the page changes.
     */
    private String status = "0";
    public ObservableInt statusArrowAngle = new ObservableInt(0);
    public ObservableInt statusIndex = new ObservableInt(0);
    /**
     * Labels come back in statusList order, so a picked index can go straight to selectStatus.
     */
    public List<String> getStatusSelects() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < statusList.size(); i++) {
            titles.add(statusList.get(i).first);
        }
        return titles;
    }

    /**
     * Rotates the dropdown arrow 180 degrees while the status list is open.
     */
    public void operateStatus(boolean isShow) {
        statusArrowAngle.set(isShow ? 180 : 0);
    }

    /**
     * The index and label are always updated. Only a different code resets the page to 1 and, when
     * isLoad is set, reloads as a first load. A position outside statusList makes List.get throw:
     * ticket games have four entries, other games three.
     */
    public void selectStatus(int position, boolean isLoad) {
        currentStatusIndex = position;
        statusIndex.set(currentStatusIndex);
        statusText.set(statusList.get(position).first);
        String newStatus = statusList.get(position).second;
        if (status.equalsIgnoreCase(newStatus)) {
            return;
        }
        status = newStatus;
        mCurrentPageIndex = 1;//状态变了要从第一页重新开始查
        if (isLoad) {
            loadOtherBerRecord(true);
        }
    }

    /**
     * A tab's tag may be an Integer or a numeric String; any other tag selects index 0.
     */
    public View.OnClickListener onTabClick = view -> {
        int index = 0;
        Object tag = view.getTag();
        if (tag instanceof Integer) {
            index = (int) tag;
        } else if (tag instanceof String) {
            try {
                index = Integer.parseInt((String) tag);
            } catch (Exception e) {
                // not a number: fall back to the first tab
            }
        }
        selectStatus(index, true);
    };

    @Override
    public OnItemBindClass<Object> getItemBinding() {
        // Every row is an ItemFunBetRecordDetailVM bound as viewModel in the detail row layout.
        return new OnItemBindClass<>()
                .map(ItemFunBetRecordDetailVM.class, (itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.s_o_item_fun_bet_record_detail))
                ;
    }

    @SuppressLint("CheckResult")
    private void loadOtherBerRecord(boolean isFirst) {
        // Nothing is fetched until initParams has set entity.
        if (entity == null) {
            return;
        }
        if (isFirst) {
            statusObservable.set(0);
        }
        // The repository page is zero-based, so base page 1 is sent as 0.
        repository.initParams(time, entity, currency, mCurrentPageIndex - 1, status);
        repository.fetchData("游戏注单", new OnLoadStateListener() {
            @Override
            public void onLoad(boolean isFromCache, int status) {
                if (isFirst) {
                    if (status == 0) {
                        statusObservable.set(3);
                    } else if (status == 1) {
                        if (!NetworkUtils.isConnected() && isFromCache) {
                            showError();
                            statusObservable.set(1);
                            updateInfoUI(0, 0d, 0d, 0d, currency);
                        }
                    }
                }
                autoRefresh.set(false);
            }
        });
    }

    /**
     * Last result used for the summary; it is replaced only by a non-empty page or by the result
     * of page 1.
     */
    private GameBetRecordEntity data;

    /**
     * Each sum field is read in its own try block, so a missing sum or a failed read gives 0 for
     * that field only. The total is cast to int.
     */
    private void updateInfo() {
        if (data == null) {
            updateInfoUI(0, 0d, 0d, 0d, currency);
            return;
        }
        double amount = 0;
        try {
            amount = data.getSum().amount;
        } catch (Exception e) {
        }
        double win = 0;
        try {
            win = data.getSum().win;
        } catch (Exception e) {
        }
        double validAmount = 0;
        try {
            validAmount = data.getSum().validAmount;
        } catch (Exception e) {
        }

        updateInfoUI((int) data.total, amount, win, validAmount, currency);
    }

    /**
     * Amount and win use formatBalance with the VND flag of the coin code; the valid amount uses
     * formatBalanceNew. In Arabic the coin code goes before the number, otherwise after, so
     * "12.50" with "USDT" becomes "USDT12.50" or "12.50USDT". Strings are looked up through the
     * current activity, and currency must be non-null.
     */
    private void updateInfoUI(int bet, Double beTotal, Double winTotal, Double validAmount, BalanceEntity currency) {
        final String coinCode = currency.getCoinCode();
        final int coinScale = currency.getCoinScale();
        final String amount = BalanceExtKt.formatBalance(beTotal, coinScale, BalanceExtKt.isVND(coinCode)).toString();
        final String win = BalanceExtKt.formatBalance(winTotal, coinScale, BalanceExtKt.isVND(coinCode)).toString();
        final String valid = BalanceExtKt.formatBalanceNew(validAmount, coinScale).toString();

        String countS = String.format(ContextCompat.getString(AppManager.currentActivity(), R.string.order_statistical_settled_1d), bet);
        String amountS;
        String winS;
        String validS;
        if (ZZLanguageUtil.isArab()) {
            amountS = String.format(ContextCompat.getString(AppManager.currentActivity(), R.string.order_statistical_settled_1s_1_new), coinCode + amount);
            winS = String.format(ContextCompat.getString(AppManager.currentActivity(), R.string.order_statistical_settled_1s_2_new2), coinCode + win);
            validS = String.format(ContextCompat.getString(AppManager.currentActivity(), R.string.order_statistical_settled_1s_3), coinCode + valid);
        } else {
            amountS = String.format(ContextCompat.getString(AppManager.currentActivity(), R.string.order_statistical_settled_1s_1_new), amount + coinCode);
            winS = String.format(ContextCompat.getString(AppManager.currentActivity(), R.string.order_statistical_settled_1s_2_new2), win + coinCode);
            validS = String.format(ContextCompat.getString(AppManager.currentActivity(), R.string.order_statistical_settled_1s_3), valid + coinCode);
        }

        count.set(countS);
        title.set(amountS);
        title2.set(winS);
        title3.set(validS);

        // The rows are built in the order count, win, amount, valid, and update diffs them against
        // the rows already shown.
        List<BasePlatFragmentModel.StatisticsItem> items = BasePlatFragmentModel.StatisticsItem.createItems(
                com.lp.st.base.base.AppManager.getTopActivityOrApp(),
                new kotlin.Pair<>(R.string.order_statistical_settled_1d, bet),
                new kotlin.Pair<>(R.string.order_statistical_settled_1s_2_new2, win),
                new kotlin.Pair<>(R.string.order_statistical_settled_1s_1_new, amount),
                new kotlin.Pair<>(R.string.order_statistical_settled_1s_3, valid)
        );
        statisticsItems.update(items);
    }

    /**
     * This one repository holds the filters from initParams and feeds the LiveData that init
     * observes.
     */
    private GameBetRecordEntityRoomRepository repository = new GameBetRecordEntityRoomRepository();

    /**
     * Must be called with a live owner so that loaded pages reach the list; the observer is
     * removed with that owner's lifecycle.
     */
    public void init(LifecycleOwner owner) {
        repository.getLiveData().observe(owner, new Observer<GameBetRecordEntity>() {
            @Override
            public void onChanged(GameBetRecordEntity gameBetRecordEntity) {
                List<Object> items = new ArrayList<>();
                // The data field is replaced by a non-empty result or by an empty result on page 1.
                // An empty result on page 1 clears the list and shows the empty state (2). An empty
                // later page leaves the list as it is.
                if (gameBetRecordEntity != null && gameBetRecordEntity.getList() != null && !gameBetRecordEntity.getList().isEmpty()) {
                    data = gameBetRecordEntity;
                    for (GameBetRecordEntity.GameBetRecordDetailEntity detailEntity : data.getList()) {
                        // Each row gets the selected currency's code so it can format its own
                        // amounts.
                        detailEntity.coinCode = currency.getCoinCode();
                        // Marks only the final row of the page as last.
                        boolean isLast = data.getList().indexOf(detailEntity) == data.getList().size() - 1;
                        items.add(new ItemFunBetRecordDetailVM(FunBetRecordDetailVM.this, detailEntity, isLast));
                    }
                    statusObservable.set(3);
                } else {
                    if (mCurrentPageIndex == 1) {
                        FunBetRecordDetailVM.this.items.clear();
                        data = gameBetRecordEntity;
                        statusObservable.set(2);
                    }
                }
                updateInfo();
                // A short page, or an empty page after the first, turns off further loading.
                FunBetRecordDetailVM.this.isLoadMore = (items.size() == size);
                // Rows are handed to the base list with the current page index; for an empty later
                // page this passes an empty list.
                onDataSuccessReceived(mCurrentPageIndex, items);
            }
        });
    }

    @Override
    public void loadData(int page) {
        // The page argument is ignored: the base class's mCurrentPageIndex decides the page, and
        // this is not a first load, so statusObservable is not reset.
        loadOtherBerRecord(false);
    }

    @Override
    protected boolean hasMoreData() {
        return isLoadMore;
    }

    @Override
    public void loadMoreing() {
        // Keeps the base footer behaviour and sets the loading text.
        super.loadMoreing();
        abFooterItem.desc.set(StringUtils.getString(R.string.brvah_loading));
    }

    @Override
    public void loadMoreFail() {
        // Keeps the base footer behaviour and sets the failure text.
        super.loadMoreFail();
        abFooterItem.desc.set(StringUtils.getString(R.string.all_event_notice_fail));
    }

    @Override
    public void loadMoreEnd() {
        super.loadMoreEnd();
    }

    /**
     * time, entity and currency are all dereferenced, so none may be null. Afterwards the code
     * resets the status tabs and loads once.
     */
    public void initParams(IFilterTime.Time time, BetRecordEntity entity, BalanceEntity currency) {
        this.time = time;
        this.entity = entity;
        this.currency = currency;
        this.coinScale = ExBalanceKt.getDecimalsLength(entity.channelId);
        platformName.set(entity.getPlatform());
        isFEMarketVisible = entity.gamePlatformId == FE_GAME_PLATFORM_ID;
        switch (time.getTimeType()) {
            case BillUtils.TIME_BILL_YESTERDAY:
                timeText.set(StringUtils.getString(R.string.order_dateSelect_yesterday));
                break;
            case BillUtils.TIME_BILL_WEEK:
                timeText.set(StringUtils.getString(R.string.order_dateSelect_week));
                break;
            case BillUtils.TIME_BILL_CUSTOM:
                // A custom range shows the start and end as yyyy.MM.dd joined by "~" in the device
                // locale.
                SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
                String timeText = TimeUtils.millis2String(time.getStartTimeMills(), format) + "~" + TimeUtils.millis2String(time.getEndTimeMills(), format);
                this.timeText.set(timeText);
                break;
            default:
                this.timeText.set(StringUtils.getString(R.string.order_dateSelect_today));
                break;
        }
        statusList.clear();
        // Ticket games get an extra Cancelled tab and show the cancel tab view; other games hide
        // it.
        if (FunBetRecordUtils.getGameType(entity.gamePlatformId) == FunBetRecordUtils.ticket_game) {
            statusList.add(new Pair<>(StringUtils.getString(R.string.all_all), FunBetRecordUtils.TicketStatus.STATUS_ALL));
            statusList.add(new Pair<>(StringUtils.getString(R.string.order_menu_settled), FunBetRecordUtils.TicketStatus.STATUS_SETTLE));
            statusList.add(new Pair<>(StringUtils.getString(R.string.order_menu_unsettle), FunBetRecordUtils.TicketStatus.STATUS_UNSETTLE));
            statusList.add(new Pair<>(StringUtils.getString(R.string.order_fun_menu_cancelled), FunBetRecordUtils.TicketStatus.STATUS_CANCEL));
            tabCancelVis.set(View.VISIBLE);
        } else {
            statusList.add(new Pair<>(StringUtils.getString(R.string.all_all), FunBetRecordUtils.GameStatus.STATUS_BET_ALL));
            statusList.add(new Pair<>(StringUtils.getString(R.string.order_menu_settled), FunBetRecordUtils.GameStatus.STATUS_BET_SETTLE));
            statusList.add(new Pair<>(StringUtils.getString(R.string.order_menu_unsettle), FunBetRecordUtils.GameStatus.STATUS_BET_UNSETTLE));
            tabCancelVis.set(View.GONE);
        }
        // Selects the first tab without loading, then starts one load on the current page.
        selectStatus(0, false);
        loadData(mCurrentPageIndex);
    }
}
