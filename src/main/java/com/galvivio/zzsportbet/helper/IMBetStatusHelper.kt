/*
 * Tracks bets awaiting confirmation and polls their status until each one resolves.
 * launchGetPurchases stores each pending wager ID with its bet bean in a synchronized map, then
 * starts a two-second interval. An atomic flag keeps a second interval from starting while one is
 * running. On each tick, the pending IDs go to IMRepository.checkOrderStatus, and
 * handlerOrderStatus removes resolved entries, shows a result toast, refreshes the balance and
 * notifies the order page. Polling stops once the map is found empty, and clean discards the
 * singleton.
 */
package com.galvivio.zzsportbet.helper

import android.annotation.SuppressLint
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.RxUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.IOrderRouter
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.imsport.IMRepository
import com.galvivio.zzcommon.source.imsport.model.betbean.IMCheckOrderResponse
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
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

class IMBetStatusHelper private constructor() {
    private var disposable: Disposable? = null
    private var isLoop = AtomicBoolean(false)

    /**
     * Keys are wager IDs and values are the BetEventBean or BetInfoBean passed in; the map is read
     * and changed by both launch calls and polling callbacks.
     */
    private val betConfirmingMap: MutableMap<String, Any> = Collections.synchronizedMap(HashMap())
    fun clean() {
        disposable?.dispose()
        disposable = null
        isLoop.set(false)
        // Clearing the companion reference makes the next getInstance build a new helper with an
        // empty map and an unset flag.
        instance = null
    }

    @SuppressLint("CheckResult")
    private fun getPurchases() {
        // An empty map means nothing awaits confirmation, so the tick cancels the interval instead
        // of querying.
        if (betConfirmingMap.isEmpty()) {
            stopLoop()
            return
        }
        //本地未确认订单的orderId
        IMRepository.getInstance()
            .checkOrderStatus(betConfirmingMap.keys.toList())
            .subscribe({
                this.handlerOrderStatus(it)
            }, { ex ->
                ex.printStackTrace()
            })
    }

    // betConfirmationStatus: 2 = accepted, 3 or 4 = failed
    private fun handlerOrderStatus(data: IMCheckOrderResponse?) {
        // Checked again because the map may have emptied while the request was in flight.
        if (betConfirmingMap.isEmpty()) {
            stopLoop()
            return
        }
        if (data == null) {
            return
        }
        // Only IDs still in the map are handled, so an ID reported twice acts once. Status 2 means
        // success, 3 or 4 means failure, and any other value keeps the entry for the next tick.
        data.PendingWagerStatusList.forEach { item ->
            if (betConfirmingMap.keys.contains(item.WagerID)) {
                when (item.BetConfirmationStatus) {
                    2 -> {
                        // The bean is read before removal so showMessage can describe the bet.
                        val data = betConfirmingMap[item.WagerID]
                        betConfirmingMap.remove(item.WagerID)
                        showMessage(data, true)
                        //通知订单页面
                        STRouter.service(IOrderRouter::class.java).notifyNewBetOfIM()
                    }
                    3, 4 -> {
                        val data = betConfirmingMap[item.WagerID]
                        betConfirmingMap.remove(item.WagerID)
                        showMessage(data, false)
                        //通知订单页面
                        STRouter.service(IOrderRouter::class.java).notifyNewBetOfIM()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    @Synchronized
    @SuppressLint("CheckResult", "TimberArgCount")
    private fun loopBetResult() {
        if (betConfirmingMap.isEmpty()) {
            return
        }
        // Only the caller that flips the flag from false to true starts an interval; later
        // launches just add entries, which the running interval picks up.
        val isLooping = isLoop.compareAndSet(false, true)
        if (!isLooping) {
            Timber.d("====isLooping")
            return
        }
        // The first tick comes after two seconds; doOnSubscribe keeps the Disposable so stopLoop
        // and clean can cancel it.
        Observable.interval(2, TimeUnit.SECONDS)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { disposable = it }
            .subscribe({
                Timber.d("====loop start")
                isLoop.set(true)
                getPurchases()
            }) {
                it.printStackTrace()
                Timber.e(it)
            }
    }

    private fun showMessage(bean: Any?, isSuccess: Boolean) {
        if (bean == null){
            return
        }
        val title = if (isSuccess) {
            StringUtils.getString(R.string.bet_success)
        } else {
            StringUtils.getString(R.string.bet_fail)
        }
        val iconID = if (isSuccess) {
            R.drawable.ic_yy_succeed
        } else {
            R.drawable.icon_error_toast
        }
        // A single bet gets the single-bet label, the match title passed through
        // CommonUtils.handleText with 28, then the outcome text.
        val toast = if (bean is BetEventBean) {
            StringUtils.getString(R.string.bet_toast_confirm_single_im) + CommonUtils.handleText(
                bean.matchTitle,
                28
            ) + " " + if (isSuccess) {
                StringUtils.getString(R.string.bet_success)
            } else {
                StringUtils.getString(R.string.bet_fail)
            }
        } else {
            ""
        }

        // A combo bet with multipleCount 3 reads as label + "3*" + playName + outcome; any bean of
        // another type ends up with an empty message.
        val info = if (bean is BetInfoBean) {
            StringUtils.getString(R.string.bet_toast_confirm_combo_im) + bean.multipleCount + "*" + bean.playName + " " + if (!isSuccess) {
                StringUtils.getString(R.string.bet_fail)
            } else {
                StringUtils.getString(R.string.bet_success)
            }
        } else {
            toast
        }
        ZZToastAlertUtil.showMessage(
            AppManager.currentActivity(),
            title, info, null, iconID
        )
        // The balance is refreshed after every resolved bet, whether it succeeded or failed.
        BalanceRepository.getInstance().updateBalance()
    }

    @SuppressLint("TimberArgCount")
    private fun stopLoop() {
        // Resetting the flag lets a later launchGetPurchases start a new interval.
        isLoop.set(false)
        disposable?.dispose()
    }


    /**
     * 注单投注结果的轮询 如需轮询,直接调用此方法
     */
    @Synchronized
    fun launchGetPurchases(waitingBetId: List<String>, bean: List<Any>) {
        // IDs are paired with beans by index, so bean needs at least as many items as
        // waitingBetId; a repeated ID replaces the earlier bean.
        waitingBetId.forEachIndexed { index, s ->
            betConfirmingMap[s] = bean[index]
        }

        loopBetResult()
    }

    companion object {
        private var instance: IMBetStatusHelper? = null

        @JvmStatic
        fun getInstance(): IMBetStatusHelper {
            // The synchronized block rechecks instance so that concurrent first calls create only
            // one helper.
            return instance ?: synchronized(this) {
                instance ?: IMBetStatusHelper().also { instance = it }
            }
        }
    }
}
