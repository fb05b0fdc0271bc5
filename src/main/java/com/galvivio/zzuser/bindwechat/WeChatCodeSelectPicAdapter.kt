/*
 * Fills each grid cell from an ImageModule. An item of type 1 is drawn as the add-picture cell,
 * with a fixed drawable, a visible label and no delete icon. Any other item loads its file with
 * Glide and shows the delete icon.
 */
package com.galvivio.zzuser.bindwechat

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.source.other.model.ImageModule
import com.galvivio.zzuser.R

class WeChatCodeSelectPicAdapter :
    BaseQuickAdapter<ImageModule, BaseViewHolder>(R.layout.item_add_picture) {

    init {
        // Routes taps on the delete icon to the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: ImageModule) {
        val imageView = holder.getView<ImageView>(R.id.iv_picture)
        val ivDeleteImage = holder.getView<ImageView>(R.id.iv_delete)
        val skmTv = holder.getView<TextView>(R.id.tv_skm)
        // Type 1 marks the add cell, which can't be deleted.
        if (item.type == 1) {
            ivDeleteImage.gone()
            skmTv.visible()
            imageView.setImageResource(R.drawable.ic_add_pic_wechat)
        } else {
            ivDeleteImage.visible()
            skmTv.gone()
            Glide.with(imageView).load(item.file).into(imageView)
        }
    }


}
