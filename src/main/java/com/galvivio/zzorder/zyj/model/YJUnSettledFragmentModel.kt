/*
 * Handles taps on rows of the unsettled-orders list for one sport business, offering an immediate
 * cash-out and a reserved cash-out that can be set, changed or cancelled. A row tap picks a dialog
 * from the bet count and the merchant config. The dialog hands its chosen values to a callback,
 * which sends the request through YJBetRecordRequest. Every request subscription is bound to
 * viewModelScope through AutoDispose, so its callbacks stop once the scope ends. Replies surface
 * as toasts and as updates to the state in dataManager.
 */
package com.galvivio.zzorder.zyj.model

import com.lp.st.base.base.AppManager
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.YJSportDataImp
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzcommon.source.sport.betRecord.YJBetRecordRequest
import com.galvivio.zzcommon.source.yj.model.OrderRecord
import com.galvivio.zzcommon.source.yj.model.YJCashOutResponse
import com.galvivio.zzcommon.utils.LogUploadHelper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.interceptSportBetRestriction
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzorder.R
import com.galvivio.zzorder.dialog.Callback
import com.galvivio.zzorder.dialog.CashOutByPartDialog
import com.galvivio.zzorder.dialog.CashOutByReserveDialog
import com.galvivio.zzorder.dialog.CashOutDialogByDetermine
import com.galvivio.zzorder.vm.bean.OrderFooterBean
import com.galvivio.zzorder.vm.model.BaseUnSettledFragmentModel
import com.galvivio.zzorder.zyj.YJDataManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import androidx.lifecycle.viewModelScope

/**
 * sportBusinessId is used everywhere the model touches the business: login and restriction checks,
 * the merchant config lookup, every request, and the dataManager lookup.
 */
class YJUnSettledFragmentModel(private val sportBusinessId: Int) : BaseUnSettledFragmentModel() {

    /**
     * Runs the base UI update first, then hands control to the data manager's place-shout toast.
     */
    override fun onUpdateUI() {
        super.onUpdateUI()
        dataManager.showPlaceShoutToast()
    }

