/*
 * Tracks placed bets that await confirmation and polls their order status until each one resolves.
 * launchGetPurchases stores bet ids and their beans in a shared synchronized map, then starts a
 * two-second interval; an atomic flag keeps it to one interval at a time. Each tick sends the
 * pending ids to the repository. A canceled or refused status, or a confirmed or settled one,
 * removes the entry and shows a failure or success toast. Once the map is empty, the next check
 * disposes the interval and clears the flag.
 */
package com.galvivio.zzsportbet.helper

import android.annotation.SuppressLint
import android.app.Activity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.RxUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.push.PushViewController
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.yj.YJRepository
import com.galvivio.zzcommon.source.yj.model.betbean.YJBetStatusModel
import com.galvivio.zzcommon.source.yj.utils.YJPlaceBetStatus
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzsportbet.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class YJBetStatusHelper private constructor() {

    private var disposable: Disposable? = null
    private val isLoop = AtomicBoolean(false)

    private var sportType:Int = 3

    /**
     * Keys are order ids; values are the bet beans later used to build the toast text.
     */
    private val betConfirmingMap = Collections.synchronizedMap<String, Any>(HashMap())

    companion object {
        private var instance: YJBetStatusHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(sportType:Int = 3): YJBetStatusHelper {
            if (instance == null) {
                instance = YJBetStatusHelper().also {
                    it.sportType = sportType
                }
            }
            return instance!!
        }
    }

    @SuppressLint("CheckResult")
    private fun getPurchases() {
        // Each tick ends the polling here once every pending bet has resolved.
        if (betConfirmingMap.isEmpty()) {
            stopLoop()
            return
        }
        YJRepository.getInstance()
                .checkYjOrderStatus(betConfirmingMap.keys.toList(),sportType)
                .subscribe({ handlerOrderStatus(it.data) }
                        , { it.printStackTrace() })
    }

    private fun handlerOrderStatus(data: List<YJBetStatusModel>?) {
        if (betConfirmingMap.isEmpty()) {
            stopLoop()
            return
        }
        data?.forEach { item ->
            if (betConfirmingMap.keys.contains(item.oid)) {
                when (item.st) {
                    YJPlaceBetStatus.Canceled.value
                    , YJPlaceBetStatus.Refused.value -> {
                        // The bean is read before removal so the toast can still describe the bet.
                        val result = betConfirmingMap[item.oid]
                        betConfirmingMap.remove(item.oid)
                                .run { showMessage(result, false) }
                    }
                    YJPlaceBetStatus.Confirmed.value
                    , YJPlaceBetStatus.Settled.value -> {
                        val result = betConfirmingMap[item.oid]
                        betConfirmingMap.remove(item.oid)
                                .run { showMessage(result, true) }
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult", "TimberArgCount")
    @Synchronized
    private fun loopBetResult() {
        if (betConfirmingMap.isEmpty()) return
        // While an interval runs, a second caller only adds its ids to the map and returns here.
        if (!isLoop.compareAndSet(false, true)) {
            Timber.d("====isLooping")
            return
        }
        // The first status check happens two seconds after subscribing, not immediately.
        Observable.interval(2, TimeUnit.SECONDS)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { this.disposable = it }
                .subscribe({
                    Timber.d("====loop start")
                    isLoop.set(true)
                    getPurchases()
                }, {
                    it.printStackTrace()
                    Timber.e(it)
                })
    }

    private fun showMessage(bean: Any?, isSuccess: Boolean) {
        if (bean == null) return
        val successMessage = StringUtils.getString(R.string.bet_success)
        val failedMessage = StringUtils.getString(R.string.bet_fail)
        val messageHead = if (isSuccess) successMessage else failedMessage
        val imgRes = if (isSuccess) R.drawable.ic_yy_succeed else R.drawable.icon_error_toast
        var tail = ""
        if (bean is BetEventBean) {
            val content = StringUtils.getString(R.string.bet_toast_confirm_single_yj)
            // The match title is passed through handleText with a limit of 28.
            tail = "$content${CommonUtils.handleText(bean.matchTitle, 28)} ${if (isSuccess) successMessage else failedMessage}"
        }
        if (bean is BetInfoBean) {
            val content = StringUtils.getString(R.string.bet_toast_confirm_combo_yj)
            tail = "$content${bean.multipleCount}*${bean.playName} ${if (isSuccess) successMessage else failedMessage}"
        }
        // Only a success calls setupBettedMatchesIdStorage.
        if (isSuccess) {
            PushViewController.get().setupBettedMatchesIdStorage(3)
        }
        val currentActivity: Activity = AppManager.currentActivity()
        ZZToastAlertUtil.showMessage(currentActivity, messageHead, tail, {}, imgRes)
        BalanceRepository.getInstance().updateBalance()
    }

    @SuppressLint("TimberArgCount")
    private fun stopLoop() {
        // Clearing the flag lets the next launchGetPurchases start a new interval.
        isLoop.set(false)
        disposable?.dispose()
    }

    fun clean() {
        disposable?.dispose()
        disposable = null
        isLoop.set(false)
        // The next getInstance builds a fresh helper, which can take a new sportType.
        instance = null
    }

    @Synchronized
    fun launchGetPurchases(waitingBetId: List<String>, bean: List<Any>) {
        // Ids pair with beans by index, so bean needs at least as many elements as waitingBetId. A
        // repeated id replaces the earlier bean.
        waitingBetId.forEachIndexed { index, s -> betConfirmingMap[s] = bean[index] }
        loopBetResult()
    }

}
