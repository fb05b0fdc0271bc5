/*
 * Binds each UserMenuBean to a grid cell that shows a title, an icon and a badge, where
 * messageType picks the badge style. Cell width is fixed once per holder in
 * onItemViewHolderCreated, not on every bind. List updates are diffed through the
 * UserMenuDiffCallback installed at construction.
 */
package com.galvivio.zzuser.source

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.getScreenWidth
import com.lp.st.ui.view.TipTextView
import com.galvivio.zzuser.R
import com.galvivio.zzuser.UserMenuBean

class UserMenuAdapter : BaseQuickAdapter<UserMenuBean, BaseViewHolder>(R.layout.layout_item_user_menu) {


    init {
        setDiffCallback(UserMenuDiffCallback())
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.itemView.layoutParams.apply {
            // Four cells share the screen width minus a fixed margin, using integer division; for
            // a 1080 px screen and a margin that converts to 114 px, each cell is (1080-114)/4 =
            // 241 px wide.
            width= (getScreenWidth()-38.toPX())/4
        }.let {
            // Assigning the params back makes the view pick up the changed width.
            viewHolder.itemView.layoutParams = it
        }

    }

    override fun convert(holder: BaseViewHolder, item: UserMenuBean) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val ivIcon = holder.getView<ImageView>(R.id.imageView)
        val tvMsgCount = holder.getView<TipTextView>(R.id.meesageCount)
        val dot = holder.getView<View>(R.id.dot)
        val messageReceiveTv = holder.getView<ImageView>(R.id.messageReceive)



        tvTitle.text = item.title
        tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.color_1F2022_FAFAFA))
        ivIcon.setImageResource(item.iconRes)
        // Hidden first because holders are recycled; only type 2 shows it again.
        messageReceiveTv.gone()

        // Type 0 shows a numeric count, type 1 a red dot and type 2 the receive icon. Any other
        // type leaves the count and dot as the recycled holder last had them.
        if (item.messageType == 0) {
            if (item.messageCount > 0) {
                tvMsgCount.visible()
                tvMsgCount.setCount(item.messageCount)
            } else tvMsgCount.gone()
            dot.gone()
        } else if (item.messageType == 1) {
            tvMsgCount.gone()
            dot.visibility = if (item.messageCount > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            dot.setBackgroundResource(R.drawable.shape_red_fill_r8)
        } else if (item.messageType == 2) {
            dot.gone()
            tvMsgCount.gone()
            if (item.messageCount > 0) {
                messageReceiveTv.visible()
            } else {
                messageReceiveTv.gone()
            }
        }

    }
}
