/*
 * Sets up the shared digital withdrawal flow for EB Pay: addresses come from the EB entries of
 * pullBalanceData, and a submission carries the chosen address id as ebId.
 */
package com.galvivio.zzfunds.withdraw.fiat.digiccy

import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzfunds.utils.toWithdrawAddress

internal class WithdrawByEbViewModel: WithdrawByDigiccyViewModel() {
    override fun isAddressFromPullBalanceData(): Boolean
        = true

    override fun getEventTipsKey(): String {
        return "mem-app-tx-txsq-ebpay-${ZZLanguageUtil.getImageLangKey()}"
    }

    override fun reloadWithdrawAddress() {
       val addresses = (pullBalanceData?.ebDataList?:emptyList()).filter { it.status==0 }.map { it.toWithdrawAddress() }
       this.addressList.clear()
       addressList.addAll(addresses)
       // Keeps the previous choice if its id is still listed, else the default entry, else the
       // first; e.g. ids 3 and 5 with 5 default and previous 9 select 5, and an empty list selects
       // null.
       selectAddress = addresses.find { it.id==selectAddress?.id } ?: addresses.find { it.isDefault }?: addresses.firstOrNull()
    }

    override fun launchWithdraw() {
        isProtocolAvailable = true
        if (checkBeforeSubmitAndToast()) return
        val errorInfo = checkWithdrawParams()
        if (errorInfo!=null) {
            onCheckWithdrawParamsError(errorInfo)
            return
        }
        showFeeAndSmsDialog { code ->
            submit(
                name = selectAddress?.name,
                code = code,
                ebId = selectAddress?.id,
            )

        }
    }

}
