/*
 * Shows the wallet's selected coin icon as a clickable image and lets the user switch coins from a
 * dropdown list. A click builds a fresh PopupWindow over the repository's current wallet list;
 * picking a different, available coin calls BalanceRepository.setSelectCoinType, whose callback
 * runs a channel-specific check and then refreshes balances. initParameter must be called first:
 * it stores the channel id and listener, and it binds the wallet LiveData observer. That observer
 * redraws the icon and notifies the listener on each wallet change. Detaching removes the observer
 * and dismisses any open popup.
 */
package com.galvivio.zzorder.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.rx.subscribeIgnoreError
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.checkBalanceAvailable
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.funds.model.IGameBalance
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzcommon.source.login.helper.IMLoginHelper
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper
import com.galvivio.zzorder.R
import com.galvivio.zzorder.databinding.OrderPopupCurrencyLayoutBinding
import com.galvivio.zzorder.databinding.OrderViewItemCurrencyBinding

/**
 * @Description: 资金列表
 */
class CurrencyView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null,
        defStyle: Int = 0) : AppCompatImageView(context, attributeSet, defStyle) {
    /**
     * Invoked at the end of every updateUI, after the icon has been reloaded.
     */
    private var changeCoinLister: (() -> Unit)? = null
    /**
     * Kept so that reopening or detaching can dismiss the previous window, so at most one is
     * shown.
     */
    private var popupWindow: PopupWindow? = null
    var channelID: Int = -1   //渠道id
    init {
        setOnClickListener {
            showFundsListPopupWindow()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun createPopupWindow(walletData: List<BalanceEntity>): PopupWindow {
        val popupWindow = PopupWindow(context)
        val binding: OrderPopupCurrencyLayoutBinding = OrderPopupCurrencyLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        val rvList = binding.rvList
        val adapter = CurrencyAdapter()
        // Copied when the popup is built, so a later channelID change only affects the next popup.
        adapter.channelID = channelID
        adapter.setList(walletData)
        // convert clears isClickable on rows that fail checkBalanceAvailable, and a non-clickable
        // Android view does not dispatch clicks, so only available rows reach this callback.
        adapter.setOnItemChildClickListener { _, _, position ->
            popupWindow.dismiss()
            val itemData = adapter.data[position]
            //切换币种
            if (itemData.coinCode == BalanceRepository.getInstance().walletLiveData.value.getSelectBalance().coinCode)
                return@setOnItemChildClickListener
            // The repository's selection callback then refreshes balances, and the observer
            // redraws the icon.
            setSelectCoinType(itemData)
        }
        rvList.adapter = adapter
        // 设置PopupWindow的大小
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置PopupWindow的背景颜色
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.md_transparent))
        // 设置View
        popupWindow.contentView = binding.root
        // 设置点击窗口外边窗口消失
        popupWindow.isOutsideTouchable = true
        // 设置此参数获得焦点
        popupWindow.isFocusable = true
        return popupWindow
    }

    /**
     * 设置选中的币种
     * */
    private fun setSelectCoinType(selectBalance: IGameBalance, isShowLoading: Boolean = true) =
            BalanceRepository.getInstance().setSelectCoinType(selectBalance, isShowLoading) {
                // Channels 31, 44 and 50 each subscribe to their helper's coin check, with errors
                // ignored, and call updateBalance from that subscription's callback. Any other id,
                // including the default -1, calls updateBalance directly.
                when (channelID) {
                    31 -> subscribeIgnoreError(IMLoginHelper.getInstance().coinCheckIM(true)) {
                        BalanceRepository.getInstance().updateBalance()
                    }
                    44 -> subscribeIgnoreError(YJLoginHelper.getInstance().coinCheckB(true)) {
                        BalanceRepository.getInstance().updateBalance()
                    }
                    50 -> subscribeIgnoreError(DBLoginHelper.getInstance().coinCheckOB(true)) {
                        BalanceRepository.getInstance().updateBalance()
                    }
                    else -> BalanceRepository.getInstance().updateBalance()
                }
            }


    /**
     * 资金列表界面
     */
    private fun showFundsListPopupWindow() {
        // Any earlier window is closed before a new one is built from the current wallet data.
        popupWindow?.let {
            it.dismiss()
        }
        popupWindow = null
        val balanceList = BalanceRepository.getInstance().walletLiveData.value
        // A null or empty wallet shows a toast and opens no popup.
        if (balanceList == null || balanceList.isEmpty()) {
            ToastUtils.showShort(StringUtils.getString(R.string.all_toast_wallet_erroe_restart))
            return
        }
        popupWindow = createPopupWindow(balanceList)
        // Anchored below this icon view.
        popupWindow?.showAsDropDown(this)
    }

    private fun updateUI(wallet: List<BalanceEntity>) {
        val defaultBalance = wallet.getSelectBalance()
        // The icon path is joined onto the configured image base URL; a null result is passed to
        // the loader as an empty string.
        val coinIconUrl = UrlUtils.appendPath(UrlManage.getConfigImgUrl(), defaultBalance.coinIcon)
        ImageLoader.getRequest().display(this, this, coinIconUrl ?: "")
        changeCoinLister?.invoke()
    }

    /**
     * Removing the same observer instance before observing keeps repeated calls from registering
     * it twice. The final call re-applies the current selection so the channel check runs at once.
     * For example, initParameter(owner, 44) runs coinCheckB(true) and then updateBalance.
     */
    fun initParameter(owner: LifecycleOwner, channelID: Int = -1, changeCoinLister: (() -> Unit)? = null, showLoading: Boolean = true) {
        this.channelID = channelID
        this.changeCoinLister = changeCoinLister
        BalanceRepository.getInstance().walletLiveData.removeObserver(userBalanceObserver)
        BalanceRepository.getInstance().walletLiveData.observe(owner, userBalanceObserver)
        setSelectCoinType(BalanceRepository.getInstance().walletLiveData.value.getSelectBalance(), showLoading)
    }

    /**
     * A single stored instance, so removeObserver in initParameter and onDetachedFromWindow
     * matches the registered one.
     */
    private val userBalanceObserver = Observer<List<BalanceEntity>> {
        updateUI(it)
    }

    /**
     * Unregisters from the shared repository LiveData and closes the popup so neither outlives the
     * view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BalanceRepository.getInstance().walletLiveData.removeObserver(userBalanceObserver)
        popupWindow?.let {
            it.dismiss()
        }
        popupWindow = null
    }

    class CurrencyAdapter : BaseQuickAdapter<BalanceEntity, BaseDataBindingHolder<OrderViewItemCurrencyBinding>>(R.layout.order_view_item_currency) {
        var channelID: Int = -1   //渠道id
        override fun convert(holder: BaseDataBindingHolder<OrderViewItemCurrencyBinding>, item: BalanceEntity) {
            holder.dataBinding?.run {
                tvCoinName.text = item.coinCode
                // Available coins are clickable and colored by isDefault. Unavailable coins are
                // greyed and made non-clickable.
                if (checkBalanceAvailable(channelID,item)) {
                    containerContent.isClickable = true
                    tvCoinName.setTextColor(
                        ContextCompat.getColor(
                                context,
                                if (item.isDefault) R.color.color_3399FF else R.color.color_1F2022_FAFAFA
                        )
                    )
                } else {
                    containerContent.isClickable = false
                    tvCoinName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_8A8A8D
                        )
                    )
                }
                ImageLoader.getRequest().display(context, ivIcon,
                        UrlUtils.appendPath(UrlManage.getConfigImgUrl(), item.coinIcon) ?: "")
            }

        }

        init {
            // Registers the row container so setOnItemChildClickListener in createPopupWindow
            // receives its clicks.
            addChildClickViewIds(R.id.container_content)
        }
    }
}
