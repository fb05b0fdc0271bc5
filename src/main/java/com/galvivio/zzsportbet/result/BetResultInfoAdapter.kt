/*
 * Shows each IBetType of a result as one data-bound row, with sportType passed to the layout so
 * that rows can vary by sport.
 */
package com.galvivio.zzsportbet.result

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzcommon.source.sport.bet.IBetType
import com.galvivio.zzsportbet.R
import com.galvivio.zzsportbet.databinding.BetItemBetresultLayoutBinding

class BetResultInfoAdapter(var sportType: Int = 3) : BaseQuickAdapter<IBetType, BaseViewHolder>(
    R.layout.bet_item_betresult_layout
) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding at creation lets convert fetch it later. If the view had no
        // binding, getBinding would return null and the row would stay unfilled.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: IBetType) {
        DataBindingUtil.getBinding<BetItemBetresultLayoutBinding>(holder.itemView)?.let {
            it.sportType = sportType
            it.item = item
            // Applies the new values at once so a reused row does not briefly show the previous
            // item.
            it.executePendingBindings()
        }
    }
}
