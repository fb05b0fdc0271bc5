/*
 * Polls IM cash-out status for queued wagers. addQueryId puts a wager into a synchronized map and
 * starts a 5-second interval loop unless one is already running. Each tick sends all queued ids to
 * getDeltaBetTrade. handlerQueryResult parses each delta change, shows a toast and removes wagers
 * whose status is 0, 1 or 3. The loop stops once the map is empty. isLoop and disposable hold the
 * loop state shared by these methods, and clean drops the singleton.
 */
package com.galvivio.zzcommon.source.sport.betRecord

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.RxUtils
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.IOrderRouter
import com.galvivio.zzcommon.source.imsport.IMRepository
import com.galvivio.zzcommon.source.imsport.response.DeltaChange
import com.galvivio.zzcommon.source.imsport.response.DeltaChangeValue
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class IMCashOutHelper {

	// true表示正在loop
	private var isLoop = AtomicBoolean(false)

	// 需要查询状态的orderId, key: oid -> wagerID      value: betOrderData
	private val waitQueryOrderMap: MutableMap<String, BetOrderData?> = Collections.synchronizedMap(HashMap())

	/**
	 * Set in doOnSubscribe so that stopLoop and clean can cancel the interval.
	 */
	private var disposable: Disposable? = null

	companion object {

		@JvmStatic
		fun getInstance(): IMCashOutHelper {
			var helper = instance
			if (helper == null) {
				synchronized(this) {
					helper = instance
					if (helper == null) {
						helper = IMCashOutHelper()
						instance = helper
					}
				}
			}
			return helper!!
		}

		private var instance: IMCashOutHelper? = null
	}

	private fun handlerQueryResult(data: List<DeltaChange>?) {
		// A null or empty response leaves the loop running for the next tick.
		if (data != null && data.isNotEmpty()) {
			if (waitQueryOrderMap.isEmpty()) {
				stopLoop()
				return
			}
			for (change in data) {
				try {
					val value = Gson().fromJson(change.value, DeltaChangeValue::class.java)
					// Changes for wagers that are not queued are skipped.
					val betOrderData = waitQueryOrderMap[value.wagerId] ?: continue
					when (value.betTradeStatus) {
						1 -> {//Accepted
							ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), betOrderData.getCashOutToastMessage(true,betOrderData.totalStake))
							waitQueryOrderMap.remove(value.wagerId)
							// Only an accepted cash-out tells the order router that there is a new
							// IM bet.
							STRouter.service(IOrderRouter::class.java).notifyNewBetOfIM()
						}
						// Pending and cancelled both show the failure message and drop the wager.
						// Any other status keeps it queued for the next poll.
						0,//PENDING
						3 -> {//Cancelled
							ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), betOrderData.getCashOutToastMessage(false,betOrderData.totalStake))
							waitQueryOrderMap.remove(value.wagerId)
						}
					}
				} catch (error: JsonSyntaxException) {
					// parse error do nothing
				}
			}
			if (waitQueryOrderMap.isEmpty()) {
				stopLoop()
			}
		}
	}

	/**
	 * 有wagerID就开始
	 */
	@SuppressLint("CheckResult", "TimberArgCount")
	@Synchronized
	private fun loopQueryCashOutStatus() {
		if (waitQueryOrderMap.isEmpty()) {
			return // 不需要查询
		}
		// The compareAndSet lets only one interval run at a time, so repeated addQueryId calls
		// just extend the map.
		if (!isLoop.compareAndSet(false, true)) {
			// 不为空并且有在loop就直接return
			Timber.d("====isLooping")
			return
		}
		// The first query fires after 1 second, then every 5 seconds.
		Observable.interval(1, 5, TimeUnit.SECONDS)
			.compose(RxUtils.schedulersTransformer())
			.doOnSubscribe {
				disposable = it
				isLoop.set(true)
			}
			.subscribe({
				Timber.d("====loop start")
				queryCashOutByIds()
			}, {
				it.printStackTrace()
				Timber.e(it)
			})
	}

	// 从返回的status判断是否需要继续下一次查询
	@SuppressLint("CheckResult")
	private fun queryCashOutByIds() {
		if (waitQueryOrderMap.isEmpty()) {
			stopLoop()
			return
		}
		// The keys are copied so the request gets a fixed list even if the map changes while it is
		// in flight.
		val keys = mutableListOf<String>()
		keys.addAll(waitQueryOrderMap.keys)
		IMRepository.getInstance().getDeltaBetTrade(keys)
			.compose(RxUtils.schedulersTransformer())
			.subscribe({
				if (it != null) {
					handlerQueryResult(it.deltaChanges)
				}
			}, {
				it.printStackTrace()
			})
	}

	/**
	 * 停止loop
	 */
	@SuppressLint("TimberArgCount")
	private fun stopLoop() {
		isLoop.set(false)
		disposable?.dispose()
		Timber.d("====stopLoop")
	}

	/**
	 * 添加查询的orderId
	 * startNow： 是否需要立即查询，默认false
	 */
	fun addQueryId(wagerId: String, betOrderData: BetOrderData, startNow: Boolean = false) {
		waitQueryOrderMap[wagerId] = betOrderData
		if (startNow) {
			// Disposing the running loop lets loopQueryCashOutStatus start a fresh interval, so
			// the next query comes after 1 second instead of waiting for the next 5-second tick.
			stopLoop()
		}
		loopQueryCashOutStatus()
	}

	/**
	 * 销毁
	 */
	fun clean() {
		disposable?.dispose()
		disposable = null
		isLoop.set(false)
		// The next getInstance builds a new helper with an empty map. Wagers queued here are no
		// longer polled.
		instance = null
	}
}
