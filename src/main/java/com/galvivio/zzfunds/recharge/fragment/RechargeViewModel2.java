/*
 * Drives a recharge (deposit) screen: it checks for a pending order, loads payment channels and
 * settings, validates amounts, and submits recharge orders either through the API or by opening a
 * browser page. Flow starts at checkRechargeStatus; when no order exists, getRechargeInfo loads
 * the channel list, a customer recharge code and fiat settings, and handleData publishes them. The
 * UI then picks a channel (checkCommonInfo or a C2C matcher), and rechargeCheckAmount leads to
 * createRechargeOrder, which calls either rechargeInner with rechargeSubmitV2 or jumpWebPage.
 * Shared mutable state such as coinCode, type, rechargeMoney, protocol and paymentType must be set
 * before these calls, because the submit paths read them directly. Failed attempts are stored as
 * timestamps in per-user preferences, and five or more within 24 hours trigger a customer-service
 * dialog.
 */
package com.galvivio.zzfunds.recharge.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.lp.st.base.base.AppManager;
import com.lp.st.base.event.SingleLiveEvent;
import com.lp.st.base.net.BaseResponse;
import com.lp.st.base.utils.LoadingDialogHelper;
import com.lp.st.base.utils.RxUtils;
import com.lp.st.base.utils.blankj.AppUtils;
import com.lp.st.base.utils.blankj.DeviceUtils;
import com.lp.st.base.utils.blankj.SPUtils;
import com.lp.st.base.utils.blankj.StringUtils;
import com.lp.st.base.utils.blankj.TimeUtils;
import com.lp.st.base.utils.blankj.ToastUtils;
import com.lp.st.base.viewmodel.BaseViewModel;
import com.galvivio.zzcommon.beans.GetEggInfoRes;
import com.galvivio.zzcommon.beans.RandomAmount;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzcommon.source.funds.FundsRepository;
import com.galvivio.zzcommon.source.funds.model.BalanceEntity;
import com.galvivio.zzcommon.source.funds.model.BuyPaymentData;
import com.galvivio.zzcommon.source.funds.model.C2CMatchingEntity;
import com.galvivio.zzcommon.source.funds.model.C2CRecommendData;
import com.galvivio.zzcommon.source.funds.model.DoTransferEntity;
import com.galvivio.zzcommon.source.funds.model.FundsAccountConfig;
import com.galvivio.zzcommon.source.funds.model.GroupRecommendAmount;
import com.galvivio.zzcommon.source.funds.model.OrderStatusResult;
import com.galvivio.zzcommon.source.funds.model.PayMoneyResult;
import com.galvivio.zzcommon.source.funds.model.PaymentType;
import com.galvivio.zzcommon.source.funds.model.PaymentTypeBean;
import com.galvivio.zzcommon.source.funds.model.RechargeCurrencyConfig;
import com.galvivio.zzcommon.source.live.model.AnchorModel;
import com.galvivio.zzcommon.source.login.model.UserData;
import com.galvivio.zzcommon.source.other.model.AdvertData;
import com.galvivio.zzcommon.source.userinfo.UserRepository;
import com.galvivio.zzcommon.source.userinfo.model.PixList;
import com.galvivio.zzcommon.source.userinfo.model.UserPIXList;
import com.galvivio.zzcommon.utils.CommonUtils;
import com.galvivio.zzcommon.utils.CustomEnterScene;
import com.galvivio.zzcommon.utils.CustomEnterType;
import com.galvivio.zzcommon.utils.CustomerUtil;
import com.galvivio.zzcommon.utils.LogUploadHelper;
import com.galvivio.zzcommon.utils.RechargeLogUtil;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;
import com.galvivio.zzcommon.utils.ZZToastAlertUtil;
import com.galvivio.zzcommon.utils.thread.AppExecutors;
import com.galvivio.zzcommon.webview.JumpUtils;
import com.galvivio.zzcommon.widget.dialog.TipDialog;
import com.galvivio.zzcommon.widget.recharge.RechargeInfoView;
import com.galvivio.zzcommon.widget.wallet.BalanceExtKt;
import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.recharge.dialog.BuyConfirmDialog;
import com.galvivio.zzfunds.recharge.dialog.C2CRecommendDialog;
import com.galvivio.zzfunds.recharge.dialog.RechargeFailCustomerDialog;
import com.galvivio.zzfunds.recharge.dialog.RechargeFailDialog;
import com.galvivio.zzfunds.recharge.dialog.RecommendDialog;
import com.galvivio.zzfunds.utils.RechargeTypeEnum;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The fields below are shared state read across many flows, so the UI must set coinCode, type and
 * balanceEntity before calling the status and submit methods.
 */
public class RechargeViewModel2 extends BaseViewModel {
    /**
     * Kept in step with isShowLiveFloat by setShowLive and setShowLiveFloat: the float flag is
     * only true while this flag is true.
     */
    public MutableLiveData<Boolean> isShowLive = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowLiveFloat = new MutableLiveData<>(false);
    /**
     * Holds the anchor from the order status response, or null when the live display is switched
     * off, the language is not Chinese, or the user lacks a required card.
     */
    public MutableLiveData<AnchorModel> streamLiveData = new MutableLiveData<>();
    /**
     * Published from handleData with the payment type groups of the latest channel list.
     */
    public MutableLiveData<List<PaymentTypeBean>> paymentTypes = new MutableLiveData<>();
    /**
     * Switched to VISIBLE or GONE in checkRechargeStatus from the order's isShowOrderAsk flag.
     */
    public ObservableInt fundsCustomerVisible = new ObservableInt(View.GONE);

    /**
     * Recharge tier set by initData or initDataVn; it is compared with RechargeTypeEnum.Common
     * there, but with 0 in the transfer amount check, and it is sent as limitType on every order.
     */
    public int type;

    /**
     * -2: 查询充值状态失败
     */
    public MutableLiveData<Integer> rechargeStatus = new MutableLiveData<>(-1);
    
    /**
     * Filled only when the coin is BRL, as a side effect of the PIX request inside
     * checkRechargeStatus; for other coins it keeps its previous contents.
     */
    public List<PixList> userPixList = new ArrayList<>();

    /**
     * Currency code sent with every order and used for the CNY and BRL checks; must be set before
     * any request method runs.
     */
    public String coinCode;
    /**
     * Latest order status from checkRechargeStatus; it stays null until the first successful
     * response, and handleData, checkPhoneSync and the customer message all read it.
     */
    public OrderStatusResult orderInfor;
    /**
     * Replaced in getRechargeInfo only when the fiat configuration response carries data, so a
     * failed request keeps the old list.
     */
    public List<RechargeCurrencyConfig> currencyConfig = new ArrayList<>(); // 法币充值配置

    /**
     * Only stored by initIsUseV3; no logic in this class reads it.
     */
    boolean isUseV3 = true;

    public boolean isRechargeTypeExpanded = false;

    /**
     * Rebuilt from scratch by initData and initDataVn; final so views holding the reference see
     * each rebuild.
     */
    public final List<PayMoneyResult.Pay> commonRechargeTypeList = new ArrayList<>();
    public final List<AdvertData> rechargeTypeActivityList = new ArrayList<>();
    public MutableLiveData<Boolean> rechargeRefresh = new MutableLiveData<>();
    /**
     * Last channel list passed to handleData; null until getRechargeInfo completes, and methods
     * that read it return early while it is null.
     */
    public PayMoneyResult payMoneyResult;
    /**
     * Set only by the BuyConfirmDialog callback and never reset here, so its id is added to every
     * later order submitted by jumpWebPage or rechargeInner.
     */
    public PaymentType paymentType;
    /**
     * Amount for the next order; set by checkCommonInfo, checkZfCardFastAmountInfo or the transfer
     * amount check, and replaced by the server's suggested amount when the user accepts it.
     */
    public String rechargeMoney;
    /**
     * Backing store for the selected channel; reads go through getCurrentPaymentEntity, so
     * setValue must happen on the main thread before a read returns the new value.
     */
    private MutableLiveData<PayMoneyResult.Pay> paymentEntityLiveData = new MutableLiveData<>();
    /**
     * Sent to the server only when the selected channel's paymentId is 1002; for other channels an
     * empty string goes out instead.
     */
    public String protocol = "";
    /**
     * Must be set before checkRechargeStatus runs with an empty telephone, because that branch
     * calls isDigitalCurrency on it; it is also passed to the C2C recommendation dialog.
     */
    public BalanceEntity balanceEntity;
    /**
     * Posted from getRechargeActivity with only the adverts whose key matches the notice key.
     */
    public MutableLiveData<List<AdvertData>> rechargePageNotice = new MutableLiveData<>();
    /**
     * Full advert list from getRechargeActivity; showRechargeFailDialog searches it for its
     * picture and text entries.
     */
    public MutableLiveData<List<AdvertData>> rechargeAll = new MutableLiveData<>();
    public GetEggInfoRes eggInfoData = null;
    
