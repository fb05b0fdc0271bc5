/*
 * Binds each CardBean to a bank card row showing a logo, the card number's tail, the bank name, a
 * checking label and an optional delete icon. The delete icon is registered as a child-click view,
 * so a host handles it through the adapter's child-click listener, separately from row clicks.
 */
package com.galvivio.zzuser.bindcard

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.base.AppManager
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.userinfo.model.CardBean
import com.galvivio.zzuser.R

class CardListAdapter : BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.user_item_bank_list) {
    init {
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(holder: BaseViewHolder, item: CardBean) {
        val ivBank = holder.getView<ImageView>(R.id.ivBank)
        val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
        val tvCardNum = holder.getView<TextView>(R.id.tvCardNum)
        val tvBankName = holder.getView<TextView>(R.id.tvBankName)
        val tvChecking = holder.getView<TextView>(R.id.tvChecking)
        // A null or empty bankLogo uses the bundled default image; otherwise the path is joined to
        // the configured image base URL, falling back to an empty string if the join returns null.
        if (item.bankLogo?.isNotEmpty() == true) {
            ImageLoader.request.display(
                AppManager.currentActivity(),
                ivBank,
                UrlUtils.appendPath(UrlManage.getConfigImgUrl(), item.bankLogo) ?: ""
            )
        } else {
            ivBank.setImageResource(R.drawable.bank_default)
        }

        // Only the last four characters are shown, e.g. "6222000011112222" gives "2222"; shorter
        // numbers show "--".
        tvCardNum.text = if (item.cardNo.length < 4) {
            "--"
        } else {
            item.cardNo.substring(item.cardNo.length - 4)
        }
        tvBankName.text = item.bankName
        // A status of 0 hides the checking label; any other value shows it.
        if (item.status == 0) {
            tvChecking.gone()
        } else {
            tvChecking.visible()
        }
        if (item.canDelete) {
            ivDelete.visible()
        } else {
            ivDelete.gone()
        }
    }
}
