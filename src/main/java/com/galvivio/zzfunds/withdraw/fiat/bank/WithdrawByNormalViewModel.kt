/*
 * Drives the bank-card withdrawal screen. It turns the server's balance snapshot into hint texts,
 * limits, a fee text and a choice between mode 1 (general config) and mode 2 (quick config).
 * refreshData is the entry point: it builds both hints, sets the enable flags from remaining
 * counts, rebuilds the card list and then picks a mode. onInputTextChange re-runs mode selection
 * and the fee text for each typed amount. State is shared through the base view model's observable
 * fields and the pullBalanceData snapshot, so refreshData must run before input checks have data
 * to work with.
 */
package com.galvivio.zzfunds.withdraw.fiat.bank

import android.view.View
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.subtract
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.plus
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.IUserRouter
import com.galvivio.zzcommon.source.userinfo.model.CardBean
import com.galvivio.zzcommon.source.withdraw.model.PullBalanceData
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzcommon.widget.wallet.isVND
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.utils.WithdrawTypeEnum
import com.galvivio.zzfunds.utils.toWithdrawAddress
import com.galvivio.zzfunds.withdraw.AbsWithdrawViewModel
import com.galvivio.zzfunds.withdraw.WithdrawUtils
import com.galvivio.zzfunds.withdraw.dialog.MyBankListDialog
import java.math.BigDecimal
import kotlin.math.floor

open class WithdrawByNormalViewModel : AbsWithdrawViewModel() {

    /**
     * Marks every instance as the NORMAL withdrawal type at construction, so base-class logic
     * reading withdrawType sees it before any refresh.
     */
    init {
        withdrawType.set(WithdrawTypeEnum.NORMAL)
    }

    /*--------------ui相关--------------*/

    private fun initBigWithdraw() {
        // Frozen fund and sport balances default to zero without a snapshot; if either one is
        // positive, the hint uses the variant that lists both amounts.
        val fundsBalance: BigDecimal = pullBalanceData?.funFreezeBalance ?: BigDecimal.ZERO
        val sportBalance: BigDecimal = pullBalanceData?.sportFreezeBalance ?: BigDecimal.ZERO

        // Defaults keep the hint renderable when quickConfig is absent; leftWithdrawCount then
        // stays 0, so the "method empty" text is shown instead.
        var minLimit = "0"
        var maxLimit = "0"
        var fee = 0
        var leftWithdrawCount = 0
        var freeTimes = 0
        pullBalanceData?.quickConfig?.let {
            minLimit = CommonUtils.formatString1(it.minLimit)
            maxLimit = CommonUtils.formatString1(it.maxLimit)
            fee = it.leftFreeCount
            freeTimes = it.freeTimes
            leftWithdrawCount = it.leftWithdrawCount
        }

        // Only a positive remaining count shows the limits hint; e.g. min "100", max "5000" and
        // both frozen balances at 0 give the big hint with the "none" frozen text embedded.
        if (leftWithdrawCount > 0) {
            val balanceFreeze =
                if (fundsBalance > BigDecimal.ZERO || sportBalance > BigDecimal.ZERO) {
                    StringUtils.getString(
                        R.string.funds_withdraw_big_hint_left_1s2s,
                        CommonUtils.formatString1(fundsBalance.toString()),
                        CommonUtils.formatString1(sportBalance.toString())
                    )
                } else {
                    StringUtils.getString(R.string.funds_withdraw_big_hint_none)
                }
                bigTextDesc.set(
                    StringUtils.getString(
                        R.string.funds_withdraw_big_hint_1s2s3d4d5s,
                        minLimit,
                        maxLimit,
                        fee,
                        freeTimes,
                        balanceFreeze
                    )
                )
        } else {
            bigTextDesc.set(StringUtils.getString(R.string.funds_withdraw_method_empty))
        }
    }

