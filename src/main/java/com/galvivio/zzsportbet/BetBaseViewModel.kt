/*
 * Shared base for sport bet-slip view models. It tracks the selected sport type and its channel
 * ID, mirrors the wallet balance, polls fresh odds, places bets, and turns each provider's
 * placement response into result dialogs. Setting isPlaceBetting is the central switch: it blocks
 * touches, locks dialog dismissal, stops the odds loop and swaps the bet button for a loading
 * view, and clearing it reverses all of this. placeBet sets the flag on subscribe. Success
 * responses can be handed to handlerPlaceBetResult, which branches on the response type. The flag
 * is cleared either by delayUpdatePlaceStatus after 500 ms or when the user continues from a
 * result dialog.
 */
package com.galvivio.zzsportbet

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.event.SingleLiveEvent
import com.lp.st.base.looper.GlobalLooper
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.code
import com.lp.st.base.utils.multiply
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.rx.observeOnUI
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.IOrderRouter
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getDecimalsLength
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.imsport.model.betbean.IMBetResponse
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.sport.bet.response.IPlaceResponse
import com.galvivio.zzcommon.source.sport.bet.response.PMBetResponse
import com.galvivio.zzcommon.source.sport.bet.response.YJPlaceResponse
import com.galvivio.zzcommon.source.yj.model.betbean.YJBetStatusModel
import com.galvivio.zzcommon.source.yj.utils.YJPlaceBetStatus
import com.galvivio.zzcommon.utils.LogUploadHelper
import com.galvivio.zzcommon.utils.TextViewUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzsportbet.result.BetNotEnoughBalanceDialog
import com.galvivio.zzsportbet.result.BetReserveDialog
import com.galvivio.zzsportbet.result.BetResultImpl
import com.galvivio.zzsportbet.result.BetSuccessDialog
import com.galvivio.zzsportbet.utils.checkIMBetStatus
import com.galvivio.zzsportbet.utils.checkOBBetStatus
import com.galvivio.zzsportbet.utils.checkYJBetStatus
import com.galvivio.zzsportbet.utils.imBetsError
import com.galvivio.zzsportbet.utils.imSingleWagerSelectionError
import com.galvivio.zzsportbet.utils.playBetSound
import com.uber.autodispose.autoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.math.min

abstract class BetBaseViewModel : BaseViewModel() {
    /**
     * 是否拦截触摸事件
     */
    val isInterceptTouchEvent = ObservableBoolean(false)
    /**
     * Derived only through the sportType setter. The property initializer of sportType does not
     * run the setter, so this stays 0 until sportType is first assigned. getMax and the decimal
     * count of canGetFormatText both read it.
     */
    val channelID = ObservableInt()

    /**
     * 体育类型, 同时更新对应的渠道ID
     */
    var sportType = 3
        set(value) {
            field = value
            // Mapping traced from the branches: 3→44, 4→45, 5→31, 6→50, and any other value gives
            // -1.
            when (field) {
                3 -> {
                    channelID.set(44)
                }
                4 -> {
                    channelID.set(45)
                }
                5 -> {
                    /**
                     * IM 体育
                     */
                    channelID.set(31)
                }
                6 -> {
                    /**
                     * OB 体育
                     */
                    channelID.set(50)
                }
                else -> {
                    channelID.set(-1)
                }
            }
        }

    /**
     * 通知外部关闭弹窗
     */
    val dismiss = SingleLiveEvent<Any>()

    /**
     * dialog框点击外部是否可以消失 true=不可以,false=可以
     */
    val dialogIsOutSideClickCancelLiveData = MutableLiveData<Boolean>()

    /**
     * Holds only the reserve dialog returned by BetReserveDialog.start; the success dialog is not
     * kept here.
     */
    var currentDialog: DialogFragment? = null

