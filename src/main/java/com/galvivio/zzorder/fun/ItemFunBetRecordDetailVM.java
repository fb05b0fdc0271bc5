/*
 * Builds the bindable display values for one bet record detail row from a
 * GameBetRecordDetailEntity. It also reads the parent FunBetRecordDetailVM for the currency, the
 * coin scale, the platform id and whether the FE sports layout is used. The constructor reads the
 * parent's FE flag, then initData fills every observable once, and nothing recomputes them
 * afterwards. isTicketType splits the logic: ticket platforms read ticketStatus and their own
 * status labels, while the others read status. For FE rows, the JSON bet details are parsed into
 * FEMarketBetDetail to build the bet type and option text.
 */
package com.galvivio.zzorder.fun;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lp.st.base.base.AppManager;
import com.lp.st.base.base.ItemViewModel;
import com.lp.st.base.utils.blankj.GsonUtils;
import com.lp.st.base.utils.blankj.StringUtils;
import com.lp.st.base.utils.blankj.TimeUtils;
import com.galvivio.zzcommon.source.userinfo.model.GameBetRecordEntity;
import com.galvivio.zzcommon.utils.CommonUtils;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;
import com.galvivio.zzcommon.utils.ZZToastAlertUtil;
import com.galvivio.zzcommon.widget.wallet.BalanceExtKt;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.OrderHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * des：注单详情
 */
public class ItemFunBetRecordDetailVM extends ItemViewModel<FunBetRecordDetailVM> {
    //FE体育注单要显示的字段
    public ObservableField<Boolean> isFEMarketVisible = new ObservableField<>();
    /**
     * Starts as an empty string so the FE layout binds blank text when no detail was parsed;
     * initData also resets both FE strings to empty when parsing fails.
     */
    public ObservableField<String> feBetType = new ObservableField<>("");
    public ObservableField<String> feOptionName = new ObservableField<>("");
    public ObservableField<String> betDate = new ObservableField<>();
    public ObservableField<String> gameContent = new ObservableField<>();
    public ObservableField<String> gameDate = new ObservableField<>();
    public ObservableField<String> bettingCurrency = new ObservableField<>();
    public ObservableField<CharSequence> bettingMoney = new ObservableField<>();
    public ObservableField<String> status = new ObservableField<>();
    public ObservableField<CharSequence> winMoney = new ObservableField<>();
    /**
     * Holds a color resource id chosen in initData, not a resolved color value.
     */
    public ObservableInt winColor = new ObservableInt();
    public ObservableField<String> betNumber = new ObservableField<>();
    public ObservableField<String> prizeNumber = new ObservableField<>();
    public ObservableField<String> detailStatus = new ObservableField<>();
    /**
     * Visible by default, but initData hides it whenever the status code it reads is 0.
     */
    public ObservableInt detailStatusVis = new ObservableInt(View.VISIBLE);
    public ObservableField<String> betOrderNo = new ObservableField<>();
    public ObservableField<CharSequence> effectMoney = new ObservableField<>();
    public ObservableField<String> betDetail = new ObservableField<>();
    //注单内容是否显示
    public ObservableInt isTicket = new ObservableInt(View.GONE);
    /**
     * Set to the inverse of the constructor's isLastVis flag, so the last row gets GONE.
     */
    public ObservableInt lastVis = new ObservableInt(View.GONE);
    private GameBetRecordEntity.GameBetRecordDetailEntity data;
    /**
     * 是否是FE体育
     */
    private boolean isFEMarket;
    /**
     * Stays null unless the FE layout is active and the bet details parsed successfully.
     */
    private FEMarketBetDetail feMarketBetDetail;

    public ItemFunBetRecordDetailVM(@NonNull FunBetRecordDetailVM viewModel,
                                    GameBetRecordEntity.GameBetRecordDetailEntity item, boolean isLastVis) {
        super(viewModel);
        // Must be assigned before initData, which reads isFEMarket to decide whether to parse FE
        // details.
        isFEMarket = viewModel.isFEMarketVisible; //确定是用哪个UI
        isFEMarketVisible.set(isFEMarket);
        initData(item);
        lastVis.set(isLastVis ? View.GONE : View.VISIBLE);
    }

