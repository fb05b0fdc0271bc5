/*
 * Binds each BankData to a supported-bank row. The logo is the configured image base URL joined
 * with the item's bankLogo path, or a default drawable when that path is null or empty. The name
 * is shown as text, and the isSelect flag chooses the checked or unchecked icon.
 */
package com.galvivio.zzuser.bindcard

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.base.AppManager
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.userinfo.model.BankData
import com.galvivio.zzuser.R

/**
 * 借记卡适配器
 */
class BankListAdapter : BaseQuickAdapter<BankData, BaseViewHolder>(R.layout.user_item_support_bank) {

    override fun convert(holder: BaseViewHolder, item: BankData) {
        val icon = holder.getView<ImageView>(R.id.icon)
        val tvName = holder.getView<TextView>(R.id.tvName)
        //图标 - start
        if (item.bankLogo.isNullOrEmpty()) {
            // Setting an explicit drawable also replaces any image left from a recycled row.
            icon.setImageResource(R.drawable.bank_default)
        } else {
            val imageUrl = UrlUtils.appendPath(UrlManage.getConfigImgUrl(), item.bankLogo)
            // A null joined URL is passed to the loader as an empty string.
            ImageLoader.getRequest().display(AppManager.currentActivity(), icon, imageUrl ?: "")
        }
        //图标 - end
        tvName.text = item.bankName

        // Both branches set the icon because holders are reused, so without the else a recycled
        // row could keep a stale check mark.
        if (item.isSelect){
            holder.setImageResource(R.id.imageView,R.drawable.ic_svg_checked )
        }else{
            holder.setImageResource(R.id.imageView,R.drawable.ic_svg_unchecked )
        }
    }
}
