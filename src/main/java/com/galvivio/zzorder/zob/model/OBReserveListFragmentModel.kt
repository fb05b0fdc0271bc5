/*
 * Handles cancelling a reservation from the OB reservation list. A child click on a row's cancel
 * button opens a confirmation dialog, and confirming sends a cancel request for that row's order
 * id. A loading dialog is shown on the current activity while the request runs. On success it
 * shows a toast and asks the data manager to refresh reservation data; on failure it shows an
 * error toast. Rows whose original data is not an OBRecord are ignored.
 */
package com.galvivio.zzorder.zob.model

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.source.ob.response.OBRecord
import com.galvivio.zzcommon.source.sport.betRecord.OBBetRecordRequest
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzorder.R
import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.bean.OrderFooterBean
import com.galvivio.zzorder.vm.model.BaseReserveListFragmentModel
import com.galvivio.zzorder.zob.OBDataManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class OBReserveListFragmentModel : BaseReserveListFragmentModel() {

    override val dataManager: DataManager
        get() = OBDataManager.getInstance()

    init {
        // Each clicked position must hold an OrderFooterBean, since the cast throws for any other
        // item type.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.data[position] as OrderFooterBean
            if (entity.betRecordData.originalData !is OBRecord)
                return@setOnItemChildClickListener

            when (view.id) {
                R.id.tv_cancel_reserve -> {//撤销预约
                    // Only the positive button carries an action here, so declining the dialog
                    // sends no request.
                    TipDialog.launch()
                        .setTitle(StringUtils.getString(R.string.order_cancel_booking), 0)
                        .setContent("")
                        .negativeBotton(StringUtils.getString(R.string.order_not_cancelled_yet))
                        .positiveBotton(StringUtils.getString(R.string.order_confirm_cancellation)) {
                            cancelAppointmentOrder(entity)
                        }.show()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun cancelAppointmentOrder(entity: OrderFooterBean) {
        // The current activity is looked up separately in each hook, so it must be a BaseActivity
        // and an AppCompatActivity whenever the hooks run. AutoDispose ties the subscription to
        // that activity's lifecycle.
        OBBetRecordRequest()
            .requestCancelAppointmentOrder(entity.betRecordData.orderId)
            .doOnSubscribe { (AppManager.currentActivity() as BaseActivity).showLoadingDialog() }
            .doFinally { (AppManager.currentActivity() as BaseActivity).hideLoadingDialog() }
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(AppManager.currentActivity() as AppCompatActivity)
                )
            )
            .subscribe({
                ZZToastAlertUtil.showSuccess(
                    AppManager.currentActivity(),
                    StringUtils.getString(R.string.order_cancelled_booking_successfully)
                )
                // Reservation data is refreshed only on success; a failed cancel leaves the list
                // as it is.
                dataManager.updateReserveData()
            }, {
                it.printStackTrace()
                // The throwable's message is appended on a new line after the localized failure
                // text; a null message is shown as the text "null".
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    StringUtils.getString(R.string.order_cancelled_booking_failed) + "\n" + it.message
                )
            })
    }
}