    /**
     * Maps a status code to a localized label, using a different code table for ticket platforms.
     * For example, 3 gives the systemCancellation string for ticket platforms but the invalid
     * string for the others. Any unlisted code, including a negative one, falls back to the
     * unknown label.
     */
    private String getTicketStatus(int status) {
        int s = status;
        String betStatus;
        if (isTicketType()) {
            switch (s) {
                case 0:
                    betStatus = ContextCompat.getString(AppManager.currentActivity(), R.string.order_fun_betStatus_notDrawn);
                    break;
                case 1:
                    betStatus = ContextCompat.getString(AppManager.currentActivity(), R.string.order_fun_betStatus_hasWon);
                    break;
                case 2:
                    betStatus = ContextCompat.getString(AppManager.currentActivity(), R.string.order_fun_betStatus_notWin);
                    break;
                case 3:
                    betStatus = ContextCompat.getString(AppManager.currentActivity(), R.string.order_fun_betStatus_systemCancellation);
                    break;
                case 4:
                    betStatus = ContextCompat.getString(AppManager.currentActivity(), R.string.order_fun_betStatus_initiativeCancellation);
                    break;
                case 5:
                    betStatus = ContextCompat.getString(AppManager.currentActivity(), R.string.order_fun_betStatus_systemRevoke);
                    break;
                default:
                    betStatus = ContextCompat.getString(AppManager.currentActivity(), R.string.order_fun_betStatus_unknown);
                    break;
            }
        } else {
            switch (s) {
                case 0:
                    betStatus = ContextCompat.getString(AppManager.currentActivity(), R.string.order_menu_unsettle);
                    break;
                case 1:
                    betStatus = ContextCompat.getString(AppManager.currentActivity(), R.string.order_menu_settled);
                    break;
                case 2:
                    betStatus = ContextCompat.getString(AppManager.currentActivity(), R.string.order_betStatus_cancelled);
                    break;
                case 3:
                    betStatus = ContextCompat.getString(AppManager.currentActivity(), R.string.order_fun_betStatus_invalid);
                    break;
                default:
                    betStatus = ContextCompat.getString(AppManager.currentActivity(), R.string.order_fun_betStatus_unknown);
                    break;
            }

        }
        return betStatus;
    }

