/*
 * Binds the champion detail list, where group header rows and event rows share one adapter and the
 * view type picks the layout. A data binding is attached once per view holder. `convert` reuses
 * it, casts the item to the class for its view type, sets it as the `viewModel` variable and
 * flushes the change at once.
 */
package com.galvivio.zzsport.champion.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R

class OutRightDetailAdapter(data: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        addItemType(UIDetailItemType.TYPE_GROUP, R.layout.sport_item_champion_head)
        addItemType(UIDetailItemType.TYPE_EVENT, R.layout.sport_item_champion)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Rows whose view has no attached binding are left as they are.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) ?: return
        when (holder.itemViewType) {
            // The cast assumes the item's `itemType` matches its class. `UItemChampionMN` reports
            // `TYPE_GROUP` and `UItemChampionOdd` reports `TYPE_EVENT`, so each lands in the right
            // branch.
            UIDetailItemType.TYPE_GROUP -> binding.setVariable(BR.viewModel, item as UItemChampionMN)
            UIDetailItemType.TYPE_EVENT -> binding.setVariable(BR.viewModel, item as UItemChampionOdd)
        }
        // Applying bindings now, not on the next frame, keeps a recycled row from briefly showing
        // the previous item's values.
        binding.executePendingBindings()
    }
}
