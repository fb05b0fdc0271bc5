/*
 * View-type keys pairing detail items with layouts in `OutRightDetailAdapter`.
 */
package com.galvivio.zzsport.champion.adapter

object UIDetailItemType {
    const val TYPE_GROUP = 0
    const val TYPE_EVENT = 1
}
