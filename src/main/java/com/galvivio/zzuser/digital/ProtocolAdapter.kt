/*
 * Lists Protocol options as pill-shaped titles. The row at selectedPos is highlighted with light
 * text on a red fill, and every other row is drawn with dark text on a gray outline.
 */
package com.galvivio.zzuser.digital

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzcommon.source.other.model.Protocol
import com.galvivio.zzuser.R

class ProtocolAdapter : BaseQuickAdapter<Protocol, BaseViewHolder>(R.layout.user_item_protocol_list) {
    /**
     * A value of -1 highlights no row. Setting it does not redraw rows, so the caller must notify
     * the adapter afterwards.
     */
    var selectedPos = -1

    override fun convert(holder: BaseViewHolder, item: Protocol) {
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        tv_title.text = item.protocolName
        if (selectedPos == holder.layoutPosition) {
            tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF_FAFAFA))
            tv_title.setBackgroundResource(R.drawable.shape_red_fill_r20)
        } else {
            tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_1F2022_FAFAFA))
            tv_title.setBackgroundResource(R.drawable.shape_gray_storke_bg_r20)
        }
    }
}
