/*
 * Multi-type adapter that pairs SelectEventProvider with type 0 and SelectEmptyProvider with type
 * -1, and reports taps on framlayoutSelect as child clicks.
 */
package com.galvivio.zzsport.select

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvivio.zzsport.R

class SelectEventAdapter  : BaseProviderMultiAdapter<MultiItemEntity>() {
    init {
        addItemProvider(SelectEventProvider())
        addItemProvider(SelectEmptyProvider())
        addChildClickViewIds(R.id.framlayoutSelect)
    }

    /**
     * The type is picked by class, not by the item's own itemType. A SelectEvents maps to 0, and
     * anything else, EmptyBeen included, maps to -1.
     */
    override fun getItemType(list: List<MultiItemEntity>, position: Int): Int {
        return if (list.get(position) is SelectEvents) {
            0
        } else {
            -1
        }
    }
}
