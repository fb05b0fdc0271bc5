/*
 * Binds each MessageModel into the match-message row, filling time and title as plain text and
 * rendering the content as HTML.
 */
package com.galvivio.zzcommon.massage

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzcommon.R

class MatchMsgAdapter : BaseQuickAdapter<MessageModel, BaseViewHolder>(R.layout.item_match_message) {
    override fun convert(holder: BaseViewHolder, item: MessageModel) {
        holder.getView<TextView>(R.id.tv_time).text = item.time
        holder.getView<TextView>(R.id.tv_title).text = item.title
        // A null content becomes an empty string, so fromHtml always gets a string and the view
        // shows nothing.
        holder.getView<TextView>(R.id.tv_content).text =
            HtmlCompat.fromHtml(item.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
