/*
 * Runs the withdrawal screen state for turning a fiat balance into a chosen digital coin, on top
 * of the normal bank withdrawal view model. initData or updateDigiccyCoin must run first: it sets
 * the coin config that almost every other method reads, along with the channel type, rate hint,
 * fee text and address list. Each input change runs updateAvailableAmountTips, which sets the
 * shared observable fields: hint text, hint visibility, commitEnable, maxAmountObserver and
 * minVipObservable. launchWithdraw then runs the toast pre-check, then checkWithdrawParams, then
 * the fee and SMS dialog, and finally submit.
 */
package com.galvivio.zzfunds.withdraw.fiat.digiccy

import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.plus
import com.lp.st.base.utils.subtract
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.router.IUserRouter
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.other.model.DigitalAddressBean
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.VipLimit
import com.galvivio.zzcommon.source.userinfo.model.resolveVipLimit
import com.galvivio.zzcommon.source.withdraw.model.CurrencyToCoinConfig
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.utils.WithdrawCommonAddress
import com.galvivio.zzfunds.utils.WithdrawTypeEnum
import com.galvivio.zzfunds.utils.formatRate
import com.galvivio.zzfunds.utils.toWithdrawAddress
import com.galvivio.zzfunds.withdraw.AbsWithdrawViewModel
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2
import com.galvivio.zzfunds.withdraw.showProtocolTip
import com.galvivio.zzfunds.withdraw.toBalanceEntity
import com.galvivio.zzfunds.withdraw.dialog.MyWalletListDialog
import com.galvivio.zzfunds.withdraw.dialog.WithdrawConfirmDialog
import com.galvivio.zzfunds.withdraw.fiat.bank.WithdrawByNormalViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.Subscribe

/**
 * Sets withdrawType to TO_DIGICCY at construction and keeps one target coin config that can be
 * swapped with updateDigiccyCoin.
 */
open class WithdrawByDigiccyViewModel : WithdrawByNormalViewModel() {

    /**
     * Rebuilt from pullBalanceData on each call. A value is null when pullBalanceData or that
     * field is null, and a lookup with a code not listed here also gives null.
     */
    private fun getBalanceMap(): Map<String, Double?> {
        return mapOf(
            "PAY988" to pullBalanceData?.pay988AvailableAmount?.toDouble(),
            "BB" to pullBalanceData?.boBiAvailableAmount?.toDouble(),
            "USDT" to pullBalanceData?.usdtAvailableAmount?.toDouble(),
            "JD" to pullBalanceData?.jdAvailableAmount?.toDouble(),
            "CB" to pullBalanceData?.cbAvailableAmount?.toDouble(),
            "EB" to pullBalanceData?.ebAvailableAmount?.toDouble(),
            "TO" to pullBalanceData?.toAvailableAmount?.toDouble(),
            "MIN" to pullBalanceData?.minAvailableAmount?.toDouble(),
            "TB" to pullBalanceData?.tbAvailableAmount?.toDouble(),
            "DDB" to pullBalanceData?.ddbAvailableAmount?.toDouble()
        )
    }

    /**
     * Display names read by getCurrentChannelPayName; codes not listed here give an empty name
     * there.
     */
    private fun getNameMap(): Map<String, String> {
        return mapOf(
            "PAY988" to "988", "BB" to "波币",
            "USDT" to "USDT", "JD" to "JD",
            "CB" to "CB", "EB" to "EB",
            "TO" to "TO", "MIN" to "MIN",
            "TB" to "TB", "DDB" to "DDB"
        )
    }

    /**
     * Maps a coin code to the integer channel type that is matched against minVipLevels,
     * neverRecharged and neverWithdrawnByBankCard; unknown codes give -1.
     */
    private fun getTypeByCode(coinCode: String): Int {
        return when (coinCode) {
            "PAY988" -> 11
            "BB" -> 12
            "USDT" -> 4
            "JD" -> 14
            "CB" -> 9
            "EB" -> 6
            "TO" -> 10
            "DDB" -> 13
            "MIN" -> 15
            "TB" -> 16
            else -> -1
        }
    }

    /**
     * withdrawType belongs to the superclass, so it already exists when this block runs.
     */
    init {
        withdrawType.set(WithdrawTypeEnum.TO_DIGICCY)
    }

    /**
     * Set only by updateDigiccyCoin. Reading it earlier throws
     * UninitializedPropertyAccessException; reloadWithdrawAddress is the only method here that
     * checks isInitialized.
     */
    lateinit var digiccyCoinConfig: CurrencyToCoinConfig
    var isProtocolAvailable: Boolean = false
    var digiccyRateHint: CharSequence = ""
    var paymentName: String = ""

