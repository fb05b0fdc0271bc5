/*
 * Registers a footer row for the node adapter under view type 5 with a fixed layout. convert is
 * empty, so the row shows only what its layout holds and binds no node data.
 */
package com.galvivio.zzsport.detail.fragment.odds.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzsport.R

class OddBottomProvider : BaseNodeProvider() {

    companion object{
        const val MULTIPLE_TYPE_FOOTER = 5
    }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
    }

    override val itemViewType: Int
        get() = MULTIPLE_TYPE_FOOTER

    override val layoutId: Int
        get() = R.layout.sport_item_odds_footer

}
