/*
 * Binds each UIBetEvent into a data-binding row and reports taps on ivDelete as child clicks. A
 * binding is created once when each holder is made. convert looks it up again to set the item, and
 * skips rows that have no binding.
 */
package com.galvivio.zzsportbet.combo

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzsportbet.R
import com.galvivio.zzsportbet.databinding.BetItemMultiEventLayoutBinding

class BetMultiEventAdapter :
    BaseQuickAdapter<UIBetEvent, BaseViewHolder>(R.layout.bet_item_multi_event_layout) {
    init {
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: UIBetEvent) {
        DataBindingUtil.getBinding<BetItemMultiEventLayoutBinding>(holder.itemView)?.let { binding ->
            binding.item = item
            // Applies the bindings now rather than on the next frame, so a recycled row shows its
            // new item at once.
            binding.executePendingBindings()
        }
    }
}