    /**
     * Holds -1 until updateDigiccyCoin derives it through getTypeByCode.
     */
    var currencyWithdrawType: Int = -1

    /**
     * Each assignment recomputes isProtocolAvailable from the new address's protocol; a null
     * address checks an empty protocol. The setter reads digiccyCoinConfig, so it must not run
     * before that is initialised.
     */
    override var selectAddress: WithdrawCommonAddress?
        get() {
            return super.selectAddress
        }
        set(value) {
            super.selectAddress = value
            val protocol = value?.protocol ?: ""
            isProtocolAvailable = digiccyCoinConfig.isProtocolAvailable(protocol)
        }

    /**
     * Key joins the target coin code, the source coin code and the current image language key.
     */
    override fun getEventTipsKey(): String {
        return "mem-app-tx-txsq-" + digiccyCoinConfig.coinCode + "-" + coinData.coinCode + "-" + ZZLanguageUtil.getImageLangKey()
    }

    /**
     * Snapshot of commitEnable taken at the start of updateAvailableAmountTips; hideMaxNum
     * restores it.
     */
    var baseEnable: Boolean = false
    var maxAmountObserver = ObservableField(0)

    fun getAvailableAmount(availableAmount: Double): Int {
        return availableNumber(availableAmount)
    }

    /**
     * Label for the max-balance warning: 988 is wrapped in parentheses, BB uses a localized
     * string, USDT shows the source coin code from coinData, and any other code shows itself.
     */
    fun getCoinCode(): String {
        return when (digiccyCoinConfig.coinCode) {
            "PAY988" -> "(${StringUtils.getString(R.string.funds_withdraw_digiccy_988coin)})"
            "BB" -> StringUtils.getString(R.string.funds_withdraw_digiccy_bbcoin)
            "USDT" -> coinData.coinCode
            else -> digiccyCoinConfig.coinCode
        }
    }

    /**
     * Returns true only after showing a warning, which makes launchWithdraw stop. It returns false
     * both when every check passes and when it cannot check at all (type <= 0, amount <= 0, no
     * balance data, or an available value of -1), and submission then goes on.
     */
    fun checkBeforeSubmitAndToast(): Boolean {
        val channelType = getCurrentChannelType()
        if (channelType <= 0) return false
        val amount = inputAmount
        if (amount <= 0) return false
        val data = pullBalanceData ?: return false
        // Accounts with status 2 skip the VIP lookup.
        val isSpecialAccount = FundsRepository.fundsAccountStatus.value?.status == 2
        if (!isSpecialAccount) {
            val vipLimit = data.minVipLevels?.find { it.type == channelType }
            if (vipLimit != null) {
                // A minVip of -1 gives the busy message and a minVip of 0 or more gives the
                // VIP-level message. Other negative values give an empty message and no warning.
                val errorMsg = when {
                    vipLimit.minVip == -1 -> StringUtils.getString(R.string.funds_withdraw_busy)
                    vipLimit.minVip >= 0 -> StringUtils.getString(R.string.funds_vip_not_match, "VIP" + vipLimit.minVip)
                    else -> ""
                }
                if (errorMsg.isNotEmpty()) {
                    ZZToastAlertUtil.showWarn(AppManager.currentActivity(), errorMsg)
                    return true
                }
            }
        }
        val availableAmount = getCurrentChannelAvailableAmount()
        // An available amount of exactly -1 is returned early with no amount check.
        if (availableAmount != null && availableAmount.toInt() == -1) {
            return false
        }
        // A null or negative amount becomes 0, so any positive input exceeds it. Example: code CB,
        // rate 7.0, available 100.0, input 120: availableNumber gives 100 / 7 = 14.28, truncated
        // to 14.
        val available = (availableAmount ?: 0.0).coerceAtLeast(0.0)
        if (amount > available) {
            val maxAmount = getAvailableAmount(available)
            val msg = StringUtils.getString(R.string.funds_withdraw_max_balance, "$maxAmount", getCoinCode(), getCurrentChannelPayName())
            ZZToastAlertUtil.showWarn(AppManager.currentActivity(), msg)
            return true
        }
        return false
    }

