/*
 * Drives a withdrawal screen that offers two routes: a preset-amount C2C withdrawal and the normal
 * withdrawal inherited from the base view model. A list adapter of preset amounts and the free
 * amount input stay in sync. Each click, typed change and balance refresh recomputes whether the
 * current amount counts as C2C. That result picks the fee shown, the margin tip, the validation
 * and the submit path. `refreshData` must run before C2C checks can pass, since those checks
 * return false or skip work while `pullBalanceData` is null.
 */
package com.galvivio.zzfunds.withdraw.fiat.combine

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.plus
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.withdraw.model.PullBalanceData
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.adapter.FastMoneyAdapter
import com.galvivio.zzfunds.utils.WithdrawTypeEnum
import com.galvivio.zzfunds.withdraw.AbsWithdrawViewModel
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2
import com.galvivio.zzfunds.withdraw.fiat.bank.WithdrawByNormalViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

open class WithdrawByCombineViewModel : WithdrawByNormalViewModel() {

    /**
     * 是否是 c2c 提现。
     */
    var isC2CWithdraw = false

    init {
        withdrawType.set(WithdrawTypeEnum.COMBINE)
    }

    /**
     * Position -1 stands for "no preset", so the "other amount" and reset handlers only refresh
     * derived state. The reset handler then reselects whichever preset equals the integer part of
     * the current amount.
     */
    val fastMoneyAdapter: FastMoneyAdapter by lazy {
        FastMoneyAdapter(false).apply {
            setOnItemClickListener { _, _, position ->
                if (isOtherMoneyOpen) {
                    inputVisibility.set(View.GONE)
                }
                onFastItemClick(position)
            }
            setOnOtherMoneyClickListener {
                inputVisibility.set(View.VISIBLE)
                inputAmountObservable.set("")
                onFastItemClick(-1)
            }
            setOnItemSetListener {
                onFastItemClick(it)
            }
            setOnResetListener {
                onFastItemClick(-1)
                setSelectedItem(inputAmount.toInt())
            }
        }
    }

    private fun onFastItemClick(
        position: Int
    ) {
        // For a real position, the preset value is copied into the input, and that input drives
        // every later fee and margin calculation.
        if (position != -1) {
            fastMoneyAdapter.setPosition(position)
            inputAmountObservable.set(fastMoneyAdapter.data.getOrNull(position)?.toString() ?: "")
        }
        updateCommitEnable()
        updateFeeText(fee)
    }

    override fun initData(viewLifecycleOwner: LifecycleOwner, coinData: BalanceEntity, parent: WithDrawViewModel2) {
        super.initData(viewLifecycleOwner, coinData, parent)
        // This initial true is overwritten by the server flag in `refreshData`.
        isC2C.set(true)
        inputLabel.set(StringUtils.getString(R.string.funds_withdraw_fast_money_label))
        combineVisibility.set(View.VISIBLE)
        updateFeeText()
        tvLimitVisible.set(View.VISIBLE)
    }

    override fun onInputTextChange(it: String) {
        super.onInputTextChange(it)
        // Typing an amount equal to a preset highlights that preset, so typed and tapped amounts
        // stay in sync.
        fastMoneyAdapter.setSelectedItem(inputAmount.toInt())
        if (it.isEmpty()) {
            tvLimitVisible.set(View.VISIBLE)
        } else {
            tvLimitVisible.set(View.GONE)
        }
    }

    override fun onResume() {
        super.onResume()
        withdrawModeVisibility.set(View.VISIBLE)
        fastAmountVisibility.set(View.VISIBLE)
    }

    override fun getEventTipsKey(): String {
        return "mem-app-tx-txsq-txdyhk-${coinData.coinCode}-${ZZLanguageUtil.getImageLangKey()}"
    }

