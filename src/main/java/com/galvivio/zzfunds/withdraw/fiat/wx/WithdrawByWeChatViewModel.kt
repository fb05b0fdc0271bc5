/*
 * Drives the WeChat QR-code branch of the fiat withdraw screen on top of the combined fiat view
 * model, taking limits, fee, quick amounts and the payee account from the WeChat fields of
 * pullBalanceData. refreshData and reloadWithdrawAddress copy fetched data into observable fields:
 * the quick-amount list, the hidden free input, and whether a WeChat account exists (kept in
 * hasSelectBank). Each text change re-runs mode selection and the fee text. launchWithdraw
 * validates the bank card, then the WeChat account, then the parent's rules, before the fee/SMS
 * dialog submits with the first WeChat entry's id. Adding a WeChat account first queries security
 * info and requires a bound card and a real name.
 */
package com.galvivio.zzfunds.withdraw.fiat.wx

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.IUserRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.withdraw.model.PullBalanceData
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzcommon.widget.wallet.Currency
import com.galvivio.zzcommon.widget.wallet.isVND
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.utils.WithdrawTypeEnum
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2
import com.galvivio.zzfunds.withdraw.WithdrawUtils
import com.galvivio.zzfunds.withdraw.fiat.combine.WithdrawByCombineViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import kotlin.math.floor

/**
 * Runs during construction, so the C2C type and the WeChat QR type are already set before initData
 * or any refresh reads them.
 */
class WithdrawByWeChatViewModel : WithdrawByCombineViewModel() {

    init {
        withdrawType.set(WithdrawTypeEnum.C2C)
        withdrawQRType.set(WithdrawTypeEnum.WE_CHAT)
    }

    /**
     * 添加微信收款码之前先判断有没有绑定银行卡，没有绑定的话弹出提示
     */
    private fun checkBankCardBeforeAdd() {
        // The request is tied to viewModelScope through AutoDispose, so its callbacks are dropped
        // once the view model is cleared.
        UserRepository.getInstance().securityInfo()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // The elvis binds tighter than the comparison, so a null result counts as zero
                // cards and leads to the bind-card dialog. The flag passed on is true when no
                // WeChat account is present yet.
                if (it?.cardCount ?: 0 > 0 && CommonRepository.getInstance().userData.reallyName.isNotEmpty()) {
                    STRouter.service(IUserRouter::class.java).startAddWeChatQRCodeActivity(!hasSelectBank.get())
                } else {
                    showBindBankCardDialog()
                }
            }, {
                // A failed security query only shows a toast on the current activity; neither
                // screen is opened.
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }

    /**
     * The limits and counts start at "0" and 0, so missing generalConfig takes the else branch and
     * disables common withdrawal.
     */
    private fun initCommonWithdraw() {
        var minLimitWechatPayQr = "0"
        var maxLimitWechatPayQr = "0"
        var leftFreeCount = 0
        var leftWithdrawCount = 0
        pullBalanceData?.generalConfig?.let { generalConfig ->
            minLimitWechatPayQr = CommonUtils.formatString1(generalConfig.minLimitWechatPayQr)
            maxLimitWechatPayQr = CommonUtils.formatString1(generalConfig.maxLimitWechatPayQr)
            leftFreeCount = generalConfig.leftFreeCount
            leftWithdrawCount = generalConfig.leftWithdrawCount
        }
        // The C2C bank-mode prefix is prepended to the hint only when isC2C is set, which initData
        // does for this screen.
        if (leftWithdrawCount > 0) {
            val modeHint = if (isC2C.get()) {
                StringUtils.getString(R.string.funds_withdraw_mode_for_bank)
            } else {
                ""
            }
            commonTextDesc.set(
                modeHint + StringUtils.getString(
                    R.string.funds_withdraw_normal_hint_1s2s3d, minLimitWechatPayQr, maxLimitWechatPayQr, leftFreeCount
                )
            )
        } else {
            commonWithdrawUnable(StringUtils.getString(R.string.funds_withdraw_method_empty))
        }
    }

    /**
     * 初始化判断限额
     * 1.普通提币限额
     * 2.大额提币限额
     */
    private fun initJudgeLimit() {
        // Common withdrawal is switched on or off from the remaining quota; an over-limit amount
        // then forces both common and big withdrawal off, overriding that result.
        pullBalanceData?.let { balanceData ->
            balanceData.generalConfig?.let { generalConfig ->
                if (balanceData.commonWithdrawHasLeft()) {
                    // 普通提币还有额度
                    commonWithdrawEnable.set(true)
                } else {
                    commonWithdrawUnable()
                }
            }
            if (balanceData.withdrawAmountSuperLimit()) {
                // 普通提币和大额提币都不可用
                commonWithdrawUnable()
                bigWithdrawUnable()
            }
        }
    }

