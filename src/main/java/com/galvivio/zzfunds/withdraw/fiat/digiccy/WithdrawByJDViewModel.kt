/*
 * Adapts the digital withdrawal flow to the JD channel. Addresses come from pullBalanceData rather
 * than a separate load, and a withdrawal ends in a fee and SMS dialog whose code is submitted with
 * the chosen address.
 */
package com.galvivio.zzfunds.withdraw.fiat.digiccy

import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzfunds.utils.toWithdrawAddress

class WithdrawByJDViewModel : WithdrawByDigiccyViewModel() {
    override fun getEventTipsKey() = "mem-app-tx-txsq-jdpay-" + ZZLanguageUtil.getImageLangKey()

    override fun isAddressFromPullBalanceData() = true

    /**
     * Selection keeps the previous id if it is still listed, then the default entry, then the
     * first. Example: previous id 5 is gone and entries 3 and 7 remain with 7 default, so 7 is
     * chosen.
     */
    override fun reloadWithdrawAddress() {
        val addresses =
            pullBalanceData?.run {
                jdDataList?.filter {
                    it.status == 0
                }?.map {
                    it.toWithdrawAddress()
                }
            } ?: emptyList()

        addressList.clear()
        addressList.addAll(addresses)

        var address = addresses.find { it.id == selectAddress?.id }
        if (address == null) {
            address = addresses.find { it.isDefault }
            if (address == null) {
                address = addresses.firstOrNull()
            }
        }

        selectAddress = address
    }

    override fun launchWithdraw() {
        isProtocolAvailable = true

        // 检查确认协议是否勾选
        if (checkBeforeSubmitAndToast()) {
            return
        }

        // 检查提款参数是否完整
        val errorType = checkWithdrawParams()
        if (errorType != null) {
            onCheckWithdrawParamsError(errorType)
            return
        }

        // Submission runs only in the dialog callback; the name and id are null when no address is
        // selected.
        showFeeAndSmsDialog {
            submit(
                selectAddress?.name,
                code = it,
                jdPayId = selectAddress?.id
            )
        }
    }

}
