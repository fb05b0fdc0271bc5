package com.galvivio.zzsport.detail.castscreen

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.ViewItemCastScreenBinding

/**
 * TVs found by the cast scan, one row each with the device name.
 */
class ListAdapter : BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder>(R.layout.view_item_cast_screen) {

    override fun convert(holder: BaseViewHolder, item: LelinkServiceInfo) {
        ViewItemCastScreenBinding.bind(holder.itemView).tvName.text = item.name
    }
}
