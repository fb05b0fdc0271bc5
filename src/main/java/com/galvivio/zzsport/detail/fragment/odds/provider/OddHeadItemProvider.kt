/*
 * Renders OddHeadNameItem nodes through data binding under view type 3. A binding is attached once
 * when each view holder is created. Both convert paths fetch it back, hand the node to the
 * layout's item variable and flush the bindings at once. Other node types are ignored, and
 * exceptions are logged rather than propagated.
 */
package com.galvivio.zzsport.detail.fragment.odds.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportViewOddHeaderBinding
import com.galvivio.zzsport.detail.fragment.odds.OddHeadNameItem

import timber.log.Timber

/**
 * @description 顶部通栏
 */
class OddHeadItemProvider : BaseNodeProvider() {
    companion object {
        const val MULTIPLE_TYPE_HEAD = 3
    }

    override val itemViewType: Int
        get() = MULTIPLE_TYPE_HEAD

    override val layoutId: Int
        get() = R.layout.sport_view_odd_header

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching here lets helper.getBinding return a binding later; without it, both convert
        // methods get null and do nothing.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val binding: ViewDataBinding? = helper.getBinding<SportViewOddHeaderBinding>()
        binding?.let {
            try {
                if (data is OddHeadNameItem) {
                    it.setVariable(BR.item, data)
                    // Flushed at once so the row shows the new node before it is measured, instead
                    // of on the next frame.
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
        val binding = helper.getBinding<SportViewOddHeaderBinding>()
        binding?.let {
            try {
                // On partial updates, the node is reassigned only when the holder shows a
                // different object. The same instance is left as bound.
                if (it.item !== data && data is OddHeadNameItem) {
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
