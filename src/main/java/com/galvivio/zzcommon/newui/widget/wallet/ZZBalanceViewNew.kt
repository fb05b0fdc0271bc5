/*
 * Shows one wallet balance with a refresh button and an optional coin drop-down, fed by the
 * balance repository's wallet LiveData. While the view is attached, an observer takes each wallet
 * list and picks the entry to show: the selected coin when channelID is -1, otherwise the channel
 * coin that matches currencyId, or the channel's default coin. Tapping refresh or the balance
 * either reloads the main wallet or, for a channel, runs transferToWallet, which calls a helper
 * for the three sport channels before a reload. The popup switches the selected coin through the
 * repository. Binding adapters set the channel, the currency and the flags, and an inverse binding
 * reports the transfer state back.
 */
package com.galvivio.zzcommon.newui.widget.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.animation.ObjectAnimator

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.PopupBalanceLayoutBinding
import com.galvivio.zzcommon.databinding.ViewBalanceContainerNewBinding
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getCoinListByChannel
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.funds.model.IGameBalance
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzcommon.source.login.helper.IMLoginHelper
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper
import com.galvivio.zzcommon.utils.AnimationUtils
import com.galvivio.zzcommon.utils.canClick
import com.galvivio.zzcommon.widget.wallet.State
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzcommon.widget.wallet.isVND

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

/**
 * 余额展示  包含是刷新按钮 和 余额
 */
