/*
 * Configures the shared digital-currency withdraw flow for the CB payment channel. It lists
 * addresses from cbDataList in pullBalanceData. After the base checks and the fee and SMS dialog,
 * it submits the chosen address id as cbPayId along with the dialog's code.
 */
package com.galvivio.zzfunds.withdraw.fiat.digiccy

import androidx.compose.runtime.internal.StabilityInferred

import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzfunds.utils.toWithdrawAddress

@StabilityInferred(parameters = 0)
class WithdrawByCBPayViewModel : WithdrawByDigiccyViewModel() {

    override fun getEventTipsKey(): String {
        return "mem-app-tx-txsq-cbpay-${ZZLanguageUtil.getImageLangKey()}"
    }

    override fun launchWithdraw() {
        isProtocolAvailable = true
        if (checkBeforeSubmitAndToast()) {
            return
        }

        // A non-null error from checkWithdrawParams goes to onCheckWithdrawParamsError. Only a
        // null result opens the dialog.
        checkWithdrawParams()?.also(::onCheckWithdrawParamsError)
            ?: showFeeAndSmsDialog {
                submit(
                    selectAddress?.name,
                    cbPayId = selectAddress?.id,
                    code = it
                )
            }
    }

    override fun reloadWithdrawAddress() {
        // Only entries with status 0 are offered as withdraw addresses
        val list = pullBalanceData?.cbDataList?.filter { it.status == 0 }?.map { it.toWithdrawAddress() } ?: emptyList()
        addressList.clear()
        addressList.addAll(list)
        // Prefers the previously chosen id, then the default entry, then the first entry. The
        // result is null when nothing is listed.
        selectAddress = list.firstOrNull { it.id == selectAddress?.id } ?: list.firstOrNull { it.isDefault } ?: list.firstOrNull()
    }

    override fun isAddressFromPullBalanceData() = true
}