    init {
        // Registers a single child-click listener on the base adapter and routes by the tapped
        // view's id. A row whose originalData is not an OrderRecord is ignored.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as OrderFooterBean
            (bean.betRecordData.originalData as? OrderRecord) ?: return@setOnItemChildClickListener

            // Counts the legs of the bet. Two betInfoList entries give true, one entry gives
            // false; this picks the dialog and is sent with every request.
            val isMultiBet = bean.betRecordData.betInfoList.size > 1
            when (view.id) {
                R.id.tv_settlement_money -> {
                    // The flow stops when jumpLoginMethod returns false or
                    // interceptSportBetRestriction returns true, so no dialog opens in either
                    // case.
                    if (!jumpLoginMethod()) return@setOnItemChildClickListener
                    if (interceptSportBetRestriction(sportBusinessId)) return@setOnItemChildClickListener
                    //4.1 按钮禁用
                    if (bean.betRecordData.coubs == 3) return@setOnItemChildClickListener
                    // The code expects the dialog to pass an array whose index 0 is the
                    // BetOrderData, index 1 the cash-out amount and index 2 the estimated return,
                    // all cast without checks.
                    val callBack = Callback { it ->
                        val data = it[0] as BetOrderData
                        val cashoutAmount = it[1] as Double
                        val estimatedReturn = it[2] as Double
                        //修改状态，界面置灰
                        //1.1 找到item
                        val bet_id = bean.betRecordData.orderId
                        // The row is looked up again by orderId, because the list may have changed
                        // between opening the dialog and confirming it.
                        val position =
                            adapter.data.indexOfFirst { it is OrderFooterBean && it.betRecordData.orderId == bet_id }
                        // If the order left the list in the meantime, nothing is sent.
                        if (position == -1) return@Callback
                        val order = adapter.data.get(position) as OrderFooterBean
                        //1.2 置灰
                        val previousCoubs = order.betRecordData.coubs
                        order.betRecordData.coubs = 3
                        //1.3 刷新界面
                        adapter.notifyItemChanged(position)

                        // Sends the early-settlement request with the dialog's amount and
                        // estimated return, plus the multi-bet flag and the business id.
                        YJBetRecordRequest()
                            .requestEarlySettlementBet(
                                data,
                                cashoutAmount,
                                estimatedReturn,
                                isMultiBet,
                                sportBusinessId,
                            )
                            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                            .subscribe({ result: BaseResponse<YJCashOutResponse> ->
                                if (result.data == null) {
                                    // A reply with null data counts as a failure and shows the
                                    // failure toast for this amount. A non-null reply shows no
                                    // toast here; instead the order is stored in
                                    // placeShoutOrderMap under the id the server returned.
                                    ZZToastAlertUtil.showError(
                                        AppManager.currentActivity(),
                                        data.getCashOutToastMessage(false, cashoutAmount)
                                    )
                                } else {
                                    //订单ID
                                    dataManager.sportDataRequest().placeShoutOrderMap[result.data!!.id] =
                                        data

                                }

                            }, { t: Throwable? ->
                                ZZToastAlertUtil.showError(
                                    AppManager.currentActivity(),
                                    data.getCashOutToastMessage(false, cashoutAmount) + "\n" + t?.message,
                                )
                                // A request error also logs the throwable under the "_bet" tag.
                                LogUploadHelper.collect("_bet", "提前结算响应 - ", t)
                                // Only the error branch restores the saved coubs value.
                                order.betRecordData.coubs = previousCoubs
                                // The row's index is looked up again by object rather than reusing
                                // the earlier position, in case the list shifted while the request
                                // ran.
                                val rowPosition = adapter.data.indexOf(order)
                                if (rowPosition != -1) adapter.notifyItemChanged(rowPosition)
                            })
                    }
                    // Multi-bet orders always get the confirm dialog with the total stake and the
                    // amount in inEsAmount.
                    if (isMultiBet) {
                        CashOutDialogByDetermine.launch(
                            bean.betRecordData,
                            bean.betRecordData.totalStake,
                            bean.betRecordData.inEsAmount,
                            callBack
                        )
                    } else {
                        // A missing config or a missing co value counts as 1.
                        val cashOut =
                            (SportDataCenter.instance.getSportData(sportBusinessId) as YJSportDataImp).merchantConfig.value?.co
                                ?: 1
                        // Any co other than 1 opens the partial cash-out dialog for single bets.
                        // For example, co = 2 opens the partial dialog, while co = 1 or null opens
                        // the confirm dialog.
                        if (cashOut != 1) {
                            CashOutByPartDialog.launch(bean.betRecordData, callBack)
                        } else {
                            CashOutDialogByDetermine.launch(
                                bean.betRecordData,
                                bean.betRecordData.totalStake,
                                bean.betRecordData.inEsAmount,
                                callBack
                            )
                        }
                    }
                }
                R.id.tv_settlement_reserve -> {
                    if (!jumpLoginMethod()) return@setOnItemChildClickListener
                    if (interceptSportBetRestriction(sportBusinessId)) return@setOnItemChildClickListener
                    // The second argument is true for every multi-bet and for single bets whose
                    // boc is 1 or missing. A single bet with boc = 0 gets false.
                    CashOutByReserveDialog.launch(
                        bean.betRecordData,
                        isMultiBet || ((SportDataCenter.instance.getSportData(sportBusinessId) as YJSportDataImp).merchantConfig.value?.boc
                            ?: 1) == 1,
                        fun(it) {
                            // The same three-value array layout as the immediate cash-out
                            // callback.
                            val data = it[0] as BetOrderData
                            val cashoutAmount = it[1] as Double
                            val estimatedReturn = it[2] as Double

                            val betId = data.orderId
                            // Reads the reservation currently on the order. originalData is
                            // asserted non-null here.
                            val oldReserveData =
                                data.originalData!!.let { it as OrderRecord }.getEffectiveRCool()
                            // oldReserveID is an empty string when no reservation exists. Its
                            // emptiness later picks between new-reservation and
                            // modified-reservation messages.
                            val oldReserveID =
                                oldReserveData?.id ?: ""

                            // Sends the reservation, passing the old id so an existing one can be
                            // replaced. The reply is destructured into a success flag and an
                            // optional new order id.
                            YJBetRecordRequest()
                                .requestSettlementByReserve(
                                    betId,
                                    oldReserveID,
                                    cashoutAmount,
                                    estimatedReturn,
                                    isMultiBet,
                                    sportBusinessId
                                )
                                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                                .subscribe({ (success, orderId) ->
                                    // a modified reservation gets its own messages
                                    val ext = if (oldReserveID.isNotEmpty()) {
                                        // For a modified reservation, the message is chosen up
                                        // front from the success flag and wrapped in WithData.
                                        WithData(
                                            if (success) StringUtils.getString(R.string.order_toast_modifiedreserve_cashOut) else StringUtils.getString(
                                                R.string.order_toast_modifiedreserve_cashOut_failed,
                                            )
                                        )
                                    } else {
                                        Otherwise
                                    }
                                    // WithData supplies its chosen text. Otherwise falls back to
                                    // the plain reservation strings. For example, with no old
                                    // reservation and success false, the text is
                                    // order_toast_reserve_cashOut_failed.
                                    val value = when (ext) {
                                        is Otherwise -> if (success) StringUtils.getString(R.string.order_toast_reserve_cashOut) else StringUtils.getString(
                                            R.string.order_toast_reserve_cashOut_failed,
                                        )
                                        is WithData -> ext.data
                                    }
                                    if (success) {
                                        ZZToastAlertUtil.showSuccess(
                                            AppManager.currentActivity(),
                                            value
                                        )
                                        // Only a successful reply that carries an order id is
                                        // handed to reserveCashOutHelper, together with the order
                                        // data and true.
                                        orderId?.let {
                                            dataManager.sportDataRequest()
                                                .reserveCashOutHelper.addQueryReserveId(
                                                    it,
                                                    data,
                                                    true
                                                )
                                        }
                                    } else {
                                        ZZToastAlertUtil.showError(
                                            AppManager.currentActivity(),
                                            value
                                        )
                                    }
                                    // The unsettled data is refreshed after any server reply,
                                    // success or not, but not after a request error.
                                    dataManager.updateUnSettleData()
                                }, {
                                    // Errors use the same split between new and modified
                                    // reservations, but always with the failed strings.
                                    val ext = if (oldReserveID.isNotEmpty()) {
                                        WithData(StringUtils.getString(R.string.order_toast_modifiedreserve_cashOut_failed))
                                    } else {
                                        Otherwise
                                    }
                                    val value = when (ext) {
                                        is Otherwise -> StringUtils.getString(R.string.order_toast_reserve_cashOut_failed)
                                        is WithData -> ext.data
                                    }
                                    // The error toast shows the chosen failure text followed by
                                    // the throwable's message on a new line.
                                    ZZToastAlertUtil.showError(
                                        AppManager.currentActivity(),
                                        value + "\n" + it?.message
                                    )
                                    // The error is logged under the "_bet" tag, as in the
                                    // immediate flow.
                                    LogUploadHelper.collect("_bet", "预约提前结算 - ", it)
                                })
                        },
                        fun(it) {
                            // Cancelling the reservation needs a second confirmation. Only the
                            // positive button sends the cancel request; the negative button just
                            // closes the dialog.
                            TipDialog
                                .launch()
                                .setTitle(StringUtils.getString(R.string.order_cancelReserve), 0)
                                .setContent(StringUtils.getString(R.string.order_cancel_booking_cashOut))
                                .negativeBotton(StringUtils.getString(R.string.order_not_cancelled_yet))
                                .positiveBotton(StringUtils.getString(R.string.order_confirm_cancellation)) { view ->
                                    //cancel reserve
                                    requestCancelSettlementByReserve(bean.betRecordData)
                                }.show()
                        }
                    )
                }
            }
        }
    }

    /**
     * The data manager is looked up with YJDataManager.get(sportBusinessId) on every access rather
     * than kept in a field.
     */
    override val dataManager: YJDataManager
        get() = YJDataManager.get(sportBusinessId)

    /**
     * Cancels the reservation currently attached to the given order.
     */
    private fun requestCancelSettlementByReserve(data: BetOrderData) {
        // Nothing is sent when originalData is null or getEffectiveRCool returns null, so a row
        // with no active reservation gives no feedback.
        data.originalData?.let { it as OrderRecord }
            ?.getEffectiveRCool()?.let { rCool ->
                val reserveId = rCool.id
                // The cancel request carries only the reservation id and the business id.
                YJBetRecordRequest()
                    .requestCancelSettlementByReserve(reserveId, sportBusinessId)
                    .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                    .subscribe({
                        // Only data equal to true counts as success. Both false and null show the
                        // failure toast.
                        if (it.data == true) {
                            ZZToastAlertUtil.showSuccess(
                                AppManager.currentActivity(),
                                ResourceUtils.getString(R.string.order_toast_cancelreserve_cashOut)
                            )
                            // The list is refreshed only after a successful cancel, so a failed
                            // cancel leaves the shown reservation unchanged.
                            dataManager.updateUnSettleData()
                        } else {
                            ZZToastAlertUtil.showError(
                                AppManager.currentActivity(),
                                ResourceUtils.getString(R.string.order_toast_cancelreserve_cashOut_failed)
                            )
                        }
                    }, {
                        // A request error shows the same failure toast as a false reply and is
                        // also logged.
                        ZZToastAlertUtil.showError(
                            AppManager.currentActivity(),
                            ResourceUtils.getString(R.string.order_toast_cancelreserve_cashOut_failed)
                        )
                        LogUploadHelper.collect("_bet", "取消预约提前结算响应 - ", it)
                    })
            }
    }
}
