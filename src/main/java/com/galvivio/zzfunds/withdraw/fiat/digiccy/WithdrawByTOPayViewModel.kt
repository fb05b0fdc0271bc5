/*
 * Reuses the digital-currency withdraw flow for TO Pay. Addresses come from pullBalanceData
 * instead of a separate address source. launchWithdraw runs the base checks, shows the fee and SMS
 * dialog, then submits using the selected entry's name and id. reloadWithdrawAddress rebuilds
 * addressList and picks the selection.
 */
package com.galvivio.zzfunds.withdraw.fiat.digiccy

import androidx.compose.runtime.internal.StabilityInferred
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzfunds.utils.toWithdrawAddress

@StabilityInferred(parameters = 0)
class WithdrawByTOPayViewModel : WithdrawByDigiccyViewModel() {
    override fun isAddressFromPullBalanceData(): Boolean {
        return true
    }

    override fun getEventTipsKey(): String {
        return "mem-app-tx-txsq-topay-" + ZZLanguageUtil.getImageLangKey()
    }

    override fun launchWithdraw() {
        // Set before the checks below run.
        isProtocolAvailable = true
        // A true result means a check failed, so the withdraw stops here.
        if (checkBeforeSubmitAndToast()) {
            return
        }
        val error = checkWithdrawParams()
        if (error != null) {
            onCheckWithdrawParamsError(error)
            return
        }
        // The selected address's id is sent as toPayId after the user enters the verification
        // code.
        showFeeAndSmsDialog { verifyCode: String ->
            submit(
                name = selectAddress?.name,
                code = verifyCode,
                toPayId = selectAddress?.id
            )
        }
    }

    override fun reloadWithdrawAddress() {
        // only entries with status 0 are offered as withdraw addresses
        val tempList = pullBalanceData?.toDataList?.filter { it.status == 0 }
            ?.map { it.toWithdrawAddress() } ?: emptyList()


        addressList.clear()
        addressList.addAll(tempList)
        // The previous selection is kept if its id is still in the list; otherwise the default
        // entry is chosen, then the first entry. For example, with entries 5 and 7 (7 default) and
        // a prior selection of 9, entry 7 is selected. An empty list leaves the selection null.
        val findAddress = tempList.find { it.id == selectAddress?.id }
            ?: tempList.find { it.isDefault }
            ?: tempList.firstOrNull()
        selectAddress = findAddress
    }
}
