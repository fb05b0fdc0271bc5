/*
 * Drives the Alipay variant of the C2C fiat withdrawal screen, reusing the combine withdrawal flow
 * and replacing its limits, fee, account display and checks with Alipay-specific ones. When fresh
 * balance data arrives, refreshData hides free input and fills the quick-amount list. Each input
 * change re-runs mode selection and then refreshes the fee text. launchWithdraw validates first
 * and submits only after the fee/SMS dialog returns a code, using the first Alipay account in
 * pullBalanceData.
 */
package com.galvivio.zzfunds.withdraw.fiat.ali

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
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzcommon.widget.wallet.Currency
import com.galvivio.zzcommon.widget.wallet.isVND
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.utils.WithdrawTypeEnum
import com.galvivio.zzfunds.withdraw.AbsWithdrawViewModel
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2
import com.galvivio.zzfunds.withdraw.WithdrawUtils
import com.galvivio.zzfunds.withdraw.fiat.combine.WithdrawByCombineViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import kotlin.math.floor

open class WithdrawByAliPayViewModel : WithdrawByCombineViewModel() {

    override fun refreshData(pullBalanceData: PullBalanceData) {
        super.refreshData(pullBalanceData)
        inputVisibility.set(View.GONE)
        refreshFastMoneyData()
    }

    private fun refreshFastMoneyData() {
        // Non-numeric entries are dropped rather than failing, so ["100","abc","500"] yields [100,
        // 500]; a missing config falls to the else branch and clears the list.
        val list = pullBalanceData?.c2CWithdrawConfig?.alipayAmounts?.mapNotNull {
            it.toIntOrNull()
        }?.toList()
        if (list != null) {
            fastMoneyAdapter.setList(list)
            // The selection is reset because a position chosen in the old list may not exist in
            // the new one.
            fastMoneyAdapter.resetSelecedPos()
        } else {
            fastMoneyAdapter.setList(emptyList())
        }
    }

    /**
     * Recomputes the common-mode flags from the configured allowance alone, ignoring any typed
     * amount; exceeding the overall limit disables both modes even if an allowance remains.
     */
    private fun initJudgeLimit() {
        pullBalanceData?.run {
            generalConfig?.run {
                if (commonWithdrawHasLeft()) {
                    commonWithdrawEnable.set(true)
                } else {
                    commonWithdrawUnable()
                }
            }
            if (withdrawAmountSuperLimit()) {
                commonWithdrawUnable()
                bigWithdrawUnable()
            }
        }
    }

    /**
     * With no amount typed, the flags are reset and mode 1 is chosen. Otherwise mode 1 is chosen
     * when only common mode is allowed, or when both are allowed and the call came from an input
     * change; if only the big mode is allowed the current mode is kept. When pullBalanceData is
     * null nothing runs, not even updateCommitEnable.
     */
    private fun judgeSelectWithdrawMode(onInputChange: Boolean) {
        if (inputAmount == 0.0) {
            initJudgeLimit()
            selectWithdrawMode(1)
        } else {
            pullBalanceData?.run {
                generalConfig?.run {
                    if (judgeNormalWithdraw(inputAmount)) {
                        commonWithdrawEnable.set(true)
                    } else {
                        commonWithdrawUnable()
                    }
                }
                if (commonWithdrawEnable.get() || bigWithdrawEnable.get()) {
                    if (commonWithdrawEnable.get() && bigWithdrawEnable.get()) {
                        if (onInputChange) {
                            selectWithdrawMode(1)
                        }
                    } else if (commonWithdrawEnable.get()) {
                        selectWithdrawMode(1)
                    }
                } else {
                    bigWithdrawUnable()
                    commonWithdrawUnable()
                }
                updateCommitEnable()
            }
        }
    }

    /**
     * Compares the current inputAmount, inclusive at both ends, against the Alipay QR limits, and
     * only while some common allowance is left.
     */
    override fun judgeNormalWithdraw(amount: Double): Boolean {
        pullBalanceData?.run {
            if (commonWithdrawHasLeft()) {
                commonWithdrawLimitPair.let {
                    if (inputAmount <= it.second && inputAmount >= it.first) {
                        return true
                    }
                }
            }
            return false
        }
        return false
    }

    override fun reloadWithdrawAddress() {
        if (pullBalanceData?.alipayDataList?.isNotEmpty() == true) {
            hasSelectBank.set(true)
            // Shows the first saved account as "account  (nickname)"; a null account or nickname
            // becomes empty text, giving for example "  (nick)".
            selectWithdrawTail.set(
                (pullBalanceData?.alipayDataList!![0].alipayAccount
                    ?: "") + "  (" + (pullBalanceData?.alipayDataList!![0].alipayNickName
                    ?: "") + ")"
            )
        } else {
            hasSelectBank.set(false)
            selectWithdrawHint.set(StringUtils.getString(R.string.funds_please_add_a_alipay_id_for_withdrawing_coins))
        }
    }


    init {
        // Set at construction so every later call already sees the C2C type and the Alipay QR
        // type.
        withdrawType.set(WithdrawTypeEnum.C2C)
        withdrawQRType.set(WithdrawTypeEnum.ALI_PAY)
    }

    override val withdrawLimit: Double
        get() {
            pullBalanceData?.run {
                return if (withdrawMode == 1) {
                    generalConfig.amountLimit - withdrawSumAmount
                } else {
                    generalConfig.amountLimit - withdrawSumAmount
                }
            }
            return 0.0
        }



    /**
     * Built from quickConfig's min and max converted to Double; without balance data or
     * quickConfig the shared emptyPair is returned.
     */
    override val quickWithdrawLimitPair: Pair<Double, Double>
        get() {
            pullBalanceData?.run {
                return quickConfig?.run {
                    Pair(minLimit.toDouble(), maxLimit.toDouble())
                } ?: AbsWithdrawViewModel.emptyPair
            }
            return AbsWithdrawViewModel.emptyPair
        }