    private fun initCommonWithdraw() {
        var minLimit = "0"
        var maxLimit = "0"
        var leftFreeCount = 0
        var leftWithdrawCount = 0
        // Without generalConfig, leftWithdrawCount remains 0 and the common option is disabled
        // through commonWithdrawUnable with the "method empty" text.
        pullBalanceData?.generalConfig?.let {
            // 支付宝、微信扫码提现使用各自的限额
            val isAliPay = withdrawQRType.get() == WithdrawTypeEnum.ALI_PAY
            val isWeChat = withdrawQRType.get() == WithdrawTypeEnum.WE_CHAT

            minLimit = CommonUtils.formatString1(
                when {
                    isAliPay -> it.minLimitAlipayQr
                    isWeChat -> it.minLimitWechatPayQr
                    else -> it.minLimit
                }
            )
            maxLimit = CommonUtils.formatString1(
                when {
                    isAliPay -> it.maxLimitAlipayQr
                    isWeChat -> it.maxLimitWechatPayQr
                    else -> it.maxLimit
                }

            )
            leftFreeCount = it.leftFreeCount
            leftWithdrawCount = it.leftWithdrawCount
        }

        if (leftWithdrawCount > 0) {
            val hint = StringUtils.getString(
                R.string.funds_withdraw_normal_hint_1s2s3d,
                minLimit,
                maxLimit,
                leftFreeCount
            )

            // In C2C mode the bank-mode label is put in front of the same hint text.
            commonTextDesc.set(if (isC2C.get()) "${StringUtils.getString(R.string.funds_withdraw_mode_for_bank)}$hint" else hint)
        } else {
            commonWithdrawUnable(StringUtils.getString(R.string.funds_withdraw_method_empty))
        }
    }


    /*--------------内部相关--------------*/
    override fun checkWithdrawParams(): WithdrawError? {
        // A missing card fails before the base-class checks; the first string is an internal label
        // and the second is the localized message for the user.
        if (!hasSelectBank.get()) return WithdrawError(
            "无银行卡",
            StringUtils.getString(R.string.funds_withdraw_bank_hint)
        )

        return super.checkWithdrawParams()
    }

    /**
     * Mode 1 limits always come from the general minLimit and maxLimit, not the QR-specific ones
     * shown in the hint; without generalConfig the base emptyPair is returned.
     */
    override val commonWithdrawLimitPair: Pair<Double, Double>
        get() {
            val generalConfig = pullBalanceData?.generalConfig ?: return emptyPair
            return Pair(generalConfig.minLimit.toDouble(), generalConfig.maxLimit.toDouble())
        }

    /**
     * Combines a fixed prefix, the coin code and the image language key, so tips differ per
     * currency and language.
     */
    override fun getEventTipsKey(): String
        = "mem-app-tx-txsq-pttx-${coinData.coinCode}-${ZZLanguageUtil.getImageLangKey()}"

    override val fee: Double get() {
        // A null input gives null from the safe call, and null != false is true, so both null and
        // empty input yield a fee of 0.
        if (inputAmountObservable.get()?.isNullOrEmpty() != false) return 0.0
        // While the mode selector is showing and neither mode is selected, the fee is also 0.
        if (withdrawModeVisibility.get() != View.GONE && !bigWithdrawSelect.get() && !commonWithdrawSelect.get()) return 0.0

        pullBalanceData?.let {
            var fee = 0.0
            // Mode 1 uses WithdrawUtils.getDeffee. Mode 2 uses getBigfee when the quick fee type
            // is "percent", otherwise the fixed quickConfig.fee. Any other mode leaves the fee at
            // 0.
            when (withdrawMode) {
                1 -> {
                    fee = WithdrawUtils.getDeffee(it, inputAmountObservable.get()!!)
                }
                2 -> {
                    fee = if(it.quickConfig!!.feeType == "percent")  WithdrawUtils.getBigfee(
                        it,
                        inputAmountObservable.get()!!
                    ) else it.quickConfig!!.fee
                }
            }
            // VND fees are rounded down to whole units, e.g. 12.7 becomes 12.0.
            if (coinData.coinCode.isVND()) {
                fee = floor(fee)
            }
            return fee;
        }

        return 0.0
    }

    /**
     * Remaining allowance for the current mode is the config's amountLimit minus
     * withdrawSumAmount, e.g. 10000 - 2500 = 7500. It is 0 without a snapshot or for any other
     * mode.
     */
    override val withdrawLimit: Double get() {
        val pullBalanceData = pullBalanceData ?: return 0.0
        return when (withdrawMode) {
            1 -> {
                pullBalanceData.generalConfig.let {
                    it!!.amountLimit - pullBalanceData.withdrawSumAmount
                }
            }
            2 -> {
                pullBalanceData.quickConfig.let {
                    it.amountLimit - pullBalanceData.withdrawSumAmount
                }
            }

            else -> {
                0.0
            }
        }
    }

