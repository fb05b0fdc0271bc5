/*
 * Lists gift leaderboard entries with one data-bound row layout. Each view type maps to a layout
 * in a SparseIntArray. Holders get a binding when they are created, and convert fills that binding
 * and shortens long nicknames.
 */
package com.galvivio.zzsport.detail.fragment

import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzcommon.source.eventData.model.GiftTopBean
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportItemChatGiftLeaderListBinding

class LeaderListAdapter :
    BaseMultiItemQuickAdapter<GiftTopBean, BaseViewHolder>() {

    private val layouts: SparseIntArray by lazy(LazyThreadSafetyMode.NONE) {
        SparseIntArray()
    }

    companion object {
        const val TYPE_LEADER = 0
    }

    init {
        addItemTypeC(TYPE_LEADER, R.layout.sport_item_chat_gift_leader_list)
    }

    private fun addItemTypeC(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // SparseIntArray returns 0 for an unregistered type. The check below catches that case,
        // along with a missing key, and falls back to the leader row.
        val layoutResId = layouts[viewType]
        return createBaseViewHolder(
            parent,
            if (layouts.indexOfKey(viewType) < 0 || layoutResId == 0) {
                R.layout.sport_item_chat_gift_leader_list
            } else {
                layoutResId
            }
        )
    }


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding once per holder so that convert can fetch it later with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: GiftTopBean) {
        val binding = DataBindingUtil.getBinding<SportItemChatGiftLeaderListBinding>(holder.itemView)
        // When no binding is attached, the row is left unfilled.
        binding?.apply {
            this.item = item
            executePendingBindings()
            // The nickname is written after pending bindings run, so it replaces any text the
            // layout binding set.
            val nickName = StringBuilder(item.nickName.take(8))
            // Keeps at most eight characters. A ten-letter name becomes its first eight plus
            // "...", while an eight-letter name stays whole.
            if (item.nickName.length > 8){
                nickName.append("...")
            }
            tvAccount.text = nickName.toString()
        }
    }

}
