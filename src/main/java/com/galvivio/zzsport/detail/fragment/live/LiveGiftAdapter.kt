/*
 * Binds gift rows showing name, price and coin icon, and highlights a chosen gift. setSelected and
 * clearSelected edit a SparseArray keyed by position, then call notifyItemChanged, so convert runs
 * again and reads the array to set the row's selected state. Price and coin icon use the wallet's
 * selected balance as it is when the row binds.
 */
package com.galvivio.zzsport.detail.fragment.live

import android.util.SparseArray
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.live.model.GiftModel
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzcommon.widget.wallet.isVND
import com.galvivio.zzsport.R

class LiveGiftAdapter :
    BaseQuickAdapter<GiftModel, BaseViewHolder>(R.layout.sport_item_live_gift_vertical) {

    private val selectedGifts = SparseArray<GiftModel>()

    /**
     * Notifying a removed key makes that row rebind, and convert then finds no key and clears its
     * highlight.
     */
    fun clearSelected() {
        for (i in 0 until selectedGifts.size()) {
            val key = selectedGifts.keyAt(i)
            selectedGifts.remove(key)
            notifyItemChanged(key)
        }
    }

    fun setSelected(position: Int) {
        // Tapping the row that is already selected returns here and keeps it highlighted;
        // otherwise the old choice is cleared before the new one is stored.
        if (selectedGifts.indexOfKey(position) >= 0) return
        clearSelected()
        selectedGifts.put(position, getItem(position))
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: GiftModel) {
        // For non-VND coins, the scale counts the digits after the last dot of the amount's text:
        // 12.5 gives 4 - 2 - 1 = 1 decimal. VND always uses 0.
        val balance = BalanceRepository.getInstance().walletLiveData.value.getSelectBalance()
        holder.getView<TextView>(R.id.tv_gift_name).text = item.name
        // 非VND币种按礼物金额本身的小数位数显示
        holder.getView<TextView>(R.id.tv_gift_amount).text =
            item.amount.formatBalance(if (balance.coinCode.isVND()) 0 else item.amount.toString().length - item.amount.toString().lastIndexOf(".") - 1)
        holder.getView<ImageView>(R.id.iv_gold_icon).apply {
            ImageLoader.request.display(
                context,
                this,
                UrlUtils.appendPath(UrlManage.getConfigImgUrl(), balance.coinIcon).orEmpty()
            )
        }
        holder.getView<ImageView>(R.id.iv_gift_icon).apply {
            ImageLoader.request.display(
                context,
                this,
                UrlUtils.appendPath(UrlManage.getConfigImgUrl(), item.photoId).orEmpty()
            )
        }
        // adapterPosition is compared with the keys that setSelected stored, so the highlight
        // follows the row's current index.
        holder.itemView.isSelected = selectedGifts.indexOfKey(holder.adapterPosition) >= 0
    }
}