    /**
     * 默认是true，由pullbalance刷新，为false说明由外部刷新
     */
    open fun isAddressFromPullBalanceData() = true

    /**
     * True only when common withdrawals remain and inputAmount lies inside
     * commonWithdrawLimitPair, bounds included; limits (100, 5000) accept 100 and 5000 but reject
     * 99.
     */
    open fun judgeNormalWithdraw(amount: Double): Boolean {
        val pullBalanceData = pullBalanceData
        if (pullBalanceData == null || !pullBalanceData.commonWithdrawHasLeft()) {
            return false
        }
        val pair = commonWithdrawLimitPair
        return inputAmount <= pair.second && inputAmount >= pair.first
    }

    /**
     * Same test as the common check, against quickWithdrawLimitPair and the remaining big
     * withdrawals.
     */
    open fun judgeBigWithdraw(amount: Double): Boolean {
        val pullBalanceData = pullBalanceData
        if (pullBalanceData == null || !pullBalanceData.bigWithdrawHasLeft()) {
            return false
        }
        val pair = quickWithdrawLimitPair
        return inputAmount <= pair.second && inputAmount >= pair.first
    }

    private fun judgeSelectWithdrawMode(onInputChange: Boolean) {
        // A zero amount sets the flags from remaining counts alone and falls back to mode 1.
        if (inputAmount == 0.0) {
            initJudgeLimit()
            selectWithdrawMode(1)
            return
        }

        val pullBalanceData = pullBalanceData ?: return

        // Each option is rechecked only if its config exists, so a missing config leaves that
        // enable flag unchanged.
        if (pullBalanceData.generalConfig != null) {
            if (judgeNormalWithdraw(inputAmount)) {
                commonWithdrawEnable.set(true)
            } else {
                commonWithdrawUnable()
            }
        }
        if (pullBalanceData.quickConfig != null) {
            if (judgeBigWithdraw(inputAmount)) {
                bigWithdrawEnable.set(true)
            } else {
                bigWithdrawUnable()
            }
        }

        // If both options are valid, typing selects mode 1, while a refresh keeps the current
        // choice. If only one is valid, that one is selected. If neither is valid, both are
        // disabled.
        if (commonWithdrawEnable.get() || bigWithdrawEnable.get()) {
            if (commonWithdrawEnable.get() && bigWithdrawEnable.get()) {
                if (onInputChange) {
                    selectWithdrawMode(1)
                }
            } else {
                if (commonWithdrawEnable.get()) {
                    selectWithdrawMode(1)
                }
                if (bigWithdrawEnable.get()) {
                    selectWithdrawMode(2)
                }
            }
        } else {
            bigWithdrawUnable()
            commonWithdrawUnable()
        }
        // The commit button state is refreshed on every path except the zero-amount and
        // missing-snapshot returns.
        updateCommitEnable()
    }

    /**
     * Sets the enable flags from remaining counts without looking at an amount;
     * withdrawAmountSuperLimit then overrides both to disabled.
     */
    private fun initJudgeLimit() {
        val pullBalanceData = pullBalanceData ?: return

        if (pullBalanceData.generalConfig != null) {
            if (pullBalanceData.commonWithdrawHasLeft()) {
                commonWithdrawEnable.set(true)
            } else {
                commonWithdrawUnable()
            }
        }
        if (pullBalanceData.quickConfig != null) {
            if (pullBalanceData.bigWithdrawHasLeft()) {
                bigWithdrawEnable.set(true)
            } else {
                bigWithdrawUnable()
            }
        }

        if (pullBalanceData.withdrawAmountSuperLimit()) {
            commonWithdrawUnable()
            bigWithdrawUnable()
        }
    }

    /**
     * 提现
     */
    override fun launchWithdraw() {
        // A validation error goes to onCheckWithdrawParamsError and stops the flow. Otherwise the
        // dialog's callback value is submitted as the code, with the selected card's name and id.
        checkWithdrawParams()?.let {
            onCheckWithdrawParamsError(it)
            return
        }
        this.showFeeAndSmsDialog {
            submit(
                name = selectAddress?.name,
                cardId = selectAddress?.id,
                code = it
            )
        }
    }

    override fun onInputTextChange(it: String) {
        super.onInputTextChange(it)
        judgeSelectWithdrawMode(true)
        // The fee is recomputed after mode selection because it depends on withdrawMode and the
        // select flags set there.
        updateFeeText(fee)
    }

