/*
 * Lists bet events in a recycler, with data binding on each row. The binding is created once per
 * view holder and is looked up again in convert to show each item.
 */
package com.galvivio.zzsportbet.result

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzcommon.source.sport.bet.IBetEvent
import com.galvivio.zzsportbet.R
import com.galvivio.zzsportbet.databinding.BetItemEventLayoutBinding

/**
 * sportType is copied into every row's binding when the row is bound.
 */
class BetResultEventAdapter(var sportType: Int = 3) :
    BaseQuickAdapter<IBetEvent, BaseViewHolder>(R.layout.bet_item_event_layout) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<BetItemEventLayoutBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: IBetEvent) {
        // This binding was attached in onItemViewHolderCreated. If it is missing, the row is left
        // unbound.
        val binding = DataBindingUtil.getBinding<BetItemEventLayoutBinding>(holder.itemView)
        binding?.let {
            it.sportType = sportType
            it.item = item
            // Applies the bindings at once, so a recycled row shows its new item before it is
            // drawn.
            it.executePendingBindings()
        }
    }
}