    override fun refreshData(pullBalanceData: PullBalanceData) {
        super.refreshData(pullBalanceData)

        // The "other amount" choice is kept across a refresh only when it is enabled and the
        // parent has not asked to hide its input. The parent flag is cleared right after, so it
        // applies to a single refresh.
        val isUseOtherAmount = fastMoneyAdapter.isSelectOnOtherMoney &&
                isOtherMoneyOpen &&
                !parentViewModel.needHideOtherMoneyInputView
        inputVisibility.set(if (isOtherMoneyOpen) View.GONE else View.VISIBLE)
        parentViewModel.needHideOtherMoneyInputView(false)
        if (fastMoneyAdapter.isSelectOnOtherMoney && !isUseOtherAmount) {
            inputAmountObservable.set("")
        }
        // Preset strings that do not parse as integers are dropped. A missing list still rebuilds
        // the adapter as empty.
        pullBalanceData.c2CWithdrawConfig.amounts?.map { it.toIntOrNull() }?.filterNotNull()?.toList()?.let {
            fastMoneyAdapter.setList(it, isOtherMoneyOpen)
        } ?: fastMoneyAdapter.setList(emptyList(), isOtherMoneyOpen)
        if (isUseOtherAmount) {
            fastMoneyAdapter.justSelectOtherMoney()
            inputVisibility.set(View.VISIBLE)
        } else {
            fastMoneyAdapter.resetSelecedPos()
        }
        isC2C.set(pullBalanceData.c2CWithdrawOpen)
        combineC2cVisibility.set(if (!pullBalanceData.c2CWithdrawOpen) View.GONE else View.VISIBLE)
        setWithdrawLimitHint()
    }

    /**
     * Only the COMBINE type enables "other amount", so subclasses that change `withdrawType` turn
     * it off.
     */
    private val isOtherMoneyOpen: Boolean
        get() = if (withdrawType.get() == WithdrawTypeEnum.COMBINE) {
            pullBalanceData?.isOtherMoneyOpen ?: false
        } else {
            false
        }

    private fun checkC2cWithdrawParams(): AbsWithdrawViewModel.WithdrawError? {
        pullBalanceData?.c2CWithdrawConfig?.let {
            // The check fails when the available balance is below the amount plus the fee computed
            // by the config. With no config loaded, both checks are skipped and null means valid.
            if (BigDecimal(availableBalance) < it.countAmountWithFee(BigDecimal(inputAmount))) {
                return AbsWithdrawViewModel.WithdrawError(
                    "提现金额加上保证金大于可提现金额",
                    StringUtils.getString(R.string.funds_withdraw_amount_warn_over)
                )
            }
            if (!it.hasLeft()) {
                return AbsWithdrawViewModel.WithdrawError(
                    "c2c 提现次数不足",
                    StringUtils.getString(R.string.funds_toast_withdraw_limit)
                )
            }
        }
        return null
    }

    /**
     * Besides returning the result, this updates `isC2CWithdraw`. An amount counts as C2C only
     * when C2C is open and its integer part matches a preset, so 100.5 matches a preset of 100.
     */
    private fun checkIsC2CWithdraw(amount: Double): Boolean {
        return if (pullBalanceData != null) {
            isC2CWithdraw = pullBalanceData!!.c2CWithdrawOpen &&
                    fastMoneyAdapter.findWithIndex(amount.toInt()) >= 0
            isC2CWithdraw
        } else {
            false
        }
    }

    override fun judgeNormalWithdraw(amount: Double): Boolean{
        // The amount takes the C2C route when it is below the common minimum or in the gap between
        // the common maximum and the quick minimum. For example, with common limits of 100–5000
        // and a quick minimum of 10000, a preset of 7000 returns true. Inside the common range, it
        // also returns true when no common withdrawals are left.
        val isAmountLessCommonLimit = amount < commonWithdrawLimitPair.first ||
                (amount > commonWithdrawLimitPair.second && amount < quickWithdrawLimitPair.first)
        val withdrawHasLeft = pullBalanceData?.commonWithdrawHasLeft() ?: false
        val isAmountMoreCommonLimit = amount > commonWithdrawLimitPair.first &&
                amount < commonWithdrawLimitPair.second && !withdrawHasLeft

        return if (checkIsC2CWithdraw(amount) &&
            (isAmountLessCommonLimit || isAmountMoreCommonLimit)
        ) {
            true
        } else {
            super.judgeNormalWithdraw(amount)
        }
    }

