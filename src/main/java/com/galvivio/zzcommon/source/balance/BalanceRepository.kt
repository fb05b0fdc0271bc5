/*
 * Keeps the logged-in user's wallet balances in LiveData and refreshes them from FundsRepository,
 * with a flag that blocks overlapping refreshes. An empty or failed response republishes a copy of
 * the previous list, so observers keep the last known balances. Every tracked subscription goes
 * into one CompositeDisposable, and clean() cancels them all and resets the flag. It can also load
 * the digital protocol list, push a balance and then refresh, and change the selected coin type
 * behind an optional loading dialog.
 */
package com.galvivio.zzcommon.source.balance

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.lp.st.base.base.AppManager
import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.funds.model.IGameBalance
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.other.model.DigitalProtocolBean
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.utils.LogUploadHelper
import com.galvivio.zzcommon.utils.ZZCoinCodeUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

@StabilityInferred(parameters = 0)
class BalanceRepository private constructor() {

    companion object {
        @Volatile
        private var instance: BalanceRepository? = null
        @JvmStatic
        fun getInstance() = instance ?: synchronized(this) {
            // Double-checked locking: the @Volatile field lets other threads see the published
            // instance, and the second null check inside synchronized stops a second instance
            // being made.
            instance ?: BalanceRepository().also { instance = it }
        }
    }

    /**
     * clear() rather than dispose() is used on this, so it still accepts new subscriptions after
     * clean().
     */
    private val compositeDisposable = CompositeDisposable()

    val walletLiveData = MutableLiveData<List<BalanceEntity>>()
    val allwalletsLiveData = MutableLiveData<List<DigitalProtocolBean>>()

    /**
     * True while a getBalance request is in flight, so extra updateBalance calls are dropped, not
     * queued.
     */
    @Volatile
    private var isRefresh = AtomicBoolean(false)

    /**
     * 清空Balance库数据
     */
    fun clean() {
        Timber.w("Balance库===========>>>>清空所有数据")
        // Cancelling here also ends any in-flight refresh, and isRefresh is reset below whatever
        // doFinally did. Setting LiveData.value must happen on the main thread.
        compositeDisposable.clear()
        walletLiveData.value = emptyList()
        isRefresh.set(false)
    }

    /**
     * 获取当前余额
     */
    private fun getWalletBalance(): ArrayList<BalanceEntity> {
        // A null or empty LiveData value yields an empty list; otherwise each entry is replaced by
        // its copy() result before it is republished.
        val newList = ArrayList<BalanceEntity>()
        walletLiveData.value?.forEach {
            newList.add(it.copy())
        }
        return newList
    }

    /**
     * 获取数字资产协议列表
     */
    fun getProtocolList() {
        compositeDisposable.add(
            UserRepository.getInstance().getDigitalProtocolList("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                   res.data?.let { allwalletsLiveData.value = it }
                }, {
                    it.printStackTrace()
                    updateLog("getDigitalProtocolList 接口未获取到余额，异常信息：${it.message}")
                })
        )
    }

    fun pushBalanceToServer(balance: Double, type: Int = 0) {
    }

    /**
     * 同步数据到云端
     */
    fun pushIMBalanceToServer(balance: Double, type: Int = 0, coinCode:String) {
        // When logged out, nothing is sent; on success the follow-up updateBalance may still be
        // skipped if a refresh is already running.
        if (LoginHelper.getInstance().isLogin()) {
            compositeDisposable.add(
                BalanceApiRepositoryRx.instance.refreshBalance(balance, type, coinCode).subscribe({
                    updateBalance()
                }, {
                    it.printStackTrace()
                })
            )
        }
    }

    /**
     * 设置币种
     */
    @SuppressLint("CheckResult")
    fun setSelectCoinType(balanceEntity: IGameBalance, showLoading: Boolean = true,success:()->Unit={}) {
        LogHelper.d("监听币种 ${balanceEntity.coinCode}")

        // An empty coinCode falls back to the default coin code string resource.
        FundsRepository.getInstance().setCoinType(if (balanceEntity.coinCode.isEmpty()) StringUtils.getString(
            R.string.default_coin_code
        ) else balanceEntity.coinCode)
            .doOnSubscribe { if (showLoading)  LoadingDialogHelper.getInstance().showLoading(
                AppManager.currentActivity()) }
            .doFinally { if (showLoading) LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity()) }
            .subscribe({
                success()
            }, {
                it.printStackTrace()
                // Failures reach the user only as a short toast of the exception message.
                ToastUtils.showShort(it.message)
            })


    }




    private fun pushBalanceToServer(type: Int = 1): Observable<Double> {

        return Observable.just(-1.0)
    }


    /**
     * 刷新余额
     */
    @JvmOverloads
    fun updateBalance(recycle: Boolean = false, isAuto: Boolean = true) {
        if (!LoginHelper.getInstance().isLogin()) return
        // Example: a second call while the first is pending finds the flag true, compareAndSet
        // fails, and the call returns without a request.
        if (!isRefresh.compareAndSet(false, true)) return
        compositeDisposable.add(
            FundsRepository.getInstance().getBalance(recycle, isAuto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isRefresh.set(false) }
                .subscribe({ res ->
                    if (res.data.isNullOrEmpty()) {
                        //后台获取余额暂时为空，保持用上一次的余额
                        walletLiveData.value = getWalletBalance()
                    } else {
                        res.data?.let {
                            walletLiveData.value = it
                            // The coin code of the first entity is saved as the last coin code.
                            it.firstOrNull()?.let { entity ->
                                ZZCoinCodeUtil.saveLastCoinCode(entity.coinCode)
                            }
                        }
                    }
                }, {
                    it.printStackTrace()
                    //后台获取余额失败了，保持用上一次的余额
                    walletLiveData.value = getWalletBalance()
                    updateLog("transferInfo接口未获取到余额，异常信息：${it.message}")
                })
        )
    }

}

fun updateLog(errorMessage: String) {
    // Every balance error is collected under the "_money" key.
    LogUploadHelper.collect("_money", errorMessage)
}
