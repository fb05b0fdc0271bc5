/*
 * Specialises the digital-currency withdraw ViewModel for 988 Pay. Payee addresses come from
 * pullBalanceData rather than a separate list. The fee hint and the confirm dialog label the
 * converted amount with the localized 988 Pay name in parentheses. Submission runs through the
 * base-class checks, then the fee/SMS dialog, and then submit with the selected 988 Pay id.
 */
package com.galvivio.zzfunds.withdraw.fiat.digiccy

import android.view.View
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.plus
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.utils.formatRate
import com.galvivio.zzfunds.utils.toWithdrawAddress
import com.galvivio.zzfunds.withdraw.dialog.WithdrawConfirmDialog

class WithdrawBy988PayViewModel : WithdrawByDigiccyViewModel() {

    /**
     * Implemented as a getter, so the string resource is read again on every access.
     */
    private val pay988Name: String
        get() = "(${StringUtils.getString(R.string.funds_withdraw_digiccy_988coin)})"

    /**
     * Matches reloadWithdrawAddress below, which builds the list only from pullBalanceData.
     */
    override fun isAddressFromPullBalanceData(): Boolean {
        return true
    }

    /**
     * Keeps only entries whose status is 0. A null balance or list gives an empty list and a null
     * selection.
     */
    override fun reloadWithdrawAddress() {
        val pay988List = pullBalanceData?.pay988DataList?.filter { it.status == 0 }?.map { it.toWithdrawAddress() } ?: listOf()
        addressList.clear()
        addressList.addAll(pay988List)
        // Selection order is: the previous id if it is still listed, else the default entry, else
        // the first entry. For example, if id 7 has been dropped and the list is [a, b(default)],
        // the result is b.
        selectAddress = pay988List.firstOrNull { it.id == selectAddress?.id }
            ?: pay988List.firstOrNull { it.isDefault } ?: pay988List.getOrNull(0)
    }


    override fun getEventTipsKey() = "mem-app-tx-txsq-988pay-${ZZLanguageUtil.getImageLangKey()}"


    override fun updateDigiccyRate(rate: Double) {
        // The rate is formatted with the target config's scale, between the source coin code and
        // the 988 Pay name.
        digiccyRateHint = formatRate(rate, digiccyCoinConfig.coinScale, pay988Name, coinData.coinCode)
    }

    /**
     * The result is always the rate hint, followed by a second line only when the converted amount
     * is positive. The fee segment is added only when fee > 0, so a zero fee shows just the
     * converted amount.
     */
    override fun updateFeeText(fee: Double) {
        val digiccyNumber = calculateDigiccyNumber()
        var sp = digiccyRateHint
        if (digiccyNumber > 0) {
            sp += "\n"
            if (fee > 0) {
                sp = sp + StringUtils.getString(R.string.funds_withdraw_fee_hint1).addStyle(
                    color = R.color.color_999999_666666
                ) + " ${fee.formatBalance(coinData.coinScale)}".addStyle(
                    color = R.color.color_333333_CCCCCC
                )
                sp += ", "
            }
            sp = sp + StringUtils.getString(R.string.funds_withdraw_fee_digiccy).addStyle(
                color = R.color.color_999999_666666
            ) + " ${digiccyNumber.formatBalance(digiccyCoinConfig.coinScale)}$pay988Name".addStyle(
                color = R.color.color_333333_CCCCCC
            )
        }
        feeTipObserver.set(sp)
        // Called on every path, so the hint row becomes visible even when it holds only the rate.
        feeVisibilityObserver.set(View.VISIBLE)
    }


    override fun launchWithdraw() {
        // Set before the checks, so it stays true even when a check aborts the submission.
        isProtocolAvailable = true
        // A true result means a check failed and the user has already been shown a toast.
        if (checkBeforeSubmitAndToast()) {
            return
        }
        val errorTip = checkWithdrawParams()
        if (errorTip != null) {
            this.onCheckWithdrawParamsError(errorTip)
            return
        }
        // The code passed to the lambda comes from the dialog and is sent as the verification code
        // with the chosen address's name and id.
        showFeeAndSmsDialog {
            submit(
                name = selectAddress?.name,
                pay988Id = selectAddress?.id,
                code = it
            )
        }
    }


    override fun buildWithdrawConfirmDialog(onClick: (() -> Unit)?): WithdrawConfirmDialog {
        // The entered amount and the fee use the source coin's scale, while the received amount
        // uses the target config's scale.
        return WithdrawConfirmDialog.build(
            money = inputAmount.formatBalance(coinData.coinScale),
            feeMoney = fee.formatBalance(coinData.coinScale),
            realMoney = calculateDigiccyNumber().formatBalance(
                digiccyCoinConfig.coinScale
            ),
            unit = coinData.coinCode,
            toDigiccyUnit = pay988Name,
            onClick = onClick
        )
    }

}
