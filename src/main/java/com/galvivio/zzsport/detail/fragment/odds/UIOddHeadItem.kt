/*
 * Head node of the odds tree without data, so areContentsTheSame is true exactly when the other
 * node is a UIOddHeadItem.
 */
package com.galvivio.zzsport.detail.fragment.odds

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * description：头部
 */
class UIOddHeadItem(override val childNode: MutableList<BaseNode>? = null) : BaseNode() {
    fun areContentsTheSame(newBaseNode: BaseNode): Boolean {
        if (newBaseNode !is UIOddHeadItem) {
            return false
        }
   return true
    }
}