    /**
     * 判断该金额是否支持普通提币和大额提币
     */
    private fun judgeSelectWithdrawMode(onInputChange: Boolean) {
        // An empty or zero amount skips the range check: the quota-based state is restored and
        // mode 1 is preselected.
        if (inputAmount == 0.0) {
            initJudgeLimit()
            selectWithdrawMode(1)
            return
        }
        pullBalanceData?.let { balanceData ->
            balanceData.generalConfig?.let { generalConfig ->
                if (judgeNormalWithdraw(inputAmount)) {
                    // 普通提币还有额度
                    commonWithdrawEnable.set(true)
                } else {
                    commonWithdrawUnable()
                }
            }
            // With both modes available, mode 1 is only forced while typing (onInputChange), so a
            // user's choice is not reset otherwise. With only common available it is always
            // selected.
            if (!commonWithdrawEnable.get() && !bigWithdrawEnable.get()) {
                // 普通提币和大额提币都不可用
                bigWithdrawUnable()
                commonWithdrawUnable()
            } else if (commonWithdrawEnable.get() && bigWithdrawEnable.get()) {
                if (onInputChange) {
                    selectWithdrawMode(1)
                }
            } else if (commonWithdrawEnable.get()) {
                selectWithdrawMode(1)
            }
            updateCommitEnable()
        }
    }

    /**
     * 刷新快捷金额
     */
    private fun refreshFastMoneyData() {
        // Entries that are not plain integers are dropped, e.g. ["100", "200.5", "500"] becomes
        // [100, 500]. The selection is reset so a stale index does not point into the new list.
        pullBalanceData?.c2CWithdrawConfig?.wechatAmounts?.let {
            val fastWithdrawList = it.mapNotNull { item ->
                item.toIntOrNull()
            }
            val fastList = fastWithdrawList.toList()
            fastMoneyAdapter.setList(fastList)
            fastMoneyAdapter.resetSelecedPos()
        } ?: run {
            fastMoneyAdapter.setList(listOf())
        }
    }

    private fun showBindBankCardDialog() {
        TipDialog
            .launch()
            .setTitleCharSequence(StringUtils.getString(R.string.all_tip))
            .setContent(
                StringUtils.getString(
                    R.string.funds_bind_bank_card_tips, StringUtils.getString(R.string.funds_alipay)
                )
            )
            .positiveBotton(StringUtils.getString(R.string.funds_go_bind_bank_card)) {
                // Routes to the add-bank screen preset to CNY, the currency of the bank card this
                // flow requires.
                STRouter.service(IUserRouter::class.java).startAddBankActivity(Currency.CNY.code)
            }
            .show()
    }

    /**
     * The order matters: a missing bank card is reported before a missing WeChat account, and the
     * parent's checks only run when both exist.
     */
    override fun checkWithdrawParams(): WithdrawError? {
        if (pullBalanceData?.cardList.isNullOrEmpty()) {
            // 未绑定银行卡
            return WithdrawError("未绑定银行卡", StringUtils.getString(R.string.funds_withdraw_add_bank_tips))
        }

        if (!hasSelectBank.get()) {
            return WithdrawError("无微信到账账号", StringUtils.getString(R.string.funds_please_add_the_account_number_first))
        }

        return super.checkWithdrawParams()
    }

    /**
     * 获取普通提币的金额限制
     */
    override val commonWithdrawLimitPair: Pair<Double, Double> get() {
        // The WeChat QR min/max from generalConfig are used; without balance data or config the
        // shared emptyPair is returned.
        pullBalanceData?.let { balanceData ->
            balanceData.generalConfig?.let { generalConfig ->
                val minLimit = generalConfig.minLimitWechatPayQr.toDouble()
                val maxLimit = generalConfig.maxLimitWechatPayQr.toDouble()
                return Pair(minLimit, maxLimit)
            }
        }
        return emptyPair
    }

    override fun getEventTipsKey(): String {
        return "mem-app-tx-txxx-wechat-${coinData.coinCode}-${ZZLanguageUtil.getImageLangKey()}"
    }

    /**
     * Returns 0 for an empty amount, and also when the mode selector is shown but common
     * withdrawal is not selected.
     */
    override val fee: Double get() {
        val amount = inputAmountObservable.get()
        if (amount.isNullOrEmpty()) {
            return 0.0
        }
        if (withdrawModeVisibility.get() != View.GONE && !commonWithdrawSelect.get()) {
            return 0.0
        }
        var fee = 0.0
        pullBalanceData?.let { balanceData ->
            if (withdrawMode == 1) {
                // A fee is only computed in mode 1; for VND it is floored, e.g. 12.7 becomes 12.0.
                fee = WithdrawUtils.getDeffee(balanceData, amount)
            }
            if (coinData.coinCode.isVND()) {
                fee = floor(fee)
            }
        }

        return fee
    }

