/*
 * Binds each Emoji to one grid cell. The image comes from a URL built from imageId, and the name
 * is shown as the title. Taps on the image are reported as child clicks, which the hosting grid
 * turns into a send.
 */
package com.galvivio.zzsport.detail.emoji.emojicustom

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.image.ImageLoader
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.emoji.Emoji
import com.galvivio.zzsport.R

class EmojiCustomAdapter :
    BaseQuickAdapter<Emoji, BaseViewHolder>(R.layout.sport_fragment_emoji_custom_item) {

    init {
        // Registering this id makes BaseQuickAdapter route taps on the image to the item child
        // click listener instead of an item click.
        addChildClickViewIds(R.id.emojiCustom)
    }

    override fun convert(holder: BaseViewHolder, item: Emoji) {
        val emojiCustom = holder.getView<ImageView>(R.id.emojiCustom)
        // The same default drawable is passed for both of the last two arguments.
        ImageLoader.getRequest().display(holder.itemView, emojiCustom, UrlManage.getChatEmojiLogo(item.imageId), R.drawable.sport_emoji_default_img, R.drawable.sport_emoji_default_img)
        holder.setText(R.id.emojiTitle, item.name)
    }
}
