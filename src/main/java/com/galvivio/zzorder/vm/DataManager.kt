/*
 * Keeps one platform's bet order records: unsettled, today, yesterday, the last seven days, a
 * custom range and two reserve lists. Each request method returns an Observable. When isMaintain()
 * is true it loads the record from OrderHelper's cache. Otherwise it fetches after
 * checkPlatLogin() and compares the new record's Gson JSON with the stored one; the stored record
 * is replaced and the cache written. LiveData fields carry a JSON hash when a list changes, and
 * the SingleLiveEvents ask observers to reload. updateTotalData publishes the totals for the
 * chosen day and coin.
 */
package com.galvivio.zzorder.vm

import androidx.lifecycle.MutableLiveData
import com.lp.st.base.event.SingleLiveEvent
import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.checkBalanceAvailable
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.sport.ISportData
import com.galvivio.zzcommon.source.sport.betRecord.BetAmount
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderRecord
import com.galvivio.zzorder.util.IFilterTime
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Day and data-type codes passed to the request methods, handleData and updateTotalData.
 * PROCESSING and INVALIDATION select the two reserve lists.
 */
const val TODAY = 11
const val YESTERDAY = 12
const val SEVEN_DAY = 13
const val PROCESSING = 3
const val INVALIDATION = 4
const val CUSTOM = 16

private const val SETTLED_KEY = "SETTLED_KEY"

private const val UNSETTLED_KEY = "UNSETTLED_KEY"

private const val RESERVE_KEY = "RESERVE_KEY"


/**
 * Subclasses supply the platform name used in cache keys, the channel id for balance checks, the
 * maintenance flag, the login Observable and the ISportData used for every network request.
 */
abstract class DataManager {

    abstract val platName: String
    abstract val channelID:Int
    abstract fun isMaintain(): Boolean
    /**
     * Passed unchanged to every sportDataRequest() call.
     */
    open var originalOperate: ((Any) -> Unit)? = null
    /**
     * Start and end millis for CUSTOM requests. When it is null, a CUSTOM request emits an empty
     * record without any network call.
     */
    var customTime: IFilterTime.Time? = null

    abstract fun updatePullRefreshTime()

    abstract fun checkPlatLogin(): Observable<Any>
    abstract fun sportDataRequest(): ISportData
    /**
     * Day code last passed to updateTotalData(day), reused by the no-argument overload. It starts
     * at TODAY.
     */
    var currentShowDay = TODAY
    //统计
    val totalData = MutableLiveData<BetAmount>()
    //已结算数据变化
    val settleDataChanged = MutableLiveData<Int>()
    //外部更新数据
    val needUpdateSettled = SingleLiveEvent<Unit>()

    //未结算数据变化
    val unSettleDataChanged = MutableLiveData<Any>()
    //外部更新数据
    val needUpdateUnSettled = SingleLiveEvent<Unit>()


    //外部更新数据
    val needUpdateReserve = SingleLiveEvent<Unit>()

    //预约数据变化
    val reserveDataChanged = MutableLiveData<Int>()


    /**
     * Records are replaced as a whole on refresh or cache load, and settled lists are also
     * extended in place when a later page is appended. Each starts as an empty BetOrderRecord, so
     * these fields never hold null.
     */
    var unSettleData = BetOrderRecord()
    var todaySettleData = BetOrderRecord()
    var yesterdaySettleData = BetOrderRecord()
    var sevenSettleData = BetOrderRecord()
    var customSettleData = BetOrderRecord()

    //预约订单 已确认
    var reserveProcessingData = BetOrderRecord()
    //预约订单 已失效
    var reserveInvalidationData = BetOrderRecord()

    /**
     * Each count returns 0 when the record has no bets list.
     */
    open fun getSevenSettleCount(): Int {
        return sevenSettleData.bets?.size ?: 0
    }

    open fun getTodaySettleCount():Int{
        return todaySettleData.bets?.size ?: 0
    }
    open fun getYesterdaySettleCount():Int{
        return yesterdaySettleData.bets?.size ?: 0
    }

    fun getUnSettleCount():Int{
        return unSettleData.bets?.size ?: 0
    }

