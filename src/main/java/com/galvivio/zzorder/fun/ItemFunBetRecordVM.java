/*
 * Builds the bindable summary for one row of the bet record list from a BetRecordEntity. The row
 * shows the platform name, bet count, signed win amount with its color, total stake, logo, and
 * four label–value statistics items. The constructor takes the coin scale from the entity's
 * channel and the coin code from the selected wallet balance, then initData fills every field
 * once. Clicking the row opens FunBetRecordDetailActivity with the entity and the parent's time as
 * serializable extras. getDiffContent and getId expose a content string and an id derived from the
 * displayed values.
 */
package com.galvivio.zzorder.fun;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.lp.st.base.base.AppManager;
import com.lp.st.base.base.ItemViewModel;
import com.lp.st.base.utils.blankj.StringUtils;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.source.balance.BalanceRepository;
import com.galvivio.zzcommon.source.balance.ExBalanceKt;
import com.galvivio.zzcommon.source.userinfo.model.BetRecordEntity;
import com.galvivio.zzcommon.utils.ThemeUtils;
import com.galvivio.zzcommon.widget.wallet.BalanceExtKt;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.fun.util.FunBetRecordUtils;
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel;

import java.util.List;

import kotlin.Pair;

public class ItemFunBetRecordVM extends ItemViewModel {

    /**
     * A plain int rather than an observable, so changing it after binding does not update the
     * view.
     */
    public int itemBg = R.color.color_FFFFFF_1E1E1E;
    public ObservableField<String> typeObservable = new ObservableField<>();
    public ObservableField<String> numberObservable = new ObservableField<>();
    /**
     * Holds a color resource id; initData replaces it according to the sign of winSum.
     */
    public ObservableInt moneyColor = new ObservableInt(R.color.color_1F2022_FAFAFA);
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<String> waterObservable = new ObservableField<>();
    public ObservableInt gameLogo = new ObservableInt();
    public ObservableField<String> gameLogoUrl = new ObservableField<>();
    public ObservableFloat logoAlpha = new ObservableFloat(1F);
    private BetRecordEntity entity;
    /**
     * Decimal length for the entity's channel, used by every formatBalance call in initData.
     */
    private int coinScale;
    /**
     * A snapshot of the selected wallet's coin code taken at construction; later wallet changes do
     * not update it.
     */
    private String coinCode;

    public ItemFunBetRecordVM(@NonNull FunBetRecordVM viewModel, BetRecordEntity entity) {
        super(viewModel);
        this.entity = entity;
        // The typed private field lets itemClick read FunBetRecordVM.time. It has no initializer,
        // so field initialization does not overwrite this assignment.
        this.viewModel = viewModel;
        coinScale = ExBalanceKt.getDecimalsLength(entity.channelId);
        coinCode = ExBalanceKt.getSelectBalance(BalanceRepository.getInstance().getWalletLiveData().getValue()).getCoinCode();
        initData(entity);
    }

    public ObservableField<BasePlatFragmentModel.StatisticsItem> totalItem = new ObservableField<>();
    public ObservableField<BasePlatFragmentModel.StatisticsItem> winItem = new ObservableField<>();
    public ObservableField<BasePlatFragmentModel.StatisticsItem> countItem = new ObservableField<>();
    public ObservableField<BasePlatFragmentModel.StatisticsItem> betValidItem = new ObservableField<>();

    private FunBetRecordVM viewModel;

