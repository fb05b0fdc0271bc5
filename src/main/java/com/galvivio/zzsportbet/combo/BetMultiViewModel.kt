/*
 * Runs a multi-leg (combo) bet screen for one sport type: event rows come from MultipleRepository,
 * and bet-type rows come from getBetTypeList or from the pair passed to preBetSuccess. initData
 * must be called first, because it sets sportType, fills both adapters through updateUI and then
 * calls startLoop. Keypad keys edit whichever UIBetType last took focus or was clicked. Every edit
 * recomputes the leg count, the total stake and the winnable amount, and these enable or disable
 * the place-bet button. placeBet runs a chain of state and limit checks before it hands cloned
 * copies of the events and stakes to the inherited placeBet.
 */
package com.galvivio.zzsportbet.combo

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.lp.st.base.utils.multiply
import com.lp.st.base.utils.subtract
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.galvivio.zzcommon.source.balance.getDecimalsLength
import com.galvivio.zzcommon.source.sport.assist.getChannelIdBySportType
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.utils.VibrateHelper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.BetKeyboardView
import com.galvivio.zzcommon.widget.wallet.Currency
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzsportbet.BetBaseViewModel
import com.galvivio.zzsportbet.R
import com.galvivio.zzsportbet.single.BetSingleDialog
import com.galvivio.zzsportbet.utils.getBetTypeList
import com.galvivio.zzsportbet.utils.getWinnableAmount
import com.galvivio.zzsportbet.utils.hasDishClose
import com.galvivio.zzsportbet.utils.hasNoMultiBet
import java.math.BigDecimal

class BetMultiViewModel : BetBaseViewModel() {

    /**
     * Both adapters are created lazily, so their first access is in init, where the click and
     * focus listeners are attached.
     */
    val eventAdapter by lazy { BetMultiEventAdapter() }
    val betTypeAdapter by lazy { BetMultiTypeAdapter() }
    val noMultiHintVisible = ObservableInt(View.VISIBLE)
    val betFailHintVisible = ObservableInt(View.GONE)
    /**
     * Target of all keypad input. It is set by the focus and input-click listeners and stays null
     * until one of them fires, so keys pressed before then change no row.
     */
    private var currentIBetType: UIBetType? = null

