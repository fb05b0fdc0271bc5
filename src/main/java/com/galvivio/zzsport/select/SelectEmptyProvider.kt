/*
 * Renders the spacer rows of SelectEventAdapter for view type -1 using sport_item_empty. Data
 * binding is attached once when a holder is created, and on each bind an EmptyBeen is passed to
 * the layout as its item variable. The adapter sends every item that is not a SelectEvents to type
 * -1, so other item kinds can also reach this provider, and those rows are collapsed to zero
 * height.
 */
package com.galvivio.zzsport.select

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.utils.extention.setHeight
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportItemEmptyBinding

class SelectEmptyProvider : BaseItemProvider<MultiItemEntity>() {
    override val itemViewType: Int = -1
    override val layoutId: Int = R.layout.sport_item_empty
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here is what lets convert fetch it later through getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, data: MultiItemEntity) {
        if (data is EmptyBeen) {
            val binding = helper.getBinding<SportItemEmptyBinding>()
            if (binding != null) {
                binding.setVariable(BR.item, data)
                binding.executePendingBindings()
            }
        }else{
            // Collapse rows that are not empty-placeholder items
            helper.itemView.setHeight(0)
        }
    }


}
