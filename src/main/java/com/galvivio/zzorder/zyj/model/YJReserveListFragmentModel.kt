/*
 * Handles the footer buttons of the reserve list for one sport business id, acting only on rows
 * whose original data is an OrderRecord. Cancel opens a confirmation dialog, and confirming it
 * sends the cancel request for that order id. Update builds single-bet data through the bet
 * factory for this business id and passes it, with the record's cid, to the bet router for
 * modification. While the cancel request runs, a loading dialog is shown on the current activity,
 * and the subscription is bound to that activity's lifecycle. On success the data manager is asked
 * to update reserve data.
 */
package com.galvivio.zzorder.zyj.model

import androidx.appcompat.app.AppCompatActivity
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.ISportBetRouter
import com.galvivio.zzcommon.source.sport.bet.factory.BetFactory
import com.galvivio.zzcommon.source.sport.betRecord.YJBetRecordRequest
import com.galvivio.zzcommon.source.yj.model.OrderRecord
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzorder.R
import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.bean.OrderFooterBean
import com.galvivio.zzorder.vm.model.BaseReserveListFragmentModel
import com.galvivio.zzorder.zyj.YJDataManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class YJReserveListFragmentModel(private val sportBusinessId: Int) : BaseReserveListFragmentModel() {
    override val dataManager: DataManager get() = YJDataManager.get(sportBusinessId)


    init {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val orderFooterBean = adapter.data[position] as OrderFooterBean
            val isR2 = orderFooterBean.betRecordData.originalData is OrderRecord
            if (!isR2){
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.tv_cancel_reserve -> {
                    TipDialog.launch()
                        .setTitle(StringUtils.getString(R.string.order_cancel_booking), 0)
                        .setContent("")
                        .negativeBotton(StringUtils.getString(R.string.order_not_cancelled_yet))
                        .positiveBotton(StringUtils.getString(R.string.order_confirm_cancellation)) { cancelAppointmentOrder(orderFooterBean) }
                        .show()
                }
                R.id.tv_update_reserve -> {
                    // The factory is picked by sportBusinessId; when it returns null, the let
                    // block is skipped and nothing opens.
                    val betData = BetFactory.getInstance().getFactory(sportBusinessId).buildSingeBetDataByOrderRecord(orderFooterBean.betRecordData)
                    betData?.let {
                        STRouter.service(ISportBetRouter::class.java).modifyReserveBetOrder(it,sportBusinessId,(orderFooterBean.betRecordData.originalData as? OrderRecord)?.cid)
                    }
                }
            }
        }
    }


    private fun cancelAppointmentOrder(orderFooterBean: OrderFooterBean) {
        // The cast of currentActivity to BaseActivity and to AppCompatActivity below throws if the
        // front activity is neither.
        YJBetRecordRequest()
            .requestCancelAppointmentOrder(orderFooterBean.betRecordData.orderId,sportBusinessId)
            .doOnSubscribe {
                (AppManager.currentActivity() as BaseActivity).showLoadingDialog()
            }
            .doFinally {
                (AppManager.currentActivity() as BaseActivity).hideLoadingDialog()
            }
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        (AppManager.currentActivity() as AppCompatActivity)
                    )
                )
            )
            .subscribe(
                {
                    ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), StringUtils.getString(R.string.order_cancelled_booking_successfully))
                    // Asks the shared data manager to update reserve data once the cancel
                    // succeeds.
                    dataManager.updateReserveData()
                },
                {
                    it.printStackTrace()
                    // The failure text is the failure string, a newline, then the throwable's
                    // message, which shows as "null" when the message is absent.
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), StringUtils.getString(R.string.order_cancelled_booking_failed) + "\n" + it.message)
                }
            )
    }
}
