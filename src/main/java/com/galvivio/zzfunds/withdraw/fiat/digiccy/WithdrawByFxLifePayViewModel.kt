/*
 * Runs the same flow for FX Life Pay: only status-0 fxLifeDataList entries become selectable
 * addresses, and the selection's id is submitted as fxLifeId after the pre-submit checks and the
 * fee and SMS dialog.
 */
package com.galvivio.zzfunds.withdraw.fiat.digiccy

import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzfunds.utils.toWithdrawFxLifeAddress

class WithdrawByFxLifePayViewModel : WithdrawByDigiccyViewModel() {
    override fun isAddressFromPullBalanceData(): Boolean
        = true

    override fun getEventTipsKey(): String {
        return "mem-app-tx-txsq-FX_LIFE-${ZZLanguageUtil.getImageLangKey()}"
    }

    override fun reloadWithdrawAddress() {
        // A null pullBalanceData or list yields no addresses, which leaves selectAddress null
        // below.
        val addresses = (pullBalanceData?.fxLifeDataList?: emptyList()).filter { it.status==0 }.map { it.toWithdrawFxLifeAddress() }
        this.addressList.clear()
        addressList.addAll(addresses)
        selectAddress = addresses.find { it.id==selectAddress?.id } ?: addresses.find { it.isDefault }?: addresses.firstOrNull()
    }

    override fun launchWithdraw() {
        isProtocolAvailable = true
        // A true result stops here; parameter errors then go to onCheckWithdrawParamsError instead
        // of opening the dialog.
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
                fxLifeId = selectAddress?.id
            )

        }
    }
}
