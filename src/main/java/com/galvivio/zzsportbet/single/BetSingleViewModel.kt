/*
 * Drives a single-selection bet slip. initData builds the bet bean from the event, fills the
 * display fields and decides whether reserve mode is offered. After that, keypad input, observable
 * callbacks and updates passed to preBetSuccess keep the stake, expected payout, limits and
 * buttons in step. A click on placeBet runs its guards, sets isPlaceBetting and then takes one of
 * three paths: a plain bet through the inherited placeBet, a new reserve bet through
 * SportDataCenter, or an update of an existing reserve order through YJRepository.
 * isGoingReserveModel toggles reserve mode, and its callback loads reserveParams and a reserve odd
 * that the limit and payout sums then use. isPlaceBetting is shared state that blocks re-entry and
 * freezes stake and UI refreshes while it is true.
 */
package com.galvivio.zzsportbet.single

import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnFocusChangeListener
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.code
import com.lp.st.base.utils.add
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.multiply
import com.lp.st.base.utils.subtract
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.IOrderRouter
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.balance.getCoinByChannelCoinCode
import com.galvivio.zzcommon.source.balance.getCurrencyId
import com.galvivio.zzcommon.source.balance.getDecimalsLength
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.bet.BetSource
import com.galvivio.zzcommon.source.sport.bet.IReserveParams
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.sport.bet.response.IPlaceResponse
import com.galvivio.zzcommon.source.sport.bet.response.PMBetResponse
import com.galvivio.zzcommon.source.yj.YJRepository
import com.galvivio.zzcommon.source.yj.model.betbean.YJPlaceBetModel
import com.galvivio.zzcommon.utils.LogUploadHelper
import com.galvivio.zzcommon.utils.ThreadHelper
import com.galvivio.zzcommon.utils.VibrateHelper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.BetKeyboardView
import com.galvivio.zzcommon.widget.wallet.Currency
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzsportbet.BetBaseViewModel
import com.galvivio.zzsportbet.R
import com.galvivio.zzsportbet.helper.ReserveOrderHelper
import com.galvivio.zzsportbet.result.BetNotEnoughBalanceDialog
import com.galvivio.zzsportbet.result.BetResultImpl
import com.galvivio.zzsportbet.widget.BetObservableDouble
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import com.galvivio.zzcommon.source.sport.bet.ReserveOrderStatus
import java.math.BigDecimal

open class BetSingleViewModel : BetBaseViewModel() {

    /**
     * Set by initData and replaced by updatePreBetUI. Most callbacks below read it without a
     * check, so initData must run before any of them fire.
     */
    lateinit var betEventBean: BetEventBean

    /**
     * Built from the event in initData and swapped in by updatePreBetUI. getReserveParams checks
     * isInitialized because the balance callback can run before that.
     */
    lateinit var betInfoBean: BetInfoBean

    /**
     * Mirrors keyboardVisible as a Boolean and is posted from the keyboardVisible callback in
     * init.
     */
    val keyboardVisibleLiveData = MutableLiveData<Boolean>()
    /**
     * Posted with null when the combo button is clicked outside reserve mode.
     */
    val addMutRepository = MutableLiveData<Any>()

    val keyboardVisible = ObservableInt(View.VISIBLE)
    val selectName = ObservableField("")
    val playName = ObservableField("")
    val vsInfo = ObservableField("")
    val league = ObservableField("")
    val odd = BetObservableDouble(0.0)
    val dishCloseVisible = ObservableBoolean(false)
    val oddsShowAllScale = ObservableBoolean(false)
    val dishChangeVisible = ObservableInt(View.GONE)
    val eventInfoTextColor = ObservableInt(R.color.color_1F2022_FAFAFA)
    val eventTextColor = ObservableInt(R.color.color_8A8A8D)
    /**
     * Two slots start at 0 and are overwritten by index in initVRUI, so the list from
     * getVRNumResIds must not hold more than two entries.
     */
    val vrNumResIds  = ObservableArrayList<Int>().apply { addAll(listOf(0, 0)) }

    val betDescription = ObservableField(StringUtils.getString(R.string.bet_placeBet))

    /**
     * True while the slip is in reserve mode. Its callback in init loads params, seeds reserveOdd
     * and reworks the combo button and limits.
     */
    val isGoingReserveModel = ObservableBoolean(false)
    val reserveLimitAmount = ObservableField<CharSequence>("")
    val reserveOdd = ObservableDouble(0.0)
    val hasReserveModel = ObservableBoolean(false)
    /**
     * Holds 0.5f or 1.0f. initData and updatePreBetUI choose between them by sport type and
     * hasReserveModel.
     */
    val enableReserveModel = ObservableFloat(0.5f)