    /**
     * These listeners use properties declared further down, such as multiNumber and
     * keyboardVisible. That works because the listeners only run on user events, after
     * construction has finished.
     */
    init {
        eventAdapter.setOnItemChildClickListener { _, _, p ->
            val item = eventAdapter.getItem(p)
            eventAdapter.removeAt(p)
            keyboardVisible.set(View.GONE)
            // The repository drops the event by its id, and its new size then drives multiNumber.
            MultipleRepository.instance.delete(item.betEventBean.id, sportType)
            val size = MultipleRepository.instance.getMultipleList(sportType).size
            multiNumber.set(size)
            // One remaining leg can no longer form a combo. For example, removing one of two legs
            // leaves size 1, so this dialog is dismissed and the single-bet dialog opens with the
            // remaining bean.
            if (size == 1) {
                dismiss.postValue(null)
                val bean = MultipleRepository.instance.getMultipleList(sportType)[0]
                BetSingleDialog.launch(bean, sportType)
            }
        }
        // Takes the row as the keypad target and shows the keyboard; it also calls
        // clearFocus(false) on that row.
        betTypeAdapter.setGetFocusListener {
            currentIBetType = it
            keyboardVisible.set(View.VISIBLE)
            currentIBetType?.clearFocus(false)
        }
        // Same as the focus listener, but without calling clearFocus.
        betTypeAdapter.setInputClickListener {
            currentIBetType = it
            keyboardVisible.set(View.VISIBLE)
        }
        // Both balance and oldBalance must be non-null when this fires, or the !! throws. Every
        // bet type's input is cleared on a coin change.
        balance.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val newCoinCode = balance.get()!!.coinCode
                val oldCoinCode = oldBalance.get()!!.coinCode
                if (newCoinCode != oldCoinCode) {
                    betTypeAdapter.data.forEach {
                        it.input.set("")
                    }
                    betMultiCountAndAllAmount()
                    updateCanGetAmount()
                }
            }
        })
    }

    val multiNumber = ObservableInt(1)
    val keyboardVisible = ObservableInt(View.GONE)
    /**
     * The "close_keyboard" key hides the keypad and calls clearFocus(true) on the target. Every
     * other key is passed to handlerNumber with the current text, a cap, the channel's decimal
     * count and the coin code (CNY when no balance is set).
     */
    val onKeyListener: (String) -> Unit = fun(key) {
        if (key == "close_keyboard") {
            keyboardVisible.set(View.GONE)
            currentIBetType?.clearFocus(true)
        } else {
            currentIBetType?.apply {
                // The MAX key caps input at getMax of maxBetAmount times currencyRate. Any other
                // key uses the fixed 9999999999.0 cap.
                val max = if (key == "MAX") {
                    getMax(multiply(betInfoBean.maxBetAmount, betInfoBean.currencyRate))
                } else {
                    9999999999.0
                }
                input.set(
                    BetKeyboardView.handlerNumber(
                        input.get(), key, max,
                        getDecimalsLength(channelID.get()), balance.get()?.coinCode ?: Currency.CNY.code
                    )
                )
            }
            // Totals are recomputed after every key except close, even when no row is targeted.
            betMultiCountAndAllAmount()
            updateCanGetAmount()
        }
    }
    val betMultiCount = ObservableInt()
    val allBetAmount = ObservableField<CharSequence>("0")
    val placeBetEnable = ObservableBoolean(false)
    val placeTextColor = ObservableInt(R.color.color_C2C2C2_767679)
    /**
     * The checks run in order: a bet already in progress, a closed market, a disallowed combo, and
     * a zero or negative winnable amount. The first one that matches shows its warning and stops.
     */
    val placeBet = View.OnClickListener {
        VibrateHelper.vibrate()
        if (isPlaceBetting) {
            ZZToastAlertUtil.showWarn(AppManager.currentActivity(), StringUtils.getString(R.string.bet_placeBetting_please_wait))
        } else if (hasDishClose()) {
            ZZToastAlertUtil.showWarn(AppManager.currentActivity(), StringUtils.getString(R.string.bet_dish_close_please_delete))
        } else if (hasNoMultiBet()) {
            ZZToastAlertUtil.showWarn(AppManager.currentActivity(), StringUtils.getString(R.string.bet_combo_not_allowed))
        } else if (canGetText.get() <= 0) {
            ZZToastAlertUtil.showWarn(AppManager.currentActivity(), StringUtils.getString(R.string.bet_please_input_amount))
        } else {
            val betEventBeans = MultipleRepository.instance.getMultipleList(sportType)
            // This filter reads betInfoBean.betAmount, while getRequestList filters on
            // inputAmount.
            val betInfoBeans = betTypeAdapter.data.filter { it.betInfoBean.betAmount > 0 }.map { it.betInfoBean }
            if (betInfoBeans.isEmpty()) {
                ToastUtils.showShort(StringUtils.getString(R.string.all_limit_below))
                return@OnClickListener
            }
            // Any stake outside its limits aborts the whole placement. For example, with
            // minBetAmount 10 and betAmount 5, the below-limit toast shows and nothing is sent.
            betInfoBeans.forEach {
                val context = AppManager.currentActivity()
                if (it.betAmount < it.minBetAmount) {
                    val msg = context.getString(com.galvivio.zzcommon.R.string.all_limit_below)
                    ToastUtils.showShort(msg)
                    return@OnClickListener
                } else if (it.betAmount > it.maxBetAmount) {
                    val msg = context.getString(com.galvivio.zzcommon.R.string.all_limit_higher)
                    ToastUtils.showShort(msg)
                    return@OnClickListener
                }
            }
            // The request is built from clone() results rather than the live repository and row
            // objects, and this same pair goes to handlerPlaceBetResult.
            val request = Pair(betEventBeans.map { it.clone() }, betInfoBeans.map { it.clone() })
            placeBet(request, { res ->
                handlerPlaceBetResult(res, request)
            })
        }
    }
    /**
     * The content fades to alpha 0 while the confirm dialog shows. Confirming posts dismiss with
     * the clicked view; cancelling restores alpha 1.
     */
    val clearAll = View.OnClickListener { v ->
        contentAlpha.set(0f)
        BetDeleteAllDialog.start { confirmed ->
            // Confirmed: close the dialog; otherwise restore the content
            val ext = if (confirmed) {
                dismiss.postValue(v)
                WithData(Unit)
            } else {
                Otherwise
            }
            when (ext) {
                is Otherwise -> contentAlpha.set(1f)
                is WithData -> ext.data
            }
        }
    }

    /**
     * A blank input counts as 0. A row with multipleCount 3 and input "10" adds 3 to the count and
     * 30 to the total.
     */
    @Synchronized
    private fun betMultiCountAndAllAmount() {
        var count = 0
        var totalBetAmount = BigDecimal(0)
        betTypeAdapter.data.forEach {
            val betAmount = if (it.input.get().isNullOrEmpty()) {
                0.0
            } else {
                it.input.get().toString().toDouble()
            }
            if (betAmount > 0) {
                count += it.betInfoBean.multipleCount
                // The product goes through a string into BigDecimal, so the total accumulates in
                // BigDecimal rather than double.
                totalBetAmount += multiply(
                    it.betInfoBean.multipleCount,
                    betAmount
                ).toString().toBigDecimal()
            }
        }
        betMultiCount.set(count)
        val channelIdBySportType = getChannelIdBySportType(sportType)
        // The total is formatted for the channel of the current sportType.
        allBetAmount.set(formatBalance(totalBetAmount.toDouble(), channelIdBySportType))
    }

    /**
     * When the sizes match, each existing row is updated with the bean at the same index, which
     * assumes the same order. Otherwise the rows are rebuilt with one new UIBetType per bean.
     */
    private fun updateBetType(betTypeList: List<BetInfoBean>) {
        if (betTypeList.size == betTypeAdapter.itemCount) {
            betTypeAdapter.data.forEachIndexed { index, uiBetType ->
                uiBetType.updateUI(betTypeList[index])
            }
        } else {
            betTypeAdapter.setList(betTypeList.map { UIBetType(it, sportType) })
        }
    }

    /**
     * Skipped while a bet is being placed. The winnable amount is summed over rows with a positive
     * stake.
     */
    private fun updateCanGetAmount() {
        if (isPlaceBetting) {
            return
        }
        var canGet = 0.0
        for (uiBeType in betTypeAdapter.data) {
            val betAmount = if (uiBeType.input.get().isNullOrEmpty()) {
                0.0
            } else {
                uiBeType.input.get().toString().toDouble()
            }
            if (betAmount > 0) {
                val odd = uiBeType.betInfoBean.odd
                val multipleCount = uiBeType.betInfoBean.multipleCount
                if (multipleCount == 0 || odd == 0.0) {
                    return
                }
                // Sport 5 uses (odd − 1) × stake, and sport 6 delegates to getWinnableAmount. Any
                // other sport uses (odd ÷ count − 1) × count × stake; for example, odd 6.0, count
                // 3 and stake 10 give (2 − 1) × 3 × 10 = 30.
                val winnableAmount = when (sportType) {
                    5 -> {
                        multiply(subtract(odd, 1.0), betAmount)
                    }
                    6 -> {
                        val playName = uiBeType.betInfoBean.playName
                        getWinnableAmount(betAmount, multipleCount, playName)
                    }
                    else -> {
                        val count = multipleCount.toDouble()
                        multiply(multiply(subtract(odd / count, 1.0), count), betAmount)
                    }
                }
                canGet += winnableAmount
            }
        }
        // A positive total shows the amount and enables the button with white text. Anything else
        // hides the amount and greys the button out.
        if (canGet > 0) {
            canGetVisible.set(View.VISIBLE)
            placeBetEnable.set(true)
            placeTextColor.set(R.color.color_FFFFFF)
        } else {
            canGetVisible.set(View.GONE)
            placeBetEnable.set(false)
            placeTextColor.set(R.color.color_C2C2C2_767679)
        }
        val decimalsLength = getDecimalsLength(channelID.get())
        // The value is rounded through formatBalance to the channel's decimals and has its commas
        // stripped so it parses back to a double. placeBet compares this value against 0.
        canGetText.set(
            formatBalance(canGet, decimalsLength).toString().replace(",", "").toDouble()
        )
    }

    /**
     * The first fill builds the rows. Later calls refresh only existing rows whose matchId appears
     * in eventList, so new matchIds are not added and unmatched rows stay as they are.
     */
    private fun updateEvent(eventList: List<BetEventBean>) {
        if (eventAdapter.itemCount <= 0) {
            eventAdapter.setList(eventList.map { UIBetEvent(it).apply { updateUI() } })
        } else {
            eventAdapter.data.forEach {
                val betEventBean = eventList.find { bean -> bean.matchId == it.betEventBean.matchId }
                betEventBean?.let { bean -> it.refreshData(bean) }
            }
        }
    }

    /**
     * Ignored while a bet is being placed. multiNumber changes only when the incoming event count
     * equals the repository count for this sport.
     */
    private fun updateUI(pair: Pair<List<BetEventBean>, List<BetInfoBean>>) {
        if (!isPlaceBetting) {
            if (pair.first.size == MultipleRepository.instance.getMultipleList(sportType).size) {
                multiNumber.set(pair.first.size)
            }
            updateEvent(pair.first)
            updateBetType(pair.second)
            betMultiCountAndAllAmount()
            updateCanGetAmount()
            noMultiHintVisible.set(if (hasNoMultiBet()) View.VISIBLE else View.GONE)
        }
    }

    /**
     * The pre-bet request is the live repository list for the current sportType.
     */
    override fun getPreBetRequest(): List<BetEventBean> {
        return MultipleRepository.instance.getMultipleList(sportType)
    }

    override fun getRequestList(): Pair<List<BetEventBean>, List<BetInfoBean>> {
        // Only rows with inputAmount above 0 are included in the request.
        val betInfoList = betTypeAdapter.data.filter { it.inputAmount > 0 }.map { it.betInfoBean }
        return Pair(getPreBetRequest(), betInfoList)
    }

    override fun preBetSuccess(pair: Pair<List<BetEventBean>, List<BetInfoBean>>?) {
        if (pair == null) {
            return
        }
        updateUI(pair)
    }

    override fun setBetFailHint() {
        betFailHintVisible.set(View.VISIBLE)
    }

    /**
     * allBetAmount holds formatted text, so commas are removed before parsing. An empty value
     * gives 0.
     */
    override fun getTotalBetAmount(): Double {
        return if (allBetAmount.get().isNullOrEmpty()) {
            0.0
        } else {
            allBetAmount.get().toString().replace(",", "").toDouble()
        }
    }

    val title = ObservableField("")
    /**
     * sportType is assigned first because updateUI and the repository lookups read it. Sports 5, 3
     * and 6 get their combo titles, and every other value gets an empty title.
     */
    fun initData(sportType: Int) {
        this.sportType = sportType
        title.set(
            when (sportType) {
                5 -> StringUtils.getString(R.string.bet_im_combo)
                3 -> StringUtils.getString(R.string.bet_b_combo)
                6 -> StringUtils.getString(R.string.bet_db_combo)
                else -> ""
            }
        )
        updateUI(
            Pair(
                MultipleRepository.instance.getMultipleList(sportType),
                getBetTypeList(sportType)
            )
        )
        startLoop()
    }
}