    fun launchC2cWithdraw(
        hardcodeType: Int = -1
    ) {
        // A validation error is reported and stops the flow. Otherwise the submit waits for the
        // SMS step and uses the code it returns.
        checkC2cWithdrawParams()?.let {
            onCheckWithdrawParamsError(it)
            return
        }
        checkNeedSms { code ->
            submit(
                name = selectAddress?.name,
                cardId = selectAddress?.id,
                code = code,
                hardcodeType = hardcodeType
            )
        }
    }

    override fun launchWithdraw() {
        if (selectAddress == null) {
            ZZToastAlertUtil.showWarn(
                AppManager.currentActivity(),
                StringUtils.getString(R.string.funds_toast_select_withdraw_account)
            )
            return
        }

        // Once an account is selected, the amount alone decides which flow runs.
        if (!checkIsC2CWithdraw(inputAmount)) {
            launchNormalWithdraw()
        } else {
            launchC2cWithdraw()
        }
    }

    /**
     * This calls the base flow directly and skips the routing in this class's override.
     */
    private fun launchNormalWithdraw() {
        super.launchWithdraw()
    }

    private fun setWithdrawLimitHint() {
        // The displayed range runs from the common minimum to the quick maximum, both truncated to
        // Int, so 100.0 and 50000.0 show as "100~50000".
        val min = commonWithdrawLimitPair.first.toInt()
        val max = quickWithdrawLimitPair.second.toInt()
        amountLimitObservable.set(
            StringUtils.getString(R.string.all_limit_description) + "\n${min}~${max}"
        )
    }

    private fun getMargin(): Double {
        pullBalanceData ?: return 0.0
        // The margin is the C2C config fee for the current input amount.
        return pullBalanceData!!.c2CWithdrawConfig.countFee(BigDecimal(inputAmount))
    }

    override fun updateFeeText(fee: Double) {
        pullBalanceData ?: return
        // A C2C amount shows a zero normal fee, because its cost appears as the margin tip
        // instead.
        if (checkIsC2CWithdraw(inputAmount)) {
            super.updateFeeText(0.0)
        } else {
            super.updateFeeText(fee)
        }
        updateMarginText()
    }

    fun updateMarginText() {
        // The tip is hidden for an empty or zero amount and for non-C2C amounts.
        if (inputAmount == 0.0 ||
            !checkIsC2CWithdraw(inputAmount)
        ) {
            c2cMarginFeeVisibility.set(View.GONE)
            return
        }

        val margin = getMargin()
        c2cMarginFeeVisibility.set(View.VISIBLE)
        if (pullBalanceData?.c2CWithdrawConfig != null) {
            val formatAmountString = inputAmount.formatBalance(coinData.coinScale).toString()
            var resultTips: CharSequence =
                StringUtils.getString(R.string.funds_withdraw_c2c_tip_1).addStyle()
                    .plus(
                        formatAmountString.addStyle(
                            0,
                            R.color.color_D42F21
                        )
                    )
            // The margin part is added only when it is positive. It is formatted with US
            // separators and truncated to two decimals, so 1234.567 becomes "1,234.56".
            if (margin > 0) {
                val c2cFeeString =
                    DecimalFormat("#,###,##0.00" , DecimalFormatSymbols(Locale.US))
                        .apply {
                            roundingMode = RoundingMode.DOWN
                        }.format(margin)
                resultTips = resultTips.plus(StringUtils.getString(R.string.funds_withdraw_c2c_tip_2))
                    .plus(
                        c2cFeeString.addStyle(
                            0,
                            R.color.color_D42F21
                        )
                    )
                    .plus(StringUtils.getString(R.string.funds_withdraw_c2c_tip_3))
            }
            c2cMarginObserver.set(resultTips)
        }
    }
}
