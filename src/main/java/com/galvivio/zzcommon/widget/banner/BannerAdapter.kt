/*
 * Binds a list of advert entries into banner image pages and wires each page's tap to a navigation
 * target. convert loads the image from the configured image host plus the item's path, then sets
 * the click behaviour from actionContent. The choice between the game tab, the invite-friends page
 * and a generic jump is made when the page is tapped, not when it is bound.
 */
package com.galvivio.zzcommon.widget.banner

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.lp.st.processor.router.STRouter
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.webview.bean.JumpEntry

/**
 * The incoming list is copied with toMutableList because BaseQuickAdapter takes a MutableList, so
 * the caller's list is not the one the adapter holds.
 */
class BannerAdapter(data: List<AdvertData>) :
    BaseQuickAdapter<AdvertData, BaseViewHolder>(R.layout.layout_common_banner, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: AdvertData) {
        val imageView = holder.getView<ImageView>(R.id.imageView)
        ImageLoader.request.display(imageView.context, imageView, "${UrlUtils.appendPath(UrlManage.getConfigImgUrl(), item.images)}")
        if (item.actionContent.isNotEmpty()) {
            imageView.onClickDebounced {
                // This is read on each tap, so a change to activityOff after binding still takes
                // effect. Any value other than "0" sends every banner to the game tab, whatever
                // its actionContent.
                if (CommonRepository.getInstance().userData.activityOff != "0") {
                    STRouter.service(IAppRouter::class.java).gameTab()
                } else {
                    if (item.actionContent.contains("invite-friends")) {
                        // 邀请好友
                        if (jumpLoginMethod()) {
                            JumpUtils.jumpInviteFriends(item.actionContent, JumpEntry.BANNER)
                        }
                    } else {
                        // For other targets, replaceActivityHost rewrites the host before the
                        // jump, and actionTitle is passed along with BANNER_PROCESS as the entry.
                        JumpUtils.jump(UrlManage.replaceActivityHost(item.actionContent), item.actionTitle, JumpEntry.BANNER_PROCESS)
                    }
                }
            }
        } else {
            // Views are recycled, so an item without an action must clear any listener left by an
            // earlier item bound to the same view.
            imageView.setOnClickListener(null)
        }
    }
}
