/*
 * Drives the withdraw screen: loadData first asks for the last withdraw status, then the coin
 * level rules, then the withdraw info for the current coin, and ends in a WithdrawState on
 * withdrawMainState. initData then decides whether a withdraw may start, setting isCanWithdraw and
 * filling cantWithdrawTitle and cantWithdrawMessage with the reason when it may not. The is...Open
 * checks read the pullBalanceData and toCoinConfigData fields, so they return false until those
 * hold values, and most of them also require the current coin code to be CNY. requestToCoinConfig
 * runs initData again so the USDT check sees the newly loaded config.
 */
package com.galvivio.zzfunds.withdraw

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.code
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.source.withdraw.WithdrawRepository
import com.galvivio.zzcommon.source.withdraw.model.CoinLevelEnableData
import com.galvivio.zzcommon.source.withdraw.model.CurrencyToCoinConfig
import com.galvivio.zzcommon.source.withdraw.model.PullBalanceData
import com.galvivio.zzcommon.source.withdraw.model.WithdrawReserveConfigList
import com.galvivio.zzcommon.source.withdraw.model.WithdrawStatusNewData
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.wallet.isCNY
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.utils.WithdrawPopupHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * 提现界面VM
 */
class WithDrawViewModel2 : BaseViewModel() {

    /**
     * 简单的界面状态
     */
    enum class WithdrawState {
        /**
         * NONE is the starting value of withdrawMainState, held until loadData reaches one of the
         * other states.
         */
        NONE,
        PHONE_NOT_BIND,
        WITHDRAWING,
        NORMAL,
        ERROR
    }

    var isWithdrawTypeExpanded = false  // 提现类型(如银行卡/支付宝)列表是否展开
    var needHideOtherMoneyInputView = false // 是否需要隐藏别的金额输入框

    /**
     * Set both by loadData and by initData; the open checks read this field, not any parameter.
     */
    var pullBalanceData = MutableLiveData<PullBalanceData>()
    var coinData = MutableLiveData<BalanceEntity>()  // 提现币种列表中的当前币种
    var coinLevelEnableData = MutableLiveData<CoinLevelEnableData>() // 提现币种列表
    var toCoinConfigData = MutableLiveData<List<CurrencyToCoinConfig>>() // 币种兑换数字货币的配置

    val withdrawMainState = MutableLiveData(WithdrawState.NONE)
    val isCanWithdraw = ObservableBoolean(false)
    val cantWithdrawMessage = ObservableField<CharSequence>()
    val cantWithdrawTitle = ObservableField<CharSequence>()
    val withdrawAll = MutableLiveData<List<AdvertData>>()
    val reserveConfig = MutableLiveData<WithdrawReserveConfigList>()

    /**
     * Set only when loadData finds an order still being processed; loadData does not reset it when
     * there is none.
     */
    var withdrawStatus: WithdrawStatusNewData? = null

    /**
     * With no coin selected this falls back to "CNY", so the CNY-only channels can count as open
     * before any coin is chosen.
     */
    fun getCoinCode(): String {
        return coinData.value?.coinCode ?: "CNY"
    }

    fun needHideOtherMoneyInputView(hide: Boolean) {
        needHideOtherMoneyInputView = hide
    }

