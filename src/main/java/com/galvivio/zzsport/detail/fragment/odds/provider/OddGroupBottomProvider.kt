/*
 * Supplies a static row under view type 6, inflated from its own layout. convert does nothing, so
 * any node placed at this type adds no data to the view.
 */
package com.galvivio.zzsport.detail.fragment.odds.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzsport.R

class OddGroupBottomProvider : BaseNodeProvider() {

    companion object {
        const val MULTIPLE_TYPE_GROUP_BOTTOM = 6
    }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
    }

    override val itemViewType: Int
        get() = MULTIPLE_TYPE_GROUP_BOTTOM

    override val layoutId: Int
        get() = R.layout.sport_item_odd_play_bottom

}
