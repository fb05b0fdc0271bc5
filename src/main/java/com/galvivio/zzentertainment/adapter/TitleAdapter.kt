/*
 * Shows a row of title strings in which the one at `currentPosition` is highlighted with white
 * text on a red filled shape, and every other title gets grey text on an outlined shape. Callers
 * change `currentPosition` and must refresh the rows themselves for the highlight to move.
 */
package com.galvivio.zzentertainment.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzentertainment.R

class TitleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.game_layout_item_title) {
    var currentPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val textview = holder.getView<TextView>(R.id.textview)
        textview.text = item
        val item_layout = holder.getView<View>(R.id.item_layout)
        // The highlight is recomputed from the holder's position on each bind, so recycled rows
        // never keep a stale style.
        if (currentPosition == holder.layoutPosition) {
            textview.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
            item_layout.setBackgroundResource(R.drawable.shape_red_fill_r4)
        } else {
            textview.setTextColor(ContextCompat.getColor(context, R.color.color_B6B6B6_88888C))
            item_layout.setBackgroundResource(R.drawable.shape_eaeaea_2c2c2c_stroke_r4)
        }
    }
}