    // 扭蛋活动数据
    public ObservableInt eggEventVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt viewStepVisibility = new ObservableInt(View.GONE);
    public ObservableField<CharSequence> eggEventTitleObservable = new ObservableField<>();
    public ObservableField<CharSequence> eggEventMessageObservable = new ObservableField<>();
    public ObservableInt eggIconResObservable = new ObservableInt();

    //充值失败弹窗次数
    public final static int RECHARGE_ERROR_TIME = 5;
    /**
     * Four-digit customer recharge code, or empty; when it is non-empty and the coin is CNY,
     * initData appends an extra channel with paymentId 9999.
     */
    public String rechargeCode;
    
    // 是否已跳转网页充值
    public boolean isGoWebRecharge = false;

    /**
     * Polling delays in milliseconds: the first run waits 5000, the second 10000, and every later
     * run 20000, because getRechargePollingDelay clamps its index to the last entry.
     */
    private static final long[] RECHARGE_POLLING_INTERVALS = {5000L, 10000L, 20000L};
    
    private Boolean lastHasBindPhone;
    private boolean forceRechargeBankCardVerification;
    private boolean skipRechargeBankCardVerification;
    
    /**
     * Guards against overlapping status and info loads; checkRechargeStatus claims it with
     * compareAndSet, and getRechargeInfo sets it while its zip is in flight.
     */
    private final AtomicBoolean isCheckOrderStatus = new AtomicBoolean(false); // 是否在检查充值状态
    
    public SingleLiveEvent onFinishLiveEvent = new SingleLiveEvent<>();
    // 充值订单状态轮询
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Current polling task; kept so stopRechargePolling can remove its pending post from handler.
     */
    private Runnable pollingRunnable;

    /**
     * Position in RECHARGE_POLLING_INTERVALS; it is advanced on every delay lookup and reset to 0
     * on start and stop.
     */
    private int currentPollingIndex = 0;

    /**
     * True from startLoadStatus until stopRechargePolling; the runnable checks it before each run,
     * so clearing it also stops a post that is already queued.
     */
    private boolean isPolling = false;

    /**
     * 充值类型匹配
     *
     * @param paymentName                支付类型
     * @param entity                     返回结果
     */
    private PayMoneyResult.Pay findPayByName(String paymentName, PayMoneyResult entity) {
        // Searches the normal list first, then the large list, and returns the first entry whose
        // payment name matches exactly. For example, a name found in both lists returns the normal
        // entry, and a null result or no match returns null.
        if (entity == null) {
            return null;
        }
        //匹配渠道
        for (PayMoneyResult.Pay item : entity.getNormal()) {
            if (TextUtils.equals(item.getPaymentName(), paymentName)) {
                return item;
            }
        }
        for (PayMoneyResult.Pay item : entity.getLarge()) {
            if (TextUtils.equals(item.getPaymentName(), paymentName)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Chooses how to create the order for the selected channel: paymentId 1003 first fetches
     * purchase data and shows a confirm dialog, and every other id goes straight to
     * performRecharge. It does nothing when no channel is selected.
     */
    private void createRechargeOrder() {
        if (this.getCurrentPaymentEntity() == null) {
            return;
        }
        if (this.getCurrentPaymentEntity().paymentId == 1003) {
            rechargePayments();
        } else {
            //创建充值订单
            performRecharge();
        }
    }

    /**
     * Submits an order built by rechargeInner or createCryptocurrencyOrder, with a loading dialog
     * shown on subscribe and hidden in doFinally. A response carrying a redirect URL opens the
     * browser. Otherwise the page is refreshed through rechargeRefresh and the 24-hour failure
     * record is cleared. A request error shows its message and adds one failure, which may open
     * the five-failure dialog.
     */
    @SuppressLint({"AutoDispose", "CheckResult"})
    @SuppressWarnings("unchecked")
    private void rechargeSubmitV2(Map<String, String> map) {
        FundsRepository.getInstance().rechargeSubmitV2(map)
                .doOnSubscribe((Consumer<Disposable>) disposable -> LoadingDialogHelper.Companion.getInstance().showLoading(AppManager.currentActivity()))
                .doFinally(() -> LoadingDialogHelper.Companion.getInstance().hideLoading(AppManager.currentActivity()))
                .subscribe((Consumer<BaseResponse<DoTransferEntity>>) doTransferEntityBaseResponse -> {
                    if (doTransferEntityBaseResponse.getData() != null
                            && !TextUtils.isEmpty(doTransferEntityBaseResponse.getData().getRedirectUrl())) {
                        JumpUtils.openBrowser(doTransferEntityBaseResponse.getData().getRedirectUrl());
                    } else {
                        rechargeRefresh.setValue(true);
                        clearRechargeFailTime();//充值成功，直接清楚24小时内所有计时
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), throwable.getMessage());
                    //这里以接口报错，作为充值失败的触发点
                    showRechargeFailDialogIfOverFive();
                    LogUploadHelper.collect("_funds", "rechargeSubmitV2 error:", throwable);
                });
    }

    /**
     * Builds a GET URL for the server's submit endpoint with session, device, channel and amount
     * parameters, then opens it through a VIEW intent with the BROWSABLE category. Optional card
     * number, bank, name, payment type and protocol values are appended only when present. Any
     * exception, including a missing browser, is logged and swallowed, so isGoWebRecharge stays
     * false in that case.
     */
    public void jumpWebPage(PayMoneyResult.Pay pay, String amount, String limitType, String protocol) {
        try {
            // Returns without doing anything when there is no foreground activity to start the
            // intent from or no channel is given.
            Activity currentActivity = AppManager.currentActivity();
            if (currentActivity == null || pay == null) {
                return;
            }

            // The same timestamp goes into both the timestamp parameter and the signature input,
            // so the server can recompute the signature.
            final String timestamp = System.currentTimeMillis() + "";
            String token = CommonRepository.getInstance().getUserData().token;
            // Uses the single-argument URLEncoder.encode, which applies the platform default
            // charset, while the later fields name UTF-8 explicitly.
            String insert = URLEncoder.encode(token);
            String version = AppUtils.getAppVersionName();

            StringBuilder sb = new StringBuilder(UrlManage.getAbsoluteUrl("/api/forehead/fund/recharge/do/submit"));
            sb.append("?token=").append(insert)
                    .append("&os-type=").append("2") // Android 使用 2
                    .append("&app-type=").append("1")
                    .append("&version=").append(version)
                    .append("&timestamp=").append(timestamp)
                    .append("&sign=").append(AppUtils.createSign(timestamp))
                    .append("&paymentId=").append(pay.paymentId)
                    .append("&coin=").append(coinCode)
                    .append("&merchantAppId=").append(pay.getMerchantId())
                    .append("&amount=").append(amount)
                    .append("&limitType=").append(limitType)
                    .append("&uid=").append(CommonRepository.getInstance().getUserData().id)
                    .append("&device-id=").append(DeviceUtils.getUniqueID())
                    .append("&tempLanguage=").append(ZZLanguageUtil.INSTANCE.getServerKey());

            if (pay.isNeedCardNo() && !TextUtils.isEmpty(pay.getCurrentCardNo())) {
                sb.append("&cardNo=").append(URLEncoder.encode(pay.getCurrentCardNo(), "UTF-8"));
            }

            if (!CommonUtils.isEmpty(pay.getBankList())) {
                // Sends the id of the channel's currently chosen bank whenever the channel has any
                // bank list, even if the user made no explicit choice.
                sb.append("&bankId=").append(pay.getCurrentBank().bankId);
            }

            if (pay.isNeedName() && !TextUtils.isEmpty(pay.getCurrentName())) {
                // A name made only of digits aborts the submit with an error toast before the
                // browser opens, the same rule rechargeInner applies.
                if (CommonUtils.isNumber(pay.getCurrentName())) {
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), StringUtils.getString(R.string.funds_recharge_name_not_number));
                    return;
                }
                sb.append("&name=").append(URLEncoder.encode(pay.getCurrentName(), "UTF-8"));
            }

            if (this.paymentType != null) {
                sb.append("&paymentTypeId=").append(this.paymentType.getId());
            }

            if (!TextUtils.isEmpty(protocol)) {
                sb.append("&protocol=").append(URLEncoder.encode(protocol, "UTF-8"));
            }

            Intent intent = new Intent();
            intent.setData(Uri.parse(sb.toString()));
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.BROWSABLE");
            currentActivity.startActivity(intent);
            // Set only after startActivity succeeds; handleData later reads it to count a failure
            // when the user comes back and still has no order.
            isGoWebRecharge = true;
        } catch (Exception exception) {
            LogUploadHelper.collect("_funds", "jumpWebPageRechargeError: ", exception.getMessage());
            exception.printStackTrace();
        }
    }

