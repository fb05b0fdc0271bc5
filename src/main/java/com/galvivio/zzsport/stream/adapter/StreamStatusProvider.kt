/*
 * Renders league status rows by binding the status layout when each holder is created and then, on
 * every bind, putting the node into the viewModel variable and applying it at once. Unlike the
 * league provider, it does no styling and no auto-size handling.
 */
package com.galvivio.zzsport.stream.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportItemStreamStatusBinding
import com.galvivio.zzsport.stream.common.MULTIPLE_TYPE_LEAGUE_STATUS

class StreamStatusProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = MULTIPLE_TYPE_LEAGUE_STATUS

    override val layoutId: Int
        get() = R.layout.sport_item_stream_status

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Without this bind, getBinding returns null and convert leaves the row unbound.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val binding: SportItemStreamStatusBinding? =
            helper.getBinding<SportItemStreamStatusBinding>()
        if (binding != null) {
            binding.setVariable(BR.viewModel, data)
            binding.executePendingBindings()
        }
    }
}