    /**
     * Input and fee are formatted at the source coin scale and the converted amount at the target
     * coin scale.
     */
    override fun buildWithdrawConfirmDialog(confirmCallback: (() -> Unit)?): WithdrawConfirmDialog {
        val withdrawFee = fee
        return WithdrawConfirmDialog.build(
            formatBalance(inputAmount, coinData.coinScale),
            formatBalance(withdrawFee, coinData.coinScale),
            formatBalance(calculateDigiccyNumber(), digiccyCoinConfig.coinScale),
            coinData.coinCode,
            digiccyCoinConfig.coinCode,
            confirmCallback
        )
    }

    /**
     * An address must be selected and its protocol allowed before the parent's checks run. A
     * disallowed protocol also shows the list of allowed protocols.
     */
    override fun checkWithdrawParams(): AbsWithdrawViewModel.WithdrawError? {
        if (selectAddress == null) return AbsWithdrawViewModel.WithdrawError("无提币地址", StringUtils.getString(R.string.funds_withdraw_address_hint))
        if (!isProtocolAvailable) {
            showProtocolTip(digiccyCoinConfig.getAvailableProtocolText())
            return AbsWithdrawViewModel.WithdrawError("当前协议不允许", null)
        }
        return super.checkWithdrawParams()
    }

    /**
     * Converted amount is (input - fee) / rate. Example: input 700, fee 7, rate 7.0 gives 99.0. A
     * zero rate returns 0, and a fee larger than the input gives a negative result.
     */
    fun calculateDigiccyNumber(): Double {
        val exchangeRate = digiccyCoinConfig.exchangeRate
        val amount = inputAmount
        if (exchangeRate == 0.0) {
            return 0.0
        }
        val withdrawFee = fee
        return try {
            (amount.subtract(withdrawFee)) / exchangeRate
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
    }

    /**
     * 可提币币种数量
     */
    fun availableNumber(availableAmount: Double?): Int {
        // For USDT the argument is ignored and the current channel amount, which is the same USDT
        // entry, is truncated. Other coins divide the argument by the rate and truncate toward
        // zero; a zero rate gives 0.
        val coinCode = digiccyCoinConfig.coinCode
        if (coinCode == "USDT") {
            return (getCurrentChannelAvailableAmount() ?: 0.0).toInt()
        }
        if (digiccyCoinConfig.exchangeRate == 0.0) {
            return 0
        }
        return try {
            val availableBalance = availableAmount ?: 0.0
            (availableBalance / digiccyCoinConfig.exchangeRate).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Looked up by the target coin code, not by the source coin.
     */
    override fun getCurrentChannelAvailableAmount(): Double? {
        return getBalanceMap()[digiccyCoinConfig.coinCode]
    }

    override fun getCurrentChannelPayName(): String {
        return getNameMap()[digiccyCoinConfig.coinCode] ?: ""
    }

    override fun getCurrentChannelType(): Int {
        return currencyWithdrawType
    }

    /**
     * After the parent handles the text, the tips are recomputed for the target coin.
     */
    override fun onInputTextChange(numText: String) {
        super.onInputTextChange(numText)
        updateAvailableAmountTips(digiccyCoinConfig.coinCode)
    }

    /**
     * Does nothing until a coin is set. The subscription is bound to viewModelScope through
     * AutoDispose, so it is disposed when that scope ends.
     */
    override fun reloadWithdrawAddress() {
        if (!::digiccyCoinConfig.isInitialized) {
            return
        }
        UserRepository.getInstance().digitalAddressList
            .`as`<ObservableSubscribeProxy<BaseResponse<ArrayList<DigitalAddressBean?>>>>(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(Consumer { data: BaseResponse<ArrayList<DigitalAddressBean?>> ->
                if (data.data != null) {
                    // Only addresses for the target coin are kept, and the list is replaced as a
                    // whole.
                    val list = data.data!!.filter { it!!.coin == digiccyCoinConfig.coinCode }
                    addressList.clear()
                    addressList.addAll(list.map {
                        it!!.toWithdrawAddress()
                    })
                    // 优先保留当前已选择的地址有效地址
                    val selectedAddressId = selectAddress?.id
                    // 如果有默认地址，选择默认地址；否则选择第一个地址
                    selectAddress = addressList.find { it.id == selectedAddressId }
                        ?: addressList.find { it.isDefault }
                                ?: addressList.firstOrNull()
                }
            }, Consumer {
                // On failure the list and selection are cleared, so isProtocolAvailable becomes
                // false and checkWithdrawParams reports a missing address.
                addressList.clear()
                selectAddress = null
                it.printStackTrace()
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }

    /**
     * With no address selected it opens the add-address screen for this coin. Otherwise it opens
     * the wallet dialog at the current index; a pick goes through the selectAddress setter, and
     * the second callback opens the address list.
     */
    override fun showWithdrawAddressDialog() {
        if (selectAddress == null) {
            STRouter.service(IUserRouter::class.java).startAddAddressActivity(digiccyCoinConfig.coinCode)
            return
        }
        MyWalletListDialog.start(digiccyCoinConfig.toBalanceEntity(), addressList, addressList.indexOf(selectAddress),
            { address ->
                selectAddress = address
            }, {
                STRouter.service(IUserRouter::class.java).startAddressListActivity(digiccyCoinConfig.coinCode)
            })
    }

    /**
     * Always false, so updateDigiccyCoin always reloads addresses from the user address list.
     */
    override fun isAddressFromPullBalanceData(): Boolean {
        return false
    }

    /**
     * Checks run in a fixed order, and each one can end the flow before the fee and SMS dialog.
     * The selected address name and id go to submit with the SMS code.
     */
    override fun launchWithdraw() {
        if (checkBeforeSubmitAndToast()) return
        checkWithdrawParams()?.let { errorMsg ->
            onCheckWithdrawParamsError(errorMsg)
            return
        }
        showFeeAndSmsDialog { smsCode ->
            submit(
                selectAddress?.name,
                usdtId = selectAddress?.id,
                code = smsCode,
            )
        }
    }

    /**
     * Reloads only when the event's coin matches the target coin.
     */
    @Subscribe
    override fun receivedAddressUpdate(event: Event.CoinAddressUpdateEvent) {
        if (event.coin == digiccyCoinConfig.coinCode) {
            reloadWithdrawAddress()
        }
    }

    /**
     * baseEnable is saved before any branch changes commitEnable. Each check returns early, so
     * only the first matching condition sets the UI state.
     */
    fun updateAvailableAmountTips(coinCode: String) {
        baseEnable = commitEnable.get()
        val balanceData = pullBalanceData ?: return
        val inputAmount = inputAmount
        // UAccount 账户（status=2）跳过所有限制检查
        val isSpecialAccount = FundsRepository.fundsAccountStatus.value?.status == 2
        if (!isSpecialAccount) {
            // The minVip of the first entry for this channel type, or 0 if there is none.
            val scaledMinWithdraw = balanceData.minVipLevels?.find { it.type == currencyWithdrawType }?.minVip ?: 0
            // 通道忙 / VIP 优先级管控
            when (val vipLimit = balanceData.minVipLevels.resolveVipLimit(currencyWithdrawType)) {
                VipLimit.None -> { /* 继续 */ }
                VipLimit.ChannelBusy -> {
                    needShowVipToast(Int.MIN_VALUE); return
                }
                is VipLimit.VipRequired -> {
                    needShowVipToast(vipLimit.level); return
                }
                else -> { }
            }
            // 1. VIP 等级限制
            if (inputAmount > 0) {
                // Any entry for this type with minVip of 0 or more blocks a positive input and
                // publishes scaledMinWithdraw.
                if (balanceData.minVipLevels?.any { it.type == currencyWithdrawType && it.minVip >= 0 } == true) {
                    needShowVipToast(scaledMinWithdraw)
                    return
                }
            }
            // 2. 从未充值
            if (inputAmount > 0) {
                // Shows an inline hint with paymentName and disables commit.
                if (balanceData.neverRecharged?.contains(currencyWithdrawType) == true) {
                    showMaxNum(R.string.funds_never_recharge, paymentName)
                    return
                }
            }
            // 3. 从未用银行卡提现
            if (inputAmount > 0) {
                // Shows an inline hint with the coin code and disables commit.
                if (balanceData.neverWithdrawnByBankCard?.contains(currencyWithdrawType) == true) {
                    showMaxNum(R.string.funds_never_recharge_by_card, coinCode)
                    return
                }
            }
        }
        // 4. 余额相关提示
        handleExceedScene(coinCode, inputAmount)
    }

    /**
     * Input over the inherited availableBalance shows the inline hint. Otherwise it compares input
     * with the raw coin asset: -1 or zero input hides the hint, a negative asset publishes 0, and
     * a larger input publishes the coin count. Example: asset 50, rate 5.0, input 60 publishes 10.
     */
    private fun handleExceedScene(coinCode: String, inputAmount: Double) {
        if (inputAmount > availableBalance) {
            showMaxNum(R.string.funds_withdraw_exceeding_balance)
            return
        }
        val assetsAmount = (getBalanceMap()[coinCode] ?: 0.0)
        val realMaxNumer = getAvailableAmount(assetsAmount)
        if (assetsAmount == -1.0 || inputAmount == 0.0) {
            hideMaxNum()
        } else if (assetsAmount < 0) {
            needShowMaxNumToast(0)
        } else if (inputAmount > assetsAmount) {
            needShowMaxNumToast(realMaxNumer)
        } else {
            hideMaxNum()
        }
    }

    /**
     * Arguments are used only when given. The hint is shown and commit is disabled.
     */
    private fun showMaxNum(@StringRes resId: Int, vararg args: String) {
        val hint = when {
            args.isNotEmpty() -> StringUtils.getString(resId, *args)
            else -> StringUtils.getString(resId)
        }
        maxNumObserver.set(hint)
        maxNumVisibilityObserver.set(View.VISIBLE)
        commitEnable.set(false)
    }

    /**
     * Restores the commit state saved in baseEnable.
     */
    private fun hideMaxNum() {
        maxNumVisibilityObserver.set(View.GONE)
        commitEnable.set(baseEnable)
    }

    /**
     * Hides the inline hint, enables commit and publishes the max coin count.
     */
    private fun needShowMaxNumToast(availableAmount: Int) {
        maxNumVisibilityObserver.set(View.GONE)
        commitEnable.set(true)
        maxAmountObserver.set(availableAmount)
    }

    /**
     * Hides the inline hint, enables commit and publishes the VIP level.
     */
    private fun needShowVipToast(minVip: Int) {
        maxNumVisibilityObserver.set(View.GONE)
        commitEnable.set(true)
        minVipObservable.set(minVip)
    }

    /**
     * The config is set first because the type, rate hint, fee text and address reload all read
     * it. The input is cleared on every coin switch.
     */
    fun updateDigiccyCoin(digiccyCoin: CurrencyToCoinConfig) {
        this.digiccyCoinConfig = digiccyCoin
        this.currencyWithdrawType = getTypeByCode(digiccyCoin.coinCode)
        targetCoinCode.set(digiccyCoin.coinCode)
        inputAmountObservable.set("")
        updateDigiccyRate(digiccyCoin.exchangeRate)
        // The updateFeeText(fee) override below starts its text from digiccyRateHint, so the rate
        // hint is refreshed first.
        updateFeeText()
        if (!isAddressFromPullBalanceData()) {
            reloadWithdrawAddress()
        }
        syncBottomText()
    }

    /**
     * super.initData runs first because updateDigiccyCoin reads coinData, and paymentName is set
     * before the tips use it.
     */
    fun initData(viewLifecycleOwner: LifecycleOwner, coinData: BalanceEntity, parent: WithDrawViewModel2, digiccyCoin: CurrencyToCoinConfig, paymentName: String) {
        super.initData(viewLifecycleOwner, coinData, parent)
        this.paymentName = paymentName
        updateDigiccyCoin(digiccyCoin)
    }

    /**
     * The rate hint is formatted at the target coin scale against the source coin code.
     */
    open fun updateDigiccyRate(rate: Double) {
        digiccyRateHint = formatRate(rate, digiccyCoinConfig.coinScale, digiccyCoinConfig.coinCode, coinData.coinCode)
    }

    /**
     * The text starts with the rate hint. If the converted amount is positive it adds a line with
     * the fee (only when the fee is positive) and the converted amount with the target code; the
     * fee area is always made visible.
     */
    override fun updateFeeText(fee: Double) {
        val digiccyNumber = calculateDigiccyNumber()
        var display: CharSequence = digiccyRateHint
        if (digiccyNumber > 0) {
            display = display.plus("\n")
            if (fee > 0) {
                display = display
                    .plus(
                        StringUtils.getString(R.string.funds_withdraw_fee_hint1)
                            .addStyle(0, R.color.color_999999_666666, 0),
                    )
                    .plus(
                        " ${formatBalance(fee, coinData.coinScale)}"
                            .addStyle(0, R.color.color_333333_C33E2D, 0),
                    )
                    .plus(", ")
            }
            display = display
                .plus(
                    StringUtils.getString(R.string.funds_withdraw_fee_digiccy)
                        .addStyle(0, R.color.color_999999_666666, 0),
                )
                .plus(
                    " ${formatBalance(digiccyNumber, digiccyCoinConfig.coinScale)}${digiccyCoinConfig.coinCode}"
                        .addStyle(0, R.color.color_333333_C33E2D, 0),
                )
        }
        feeTipObserver.set(display)
        feeVisibilityObserver.set(View.VISIBLE)
    }

}
