/*
 * Binds dialog result entries to the same banner item layout as BannerAdapter, loading each
 * entry's image into R.id.imageView through ImageLoader.
 */
package com.galvivio.zzentertainment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.other.model.DialogCommonResult
import com.galvivio.zzentertainment.R

class BannerAdapterDialog :
    BaseQuickAdapter<DialogCommonResult.DataBean, BaseViewHolder>(R.layout.entertainment_banner_item) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: DialogCommonResult.DataBean) {
        var image = holder.getView<ImageView>(R.id.imageView)
        // The content field is taken as the image path and appended to the configured image base
        // URL. A null result from appendPath becomes an empty URL.
        var imagUrl: String = item.content;
        ImageLoader.getRequest().display(
            image.context,
            image,
            UrlUtils.appendPath(UrlManage.getConfigImgUrl(), imagUrl) ?: "",

            )

    }


}
