/*
 * Placeholder list item that carries a height; its itemType defaults to -1, the view type of
 * SelectEmptyProvider.
 */
package com.galvivio.zzsport.select

import com.chad.library.adapter.base.entity.MultiItemEntity

class EmptyBeen(
    val height: Int,
    override val itemType: Int = -1
) : MultiItemEntity