    private void initData(BetRecordEntity item) {
        typeObservable.set(item.getPlatform());
        numberObservable.set(StringUtils.getString(R.string.order_orders, item.bettingTimes));
        String winAmount;
        // Zero gives "0.00" in the neutral color, positive gives a "+" prefix in color_D42F21, and
        // negative keeps the formatter's text in color_009915.
        if (item.winSum == 0) {
            moneyColor.set(R.color.color_1F2022_FAFAFA);
            winAmount = "0.00";
        } else if (item.winSum > 0) {
            winAmount = "+" + BalanceExtKt.formatBalance(item.winSum,coinScale).toString();
            moneyColor.set(R.color.color_D42F21);
        } else {
            winAmount = BalanceExtKt.formatBalance(item.winSum,coinScale).toString();
            moneyColor.set(R.color.color_009915);
        }
        // A fallback for the case where formatting yields empty text.
        if (TextUtils.isEmpty(winAmount)) winAmount = "0.00";
        money.set(winAmount);
        String betAmount = BalanceExtKt.formatBalance(item.betAmountSum,coinScale).toString();
        // The label is followed by a full-width colon and a line break, then the stake amount.
        waterObservable.set(StringUtils.getString(R.string.all_bet_totalStake) + "：\n" + betAmount);
        gameLogo.set(FunBetRecordUtils.getGameLogo(item.gamePlatformId));
        gameLogoUrl.set(UrlManage.getAbsoluteUrl(item.icon));
        // The logo is dimmed to 0.8 alpha in night mode.
        logoAlpha.set(ThemeUtils.isNightMode() ? 0.8F : 1F);
        String betValid = BalanceExtKt.formatBalanceNew(item.betValidSum,coinScale).toString();
        // Returns items in the same order as the pairs: count, win, stake, valid bet. The indices
        // below depend on that order.
        List<BasePlatFragmentModel.StatisticsItem> statisticsItems = BasePlatFragmentModel.StatisticsItem.createItems(AppManager.getTopActivityOrApp(),
                new Pair<>(R.string.order_orders, item.bettingTimes),
                new Pair<>(R.string.order_statistical_settled_1s_2_new, winAmount),
                new Pair<>(R.string.order_statistical_settled_1s_1_new, betAmount),
                new Pair<>(R.string.order_statistical_settled_1s_3, betValid)
                );

        // Each item is copied with a full-width colon appended to its prefix, keeping its value
        // and suffix.
        BasePlatFragmentModel.StatisticsItem copy = statisticsItems.get(0);
        BasePlatFragmentModel.StatisticsItem item1 = copy.copy(copy.getPrefix() + "：", copy.getValue(), copy.getSuffix());
        copy = statisticsItems.get(1);
        BasePlatFragmentModel.StatisticsItem item2 = copy.copy(copy.getPrefix() + "：", copy.getValue(), copy.getSuffix());
        copy = statisticsItems.get(2);
        BasePlatFragmentModel.StatisticsItem item3 = copy.copy(copy.getPrefix() + "：", copy.getValue(), copy.getSuffix());
        copy = statisticsItems.get(3);
        BasePlatFragmentModel.StatisticsItem item4 = copy.copy(copy.getPrefix() + "：", copy.getValue(), copy.getSuffix());

        // Index 0 goes to countItem, 1 to winItem (with the "+" sign kept), 2 to totalItem, and 3
        // to betValidItem.
        countItem.set(item1);
        winItem.set(item2);
        totalItem.set(item3);
        betValidItem.set(item4);



    }

    //点击Item
    public View.OnClickListener itemClick = v -> {
        // The current activity serves both as the Intent's context and as the starter, so it must
        // exist when the row is clicked.
        Intent intent = new Intent();
        intent.setClass(AppManager.currentActivity(), FunBetRecordDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(FunBetRecordUtils.BET_RECORD_KEY, entity);
        bundle.putSerializable(FunBetRecordUtils.BET_RECORD_TIME_KEY, viewModel.time);
        intent.putExtras(bundle);
        FunBetRecordDetailActivity.startActivity(AppManager.currentActivity(), intent);
    };

    public String getDiffContent() {
        // Joins the logo URL, platform, stake text, count text and win text with commas; color and
        // statistics items are not included.
        return gameLogoUrl.get() + "," + typeObservable.get() + "," + waterObservable.get() + "," + numberObservable.get() + "," + money.get();
    }

    public int getId() {
        // Falls back to 0 when there is no entity.
        return entity != null ? entity.gamePlatformId : 0;
    }
}