    /**
     * The checks run in a fixed order, and the first match wins: coin level, then required flow,
     * then whether any channel is open. For example, a coin that fails the level check shows the
     * level message even when isNeedFlow is also true.
     */
    fun initData(pullBalanceData: PullBalanceData) {
        // isCoinEnable is also false while coinData or coinLevelEnableData is still null, so the
        // level message shows in that case too.
        if (!isCoinEnable(coinData.value)) {
            isCanWithdraw.set(false)
            withdrawMainState.value = WithdrawState.NORMAL
            cantWithdrawTitle.set(StringUtils.getString(R.string.funds_withdraw_user_level_title))
            // The message is the level title followed directly by the level message string.
            cantWithdrawMessage.set("${StringUtils.getString(R.string.funds_withdraw_user_level_title)}${
                StringUtils.getString(
                    R.string.funds_withdraw_user_level_msg
                )
            }")
        } else if (pullBalanceData.isNeedFlow) {
            isCanWithdraw.set(false)
            cantWithdrawTitle.set(StringUtils.getString(R.string.funds_withdraw_flow_title))
            cantWithdrawMessage.set(getFlowText(pullBalanceData.leftAmount.toDouble(), coinData.value))
        } else if (!isAnyOpen()) {
            showMaintain(pullBalanceData)
        } else {
            isCanWithdraw.set(true)
        }
        // The refresh is sent twice, once now and once more after the timer below.
        this.pullBalanceData.value = pullBalanceData
        updateMoney()
        // 获取实时余额更新到UI
        Observable.timer(500, TimeUnit.MILLISECONDS).`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                // Fires once, 500 ms later; AutoDispose bound to viewModelScope drops it if the
                // view model is cleared before then.
                updateMoney()
            }
    }

    fun updateMoney() {
        // The call's result is not read here.
        BalanceRepository.getInstance().updateBalance(true)
    }

    /**
     * Covers fourteen channel checks; is988PayOpen and isBBPayOpen are not part of it, so those
     * two alone do not keep showMaintain from running.
     */
    private fun isAnyOpen(): Boolean = this.isC2COpen() || this.isPixOpen() || this.isNormalOpen()
            || this.isUsdtOpen() || this.isEBOpen() || this.isWeChatOpen()
            || this.isAlipayOpen() || this.isCBPayOpen() || this.isToPayOpen()
            || this.isDDBPayOpen() || this.isJDPayOpen() || this.isMINPayOpen()
            || this.isTBPayOpen() || this.isFxLifeOpen()

    // 固定方式1
    fun isPixOpen(): Boolean = pullBalanceData.value?.pixWithdrawOpen ?: false

    // 固定方式2
    fun isNormalOpen(): Boolean = pullBalanceData.value?.bankWithdrawOpen ?: false

    // 固定方式3
    fun isUsdtOpen(): Boolean = toCoinConfigData.value?.isNotEmpty() ?: false

    // 固定方式4, cny币种选择
    fun isEBOpen(): Boolean = (pullBalanceData.value?.ebWithdrawOpen ?: false) && getCoinCode().isCNY()

    // 固定方式5
    fun isWeChatOpen(): Boolean = pullBalanceData.value?.wechatWithdrawOpen ?: false

    // 固定方式6
    fun isAlipayOpen(): Boolean = pullBalanceData.value?.alipayWithdrawOpen ?: false

    // 固定方式7, cny币种选择
    fun isCBPayOpen(): Boolean = (pullBalanceData.value?.cbWithdrawOpen ?: false) && getCoinCode().isCNY()

    // 固定方式8, cny币种选择
    fun isToPayOpen(): Boolean = (pullBalanceData.value?.toWithdrawOpen ?: false) && getCoinCode().isCNY()

    /**
     * 固定方式9, cny币种选择
     */
    fun isDDBPayOpen(): Boolean = (pullBalanceData.value?.ddbWithdrawOpen ?: false) && getCoinCode().isCNY()

    /**
     * 固定方式10, cny币种选择
     */
    fun isJDPayOpen(): Boolean = (pullBalanceData.value?.jdWithdrawOpen ?: false) && getCoinCode().isCNY()

    /**
     * 固定方式11, cny币种选择
     */
    fun isMINPayOpen(): Boolean = (pullBalanceData.value?.minWithdrawOpen ?: false) && getCoinCode().isCNY()

    /**
     * 固定方式12, cny币种选择
     */
    fun isTBPayOpen(): Boolean = (pullBalanceData.value?.tbWithdrawOpen ?: false) && getCoinCode().isCNY()

    /**
     * 固定方式13, cny币种选择
     */
    fun isFxLifeOpen(): Boolean = (pullBalanceData.value?.fxLifeWithdrawOpen ?: false) && getCoinCode().isCNY()

    /**
     * 988通道
     */
    fun is988PayOpen(): Boolean = (pullBalanceData.value?.pay988WithdrawOpen ?: false) && getCoinCode().isCNY()

    /**
     * BBPAY通道
     */
    fun isBBPayOpen(): Boolean = (pullBalanceData.value?.bbPayWithdrawOpen ?: false) && getCoinCode().isCNY()

    // C2C方式
    fun isC2COpen(): Boolean = pullBalanceData.value?.c2CWithdrawOpen ?: false

    /**
     * Returns false for a null coin and whenever the coin level list has not been loaded yet.
     */
    private fun isCoinEnable(coin: BalanceEntity?): Boolean {
        if (coin == null) return false
        return coinLevelEnableData.value?.isCoinEnable(coin) ?: false
    }

    /**
     * Only non-null data replaces withdrawAll; a failure is just logged and leaves the old list.
     */
    private fun requestWithdrawEvent() {
        FundsRepository.getInstance().getWithdrawImages().`as`(
            AutoDispose.autoDisposable(
                viewModelScope.asScopeProvider()
            )
        ).subscribe({ res ->
            res.data?.let { withdrawAll.value = it }
        }, { e ->
            e.printStackTrace()
        })
    }

    /**
     * Uses the current coin code, which is null when no coin is selected; on failure the config is
     * reset to null so observers drop the previous value.
     */
    private fun requestReserveConfig() {
        WithdrawRepository.getInstance().getReserveConfig(coinData.value?.coinCode)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe({
                reserveConfig.value = it.data
            }) {
                it.printStackTrace()
                reserveConfig.value = null
            }
    }

    // 查看提现状态, 再拉币种列表接口
    fun loadData() {
        // 清空显示图片标记
        WithdrawPopupHelper.resetShowImageData()

        // Each step feeds the next: status, then coin level rules, then withdraw info, all
        // disposed with viewModelScope.
        WithdrawRepository.getInstance().lastStatus().flatMap { res ->
            val status = res.data
            // An order blocks the screen only when a status exists, currentStep is not 4 and
            // WithdrawUtils accepts its withdraws list.
            if (status != null && status.currentStep != 4 && WithdrawUtils.isWithdrawData(status.withdraws)) {
                withdrawStatus = status
                // 有处理中进行中的订单，直接显示处理中提示
                withdrawMainState.value = WithdrawState.WITHDRAWING
                // An empty stream completes without calling either subscribe handler, so the state
                // stays WITHDRAWING.
                Observable.empty()
            } else {
                WithdrawRepository.getInstance().checkCoinLevelEnable()
            }
        }.flatMap { res ->
            res.data?.let { data -> (data as? CoinLevelEnableData)?.let { coinLevelEnableData.value = it } }
            // 下一步，到获取列表数据，用于校验各个提现方式是否显示出来
            val coinCode = coinData.value?.let { if (it.isDigitalCurrency) "CNY" else it.coinCode }
            // A digital coin is queried as "CNY", while any other coin uses its own code, and a
            // null coinData sends null.
            return@flatMap WithdrawRepository.getInstance().withdrawInfo(coinCode)
        }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe({
            // A response without data leaves the state and fields unchanged.
            if (it.data != null) {
                val pullBalanceData = it.data!!
                // The phone check applies only to a digital coin with no mobile on record when
                // digitalNeedCheckPhone agrees.
                if (TextUtils.isEmpty(pullBalanceData.mobile)
                    && coinData.value?.isDigitalCurrency == true && pullBalanceData.digitalNeedCheckPhone()
                ) {
                    withdrawMainState.value = WithdrawState.PHONE_NOT_BIND // 提示显示手机号
                    // Returning here skips storing the data and calling initData, so the open
                    // checks keep their earlier values.
                    return@subscribe
                }
                // Stored before initData because the open checks read this field.
                this.pullBalanceData.value = pullBalanceData
                initData(pullBalanceData)
                // Set after initData, whichever branch it took.
                withdrawMainState.value = WithdrawState.NORMAL
            }
        }) { e ->
            isCanWithdraw.set(false)
            val errCode = e.code()
            // 501 shows the same level title and message as the first branch of initData, but
            // keeps the NORMAL state.
            if (errCode == 501) {
                withdrawMainState.value = WithdrawState.NORMAL
                cantWithdrawTitle.set(StringUtils.getString(R.string.funds_withdraw_user_level_title))
                cantWithdrawMessage.set("${StringUtils.getString(R.string.funds_withdraw_user_level_title)}${
                    StringUtils.getString(
                        R.string.funds_withdraw_user_level_msg
                    )
                }")
            } else {
                // Any other failure moves to ERROR and shows the error message on the current
                // activity.
                withdrawMainState.value = WithdrawState.ERROR
                e.printStackTrace()
                ZZToastAlertUtil.showError(AppManager.currentActivity(), e.message)
            }
        }
        // These two requests start right away, alongside the chain above, not after it finishes.
        requestWithdrawEvent()
        requestReserveConfig()
    }

    fun requestToCoinConfig(currency: String) {
        WithdrawRepository.getInstance().currencyToCoinConfig(currency)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ res ->
                res.data?.let { toCoinConfigData.value = it }
                // initData runs again with the stored data so isUsdtOpen sees the new list; this
                // also refreshes the balance again.
                pullBalanceData.value?.let { initData(it) }
            }) { e ->
                e.printStackTrace()
            }
    }

    /**
     * Null data or an empty server title or value falls back to the string resources for each
     * field separately.
     */
    fun showMaintain(pullBalanceData: PullBalanceData?) {
        isCanWithdraw.set(false)
        cantWithdrawTitle.set(
            if (!TextUtils.isEmpty(pullBalanceData?.withdrawCloseTitle)) pullBalanceData?.withdrawCloseTitle
            else StringUtils.getString(R.string.funds_withdraw_maintain)
        )
        cantWithdrawMessage.set(
            if (!TextUtils.isEmpty(pullBalanceData?.withdrawCloseValue)) pullBalanceData?.withdrawCloseValue
            else StringUtils.getString(R.string.funds_recharge_no_data_sub)
        )
    }

}
