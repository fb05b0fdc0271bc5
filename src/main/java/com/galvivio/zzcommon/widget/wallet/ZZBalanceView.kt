/*
 * Shows one wallet balance with its coin icon, a refresh button and an optional dropdown for
 * switching coins, either for the main wallet (channelID -1) or for a single channel. The view
 * observes BalanceRepository's walletLiveData, and each emission runs updateUI, which picks the
 * balance to show and decides whether the dropdown is offered. A refresh either reloads balances
 * directly or, for a channel, goes through transferToWallet, which runs a helper's coin check for
 * the four channels that transferSport knows. Data binding adapters in the companion object push
 * the channel, currency and flags in, and expose isTransferProcessing as a two-way attribute.
 */
package com.galvivio.zzcommon.widget.wallet

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.Observer
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.databinding.PopupBalanceLayoutBinding
import com.galvivio.zzcommon.databinding.ViewBalanceContainerBinding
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

class ZZBalanceView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, def: Int = 0
) : LinearLayout(context, set, def) {

    /**
     * The value -1 selects main-wallet mode; any other value filters coins through
     * getCoinListByChannel and sends refreshes and coin switches through transferToWallet.
     */
    var channelID: Int = -1
    /**
     * Called after a coin switch in main-wallet mode, just before updateBalance.
     */
    internal var homeTopChangeCoinLister: (() -> Unit)? = null
    /**
     * When this is non-empty, updateUI shows the channel coin whose thirdCoinCode matches it and
     * removes the dropdown, which locks the view to that coin.
     */
    var currencyId: String? = null

    val binding by lazy {
        // Inflating with this as the parent attaches the layout to the view; the first access
        // happens from init through initView or the isHomeTop setter.
        ViewBalanceContainerBinding.inflate(LayoutInflater.from(context), this)
    }

    private var popupWindow: PopupWindow? = null
    var isHomeTop: Boolean = false
        set(value) {
            field = value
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
     * This is handed to the popup adapter and to formatBalance, where it takes effect only for
     * coins whose coinCode is VND.
     */
    var isShowUnitK: Boolean = false
    /**
     * True while transferToWallet runs, so balance emissions that arrive mid-transfer do not stop
     * the spinner; it is mirrored to data binding through transferListener.
     */
    private var isTransferProcessing = false


    private val userBalanceObserver = object : Observer<List<BalanceEntity>> {
        // The text leaves its loading state on every emission, even while the icon keeps rotating
        // during a transfer.
        override fun onChanged(it: List<BalanceEntity>) {
            if (!isTransferProcessing) {
                stopRefreshAnim()
            }
            binding.tvBalance.setLoadingState(State.FINISH)
            updateUI(it)
        }
    }

    private fun createPopupWindow(balanceList: List<BalanceEntity>): PopupWindow {
        // A new popup is built on each open from the wallet snapshot passed in. The item handler
        // reads the selected coin from the live data at click time and does nothing if the tapped
        // coin is already selected.
        val pw = PopupWindow(context)
        val binding = PopupBalanceLayoutBinding.inflate(LayoutInflater.from(context), null, false)

        val rv = binding.rvList
        val mAdapter = MoneyListAdapter()
        mAdapter.channelID = channelID
        mAdapter.isShowUnitK = isShowUnitK
        if (channelID == -1) mAdapter.setList(balanceList)
        else mAdapter.setList(getCoinListByChannel(channelID, balanceList))
        mAdapter.setOnItemChildClickListener { _, _, position ->
            pw.dismiss()
            val selectBalance =
                BalanceRepository.getInstance().walletLiveData.value.getSelectBalance()
            val mBalance = mAdapter.data[position] as IGameBalance
            if (mBalance.coinCode == selectBalance.coinCode) return@setOnItemChildClickListener

            // After setSelectCoinType finishes, the main wallet notifies its listener and reloads,
            // while a channel runs transferToWallet(true) so the coin-change listener fires.
            BalanceRepository.getInstance().setSelectCoinType(mBalance) {
                if (channelID == -1) {
                    homeTopChangeCoinLister?.invoke()
                    BalanceRepository.getInstance().updateBalance()
                } else {
                    transferToWallet(true)
                }
            }
        }
        rv.adapter = mAdapter
        pw.contentView = binding.root
        pw.isOutsideTouchable = true
        // Focusable, so a tap outside (the anchor too) only closes the popup and does not also
        // reach the anchor, which would reopen it at once.
        pw.isFocusable = true
        // A ColorDrawable with zero alpha draws nothing behind the list, and giving the popup a
        // background lets it handle outside touches.
        pw.setBackgroundDrawable(ColorDrawable(0x000000))
        return pw
    }

    init {
        // The height is fixed at 30 converted with toPX, and the content is centred vertically.
        orientation = HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, 30.toPX()
        )
        gravity = Gravity.CENTER_VERTICAL
        initView()
    }

    private fun initView() {
        // This is registered at construction and again on each attach, and removed in
        // onDetachedFromWindow.
        BalanceRepository.getInstance().walletLiveData.observeForever(userBalanceObserver)
        binding.flRefresh.setOnClickListener {
            startRefreshAnim()
            if (channelID == -1) {
                BalanceRepository.getInstance().updateBalance()
            } else {
                transferToWallet(false)
            }
        }
    }

    private fun isSportChannel(): Boolean =
        when (channelID) {
            31, 50, 44, 45 -> true
            else -> false
        }


    private fun showFundsListPopupWindow() {
        // This acts as a toggle: while a popup is showing, another tap closes it instead of opening a
        // second one.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
            popupWindow = null
            return
        } else {
            // The popup is built from this snapshot; a null or empty wallet shows a toast instead.
            val value = BalanceRepository.getInstance().walletLiveData.value
            if (value.isNullOrEmpty()) {
                ToastUtils.showShort(ContextCompat.getString(context, R.string.all_toast_wallet_erroe_restart))
                return
            }
            popupWindow = createPopupWindow(value)
            val location = IntArray(2)
            binding.clFunds.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            "location:x=$x,y=$y"
            // Drops the popup below the funds pill.
            popupWindow?.showAsDropDown(binding.clFunds)
        }
    }

    private var anim: ObjectAnimator? = null
    /**
     * On the first call the animator comes from AnimationUtils.viewRotationAnim and is not started
     * here; later calls restart the stored animator.
     */
    private fun startRefreshAnim() {
        if (anim != null) {
            anim?.start()
        } else {
            anim = AnimationUtils.viewRotationAnim(binding.ivRefresh)
        }
        binding.tvBalance.setLoadingState(State.LOADING)
    }

    private fun stopRefreshAnim() {
        // Pausing keeps the animator for reuse, and onDetachedFromWindow cancels and drops it.
        anim?.pause()
        binding.tvBalance.setLoadingState(State.FINISH)
    }

    private fun transferSport(): Observable<BaseResponse<String>> {
        // Each of the four channels calls its helper's coin check with true. Any other channel
        // throws, so callers must test the channel first, as transferToWallet does.
        return when (channelID) {
            31 -> IMLoginHelper.getInstance().coinCheckIM(true)
            50 -> DBLoginHelper.getInstance().coinCheckOB(true)
            44 -> YJLoginHelper.getInstance().coinCheckB(true)
            45 -> FBLoginHelper.getInstance().coinCheckFB(true)
            else -> {
                throw IllegalArgumentException("Unknown channelID: $channelID")
            }
        }

    }

    private var entertainmentChangeCoinLister: (() -> Unit)? = null
    /**
     * This fills a single slot, so a later call replaces the previous listener. Only the non-sport
     * branch of transferToWallet invokes it, and only when the coin changed.
     */
    fun addEntertainmentChangeCoinListener(entertainmentChangeCoinLister: (() -> Unit)? = null) {
        this.entertainmentChangeCoinLister = entertainmentChangeCoinLister
    }

    /**
     * This fills a single slot, so a later call replaces the earlier listener.
     */
    fun addHomeTopChangeCoinListener(homeTopChangeCoinLister: (() -> Unit)? = null) {
        this.homeTopChangeCoinLister = homeTopChangeCoinLister
    }

    private fun updateUI(wallet: List<BalanceEntity>?) {
        // In channel mode with currencyId empty, the first coin flagged isDefault is shown; with
        // currencyId "X", the first coin whose thirdCoinCode is "X" is shown. The main wallet uses
        // getSelectBalance.
        if (wallet == null) return
        val matchedBalance: IGameBalance? = if (channelID != -1) {
            getCoinListByChannel(channelID, wallet).firstOrNull { balance ->
                if (currencyId.isNullOrEmpty()) {
                    balance.isDefault
                } else {
                    balance.thirdCoinCode == currencyId
                }
            }
        } else {
            wallet.getSelectBalance()
        }

        // With no match the text shows "0" and the method returns early, so the icon, arrow and
        // click handler keep their previous state.
        if (matchedBalance == null) {
            binding.tvBalance.setBalance("0")
            return
        }


        binding.tvBalance.setBalance(
            formatBalance(
                matchedBalance.balance,
                matchedBalance.coinScale,
                isShowUnitK && matchedBalance.coinCode.isVND()
            )
        )
        val s =
            UrlUtils.appendPath(UrlManage.getConfigImgUrl(), matchedBalance.coinIcon)
        // An empty string is passed when appendPath returns null.
        ImageLoader.getRequest().display(this, binding.ivFundsIcon, s ?: "")
        if (!currencyId.isNullOrEmpty()) {
            binding.ivArrowDown.visibility = View.GONE
            binding.clFunds.background = null
            binding.clFunds.setOnClickListener(null)
        } else {
            // The size check counts the whole wallet in the main wallet, else the channel's filtered list.
            val coinCount = if (channelID == -1) wallet.size else getCoinListByChannel(channelID, wallet).size
            // For example, a wallet of three coins with only one belonging to the channel hides
            // the arrow and removes the click handler, so no popup can open.
            if (coinCount > 1) {
                binding.ivArrowDown.visibility = View.VISIBLE
                binding.clFunds.setOnClickListener {
                    showFundsListPopupWindow()
                }
            } else {
                binding.ivArrowDown.visibility = View.GONE
                binding.clFunds.setOnClickListener(null)
            }
        }
    }

    companion object {

        @BindingAdapter(
            value = ["setChannelId", "setCurrencyId", "isTransferProcessingAttrChanged"],
            requireAll = false
        )
        @JvmStatic
        fun setChannelId(
            zzBalanceView: ZZBalanceView,
            channelID: Int?,
            currencyId: String?,
            isTransferProcessingAttrChanged: InverseBindingListener?,
        ) {
            if (currencyId != null) {
                zzBalanceView.currencyId = currencyId
            }
            isTransferProcessingAttrChanged?.let {
                // Every binding pass that supplies the listener replaces transferListener with one
                // that forwards to onChange.
                zzBalanceView.addTransferListener {
                    isTransferProcessingAttrChanged.onChange()
                }
            }
            if (channelID != null) {
                zzBalanceView.channelID = channelID
                zzBalanceView.updateUI(BalanceRepository.getInstance().walletLiveData.value)
                if (zzBalanceView.isSportChannel()) {
                    zzBalanceView.refreshBalance()
                }
            }

        }

        @BindingAdapter("isTransferProcessing")
        @JvmStatic
        fun setTransferProcessing(
            zzBalanceView: ZZBalanceView,
            isTransferProcessing: Boolean?
        ) {
            // A null value is ignored, and the spinner is not touched here.
            if (isTransferProcessing != null) {
                zzBalanceView.isTransferProcessing = isTransferProcessing
            }
        }

        @InverseBindingAdapter(attribute = "isTransferProcessing", event = "isTransferProcessingAttrChanged")
        @JvmStatic
        fun isTransferProcessing(zzBalanceView: ZZBalanceView): Boolean {
            return zzBalanceView.isTransferProcessing
        }

        @BindingAdapter(value = ["isHomeTop"], requireAll = false)
        @JvmStatic
        fun setIsHomeTop(
            zzBalanceView: ZZBalanceView,
            isHomeTop: Boolean?
        ) {
            // A null value is ignored.
            if (isHomeTop != null) {
                zzBalanceView.isHomeTop = isHomeTop
            }
        }

        @BindingAdapter(value = ["isShowUnitK"], requireAll = false)
        @JvmStatic
        fun setIsShowUnitK(
            zzBalanceView: ZZBalanceView,
            isShowUnitK: Boolean?
        ) {
            // A null value is ignored, and the new value only takes effect at the next updateUI or
            // popup.
            if (isShowUnitK != null) {
                zzBalanceView.isShowUnitK = isShowUnitK
            }
        }
    }

    private var transferListener: ((Boolean) -> Unit)? = null
    /**
     * This fills a single slot: the callback receives true when a transfer starts and false when
     * it ends.
     */
    fun addTransferListener(callback: (Boolean) -> Unit) {
        this.transferListener = callback
    }

    @SuppressLint("CheckResult")
    internal fun transferToWallet(isCoinChanged: Boolean) {
        isTransferProcessing = true
        transferListener?.invoke(true)
        if (channelID == 31 || channelID == 50 || channelID == 44 || channelID == 45) {
            // doFinally clears the flag, stops the spinner and notifies the listener on success and
            // on error alike. Only the error path reloads balances here.
            transferSport()
                .doFinally {
                    isTransferProcessing = false
                    // Posting runs the animator and text change on the view's UI thread, whatever
                    // thread doFinally runs on.
                    post { stopRefreshAnim() }
                    transferListener?.invoke(false)
                }
                .subscribe({
                }, {
                    BalanceRepository.getInstance().updateBalance()
                })
        } else {
            isTransferProcessing = false
            transferListener?.invoke(false)
            if (isCoinChanged) {
                entertainmentChangeCoinLister?.invoke()
            }
            BalanceRepository.getInstance().updateBalance()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // LiveData ignores a repeated observeForever of the same observer, so repeated attaches
        // keep a single registration, and a new registration receives the current value.
        BalanceRepository.getInstance().walletLiveData.observeForever(userBalanceObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The animator is dropped, so the next refresh creates a new one through AnimationUtils.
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

    /**
     * 刷新余额 转账
     */
    fun refreshBalance() {
        // This goes through the same path as a tap: the spinner starts, then either updateBalance
        // or transferToWallet(false) runs.
        binding.flRefresh.callOnClick()
    }

}
