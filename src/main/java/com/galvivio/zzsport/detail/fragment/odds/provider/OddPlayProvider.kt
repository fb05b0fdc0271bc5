/*
 * Binds UIOddPlayItem market nodes to their row layout under MULTIPLE_TYPE_PLAY. Every view holder
 * is given a data binding when created. Full binds always set the item and flush. Payload binds
 * replace it only for a different node instance. Exceptions are caught and logged, so a failed
 * bind leaves the previous content in place.
 */
package com.galvivio.zzsport.detail.fragment.odds.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportItemOddsPlayBinding
import com.galvivio.zzsport.detail.fragment.odds.MULTIPLE_TYPE_PLAY
import com.galvivio.zzsport.detail.fragment.odds.UIOddPlayItem

import timber.log.Timber

/**
 * @description item odd play
 */
class OddPlayProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = MULTIPLE_TYPE_PLAY

    override val layoutId: Int
        get() = R.layout.sport_item_odds_play

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Creates the binding that both convert methods later fetch with getBinding; if it is
        // missing, they skip the row silently.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val binding: ViewDataBinding? = helper.getBinding<SportItemOddsPlayBinding>()
        binding?.let {
            try {
                if (data is UIOddPlayItem) {
                    it.setVariable(BR.item, data)
                    // Flushing here makes the row's size match its node before the list lays it
                    // out.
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
        val binding = helper.getBinding<SportItemOddsPlayBinding>()
        binding?.let {
            try {
                // The identity comparison keeps an unchanged node from being rebound on every
                // payload refresh. A different UIOddPlayItem is still applied and flushed at once.
                if (it.item !== data && data is UIOddPlayItem) {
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