    open fun onResume() {
        // A visible selector means the fee getter again returns 0 until one mode is selected.
        withdrawModeVisibility.set(View.VISIBLE)
    }

    /**
     * Hints are built first, then the flags, input hint and address list. Mode selection runs last
     * so it sees the final flags.
     */
    override fun refreshData(pullBalanceData: PullBalanceData) {
        super.refreshData(pullBalanceData)
        initCommonWithdraw()
        // AliPay and WeChat QR withdrawals hide the big option; every other QR type shows it.
        if (
            listOf(
                WithdrawTypeEnum.ALI_PAY,
                WithdrawTypeEnum.WE_CHAT,
            ).contains(withdrawQRType.get())
        ) {
            // 电子钱包直接隐藏
            bigWithdrawVisibility.set(View.GONE)
        } else {
            bigWithdrawVisibility.set(View.VISIBLE)
        }
        initBigWithdraw()
        initJudgeLimit()
        initInputHint()
        if (isAddressFromPullBalanceData()) reloadWithdrawAddress()
        judgeSelectWithdrawMode(false)
    }

    /**
     * 刷新地址
     */
    override fun reloadWithdrawAddress() {
        val pullBalanceData = pullBalanceData ?: return
        val list = pullBalanceData.cardList ?: return

        // The list is rebuilt from cardList each time; a null snapshot or null cardList leaves the
        // old list and selection untouched.
        addressList.clear()
        val addressBeans = list.map { it.toWithdrawAddress() }
        addressList.addAll(addressBeans)

        // Keeps the previously selected card if its id is still listed, else the default card,
        // else the first one. An empty list yields null.
        val address = addressBeans.find {
            it.id == selectAddress?.id
        } ?: addressBeans.find {
            it.isDefault
        } ?: addressBeans.firstOrNull()

        selectAddress = address
    }

    override fun showWithdrawAddressDialog() {
        // With no selected card, the user is routed to add a bank card; otherwise a dialog lists
        // the entries whose source is a CardBean.
        if (selectAddress == null) {
            // 添加银行卡
            STRouter.service(IUserRouter::class.java).startAddBankActivity(coinData.coinCode)
        } else {
            val addresses = addressList.mapNotNull { it.source as? CardBean }

            // Picking a card replaces selectAddress with its converted address, and the second
            // callback opens the bank list screen for the current coin.
            MyBankListDialog.start(
                addresses,
                addressList.indexOf(selectAddress),
                {
                    selectAddress = it.toWithdrawAddress()
                },
                {
                    STRouter.service(IUserRouter::class.java)
                        .startBankListActivity(coinData.coinCode)
                }
            )
        }

    }

    override fun updateFeeText(fee: Double) {
        // The arrival amount is the input minus the fee, e.g. 1000 - 12.5 = 987.5. Both numbers
        // are formatted to 4 places and styled with color_D42F21.
        val arrivalAmount = inputAmount.subtract(fee)

        if (fee > 0) {
            val feeText = StringUtils.getString(R.string.funds_withdraw_fee_hint1)
                .addStyle() + " ${formatBalance(fee, 4)}".addStyle(
                color = R.color.color_D42F21
            )
            val feeHint2 = StringUtils.getString(R.string.funds_withdraw_fee_hint2)
            val finalHint = feeText + feeHint2 + " ${formatBalance(arrivalAmount, 4)}".addStyle(
                color = R.color.color_D42F21
            ) + " ${StringUtils.getString(R.string.funds_withdraw_fee_hint3)}"
            feeTipObserver.set(finalHint)
        } else {
            feeTipObserver.set("")
        }
        // The fee row is hidden whenever the tip text is blank, which happens when the fee is 0 or
        // less.
        feeVisibilityObserver.set(if (feeTipObserver.get().isNullOrBlank()) View.GONE else View.VISIBLE)
    }

    /**
     * Mode 2 limits come from quickConfig's minLimit and maxLimit, with the base emptyPair used
     * when quickConfig is absent.
     */
    override val quickWithdrawLimitPair: Pair<Double, Double>
        get() {
            val quickConfig = pullBalanceData?.quickConfig ?: return emptyPair
            return Pair(quickConfig.minLimit.toDouble(), quickConfig.maxLimit.toDouble())
        }
}