    /**
     * Resets the unsettled, today, yesterday and seven-day records and the remembered coin code.
     * The custom record and both reserve records are kept.
     */
    open fun clean() {
        unSettleData = BetOrderRecord()
        todaySettleData = BetOrderRecord()
        yesterdaySettleData = BetOrderRecord()
        sevenSettleData = BetOrderRecord()
        lastRequestCoinCode = ""
    }

    /**
     * postValue lets these trigger methods be called from any thread. Each one signals the
     * matching SingleLiveEvent so its observers reload.
     */
    fun updateSettleData() {
        needUpdateSettled.postValue(Unit)
    }

    fun updateUnSettleData() {
        needUpdateUnSettled.postValue(Unit)
    }

    fun updateReserveData() {
        needUpdateReserve.postValue(Unit)
    }


    /**
     * Formats the date only, so the hour, minute and second fields set below do not change the
     * output. The instance is shared across calls and SimpleDateFormat is not thread-safe, so
     * getRequestDate locks on this.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Returns [start, end] as yyyy-MM-dd strings for a day code. Example on the 10th: YESTERDAY
     * gives the 9th to the 9th, and SEVEN_DAY gives the 4th to the 10th. TODAY and any unknown
     * code give the 10th to the 10th. CUSTOM gives two empty strings.
     */
    private fun getRequestDate(
        day: Int
    ): MutableList<String> {
        synchronized(this) {
            val startCalendar: Calendar = Calendar.getInstance()
            val endCalendar: Calendar = Calendar.getInstance()
            val startTime: String
            val endTime: String
            when (day) {
                //昨日投注
                YESTERDAY -> {
                    startCalendar.add(Calendar.DAY_OF_MONTH, -1)
                    startCalendar.set(Calendar.HOUR_OF_DAY, 0)
                    startCalendar.set(Calendar.MINUTE, 0)
                    startCalendar.set(Calendar.SECOND, 0)
                    startTime = TimeUtils.millis2String(
                        startCalendar.timeInMillis, simpleDateFormat
                    )
                    endCalendar.add(Calendar.DAY_OF_MONTH, -1)
                    endCalendar.set(Calendar.HOUR_OF_DAY, 23)
                    endCalendar.set(Calendar.MINUTE, 59)
                    endCalendar.set(Calendar.SECOND, 59)
                    endTime = TimeUtils.millis2String(
                        endCalendar.timeInMillis, simpleDateFormat
                    )
                }
                //最近七天
                SEVEN_DAY -> {
                    startCalendar.time = Date()
                    // An offset of -6 with the end on today gives seven calendar dates when both
                    // ends are counted.
                    startCalendar.add(Calendar.DAY_OF_MONTH, -6)
                    startTime = TimeUtils.millis2String(
                        startCalendar.timeInMillis, simpleDateFormat
                    )
                    endTime = TimeUtils.millis2String(
                        endCalendar.timeInMillis, simpleDateFormat
                    )
                }
                //自定义
                CUSTOM -> {
                    startTime = ""
                    endTime = ""
                }
                else -> {
                    startCalendar.set(Calendar.HOUR_OF_DAY, 0)
                    startCalendar.set(Calendar.MINUTE, 0)
                    startCalendar.set(Calendar.SECOND, 0)
                    startTime = TimeUtils.millis2String(
                        startCalendar.timeInMillis, simpleDateFormat
                    )
                    endTime = TimeUtils.millis2String(
                        endCalendar.timeInMillis, simpleDateFormat
                    )
                }
            }
            return mutableListOf(startTime, endTime)
        }
    }

    /**
     * Stores the selected wallet's coin code only when checkBalanceAvailable passes for this
     * channel; otherwise the previous value stays. CUSTOM settled requests send this code.
     */
    fun saveLastRequestCoinCode() {
        val balance = BalanceRepository.getInstance().walletLiveData.value
        val balanceEntity = getSelectBalance(balance)
        if (checkBalanceAvailable(channelID,balanceEntity))
            lastRequestCoinCode = balanceEntity.coinCode
    }

    var lastRequestCoinCode = ""