class ZZBalanceViewNew @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    /**
     * When non-empty, updateUI shows only the channel coin whose thirdCoinCode equals this value,
     * and locks the coin selector.
     */
    var currencyId: String? = null

    /**
     * -1 means the main wallet. Any other value limits coin lists to getCoinListByChannel and
     * routes refresh through transferToWallet.
     */
    var channelID: Int = -1

    /**
     * Read only in updateUI. When false, the arrow stays hidden even if there are several coins.
     */
    var isCurrencySelectorEnabled = true //是否允许下拉选择币种

    /**
     * Passed to the popup adapter and to formatBalance, and applied only to coins where
     * coinCode.isVND() holds.
     */
    var isShowUnitK = false // 是否展示千

    //是否处于余额转换状态
    private var isTransferProcessing = false

    var isHomeTop: Boolean = false // 是否是首页

        set(value) {
            field = value
            // Only true applies the home colours and text style. Setting false later does not
            // restore the defaults.
            if (value) {
                binding.ivArrowDown.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_FAFAFA))
                binding.tvBalance.textStyle = R.style.homeBalanceStyle
                binding.ivRefresh.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_FFAE00))
            }
        }

    /**
     * Holds a single listener, so a later addTransferListener call replaces it. transferToWallet
     * calls it with true at the start and with false at the end.
     */
    private var transferListener: ((Boolean) -> Unit)? = null

    private var anim: ObjectAnimator? = null
    private var homeTopChangeCoinLister: (() -> Unit)? = null
    private var entertainmentChangeCoinLister: (() -> Unit)? = null

    fun addEntertainmentChangeCoinListener(entertainmentChangeCoinLister: (() -> Unit)? = null) {
        this.entertainmentChangeCoinLister = entertainmentChangeCoinLister
    }

    fun addHomeTopChangeCoinListener(homeTopChangeCoinLister: (() -> Unit)? = null) {
        this.homeTopChangeCoinLister = homeTopChangeCoinLister
    }

    fun addTransferListener(callback: ((Boolean) -> Unit)) {
        transferListener = callback
    }

    /**
     * The first access inflates the layout into this view. initView, called from init, makes that
     * first access.
     */
    val binding: ViewBalanceContainerNewBinding by lazy {
        ViewBalanceContainerNewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Kept so that a second tap on the coin area closes the popup. It is cleared on detach.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * The flag check keeps the spinner running during a sport transfer, because a balance update
     * can arrive before the transfer ends. transferToWallet's doFinally stops the spinner in that
     * case.
     */
    private val userBalanceObserver: Observer<List<BalanceEntity>> =
        Observer<List<BalanceEntity>> { wallet ->
            if (!isTransferProcessing) stopRefreshAnim()//手动刷新时,需要等到操作完成后才停止动画
            binding.tvBalance.setLoadingState(State.FINISH)
            updateUI(wallet)
        }

    init {
        orientation = HORIZONTAL
        // Fixed height of toPX(30). The width wraps its content.
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, toPX(30))
        layoutParams = lp
        gravity = Gravity.CENTER_VERTICAL
        initView()
    }

    /**
     * Builds a drop-down that lists the coins and switches the selected coin when an item is
     * tapped. The main wallet lists every coin, a channel only its own coins.
     */
    private fun createPopupWindow(balanceList: List<BalanceEntity>): PopupWindow {
        val window = PopupWindow(context)
        val binding: PopupBalanceLayoutBinding =
            PopupBalanceLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        val rvList: RecyclerView = binding.rvList
        val adapter = MoneyListAdapter()
        adapter.channelID = channelID
        adapter.isShowUnitK = isShowUnitK
        if (channelID == -1) {
            adapter.setList(balanceList)
        } else {
            adapter.setList(getCoinListByChannel(channelID, balanceList))
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            window.dismiss()
            // The popup closes first. Picking the coin that is already selected then does nothing
            // more.
            val selectBalance = getSelectBalance(BalanceRepository.getInstance().walletLiveData.value)
            val set = adapter.data[position] as IGameBalance
            if (set.coinCode == selectBalance.coinCode) {
                return@setOnItemChildClickListener
            }
            // Runs after the repository stores the choice. The main wallet notifies the home
            // listener and reloads. A channel runs a transfer with isCoinChanged true, so
            // non-sport channels also fire the entertainment listener.
            BalanceRepository.getInstance().setSelectCoinType(set) {
                if (channelID == -1) {
                    homeTopChangeCoinLister?.invoke()
                    BalanceRepository.getInstance().updateBalance()
                } else {
                    transferToWallet(true)
                }
            }
        }
        rvList.adapter = adapter
        window.contentView = binding.root
        window.isOutsideTouchable = true
        // Focusable, so a tap outside (the anchor too) only closes the popup and does not also
        // reach the anchor, which would reopen it at once.
        window.isFocusable = true
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return window
    }

    private fun initView() {
        binding.flRefresh.setOnClickListener(this)
        binding.tvBalance.setOnClickListener(this)
    }


    private fun isSportChannel(): Boolean {//体育场馆(IM、YJ、DB)
        // These ids are the ones transferSport maps to a helper. Any other id makes transferSport
        // throw, so it must run only when this returns true.
        return channelID == 31 || channelID == 44 || channelID == 50
    }

    /**
     * 点击刷新余额
     */

    private fun refreshBalanceLimit() {
        // Only the main-wallet path is gated by canClick. A channel tap starts a transfer on every
        // click.
        if (channelID == -1) { //主钱包刷新
            if (canClick(context)) {
                startRefreshAnim()
                BalanceRepository.getInstance().updateBalance(
                    recycle = false
                )
            }
        } else {//场馆余额转入主钱包
            startRefreshAnim()
            transferToWallet(false)
        }
    }

    /**
     * 刷新标签余额
     */
    private fun refreshBalanceSimple() {
        // Same routing as refreshBalanceLimit, but without the canClick gate.
        startRefreshAnim()
        if (channelID == -1) {//主钱包刷新
            BalanceRepository.getInstance().updateBalance()
        } else {//场馆余额转入主钱包
            transferToWallet(false)
        }
    }

    private fun showFundsListPopupWindow() {
        // A showing popup is closed by the tap (a real tap on the anchor is taken by the focusable
        // popup first). A popup already dismissed by an outside touch or item click is replaced by
        // a new one.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
            popupWindow = null
            return
        }
        // A null or empty wallet shows a toast and opens no popup.
        val wallet = BalanceRepository.getInstance().walletLiveData.value
        if (wallet.isNullOrEmpty()) {
            ToastUtils.showShort(ContextCompat.getString(context, R.string.all_toast_wallet_erroe_restart))
            return
        }
        popupWindow = createPopupWindow(wallet)
        val location = IntArray(2)
        binding.clFunds.getLocationOnScreen(location)
        popupWindow?.showAsDropDown(binding.clFunds)
    }

    /**
     * Reuses the existing animator when there is one, otherwise builds one for ivRefresh through
     * AnimationUtils. The balance text enters the loading state either way.
     */
    private fun startRefreshAnim() {
        anim?.start() ?: {
            anim = AnimationUtils.viewRotationAnim(binding.ivRefresh, 1000)
        }()
        binding.tvBalance.setLoadingState(State.LOADING)
    }

    private fun stopRefreshAnim() {
        // Pauses rather than cancels, so the next startRefreshAnim can reuse the same animator.
        // onDetachedFromWindow cancels it and drops it.
        anim?.pause()
        binding.tvBalance.setLoadingState(State.FINISH)
    }

    /**
     * 体育场馆余额转回主钱包的请求
     */
    private fun transferSport(): Observable<BaseResponse<String>> {
        // Each sport id goes to its own helper's coin check, called with true.
        return when (channelID) {
            31 -> IMLoginHelper.getInstance().coinCheckIM(true)
            44 -> YJLoginHelper.getInstance().coinCheckB(true)
            50 -> DBLoginHelper.getInstance().coinCheckOB(true)
            else -> throw IllegalArgumentException("Unknown channelID: $channelID")
        }
    }

    /**
     * 体育场馆的余额转入主钱包，其他场馆直接刷新余额
     */
    @SuppressLint("CheckResult")
    private fun transferToWallet(isCoinChanged: Boolean) {
        // The flag is set before the listener fires, so the inverse binding reads true when
        // onChange runs.
        isTransferProcessing = true
        transferListener?.invoke(true)
        if (isSportChannel()) {
            // doFinally runs after success or error. It clears the flag, notifies the listener,
            // and puts stopRefreshAnim on the view's message queue. Only the error branch asks the
            // repository for a reload.
            transferSport()
                .doFinally {
                    isTransferProcessing = false
                    post { stopRefreshAnim() }
                    transferListener?.invoke(false)
                }
                .subscribe({}, {
                    //服务器出现异常，直接刷新余额
                    BalanceRepository.getInstance().updateBalance()
                })
        } else {
            // Non-sport channels have nothing to transfer. The flag is cleared at once, so the
            // observer stops the spinner when the reloaded wallet arrives.
            isTransferProcessing = false
            transferListener?.invoke(false)
            if (isCoinChanged) {
                entertainmentChangeCoinLister?.invoke()
            }
            BalanceRepository.getInstance().updateBalance()
        }
    }


    /**
     * Example: channelID 44, currencyId null, channel coins [A (isDefault false), B (isDefault
     * true)]. firstOrNull picks B. With currencyId "X", it picks the coin whose thirdCoinCode is
     * "X", or none.
     */
    private fun updateUI(wallet: List<BalanceEntity>?) {
        if (wallet == null) return

        val balanceEntity: IGameBalance? = if (channelID == -1) {
            getSelectBalance(wallet)
        } else {
            getCoinListByChannel(channelID, wallet)?.firstOrNull {
                if (!currencyId.isNullOrEmpty()) {
                    it.thirdCoinCode == currencyId
                } else {
                    it.isDefault
                }
            }
        }

        if (balanceEntity == null) {
            // With no match, the view shows "0" and leaves the icon, arrow and click handler as
            // they were.
            binding.tvBalance.setBalance("0")
        } else {
            binding.tvBalance.setBalance(
                balanceEntity.balance.formatBalance(
                    balanceEntity.coinScale,
                    isShowUnitK && balanceEntity.coinCode.isVND()
                )
            )
            binding.ivFundsIcon.setImageResource(R.drawable.ic_cny2)
            if (!currencyId.isNullOrEmpty()) {
                // A fixed currency hides the arrow, removes the background and disables the popup.
                binding.ivArrowDown.visibility = GONE
                binding.clFunds.background = null
                binding.clFunds.setOnClickListener(null)
            } else {
                // The main wallet counts every coin, a channel only its own coins.
                val coinCount = if (channelID == -1) wallet.size else getCoinListByChannel(channelID, wallet).size
                // Example: main wallet with 3 coins and the selector enabled, so the arrow shows
                // and a tap opens the popup. With 1 coin, the arrow is hidden and the tap is
                // cleared.
                if (coinCount > 1 && this.isCurrencySelectorEnabled) {
                    binding.ivArrowDown.visibility = View.VISIBLE
                    binding.clFunds.setOnClickListener { showFundsListPopupWindow() }
                } else {
                    binding.ivArrowDown.visibility = GONE
                    binding.clFunds.setOnClickListener(null)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Both flRefresh and tvBalance route here, so tapping the balance text also refreshes.
        refreshBalanceLimit()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on each attach. The matching removal is in onDetachedFromWindow.
        BalanceRepository.getInstance().walletLiveData.observeForever(userBalanceObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The animator is dropped, so the next startRefreshAnim builds a new one.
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

    fun refreshBalance() {
        // Public entry point that skips the canClick gate.
        refreshBalanceSimple()
    }

    companion object {
        @JvmStatic
        @BindingAdapter(
            value = ["setChannelId", "setCurrencyId", "isTransferProcessingAttrChanged"],
            requireAll = false
        )
        /**
         * With requireAll false, any argument can be null, and a null value leaves the current
         * setting alone. currencyId is applied before channelId so that the updateUI call below
         * sees it. A given changeLister replaces any listener set through addTransferListener.
         */
        public fun setChannelId(
            zzBalanceView: ZZBalanceViewNew,
            channelId: Int?,
            currencyId: String?,
            changeLister: InverseBindingListener?
        ) {
            currencyId?.run { zzBalanceView.currencyId = this }
            changeLister?.run {
                zzBalanceView.addTransferListener { isProcessing ->
                    changeLister.onChange()// 余额转换状态变化时，刷新button显示状态
                }
            }
            channelId?.run {
                zzBalanceView.channelID = this
                // Renders from the cached wallet value at once instead of waiting for the
                // observer. Among channels, only sport channels also start a transfer here.
                zzBalanceView.updateUI(BalanceRepository.getInstance().walletLiveData.value)
                //进入页面时,只有体育需要实时刷新一次
                if (zzBalanceView.isSportChannel()) {
                    zzBalanceView.refreshBalance()
                }
            }
        }

        @JvmStatic
        @InverseBindingAdapter(
            attribute = "isTransferProcessing",
            event = "isTransferProcessingAttrChanged",
        )
        /**
         * Returns the flag that transferToWallet sets, read by two-way binding after the
         * listener's onChange.
         */
        public fun isTransferProcessing(
            zzBalanceView: ZZBalanceViewNew
        ): Boolean = zzBalanceView.isTransferProcessing

        @JvmStatic
        @BindingAdapter("isTransferProcessing")
        public fun setTransferProcessing(
            zzBalanceView: ZZBalanceViewNew,
            isProcessing: Boolean?
        ) {
            isProcessing?.run {
                // Sets only the flag. The spinner and the listener are left untouched.
                zzBalanceView.isTransferProcessing = this
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["isHomeTop"], requireAll = false)
        public fun setIsHomeTop(zzBalanceView: ZZBalanceViewNew, isHomeTop: Boolean?) {
            isHomeTop?.run {
                // Null is ignored. The home styling is applied only when true arrives.
                zzBalanceView.isHomeTop = this
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["isShowUnitK"], requireAll = false)
        public fun setIsShowUnitK(zzBalanceView: ZZBalanceViewNew, isShowUnitK: Boolean?) {
            isShowUnitK?.run {
                // Null is ignored. The new value takes effect on the next updateUI or the next
                // popup that is built.
                zzBalanceView.isShowUnitK = this
            }
        }
    }
}
