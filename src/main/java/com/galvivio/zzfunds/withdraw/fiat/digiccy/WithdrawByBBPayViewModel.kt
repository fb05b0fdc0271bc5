/*
 * Configures the shared digital-currency withdraw flow for the BB payment channel. Addresses come
 * from bbPayDataList in pullBalanceData. The rate hint, fee hint and confirmation dialog label the
 * converted amount with the BB coin name taken from resources. launchWithdraw runs the base
 * checks, then the fee and SMS dialog, and passes the dialog's code to submit with the chosen
 * address id as bbPayId.
 */
package com.galvivio.zzfunds.withdraw.fiat.digiccy

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.plus
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.utils.formatRate
import com.galvivio.zzfunds.utils.toWithdrawAddress
import com.galvivio.zzfunds.withdraw.dialog.WithdrawConfirmDialog

@StabilityInferred(parameters = 0)
class WithdrawByBBPayViewModel : WithdrawByDigiccyViewModel() {

    override fun getEventTipsKey(): String {
        return "mem-app-tx-txsq-bbpay-${ZZLanguageUtil.getImageLangKey()}"
    }

    /**
     * Stops at the first failure. If checkBeforeSubmitAndToast returns true, nothing more runs. A
     * non-null result from checkWithdrawParams goes to onCheckWithdrawParamsError. Only a null
     * result opens the dialog.
     */
    override fun launchWithdraw() {
        isProtocolAvailable = true
        if (checkBeforeSubmitAndToast()) {
            return
        }

        checkWithdrawParams()?.also(::onCheckWithdrawParamsError)
            ?: showFeeAndSmsDialog {
                submit(
                    selectAddress?.name,
                    bbPayId = selectAddress?.id,
                    code = it
                )
            }
    }

    override fun reloadWithdrawAddress() {
        // Only entries with status 0 are offered as withdraw addresses
        val list = pullBalanceData?.bbPayDataList?.filter { it.status == 0 }?.map { it.toWithdrawAddress() } ?: emptyList()
        addressList.clear()
        addressList.addAll(list)
        // Keeps the previous selection if its id is still listed, otherwise takes the default
        // entry, then the first entry. An empty list leaves selectAddress null.
        selectAddress = list.firstOrNull { it.id == selectAddress?.id } ?: list.firstOrNull { it.isDefault } ?: list.firstOrNull()
    }

    private fun getPayBBName() = StringUtils.getString(R.string.funds_withdraw_digiccy_bbcoin)

    override fun updateDigiccyRate(rate: Double) {
        digiccyRateHint = formatRate(rate, digiccyCoinConfig.coinScale, getPayBBName(), coinData.coinCode)
    }

    /**
     * Starts from the rate hint. Lines are appended only when the converted amount is positive,
     * and the fee part only when fee is also positive. For example, fee 0 and a converted amount
     * of 12 gives the rate hint plus one line with 12 followed by the BB name. The tip is made
     * visible in every case.
     */
    override fun updateFeeText(fee: Double) {
        var hint = digiccyRateHint
        val digiccyWithdrawNumber = calculateDigiccyNumber()
        if (digiccyWithdrawNumber > 0.0) {
            hint += "\n"
            if (fee > 0.0) {
                hint += StringUtils.getString(R.string.funds_withdraw_fee_hint1).addStyle(color = R.color.color_999999_666666)
                hint += " ${fee.formatBalance(coinData.coinScale)}".addStyle(color = R.color.color_333333_CCCCCC)
                hint += ", "
            }
            hint += StringUtils.getString(R.string.funds_withdraw_fee_digiccy).addStyle(color = R.color.color_999999_666666)
            hint += " ${digiccyWithdrawNumber.formatBalance(digiccyCoinConfig.coinScale)}${getPayBBName()}".addStyle(color = R.color.color_333333_CCCCCC)
        }
        feeTipObserver.set(hint)
        feeVisibilityObserver.set(View.VISIBLE)
    }

    override fun isAddressFromPullBalanceData() = true

    /**
     * Amount and fee use the fiat coin's scale, while the converted amount uses the digital
     * config's scale.
     */
    override fun buildWithdrawConfirmDialog(onClick: (() -> Unit)?) = WithdrawConfirmDialog.build(
        inputAmount.formatBalance(coinData.coinScale),
        fee.formatBalance(coinData.coinScale),
        calculateDigiccyNumber().formatBalance(digiccyCoinConfig.coinScale),
        coinData.coinCode,
        getPayBBName(),
        onClick
    )
}
