/*
 * Supplies a static row under view type 7 with an empty convert. Its MULTIPLE_TYPE_HEAD shares a
 * name with OddHeadItemProvider's constant but holds a different value, 3 there and 7 here, so
 * qualify it by class.
 */
package com.galvivio.zzsport.detail.fragment.odds.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzsport.R

class OddHeadProvider : BaseNodeProvider() {

    companion object{
        const val MULTIPLE_TYPE_HEAD = 7
    }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
    }

    override val itemViewType: Int
        get() = MULTIPLE_TYPE_HEAD

    override val layoutId: Int
        get() = R.layout.sport_item_odds_head

}