    /**
     * Attaches a doOnNext that stores each emitted record in the field for its day code. When the
     * record's Gson JSON differs from what was stored, it also writes the cache and posts a change
     * signal. The record still passes downstream, with only dataChange altered. Codes not listed
     * below pass through with dataChange left false.
     */
    private fun handleData(
        day: Int,
        betDataRecord: Observable<BetOrderRecord>,
        append: Boolean = false
    ): Observable<BetOrderRecord> {
        return betDataRecord
            .doOnNext { data: BetOrderRecord ->
                data.dataChange = false
                when (day) {
                    TODAY -> {
                        // Both dataChange flags are cleared before serializing, so the flag itself
                        // never makes the two JSON strings differ.
                        todaySettleData.dataChange = false
                        // An appended page with no bets leaves the stored list untouched and the
                        // emitted record flagged as unchanged.
                        if (append && data.bets.isNullOrEmpty()) return@doOnNext
                        val lastData = GsonUtils.getGson().toJson(todaySettleData)
                        // In append mode (page > 0) the page's bets are merged into the stored
                        // list and its hasMore is taken; otherwise the page replaces the stored
                        // record. In append mode, newData below is the JSON of the incoming page
                        // alone, compared with the list as it was before the merge.
                        if (append) {
                            todaySettleData.dataChange = true
                            todaySettleData.hasMore = data.hasMore
                            data.bets?.let {
                                todaySettleData.bets?.addAll(it)
                            }
                        }else{
                            todaySettleData = data
                        }
                        val newData = GsonUtils.getGson().toJson(data)
                        data.dataChange = true
                        // On a difference, the whole stored record (merged when appending) is
                        // cached, and settleDataChanged receives the hash of the page's JSON.
                        if (lastData != newData) {
                            OrderHelper.getInstance().saveCacheData(getCacheKeyOfSettled(day), todaySettleData)
                            settleDataChanged.postValue(newData.hashCode())
                        }
                    }

                    // Same steps as TODAY, applied to yesterdaySettleData.
                    YESTERDAY -> {
                        yesterdaySettleData.dataChange = false
                        if (append && data.bets.isNullOrEmpty()) return@doOnNext
                        val lastData = GsonUtils.getGson().toJson(yesterdaySettleData)
                        if (append) {
                            yesterdaySettleData.dataChange = true
                            yesterdaySettleData.hasMore = data.hasMore
                            data.bets?.let {
                                yesterdaySettleData.bets?.addAll(it)
                            }
                        }else{
                            yesterdaySettleData = data
                        }
                        val newData = GsonUtils.getGson().toJson(data)
                        data.dataChange = true
                        if (lastData != newData) {
                            OrderHelper.getInstance().saveCacheData(getCacheKeyOfSettled(day), yesterdaySettleData)
                            settleDataChanged.postValue(newData.hashCode())
                        }
                    }

                    // Same steps as TODAY, applied to sevenSettleData.
                    SEVEN_DAY -> {
                        sevenSettleData.dataChange = false
                        if (append && data.bets.isNullOrEmpty()) return@doOnNext
                        val lastData = GsonUtils.getGson().toJson(sevenSettleData)
                        if (append) {
                            sevenSettleData.dataChange = true
                            sevenSettleData.hasMore = data.hasMore
                            data.bets?.let {
                                sevenSettleData.bets?.addAll(it)
                            }
                        }else{
                            sevenSettleData = data
                        }
                        val newData = GsonUtils.getGson().toJson(data)
                        data.dataChange = true
                        if (lastData != newData) {
                            OrderHelper.getInstance().saveCacheData(getCacheKeyOfSettled(day), sevenSettleData)
                            settleDataChanged.postValue(newData.hashCode())
                        }
                    }
                    //预约订单 已确认
                    PROCESSING -> {
                        // Reserve lists never append: the record always replaces the stored one.
                        // Only a difference saves it under the reserve key and posts
                        // reserveDataChanged.
                        reserveProcessingData.dataChange = false
                        val lastData = GsonUtils.getGson().toJson(reserveProcessingData)
                        val newData = GsonUtils.getGson().toJson(data)
                        reserveProcessingData = data
                        data.dataChange = true
                        if (lastData != newData) {
                            OrderHelper.getInstance().saveCacheData(getCacheKeyOfReserve(day), data)
                            reserveDataChanged.postValue(newData.hashCode())
                        }
                    }

                    //预约订单 已失效
                    INVALIDATION -> {
                        reserveInvalidationData.dataChange = false
                        val lastData = GsonUtils.getGson().toJson(reserveInvalidationData)
                        val newData = GsonUtils.getGson().toJson(data)
                        reserveInvalidationData = data
                        data.dataChange = true
                        if (lastData != newData) {
                            OrderHelper.getInstance().saveCacheData(getCacheKeyOfReserve(day), data)
                            reserveDataChanged.postValue(newData.hashCode())
                        }
                    }

                    // CUSTOM replaces and caches like the reserve lists but posts no LiveData
                    // change.
                    CUSTOM -> {
                        customSettleData.dataChange = false
                        val lastData = GsonUtils.getGson().toJson(customSettleData)
                        val newData = GsonUtils.getGson().toJson(data)
                        customSettleData = data
                        data.dataChange = true
                        if (lastData != newData) {
                            OrderHelper.getInstance().saveCacheData(getCacheKeyOfSettled(day), data)
                        }
                    }
                }
            }
    }

