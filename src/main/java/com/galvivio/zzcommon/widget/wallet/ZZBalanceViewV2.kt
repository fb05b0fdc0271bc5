/*
 * Shows the balance of the selected wallet coin, with a refresh button and, when more than one
 * coin can be chosen, a popup for switching coins. The view observes BalanceRepository's shared
 * wallet LiveData, and each emission redraws the balance through updateUI. channelID sets the
 * mode. At -1 it is the main wallet, which refreshes through updateBalance. Any other value
 * filters coins by channel and sends refreshes and coin switches through transferToWallet.
 * Companion binding adapters set channelID and currencyId and expose isTransferProcessing as a
 * two-way attribute, whose change event fires when a transfer starts and again when it ends.
 */
package com.galvivio.zzcommon.widget.wallet

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.Observer
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.databinding.PopupBalanceLayoutBinding
import com.galvivio.zzcommon.databinding.ViewBalanceContainerV2Binding
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getCoinListByChannel
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.funds.model.IGameBalance
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzcommon.source.login.helper.FBLoginHelper
import com.galvivio.zzcommon.source.login.helper.IMLoginHelper
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper
import com.galvivio.zzcommon.utils.AnimationUtils
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

class ZZBalanceViewV2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : LinearLayout(context, attributeSet, def) {