    /**
     * Stores the new channel list, publishes its payment types, and refreshes the selected channel
     * with the matching fresh entry. It then sets rechargeStatus to 3, updates the live display,
     * and, if the user had gone to a web recharge, records that attempt as a failure and clears
     * the flag.
     */
    private void handleData(PayMoneyResult payMoneyResult) {
        this.payMoneyResult = payMoneyResult;
        if (this.payMoneyResult != null) {
            List<PaymentTypeBean> list = this.payMoneyResult.getPaymentTypes();
            paymentTypes.setValue(list);
        }
        PayMoneyResult.Pay currentPaymentEntity = getCurrentPaymentEntity();
        if (currentPaymentEntity != null) {
            PayMoneyResult.Pay findTempPayment = findPayByName(currentPaymentEntity.getPaymentName(), payMoneyResult);
            if (findTempPayment != null) {
                // The selected entry is swapped for the fresh one when its card-binding
                // requirement changed, or when the order status reports cards for the current
                // coin. Otherwise the old object stays selected with the user's entered values.
                if (findTempPayment.needBindCard() != currentPaymentEntity.needBindCard()) {
                    setCurrentPaymentEntity(findTempPayment);
                } else if (this.orderInfor != null && this.orderInfor.haveCards(this.coinCode)) {
                    setCurrentPaymentEntity(findTempPayment);
                }
            }
        }
        rechargeStatus.setValue(3);
        // Reads orderInfor directly, so it relies on checkRechargeStatus having stored a non-null
        // status first, which is the normal path into getRechargeInfo.
        updateStreamLive(orderInfor, checkHaveCardForLiveStream(orderInfor));
        // A user who opened the browser page and comes back to find no existing order gets one
        // failure recorded.
        if (this.isGoWebRecharge) {
            showRechargeFailDialogIfOverFive();
            this.isGoWebRecharge = false;
        }
    }

    /**
     * 更新是否直播值
     */
    private void updateStreamLive(OrderStatusResult orderStatusResult, boolean haveCard) {
        // Leaves streamLiveData unchanged once the status query has failed (-2). In every other
        // case it uses postValue, so it can be called from any thread.
        if (Objects.equals(rechargeStatus.getValue(), -2)) {
            //查询充值状态失败
            return;
        }
        boolean showLive = CommonRepository.getInstance().getIsDisplayLive();
        if (!showLive || !ZZLanguageUtil.INSTANCE.isChinese() || !haveCard) {
            //关或者没有绑卡就不显示
            streamLiveData.postValue(null);
        } else {
            AnchorModel anchorModel = orderStatusResult.getLiveRoomInfo();
            streamLiveData.postValue(anchorModel);
        }
    }

