/*
 * Builds the bet-record data for the two sport channels picked by sportBusinessId, and sends their
 * cash-out requests, as RxJava Observables over YJRepository calls. Each list request first
 * resolves the channel's currency code from the selected wallet balance. It then turns the raw
 * response into a BetOrderRecord through YJBetRecordInterfaceBuilder, and hands the raw response
 * to the optional originalOperate callback first. The unsettled list is then enriched in steps:
 * reserved cash-outs are registered, live cash-out prices are merged in, and pending placed
 * cash-outs are checked against their current status. The state for those steps is the
 * placeShoutOrderMap, placeShoutOrderSucList and reserveCashOutHelper held by the YJSportDataImp
 * that SportDataCenter returns. The cash-out actions show a loading dialog while subscribed and
 * hide it when the stream ends.
 */
package com.galvivio.zzcommon.source.sport.betRecord

import com.lp.st.base.base.AppManager
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.MathHelper
import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.YJSportDataImp
import com.galvivio.zzcommon.source.sport.assist.SPORT_YJ
import com.galvivio.zzcommon.source.yj.YJRepository
import com.galvivio.zzcommon.source.yj.model.JYBetRecordBean
import com.galvivio.zzcommon.source.yj.model.OrderRecord
import com.galvivio.zzcommon.source.yj.model.YJCashOutResponse
import com.galvivio.zzcommon.utils.LogUploadHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds no fields of its own, so instances are interchangeable; all state that outlives a call
 * sits in SportDataCenter's YJSportDataImp.
 */
class YJBetRecordRequest {

    //得到当前体育第三方的币种
    private fun getCurrencyId(sportBusinessId: Int): String {
        // SPORT_YJ maps to channel 44 and every other business id maps to 45; the value is matched
        // against each game balance's channelId.
        val channelId =
            if (sportBusinessId == SPORT_YJ) {
                44
            } else {
                45
            }
        // Reads whatever wallet value the LiveData holds at call time, so a request made before
        // the wallet loads sees that earlier value.
        val balance = getSelectBalance(BalanceRepository.getInstance().walletLiveData.value)
        for (datum in balance.gameBalance) {
            if (datum.channelId == channelId) {
                return datum.thirdCoinCode
            }
        }
        // When no game balance has the channel, the currency code sent to the server is an empty
        // string.
        return ""
    }