    /**
     * Inflating with this view as parent attaches the layout to it. The first access happens from
     * initView during init.
     */
    val binding: ViewBalanceContainerV2Binding by lazy {
        ViewBalanceContainerV2Binding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * -1 selects main-wallet mode, which uses all coins and refreshes through updateBalance. Any
     * other value filters coins by channel. Set it before updateUI runs, or the redraw uses the
     * old mode.
     */
    var channelID = -1
    private var popupWindow: PopupWindow? = null


    /**
     * Asks formatBalance for a K unit, but only when the displayed coin's code passes isVND. The
     * popup adapter copies this value each time a popup is built.
     */
    var isShowUnitK: Boolean = false
    /**
     * Invoked after a coin switch in main-wallet mode, before updateBalance is called.
     */
    internal var homeTopChangeCoinLister: (() -> Unit)? = null
    /**
     * Invoked by transferToWallet only on non-sport channels, and only when the coin was changed.
     */
    private var entertainmentChangeCoinLister: (() -> Unit)? = null

    /**
     * True from the start of a transfer until it finishes. While it is true, the observer leaves
     * the refresh animation running.
     */
    private var isTransferProcessing = false
    private var homeTop = false
    /**
     * When non-empty, channel mode shows the coin whose thirdCoinCode equals this value and coin
     * switching is disabled. When null or empty, the channel's default coin is shown.
     */
    private var currencyId: String? = null


    /** 回调接口 */
    private var transferListener: ((Boolean) -> Unit)? = null

    /**
     * Created on the first refresh. Stopping only pauses it so later refreshes restart the same
     * animator. It is cancelled and dropped on detach.
     */
    private var anim: ObjectAnimator? = null

    private val userBalanceObserver = Observer { it: List<BalanceEntity> ->
        if (!isTransferProcessing) stopRefreshAnim()
        // Sets FINISH even during a transfer, so the label leaves its loading state while the icon
        // may keep spinning.
        binding.tvBalance.setLoadingState(State.FINISH)
        updateUI(it)
    }


    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 30.toPX())
        gravity = Gravity.CENTER_VERTICAL
        initView()
    }

    fun addHomeTopChangeCoinListener(homeTopChangeCoinLister: (() -> Unit)? = null) {
        this.homeTopChangeCoinLister = homeTopChangeCoinLister
    }

    fun addEntertainmentChangeCoinListener(entertainmentChangeCoinLister: (() -> Unit)? = null) {
        this.entertainmentChangeCoinLister = entertainmentChangeCoinLister
    }

    fun addTransferListener(callback: (Boolean) -> Unit) {
        this.transferListener = callback
    }

    /**
     * Builds a fresh popup from a snapshot of balanceList. In channel mode it lists only that
     * channel's coins.
     */
    private fun createPopupWindow(balanceList: List<BalanceEntity>): PopupWindow {
        return PopupWindow(context).apply {
            val popupBinding = PopupBalanceLayoutBinding.inflate(LayoutInflater.from(context), null, false)
            val adapter = MoneyListAdapterV2().apply {
                channelID = this@ZZBalanceViewV2.channelID
                isShowUnitK = this@ZZBalanceViewV2.isShowUnitK
                if (this@ZZBalanceViewV2.channelID == -1) {
                    setList(balanceList)
                } else {
                    setList(getCoinListByChannel(this@ZZBalanceViewV2.channelID, balanceList))
                }
            }
            // Dismisses first, then ignores a tap on the coin that is already selected, comparing
            // by coinCode.
            adapter.setOnItemChildClickListener { _, _, position ->
                dismiss()
                val selectBalance =
                    BalanceRepository.getInstance().walletLiveData.value.getSelectBalance()
                if ((adapter.data[position] as IGameBalance).coinCode == selectBalance.coinCode) {
                    return@setOnItemChildClickListener
                }
                BalanceRepository.getInstance().setSelectCoinType(adapter.data[position]) {
                    // Here channelID is the view's field. Main-wallet mode notifies the listener
                    // and reloads balances, while channel mode submits a transfer with
                    // isCoinChanged set.
                    if (channelID == -1) {
                        homeTopChangeCoinLister?.invoke()
                        BalanceRepository.getInstance().updateBalance()
                    } else {
                        //体育或娱乐场，切换币种之后自动提交
                        transferToWallet(isCoinChanged = true)
                    }
                }
            }
            popupBinding.rvList.adapter = adapter
            contentView = popupBinding.root
            setOutsideTouchable(true)
            // Focusable, so a tap outside (the anchor too) only closes the popup and does not also
            // reach the anchor, which would reopen it at once.
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * 设置余额,业务类型
     * @param wallet 所有币种的钱包
     */
    private fun updateUI(wallet: List<BalanceEntity>?) {
        if (wallet == null) return
        val gameBalance: IGameBalance? = if (channelID != -1) {
            getCoinListByChannel(channelID, wallet).find {
                if (currencyId.isNullOrEmpty()) it.isDefault else it.thirdCoinCode == currencyId
            }
        } else wallet.getSelectBalance()

        // Returns before the selector block, so the arrow and click listener keep whatever state
        // they had before.
        if (gameBalance == null) {
            binding.tvBalance.setBalance("0")
            return
        }

        binding.tvBalance.setBalance(
            formatBalance(
                gameBalance.balance, gameBalance.coinScale,
                isShowUnitK && gameBalance.coinCode.isVND()
            ),
        )
        UrlUtils.appendPath(UrlManage.getConfigImgUrl(), gameBalance.coinIcon)
        //当前钱包页的钱包币种为他方相同币种时，则不能切换币种
        if (!currencyId.isNullOrEmpty()) {
            // Clearing the background also removes the background that setHomeTop applied.
            binding.ivArrowDown.isVisible = false
            binding.clFunds.background = null
            binding.clFunds.setOnClickListener(null)
        } else {
            // The main wallet counts every coin, a channel only its own coins.
            val coinCount = if (channelID == -1) wallet.size else getCoinListByChannel(channelID, wallet).size
            if (coinCount > 1) {
                binding.ivArrowDown.isVisible = true
                binding.clFunds.setOnClickListener { showFundsListPopupWindow() }
            } else {
                binding.ivArrowDown.isVisible = false
                binding.clFunds.setOnClickListener(null)
            }
        }
    }

    /**
     * The refresh click starts the spinner. The observer or the transfer's doFinally stops it.
     */
    private fun initView() {
        //监听钱包数据
        BalanceRepository.getInstance().walletLiveData.observeForever(userBalanceObserver)
        binding.flRefresh.setOnClickListener {
            startRefreshAnim()
            if (channelID == -1)
                BalanceRepository.getInstance().updateBalance()
            else
                transferToWallet(isCoinChanged = false)
        }
    }

    /**
     * Must list exactly the IDs that transferSport handles, because transferSport throws for any
     * other ID.
     */
    private fun isSportChannel(): Boolean {
        return channelID == 31
                || channelID == 44
                || channelID == 45
                || channelID == 50
    }

    private fun showFundsListPopupWindow() {
        // Tapping the selector toggles the popup: a showing popup is dismissed and cleared instead
        // of a second one being shown.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
            popupWindow = null
        } else {
            // A null or empty wallet shows a toast instead of an empty popup.
            val balanceList = BalanceRepository.getInstance().walletLiveData.value
            if (!balanceList.isNullOrEmpty()) {
                popupWindow = createPopupWindow(balanceList)

                val viewLocation = intArrayOf(0, 0)
                binding.clFunds.getLocationOnScreen(viewLocation)
                popupWindow?.showAsDropDown(binding.clFunds)
            } else {
                ToastUtils.showShort(ContextCompat.getString(context, R.string.all_toast_wallet_erroe_restart))
            }
        }
    }

    /**
     * The first call only creates the animator through viewRotationAnim. Later calls restart the
     * stored one. Both paths put the label into LOADING.
     */
    private fun startRefreshAnim() {
        if (anim != null) anim?.start()
        else anim = AnimationUtils.viewRotationAnim(binding.ivRefresh)
        binding.tvBalance.setLoadingState(State.LOADING)
    }

    private fun stopRefreshAnim() {
        // Pause rather than cancel keeps the animator for the next startRefreshAnim.
        anim?.pause()
        binding.tvBalance.setLoadingState(State.FINISH)
    }

    /**
     * Maps each sport channel to its login helper's coin-check call, always passing true. Call it
     * only when isSportChannel is true.
     */
    private fun transferSport(): Observable<BaseResponse<String>> {
        return when (channelID) {
            44 -> {
                YJLoginHelper.getInstance().coinCheckB(true)
            }

            31 -> {
                IMLoginHelper.getInstance().coinCheckIM(true)
            }

            45 -> {
                FBLoginHelper.getInstance().coinCheckFB(true)
            }

            50 -> {
                DBLoginHelper.getInstance().coinCheckOB(true)
            }

            else -> throw IllegalArgumentException("Unknown channelID: $channelID")
        }
    }

    @SuppressLint("CheckResult")
    internal fun transferToWallet(isCoinChanged: Boolean) {
        isTransferProcessing = true
        transferListener?.invoke(true)
        if (isSportChannel()) {
            transferSport()
                .doFinally {
                    isTransferProcessing = false
                    // Posted to the view's message queue so the animation is stopped from the UI
                    // thread.
                    post { stopRefreshAnim() }
                    transferListener?.invoke(false)
                }
                .subscribe({
                }, {
                    BalanceRepository.getInstance().updateBalance()
                })
        } else {
            // No transfer happens on this path, so the listener sees true and then false back to
            // back.
            isTransferProcessing = false
            transferListener?.invoke(false)
            //不需要划转时，切换币种需通知币种切换，并更新余额
            if (isCoinChanged) {
                entertainmentChangeCoinLister?.invoke()
            }
            BalanceRepository.getInstance().updateBalance()
        }

    }

    //最上层
    fun setHomeTop(value: Boolean) {
        homeTop = value
        if (value) {
            binding.clFunds.background =
                ContextCompat.getDrawable(context, R.drawable.shape_fill_1e1e1e_storke_424243_r30)
            binding.ivArrowDown.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_FAFAFA))
            binding.tvBalance.textStyle = R.style.homeBalanceStyle
            binding.ivRefresh.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_FAFAFA))
        }
    }

    /**
     * Does not redraw. The new value takes effect on the next updateUI.
     */
    fun setCurrencyId(currencyId: String?) {
        this.currencyId = currencyId
    }

    fun getCurrencyId(): String? {
        return currencyId
    }

    fun isHomeTop(): Boolean {
        return this.homeTop
    }

    fun refreshBalance() {
        // Reuses the refresh button's click listener, so this follows the same path as a user tap.
        binding.flRefresh.callOnClick()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers with the same observer instance that onDetachedFromWindow removes.
        BalanceRepository.getInstance().walletLiveData.observeForever(userBalanceObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        anim?.cancel()
        anim?.removeAllListeners()
        anim = null
        BalanceRepository.getInstance().walletLiveData.removeObserver(userBalanceObserver)
        popupWindow?.dismiss()
        popupWindow = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        /**
         * Lets two-way binding read the flag whenever isTransferProcessingAttrChanged fires.
         */
        @JvmStatic
        @InverseBindingAdapter(attribute = "isTransferProcessing", event = "isTransferProcessingAttrChanged")
        fun isTransferProcessing(zzBalanceView: ZZBalanceViewV2): Boolean {
            return zzBalanceView.isTransferProcessing
        }

        @JvmStatic
        @BindingAdapter(
            requireAll = false, value = [
                "setChannelId",
                "setCurrencyId",
                "isTransferProcessingAttrChanged"],
        )
        /**
         * Each argument is applied only if non-null, so a null currencyId keeps the previous
         * value. currencyId is stored before channelID so the redraw below uses it. The binding
         * listener replaces any earlier transfer listener and calls onChange at both the start and
         * the end. Setting channelID redraws from the current LiveData value right away, and a
         * sport channel also triggers a refresh, which submits a transfer.
         */
        fun setChannelId(
            zzBalanceView: ZZBalanceViewV2,
            channelID: Int?,
            currencyId: String?,
            listener: InverseBindingListener?
        ) {
            currencyId?.let { zzBalanceView.setCurrencyId(it) }
            listener?.let {
                zzBalanceView.addTransferListener { _ ->
                    it.onChange()
                }
            }
            channelID?.let {
                zzBalanceView.channelID = it
                zzBalanceView.updateUI(BalanceRepository.getInstance().walletLiveData.value)
                if (zzBalanceView.isSportChannel()) {
                    zzBalanceView.refreshBalance()
                }
            }

        }

        @JvmStatic
        @BindingAdapter(
            requireAll = false, value = [
                "isHomeTop"]
        )
        /**
         * A null value is ignored.
         */
        fun setIsHomeTop(zzBalanceView: ZZBalanceViewV2, isHomeTop: Boolean?) {
            isHomeTop?.let { zzBalanceView.setHomeTop(it) }
        }

        @JvmStatic
        @BindingAdapter(
            requireAll = false, value = [
                "isShowUnitK"]
        )
        fun setIsShowUnitK(zzBalanceView: ZZBalanceViewV2, isShowUnitK: Boolean?) {
            // Does not redraw the current balance. Popups built later pick up the value.
            isShowUnitK?.let { zzBalanceView.isShowUnitK = it }
        }

        @JvmStatic
        @BindingAdapter("isTransferProcessing")
        fun setTransferProcessing(zzBalanceView: ZZBalanceViewV2, processing: Boolean?) {
            // Writes the flag directly without calling the transfer listener, so two-way binding
            // gets no change event from this setter.
            processing?.let {
                zzBalanceView.isTransferProcessing = it
            }
        }
    }
}
