/*
 * Binds send-filter rows of three view types into a list. Types 0 and 1 share a title layout and
 * differ only in whether the tvGoRechard link and its llGoRechard container are shown. Type 2
 * shows a content row with a check icon. Clicks on tvGoRechard go to the child click listener that
 * the dialog sets.
 */
package com.galvivio.zzsport.detail.fragment.chat

import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.fragment.chat.data.ChatSendFilterData

class ChatSendFilterAdapter() :
    BaseMultiItemQuickAdapter<ChatSendFilterData, BaseViewHolder>() {

    init {
        // Types 0 and 1 map to the same layout, so only convert tells them apart, by toggling the
        // link views.
        addItemType(0, R.layout.sport_item_send_filter_title)
        addItemType(1, R.layout.sport_item_send_filter_title)
        addItemType(2, R.layout.sport_item_send_filter_content)
        // Registers the link for child clicks so that setOnItemChildClickListener receives them.
        addChildClickViewIds(R.id.tvGoRechard)
    }

    override fun convert(holder: BaseViewHolder, item: ChatSendFilterData) {
        // Any item type other than 0, 1 or 2 is left unbound.
        when (item.itemType) {
            0, 1 -> {
                holder.setText(R.id.tvName, item.content)
                if (item.itemType == 0) {
                    holder.getView<View>(R.id.tvGoRechard).isVisible = true
                    holder.getView<View>(R.id.llGoRechard).isVisible = true
                } else {
                    holder.getView<View>(R.id.tvGoRechard).isVisible = false
                    holder.getView<View>(R.id.llGoRechard).isVisible = false
                }
            }
            2 -> {
                holder.setText(R.id.tvContent, item.content)
                holder.setImageResource(
                    R.id.ivCheck,
                    if (item.isCheck) R.drawable.ic_chat_enable else R.drawable.ic_chat_disable
                )

                val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
                // True only when the night bits of uiMode equal UI_MODE_NIGHT_YES; an undefined or
                // "no" night mode counts as light.
                val isDarkMode = (ivCheck.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

                // Only an unchecked icon in dark mode is tinted gray. Every other case clears the
                // tint explicitly, because reused holders would otherwise keep a previous row's
                // tint.
                if (!item.isCheck && isDarkMode) {  //暗色模式

                    ImageViewCompat.setImageTintList(ivCheck, ContextCompat.getColorStateList(ivCheck.context, R.color.color_88888C))
                } else {
                    ImageViewCompat.setImageTintList(ivCheck, null)
                }
            }
        }
    }

}
