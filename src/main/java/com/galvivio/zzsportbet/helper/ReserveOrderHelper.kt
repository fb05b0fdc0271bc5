package com.galvivio.zzsportbet.helper

import android.annotation.SuppressLint
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.RxUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.sport.ISportData
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.IReserveResponse
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzsportbet.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber
import com.galvivio.zzcommon.source.sport.bet.ReserveOrderStatus

/**
 * 实况、预约提交后轮询查询结果
 */
class ReserveOrderHelper private constructor() {

    /**
     * True while an interval subscription is running. The compareAndSet in
     * loopQueryReserveOrderStatus lets only one interval start, and stopLoop or clean reset it so
     * a later added order can start a new one.
     */
    private var isLoop = AtomicBoolean(false)
    /**
     * Handle of the current interval, captured in doOnSubscribe so that stopLoop and clean can
     * cancel it.
     */
    private var disposable: Disposable? = null

    companion object {
        /**
         * Created lazily with double-checked locking on the companion. Because clean sets it back
         * to null, the next getInstance builds a fresh helper with empty maps.
         */
        private var cachedInstance: ReserveOrderHelper? = null
            get() {
                if (field == null) {
                    synchronized(this) {
                        if (field == null) {
                            field = ReserveOrderHelper()
                        }
                    }
                }
                return field
            }

        /**
         * The getter above always returns a non-null instance, so the !! does not throw.
         */
        @JvmStatic
        fun getInstance() = cachedInstance!!
    }

    /*
    orderId 提交后获得的令注id
    betEventBean 提交之前的令注信息
    */
    private val waitQueryOrderMap =
        Collections.synchronizedMap(HashMap<String, BetEventBean>())

    /**
     * Maps each pending reserve id to the business id that selects its ISportData source and its
     * toast prefix. Entries are added here but never removed.
     */
    private val idsToSportBusinessIdList =
        Collections.synchronizedMap(HashMap<String, Int>())

    // 1、添加到列表 2、开启循环
    fun addQueryOrderId(reserveId: String, betEventBean: BetEventBean, sportBusinessId: Int = 3) {
        // A repeated reserveId overwrites the earlier bean and business id.
        waitQueryOrderMap[reserveId] = betEventBean
        idsToSportBusinessIdList[reserveId] = sportBusinessId
        // If a loop is already running, this call only extends the maps, and the running interval
        // queries the new id on its next tick.
        loopQueryReserveOrderStatus()
    }

    // 循环查询状态
    @SuppressLint("CheckResult", "TimberArgCount")
    @Synchronized
    private fun loopQueryReserveOrderStatus() {
        if (waitQueryOrderMap.isEmpty()) {
            return
        }
        // Only the first caller flips false to true; later callers return here while the loop is
        // active.
        if (!isLoop.compareAndSet(false, true)) {
            Timber.d("====isLooping")
            return
        }
        // interval emits its first tick only after 60 seconds, so a new order is first queried a
        // minute after it is added, then every minute.
        Observable.interval(60, TimeUnit.SECONDS)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                disposable = it
                isLoop.set(true)
            }
            .subscribe({
                Timber.d("====loop start")
                queryReserveOrderByIds()
            }, { err ->
                err.printStackTrace()
                Timber.e(err)
            })
    }

    @SuppressLint("CheckResult")
    private fun queryReserveOrderByIds() {
        // When every order has been resolved, the next tick stops the interval.
        if (waitQueryOrderMap.isEmpty()) {
            stopLoop()
            return
        }
        // Sends one request per pending id to the API for that id's business id. An id with no
        // business id entry is skipped.
        waitQueryOrderMap.keys.forEach {  orderID ->
            idsToSportBusinessIdList[orderID]?.let {
                val api:ISportData = SportDataCenter.getInstance().getSportData(it)
                api.queryReserveOrderStatus(mutableListOf(orderID))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe({ response ->
                        response.data?.apply {
                            // Here it is the business id from the enclosing let, so the result
                            // toast uses that business's prefix.
                            handlerQueryResult(this, it)
                        } ?: ToastUtils.showShort(response.message)
                    }, { err ->
                        err.printStackTrace()
                    })
            }
        }
    }

    private fun handlerQueryResult(data: List<IReserveResponse>?, sportBusinessId: Int = 3) {
        if (data.isNullOrEmpty()) return
        if (waitQueryOrderMap.isEmpty()) {
            stopLoop()
            return
        }
        data.forEach lambda@{
            // 成功或失败 无需继续轮询
            if (!waitQueryOrderMap.containsKey(it.getOrderId())) {
                // Responses for ids that are no longer pending are ignored, so an order shows at
                // most one toast.
                return@lambda
            }
            // Any other status keeps the id pending, and it is queried again on the next tick.
            when (it.getReserveOrderStatus()) {
                ReserveOrderStatus.SUCCESSFUL.key -> {
                    showMessage(waitQueryOrderMap[it.getOrderId()], true,sportBusinessId)
                    waitQueryOrderMap.remove(it.getOrderId())
                }
                ReserveOrderStatus.FAILED.key -> {
                    showMessage(waitQueryOrderMap[it.getOrderId()], false,sportBusinessId)
                    waitQueryOrderMap.remove(it.getOrderId())
                }
                // A cancelled order leaves the queue without a toast or a balance refresh.
                ReserveOrderStatus.CANCELLED.key -> {
                    waitQueryOrderMap.remove(it.getOrderId())
                }
            }
        }
        // The loop is stopped as soon as the last pending order resolves, without waiting for
        // another tick.
        if(waitQueryOrderMap.isEmpty()) {
            stopLoop()
        }
    }

    //下注结果提示
    private fun showMessage(betEventBean: BetEventBean?, isSuccess: Boolean, sportBusinessId: Int = 3) {
        // Nothing is shown if the order's bean is already missing.
        betEventBean ?: return
        val betsucc = StringUtils.getString(R.string.bet_success)
        val betfaild = StringUtils.getString(R.string.bet_fail)
        val yuyue = StringUtils.getString(R.string.bet_reserve_fail)
        // Business ids 3 and 4 have their own prefix, and any other id uses the third one. For
        // example, the default 3 selects the yj string.
        val bechstring = when(sportBusinessId){
            3 -> {
                StringUtils.getString(R.string.bet_toast_confirm_reserve_yj)
            }
            4 ->{
                StringUtils.getString(R.string.bet_toast_confirm_reserve_fb)
            }
            else ->{
                StringUtils.getString(R.string.bet_toast_confirm_reserve_db)
            }
        }
        val res = if (isSuccess) R.drawable.ic_yy_succeed else R.drawable.icon_error_toast
        // The title is success or fail. The body is the prefix, then the match title passed
        // through handleText with 28, then a space, then the reserve-fail or success text.
        ZZToastAlertUtil.showMessage(AppManager.currentActivity(),if(isSuccess) betsucc else betfaild,
            bechstring+CommonUtils.handleText(betEventBean.matchTitle, 28)+ " "+if (!isSuccess) yuyue else betsucc,
            null, res)
        // The balance is refreshed after every successful or failed result.
        BalanceRepository.getInstance().updateBalance()
    }

    @SuppressLint("TimberArgCount")
    private fun stopLoop() {
        isLoop.set(false)
        disposable?.dispose()
        Timber.d("====stopLoop")
    }


    // 清理
    fun clean() {
        // Unlike stopLoop, clean also clears the disposable reference and the singleton. The
        // pending maps are not emptied, but the next getInstance returns a new helper with empty
        // maps.
        disposable?.dispose()
        disposable = null
        isLoop.set(false)
        cachedInstance = null
    }

}
