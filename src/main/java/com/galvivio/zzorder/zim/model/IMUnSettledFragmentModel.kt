/*
 * Adds cash-out handling for IM wagers to the shared unsettled-orders view model. A child click on
 * a footer row's settlement amount opens a confirmation dialog. On confirm, the row is marked busy
 * with coubs 3 and redrawn, then a buyback request is sent, bound to viewModelScope so it is
 * disposed when that scope ends. Success passes the wager to the cash-out helper for follow-up
 * queries. Failure shows a toast, logs the error and restores the row's earlier state.
 */
package com.galvivio.zzorder.zim.model

import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.source.imsport.response.Wager
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzcommon.source.sport.betRecord.IMBetRecordRequest
import com.galvivio.zzcommon.source.sport.betRecord.IMCashOutHelper
import com.galvivio.zzcommon.utils.LogUploadHelper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzorder.R
import com.galvivio.zzorder.dialog.CashOutDialogByDetermine
import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.adapter.OrderAdapter
import com.galvivio.zzorder.vm.bean.OrderFooterBean
import com.galvivio.zzorder.vm.model.BaseUnSettledFragmentModel
import com.galvivio.zzorder.zim.IMDataManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class IMUnSettledFragmentModel : BaseUnSettledFragmentModel() {

    init {
        val orderAdapter = adapter
        orderAdapter.setOnItemChildClickListener { adapter, view, pos ->
            val data = adapter.data[pos] as OrderFooterBean
            // Only records backed by an IM wager carry the pricing data a buyback needs, so other
            // records ignore the click.
            if (data.betRecordData.originalData !is Wager) {
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.tv_settlement_money) {
                // coubs 3 is the busy mark set before submitting below, so repeat taps during a
                // cash-out are ignored.
                if (data.betRecordData.coubs == 3) {
                    return@setOnItemChildClickListener
                }
                showCashOutDialog(data.betRecordData, orderAdapter)
            }
        }
    }

    private fun showCashOutDialog(betOrderData: BetOrderData, adapter: OrderAdapter) {
        val data = betOrderData.originalData as? Wager
        // Without a pricing id and a buyback price there is nothing to submit, so no dialog opens.
        if (data == null || data.pricingId == null || data.buyBackPricing == null) {
            return
        }
        CashOutDialogByDetermine.launch(
            betOrderData, betOrderData.totalStake,
            betOrderData.inEsAmount
        ) {
            // The dialog hands back a snapshot of the order. Its wager is checked again because
            // the request values come from it, not from the clicked record.
            val snapshotBetOrderData = it[0] as BetOrderData
            val data = snapshotBetOrderData.originalData as? Wager
            if (data == null || data.pricingId == null || data.buyBackPricing == null) {
                return@launch
            }
            val id = betOrderData.orderId
            // The list can change while the dialog is open, so the row is found again by order id
            // rather than by the clicked position. If it is gone, nothing is sent.
            val index = adapter.data.indexOfFirst { it is OrderFooterBean && it.betRecordData.orderId == id }
            if (index == -1) {
                return@launch
            }
            val item = adapter.data[index] as OrderFooterBean
            //标记为提前结算中，避免重复点击
            val previousCoubs = item.betRecordData.coubs
            item.betRecordData.coubs = 3
            adapter.notifyItemChanged(index)
            val client = IMBetRecordRequest()
            //提前结算
            client.submitBuyback(data.wagerId, data.pricingId!!, data.buyBackPricing!!)
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({
                    IMCashOutHelper.getInstance()
                        .addQueryId(data.wagerId, snapshotBetOrderData, true)
                }, { throwable ->
                    val activity = AppManager.currentActivity()
                    ZZToastAlertUtil.showError(activity, snapshotBetOrderData.getCashOutToastMessage(false, snapshotBetOrderData.totalStake) + "\n" + throwable?.message)
                    LogUploadHelper.collect("_im", "提前结算响应 - ", throwable)
                    // Restores the saved state and redraws the row wherever it now sits, since the
                    // list may change before the error arrives. No redraw happens if the row was
                    // removed.
                    item.betRecordData.coubs = previousCoubs
                    val currentIndex = adapter.data.indexOf(item)
                    if (currentIndex != -1) {
                        adapter.notifyItemChanged(currentIndex)
                    }
                })
        }
    }

    override val dataManager: DataManager get() {
        return IMDataManager.getInstance()
    }
}