    /**
     * Uses the Alipay-QR-specific limits of generalConfig rather than the general ones.
     */
    override val commonWithdrawLimitPair: Pair<Double, Double>
        get() {
            pullBalanceData?.run {
                generalConfig?.run {
                    return Pair(minLimitAlipayQr.toDouble(), maxLimitAlipayQr.toDouble())
                }
            }
            return AbsWithdrawViewModel.emptyPair
        }



    override fun isCommitEnableByAmount(): Boolean {
        commonWithdrawLimitPair.run {
            // Inclusive range: with limits 100 and 5000, both 100 and 5000 enable commit and 99.99
            // does not.
            return inputAmount >= first && inputAmount <= second
        }
    }

    override fun getEventTipsKey(): String
        {
            // The key combines the coin code with the image language key, so each currency and
            // language pair gets its own tips entry.
            return "mem-app-tx-txxx-alipay-${coinData.coinCode}-${ZZLanguageUtil.getImageLangKey()}"
        }

    override fun showWithdrawAddressDialog() {
        checkBankCardBeforeAdd()
    }

    /**
     * Adding an Alipay account requires at least one bound bank card and a non-empty real name;
     * failing either shows the bind-card dialog instead. The subscription is tied to
     * viewModelScope, so it is disposed when the view model is cleared.
     */
    private fun checkBankCardBeforeAdd() {
        UserRepository.getInstance().securityInfo()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // The elvis binds tighter than the comparison, so a null result counts as zero
                // cards.
                if (it?.cardCount ?: 0 > 0) {
                    val realyName = CommonRepository.getInstance().userData.reallyName
                    if (realyName.isNotEmpty()) {
                        // Passes true when no Alipay account is currently selected.
                        STRouter.service(IUserRouter::class.java).startAddAliPayActivity(
                            !hasSelectBank.get()
                        )
                    } else {
                        showBindBankCardDialog()
                    }
                } else {
                    showBindBankCardDialog()
                }
            }, {
                // Errors from the security info request surface as a toast on whichever activity
                // is current.
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }

    private fun showBindBankCardDialog() {
        TipDialog.launch()
            .setTitleCharSequence(StringUtils.getString(R.string.all_tip))
            .setContent(
                StringUtils.getString(
                    R.string.funds_bind_bank_card_tips,
                    StringUtils.getString(R.string.funds_alipay)
                )
            )
            .positiveBotton(StringUtils.getString(R.string.funds_go_bind_bank_card)) {
                // The bank card is added in CNY, whatever coin is being withdrawn.
                STRouter.service(IUserRouter::class.java)
                    .startAddBankActivity(Currency.CNY.code)
            }
            .show()

    }


    /**
     * Nonzero only when an amount is typed and either the mode selector is hidden or common mode
     * is selected; only mode 1 charges a fee from WithdrawUtils.getDeffee, and VND fees are
     * floored, so 12.7 becomes 12.0.
     */
    override val fee: Double get() {
        var fee = 0.0
        if (!inputAmountObservable.get().isNullOrEmpty()) {
            if (withdrawModeVisibility.get() == View.GONE || commonWithdrawSelect.get()) {
                pullBalanceData?.run {
                    if (withdrawMode == 1) {
                        fee = WithdrawUtils.getDeffee(this, inputAmountObservable.get()!!)
                    }
                    if (coinData.coinCode.isVND()) {
                        fee = floor(fee)
                    }
                }
            }
        }
        return fee
    }

    override fun checkWithdrawParams(): WithdrawError? {
        // A bound bank card is checked before the Alipay account; only when both pass does the
        // parent's validation run.
        if (pullBalanceData?.cardList?.isNotEmpty() == true) {
            if (hasSelectBank.get()) {
                return super.checkWithdrawParams()
            } else {
                return WithdrawError("无支付宝到账账号", StringUtils.getString(R.string.funds_please_add_the_account_number_first))
            }
        } else {
            return WithdrawError("未绑定银行卡",StringUtils.getString(R.string.funds_withdraw_add_bank_tips))
        }
    }

    override fun initData(
        viewLifecycleOwner: LifecycleOwner,
        coinData: BalanceEntity,
        parent: WithDrawViewModel2
    ) {
        super.initData(viewLifecycleOwner, coinData, parent)
        // Marks the screen as C2C after the parent has initialised, then shows the fee for the
        // starting input.
        isC2C.set(true)
        updateFeeText(fee)
    }

    override fun onResume() {
        super.onResume()
        // Shows the mode selector and quick amounts while hiding the combine section each time the
        // screen resumes.
        withdrawModeVisibility.set(View.VISIBLE)
        fastAmountVisibility.set(View.VISIBLE)
        combineVisibility.set(View.GONE)
    }

    override fun onInputTextChange(it: String) {
        super.onInputTextChange(it)
        // Mode selection runs before the fee update because fee depends on the selected mode.
        judgeSelectWithdrawMode(true)
        updateFeeText(fee)
    }

    override fun updateFeeText(fee: Double) {
        // Refreshes the margin text through the parent's updateMarginText.
        super.updateMarginText()
    }


    override fun launchWithdraw() {
        val error = checkWithdrawParams()
        if (error != null) {
            onCheckWithdrawParamsError(error)
        } else {
            // If validation passes but no Alipay account is saved, nothing is submitted and no
            // dialog appears.
            if (pullBalanceData?.alipayDataList?.isNotEmpty() == true) {
                showFeeAndSmsDialog(false) { code ->
                    submit(code = code, aliPayQrId = pullBalanceData?.alipayDataList!![0].id)
                }
            }
        }
    }
}
