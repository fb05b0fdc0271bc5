/*
 * Specialises WithdrawByDigiccyViewModel for DDB Pay. reloadWithdrawAddress rebuilds the addresses
 * from the DDB entries of pullBalanceData. launchWithdraw runs the checks, shows the fee and SMS
 * dialog, then submits with the selected address's name and id.
 */
package com.galvivio.zzfunds.withdraw.fiat.digiccy

import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzfunds.utils.toWithdrawAddress

class WithdrawByDDBViewModel : WithdrawByDigiccyViewModel() {

    override fun getEventTipsKey(): String =
        "mem-app-tx-txsq-ddbpay-${ZZLanguageUtil.getImageLangKey()}"

    override fun isAddressFromPullBalanceData(): Boolean = true

    override fun launchWithdraw() {
        // Set before any check runs, so the checks below see it as true.
        isProtocolAvailable = true
        // A true result stops the launch here, before parameter checks or the dialog.
        if (checkBeforeSubmitAndToast()) {
            return
        }
        val checkResult =
            checkWithdrawParams()
        if (checkResult != null) {
            onCheckWithdrawParamsError(checkResult)
            return
        }
        showFeeAndSmsDialog { smsCode ->
            submit(
                name = selectAddress?.name,
                code = smsCode,
                ddbPayId = selectAddress?.id
            )
        }
    }

    override fun reloadWithdrawAddress() {
        val availableAddress = pullBalanceData?.ddbDataList?.filter {
            // Only entries with status 0 are offered. A null pullBalanceData or list yields an
            // empty list, and selectAddress then ends as null.
            it.status == 0
        }?.map {
            it.toWithdrawAddress()
        } ?: emptyList()
        // Cleared and refilled in place rather than replaced, so holders of this list see the new
        // entries.
        addressList.clear()
        addressList.addAll(availableAddress)

        // 优先保留当前选中的地址，其次默认地址，最后取第一个
        selectAddress = availableAddress.find {
            it.id == selectAddress?.id
        } ?: availableAddress.find { it.isDefault } ?: availableAddress.firstOrNull()
    }
}