    //购注记录
    fun requestUnSettledData(
        originalOperate: ((response: Any) -> Unit)?,
        sportBusinessId: Int,
    ): Observable<BetOrderRecord> {
        // The cast assumes the business id resolves to a YJSportDataImp; any other type throws
        // here, before the Observable is returned.
        val sportDataYJ = SportDataCenter.getInstance().getSportData(sportBusinessId) as YJSportDataImp
        val currencyId = getCurrencyId(sportBusinessId)
        val unsettledRequest: Observable<BetOrderRecord> = YJRepository.getInstance().unSettled(currencyId, sportBusinessId)
            .map {
                // The raw response goes to the callback before conversion, so the caller sees it
                // even if building the records fails later.
                originalOperate?.invoke(it)
                var converInterface: AbsBetRecordBuilder? = null
                // A missing data payload is replaced by an empty bean, so the builder always gets
                // a bean and an empty list still reaches the later steps.
                val data = it.data ?: JYBetRecordBean(0, 0, ArrayList(), 0, 0)
                if (data != null) {
                    converInterface = YJBetRecordInterfaceBuilder(
                        data,
                        true,
                        sportBusinessId,
                        currencyId
                    ).builder()
                }
                converInterface?.data
            }
        // Wrapping in just(1).flatMap subscribes to the unsettled request again on every
        // subscription to the returned Observable, and the next steps run in order on its single
        // result.
        return Observable.just(1)
            .flatMap { unsettledRequest }
            .flatMap { bets ->
                //预约中的提前结算加入查询
                bets.bets?.let {
                    for (betOrderData in it) {
                        // Assumes every entry's originalData is an OrderRecord, as the builder
                        // produced it; any other type makes this cast throw and fails the stream.
                        val orderRecord = betOrderData.originalData as OrderRecord
                        orderRecord.rcool?.let {
                            for (rCool in it) {
                                // Only reserved cash-outs with st 1 are handed to
                                // reserveCashOutHelper, keyed by their id and paired with the
                                // owning bet row.
                                if (rCool.st == 1) {
                                    sportDataYJ.reserveCashOutHelper.addQueryReserveId(
                                        rCool.id,
                                        betOrderData
                                    )
                                }
                            }
                        }
                    }
                }
                //提前结算数据处理
                val orderIds = ArrayList<String>()
                bets.bets?.let {
                    for (bet in it) {
                        orderIds.add(bet.orderId)
                    }
                }
                // With no orders, the cash-out price request is skipped and the bets pass straight
                // to the next step.
                if (orderIds.isEmpty()) {
                    return@flatMap Observable.just(bets)
                }
                YJRepository.getInstance().cashOutPrice(orderIds, sportBusinessId)
                    .map {
                        //更新提前结算价格
                        bets.bets?.let { list ->
                            for (betOrderData in list) {
                                it.data?.pr?.let { prices ->
                                    for (price in prices) {
                                        // Prices are matched to rows by oid. A zero amt is
                                        // ignored, so that row keeps the isOpenAdvance and coubs
                                        // values the builder gave it.
                                        if (betOrderData.orderId == price.oid && price.amt != 0.0) {
                                            betOrderData.isOpenAdvance = true
                                            // st 102 sets coubs to 3, the state the inline comment
                                            // marks as not operable; any other st with a price
                                            // sets 1.
                                            if (price.st == 102) {
                                                //未投注成功 不可操作
                                                betOrderData.coubs = 3
                                            } else {
                                                betOrderData.coubs = 1
                                            }
                                            // The displayed cash-out amount is MathHelper.multiply
                                            // of the unsettled amount and the price. For example,
                                            // 100 at a price of 0.85 gives 85, if multiply is a
                                            // plain product.
                                            betOrderData.inEsAmount = MathHelper.multiply(
                                                betOrderData.unsettlementAmount,
                                                price.amt
                                            )
                                            val orderRecord = betOrderData.originalData as OrderRecord
                                            // The matched price is stored on the OrderRecord, so
                                            // requestEarlySettlementBet later uses this amt as the
                                            // cash-out price.
                                            orderRecord.pr = price
                                            // When the response has no mxc, it defaults to 1.
                                            orderRecord.mxc = it.data?.mxc ?: 1
                                        }
                                    }
                                }
                            }
                        }
                        //返回bets，以便任何情况下都让上层数据正常显示
                        bets
                    }.onErrorReturn {
                        // A failed price request is logged with the order ids and tag for the
                        // business id. The bets are still returned, so the list shows without
                        // cash-out prices.
                        LogUploadHelper.collect(
                            "_bet",
                            "${if (sportBusinessId == SPORT_YJ) "_Alarm<YJ体育投注记录异常>" else "_Alarm<FB体育投注记录异常>"}_cashOutPrice\norderIds:$orderIds",
                            it
                        )
                        //出错时仍返回bets,以便让上层数据正常显示
                        bets
                    }
            }
            .flatMap { bets ->
                val reserveIds = ArrayList<String>()
                // The ids to check are the keys of placeShoutOrderMap, the shared map of cash-outs
                // already placed and waiting for a result.
                sportDataYJ.placeShoutOrderMap.forEach {
                    if (!reserveIds.contains(it.key)) {
                        reserveIds.add(it.key)
                    }
                }
                // With nothing pending, the status request is skipped.
                if (reserveIds.isEmpty()) {
                    return@flatMap Observable.just(bets)
                }
                //提前结算数据处理
                YJRepository.getInstance().getCashOutsByIds(reserveIds, sportBusinessId)
                    .map {
                        // Each pending entry is compared with every returned status by id; the map
                        // value gives the order id and the toast text.
                        for ((key, value) in sportDataYJ.placeShoutOrderMap) {
                            it.data?.let { statusList ->
                                for (cashOutStatus in statusList) {
                                    if (key == cashOutStatus.id) {
                                        // Only statuses 2, 3, 5 and 102 are handled. Any other
                                        // status leaves the row unchanged and the entry in the
                                        // map, so a later refresh checks it again.
                                        when (cashOutStatus.orderStatus) {
                                            // The inline comment marks 2 and 3 as rejected or
                                            // expired. The row goes back to coubs 1 if it holds a
                                            // non-zero price, or to 2 if the price is missing or
                                            // zero.
                                            2, 3 -> {
                                                //拒绝、过期
                                                findBetOrderDataById(bets.bets, value.orderId)?.let { data ->
                                                    data.coubs =
                                                        if (((data.originalData as OrderRecord).pr?.amt ?: 0.0) == 0.0) 2 else 1
                                                }

                                                //移除并设置toast
                                                sportDataYJ.placeShoutOrderSucList.add(
                                                    Pair(
                                                        false,
                                                        value.getCashOutToastMessage(
                                                            false,
                                                            cashOutStatus.cashOutStake.toDouble()
                                                        )
                                                    )
                                                )
                                                // The entry leaves the pending map and a (false,
                                                // message) pair is queued in placeShoutOrderSucList
                                                // for display.
                                                sportDataYJ.placeShoutOrderMap.remove(key)
                                            }
                                            // The inline comment marks 5 as a completed cash-out.
                                            // The row gets coubs 0 and the payout from the status,
                                            // and a (true, message) pair is queued.
                                            5 -> {
                                                //结算成功
                                                findBetOrderDataById(bets.bets, value.orderId)?.let { data ->
                                                    data.coubs = 0
                                                    data.lastSettlementPayoutAmount =
                                                        cashOutStatus.cashOutPayoutStake
                                                }

                                                //移除并设置toast
                                                sportDataYJ.placeShoutOrderSucList.add(
                                                    Pair(
                                                        true, value.getCashOutToastMessage(
                                                            true,
                                                            cashOutStatus.cashOutStake.toDouble()
                                                        )
                                                    )
                                                )
                                                // The entry is removed so the next refresh does not
                                                // report this cash-out again.
                                                sportDataYJ.placeShoutOrderMap.remove(key)
                                            }
                                            // Status 102 sets coubs 3 but keeps the entry in the
                                            // map, so it stays pending and is checked again on the
                                            // next refresh.
                                            102 -> {
                                                //投注失败
                                                findBetOrderDataById(bets.bets, value.orderId)?.let { data ->
                                                    data.coubs = 3
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        //返回bets，以便任何情况下都让上层数据正常显示
                        bets
                    }.onErrorReturn {
                        // A failed status request is logged with the pending ids. The bets are
                        // still returned unchanged, and the pending map is left as it was.
                        LogUploadHelper.collect(
                            "_bet",
                            "${if (sportBusinessId == SPORT_YJ) "_Alarm<YJ体育投注记录异常>" else "_Alarm<FB体育投注记录异常>"}_getCashOutsByIds\nids:$reserveIds",
                            it
                        )
                        // The fallback value is the same bets object, including any price updates
                        // the earlier step already made.
                        bets
                    }
            }.flatMap {
                //返回bets，以便任何情况下都让上层数据正常显示
                Observable.just(it)
            }


    }

    /**
     * Does a linear search and returns the first row with that orderId; a null list or no match
     * gives null.
     */
    private fun findBetOrderDataById(list: List<BetOrderData>?, id: String): BetOrderData? {
        list?.let {
            for (data in list) {
                if (data.orderId == id) {
                    return data
                }
            }
        }
        return null
    }

    /**
     *  @param isFailed 是否是失败的
     */
    fun requestReserveBetsData(
        originalOperate: ((response: Any) -> Unit)?,
        isFailed: Boolean,
        startDate: String,
        endDate: String,
        sportBusinessId: Int,
    ): Observable<BetOrderRecord> {
        // The currency code is resolved when this method is called, not when the Observable is
        // subscribed.
        val currencyId = getCurrencyId(sportBusinessId)
        return YJRepository.getInstance().orderReserveBetList(
            isFailed,
            startDate,
            endDate,
            currencyId,
            sportBusinessId
        )
            .observeOn(Schedulers.io())
            .map {
                // observeOn above moves this map to an io thread, so originalOperate is called off
                // the main thread.
                originalOperate?.invoke(it)
                // Reserve responses carry their orders in ods. They are wrapped in a bean with
                // zeroed paging fields plus the sts value, and built as non-settled records.
                val builder = it.data?.let {
                    val bean = JYBetRecordBean(
                        current = 0,
                        pageTotal = 0,
                        records = it.ods,
                        size = 0,
                        total = 0,
                        sts = it.sts,
                    )
                    // A null data payload falls through to a builder given a null bean, so the
                    // stream still emits that builder's data.
                    YJBetRecordInterfaceBuilder(bean, false, sportBusinessId, currencyId).builder()
                }
                (builder ?: YJBetRecordInterfaceBuilder(null, false, sportBusinessId, currencyId).builder()).data
            }
    }

    //已结算订单
    fun requestSettledData(
        originalOperate: ((response: Any) -> Unit)?,
        startDate: String,
        endDate: String,
        page: Int,
        sportBusinessId: Int,
    ): Observable<BetOrderRecord> {
        // Uses the device's default locale and time zone, so a day D becomes the range from D
        // 00:00:00.000 to D 23:59:59.999 local time, both in epoch milliseconds.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
        val stDate = TimeUtils.string2Millis("$startDate 00:00:00.000", dateFormat)
        val enDate = TimeUtils.string2Millis("$endDate 23:59:59.999", dateFormat)
        // The page size is fixed at 50; page selects which block of 50 the server returns.
        val pageSize = 50
        val currencyId = getCurrencyId(sportBusinessId)
        return YJRepository.getInstance()
            .settled(stDate, enDate, currencyId, page, pageSize, sportBusinessId)
            .observeOn(Schedulers.io())
            .map {
                // Runs on an io thread because of observeOn, like the reserve list request.
                originalOperate?.invoke(it)
                var converInterface: AbsBetRecordBuilder? = null
                val data = it.data
                if (data != null) {
                    converInterface = YJBetRecordInterfaceBuilder(
                        data,
                        true,
                        sportBusinessId,
                        currencyId
                    ).builder()
                }
                (converInterface ?: YJBetRecordInterfaceBuilder(null, true, sportBusinessId, currencyId).builder()).data
            }
    }

    /**
     * Sends one cash-out for the given bet, showing a loading dialog while the request is
     * subscribed.
     */
    fun requestEarlySettlementBet(
        betRecordData: BetOrderData,
        cashOutStake: Double,
        cashOutPayoutStake: Double,
        parlay: Boolean = false,
        sportBusinessId: Int,
    ): Observable<BaseResponse<YJCashOutResponse>> {
        // Assumes originalData is an OrderRecord. Its pr is set during the unsettled refresh.
        val orderRecord = betRecordData.originalData as OrderRecord
        //没有价格时按金额计算
        val price = orderRecord.pr?.amt ?: BigDecimal(cashOutPayoutStake.toString())
            .divide(cashOutStake.toString().toBigDecimal(), 3, RoundingMode.HALF_UP)
        val timestamp = System.currentTimeMillis()
        val orderId = betRecordData.orderId
        return YJRepository.getInstance()
            .earlySettlementBet(
                price.toString(),
                timestamp,
                orderId,
                cashOutStake.toString(),
                parlay,
                sportBusinessId
            )
            .doOnSubscribe {
                // The dialog is tied to the activity current at subscribe time, and hideLoading
                // looks up the current activity again when the stream ends.
                LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
            }
            .doFinally {
                // doFinally runs on completion, error or disposal, so the dialog is hidden on
                // every exit path.
                LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
            }
    }

    /**
     * Passes the cancel request straight through, with no loading dialog and no mapping.
     */
    fun requestCancelAppointmentOrder(
        reserveId: String,
        sportBusinessId: Int,
    ): Observable<BaseResponse<Any>> {
        return YJRepository.getInstance().cancelAppointmentOrder(reserveId, sportBusinessId)
    }

    /**
     * Cancels any existing reserved cash-out first, then places a new reserve cash-out. It emits
     * whether the new one was accepted and its id.
     */
    fun requestSettlementByReserve(
        orderId: String,
        rcoolId: String,
        cashOutStake: Double,
        cashOutPayoutStake: Double,
        parlay: Boolean = false,
        sportBusinessId: Int,
    ): Observable<Pair<Boolean, String?>> {
        // Built eagerly but only subscribed when rcoolId is non-empty. A null or non-true data
        // value counts as a failed cancel.
        val cancelObservable =
            YJRepository.getInstance().cashOutReserveCancel(rcoolId, sportBusinessId)
                .map {
                    (it.data == true)
                }
        // An empty rcoolId means there is nothing to cancel, so the flow goes straight to placing
        // the reserve.
        return Observable.just(rcoolId.isNotEmpty())
            .flatMap {
                if (it) {
                    cancelObservable
                } else {
                    Observable.just(true)
                }
            }
            .flatMap {
                // A failed cancel skips the placement and emits (false, null).
                if (it) {
                    YJRepository.getInstance()
                        .cashOutReserveBet(
                            orderId,
                            cashOutStake,
                            cashOutPayoutStake,
                            parlay,
                            sportBusinessId
                        )
                        .map {
                            // Success means data.st is 1, and a missing data or st counts as 0.
                            // The id is passed on so the caller can track or cancel the reserve
                            // later.
                            Pair(
                                (it.data?.st ?: 0) == 1,
                                it.data?.id
                            )
                        }
                } else {
                    Observable.just(Pair(false, null))
                }
            }
            .doOnSubscribe {
                LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
            }
            .doFinally {
                LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
            }
    }

    /**
     * Cancels a reserved cash-out by id and returns the raw response, with the same loading dialog
     * as the other cash-out actions.
     */
    fun requestCancelSettlementByReserve(
        reserveCashOutId: String,
        sportBusinessId: Int,
    ): Observable<BaseResponse<Any>> {
        return YJRepository.getInstance().cashOutReserveCancel(reserveCashOutId, sportBusinessId)
            .doOnSubscribe {
                LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
            }
            .doFinally {
                LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
            }
    }

    /**
     * Merges all unsettled orders with the orders settled in the last 24 hours into one bean. It
     * runs the unsettled request first, and it has no error fallback, so a failure in either
     * request fails the whole stream.
     */
    fun requestUnSettledOr24HData(sportBusinessId: Int): Observable<JYBetRecordBean> {
        // The bean starts with an ArrayList, which makes the MutableList casts below valid; both
        // requests append into this one instance.
        val bean = JYBetRecordBean(0, 0, ArrayList(), 0, 0)
        val currencyId = getCurrencyId(sportBusinessId)
        return Observable.just(bean).flatMap {
            // Records are taken directly from the response, with no builder or callback, and added
            // in server order.
            YJRepository.getInstance().unSettled(currencyId, sportBusinessId).map { unSettled ->
                unSettled.data?.records?.let { records ->
                    (it.records as MutableList<OrderRecord>?)?.addAll(records)
                }
                bean
            }
        }.flatMap {
            //最近24小时
            val startDate = Calendar.getInstance().apply {
                // Moving back 24 hours from now gives a rolling window, not a calendar day. The
                // settled request below uses its default page and page size.
                add(Calendar.HOUR_OF_DAY, -24)
            }
            val endDate = Calendar.getInstance()
            YJRepository.getInstance().settled(
                startDate.timeInMillis,
                endDate.timeInMillis,
                currencyId,
                sportBusinessId = sportBusinessId
            ).map { settled ->
                settled.data?.records?.let { records ->
                    (it.records as MutableList<OrderRecord>?)?.addAll(records)
                }
                // Emits the same bean, now holding the unsettled records first and then the
                // settled ones.
                bean
            }
        }.observeOn(Schedulers.io())
    }
}
