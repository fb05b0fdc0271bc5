/*
 * Footer node of the odds tree with no data, so areContentsTheSame only checks that the other node
 * is also a UIOddBottomItem.
 */
package com.galvivio.zzsport.detail.fragment.odds

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * description：底部Item
 */
class UIOddBottomItem(override val childNode: MutableList<BaseNode>? = null) : BaseNode() {
    fun areContentsTheSame(newBaseNode: BaseNode): Boolean {
        if (newBaseNode !is UIOddBottomItem) {
            return false
        }
        return true
    }
}
