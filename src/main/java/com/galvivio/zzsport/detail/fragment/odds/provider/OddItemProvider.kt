/*
 * Binds UIOddItem nodes to the odds-cell layout under MULTIPLE_TYPE_ODD. onViewHolderCreated
 * prepares a data binding for every holder. The full convert sets the item variable on each bind.
 * The payload convert reassigns it only when the holder moved to another node. Nodes of other
 * types and exceptions during binding leave the row as it was, apart from a log entry.
 */
package com.galvivio.zzsport.detail.fragment.odds.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportItemOddItemBinding
import com.galvivio.zzsport.detail.fragment.odds.MULTIPLE_TYPE_ODD
import com.galvivio.zzsport.detail.fragment.odds.UIOddItem

import timber.log.Timber

class OddItemProvider : BaseNodeProvider() {
    /**
     * View type 2 must stay unique among the adapter's providers.
     */
    override val itemViewType: Int
        get() = MULTIPLE_TYPE_ODD

    override val layoutId: Int
        get() = R.layout.sport_item_odd_item

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Without this binding, getBinding in both convert methods yields null, and the cell never
        // receives its node.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val binding: ViewDataBinding? = helper.getBinding<SportItemOddItemBinding>()
        binding?.let {
            try {
                if (data is UIOddItem) {
                    it.setVariable(BR.item, data)
                    // setVariable goes through the generic ViewDataBinding, and
                    // executePendingBindings applies the values in this pass, not on the next
                    // frame.
                    it.executePendingBindings()
                }
            } catch (e: Exception) {
                Timber.w("Failed to . ${e.message}")
                e.printStackTrace();
            }
        }
    }

    override fun convert(helper: BaseViewHolder, data: BaseNode, payloads: List<Any>) {
        super.convert(helper, data, payloads)
        val binding = helper.getBinding<SportItemOddItemBinding>()
        binding?.let {
            try {
                // A reference check, not equality: a partial update for the node already shown
                // skips rebinding, while a recycled holder showing another node gets the new one.
                if (it.item !== data && data is UIOddItem) {
                    it.item = data
                    it.executePendingBindings()
                }
            } catch (e: Exception) {
                Timber.w("Failed to . ${e.message}")
                e.printStackTrace();
            }
        }
    }

}
