/*
 * Binds each PIX type to a row that shows its text and an icon. Only the row whose position equals
 * curPostion gets the checked icon, and every other row gets the unchecked one.
 */
package com.galvivio.zzuser.bindPIX

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvivio.zzcommon.source.userinfo.model.SecurityCenterData
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserItemSupportPixBinding

/**
 * @Description :  支持的PIX
 */
class PixTypeListAdapter :
    BaseQuickAdapter<SecurityCenterData.PixTypeV2, BaseDataBindingHolder<UserItemSupportPixBinding>>(
        R.layout.user_item_support_pix
    ) {
    init {
        addChildClickViewIds(R.id.ivDelete)
    }

    /**
     * -1 means no selection, so all rows show unchecked. Setting it redraws the whole list so both
     * the old and the new row update.
     */
    var curPostion: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(
        holder: BaseDataBindingHolder<UserItemSupportPixBinding>,
        item: SecurityCenterData.PixTypeV2
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.tvName.text = item.text

            if (holder.absoluteAdapterPosition == curPostion) {
                binding.imageView.setImageResource(com.galvivio.zzuser.R.drawable.ic_svg_checked)
            } else {
                binding.imageView.setImageResource(R.drawable.ic_svg_unchecked)
            }


        }
    }
}