    val title = ObservableField("")
    val inputText = ObservableField("")
    val limitInput = ObservableField<CharSequence>("")
    /**
     * Set to true by the keyboard's close key and back to false when the input regains focus.
     */
    val clearInputFocus = ObservableBoolean(false)

    /**
     * Reserve limits, filled only by a non-null result from getReserveParams. While it is null,
     * every reserve path shows an error toast and stops.
     */
    private var reserveParams: IReserveParams? = null

    /**
     * Regaining focus reopens the keypad and drops the clear-focus request, so the view does not
     * clear focus again.
     */
    val inputFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            keyboardVisible.set(View.VISIBLE)
            clearInputFocus.set(false)
        }
    }

    val inputClearClick = OnClickListener { inputText.set("") }
    val isEnablePlaceBet = ObservableBoolean(false)
    /**
     * Keypad handler. BetKeyboardView.handlerNumber merges each key string into inputText, given
     * an upper bound, the channel's decimal count and the coin code, with CNY as the default coin.
     */
    val onKeyListener = { key: String ->
        if (key == "close_keyboard") {
            keyboardVisible.set(View.GONE)
            clearInputFocus.set(true)
        } else {
            // MAX caps the input at getMax of the current maximum stake. Any other key caps it at
            // 10000000000.0 - 1, which is 9999999999.0.
            val amount = if (key == "MAX") getMax(getMaxBetAmount()) else 10000000000.0 - 1
            inputText.set(
                BetKeyboardView.handlerNumber(
                    inputText.get(),
                    key,
                    amount,
                    getDecimalsLength(channelID.get()),
                    balance.get()?.coinCode?: Currency.CNY.code
                )
            )
        }
        Unit
    }

    /**
     * Posts the clicked view to dismiss.
     */
    val deleteEvent = OnClickListener {
        dismiss.postValue(it)
    }

    val addMultiRepositoryText =
        ObservableField(StringUtils.getString(R.string.bet_btn_add_combo))
    val addMultiRepositoryColor = ObservableInt(R.color.color_FFFFFF)
    val addMultiRepositoryEnable = ObservableBoolean(true)
    /**
     * There are three outcomes. In reserve mode for a bet-record order the slip closes. In reserve
     * mode otherwise the click only leaves reserve mode. Outside reserve mode it asks for the
     * selection to be added to the combo.
     */
    val addMultiRepository = OnClickListener {
        if (isGoingReserveModel.get() && betEventBean.isFromBetRecord) {
            dismiss.postValue(null)
        } else {
            if (isGoingReserveModel.get()) {
                // Leaving reserve mode fires the isGoingReserveModel callback, which resets the
                // combo button and the limit text.
                isGoingReserveModel.set(false)
            } else {
                addMutRepository.postValue(null)
            }
        }
    }

    /**
     * Fail hint shown next to the open keyboard. setBetFailHint and the keyboard callback keep at
     * most one of this and the bottom hint visible.
     */
    val betFailHintVisible = ObservableInt(View.GONE)

    val betFailHintBottomVisible = ObservableInt(View.GONE)

    val parlayVisible = ObservableInt(View.VISIBLE)

    val vsInfoVisible = ObservableInt(View.VISIBLE)

    val placeTextColor = ObservableInt(R.color.color_C2C2C2_767679)

    /**
     * Ceiling for the MAX key. In reserve mode it asks reserveParams for the limit at the current
     * reserve odd and handicap; with no params it shows an error and returns 0.0. Otherwise it
     * scales maxBetAmount by currencyRate, so 500.0 at a rate of 7.0 gives 3500.0.
     */
    private fun getMaxBetAmount(): Double {
        return if (isGoingReserveModel.get()) {
            reserveParams ?: return run {
                ToastUtils.showShort(StringUtils.getString(R.string.all_reserve_params_get_error))
                0.0
            }
            reserveParams!!.getMaxBetAmount(reserveOdd.get(), betEventBean.handicap)
        } else {
            multiply(betInfoBean.maxBetAmount, betInfoBean.currencyRate)
        }
    }

    /**
     * Guards run in order: a bet already in flight, then a closed market, then a non-positive
     * amount. isPlaceBetting is set only after all three pass, and every later early return sets
     * it back to false.
     */
    val placeBet = OnClickListener {
        VibrateHelper.vibrate()
        if (isPlaceBetting) {
            ZZToastAlertUtil.showWarn(
                AppManager.currentActivity(),
                StringUtils.getString(R.string.bet_placeBetting_please_wait)
            )
            return@OnClickListener
        }
        if (dishCloseVisible.get()) {
            ZZToastAlertUtil.showWarn(
                AppManager.currentActivity(),
                StringUtils.getString(R.string.bet_dish_close_please_delete)
            )
            return@OnClickListener
        }
        // Empty input counts as 0.0, so it stops here.
        val betAmount = getTotalBetAmount()
        if (betAmount <= 0) {
            ZZToastAlertUtil.showWarn(
                AppManager.currentActivity(),
                StringUtils.getString(R.string.bet_please_input_amount)
            )
            return@OnClickListener
        }
        // Set before any network work, so repeated taps and UI refreshes are blocked until the
        // request ends.
        isPlaceBetting = true
        betInfoBean.betAmount = betAmount
        // Editing a reserve order opened from the bet record. The amount is checked against the
        // reserveParams minimum and its maximum at the reserve odd and handicap, then
        // modifyReservePlaceBet updates the existing order.
        if (betEventBean.isFromBetRecord && isGoingReserveModel.get()) {
            betInfoBean.reserveParams = reserveParams
            val context: Context = AppManager.currentActivity()
            if (betInfoBean.reserveParams == null) {
                ToastUtils.showShort(context.getString(com.galvivio.zzcommon.R.string.all_reserve_params_get_error))
                isPlaceBetting = false
                return@OnClickListener
            }
            if (betInfoBean.betAmount < betInfoBean.reserveParams!!.getMinBetAmount()) {
                ToastUtils.showShort(context.getString(com.galvivio.zzcommon.R.string.all_limit_below))
                isPlaceBetting = false
                return@OnClickListener
            }
            if (betInfoBean.betAmount > betInfoBean.reserveParams!!.getMaxBetAmount(
                    reserveOdd.get(),
                    betEventBean.handicap
                )
            ) {
                ToastUtils.showShort(context.getString(com.galvivio.zzcommon.R.string.all_limit_higher))
                isPlaceBetting = false
                return@OnClickListener
            }
            modifyReservePlaceBet()
            return@OnClickListener
        }
        // New reserve bet. It runs the same limit checks as above, then reservePlaceBet submits
        // it.
        if (isGoingReserveModel.get()) {
            betInfoBean.reserveParams = reserveParams
            val context: Context = AppManager.currentActivity()
            if (betInfoBean.reserveParams == null) {
                ToastUtils.showShort(context.getString(com.galvivio.zzcommon.R.string.all_reserve_params_get_error))
                isPlaceBetting = false
                return@OnClickListener
            }
            if (betInfoBean.betAmount < betInfoBean.reserveParams!!.getMinBetAmount()) {
                ToastUtils.showShort(context.getString(com.galvivio.zzcommon.R.string.all_limit_below))
                isPlaceBetting = false
                return@OnClickListener
            }
            if (betInfoBean.betAmount > betInfoBean.reserveParams!!.getMaxBetAmount(
                    reserveOdd.get(),
                    betEventBean.handicap
                )
            ) {
                ToastUtils.showShort(context.getString(com.galvivio.zzcommon.R.string.all_limit_higher))
                isPlaceBetting = false
                return@OnClickListener
            }
            reservePlaceBet()
            return@OnClickListener
        }
        // Plain bet. The amount must lie within betInfoBean's minBetAmount and maxBetAmount, with
        // both ends allowed.
        val context: Context = AppManager.currentActivity()
        if (betInfoBean.betAmount < betInfoBean.minBetAmount) {
            ToastUtils.showShort(context.getString(com.galvivio.zzcommon.R.string.all_limit_below))
            isPlaceBetting = false
            return@OnClickListener
        }
        if (betInfoBean.betAmount > betInfoBean.maxBetAmount) {
            ToastUtils.showShort(context.getString(com.galvivio.zzcommon.R.string.all_limit_higher))
            isPlaceBetting = false
            return@OnClickListener
        }
        // The request pairs one event with one bet info, and the result handler receives the same
        // pair.
        val request = Pair(listOf(betEventBean.clone()), listOf(betInfoBean.clone()))
        placeBet(request, {
            handlerPlaceBetResult(it, request)
        })
    }

    init {
        // Mirrors keyboard visibility to the LiveData. When either fail hint is showing, it moves
        // the hint to the top slot while the keyboard is open and to the bottom slot while it is
        // closed.
        keyboardVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                keyboardVisibleLiveData.postValue(keyboardVisible.get() == View.VISIBLE)
                if (betFailHintBottomVisible.get() == View.VISIBLE || betFailHintVisible.get() == View.VISIBLE) {
                    if (keyboardVisible.get() == View.VISIBLE) {
                        betFailHintVisible.set(View.VISIBLE)
                        betFailHintBottomVisible.set(View.GONE)
                    } else {
                        betFailHintVisible.set(View.GONE)
                        betFailHintBottomVisible.set(View.VISIBLE)
                    }
                }
            }
        })
        // Every edit recomputes the payout. Place-bet is enabled only for non-empty input other
        // than "0" and "0.", so "0.5" enables it and "0." does not.
        inputText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateCanGetAmount()
                if (!inputText.get().isNullOrEmpty() && inputText.get() != "0" && inputText.get() != "0.") {
                    canGetVisible.set(View.VISIBLE)
                    placeTextColor.set(R.color.color_FFFFFF)
                    isEnablePlaceBet.set(true)
                } else {
                    canGetVisible.set(View.GONE)
                    placeTextColor.set(R.color.color_C2C2C2_767679)
                    isEnablePlaceBet.set(false)
                }
            }
        })
        // Keeps the combo button's colour and text in step with its enabled flag. When it is
        // disabled, a PLAZA source keeps the add text and any other source shows the already-added
        // text.
        addMultiRepositoryEnable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (addMultiRepositoryEnable.get()) {
                    addMultiRepositoryColor.set(R.color.color_FFFFFF)
                    addMultiRepositoryText.set(StringUtils.getString(R.string.bet_btn_add_combo))
                } else {
                    addMultiRepositoryColor.set(R.color.color_C2C2C2_767679)
                    if (betEventBean.betSource == BetSource.PLAZA) {
                        addMultiRepositoryText.set(StringUtils.getString(R.string.bet_btn_add_combo))
                    } else {
                        addMultiRepositoryText.set(StringUtils.getString(R.string.bet_btn_already_combo))
                    }
                }
            }
        })
        // A closed market greys out both event text colours; reopening restores them.
        dishCloseVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (dishCloseVisible.get()) {
                    eventInfoTextColor.set(R.color.color_C2C2C2_767679)
                    eventTextColor.set(R.color.color_C2C2C2_767679)
                } else {
                    eventInfoTextColor.set(R.color.color_1F2022_FAFAFA)
                    eventTextColor.set(R.color.color_8A8A8D)
                }
            }
        })
        // Entering reserve mode on an open market loads reserveParams and seeds reserveOdd.
        // Bet-record orders use the original bet's odd when there is one; other bets use the
        // configured odd. Leaving reserve mode recomputes the ordinary limit text.
        isGoingReserveModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                handlerComboBtn()
                updateCanGetAmount()
                if (isGoingReserveModel.get() && !betEventBean.dishIsClose) {
                    getReserveParams()
                    if (betEventBean.isFromBetRecord) {
                        reserveOdd.set(betEventBean.originBetInfo?.getOdd_() ?: betEventBean.getConfigOdd())
                    } else {
                        reserveOdd.set(betEventBean.getConfigOdd())
                    }
                } else {
                    handlerLimit()
                }
            }
        })
        // A new reserve odd changes both the payout and the reserve limit text.
        reserveOdd.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateCanGetAmount()
                handlerLimit()
            }
        })
        // In reserve mode on an open market, a balance change reloads reserve params, because
        // getReserveParams resolves the currency id from the current channel and currency.
        balance.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (isGoingReserveModel.get() && !betEventBean.dishIsClose) {
                    getReserveParams()
                }
                // a different coin invalidates the typed amount
                if (balance.get()!!.coinCode != oldBalance.get()!!.coinCode) {
                    inputText.set("")
                }
            }
        })
    }

    /**
     * Updates an existing reserve order. The submitted odd is reserveOdd, plus 1.0 when
     * betEventBean.isHK, so 0.85 is sent as 1.85. A non-positive result is refused before any
     * request.
     */
    private fun modifyReservePlaceBet() {
        val betReserveOdd = if (reserveParams == null) {
            isPlaceBetting = false
            return
        } else {
            if (betEventBean.isHK) add(
                reserveOdd.get(),
                1.0
            ) else reserveOdd.get()
        }
        if (reserveParams == null) {
            ToastUtils.showShort(StringUtils.getString(R.string.all_reserve_params_get_error))
            isPlaceBetting = false
            return
        } else {
            betInfoBean.reserveParams = reserveParams
            if (betReserveOdd <= 0) {
                ToastUtils.showShort(StringUtils.getString(R.string.bet_reserve_odd_rule_than_zero))
                isPlaceBetting = false
                return
            }
            // doFinally clears isPlaceBetting, so it is reset after success and failure alike. The
            // AutoDispose binding ties the subscription to viewModelScope.
            YJRepository.getInstance().updateReserveOrder(
                betInfoBean.orderId,
                getTotalBetAmount(), betReserveOdd, sportType
            )
                .doFinally {
                    isPlaceBetting = false
                }
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({
                    // On success it shows an alert, closes the slip and tells the order router to
                    // refresh reserves for this sport type.
                    ZZToastAlertUtil.showSuccess(
                        AppManager.currentActivity(),
                        StringUtils.getString(R.string.bet_modify_success)
                    )
                    dismiss.postValue(null)
                    STRouter.service(IOrderRouter::class.java).notifyReserveOfYJ(sportType)
                }, {
                    it.printStackTrace()
                    // Error code 13000 opens BetNotEnoughBalanceDialog with the current beans and
                    // closes the slip. Any other error shows its message.
                    if (it.code() == 13000) {
                        val request = Pair(listOf(betEventBean), listOf(betInfoBean))
                        BetNotEnoughBalanceDialog.start(
                            BetResultImpl(
                                null,
                                request,
                                false,
                                sportType
                            )
                        )
                        dismiss.postValue(null)
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                    // Logged under "_yj" when sportType is 3 and under "_fb" otherwise.
                    LogUploadHelper.collect(
                        if (sportType == 3) "_yj" else "_fb",
                        "\u4fee\u6539\u9884\u7ea6\u6295\u6ce8\u5f02\u5e38 \uff1a ",
                        it
                    )
                })
        }
    }

    /**
     * Submits a new reserve bet. Reserve params must be loaded and reserveOdd must be positive,
     * and the amount is then checked again against the params' minimum and maximum.
     */
    private fun reservePlaceBet() {
        reserveParams ?: return run {
            ToastUtils.showShort(StringUtils.getString(R.string.all_reserve_params_get_error))
            isPlaceBetting = false
        }
        betInfoBean.reserveParams = reserveParams
        if (reserveOdd.get() <= 0) {
            ToastUtils.showShort(StringUtils.getString(R.string.bet_reserve_odd_rule_than_zero))
            isPlaceBetting = false
            return
        }
        val context: Context = AppManager.currentActivity()
        if (betInfoBean.reserveParams == null) {
            ToastUtils.showShort(context.getString(com.galvivio.zzcommon.R.string.all_reserve_params_get_error))
            isPlaceBetting = false
            return
        }
        if (betInfoBean.betAmount < betInfoBean.reserveParams!!.getMinBetAmount()) {
            ToastUtils.showShort(context.getString(com.galvivio.zzcommon.R.string.all_limit_below))
            isPlaceBetting = false
            return
        }
        if (betInfoBean.betAmount > betInfoBean.reserveParams!!.getMaxBetAmount(
                reserveOdd.get(),
                betEventBean.handicap
            )
        ) {
            ToastUtils.showShort(context.getString(com.galvivio.zzcommon.R.string.all_limit_higher))
            isPlaceBetting = false
            return
        }
        // Falls back to an empty id when the channel has none.
        val currencyId = getCurrencyId(channelID.get())?:""
        val requestList = Pair(listOf(betEventBean.clone()), listOf(betInfoBean.clone()))
        SportDataCenter.instance.getSportData(sportType)
            .reserveBet(requestList, reserveOdd.get(), currencyId)
            .doOnSubscribe {
                canGetFinally = canGetText.get()
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // Leaving reserve mode and clearing the input fire their callbacks. The
                // updateCanGetAmount calls these make return at once, because isPlaceBetting is
                // still true on this path.
                isGoingReserveModel.set(false)
                inputText.set("")

                // reserveOdd is read before it is reset to the bet's own odd, so the result
                // handler receives the odd the reserve was placed at.
                val betReserveOdd = reserveOdd.get()
                reserveOdd.set(betInfoBean.odd)
                handlerLimit()
                handleReserveBetResult(it, betReserveOdd)

            }, {
                it.printStackTrace()

                LogUploadHelper.collect("_yj", "\u9884\u7ea6\u6295\u6ce8\u5f02\u5e38 \uff1a ", it)
                // The error path clears isPlaceBetting after the sport-specific handling.
                handlerReserveBetException(it, requestList)
                isPlaceBetting = false
            })
    }

    /**
     * Handles two response types. For YJPlaceBetModel, the code st maps to a ReserveOrderStatus.
     * VALID and SUCCESSFUL open the reserve dialog, replace the message with the success text plus
     * the record hint, and register the order id with ReserveOrderHelper; any other status only
     * shows its own description. A PMBetResponse is always treated as SUCCESSFUL, and its order
     * number comes from the first entry of orderDetailRespList, so that list must not be empty.
     */
    private fun handleReserveBetResult(result: IPlaceResponse, betReserveOdd: Double) {
        if (result is YJPlaceBetModel) {
            val status = ReserveOrderStatus.getReserveOrderStatusEnum(result.st)
            var desc = status.description
            when(status) {
                ReserveOrderStatus.VALID,
                ReserveOrderStatus.SUCCESSFUL -> {
                    // The dialog's callback refreshes the payout.
                    launchBetReserveDialog(getRequestList(), betReserveOdd) {
                        updateCanGetAmount()
                    }
                    desc = ReserveOrderStatus.SUCCESSFUL.description + "\uff0c" + getReserveStatusDescription()
                    ReserveOrderHelper.getInstance().addQueryOrderId(result.id, betEventBean, sportType)
                }
                else -> {}
            }
            showReserveStatusToast(status, desc)
        } else if (result is PMBetResponse) {
            launchBetReserveDialog(getRequestList(), betReserveOdd) {
                updateCanGetAmount()
            }
            val status = ReserveOrderStatus.SUCCESSFUL
            showReserveStatusToast(status, status.description)
            ReserveOrderHelper.getInstance().addQueryOrderId(result.orderDetailRespList[0].orderNo, betEventBean, sportType)
        }
    }

    /**
     * Uses success styling for SUCCESSFUL and VALID and error styling otherwise. With no open
     * dialog, the alert goes to the current activity after a 1000 delay through ThreadHelper. With
     * an open dialog, it is shown at once on that dialog, which must then have a non-null dialog.
     */
    private fun showReserveStatusToast(status: ReserveOrderStatus, title: String) = when(status) {
        ReserveOrderStatus.SUCCESSFUL,
        ReserveOrderStatus.VALID -> {
            if (currentDialog == null) {
                ThreadHelper.runOnUiThread({
                    ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), title)
                }, 1000)
            } else {
                ZZToastAlertUtil.showSuccess(currentDialog!!.dialog!!, title)
            }
        }
        else -> {
            if (currentDialog == null) {
                ThreadHelper.runOnUiThread({
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), title)
                }, 1000)
            } else {
                ZZToastAlertUtil.showError(currentDialog!!.dialog!!, title)
            }
        }
    }

    /**
     * Record-check hint, built from a format string with the sport name string as its argument.
     */
    private fun getReserveStatusDescription(): String {
        return StringUtils.getString(R.string.bet_reserve_record_check, StringUtils.getString(
            R.string.all_sport_yj))
    }

    /**
     * Failure handling by sport type. Type 3 opens the balance dialog on code 13000 and toasts any
     * other error. Type 6 defers to the inherited handlerPlaceBetException. Any other type does
     * nothing.
     */
    private fun handlerReserveBetException(
        it: Throwable,
        request: Pair<List<BetEventBean>, List<BetInfoBean>>
    ) {
        when (sportType) {
            3 -> {
                if (it.code() == 13000) {
                    val pair = Pair(listOf(betEventBean), listOf(betInfoBean))
                    BetNotEnoughBalanceDialog.start(
                        BetResultImpl(
                            null, pair, false,
                            sportType
                        )
                    )
                    dismiss.postValue(null)
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
            6 -> {
                handlerPlaceBetException(it, request)
            }
            else -> {}
        }
    }

    /**
     * Expected payout for a plain bet. sportType 5 always uses odd * amount. Otherwise the
     * handicap setting picks the formula: 1 gives (odd - 1) * amount, so 1.8 and 100 give 80.0; 2
     * gives odd * amount, 180.0; 3 returns the stake itself when the event odd is negative and odd
     * * amount otherwise; any other setting gives 0.0.
     */
    protected open fun getSingleBetCanGetAmount(betAmount: Double): Double {
        return if (sportType == 5) {
            multiply(betInfoBean.odd, betAmount)
        } else {
            when (ConfigRepository.getInstance().getHandicap(sportType)) {
                1 -> multiply(subtract(betInfoBean.odd, 1.0), betAmount)
                2 -> multiply(betInfoBean.odd, betAmount)
                3 -> {
                    if (betEventBean.odd < 0) {
                        betAmount
                    } else {
                        multiply(betInfoBean.odd, betAmount)
                    }
                }
                else -> 0.0
            }.let {
                // For sportType 6 the value is rounded half-even to the channel's decimal count,
                // so 80.125 with two decimals becomes 80.12.
                if (sportType == 6) {
                    BigDecimal(it.toString())
                        .setScale(getDecimalsLength(channelID.get())
                            , BigDecimal.ROUND_HALF_EVEN).toDouble()
                } else {
                    it
                }
            }

        }
    }

    /**
     * Loads reserve params for the current bet. The currency id comes from currencyId when it is
     * set and from the channel otherwise. Null data is ignored and errors are only logged, so
     * reserveParams keeps its previous value in both cases.
     */
    fun getReserveParams() {
        if (!::betInfoBean.isInitialized) return
        val reserveCurrencyId = if (currencyId.get().isNullOrEmpty()) (getCurrencyId(channelID.get())?:"") else currencyId.get()!!
        SportDataCenter.instance.getSportData(sportType)
            .getAppointmentParams(betEventBean, betInfoBean, reserveCurrencyId)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ data ->
                data?.let {
                    reserveParams = it
                    updateCanGetAmount()
                    handlerLimit()
                }
            }, {
                it.printStackTrace()
                LogUploadHelper.collect("_yj", "\u9884\u7ea6\u53c2\u6570\u5f02\u5e38 \uff1a ", it)
            })
    }

    /**
     * Applies a preset currency and its coin icon; null or empty input leaves both unchanged.
     */
    private fun initReserveData(currencyId: String?) {
        if (!currencyId.isNullOrEmpty()) {
            this.currencyId.set(currencyId)
            coinIcon.set(getCoinByChannelCoinCode(channelID.get(), currencyId).coinIcon)
        }
    }

    /**
     * VR matches hide the versus line, and their number resources are copied slot by slot.
     */
    private fun initVRUI(betEventBean: BetEventBean) {
        vsInfoVisible.set(if (betEventBean.isVRMatch(sportType)) View.GONE else View.VISIBLE)
        betEventBean.getVRNumResIds(sportType).forEachIndexed { index, i ->
            vrNumResIds.set(index, i)
        }
    }

    /**
     * Copies the event into the display fields and ends by recomputing the limit text. It is
     * skipped while a bet is in flight, so incoming data cannot replace the beans being submitted.
     */
    private fun updatePreBetUI(betEventBean: BetEventBean, betInfoBean: BetInfoBean) {
        if (isPlaceBetting) {
            return
        }
        this.betEventBean = betEventBean
        this.betInfoBean = betInfoBean
        playName.set(betEventBean.playName_ + betEventBean.getScore(sportType))
        selectName.set(betEventBean.selectTeamName)
        vsInfo.set(betEventBean.getMatchVsInfo())
        league.set(betEventBean.getLeagueName())
        // Only sportType 6 ties the reserve switch value to the event's hasReserveModel here.
        if (sportType == 6) {
            enableReserveModel.set(if (betEventBean.hasReserveModel) 1.0f else 0.5f)
        }

        odd.set(betEventBean.odd)
        dishChangeVisible.set(if (betEventBean.isDishChange) View.VISIBLE else View.GONE)
        // A closed market hides the change marker even when isDishChange is set. dishCloseVisible
        // then greys the text through its callback and blocks placeBet.
        if (betEventBean.dishIsClose) {
            dishChangeVisible.set(View.GONE)
            dishCloseVisible.set(true)
        } else {
            dishCloseVisible.set(false)
        }
        handlerLimit()
    }

    /**
     * In reserve mode it shows the params' limit text for the reserve odd, channel, currency and
     * handicap, or null if params are not loaded. Otherwise it shows the bet info's own limit
     * text.
     */
    private fun handlerLimit() {
        if (isGoingReserveModel.get()) {
            reserveLimitAmount.set(
                reserveParams?.getAmountLimit(
                    reserveOdd.get(),
                    channelID.get(),
                    currencyId.get(),
                    betEventBean.handicap
                )
            )
        } else {
            limitInput.set(betInfoBean.getAmountLimit(sportType))
        }
    }


    /**
     * Sets up the combo button. VR matches hide it. In reserve mode it is enabled and relabelled
     * as a close-reserve button; the text is set after the enable flag so it overrides the text
     * the enable callback writes. Outside reserve mode, PLAZA bets disable it, and other bets
     * disable it only when the selection is already in MultipleRepository.
     */
    private fun handlerComboBtn() {
        if (betEventBean.isVRMatch(sportType)) {
            parlayVisible.set(View.GONE)
        } else {
            if (isGoingReserveModel.get()) {
                addMultiRepositoryEnable.set(true)
                addMultiRepositoryText.set(
                    if (betEventBean.isFromBetRecord) {
                        StringUtils.getString(R.string.bet_close_reserve_modify)
                    } else {
                        StringUtils.getString(R.string.bet_close_reserve)
                    }
                )
                return
            }
            if (betEventBean.betSource == BetSource.PLAZA) {
                addMultiRepositoryEnable.set(false)
            } else {
                val hasData = MultipleRepository.instance.hasMultipleData(
                    betEventBean,
                    sportType
                )
                addMultiRepositoryEnable.set(!hasData)
                // Colour and text are also set directly, because the enable callback fires only
                // when the flag actually changes value.
                addMultiRepositoryColor.set(if (!hasData) R.color.color_FFFFFF else R.color.color_C2C2C2_767679)
                addMultiRepositoryText.set(
                    StringUtils.getString(
                        if (!hasData) {
                            R.string.bet_btn_add_combo
                        } else {
                            R.string.bet_btn_already_combo
                        }
                    )
                )
            }
        }
    }

    /**
     * Entry point. sportType is stored first because the title and the helpers called below read
     * it. The beans must exist before updatePreBetUI, handlerComboBtn and the reserve flag run,
     * and isGoingReserveModel is set last so its callback sees the finished state. A bet-record
     * order opens straight in reserve mode.
     */
    open fun initData(betEventBean: BetEventBean, sportType: Int, currencyId: String?) {
        this.sportType = sportType
        title.set(
            when (sportType) {
                3 -> {
                    StringUtils.getString(R.string.bet_b_single)
                }
                4 -> {
                    StringUtils.getString(R.string.bet_fb_single)
                }
                5 -> {
                    StringUtils.getString(R.string.bet_im_single)
                }
                6 -> {
                    StringUtils.getString(R.string.bet_db_single)
                }
                else -> { "" }
            }
        )
        this.betEventBean = betEventBean
        betInfoBean = betEventBean.buildInitBetInfoBean()

        initReserveData(currencyId)
        initVRUI(betEventBean)
        updatePreBetUI(betEventBean, betInfoBean)
        startLoop()
        handlerComboBtn()
        // For sportType 6 reserve is always offered, but this resets the switch to 0.5f after
        // updatePreBetUI has set it. Later updatePreBetUI calls set it again from the event.
        if (sportType == 6) {
            hasReserveModel.set(true)
            enableReserveModel.set(0.5f)
        } else {
            // Other sports offer reserve only when their data source accepts the event, and their
            // switch is set to 1.0f.
            hasReserveModel.set(SportDataCenter.instance.getSportData(sportType)
                .canReserveBet(betEventBean))
            enableReserveModel.set(1.0f)
        }
        if (betEventBean.isFromBetRecord) {
            hasReserveModel.set(true)
            isGoingReserveModel.set(true)
        }
    }

    /**
     * Puts the fail hint above the keyboard while it is open and at the bottom while it is closed,
     * the same rule the keyboardVisible callback applies.
     */
    override fun setBetFailHint() {
        if (keyboardVisible.get() == View.VISIBLE) {
            betFailHintVisible.set(View.VISIBLE)
            betFailHintBottomVisible.set(View.GONE)
        } else {
            betFailHintVisible.set(View.GONE)
            betFailHintBottomVisible.set(View.VISIBLE)
        }
    }

    /**
     * Recomputes the stake, the button label and the expected payout. Synchronized so calls from
     * observable and subscription callbacks do not interleave. It is skipped while a bet is in
     * flight, so the stake written into betInfoBean stays fixed.
     */
    @Synchronized
    private fun updateCanGetAmount() {
        if (isPlaceBetting) {
            return
        }
        val betAmount = getTotalBetAmount()
        betInfoBean.betAmount = betAmount
        betDescription.set(
            if (isGoingReserveModel.get()) {
                if (betEventBean.isFromBetRecord) {
                    StringUtils.getString(R.string.bet_modify_reserve_placeBet)
                } else {
                    StringUtils.getString(R.string.bet_reserve_placeBet)
                }
            } else {
                StringUtils.getString(R.string.bet_placeBet)
            }
        )
        // A zero or empty stake hides the payout and resets it to 0.0.
        if (betAmount <= 0) {
            canGetVisible.set(View.GONE)
            canGetText.set(0.0)
        } else {
            // Reserve payout is reserveOdd * stake for HK odds, so 0.9 and 100 give 90.0.
            // Otherwise it is (reserveOdd - 1) * stake, so 1.9 and 100 also give 90.0.
            val canGetAmount = if (isGoingReserveModel.get()) {
                if (betEventBean.isHK) {
                    multiply(reserveOdd.get(), betAmount)
                } else {

                    multiply(subtract(reserveOdd.get(), 1.0), betAmount)
                }
            } else {
                getSingleBetCanGetAmount(betAmount)
            }
            canGetVisible.set(View.VISIBLE)
            // Commas are removed from the formatted value so it parses back into a Double.
            canGetText.set(
                canGetAmount.formatBalance(getDecimalsLength(channelID.get()))
                    .toString().replace(",", "").toDouble()
            )
        }
    }

    /**
     * Pairs the single event with the current bet info.
     */
    override fun getRequestList(): Pair<List<BetEventBean>, List<BetInfoBean>> {
        val betEventList = getPreBetRequest()
        val betInfoList = listOf(betInfoBean)
        return Pair(betEventList, betInfoList)
    }

    override fun getPreBetRequest(): List<BetEventBean> {
        return listOf(betEventBean)
    }

    /**
     * Null or empty input counts as 0.0; "0." parses as 0.0.
     */
    override fun getTotalBetAmount(): Double {
        return if (inputText.get().isNullOrEmpty()) {
            0.0
        } else {
            inputText.get()!!.toDouble()
        }
    }

    /**
     * Null is ignored, and only the first event and first bet info of the request are applied.
     */
    override fun preBetSuccess(request: Pair<List<BetEventBean>, List<BetInfoBean>>?) {
        request ?: return
        updatePreBetUI(request.first[0], request.second[0])
        updateCanGetAmount()
    }
}
