/*
 * Fills each banner row from one advert. The image path is joined onto the configured image base
 * URL and loaded with the ic_login_logo2 drawable and 10.toPX() passed along. A debounced tap
 * opens the advert's action only when its action content is non-empty.
 */
package com.galvivio.zzlogin.login.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.extention.toPX
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.binding.ImageViewBindingAdapter
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzlogin.R

class LoginBannerAdapter : BaseQuickAdapter<AdvertData,BaseViewHolder>(R.layout.login_item_banner){
    override fun convert(holder: BaseViewHolder, item: AdvertData) {
        val imageView = holder.getView<ImageView>(R.id.imageView)

        ImageViewBindingAdapter.setImageUrl(imageView,
            UrlUtils.appendPath(UrlManage.getConfigImgUrl(),item.images),
            R.drawable.ic_login_logo2,10.toPX())

        // Rows are recycled, so the else branch must clear the listener. Otherwise a row reused
        // for an advert with empty action content would still jump for the earlier item.
        if (item.actionContent.isNotEmpty()){
            imageView.onClickDebounced {
                JumpUtils.jumpBannerAction(item)
            }
        } else {
            imageView.setOnClickListener(null)
        }
    }
}
