/*
 * Binds advert items to banner rows: each row loads its image from the configured image base URL
 * joined with the item's path. A debounced tap triggers the item's jump action when it has one.
 */
package com.galvivio.zzuser.widget

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzuser.R

class UserBannerAdapter(data: MutableList<AdvertData>) :
    BaseQuickAdapter<AdvertData, BaseViewHolder>(R.layout.user_item_banner, data) {
    override fun convert(holder: BaseViewHolder, item: AdvertData) {
        val view = holder.getView<ImageView>(R.id.imageView)
        ImageLoader.getRequest().display(
            view.context, view, UrlUtils.appendPath(
                UrlManage.getConfigImgUrl(), item.images
            ).toString()
        )

        // Views are recycled, so an item with empty action content must clear the listener, or a
        // reused row would keep the previous item's click.
        if (item.actionContent.isNotEmpty()) {
            view.onClickDebounced {
                JumpUtils.jumpBannerAction(item)
            }
        } else {
            view.setOnClickListener(null)
        }
    }
}
