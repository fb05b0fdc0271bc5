/*
 * Renders a list that mixes first-letter category headers with competition text rows. It starts
 * with no data and follows the same pattern as the detail adapter: a binding is created with each
 * holder and refilled in `convert`.
 */
package com.galvivio.zzsport.champion.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.champion.CompFirstLetterModel
import com.galvivio.zzsport.champion.vm.OutRightItemViewModel

class OutRightListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        // Type 0 is a category header and type 1 is a competition row. Each item's `itemType` must
        // return one of these numbers, or it has no registered layout.
        addItemType(0, R.layout.sport_competition_category)
        addItemType(1, R.layout.sport_item_competition_text)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // If the holder's view carries no binding, the row is skipped.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) ?: return

        when (holder.itemViewType) {
            0 -> binding.setVariable(BR.viewModel, item as CompFirstLetterModel)
            // A type-1 row whose item is not an `OutRightItemViewModel` throws
            // `ClassCastException` here.
            1 -> binding.setVariable(BR.viewModel, item as OutRightItemViewModel)
        }

        binding.executePendingBindings()
    }
}
