/*
 * Tracks pending bet orders and polls their status until each one is resolved.
 * `launchGetPurchases` stores order numbers with their bet beans in a shared synchronized map,
 * then starts a two-second interval. On each tick, `getPurchases` queries `DBRepository` with the
 * joined order numbers. `handlerOrderStatus` then removes any order that ended as failed, refused,
 * confirmed or settled, shows a toast for it and refreshes the balance. The `AtomicBoolean` guard
 * stops a second interval from starting while one is running, and the loop is disposed once the
 * map is empty.
 */
package com.galvivio.zzsportbet.helper

import android.annotation.SuppressLint
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.RxUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.ob.DBRepository
import com.galvivio.zzcommon.source.ob.utils.PMPlaceBetStatus
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.sport.bet.response.PMOrderStatusResponse
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzsportbet.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class PMBetStatusHelper private constructor() {
    private var disposable: Disposable? = null
    private val isLoop = AtomicBoolean(false)
    /**
     * Keys are order numbers and values are the bet beans shown in the toast. The map is read and
     * written both by callers and by subscription callbacks.
     */
    private val betConfirmingMap = Collections.synchronizedMap<String, Any>(hashMapOf())

    companion object {
        @JvmStatic
        private var cachedInstance: PMBetStatusHelper? = null

        @JvmStatic
        fun getInstance(): PMBetStatusHelper = cachedInstance ?: synchronized(this) {
            cachedInstance ?: PMBetStatusHelper().also { cachedInstance = it }

        }
    }

    @SuppressLint("CheckResult")
    private fun getPurchases() {
        // With nothing pending, the interval is disposed here instead of continuing to tick.
        if (betConfirmingMap.isNullOrEmpty()) {
            stopLoop()
            return
        }

        // Keys "A1" and "B2" become "A1,B2", so one request covers every pending order.
        val key = betConfirmingMap.keys.joinToString(",") {
            it
        }
        // Errors are only printed, and the loop tries again on the next tick.
        DBRepository.getInstance().checkOrderStatus(key).subscribe({
            handlerOrderStatus(it.data)
        }, {
            it.printStackTrace()
        })

    }

    private fun handlerOrderStatus(data: List<PMOrderStatusResponse>?) {
        if (betConfirmingMap.isNullOrEmpty()) {
            stopLoop()
            return
        }

        // Orders not in the map are ignored, and other statuses keep the entry for the next poll.
        data?.forEach { order ->
            if (betConfirmingMap.keys.contains(order.orderNo)) {
                when (order.status) {
                    PMPlaceBetStatus.Fail.value, PMPlaceBetStatus.Refused.value -> {
                        //下单失败 error message
                        showOrderMessage(false, order.orderNo)
                    }
                    PMPlaceBetStatus.Confirmed.value, PMPlaceBetStatus.Settled.value -> {
                        //下单成功
                        showOrderMessage(true, order.orderNo)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun showOrderMessage(isSuccess: Boolean, orderNo: String) {
        // Reading and then removing means each order's message is shown at most once.
        val bet = betConfirmingMap[orderNo]
        betConfirmingMap.remove(orderNo)
        bet?.let {
            showMessage(bet, isSuccess)
        }
    }

    private
    @SuppressLint("CheckResult", "TimberArgCount")
    @Synchronized
    fun loopBetResult() {
        if (betConfirmingMap.isNullOrEmpty()) return
        // While a loop is active, further callers return here, and ids they added are picked up by
        // the running loop.
        if (!isLoop.compareAndSet(false, true)) {
            Timber.d("====isLooping")

            return
        }
        // The first poll happens two seconds after subscribing, not immediately.
        Observable.interval(2, TimeUnit.SECONDS)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    // The handle is kept so `stopLoop` and `clean` can cancel the interval.
                    disposable = it
                }.subscribe({
                    Timber.d("====loop start")
                    isLoop.set(true)
                    getPurchases()
                }, {
                    it.printStackTrace()
                    Timber.e(it)
                })

    }

    /**
     * The title depends on the bean type; any other type leaves it empty. After the toast, the
     * balance is refreshed.
     */
    private fun showMessage(resultBean: Any?, isSuccess: Boolean) {
        if (resultBean == null) return
        val success = StringUtils.getString(R.string.bet_success)
        val fail = StringUtils.getString(R.string.bet_fail)
        val content = if (isSuccess) success else fail
        val iconRes = if (isSuccess) R.drawable.ic_yy_succeed else R.drawable.icon_error_toast
        var title = ""
        if (resultBean is BetEventBean) {
            // The match title is passed through `handleText` with 28 before being added.
            title = StringUtils.getString(R.string.bet_toast_confirm_single_db) +
                    CommonUtils.handleText(resultBean.matchTitle, 28) +
                    " " + if (isSuccess) success else fail
        }
        if (resultBean is BetInfoBean) {
            // For combos, the title is the combo label followed by `multipleCount`, "*",
            // `playName`, and the result text.
            title = StringUtils.getString(R.string.bet_toast_confirm_combo_db) + resultBean.multipleCount + "*" +
                    resultBean.playName + " " +
                    if (isSuccess) success else fail
        }

        val activity = AppManager.currentActivity()
        ZZToastAlertUtil.showMessage(activity, content, title, { }, iconRes)

        //刷新金额
        BalanceRepository.getInstance().updateBalance()
    }


    @SuppressLint("TimberArgCount")
    private fun stopLoop() {
        // Clearing the flag lets the next `loopBetResult` call start a new interval.
        isLoop.set(false)
        disposable?.dispose()
    }

    fun clean() {
        disposable?.dispose()
        disposable = null
        isLoop.set(false)
        // The pending map is not cleared here; only the loop and the singleton reference are
        // reset.
        cachedInstance = null
    }

    @Synchronized fun launchGetPurchases(waitingBetId: List<String>, bean: List<Any>) {
        // Beans are matched by position, so `bean` must be at least as long as `waitingBetId`; a
        // repeated id overwrites the earlier bean.
        waitingBetId.forEachIndexed { index, s -> betConfirmingMap[s] = bean[index] }
        loopBetResult()
    }
}