    /**
     * Requests purchase payment data for the selected channel's first usable merchant and the
     * current rechargeMoney, then shows the confirm dialog. The subscription is tied to the view
     * model through autoDisposable. It reads firstUseableMerchantBean, so one of the channel-init
     * methods must have run first.
     */
    public void rechargePayments() {
        if (this.getCurrentPaymentEntity() == null) {
            return;
        }
        int appId = this.getCurrentPaymentEntity().firstUseableMerchantBean.merchantId;
        FundsRepository.getInstance().rechargePayments(appId + "", rechargeMoney)
                .doOnSubscribe((Consumer<Disposable>) disposable -> LoadingDialogHelper.Companion.getInstance().showLoading(AppManager.currentActivity()))
                .doFinally(() -> LoadingDialogHelper.Companion.getInstance().hideLoading(AppManager.currentActivity()))
                .as(autoDisposable())
                .subscribe((Consumer<BaseResponse<BuyPaymentData>>) buyPaymentDataBaseResponse -> {
                    // Copies the amount into the response so the confirm dialog shows what the
                    // user entered.
                    buyPaymentDataBaseResponse.getData().setMoney(rechargeMoney);
                    confirmDialog(buyPaymentDataBaseResponse.getData());
                }, throwable -> {
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), throwable.getMessage());
                    LogUploadHelper.collect("_funds", "rechargePayments error:", throwable);
                });
    }

    /**
     * Shows the purchase confirm dialog; the payment type the user picks is stored in paymentType,
     * and then performRecharge submits the order. Null data only shows a no-data error.
     */
    public void confirmDialog(BuyPaymentData data) {
        if (data == null) {
            ZZToastAlertUtil.showError(AppManager.currentActivity(), StringUtils.getString(R.string.all_no_data));
            return;
        }
        BuyConfirmDialog.start(data, selectedType -> {
            this.paymentType = selectedType;
            performRecharge();
            return null;
        });
    }

    /**
     * Submits the selected channel: in-app channels post through rechargeInner with changePayType
     * false and no merchant override, and all others open jumpWebPage. The protocol value is sent
     * only for paymentId 1002.
     */
    private void performRecharge() {
        if (this.getCurrentPaymentEntity() == null) {
            return;
        }
        int paymentId = getCurrentPaymentEntity().paymentId;

        String proTcolVercode = this.protocol;
        if (paymentId != 1002) {
            proTcolVercode = "";
        }

        if (getCurrentPaymentEntity().isInnerPay()) {
            rechargeInner(this.getCurrentPaymentEntity(), rechargeMoney, type + "", false, null);
        } else {
            jumpWebPage(getCurrentPaymentEntity(), rechargeMoney, "" + type, proTcolVercode);
        }
    }
    // -----------------------------------------------------------------------------------------------------------------

    public RechargeViewModel2() {
        super();
    }

    /**
     * Reads the LiveData value synchronously; it returns null until a channel has been selected.
     */
    public PayMoneyResult.Pay getCurrentPaymentEntity() {
        return paymentEntityLiveData.getValue();
    }

    public MutableLiveData<PayMoneyResult.Pay> curPaymentEntityLiveData() {
        return paymentEntityLiveData;
    }

    public void setCurrentPaymentEntity(PayMoneyResult.Pay entity) {
        paymentEntityLiveData.setValue(entity);
    }


    /**
     * Records one failure time in the user's preferences, keyed by user id or by "sp_recharge"
     * when logged out. It keeps only stamps from the last 24 hours. When the total reaches
     * RECHARGE_ERROR_TIME, it shows a dialog whose contact button opens customer service and
     * clears the record. For example, four recent stamps plus one older than a day leave four, the
     * new one makes five, and the dialog appears.
     */
    private void showRechargeFailDialogIfOverFive() {
        UserData userData = CommonRepository.getInstance().getUserData();
        String tag = "sp_recharge";
        if (userData != null) {
            tag = String.valueOf(userData.id);
        }
        Set<String> countSet = SPUtils.getInstance(tag).getStringSet("recharge_fail_time");
        final long hours24 = 24 * 60 * 60 * 1000;
        Set<String> tempSet = new HashSet<>();
        for (String time : countSet) {
            if (TextUtils.isEmpty(time)) {
                continue;
            }
            // Stamps are stored as millisecond strings; an entry that is not a number would make
            // parseLong throw.
            long needTime = System.currentTimeMillis() - Long.parseLong(time);
            if (needTime <= hours24) {
                tempSet.add(time);
            }
        }
        tempSet.add(System.currentTimeMillis() + "");
        SPUtils.getInstance(tag).put("recharge_fail_time", tempSet);

        // The record is not cleared when the dialog only appears, so each later failure within the
        // window shows it again until the contact button is tapped or a recharge succeeds.
        if (tempSet.size() >= RECHARGE_ERROR_TIME) {
            final String finalTag = tag;
            TipDialog.launch()
                    .setTitle(StringUtils.getString(R.string.funds_recharge_fail_title), 0)
                    .setContent(StringUtils.getString(R.string.funds_recharge_revoke_title02))
                    .positiveBotton(StringUtils.getString(R.string.funds_recharge_customer_contact), view -> {
                        CustomerUtil.goCustomer(
                                CustomEnterScene.INSTANCE.getSCENE_RECHARGE_NO_CHANNEL(),
                                CustomEnterType.INSTANCE.getTYPE_RECHARGE_DIALOG(),
                                StringUtils.getString(R.string.funds_recharge_fail_five_times));
                        SPUtils.getInstance(finalTag).put("recharge_fail_time", new HashSet<>());
                    })
                    .show();
        }
    }

    /**
     * 清楚充值失败计数
     */
    void clearRechargeFailTime() {
        // Empties the failure record for the current user, using the same key rule as the failure
        // counters, so the five-in-24-hours count starts over.
        UserData userData = CommonRepository.getInstance().getUserData();
        String tag = "sp_recharge";
        if (userData != null) {
            tag = String.valueOf(userData.id);
        }
        SPUtils.getInstance(tag).put("recharge_fail_time", new HashSet<>());
    }

    /**
     * 增加充值失败次数，给出对应气泡或弹窗
     *
     * @param throwable 错误信息描述
     */
    private void showRechargeFailDialog(Throwable throwable) {
        // Records a failure the same way as showRechargeFailDialogIfOverFive, but below five it
        // shows at most one advert dialog per day instead. For a repeat failure on the same day,
        // it only toasts the error message when there is one.
        UserData userData = CommonRepository.getInstance().getUserData();
        String tag = "sp_recharge";
        if (userData != null) {
            tag = String.valueOf(userData.id);
        }

        Set<String> countSet = SPUtils.getInstance(tag).getStringSet("recharge_fail_time");
        final long hours24 = 24 * 60 * 60 * 1000;
        Set<String> tempSet = new HashSet<>();
        for (String time : countSet) {
            if (TextUtils.isEmpty(time)) {
                continue;
            }
            long needTime = System.currentTimeMillis() - Long.parseLong(time);
            if (needTime <= hours24) {
                tempSet.add(time);
            }
        }
        tempSet.add(System.currentTimeMillis() + "");
        SPUtils.getInstance(tag).put("recharge_fail_time", tempSet);

        if (tempSet.size() >= RECHARGE_ERROR_TIME) {
            //达到5次充值失败即弹出通知
            RechargeFailCustomerDialog.show();
        } else {
            //气泡方案
            long todayHint = SPUtils.getInstance(tag).getLong("today_hint", 0);
            //一天只提示一次
            if (TimeUtils.isToday(todayHint)) {
                //当天已经提示过一次了
                if (throwable != null) {
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), throwable.getMessage());
                }
                return;
            }

            AdvertData pic = null;
            AdvertData text = null;
            // Returns silently when adverts have not loaded yet, so no hint appears for that
            // failure even though the failure was still counted.
            if (CommonUtils.isEmpty(rechargeAll.getValue())) {
                return;
            }
            // Picks the picture and text adverts by key, ignoring case; when a key appears more
            // than once, the last match wins.
            for (AdvertData advertData : rechargeAll.getValue()) {
                if (advertData.imageKey.equalsIgnoreCase("mem-app-cz-czsb-tp")) {
                    pic = advertData;
                }
                if (advertData.imageKey.equalsIgnoreCase("mem-app-cz-czsb-wz")) {
                    text = advertData;
                }
            }

            if (pic == null && text == null) {
                ToastUtils.showShort(StringUtils.getString(R.string.funds_recharge_not_acquired_config));
            } else {
                RechargeFailDialog.show(new Pair<>(pic, text));
            }
        }
    }

    //----------------------------其他渠道充值相关 function--------------------------------

    /**
     * 验证充值默认金额
     *
     * @param pay             pay
     * @param rechargeAmount rechargeAmount
     * @return 能否进入充值
     */
    public boolean checkCommonInfo(final PayMoneyResult.Pay pay, String rechargeAmount) {
        // Selects the channel and checks that it has a usable merchant for the amount, passing the
        // protocol only for paymentId 1002. rechargeMoney is stored only on success. The channel
        // stays selected even when the check fails, so a later read sees it. An empty amount
        // returns false without changing the selection.
        if (TextUtils.isEmpty(rechargeAmount)) {
            return false;
        } else {
            this.setCurrentPaymentEntity(pay);
            if (this.getCurrentPaymentEntity() == null) {
                return false;
            } else {
                String proTcolVercode = this.protocol;
                if (pay.paymentId != 1002) {
                    proTcolVercode = "";
                }
                PayMoneyResult.MerchantBean initResult = this.getCurrentPaymentEntity().initFirstUseableChannel(rechargeAmount, proTcolVercode);
                if (initResult == null) {
                    return false;
                } else {
                    this.rechargeMoney = rechargeAmount;
                    return true;
                }
            }
        }
    }

    /**
     * 验证充值默认金额
     *
     * @param pay             pay
     * @param rechargeAmount rechargeAmount
     * @return 能否进入充值
     */
    public boolean checkZfCardFastAmountInfo(final PayMoneyResult.Pay pay, String rechargeAmount) {
        // Works like checkCommonInfo but uses the fast-amount merchant lookup and never sends a
        // protocol. The channel is selected before the check, so it stays selected even if this
        // returns false.
        if (TextUtils.isEmpty(rechargeAmount)) {
            return false;
        } else {
            this.setCurrentPaymentEntity(pay);
            if (this.getCurrentPaymentEntity() == null) {
                return false;
            } else {
                //判断是否存在可用 商户
                PayMoneyResult.MerchantBean initResult = this.getCurrentPaymentEntity().initZfCardFastMoneyFirstUseableChannel(rechargeAmount);
                if (initResult == null) {
                    return false;
                } else {
                    this.rechargeMoney = rechargeAmount;
                    return true;
                }
            }
        }
    }


    /**
     * Returns the list's C2C floating value as text, or "0" before any channel list has loaded.
     */
    public String getC2CFloatingAmountSwitchValue() {
        if (payMoneyResult != null) {
            return String.valueOf(payMoneyResult.getC2CFloatingValue());
        }
        return "0";

    }

    /**
     * 初始化数据
     */
    public void initData(int type, int paymentTypeId) {
        // Rebuilds commonRechargeTypeList from the normal list when type equals the Common tier,
        // and from the large list otherwise. It keeps only entries with the given paymentTypeId
        // and skips paymentId 1003. With no channel list loaded it leaves the list empty.
        this.type = type;
        commonRechargeTypeList.clear();
        if (payMoneyResult == null) {
            return;
        }

        List<PayMoneyResult.Pay> dataList = (RechargeTypeEnum.Common.getType() == type) ? payMoneyResult.getNormal() : payMoneyResult.getLarge();
        for (PayMoneyResult.Pay item : dataList) {
            if (item.paymentId == 1003) {
                continue;
            }
            if (item.paymentTypeId == paymentTypeId) {
                commonRechargeTypeList.add(item);
            }
        }

        //如果存在充值码
        if (!TextUtils.isEmpty(rechargeCode) && BalanceExtKt.isCNY(coinCode)) {
            PayMoneyResult.Pay customerRecharge = new PayMoneyResult.Pay(
                    9999,
                    StringUtils.getString(R.string.funds_recharge_customer_recharge_title),
                    R.drawable.ic_customer,
                    1
            );
            commonRechargeTypeList.add(customerRecharge);
        }
    }

    /**
     * Same rebuild as initData, but with no payment-type filter; it also skips paymentId 1002 as
     * well as 1003, and builds the extra customer entry without the trailing argument.
     */
    public void initDataVn(int type) {
        this.type = type;
        commonRechargeTypeList.clear();
        if (payMoneyResult == null) {
            return;
        }

        List<PayMoneyResult.Pay> dataList = (RechargeTypeEnum.Common.getType() == type) ? payMoneyResult.getNormal() : payMoneyResult.getLarge();
        for (PayMoneyResult.Pay item : dataList) {
            if (item.paymentId == 1002 || item.paymentId == 1003) {
                continue;
            }
            commonRechargeTypeList.add(item);
        }

        //如果存在充值码
        if (!TextUtils.isEmpty(rechargeCode) && BalanceExtKt.isCNY(coinCode)) {
            PayMoneyResult.Pay customerRecharge = new PayMoneyResult.Pay(
                    9999,
                    StringUtils.getString(R.string.funds_recharge_customer_recharge_title),
                    R.drawable.ic_customer
            );
            commonRechargeTypeList.add(customerRecharge);
        }
    }

    public void initIsUseV3(boolean isUseV3) {
        this.isUseV3 = isUseV3;
    }

    /**
     * 获取快速金额
     */
    public Pair<Boolean, ArrayList<Integer>> getQuickFastMoney(PayMoneyResult.Pay currentPaymentEntity) {
        // Merges every merchant's quick amounts into one sorted list with duplicates removed,
        // falling back to a merchant's recommended amounts when its quick list is empty. The flag
        // stays true only if no merchant has quick amounts. For example, merchants with quick
        // [100, 50] and recommended [50, 200] give (false, [50, 100, 200]); an empty merchant list
        // gives (true, []).
        if (CommonUtils.isEmpty(currentPaymentEntity.getMerchantList())) {
            return new Pair<>(true, new ArrayList<>());
        }
        boolean isNoQuickAmount = true;
        Set<Integer> tempSet = new HashSet<>();
        ArrayList<Integer> moneyArray = new ArrayList<>();
        for (PayMoneyResult.MerchantBean merchantBean : currentPaymentEntity.getMerchantList()) {
            boolean existQuickAmount = !CommonUtils.isEmpty(merchantBean.getQuickAmountList());
            if (isNoQuickAmount && !existQuickAmount) {
                isNoQuickAmount = true;
            } else {
                isNoQuickAmount = false;
            }
            List<Integer> quickList = existQuickAmount ? merchantBean.getQuickAmountList() : merchantBean.getRecommendAmountList();
            if (CommonUtils.isEmpty(quickList)) {
                continue;
            }
            for (Integer item : quickList) {
                tempSet.add(item);
            }
        }
        for (Integer item : tempSet) {
            moneyArray.add(item);
        }

        Collections.sort(moneyArray, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                // Plain subtraction is enough for an ascending sort here as long as amounts stay
                // far from the int limits.
                return o1 - o2;
            }
        });
        return new Pair<>(isNoQuickAmount, moneyArray);
    }

    /**
     * Starts main-thread polling that runs loadData after 5 s, then 10 s later, then every 20 s,
     * until stopped. A call while polling is running is ignored, even with a different loader, so
     * stopRechargePolling must come first to switch loaders.
     */
    public void startLoadStatus(@NonNull final Runnable loadData) {
        if (isPolling) {
            return;
        }

        isPolling = true;
        currentPollingIndex = 0; // 重置索引

        // 使用内部类来管理runnable和其生命周期
        pollingRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isPolling) {
                    return; // 如果已停止，不再执行
                }

                // loadData runs on the main thread, and the next run is scheduled only after it
                // returns, so an exception thrown by loadData ends the polling.
                loadData.run();

                handler.postDelayed(this, getRechargePollingDelay());
            }
        };

        // 首次延迟执行
        long initialDelay = getRechargePollingDelay();
        handler.postDelayed(pollingRunnable, initialDelay);
    }

    /**
     * 停止轮询
     */
    public void stopRechargePolling() {
        // Clearing the flag also stops a runnable that is already executing from scheduling itself
        // again, because the next post is only reached after the flag check.
        isPolling = false;
        currentPollingIndex = 0;

        // 移除pending的runnable
        if (pollingRunnable != null) {
            handler.removeCallbacks(pollingRunnable);
            pollingRunnable = null;
        }
    }

    /**
     * Stops polling when the view model is destroyed, so the main-thread handler no longer holds
     * the runnable and its loader.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        stopRechargePolling();
    }

    /**
     * Returns the delay for the current step and then advances the step, clamping the index at the
     * last interval. Calls 1, 2, 3 and 4 return 5000, 10000, 20000 and 20000.
     */
    private long getRechargePollingDelay() {
        int index = Math.min(currentPollingIndex, RECHARGE_POLLING_INTERVALS.length - 1);
        currentPollingIndex++; // 每次调用后递增索引
        return RECHARGE_POLLING_INTERVALS[index];
    }

    /**
     * 创建加密货币充值订单
     *
     * @param paymentId       支付方式ID
     * @param merchantAppId   商户ID
     * @param currency        币种
     * @param amount          充值金额
     * @param protocol        协议
     */
    public void createCryptocurrencyOrder(String paymentId, String merchantAppId, String currency, String amount, String protocol) {
        // Submits a crypto order with fixed limitType 0, changePayType false and payType 0. The
        // coin comes from coinCode, and the currency comes from the caller.
        Map<String, String> map = new HashMap<>();
        map.put("paymentId", paymentId);
        map.put("merchantAppId", merchantAppId);
        map.put("amount", amount);
        map.put("protocol", protocol);
        map.put("coin", coinCode);
        map.put("limitType", "0");
        map.put("changePayType", "false");
        map.put("payType", "0");
        map.put("currency", currency);

        rechargeSubmitV2(map);
    }

    /**
     * Returns true when the digital and fiat phone-check flags agree or a telephone is on file,
     * and false only when they differ and no telephone exists. It reads orderInfor, so it needs a
     * loaded status.
     */
    private boolean checkPhoneSync(){
        // 手机号获取逻辑：
        if (orderInfor.digitalNeedCheckPhone() == orderInfor.fiatNeedCheckPhone()) {
            // 数字货币跟法币同步
            return true;
        } else if (!TextUtils.isEmpty(orderInfor.getTelephone())) {
            //有手机号，可以直接充值
            return true;
        }else{
            return false;
        }
    }

    /**
     * 获取充值列表、客服充值码及法币配置
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    private void getRechargeInfo() {
        // Marks a load in progress so checkRechargeStatus cannot start while the channel list is
        // loading; doFinally releases the flag.
        this.isCheckOrderStatus.set(true);
        boolean rechargeTypeFromInterface = AppManager.getsApplication().getApplicationContext().getResources().getBoolean(
                R.bool.recharge_type_from_interface);
        // Each of the three requests turns its own error into a response with code -1 and empty
        // data, so zip still emits and one failing request does not block the others.
        Observable.zip(
                FundsRepository.getInstance().getRechargeList(coinCode,rechargeTypeFromInterface).onErrorReturn(throwable -> {
                    String msg = throwable.getMessage() != null ? throwable.getMessage() : "充值列表请求失败";
                    return new BaseResponse<>(-1, msg, new PayMoneyResult());
                }),
                FundsRepository.getInstance().getCustomerRechageCode().onErrorReturn(throwable -> {
                    String msg = throwable.getMessage() != null ? throwable.getMessage() : "获取客服充值失败";
                    return new BaseResponse<>(-1, msg, 0);
                }),
                FundsRepository.getInstance().getRechargeCurrencyConfig(coinCode).onErrorReturn(throwable -> {
                    String msg = throwable.getMessage() != null ? throwable.getMessage() : "获取法币配置失败";
                    return new BaseResponse<>(-1, msg, new ArrayList<>());
                }),
                (payMoneyResultBaseResponse, integerBaseResponse, rechargeCurrencyConfigs) -> {
                    Integer resultCode = integerBaseResponse.getData();
                    String rCode = "";
                    // Keeps the code only for CNY and only when it has exactly four digits. For
                    // example, 1234 is kept, while 123 or the 0 from the error fallback leaves
                    // rechargeCode empty.
                    if (resultCode != null && BalanceExtKt.isCNY(coinCode) && String.valueOf(resultCode).length() == 4) {
                        rCode = String.valueOf(resultCode);
                    }
                    this.rechargeCode = rCode;
                    
                    // 获取法币配置信息
                    if (rechargeCurrencyConfigs.getData() != null) {
                        this.currencyConfig = rechargeCurrencyConfigs.getData();
                    }
                    
                    return payMoneyResultBaseResponse;
                })
                .doFinally(() -> this.isCheckOrderStatus.set(false))
                .subscribe((items) -> {
                    PayMoneyResult payMoneyResult = items.getData();

                    if (payMoneyResult != null) {
                        // An empty response still goes through handleData with a blank result, so
                        // rechargeStatus still moves to 3 and the channel lists are cleared.
                        handleData(payMoneyResult);
                    } else {
                        handleData(new PayMoneyResult());
                    }
                }, throwable -> {
                    LogUploadHelper.collect("_funds", "getRechargeInfo error:", throwable);
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), throwable.getMessage());
                });
        // The activity adverts load in parallel with the zip and are not part of the in-progress
        // flag.
        getRechargeActivity();
    }

    /**
     * 获取充值活动
     */
    @SuppressLint({"AutoDispose", "CheckResult"})
    public void getRechargeActivity() {
        // Posts the notice adverts from inside map and the full list from the subscriber. When the
        // list is empty or null, the notice list is not updated, but rechargeAll still receives
        // that empty or null value.
        FundsRepository.getInstance().getImages().map(listBaseResponse -> {
            List<AdvertData> result = listBaseResponse.getData();
            if (CommonUtils.isEmpty(result)) {
                return listBaseResponse;
            }
            List<AdvertData> list = new ArrayList<>();
            for (AdvertData item : result) {
                if (item.imageKey.equals("mem-app-cz-tbyy")) {
                    list.add(item);
                }
            }
            rechargePageNotice.postValue(list);
            return listBaseResponse;
        }).subscribe((listBaseResponse) -> {
            rechargeAll.postValue(listBaseResponse.getData());
        }, throwable -> {
            LogUploadHelper.collect("_funds", "getRechargeActivity error:", throwable);
            throwable.printStackTrace();
        });
    }


    /**
     * @return 是否需要显示银行卡验证
     */
    public boolean shouldShowRechargeBankCardVerification(boolean hasCards){

        // Forced verification always shows; otherwise it shows when verification is not skipped
        // and the user has cards. For example, with skip false and hasCards true the result is
        // true, and with skip true and hasCards true it is false.
        return forceRechargeBankCardVerification || (
                !skipRechargeBankCardVerification
                && hasCards);
    }

    public boolean shouldForceRechargeBankCardVerification() {
        return forceRechargeBankCardVerification;
    }

    public boolean shouldSkipRechargeBankCardVerification() {
        return skipRechargeBankCardVerification;
    }

    /**
     * Recomputes the force and skip flags from the shared funds account status: status 1 skips
     * when a bank is bound and forces when none is; status 2 always skips; any other status, no
     * config, or a display flag of false leaves both flags false.
     */
    public void updateRechargeValidation(boolean displayBankCardInfo) {
        forceRechargeBankCardVerification = false;
        skipRechargeBankCardVerification = false;

        if (!displayBankCardInfo) {
            //不显示银行卡信息，那就不需要检查了
            return;
        }

        FundsAccountConfig fundsAccountConfig = FundsRepository.fundsAccountStatus.getValue();
        if (fundsAccountConfig == null) {
            //没有账户配置
            return;
        }
        if (fundsAccountConfig.getStatus() == 1) {
            skipRechargeBankCardVerification = fundsAccountConfig.isBindBank();
            forceRechargeBankCardVerification = !fundsAccountConfig.isBindBank();
        } else if (fundsAccountConfig.getStatus() == 2) {
            //直接跳过验证
            skipRechargeBankCardVerification = true;
        }
    }

    //BRL 时更新 PIX 列表
    private Observable<List<PixList>> updatePixListWhenBrl() {
        // For BRL it requests the user's PIX list and stores it in userPixList, using an empty
        // list when any part of the response is null. Other coins get an immediate empty list, so
        // the zip in checkRechargeStatus still emits.
        Observable<List<PixList>> getPixObservable;
        if (BalanceExtKt.isBRL(coinCode)) {
            getPixObservable = UserRepository.getInstance().getUserPIXList().map(new Function<BaseResponse<UserPIXList>, List<PixList>>() {
                @Override
                public List<PixList> apply(BaseResponse<UserPIXList> userPIXListBaseResponse) throws Exception {
                    ArrayList<PixList> result = new ArrayList<>();
                    if (userPIXListBaseResponse != null && userPIXListBaseResponse.getData() != null && userPIXListBaseResponse.getData().getPixList() != null) {
                        result = userPIXListBaseResponse.getData().getPixList();
                    }
                    userPixList = result;
                    return result;
                }
            });
        } else {
            getPixObservable = Observable.just(new ArrayList<>());
        }
        return getPixObservable;
    }

    /**
     * 查询充值结果
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void checkRechargeStatus() {
        // Skips the call while another status check or info load holds the flag; this keeps
        // polling from stacking requests.
        if (!this.isCheckOrderStatus.compareAndSet(false, true)) {
            return;
        }
        //查询充值状态
        FundsRepository.getInstance().getRechargeStatus()
                .zipWith(updatePixListWhenBrl(), new BiFunction<BaseResponse<OrderStatusResult>, List<PixList>, BaseResponse<OrderStatusResult>>() {
                    @Override
                    public BaseResponse<OrderStatusResult> apply(BaseResponse<OrderStatusResult> orderStatusResultBaseResponse, List<PixList> pixLists) throws Exception {
                        return orderStatusResultBaseResponse;
                    }
                })
                .doFinally(() -> this.isCheckOrderStatus.set(false))
                .subscribe((it) -> {
                    this.orderInfor = it.getData();
                    if (this.orderInfor == null) {
                        // In the RxJava consumer, this thrown exception goes to the error consumer
                        // below, so a null status ends with rechargeStatus set to -2.
                        throw new Exception("获取订单支付状态getRechargeStatus接口数据：null");
                    }
                    fundsCustomerVisible.set(this.orderInfor.isShowOrderAsk() ? View.VISIBLE : View.GONE);
                    this.orderInfor.setOrderTime(this.orderInfor.getCreateDate());
                    // 不存在充值订单时不需要轮询
                    if (!this.orderInfor.isExistRecharge()) {
                        // Polling is only needed while an order is pending, so it is stopped as
                        // soon as the server reports none.
                        stopRechargePolling();
                    }

                    boolean haveCards = checkHaveCardForLiveStream(this.orderInfor);

                    // 渲染充值订单
                    if (this.orderInfor.isExistRecharge()) {
                        // postValue is used here while the other branch uses setValue, so when
                        // both happen close together the posted 2 may arrive after a later
                        // synchronous value.
                        rechargeStatus.postValue(2);
                        this.isGoWebRecharge = false;
                        
                        // 充值成功，清楚计时
                        clearRechargeFailTime();

                        updateStreamLive(orderInfor, haveCards);

                        RechargeLogUtil.INSTANCE.submitLog(this.orderInfor, this.coinCode);
                    } else {
                        // 检测是否需要绑定手机号
                        if (TextUtils.isEmpty(this.orderInfor.getTelephone())) {
                            //如果没有电话
                            if (balanceEntity.isDigitalCurrency() && this.orderInfor.digitalNeedCheckPhone()) {
                                //数字货币并且需要检查电话
                                rechargeStatus.setValue(0);
                            } else if (this.orderInfor.digitalNeedCheckPhone() && this.orderInfor.fiatNeedCheckPhone()) {
                                rechargeStatus.setValue(0);
                            } else {
                                getRechargeInfo();
                            }
                        } else {
                            getRechargeInfo();
                        }

                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    // Any request failure or missing status sets -2, which also makes
                    // updateStreamLive ignore later calls until the status changes.
                    rechargeStatus.setValue(-2);
                });
    }

    public boolean isShowLiveState(){
        return Boolean.TRUE.equals(this.isShowLive.getValue());
    }

    /**
     * Card ownership matters only when the fiat flow requires a card check; otherwise the user
     * counts as having a card. With the check required, the answer comes from haveCards for
     * coinCode.
     */
    private boolean checkHaveCardForLiveStream(OrderStatusResult orderStatusResult){
        boolean haveCards = true;
        if (orderStatusResult.fiatNeedCheckCard()) {
            // 法币需要检查是否存在绑定卡
            haveCards = orderStatusResult.haveCards(coinCode);
        }
        return haveCards;

    }

    /**
     * Turning the live view off also turns off its floating form, so the float flag is never true
     * without the main flag.
     */
    public void setShowLive(boolean isStream ) {
        if(!isStream){
            this.isShowLiveFloat.setValue(false);
        }
        this.isShowLive.setValue(isStream);
    }

    /**
     * Showing or hiding the floating view always marks the live view as shown.
     */
    public void setShowLiveFloat(boolean isStream) {
        this.isShowLive.setValue(true);
        this.isShowLiveFloat.setValue(isStream);
    }

    /**
     * 带上订单信息联系客服
     */
    public void fundsCustomerClick() {

        // Does nothing until a status with a non-empty order id has loaded. Then it opens customer
        // service with a message listing the account, payment method, coin, formatted amount,
        // order time and order id, one item per line.
        if (null != this.orderInfor) {
            if (!TextUtils.isEmpty(this.orderInfor.getOrderId())) {

                UserData userData = CommonRepository.getInstance().getUserData();
                String username = userData != null ? userData.username : "";
                // Entry scene 8 is passed as a bare number here, while the other customer calls
                // use the CustomEnterScene constants.
                CustomerUtil.goCustomer(8,
                        CustomEnterType.INSTANCE.getTYPE_ORDER_RECHARGE_CUSTOMER(),
                        StringUtils.getString(R.string.member_account) + username + "\n" +
                                StringUtils.getString(R.string.deposit_type) + this.orderInfor.getPaymentName() + "\n" +
                                StringUtils.getString(R.string.deposit_currency) + this.orderInfor.getCoin() + "\n" +
                                StringUtils.getString(R.string.deposit_amount) + BalanceExtKt.formatBalance(this.orderInfor.getAmount(), null) + "\n" +
                                StringUtils.getString(R.string.deposit_time) + this.orderInfor.getOrderTime() + "\n" +
                                StringUtils.getString(R.string.deposit_order_no) + this.orderInfor.getOrderId()
                );

            }
        }
    }

    //region c2c支付方式的用户操作
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void c2cConfirmPayment(String remitAmount, String remitBankCard, String remitBankName) {
        // Confirms a C2C transfer with a loading dialog around the request; success only refreshes
        // the page, and an error is logged and shown as a toast.
        FundsRepository.getInstance().c2cConfirmPayment(remitAmount, remitBankCard, remitBankName)
                .doOnSubscribe((Disposable disposable) -> LoadingDialogHelper.Companion.getInstance().showLoading(AppManager.currentActivity()))
                .doFinally(() -> LoadingDialogHelper.Companion.getInstance().hideLoading(AppManager.currentActivity()))
                .subscribe((it) -> rechargeRefresh.setValue(true), (it) -> {
                    LogUploadHelper.collect("_funds", "confirmPayment Error - ", it);
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), it.getMessage());
                });
    }

    /**
     * Asks the server to chase a C2C payment, then refreshes the page and shows a success tip; the
     * tip text changes when the order's original payment id is 1010.
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void c2cHastenPayment(String remitAmount, String remitBankCard, String remitBankName) {
        FundsRepository.getInstance().c2cHastenPayment(remitAmount, remitBankCard, remitBankName)
                .doOnSubscribe((Disposable disposable) -> LoadingDialogHelper.Companion.getInstance().showLoading(AppManager.currentActivity()))
                .doFinally(() -> LoadingDialogHelper.Companion.getInstance().hideLoading(AppManager.currentActivity()))
                .subscribe((it) -> {
                    rechargeRefresh.setValue(true);
                    String tip = StringUtils.getString(R.string.funds_c2c_order_already_received_tip);
                    if (orderInfor != null && orderInfor.getOriginalPaymentId() == 1010) {
                        tip = StringUtils.getString(R.string.funds_c2c_order_already_received_tip_zf);
                    }
                    ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), tip);
                }, (it) -> {
                    LogUploadHelper.collect("_funds", "hastenPayment Error - ", it);
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), it.getMessage());
                });
    }

    /**
     * Same flow as c2cHastenPayment but calls the repository's non-C2C hastenPayment request.
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void hastenPayment(String remitAmount, String remitBankCard, String remitBankName) {
        FundsRepository.getInstance().hastenPayment(remitAmount, remitBankCard, remitBankName)
                .doOnSubscribe((Disposable disposable) -> LoadingDialogHelper.Companion.getInstance().showLoading(AppManager.currentActivity()))
                .doFinally(() -> LoadingDialogHelper.Companion.getInstance().hideLoading(AppManager.currentActivity()))
                .subscribe((it) -> {
                    rechargeRefresh.setValue(true);
                    String tip = StringUtils.getString(R.string.funds_c2c_order_already_received_tip);
                    if (orderInfor != null && orderInfor.getOriginalPaymentId() == 1010) {
                        tip = StringUtils.getString(R.string.funds_c2c_order_already_received_tip_zf);
                    }
                    ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), tip);
                }, (it) -> {
                    LogUploadHelper.collect("_funds", "hastenPayment Error - ", it);
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), it.getMessage());
                });
    }

    /**
     * Confirms a transfer and gives the server's message to the callback before refreshing; the
     * callback is not called on error.
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void confirmPayment(String remitAmount, String remitBankCard, String remitBankName, Function1<String, Object> callback) {
        FundsRepository.getInstance().confirmPayment(remitAmount, remitBankCard, remitBankName)
                .doOnSubscribe((Disposable disposable) -> LoadingDialogHelper.Companion.getInstance().showLoading(AppManager.currentActivity()))
                .doFinally(() -> LoadingDialogHelper.Companion.getInstance().hideLoading(AppManager.currentActivity()))
                .subscribe((it) -> {
                    callback.invoke(it.getMessage());
                    rechargeRefresh.setValue(true);
                }, (it) -> {
                    LogUploadHelper.collect("_funds", "confirmPayment Error - ", it);
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), it.getMessage());
                });
    }

    /**
     * Confirms a transfer and shows the server's message as a success toast only when asked to and
     * the message is non-empty, then refreshes the page.
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void confirmPayment(String remitAmount, String remitBankCard, String remitBankName, boolean needShowMessage) {
        FundsRepository.getInstance().confirmPayment(remitAmount, remitBankCard, remitBankName)
                .doOnSubscribe((Disposable disposable) -> LoadingDialogHelper.Companion.getInstance().showLoading(AppManager.currentActivity()))
                .doFinally(() -> LoadingDialogHelper.Companion.getInstance().hideLoading(AppManager.currentActivity()))
                .subscribe((it) -> {
                    if (needShowMessage) {
                        String message = it.getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), message);
                        }
                    }
                    rechargeRefresh.setValue(true);
                }, (it) -> {
                    LogUploadHelper.collect("_funds", "confirmPayment Error - ", it);
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), it.getMessage());
                });
    }

        /**
         * Asks the server to match a C2C amount for the selected channel and acts on
         * matchedResult. "1" submits right away, using the server's first recommendation when both
         * its amount and merchant are present. "2" lets the user pick a recommended amount. "3"
         * shows a warning. "4" either opens the redirect URL or refreshes. Any other value is
         * ignored. The subscription ends with owner's lifecycle.
         */
        public void c2cMatchingAmount(LifecycleOwner owner, final RechargeInfoView infoView, String amount) {
        PayMoneyResult.Pay payment = getCurrentPaymentEntity();
        if (payment == null) {
            return;
        }

        String bankId = "";
        if (!CommonUtils.isEmpty(payment.getBankList())) {
            // The bank id is sent only when the channel has a bank list; otherwise it goes as an
            // empty string.
            bankId = payment.getCurrentBank().bankId + "";
        }

        List<Integer> tempC2CBankCardAppIdList = payment.getTempC2CBankCardAppIdList();
        // A null list is replaced with an empty one so the repository always gets a list.
        if (tempC2CBankCardAppIdList == null) {
                tempC2CBankCardAppIdList = new ArrayList<>();
            }

        String merchantAppId = payment.getMerchantId()+"";
        String paymentId = (payment.paymentId)+"";
        String currentName = payment.getCurrentName();
        ((ObservableSubscribeProxy<BaseResponse<C2CMatchingEntity>>) FundsRepository.getInstance()
                .matchingC2CAmount(merchantAppId, paymentId, amount, currentName, bankId, tempC2CBankCardAppIdList)
                .doFinally(() -> LoadingDialogHelper.Companion.getInstance().hideLoading(AppManager.currentActivity()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        LoadingDialogHelper.Companion.getInstance().showLoading(AppManager.currentActivity());
                    }
                })
                .as(RxUtils.bindLifecycle(owner)))
                .subscribe(new Consumer<BaseResponse<C2CMatchingEntity>>() {
                    @Override
                    public void accept(BaseResponse<C2CMatchingEntity> payMoneyResultBaseResponse) throws Exception {
                        if (payMoneyResultBaseResponse.getData() == null) {
                            ZZToastAlertUtil.showMessage(AppManager.currentActivity(),ContextCompat.getString(AppManager.currentActivity(), R.string.funds_data_empty));
                            return;
                        }
                        switch (payMoneyResultBaseResponse.getData().getMatchedResult()) {
                            case "1":
                                //正常
                                C2CRecommendData firstRecommendData = payMoneyResultBaseResponse.getData().getFirstRecommendData();
                                String rechargeAmount = amount;
                                Integer rechargeMerchantAppId = null;
                                if (firstRecommendData != null &&
                                        firstRecommendData.getRecommendAmount() != null &&
                                        firstRecommendData.getMerchantAppId() != null) {
                                    rechargeAmount = (firstRecommendData.getRecommendAmount()).toString();
                                    rechargeMerchantAppId = firstRecommendData.getMerchantAppId();
                                }
                                final String finalRechargeAmount = rechargeAmount;
                                final Integer finalRechargeMerchantAppId = rechargeMerchantAppId;
                                // Without a complete recommendation, the user's amount is
                                // submitted with a null merchant, which rechargeInner replaces
                                // with the channel's own merchant id.
                                AppExecutors.Companion.mainThread().execute(() -> {
                                    c2cNext(infoView, finalRechargeAmount, false, finalRechargeMerchantAppId);
                                });
                                break;
                            case "2":
                                //无符合商户
                                if (payMoneyResultBaseResponse.getData().getRecommendList().isEmpty()) {
                                    //没有推荐金额
                                    ZZToastAlertUtil.showMessage(AppManager.currentActivity(),ContextCompat.getString(AppManager.currentActivity(), R.string.funds_recommend_amount_empty));
                                    return;
                                }
                                // Keeping the original amount submits with changePayType true and
                                // no merchant override. Choosing a recommendation submits that
                                // amount and merchant, together with the group recommendation list
                                // from the response.
                                C2CRecommendDialog.Companion.start(amount,
                                        payMoneyResultBaseResponse.getData().getRecommendList(),
                                        balanceEntity,
                                        () -> {
                                            c2cNext(infoView, amount, true, null);
                                            return Unit.INSTANCE;
                                        },
                                        (recommendAmount, moneyId) -> {
                                            c2cNext(infoView, recommendAmount, false, moneyId,
                                                    payMoneyResultBaseResponse.getData().getGroupRecommendAmountList());
                                            return Unit.INSTANCE;
                                        });
                                break;
                            case "3":
                                //显示提示语句
                                ZZToastAlertUtil.showWarn(AppManager.currentActivity(), payMoneyResultBaseResponse.getData().getMessage());
                                break;
                            case "4":
                                //需要跳转时打开Url，否则刷新
                                if (payment.getBehavior().needRedirect(payMoneyResultBaseResponse.getData())) {
                                    JumpUtils.openBrowser(payMoneyResultBaseResponse.getData().getContent());
                                } else {
                                    rechargeRefresh.setValue(true);
                                }
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showShort(throwable.getMessage());
                        // Loading is hidden again here as well as in doFinally.
                        LoadingDialogHelper.Companion.getInstance().hideLoading(AppManager.currentActivity());
                    }
                });
    }

    /**
     * Submits without group recommendation data.
     */
    private void c2cNext(RechargeInfoView infoView, String rechargeAmount, boolean to_one_page, Integer merchantAppId) {
        c2cNext(infoView, rechargeAmount, to_one_page, merchantAppId, null);
    }

    /**
     * Uses the channel as refreshed by the visible info view, if it reports one, and makes it the
     * selected channel before submitting. The AtomicReference only gives the lambda a slot to
     * write into. If the view never calls back, the current channel is kept. to_one_page becomes
     * changePayType.
     */
    private void c2cNext(RechargeInfoView infoView, String rechargeAmount, boolean to_one_page, Integer merchantAppId, List<GroupRecommendAmount> groupRecommendAmountList) {
        PayMoneyResult.Pay payment = getCurrentPaymentEntity();
        if (payment == null) {
            return;
        }

        //保存校验后的支付方式
        AtomicReference<PayMoneyResult.Pay> currentPayment = new AtomicReference<>(payment);
        //判断参数是否正确
        if (infoView.getVisibility() == View.VISIBLE) {
            infoView.checkRechargeInfoIsOk(pay -> {
                currentPayment.set(pay);
                return Unit.INSTANCE;
            });
        }
        setCurrentPaymentEntity(currentPayment.get());
        if (to_one_page) {
            rechargeInner(currentPayment.get(), rechargeAmount, type + "", true, merchantAppId);
        } else {
            rechargeInner(currentPayment.get(), rechargeAmount, type + "", false, merchantAppId, groupRecommendAmountList);
        }
    }

    /**
     * Submits without group recommendation fields.
     */
    public void rechargeInner(PayMoneyResult.Pay entity, String rechargeMoney, String rechargeTypeCommon, Boolean changePayType, Integer merchantAppId) {
        rechargeInner(entity, rechargeMoney, rechargeTypeCommon, changePayType, merchantAppId, null);
    }

    /**
     * Builds the form for rechargeSubmitV2 from the channel and view-model state. The merchant
     * defaults to the channel's own id when none is given; the coin, and paymentType when set,
     * come from fields. A numeric name aborts with a toast and sends nothing.
     */
    public void rechargeInner(PayMoneyResult.Pay entity, String rechargeMoney, String rechargeTypeCommon, Boolean changePayType, Integer merchantAppId, List<GroupRecommendAmount> groupRecommendAmountList) {

        merchantAppId = (merchantAppId == null ? entity.getMerchantId() : merchantAppId);
        Map<String, String> map = new HashMap<>();
        map.put("paymentId", entity.paymentId + "");
        map.put("amount", rechargeMoney);
        map.put("merchantAppId", merchantAppId + "");
        map.put("limitType", rechargeTypeCommon + "");
        map.put("changePayType", changePayType.toString());
        map.put("coin", this.coinCode);

        if (entity.isNeedCardNo() && !TextUtils.isEmpty(entity.getCurrentCardNo())) {
            String cardNo = entity.getCurrentCardNo();
            map.put("cardNo", cardNo);
        }

        if (!CommonUtils.isEmpty(entity.getBankList())) {
            map.put("bankId", entity.getCurrentBank().bankId + "");
        }

        if (entity.isNeedName() && !TextUtils.isEmpty(entity.getCurrentName())) {
            if (CommonUtils.isNumber(entity.getCurrentName())) {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), StringUtils.getString(R.string.funds_recharge_name_not_number));
                return;
            }
            // The name is sent raw here, unlike jumpWebPage, which URL-encodes it for the query
            // string.
            map.put("name", entity.getCurrentName());
        }

        if (this.paymentType != null) {
            map.put("paymentTypeId", this.paymentType.getId() + "");
        }
        // Group fields are merged last, so any key they share with the fields above replaces the
        // earlier value.
        if(groupRecommendAmountList != null){
            map.putAll(GroupRecommendAmount.Companion.getFormUrlEncodedMap(groupRecommendAmountList));
        }

        rechargeSubmitV2(map);
    }

    /**
     * Shows a dialog comparing the entered and suggested amounts in the current coin, with Cancel
     * and Confirm buttons; the callback is handed to the dialog unchanged.
     */
    void showRecommendDialog(String amount, String recommendAmount, Function1<String, Unit> callback) {
        RecommendDialog.Companion.start(
                amount, recommendAmount, this.coinCode, null, callback)
                .negativeButtonText(StringUtils.getString(R.string.all_cancel))
                .positiveButtonText(StringUtils.getString(R.string.all_confirm));
    }

    /**
     * 当前支付方式的充值金额检测
     */
    public void rechargeCheckAmount() {
        // Before creating an order, asks the server about the amount when the channel requires it.
        // If no alternative amount is returned, the order is created as entered. Otherwise the
        // suggestion is offered, and accepting it replaces rechargeMoney first. Without that
        // requirement the order is created directly. There is no doFinally, so every branch hides
        // the loading dialog itself.
        if (getCurrentPaymentEntity() == null) {
            return;
        }
        if (getCurrentPaymentEntity().needCheckAmount()) {
            FundsRepository.getInstance()
                    .rechargeCheckAmount(getCurrentPaymentEntity().getMerchantId(), getCurrentPaymentEntity().paymentId, rechargeMoney)
                    .doOnSubscribe((Consumer<Disposable>) disposable ->
                            LoadingDialogHelper.Companion.getInstance().showLoading(AppManager.currentActivity()))
                    .as(autoDisposable())
                    .subscribe(result -> {
                        RandomAmount randomAmount = result.getData();
                        if (!randomAmount.exist) {
                            LoadingDialogHelper.Companion.getInstance().hideLoading(AppManager.currentActivity());
                            createRechargeOrder();
                        } else {
                            LoadingDialogHelper.Companion.getInstance().hideLoading(AppManager.currentActivity());
                            showRecommendDialog(rechargeMoney, randomAmount.amount, (it) -> {
                                rechargeMoney = randomAmount.amount;
                                createRechargeOrder();
                                return Unit.INSTANCE;
                            });
                        }
                    }, (throwable) -> {
                        LoadingDialogHelper.Companion.getInstance().hideLoading(AppManager.currentActivity());
                        ZZToastAlertUtil.showError(AppManager.currentActivity(), throwable.getMessage());
                        LogUploadHelper.collect("_funds", "rechargeCheckAmount error:", throwable);
                    });
        } else {
            createRechargeOrder();
        }
    }

    /**
     * c2c、购买充值后金额检测
     */
    public void rechargeCheckAmount(PayMoneyResult.Pay payType, String money, Runnable accept) {
        // Checks the amount for a C2C or purchase follow-up, then runs accept with rechargeMoney
        // set to the final amount. It maps paymentId 1004 or 1010 to id 7, 1005 to 8, and anything
        // else to 9, finds that channel in the list for the current tier, and checks the amount
        // against its first usable merchant. A missing channel or merchant shows a no-match toast.
        if (payMoneyResult == null) {
            ToastUtils.showShort(StringUtils.getString(R.string.funds_recharge_error));
            return;
        }
        int supportTransferType;
        if (payType.paymentId == 1004 || payType.paymentId == 1010) {
            supportTransferType = 7;
        } else if (payType.paymentId == 1005) {
            supportTransferType = 8;
        } else {
            supportTransferType = 9;
        }


        PayMoneyResult.Pay paymentEntity = null;
        int finalSupportTransferType = supportTransferType;
        // Only a type of exactly 0 uses the normal list; any other value uses the large list. If
        // the id appears more than once, the last match is used.
        if (this.type == 0) {
            for (PayMoneyResult.Pay pay : payMoneyResult.getNormal()) {
                if (pay.paymentId == finalSupportTransferType) {
                    paymentEntity = pay;
                }
            }
        } else {
            for (PayMoneyResult.Pay pay : payMoneyResult.getLarge()) {
                if (pay.paymentId == finalSupportTransferType) {
                    paymentEntity = pay;
                }
            }
        }

        if (paymentEntity == null) {
            //不支持内转
            ToastUtils.showShort(StringUtils.getString(R.string.funds_recharge_no_match));
            return;
        }

        PayMoneyResult.MerchantBean merchantBean = paymentEntity.initFirstUseableChannel(money, null);
        if (merchantBean == null) {
            ToastUtils.showShort(StringUtils.getString(R.string.funds_recharge_no_match));
            return;
        }
        // Set before the server check, so the entered amount is stored even when the request later
        // fails.
        this.rechargeMoney = money;

        FundsRepository.getInstance()
                .rechargeCheckAmount(merchantBean.appId, paymentEntity.paymentId, money)
                .doOnSubscribe((Consumer<Disposable>) disposable ->
                        LoadingDialogHelper.Companion.getInstance().showLoading(AppManager.currentActivity()))
                .doFinally(() -> LoadingDialogHelper.Companion.getInstance().hideLoading(AppManager.currentActivity()))
                .as(autoDisposable())
                .subscribe(result -> {
                    RandomAmount randomAmount = result.getData();
                    // A missing result counts as no alternative amount, and accept runs right
                    // away.
                    if (randomAmount == null || !randomAmount.exist) {
                        accept.run();
                    } else {
                        showRecommendDialog(rechargeMoney, randomAmount.amount, (it) -> {
                            rechargeMoney = randomAmount.amount;
                            accept.run();
                            return Unit.INSTANCE;
                        });
                    }
                }, (throwable) -> {
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), throwable.getMessage());
                    LogUploadHelper.collect("_funds", "c2c rechargeCheckAmount error:", throwable);
                });
    }

    public void refreshEggInfo() {
    }
}