    /**
     * 投注中标识
     */
    var isPlaceBetting: Boolean = false
        set(value) {
            // The field is stored first so changePlaceBetStatus reads the new value. Each
            // assignment runs the whole chain, even one that repeats the current value, so
            // assigning false again calls startLoop again.
            field = value
            isInterceptTouchEvent.set(value)
            // postValue lets this setter run off the main thread, but observers see the new value
            // only after a later main-thread dispatch.
            dialogIsOutSideClickCancelLiveData.postValue(value)
            changePlaceBetStatus()
        }

    /**
     * 内容透明度
     */
    val contentAlpha = ObservableFloat(1F)

    /**
     * 立即投注状态(正常, 禁用)
     */
    val tvBetVisible = ObservableInt(View.VISIBLE)

    /**
     * 可以赢取状态(正常, 禁用)
     */
    val canGetVisible = ObservableInt(View.GONE)

    /**
     * 可以赢取数值
     */
    val canGetText = ObservableDouble(0.0)

    /**
     * Formatted copy of canGetText, rebuilt by the callback registered in init.
     */
    val canGetFormatText = ObservableField<CharSequence>("0")

    /**
     * 投注中加载状态, 是否显示
     */
    val betLoadingVisible = ObservableInt(View.GONE)

    /**
     * 是否是转账中
     */
    val isTransferProcessing = ObservableBoolean(false)

    /**
     * 余额
     */
    var balance = ObservableField(BalanceEntity())

    /**
     * 旧余额
     */
    var oldBalance: ObservableField<BalanceEntity> = ObservableField(BalanceEntity())

    /**
     * 键盘是否显示小数点
     */
    val isKeyBoardShowDecimal = ObservableBoolean(true)

    /**
     * 币种ID
     */
    val currencyId = ObservableField("")

    /**
     * 币种Icon
     */
    val coinIcon = ObservableField("")

    /**
     * Copies the current balance into oldBalance before replacing it, so that both the previous
     * and the new selected-wallet entries stay readable.
     */
    private val balanceObserver = Observer<List<BalanceEntity>> {
        oldBalance.set(balance.get())
        balance.set(it.getSelectBalance())
    }

