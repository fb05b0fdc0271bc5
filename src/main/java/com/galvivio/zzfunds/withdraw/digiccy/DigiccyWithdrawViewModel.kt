/*
 * Runs the digital-coin withdraw screen: it loads the coin's withdraw config, keeps the coin's
 * address list and the chosen address, and takes the withdraw protocol from that address. When a
 * coin is opened or changed, loadCoinConfig runs, then updateCoinConfig stores the config, checks
 * whether withdrawing is blocked, refreshes the balance text and reloads the addresses. Each
 * assignment to selectAddress calls onProtocolSelected, which sets chooseProtocol. The fee, the
 * limits and the daily limit all come from chooseProtocol, so they read 0.0 until an address's
 * protocol matches the config. launchWithdraw checks the inputs, then submits through the fee and
 * SMS dialog.
 */
package com.galvivio.zzfunds.withdraw.digiccy

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.plus
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.IUserRouter
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.withdraw.WithdrawRepository
import com.galvivio.zzcommon.source.withdraw.model.DigitalWithdrawConfig
import com.galvivio.zzcommon.utils.ZZCoinCodeUtil
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.utils.WithdrawCommonAddress
import com.galvivio.zzfunds.utils.WithdrawTypeEnum
import com.galvivio.zzfunds.utils.toWithdrawAddress
import com.galvivio.zzfunds.withdraw.AbsWithdrawViewModel
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2
import com.galvivio.zzfunds.withdraw.showProtocolTip
import com.galvivio.zzfunds.withdraw.getFlowText
import com.galvivio.zzfunds.withdraw.dialog.MyWalletListDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class DigiccyWithdrawViewModel : AbsWithdrawViewModel() {


    /**
     * Holds each protocol name in the config followed by a space, so protocols A and B give "A B
     * ". showProtocolTip shows it when the chosen address's protocol is not usable.
     */
    private var protocolAvailableString = ""

    private var digitalConfig: DigitalWithdrawConfig? = null

    private var chooseProtocol: DigitalWithdrawConfig.Protocol? = null

    /**
     * True only while chooseProtocol holds a protocol found in the loaded config.
     * checkWithdrawParams blocks the withdraw while it is false.
     */
    private var isProtocolAvailable = false

    init {
        withdrawType.set(WithdrawTypeEnum.DIGICCY)
        protocolAvailableString = ""
    }

    /**
     * Both the quick and the common limit pairs come from here, as (min, max), and both read (0.0,
     * 0.0) when no protocol is chosen.
     */
    private fun getProtocolLimitPair(): Pair<Double, Double> {
        return Pair(
            chooseProtocol?.minWithdrawAmount ?: 0.0,
            chooseProtocol?.maxWithdrawAmount ?: 0.0
        )
    }

    private fun loadCoinConfig() {
        // When coinData has no coin code, the last coin code is used instead. doFinally hides the
        // loading dialog after both success and error, and AutoDispose ends the request when
        // viewModelScope is cancelled.
        WithdrawRepository.getInstance()
            .digitalConfig(coinData.coinCode ?: ZZCoinCodeUtil.getLastCoinCode())
            .doOnSubscribe {
                LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
            }
            .doFinally {
                LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
            }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // A response without data changes nothing, so after refreshCoin the config stays
                // null and checkWithdrawParams reports the missing config.
                it.data?.let { data ->
                    updateCoinConfig(data)
                }
            }, {
                digitalConfig = null
                addressList.clear()
                // Goes through the overridden setter, so the protocol is also cleared and the fee
                // text is recomputed.
                selectAddress = null
                it.printStackTrace()
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }

    private fun onProtocolSelected(protocolName: String?) {
        // Both values are reset before the lookup, so an address whose protocol is not in the
        // config leaves no protocol from an earlier address. The match is exact string equality on
        // protocolName.
        isProtocolAvailable = false
        chooseProtocol = null
        digitalConfig?.protocols?.find { it.protocolName == protocolName }?.let {
            chooseProtocol = it
            isProtocolAvailable = true
            inputTextHint.set(
                StringUtils.getString(
                    R.string.funds_withdraw_min_coin_1s,
                    it.minWithdrawAmount
                )
            )
        }
        //原地更新手续费文案
        updateFeeText(fee)
    }

    private fun submitDigitalWithdraw(
        coin: String,
        protocolCode: String,
        withdrawWalletId: String,
        amount: String,
        googleAuth: String?
    ) {
        WithdrawRepository.getInstance()
            .digitalSubmit(
                coin,
                protocolCode,
                withdrawWalletId,
                amount,
                googleAuth
            )
            .doOnSubscribe {
                LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
            }
            .doFinally {
                LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
            }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // Success is reported only for a non-empty order number; null or empty data
                // triggers no callback.
                it.data?.let { orderNo ->
                    if (orderNo.isNotEmpty()) {
                        onLaunchWithdrawSuccess()
                    }
                }
            }, {
                onLaunchWithdrawError(it)
            })
    }

    private fun updateCoinConfig(dataConfig: DigitalWithdrawConfig) {
        // The config is stored first because syncCanWithdraw reads its leftAmount. The address
        // reload is asynchronous, and its selection later matches protocols against this config.
        digitalConfig = dataConfig
        syncCanWithdraw()
        //更新可提金额 地址
        syncBalance()
        reloadWithdrawAddress()
        protocolAvailableString = ""
        for (protocol in dataConfig.protocols) {
            protocolAvailableString += "${protocol.protocolName} "
        }
    }

    /**
     * The base check runs first. After that, any positive leftAmount blocks the withdraw and shows
     * the flow message; for example, leftAmount 50 sets canWithdraw to false. With no config
     * loaded, only the base check decides.
     */
    override fun syncCanWithdraw(): Boolean {
        if (!super.syncCanWithdraw()) {
            return false
        }
        digitalConfig?.let {
            if (it.leftAmount > 0) {
                canWithdraw.set(false)
                requireFlowMessage.set(getFlowText(it.leftAmount, coinData))
                requireFlowTitle.set(StringUtils.getString(R.string.funds_withdraw_flow_title))
                return false
            }
        }
        canWithdraw.set(true)
        return true
    }

    override fun updateFeeText(feeAmount: Double) {
        // The fee is 0.0 when the input is zero or no protocol is chosen, and the fee row is then
        // hidden.
        if (feeAmount == 0.0) {
            feeVisibilityObserver.set(View.GONE)
            return
        }
        feeVisibilityObserver.set(View.VISIBLE)
        // Shows the fee and the amount left after it, each formatted to coinScale with the coin
        // code added; for example, input 100 with fee 1.5 shows 1.5 and 98.5.
        feeTipObserver.set(
            StringUtils.getString(
                R.string.funds_withdraw_digital_fee_1s2s,
                (feeAmount.formatBalance(coinData.coinScale) + coinData.coinCode),
                (inputAmount - feeAmount).formatBalance(coinData.coinScale) + coinData.coinCode
            )
        )
    }

    override fun checkWithdrawParams(): WithdrawError? {
        AppManager.currentActivity()
        //没有绑定地址
        if (selectAddress == null) {
            // The checks run in this order: address, config, protocol, then the base checks. Only
            // the protocol check also shows the tip listing the available protocols.
            return WithdrawError(
                StringUtils.getString(R.string.funds_withdraw_address_no),
                StringUtils.getString(R.string.funds_withdraw_address_hint)
            )
        }
        //config丢失
        if (digitalConfig == null) {
            return WithdrawError(
                StringUtils.getString(R.string.funds_withdraw_config_no),
                StringUtils.getString(R.string.funds_lose_config)
            )
        }
        //协议信息丢失或者不可用
        if (!isProtocolAvailable) {
            showProtocolTip(protocolAvailableString)
            return WithdrawError(
                StringUtils.getString(R.string.funds_withdraw_xieyi_no),
                null
            )
        }
        return super.checkWithdrawParams()
    }

    override val commonWithdrawLimitPair: Pair<Double, Double>
        get() = getProtocolLimitPair()

    /**
     * The key contains the coin code twice, followed by the image language key.
     */
    override fun getEventTipsKey(): String
        = "mem-app-tx-txsq-${coinData.coinCode}-${coinData.coinCode}-${ZZLanguageUtil.getImageLangKey()}"

    override val fee: Double
        get() = inputAmount.takeIf { it != 0.0 }?.let {
            chooseProtocol?.getFee(it, coinData.coinScale)
        } ?: 0.0

    override val quickWithdrawLimitPair: Pair<Double, Double>
        get() = getProtocolLimitPair()

    /**
     * The daily limit is 0.0 when no protocol is chosen.
     */
    override val withdrawLimit: Double
        get() = chooseProtocol?.maxDailyWithdrawAmount ?: 0.0


    /**
     * Once a config is loaded, its needSms value replaces the base class's value.
     */
    override val isNeedSms: Boolean
        get() = digitalConfig?.needSms ?: super.isNeedSms


    override fun launchWithdraw() {
        val error = checkWithdrawParams()
        if (error != null) {
            onCheckWithdrawParamsError(error)
            return
        }
        // The dialog callback's value is passed as the Google auth code. The fallbacks "" and "0"
        // only apply if a value is missing after checkWithdrawParams has passed.
        showFeeAndSmsDialog {
            submitDigitalWithdraw(
                coinData.coinCode ?: ZZCoinCodeUtil.getLastCoinCode(),
                chooseProtocol?.protocolCode ?: "",
                selectAddress?.id ?: "",
                inputAmountObservable.get() ?: "0",
                it
            )
        }
    }

    override fun onInputTextChange(amount: String) {
        super.onInputTextChange(amount)
        // Runs after the base class handles the new amount, so the fee text matches the new input.
        updateFeeText(fee)
    }

    override fun initData(viewLifecycleOwner: LifecycleOwner, coinData: BalanceEntity, parent: WithDrawViewModel2) {
        super.initData(viewLifecycleOwner, coinData, parent)
        // the first coin's config (and with it the addresses) loads as a later coin's does
        loadCoinConfig()
    }

    override fun refreshCoin(coinData: BalanceEntity) {
        super.refreshCoin(coinData)
        // Clearing these stops the old coin's protocol and config from applying before the new
        // config arrives.
        digitalConfig = null
        chooseProtocol = null
        loadCoinConfig()
    }

    override fun reloadWithdrawAddress() {
        UserRepository.getInstance()
            .digitalAddressList
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ response ->
                response.data?.let { list ->
                    list.filter {
                        // Only addresses for the current coin code are kept.
                        it.coin == coinData.coinCode
                    }.map { it.toWithdrawAddress() }.apply {
                        addressList.clear()
                        addressList.addAll(this)
                        // Picks the same address id as before, else the default address, else the
                        // first one, else null. For example, if the previous id is gone and a
                        // default exists, the default is chosen. The assignment goes through the
                        // setter, so the protocol is worked out again.
                        selectAddress =
                            find { it.id == selectAddress?.id }
                                ?: find { it.isDefault }
                                ?: firstOrNull { true }
                    }
                }
            }, { throwable ->
                addressList.clear()
                // Also clears the protocol through the setter.
                selectAddress = null
                throwable.printStackTrace()
                ZZToastAlertUtil.showError(AppManager.currentActivity(), throwable.message)
            })
    }

    override var selectAddress: WithdrawCommonAddress?
        get() = super.selectAddress
        set(value) {
            // Every assignment, whether from a reload, the wallet dialog or an error path, runs
            // through onProtocolSelected, so chooseProtocol always follows the address.
            super.selectAddress = value
            onProtocolSelected(value?.protocol)
        }


    override fun showWithdrawAddressDialog() {
        // With no address, this opens the add-address screen. Otherwise it opens the wallet list
        // at the current address's index, which is -1 if that address is not in the list. Picking
        // an address assigns it, and the second callback opens the address list screen.
        if (selectAddress == null) {
            STRouter.service(IUserRouter::class.java).startAddAddressActivity(coinData.coinCode)
        } else {
            MyWalletListDialog.start(
                coinData, addressList, addressList.indexOf(selectAddress),
                {
                    selectAddress = it
                }, {
                    STRouter.service(IUserRouter::class.java).startAddressListActivity(
                        coinData.coinCode
                    )
                }
            )
        }
    }

    override fun syncBalance() {
        // The whole available balance counts as withdrawable. It is shown formatted to coinScale,
        // followed by the coin code.
        canWithdrawBalance = availableBalance
        canWithdrawBalanceObserver.set(
            StringUtils.getString(
                R.string.funds_withdraw_balance_left_1s2s,
                canWithdrawBalance.formatBalance(coinData.coinScale),
                coinData.coinCode
            )
        )
    }
}
