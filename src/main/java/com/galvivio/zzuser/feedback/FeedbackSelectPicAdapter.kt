/*
 * Shows the picture grid of a feedback form. Rows with type 1 draw the add-picture icon and hide
 * the delete button, while other rows load their file with Glide and show the button.
 */
package com.galvivio.zzuser.feedback

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzuser.R

class FeedbackSelectPicAdapter : BaseQuickAdapter<ImageModule, BaseViewHolder>(R.layout.user_item_add_picture) {

    init {
        // Registers the delete icon so its taps reach the host's child-click listener.
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: ImageModule) {
        val ivPicture = holder.getView<ImageView>(R.id.iv_picture)
        val ivDelete = holder.getView<ImageView>(R.id.iv_delete)

        if (item.type == 1) {
            ivDelete.gone()
            ivPicture.setImageResource(R.drawable.ic_add_pic_v2)
        } else {
            ivDelete.visible()
            Glide.with(ivPicture)
                .load(item.file)
                .into(ivPicture)
        }

    }


}