    private void initData(GameBetRecordEntity.GameBetRecordDetailEntity item) {
        this.data = item;
        // Arabic uses a day-first pattern pinned to Locale.ENGLISH digits, while other languages
        // use a year-first pattern with the default locale; createTime is formatted as epoch
        // milliseconds.
        if (ZZLanguageUtil.isArab()) {
            betDate.set(TimeUtils.millis2String(data.createTime, new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)));
        } else {
            betDate.set(TimeUtils.millis2String(data.createTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        }
        gameContent.set(data.getDetail());
        bettingCurrency.set(viewModel.currency.getCoinCode());
        bettingMoney.set(BalanceExtKt.formatBalance(data.amount,viewModel.coinScale));
        String win = BalanceExtKt.formatBalance(data.win,viewModel.coinScale).toString();
        // The formatted win string goes through OrderHelper with a 0.75 factor, which yields a
        // CharSequence rather than a plain string.
        winMoney.set(OrderHelper.Companion.getInstance().getMoneyRelativeSizeFormat(win, 0.75f));
        // The sign of win picks the color and the label: positive gives color_F1390B and "won",
        // negative gives color_009915 and "lost", and zero falls through to draw handling. Ticket
        // platforms use their ticketStatus label in every branch.
        if (data.win > 0) {
            winColor.set(R.color.color_F1390B);
            status.set(isTicketType() ? getTicketStatus(data.ticketStatus) : StringUtils.getString(R.string.order_betStatus_won));
        } else if (data.win < 0) {
            winColor.set(R.color.color_009915);
            status.set(isTicketType() ? getTicketStatus(data.ticketStatus) : StringUtils.getString(R.string.order_betStatus_lost));
        } else {
            winColor.set(R.color.color_666666_FFFFFF);
            // Overrides the formatted amount with "--" only for a zero win with status 0; a
            // nonzero win keeps its amount even when status is 0.
            if (data.status == 0) {
                winMoney.set("--");
            }
            if (isTicketType()) {
                status.set(getTicketStatus(data.ticketStatus));
            } else {
                // For a non-ticket zero win, status 1 shows the draw label and any other status
                // shows "--".
                if (data.status == 1) {
                    status.set(ContextCompat.getString(AppManager.currentActivity(), R.string.order_betStatus_draw));
                } else {
                    status.set("--");
                }
            }
        }
        betNumber.set(data.getOrderId());
        prizeNumber.set("");
        // Both the code and the table come from the same isTicketType check: ticketStatus for
        // ticket platforms, status otherwise.
        detailStatus.set(getTicketStatus(isTicketType() ? data.ticketStatus : data.status));
        if (isTicketType()) {
            // Hidden when the chosen code is 0 and shown for every other code, including those
            // that map to unknown.
            detailStatusVis.set(data.ticketStatus == 0 ? View.GONE : View.VISIBLE);
        } else {
            detailStatusVis.set(data.status == 0 ? View.GONE : View.VISIBLE);
        }
        // The same order id also feeds betNumber, which is what copyNumber copies.
        betOrderNo.set(data.getOrderId());
        effectMoney.set(BalanceExtKt.formatBalanceNew(data.validAmount, viewModel.coinScale));
        if (isFEMarket) {
            try {
                // A malformed JSON string makes fromJson throw a RuntimeException, which the catch
                // below handles.
                feMarketBetDetail = GsonUtils.fromJson(data.getBetDetails(), FEMarketBetDetail.class);
                if (feMarketBetDetail != null) {
                    String orderType = feMarketBetDetail.getOrderType();
                    String betType = feMarketBetDetail.getBetType();

                    // Joins the two parts: both present gives "A | B", only orderType gives "A",
                    // only betType gives "B", and neither gives "".
                    if (TextUtils.isEmpty(orderType)) {
                        feBetType.set(TextUtils.isEmpty(betType) ? "" : betType);
                    } else {
                        feBetType.set(TextUtils.isEmpty(betType) ? orderType : String.format("%s | %s", orderType, betType));
                    }
                    // Set exactly as returned, without the empty-string fallback used for
                    // feBetType.
                    feOptionName.set(feMarketBetDetail.getOptionName());
                }
            } catch (RuntimeException e) {
                // Any runtime failure while parsing clears every FE field, so the row shows blank
                // FE text instead of failing construction.
                feMarketBetDetail = null;
                feBetType.set("");
                feOptionName.set("");
            }
        }
        if (isTicketType()) {
            betDetail.set(data.getBetDetails());
            // Ticket content is also gated by the order_fun_betContent_visible boolean resource,
            // so resource qualifiers can hide it; non-ticket rows always hide it.
            if (AppManager.getsApplication().getResources().getBoolean(R.bool.order_fun_betContent_visible)) {
                isTicket.set(View.VISIBLE);
            } else {
                isTicket.set(View.GONE);
            }
        } else {
            isTicket.set(View.GONE);
        }
    }

    //复制注单号
    public View.OnClickListener copyNumber = new View.OnClickListener() {
        // Copies the order id stored in betNumber by initData, then shows a success toast on the
        // current activity.
        @Override public void onClick(View v) {
            CommonUtils.copyString(betNumber.get());
            ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), StringUtils.getString(com.galvivio.zzcommon.R.string.all_copy_success));
        }
    };

    public boolean isTicketType() {
        // A platform counts as a ticket platform when its gamePlatformId is a multiple of 1000:
        // 3000 and 0 give true, 3001 gives false. The id is read from the parent's entity on each
        // call, so that entity must be set before this item is built.
        return viewModel.entity.gamePlatformId % 1000 == 0;
    }
}