    /**
     * Settled records for a day code and page. During maintenance the cached record for that day
     * is loaded, flagged as changed and assigned to that day's field. Otherwise the network call
     * runs after checkPlatLogin(). A page above 0 turns on appending; CUSTOM ignores page.
     */
    fun requestSettledData(day: Int,page:Int): Observable<BetOrderRecord> {
        if(isMaintain()){
            when(day){
                TODAY->{
                    val data: BetOrderRecord = OrderHelper.getInstance().getCacheData(getCacheKeyOfSettled(day))
                    data.dataChange = true
                    todaySettleData = data
                    return Observable.just(data)
                }
                YESTERDAY->{
                    val data: BetOrderRecord = OrderHelper.getInstance().getCacheData(getCacheKeyOfSettled(day))
                    data.dataChange = true
                    yesterdaySettleData = data
                    return Observable.just(data)
                }
                SEVEN_DAY->{
                    val data: BetOrderRecord = OrderHelper.getInstance().getCacheData(getCacheKeyOfSettled(day))
                    data.dataChange = true
                    sevenSettleData = data
                    return Observable.just(data)
                }
                CUSTOM->{
                    val data: BetOrderRecord = OrderHelper.getInstance().getCacheData(getCacheKeyOfSettled(day))
                    data.dataChange = true
                    customSettleData = data
                    return Observable.just(data)
                }
            }
            // Any other day code reads its own cache key, but the result is stored into
            // todaySettleData.
            val data: BetOrderRecord = OrderHelper.getInstance().getCacheData(getCacheKeyOfSettled(day))
            data.dataChange = true
            todaySettleData = data
            return Observable.just(data)
        }
        return checkPlatLogin().flatMap {
            if (day == CUSTOM) {
                customTime?.let {
                    handleData(
                        day,
                        sportDataRequest().customBySettledBets(
                            it.startTimeMills.toLong(),
                            it.endTimeMills.toLong(),
                            lastRequestCoinCode,
                            originalOperate
                        )
                    )
                } ?: Observable.just(BetOrderRecord().apply {
                    // Without customTime, this empty record becomes customSettleData and is
                    // emitted directly, bypassing handleData.
                    customSettleData = this
                    dataChange = true
                })
            } else {
                val date = getRequestDate(day)
                handleData(
                    day, sportDataRequest()
                        .orderBySettledBets(
                            date[0], date[1], page, originalOperate
                        ), page > 0
                )
            }
        }
    }

    /**
     * Example: platName "abc" with TODAY gives "ABC_SETTLED_KEY_11". Locale.ROOT keeps the
     * upper-casing independent of the device locale.
     */
    private fun getCacheKeyOfSettled(day:Int) = "${platName.uppercase(Locale.ROOT)}_SETTLED_KEY_${day}"