    init {
        // observeForever is not bound to any lifecycle, so onCleared has to remove this observer
        // or the repository keeps this view model reachable.
        BalanceRepository.getInstance().walletLiveData.observeForever(balanceObserver)
        canGetText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Runs only when canGetText changes and reads channelID at that moment. A later
                // change to channelID alone leaves the formatted text with the old decimal count.
                canGetFormatText.set(TextViewUtils.getSpecialTextSize(14, 10, formatBalance(canGetText.get(), channelID.get().getDecimalsLength()).toString()))
            }
        })
    }

    /**
     * 投注状态
     */
    private fun changePlaceBetStatus() {
        // While a bet is in flight, the periodic pre-bet polling is cancelled, so no odds refresh
        // reaches preBetSuccess until the flag is cleared.
        if (isPlaceBetting) {
            stopLoop()
            canGetVisible.set(View.GONE)
            tvBetVisible.set(View.GONE)
            betLoadingVisible.set(View.VISIBLE)
        } else {
            startLoop()
            canGetVisible.set(View.VISIBLE)
            tvBetVisible.set(View.VISIBLE)
            betLoadingVisible.set(View.GONE)
        }
    }

    /**
     * 获取最大可输入金额
     */
    fun getMax(maxBetAmount: Double): Double {
        // A missing balance entity counts as 0.0 here.
        val balanceNum = balance.get()?.getBalanceByChannelId(channelID.get()) ?: 0.0
        // Example: maxBetAmount 500 with balance 120 gives 120. With balance 0, or a negative
        // balance, it gives 500, so an empty wallet does not cap input at zero.
        return if (balanceNum <= 0) maxBetAmount else min(maxBetAmount, balanceNum)
    }

    abstract fun getPreBetRequest(): List<BetEventBean>

    abstract fun preBetSuccess(preBetRequest: Pair<List<BetEventBean>, List<BetInfoBean>>?)

    open fun startLoop() {
        // The looper is keyed on this instance, which is what stopLoop cancels by. The period is 5
        // seconds for sportType 5 and 2 seconds for every other type.
        GlobalLooper.getInstance().newBuilder(this)
                .period(if (sportType == 5) 5L else 2L, 0, TimeUnit.SECONDS)
                .accept {
                    preBetRequest()
                }
                .start()
    }

    open fun stopLoop() {
        GlobalLooper.getInstance().cancel(this)
    }

    /**
     * 获取最新赔率
     */
    private fun preBetRequest() {
        // Uses the data source for the current sportType, so changing sportType redirects later
        // polls. Results arrive on the UI thread and are disposed with viewModelScope.
        SportDataCenter.getInstance().getSportData(sportType).preBet(getPreBetRequest())
                .observeOnUI()
                .autoDispose(viewModelScope.asScopeProvider())
                .subscribe({
                    preBetSuccess(it)
                }, {
                })
    }

    /**
     * 获取所有需要调用交易的下注注单
     */
    abstract fun getRequestList(): Pair<List<BetEventBean>, List<BetInfoBean>>

    /**
     * 设置投注错误时候提示
     */
    abstract fun setBetFailHint()

    /**
     * 投注总金额
     */
    abstract fun getTotalBetAmount(): Double

    /**
     * Snapshot of canGetText taken when placeBet subscribes. Result dialogs show this value as a
     * string, not the live canGetText.
     */
    var canGetFinally = 0.0

    /**
     * 展示投注结果
     */
    protected fun launchBetSuccessDialog(requestList: Pair<List<BetEventBean>, List<BetInfoBean>>, isSuccess: Boolean = true) {
        playBetSound(isSuccess)
        // The callback flag decides the outcome. True restores alpha and clears isPlaceBetting,
        // which restarts polling. False posts dismiss so the host closes. Both paths refresh the
        // balance.
        BetSuccessDialog.start(BetResultImpl(canGetFinally.toString(),
                requestList, isSuccess, sportType)) {
            when {
                it -> {
                    contentAlpha.set(1F)
                    isPlaceBetting = false
                }
                else -> dismiss.postValue(null)
            }
            BalanceRepository.getInstance().updateBalance()
        }
        // Hides the slip content while the result dialog is on screen.
        contentAlpha.set(0F)
    }

    /**
     * 投注保留
     */
    fun launchBetReserveDialog(requestList: Pair<List<BetEventBean>, List<BetInfoBean>>, reserveOdd: Double, isSuccess: Boolean = true, onContinue: () -> Unit) {
        playBetSound(isSuccess)
        // Same flow as launchBetSuccessDialog, but onContinue runs only on the true path, after
        // isPlaceBetting is cleared.
        currentDialog = BetReserveDialog.start(BetResultImpl(canGetFinally.toString(),
                requestList, isSuccess, sportType), reserveOdd) {
            when {
                it -> {
                    contentAlpha.set(1F)
                    isPlaceBetting = false
                    onContinue()
                }
                else -> dismiss.postValue(null)
            }
            BalanceRepository.getInstance().updateBalance()
        }
        contentAlpha.set(0F)
    }

    override fun onCleared() {
        super.onCleared()
        // Ends polling and detaches the forever-observer registered in init.
        stopLoop()
        BalanceRepository.getInstance().walletLiveData.removeObserver(balanceObserver)
    }

    fun placeBet(requestData: Pair<List<BetEventBean>, List<BetInfoBean>>,
                 success: (placeResponse: IPlaceResponse?) -> Unit,
                 error: (dialogText: String) -> Unit = {},
                 onStart: () -> Unit = {},
                 onFinish: () -> Unit = {}) {
        // doOnSubscribe sets the flag and the payout snapshot before the request runs. On success,
        // it.data is passed through and may be null. The error path delegates to
        // handlerPlaceBetException and then clears the flag with a delay.
        SportDataCenter.getInstance().getSportData(sportType).newPlaceBet(requestData)
                .doOnSubscribe {
                    isPlaceBetting = true
                    canGetFinally = canGetText.get()
                    onStart()
                }
                .doFinally {
                    // Runs after both success and error. The error path below clears
                    // isPlaceBetting after a short delay.
                    onFinish()
                }
                .autoDispose(viewModelScope.asScopeProvider())
                .subscribe({
                    success.invoke(it.data)
                }, {
                    handlerPlaceBetException(it, requestData)
                    delayUpdatePlaceStatus()
                })
    }

    /**
     * 处理下注异常
     */
    protected open fun handlerPlaceBetException(throwable: Throwable?, request: Pair<List<BetEventBean>, List<BetInfoBean>>) {
        // A null throwable gets a generic network error. Otherwise handling branches on sportType:
        // 5 maps the code through imBetsError, and 6 goes to handlerOBPlaceBetException.
        if (throwable == null) {
            ZZToastAlertUtil.showError(AppManager.currentActivity(), StringUtils.getString(R.string.all_network_error))
        } else {
            when (sportType) {
                5 -> {
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), imBetsError(throwable.code()))
                }
                6 -> {
                    handlerOBPlaceBetException(throwable, request)
                }
                else -> {
                    /**
                     * 极速体育
                     */
                    if (throwable.code() == 3001) {
                        dismiss.postValue(null)
                        BetNotEnoughBalanceDialog.start(BetResultImpl(request = request,
                                sportType = sportType))
                    } else {
                        ZZToastAlertUtil.showError(AppManager.currentActivity(), StringUtils.getString(R.string.bet_network_error_check_order))
                        LogUploadHelper.collect("_bet", "[极速体育] 投注请求异常", throwable)
                    }
                }
            }
        }

    }

    /**
     * 处理 OB 投注异常
     */
    private fun handlerOBPlaceBetException(throwable: Throwable, request: Pair<List<BetEventBean>, List<BetInfoBean>>) {
        when (throwable.code()) {
            // Codes 400454 and 400455 get the same close-and-balance-dialog handling that 3001
            // gets for the other channels. Every other code gets a toast plus a log upload.
            400454, 400455 -> {
                /**
                 * 余额不足提示
                 */
                dismiss.postValue(null)
                BetNotEnoughBalanceDialog.start(BetResultImpl(request = request,
                        sportType = sportType))
            }
            else -> {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), StringUtils.getString(R.string.bet_network_error_check_order))
                LogUploadHelper.collect("_bet", "[DB体育] 投注请求异常", throwable)
            }
        }
    }

    open fun handlerPlaceBetResult(placeResponse: IPlaceResponse?, request: Pair<List<BetEventBean>, List<BetInfoBean>>) {
        // A null response returns without touching isPlaceBetting.
        if (placeResponse == null) {
            return
        }
        if (placeResponse is YJPlaceResponse) {
            val ids = mutableListOf<String>()
            placeResponse.placeList.forEach {
                ids.add(it.id)
            }
            // With no order ids to query, the flag is cleared at once instead of through the 500
            // ms delay.
            if (ids.isEmpty()) {
                isPlaceBetting = false
                return
            }
            /**
             * 延迟500ms 进行查询订单详细结果
             */
            io.reactivex.Observable.timer(500, TimeUnit.MILLISECONDS).flatMap(HandlerPlaceBetResultMapper(ids, this))
                .autoDispose(viewModelScope.asScopeProvider())
                .subscribe(Consumer {
                    handlerYJPlaceResult(it, request)
                }, Consumer {
                    it.printStackTrace()
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), StringUtils.getString(R.string.bet_network_error_check_order))
                    LogUploadHelper.collect("_bet", "[极速体育] 查询投注订单状态异常", it)
                    // A failed status query clears the flag after the usual delay, so the slip
                    // becomes usable again.
                    delayUpdatePlaceStatus()
                })
        } else if (placeResponse is IMBetResponse) {
            /**
             * IM投注 投注返回结果
             */
            val betRequest = getRequestList()
            if (placeResponse.StatusCode == 100) {
                var isHasConfirmOrder = false

                placeResponse.WagerSelectionInfos.forEach {
                    // Statuses 1 and 3 are both treated as waiting for confirmation. One such
                    // selection is enough to mark the whole placement as pending.
                    if (it.BetConfirmationStatus == 1 || it.BetConfirmationStatus == 3) {
                        /**
                         * 存在待确认注单
                         */
                        isHasConfirmOrder = true
                    }
                }


                /**
                 * 更新已接受注单的赔率
                 */
                placeResponse.AcceptedWagerSelectionList.forEach {
                    // Matches on the event id in string form against matchId. A bet with no
                    // accepted entry keeps its previous odd.
                    betRequest.first?.forEach { betEventBean ->
                        if (it.EventId.toString() == betEventBean.matchId) {
                            betEventBean.odd = it.StakeOdds
                        }
                    }
                }

                /**
                 * 订单可赢分为两种，单关只需要取构成单关的第一条即可，多关需要取构成多关的每一条
                 */
                placeResponse.WagerSelectionInfos.forEach {
                    // Example: with one event, every WagerSelectionInfo writes into second[0], so
                    // the last one wins. With three events, each combo bet takes the payout whose
                    // ComboSelectionId equals its ComboSelection.
                    if (betRequest.first?.size == 1) {
                        betRequest.second[0].allCanGetAmount = it.EstimatedPayoutFullAmount
                    } else {
                        betRequest.second.forEach { bet ->
                            if (bet.ComboSelection == it.ComboSelectionId) {
                                bet.allCanGetAmount = it.EstimatedPayoutFullAmount
                            }
                        }
                    }
                }

                // A pending placement shows the result dialog in its non-success state and starts
                // polling the IM status.
                if (isHasConfirmOrder) {
                    launchBetSuccessDialog(betRequest, false)
                    /**
                     * 查询IM注单状态
                     */
                    checkIMBetStatus(placeResponse, request)
                } else {
                    launchBetSuccessDialog(betRequest)
                }

                /**
                 * 投注成功后上报余额
                 */
                val exchangeRate = betRequest.second.first().currencyRate
                val selectBalance = BalanceRepository.getInstance().walletLiveData.value.getSelectBalance()
                // The IM available balance is multiplied by the currencyRate of the first bet
                // before being pushed, tagged with the selected wallet's coin code.
                BalanceRepository.getInstance().pushIMBalanceToServer(placeResponse.AvailableBalance.multiply(exchangeRate), 1, selectBalance.coinCode)
                STRouter.service(IOrderRouter::class.java).notifyNewBetOfIM()
            } else {
                // On any status code other than 100, only the first selection's BetStatusMessage
                // is read.
                val betStatusMessage = placeResponse.WagerSelectionInfos[0].BetStatusMessage.toInt()
                val errorText = imSingleWagerSelectionError(betStatusMessage)
                // Message 1103 opens the not-enough-balance dialog and closes the slip. Every
                // other message is shown as an error toast.
                if (betStatusMessage == 1103) {
                    BetNotEnoughBalanceDialog.start(BetResultImpl(request = request,
                            sportType = sportType))
                    dismiss.call()
                } else {
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), errorText)
                }
            }
            // Runs after both IM outcomes, including success, so the flag is cleared 500 ms later
            // even while a result dialog is open.
            delayUpdatePlaceStatus()
        } else if (placeResponse is PMBetResponse) {
            /**
             * 单关 相关操作
             */
            val hasSingle = request.first.size == 1
            // Example: one event reads orderDetailRespList and writes maxWinMoney into second[0].
            // Three events read seriesOrderRespList and write maxWinAmount into second at the same
            // index.
            val orderDetailRespList = (if (hasSingle) placeResponse.orderDetailRespList else placeResponse.seriesOrderRespList)
            orderDetailRespList.forEachIndexed { index, it ->
                if (hasSingle) {
                    /**
                     * 单关
                     */
                    request.second[0].allCanGetAmount = it.maxWinMoney
                } else {
                    /**
                     * 串关
                     */
                    request.second[index].allCanGetAmount = it.maxWinAmount
                }
            }

            val fail = orderDetailRespList.find {
                // Status 0 on any order rejects the whole placement: a toast is shown, and no
                // dialog or new-bet notification follows.
                it.orderStatusCode == 0
            }
            if (fail != null) {
                delayUpdatePlaceStatus()
                ZZToastAlertUtil.showError(AppManager.currentActivity(), StringUtils.getString(R.string.bet_reject_cancel))
                return
            }

            STRouter.service(IOrderRouter::class.java).notifyNewBetOfOB()
            val isHasWait = orderDetailRespList.any {
                // Status 2 marks orders still waiting. The non-success dialog is shown while
                // checkOBBetStatus keeps polling.
                it.orderStatusCode == 2
            }
            /**
             * 展示投注结果 && 判断是否有等待状态的单子
             */
            if (isHasWait) {
                /**
                 * 存在等待确认的注单
                 */
                checkOBBetStatus(request, orderDetailRespList)
                launchBetSuccessDialog(request, false)
            } else {
                /**
                 * 全部成功
                 */
                launchBetSuccessDialog(request)
            }

        }
    }

    /**
     * Delays the reset by 500 ms on the UI thread. The timer is disposed with viewModelScope, so
     * it never fires after the view model is cleared.
     */
    protected fun delayUpdatePlaceStatus() {
        io.reactivex.Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOnUI()
            .autoDispose(viewModelScope.asScopeProvider())
            .subscribe {
                isPlaceBetting = false
            }
    }

    private fun handlerYJPlaceResult(response: BaseResponse<List<YJBetStatusModel>>, request: Pair<List<BetEventBean>, List<BetInfoBean>>) {
        // A null or empty status list falls through to the elvis branch: a rejection toast and a
        // delayed flag reset.
        response.data?.takeIf { it.isNotEmpty() }?.run {
            STRouter.service(IOrderRouter::class.java).notifyNewBetOfYJ(sportType)
            // With several orders, the first one still waiting for confirmation starts status
            // polling and shows the non-success dialog. The return exits handlerYJPlaceResult,
            // because run and forEach are inline. If no order is waiting, the slip reports full
            // success.
            if (size > 1) {
                forEach {
                    if (it.isConfirmOrder()) {
                        /**
                         * 存在等待确认的注单
                         */
                        checkYJBetStatus(request, this, sportType)
                        launchBetSuccessDialog(request, false)
                        return
                    }
                }
                launchBetSuccessDialog(request)
            } else {
                // With a single order: Confirmed or Settled counts as success, Canceled or Refused
                // gets a toast plus a delayed reset, and any other state is treated as pending.
                when (get(0).st) {
                    YJPlaceBetStatus.Confirmed.value, YJPlaceBetStatus.Settled.value -> launchBetSuccessDialog(request)
                    /**
                     * 取消， 拒绝  提醒用户 注单被取消
                     */
                    YJPlaceBetStatus.Canceled.value, YJPlaceBetStatus.Refused.value -> {
                        delayUpdatePlaceStatus()
                        ZZToastAlertUtil.showError(AppManager.currentActivity(), StringUtils.getString(R.string.bet_reject_cancel))
                    }
                    else -> {
                        checkYJBetStatus(request, this, sportType)
                        launchBetSuccessDialog(request, false)
                    }
                }
            }
        } ?: kotlin.run {
            delayUpdatePlaceStatus()
            ZZToastAlertUtil.showError(AppManager.currentActivity(), StringUtils.getString(R.string.bet_reject_cancel))
        }


    }
}
