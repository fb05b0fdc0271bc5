/*
 * Binds event rows for view type 0 by inflating sport_item_select_evnets and attaching data
 * binding to each new holder. On every bind, the row's item is passed to the layout's viewModel
 * variable.
 */
package com.galvivio.zzsport.select

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportItemSelectEvnetsBinding

class SelectEventProvider : BaseItemProvider<MultiItemEntity>() {
    override val itemViewType = 0
    override val layoutId: Int = R.layout.sport_item_select_evnets
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * There is no type check here, because the adapter sends only SelectEvents items to type 0.
     * executePendingBindings applies the new values at once, so a recycled row does not show the
     * previous item for a frame.
     */
    override fun convert(helper: BaseViewHolder, data: MultiItemEntity) {
        val binding = helper.getBinding<SportItemSelectEvnetsBinding>()
        if (binding != null) {
            binding.setVariable(BR.viewModel, data)
            binding.executePendingBindings()
        }
    }


}
