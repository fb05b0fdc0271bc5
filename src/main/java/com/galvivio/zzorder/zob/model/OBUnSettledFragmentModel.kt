/*
 * Runs early cash-out for OB records in the unsettled order list. A tap on the settlement amount
 * opens a cash-out dialog, but only if the login check passes and the bet-restriction check does
 * not intercept. The dialog's callback finds the row again by order id and marks it as in progress
 * (coubs 3). It then sends the pre-settle request. Depending on the response code, it shows a
 * success toast, hands the order to OBCashOutHelper for tracking, or recomputes the row's cash-out
 * state from the returned amount.
 */
package com.galvivio.zzorder.zob.model

import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.source.ob.response.OBRecord
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzcommon.source.sport.betRecord.OBBetRecordRequest
import com.galvivio.zzcommon.source.sport.betRecord.OBCashOutHelper
import com.galvivio.zzcommon.utils.LogUploadHelper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.interceptSportBetRestriction
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzorder.R
import com.galvivio.zzorder.dialog.Callback
import com.galvivio.zzorder.dialog.CashOutDialogByDetermine
import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.bean.OrderFooterBean
import com.galvivio.zzorder.vm.model.BaseUnSettledFragmentModel
import com.galvivio.zzorder.zob.OBDataManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class OBUnSettledFragmentModel : BaseUnSettledFragmentModel() {

    override val dataManager: DataManager
        get() = OBDataManager.getInstance()

    init {
        // Only OB rows go on; each position must hold an OrderFooterBean, or the cast throws.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.data[position] as OrderFooterBean
            if (entity.betRecordData.originalData !is OBRecord)
                return@setOnItemChildClickListener
            // && short-circuits, so the restriction check runs only after jumpLoginMethod()
            // returns true.
            if (view.id == R.id.tv_settlement_money &&
                jumpLoginMethod() &&
                !interceptSportBetRestriction(6)
            ) {
                // A row already marked 3 ignores taps, so no second request is sent for an order
                // that is already marked in progress.
                if (entity.betRecordData.coubs == 3)// 结算请求中
                    return@setOnItemChildClickListener
                //点击提前结算
                val callback = Callback {
                    val snapshotBetOrderData = it[0] as BetOrderData//记录
                    val cashOutStake: Double = it[1] as Double//输入金额
                    val cashOutPayoutStake: Double = it[2] as Double//提前结算金额
                    val orderID = entity.betRecordData.orderId//记录id
                    // Items that are not footers never match. If the order is no longer in the
                    // list, position is -1 and the callback returns without sending anything.
                    val position = adapter.data.indexOfFirst {
                        if (it is OrderFooterBean)
                            it.betRecordData.orderId == orderID
                        else false
                    }
                    if (position == -1)
                        return@Callback
                    val footerEntity = adapter.data[position] as OrderFooterBean
                    // The earlier coubs is kept so the error path can restore it. Setting 3 and
                    // redrawing the row makes the tap check above reject repeat taps.
                    val previousCoubs = footerEntity.betRecordData.coubs
                    footerEntity.betRecordData.coubs = 3
                    adapter.notifyItemChanged(position)
                    // The amounts are sent as Double.toString output, so 12.5 is sent as "12.5"
                    // and 10.0 as "10.0". The subscription is disposed with viewModelScope.
                    OBBetRecordRequest()
                        .orderPreSettle(
                            snapshotBetOrderData.orderId,
                            cashOutPayoutStake.toString(),
                            cashOutStake.toString()
                        ).`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                        .subscribe({
                            // Only codes 100, 400524 and 400537 have a branch; for any other code
                            // this block does nothing.
                            when (it.code) {
                                100 -> {//结算成功
                                    ZZToastAlertUtil.showSuccess(
                                        AppManager.currentActivity(),
                                        snapshotBetOrderData.getCashOutToastMessage(true, cashOutStake)
                                    )
                                }
                                // The row keeps coubs 3 in this branch; only the snapshot is
                                // passed to OBCashOutHelper.
                                400524 -> {//提前结算进行中
                                    OBCashOutHelper.addQueryId(snapshotBetOrderData)
                                }
                                400537 -> {
                                    ZZToastAlertUtil.showError(
                                        AppManager.currentActivity(),
                                        snapshotBetOrderData.getCashOutToastMessage(false, cashOutStake)
                                    )
                                    // If the row's original data is not an OBRecord, the
                                    // subscriber returns after the toast and the row stays at
                                    // coubs 3.
                                    val obRecord = footerEntity.betRecordData.originalData as? OBRecord ?: return@subscribe
                                    val rowData = footerEntity.betRecordData
                                    // it.data is converted through its string form. A value such
                                    // as 8.75 parses, but a null or non-numeric value throws
                                    // NumberFormatException.
                                    rowData.inEsAmount = it.data.toString().toDouble()
                                    // orderStatus "0" with advance open and a positive amount
                                    // gives 3 if the order is pending, and 1 if not. Status "0"
                                    // otherwise gives 2, and any other status gives 0. For
                                    // example, "0" with isOpenAdvance true, 8.75 and no pending
                                    // entry gives 1.
                                    rowData.coubs = when (obRecord.orderStatus) {
                                        "0" -> {
                                            if (rowData.isOpenAdvance && rowData.inEsAmount > 0)
                                                if (OBCashOutHelper.isPending(obRecord.orderNo)) 3 else 1
                                            else 2
                                        }
                                        else -> 0
                                    }
                                    // The row is looked up again with indexOf, and a row no longer
                                    // in the list is not redrawn.
                                    val rowPosition = adapter.data.indexOf(footerEntity)
                                    if (rowPosition != -1)
                                        adapter.notifyItemChanged(rowPosition)
                                }
                            }
                        }, {
                            // On error the user sees a toast, the error is logged and the row's
                            // pending mark is undone so a retry is possible.
                            ZZToastAlertUtil.showError(
                                AppManager.currentActivity(),
                                snapshotBetOrderData.getCashOutToastMessage(false, cashOutStake)
                            )
                            // The throwable is passed to LogUploadHelper.collect with the "_bet"
                            // key.
                            LogUploadHelper.collect("_bet", "提前结算响应 - ", it)
                            footerEntity.betRecordData.coubs = previousCoubs
                            val rowPosition = adapter.data.indexOf(footerEntity)
                            if (rowPosition != -1)
                                adapter.notifyItemChanged(rowPosition)
                        })
                }
                // The dialog receives the row's bet data, its unsettled amount and its current
                // cash-out amount. No request is sent unless the dialog invokes callback.
                CashOutDialogByDetermine.launch(
                    entity.betRecordData,
                    entity.betRecordData.unsettlementAmount,
                    entity.betRecordData.inEsAmount,
                    callback
                )
            }
        }
    }
}