    override val quickWithdrawLimitPair: Pair<Double, Double> get() {
        pullBalanceData?.let { balanceData ->
            balanceData.quickConfig?.let { quickConfig ->
                val minLimit = quickConfig.minLimit.toDouble()
                val maxLimit = quickConfig.maxLimit.toDouble()
                return Pair(minLimit, maxLimit)
            }
        }
        return emptyPair
    }

    /**
     * In either mode the result is the configured amountLimit minus the amount already withdrawn,
     * e.g. 50000 - 12000 = 38000. It is 0 without balance data.
     */
    override val withdrawLimit: Double get() {
        pullBalanceData?.let { balanceData ->
            return if (withdrawMode == 1) {
                balanceData.generalConfig.amountLimit - balanceData.withdrawSumAmount
            } else {
                balanceData.generalConfig.amountLimit - balanceData.withdrawSumAmount
            }
        }
        return 0.0
    }

    override fun initData(viewLifecycleOwner: LifecycleOwner, coinData: BalanceEntity, parent: WithDrawViewModel2) {
        super.initData(viewLifecycleOwner, coinData, parent)

        isC2C.set(true)
        // isC2C is set after the parent's initData, so later hint text can add the bank-mode
        // prefix.
        updateFeeText(fee)
    }

    override fun isCommitEnableByAmount(): Boolean {
        // 判断金额是否在限额内
        val pair = commonWithdrawLimitPair
        // Both bounds are inclusive: with limits 100 to 50000, 100 passes and 99.99 fails.
        return inputAmount >= pair.first && inputAmount <= pair.second
    }

    /**
     * Returns false when there is no balance data or no common quota left. Otherwise it checks the
     * current inputAmount against the inclusive WeChat limits.
     */
    override fun judgeNormalWithdraw(amount: Double): Boolean {
        pullBalanceData?.let { pullBalanceData ->
            if (pullBalanceData.commonWithdrawHasLeft()) {
                // 普通提币还有额度,判断金额是否在限额内
                val pair = commonWithdrawLimitPair
                return inputAmount <= pair.second && inputAmount >= pair.first
            }
        }

        return false
    }

    override fun launchWithdraw() {
        // Any validation error is shown and ends the launch before a dialog opens.
        checkWithdrawParams()?.let {
            onCheckWithdrawParamsError(it)
            return
        }

        // Nothing happens when the WeChat list is empty. Otherwise the first entry's id is
        // submitted together with the code from the fee/SMS dialog.
        pullBalanceData?.wechatDataList?.let { address ->
            if (address.isNotEmpty()) {
                showFeeAndSmsDialog(false) {
                    submit(weChatPayQrId = pullBalanceData?.wechatDataList!![0].id, code = it)
                }
            }
        }
    }

    override fun onInputTextChange(it: String) {
        super.onInputTextChange(it)
        // The mode is re-evaluated before the fee, because fee depends on the selected mode.
        judgeSelectWithdrawMode(true)
        updateFeeText(fee)
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-shows the mode selector and quick amounts and hides the combined section.
        withdrawModeVisibility.set(View.VISIBLE)
        fastAmountVisibility.set(View.VISIBLE)
        combineVisibility.set(View.GONE)
    }

    override fun refreshData(pullBalanceData: PullBalanceData) {
        super.refreshData(pullBalanceData)
        // The free input is hidden on every refresh, so the amount comes from the quick-amount
        // list rebuilt next.
        inputVisibility.set(View.GONE)
        refreshFastMoneyData()
    }

    override fun reloadWithdrawAddress() {
        // hasSelectBank tracks whether a WeChat account exists; checkWithdrawParams and the
        // add-account route both read it.
        val address = pullBalanceData?.wechatDataList
        if (address == null || address.isEmpty()) {
            hasSelectBank.set(false)
            this.selectWithdrawHint.set(StringUtils.getString(R.string.funds_please_add_a_wechat_id_for_withdrawing_coins))
        } else {
            hasSelectBank.set(true)
            // Shows the first account's nickname, or an empty tail when it is null.
            selectWithdrawTail.set(pullBalanceData?.wechatDataList!![0].wechatNickName ?: "")
        }
    }

    override fun showWithdrawAddressDialog() {
        // Opening the address picker does not show a list here; it goes through the bank-card and
        // real-name check.
        checkBankCardBeforeAdd()
    }

    override fun updateFeeText(fee: Double) {
        // The fee argument is not used; only the parent's margin text is refreshed.
        super.updateMarginText()
    }

}