    /**
     * Example: PROCESSING with platName "abc" gives "RESERVE_KEY_3_ABC".
     */
    private fun getCacheKeyOfReserve(dataType:Int) = "RESERVE_KEY_${dataType}_${platName.uppercase(Locale.ROOT)}"

    /**
     * Same cache-or-fetch split as the settled requests, but the maintenance path also sets
     * isCacheData. A fetched record replaces unSettleData and the cache only when its JSON
     * differs, and only then is dataChange true on the emitted record. No LiveData is posted here.
     */
    fun requestUnSettledData(): Observable<BetOrderRecord> {
        if(isMaintain()){
            val data: BetOrderRecord = OrderHelper.getInstance().getCacheData(getCacheKeyOfUnSettled())
            data.dataChange = true
            data.isCacheData = true
            unSettleData = data
            return Observable.just(data)
        }
        return checkPlatLogin()
            .flatMap {
                sportDataRequest().orderByUnsettledBets(originalOperate)
            }.doOnNext { data: BetOrderRecord ->
                unSettleData.dataChange = false
                data.dataChange = false
                val newData = GsonUtils.getGson().toJson(data)
                val lastData = GsonUtils.getGson().toJson(unSettleData)

                if (lastData != newData) {
                    unSettleData = data
                    OrderHelper.getInstance().saveCacheData(getCacheKeyOfUnSettled(), data)
                    data.dataChange = true
                }
            }
    }

    /**
     * Example: platName "abc" gives "UNSETTLED_KEY_ABC".
     */
    private fun getCacheKeyOfUnSettled() = "UNSETTLED_KEY_${platName.uppercase(Locale.ROOT)}"

    /**
     * Picks the stored record for the day code, with unknown codes using today's. It looks up the
     * selected wallet coin in betAmountMap and publishes that entry, or an empty BetAmount when
     * the map or the entry is missing. It uses setValue, so it must run on the main thread.
     */
    fun updateTotalData(day: Int) {
        val data = when (day) {
            TODAY -> {
                todaySettleData
            }
            YESTERDAY -> {
                yesterdaySettleData
            }
            SEVEN_DAY -> {
                sevenSettleData
            }
            CUSTOM -> {
                customSettleData
            }
            PROCESSING -> {
                reserveProcessingData
            }
            INVALIDATION -> {
                reserveInvalidationData
            }
            else -> {
                todaySettleData
            }
        }

        val currentCoinCode = getSelectBalance(
            BalanceRepository.getInstance().walletLiveData.value
        ).coinCode
        totalData.value = data.betAmountMap?.get(currentCoinCode) ?: BetAmount()
        currentShowDay = day
    }

    fun updateTotalData(){
        updateTotalData(currentShowDay)
    }

    /**
     * Reserve records for PROCESSING or INVALIDATION. During maintenance the cache is loaded and
     * assigned to the matching field, and any other code gets a fresh empty record flagged as
     * changed. Online, it requests the seven-day window, passing true as the first argument for
     * every code except PROCESSING, and handleData stores the result.
     */
    fun requestOrderReserveBetsData(dataType: Int): Observable<BetOrderRecord> {
        if(isMaintain()) {
            return Observable.just(when (dataType) {
                PROCESSING -> {
                    OrderHelper.getInstance().getCacheData(getCacheKeyOfReserve(PROCESSING))
                        .apply {
                            dataChange = true
                        }.apply {
                            reserveProcessingData = this
                        }
                }

                //预约订单 已失效
                INVALIDATION -> {
                    OrderHelper.getInstance().getCacheData(getCacheKeyOfReserve(INVALIDATION))
                        .apply {
                            dataChange = true
                        }.apply {
                            reserveInvalidationData = this
                        }
                }

                else -> BetOrderRecord().apply {
                    dataChange = true
                }
            })
        }
        val  date = getRequestDate(SEVEN_DAY)
        return checkPlatLogin().flatMap {
            handleData(dataType,sportDataRequest()
                .orderReserveBets(dataType != PROCESSING, date[0], date[1], originalOperate))
        }
    }
}
