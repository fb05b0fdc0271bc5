/*
 * Binds each GameImageBean to the banner item layout by loading its image into R.id.imageView
 * through ImageLoader. The URL is the configured image base URL with the bean's images path
 * appended. A null path is passed as an empty string, and a null join result falls back to an
 * empty URL.
 */
package com.galvivio.zzentertainment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.entertainment.model.GameImageBean
import com.galvivio.zzentertainment.R

class BannerAdapter :
    BaseQuickAdapter<GameImageBean, BaseViewHolder>(R.layout.entertainment_banner_item) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: GameImageBean) {
        var image = holder.getView<ImageView>(R.id.imageView)
        ImageLoader.getRequest().display(
            image.context,
            image,
            UrlUtils.appendPath(UrlManage.getConfigImgUrl(), item.images ?: "") ?: "",

            )

    }


}
