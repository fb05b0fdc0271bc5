/*
 * Adapts the normal withdraw flow to PIX: addresses come from the PIX entries of pullBalanceData,
 * and withdrawals go to WithdrawRepository.submitPixWithdraw. launchWithdraw runs
 * checkWithdrawParams, then the fee and SMS dialog, whose code is passed to submitPixWithdraw.
 * That request shows a loading dialog while it runs, reports to the base success and error
 * handlers, and is bound to viewModelScope, so it is disposed when the view model is cleared.
 */
package com.galvivio.zzfunds.withdraw.fiat.pix

import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.IUserRouter
import com.galvivio.zzcommon.source.withdraw.WithdrawRepository
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.utils.WithdrawTypeEnum
import com.galvivio.zzfunds.utils.toWithdrawAddress
import com.galvivio.zzfunds.withdraw.AbsWithdrawViewModel
import com.galvivio.zzfunds.withdraw.dialog.MyWalletListDialog
import com.galvivio.zzfunds.withdraw.fiat.bank.WithdrawByNormalViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

open class WithdrawByPixViewModel : WithdrawByNormalViewModel() {

    init {
        // Set at construction, so withdrawType is already PIX before any other method runs.
        withdrawType.set(WithdrawTypeEnum.PIX)
    }

    override fun isAddressFromPullBalanceData(): Boolean {
        return true
    }

    override fun reloadWithdrawAddress() {
        // If pullBalanceData or its pixDataList is null, the old list and selection stay
        // unchanged. Only status "0" entries are kept: statuses "0", "1", "0" leave two addresses,
        // and an empty result makes selectAddress null.
        pullBalanceData?.pixDataList?.let { list ->
            addressList.clear()
            addressList.addAll(list.filter {
                it.status == "0"
            }.map {
                it.toWithdrawAddress()
            })

            // keep the previous selection if it is still present, else take the first entry
            selectAddress = addressList.firstOrNull { it.id == selectAddress?.id } ?: addressList.firstOrNull()
        }
    }

    override fun getEventTipsKey(): String {
        return "mem-app-tx-txsq-pttx-${coinData.coinCode}-${ZZLanguageUtil.getImageLangKey()}"
    }

    override fun showWithdrawAddressDialog() {
        // With no selection, the add-PIX-address screen opens instead of the dialog; otherwise the
        // dialog starts at the selected index, a pick replaces selectAddress, and the second
        // callback opens the PIX list screen.
        if (selectAddress == null) {
            STRouter.service(IUserRouter::class.java).startAddPixAddressActivity()
            return
        }
        MyWalletListDialog.start(
            coinData,
            addressList,
            addressList.indexOf(selectAddress),
            { address ->
                selectAddress = address
            },
            {
                STRouter.service(IUserRouter::class.java).startPixListActivity()
            })
    }

    override fun checkWithdrawParams(): AbsWithdrawViewModel.WithdrawError? {
        // Checked before the parent's checks, so a missing address reports the PIX address hint.
        if (selectAddress == null) {
            return AbsWithdrawViewModel.WithdrawError(
                "无PIX地址",
                StringUtils.getString(R.string.funds_withdraw_pix_address_hint)
            )
        }
        return super.checkWithdrawParams()
    }

    override fun launchWithdraw() {
        checkWithdrawParams()?.let {
            onCheckWithdrawParamsError(it)
        } ?: run {
            showFeeAndSmsDialog { smsCode ->
                submitPixWithdraw(selectAddress?.id ?: "", smsCode)
            }
        }
    }

    private fun submitPixWithdraw(pixId: String, code: String = "", type: Int = -1) {
        // The default -1 keeps the current withdrawMode, and launchWithdraw never passes a type. A
        // null amount is sent as an empty string.
        if (type != -1) {
            withdrawMode = type
        }
        WithdrawRepository.getInstance().submitPixWithdraw(
            pixId,
            inputAmountObservable.get() ?: "",
            code,
            withdrawMode.toString(),
            coinData.coinCode
        )
            .doOnSubscribe {
                LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
            }.doFinally {
                // doFinally runs after success, error or disposal, so the loading dialog is hidden
                // in each case.
                LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                onLaunchWithdrawSuccess()
            }, {
                onLaunchWithdrawError(it)
            })
    }

}
