/*
 * Builds bet-record queries on the `DBRepository` singleton and turns the raw response records
 * into `BetOrderRecord` through `OBBetRecordInterfaceBuilder`. Most methods return cold RxJava
 * `Observable`s, so no request is sent until the caller subscribes. `getPreSettleOrderDetail`
 * subscribes by itself and hands its result to a callback. It and `orderPreSettle` show a loading
 * dialog on subscribe and hide it in `doFinally`. The shared `sdf` formatter decides how the
 * caller's date strings compare with today.
 */
package com.galvivio.zzcommon.source.sport.betRecord

import androidx.lifecycle.LifecycleOwner
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.LoadingDialogHelper
import com.galvivio.zzcommon.source.ob.DBRepository
import com.galvivio.zzcommon.source.ob.model.GetPMOrderListBody
import com.galvivio.zzcommon.source.ob.model.GetPMReserveOrderListBody
import com.galvivio.zzcommon.source.ob.model.OrderPreSettleRequest
import com.galvivio.zzcommon.source.ob.response.OBRecord
import com.galvivio.zzcommon.source.ob.response.PreSettleOrderDetail
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class OBBetRecordRequest {
    /**
     * Pattern "yyyy-MM-dd" in the default locale, so `requestSettledData` only recognises today
     * when callers pass dates in this same format.
     */
    var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * 将日期 yyyy-MM-dd 转为毫秒
     *
     * @param isStart 是否是开始时间
     */
    private fun dateFormatConversion(stDate: String, isStart: Boolean): Long {
        // Parses the day with `sdf`, then pins the time to 00:00:00.000 or 23:59:59.999 in the
        // default time zone. A start and end pair for one day therefore spans 86,399,999 ms.
        val calendar = Calendar.getInstance()
        calendar.time = sdf.parse(stDate)
        if (isStart) {
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
        }
        return calendar.timeInMillis
    }

    fun getPreSettleOrderDetail(
        orderNo: String,
        callback: (List<PreSettleOrderDetail>) -> Unit,
    ) {
        // Both null `data` and any error become an empty list, so the callback still runs after a
        // failure. `doFinally` hides the dialog on success, error or dispose. The AutoDispose cast
        // requires the current activity to be a `LifecycleOwner`.
        DBRepository.getInstance().getPreSettleOrderDetail(orderNo)
            .map { it.data ?: emptyList() } // 判空，返回空数组
            .onErrorReturnItem(emptyList()) // 出错时返回空数组
            .doOnSubscribe {
                LoadingDialogHelper.getInstance()
                    .showLoading(AppManager.currentActivity())
            }
            .doFinally {
                LoadingDialogHelper.getInstance()
                    .hideLoading(AppManager.currentActivity())
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((AppManager.currentActivity() as LifecycleOwner))))
            .subscribe {
                callback(it)
            }
    }

    /**
     * Errors are not mapped here and reach the caller's subscriber. The dialog appears only once
     * the caller subscribes.
     */
    fun orderPreSettle(orderNo: String, frontSettleAmount: String, settleAmount: String) =
        DBRepository.getInstance()
            .orderPreSettle(OrderPreSettleRequest(orderNo, frontSettleAmount, settleAmount))
            .doOnSubscribe {
                LoadingDialogHelper.getInstance()
                    .showLoading(AppManager.currentActivity())
            }
            .doFinally {
                LoadingDialogHelper.getInstance()
                    .hideLoading(AppManager.currentActivity())
            }

    /**
     * 取消预约注单
     */
    fun requestCancelAppointmentOrder(reserveId: String) =
        DBRepository.getInstance().cancelReserveOrder(reserveId)


    /**
     * 预约注单数据
     *
     * isFailed true: 失败单
     */
    fun requestReserveBetsData(
        originalOperate: ((obBetRecordResponse: Any) -> Unit)?,
        isFailed: Boolean,
    ): Observable<BetOrderRecord> {
        // A failed query asks for statuses 2, 3 and 4, and any other query asks for status 0.
        val status = if (isFailed) {
            listOf(2,3,4)
        } else {
            listOf(0)
        }
        // `originalOperate` sees the raw response before conversion. A null `data` throws at `!!`
        // and surfaces as the stream's `onError`. The builder is created with `false` here, unlike
        // the other queries.
        return DBRepository.getInstance().getReserveBetList(GetPMReserveOrderListBody(status)).map { obBetRecordResponse ->
            originalOperate?.invoke(obBetRecordResponse)
            obBetRecordResponse.data!!.records.let {
                OBBetRecordInterfaceBuilder(it, false).builder().data
            }
        }
    }

    /**
     * 已结算注单数据
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @param page 页码，从 1 开始
     */
    fun requestSettledData(startDate: String, endDate: String, page: Int = 1): Observable<BetOrderRecord> {
        // Only string equality is used, and `endDate` is never compared with today. For example:
        // start equals end equals today gives 1; start equals end on another day gives 2; start
        // differs from end and is not today gives 3; start is today with a different end gives 4.
        val currentDate = sdf.format(Date().time)
        val body: GetPMOrderListBody

        // 开始时间和结束时间都是当天
        if (startDate == endDate && startDate == currentDate) {
            body = GetPMOrderListBody(1)
        }
        // 开始时间和结束时间相同但不是当天
        else if (startDate == endDate && startDate != currentDate) {
            body = GetPMOrderListBody(2)
        }
        // 开始时间和结束时间不同且开始时间不是当天
        else if (startDate != endDate && startDate != currentDate) {
            body = GetPMOrderListBody(3)
        }
        // 开始时间是当天且与结束时间不同
        else {
            body = GetPMOrderListBody(4)
        }
        // The page is set after the body is chosen and defaults to 1.
        body.page = page
        return DBRepository.getInstance()
            .getOrderListV3(body)
            .map {
                // A null `data` is turned into a `RuntimeException`, so the subscriber's error
                // path handles it.
                if (it.data != null) {
                    it.data!!.records.let { records ->
                        OBBetRecordInterfaceBuilder(records).builder().data
                    }
                } else {
                    throw RuntimeException("responseBody data is null")
                }
            }
    }

    /**
     * 查询未结算注单
     */
    fun requestUnSettledData(): Observable<BetOrderRecord> {
        // The default body is sent, then the records pass through `filterOrder(false)` before
        // `builder()`.
        return DBRepository.getInstance().getOrderListV3(GetPMOrderListBody())
            .map {
                if (it.data != null) {
                    it.data!!.records
                } else {
                    throw RuntimeException("responseBody data is null")
                }
            }
            .map {
                OBBetRecordInterfaceBuilder(it)
                    .filterOrder(false)
                    .builder().data
            }
    }

    /**
     * 查询未结算注单或24H注单
     * @param eId 比赛ID，为空则忽略筛选
     */
    fun requestUnSettledOr24HData(eId: String? = null): Observable<BetOrderRecord> {
        // 获取当前时间的毫秒数
        val currentTimeMillis = System.currentTimeMillis()
        // 查询未结算订单
        val dbRepository1 = DBRepository.getInstance().getOrderListV3(GetPMOrderListBody().apply { matchId = eId })
            .map { it.data?.records ?: emptyList() }
            .onErrorReturnItem(emptyList())

        // 查询24小时内的订单
        val dbRepository2 = DBRepository.getInstance()
            .getOrderListV3(GetPMOrderListBody(currentTimeMillis - 24 * 60 * 60 * 1000, currentTimeMillis).apply { matchId = eId })
            .map { it.data?.records ?: emptyList() }
            .onErrorReturnItem(emptyList())

        // 合并两个请求的结果，返回一个Observable对象
        return Observable.combineLatest(dbRepository1, dbRepository2, BiFunction { list1: List<OBRecord>, list2: List<OBRecord> ->
            list1 + list2
        }).map {
            // Two requests run: all unsettled orders, and orders from the last 24 hours (now minus
            // 24·60·60·1000 = 86,400,000 ms), both scoped by `matchId` when `eId` is given. A
            // failure or null `data` in either becomes an empty list, so `combineLatest` still
            // emits once both have answered. The lists are joined with `+` without removing
            // overlaps, and `filterOrderByEid` runs only for a non-empty `eId`.
            OBBetRecordInterfaceBuilder(it).also { obBetRecordInterfaceBuilder ->
                if (!eId.isNullOrEmpty()) obBetRecordInterfaceBuilder.filterOrderByEid(eId)
            }.builder().data // 对结果进行过滤
        }
    }
}
