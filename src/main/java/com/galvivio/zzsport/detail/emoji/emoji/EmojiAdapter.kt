/*
 * Binds emoji strings into a grid cell's text view and reports taps on that view as child clicks.
 * It can shrink the text to a size that the host fragment computes.
 */
package com.galvivio.zzsport.detail.emoji.emoji

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzsport.R

class EmojiAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.sport_fragment_emoji_item) {

    var textSizePx: Float = 0f

    init {
        addChildClickViewIds(R.id.tvEmoji)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvEmoji, item)
        // A value of zero or less keeps the text size from the layout.
        if (textSizePx <= 0f) {
            return
        }
        holder.getView<AppCompatTextView>(R.id.tvEmoji).run {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
        }
    }
}
