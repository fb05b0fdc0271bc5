/*
 * Node closing a group of odds rows that carries no data, so any other UIOddGroupBottomItem counts
 * as identical content.
 */
package com.galvivio.zzsport.detail.fragment.odds

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 赔率视图相关Item
 */
class UIOddGroupBottomItem(override val childNode: MutableList<BaseNode>? = null) : BaseNode() {
    fun areContentsTheSame(newBaseNode: BaseNode): Boolean {
        if (newBaseNode !is UIOddGroupBottomItem) {
            return false
        }
        return true
    }
}
