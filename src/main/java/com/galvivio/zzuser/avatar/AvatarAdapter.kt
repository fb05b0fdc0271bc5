/*
 * Grid adapter that binds each HeadInfo to the item_head layout by setting it as the binding's
 * item variable, so the layout draws the head and its selection.
 */
package com.galvivio.zzuser.avatar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvivio.zzcommon.source.userinfo.model.HeadInfo
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.ItemHeadBinding

class AvatarAdapter : BaseQuickAdapter<HeadInfo, BaseDataBindingHolder<ItemHeadBinding>>(R.layout.item_head) {
    override fun convert(holder: BaseDataBindingHolder<ItemHeadBinding>, item: HeadInfo) {
        val binding = holder.dataBinding

        // dataBinding can be null, so the safe call skips binding instead of throwing.
        binding?.item = item
    }

}
