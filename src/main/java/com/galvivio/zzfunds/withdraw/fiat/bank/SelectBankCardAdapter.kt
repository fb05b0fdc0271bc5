/*
 * Binds each CardBean into a selectable bank-card row. It loads the bank logo from the configured
 * image base URL, or falls back to a bundled drawable, and ticks the checkbox only on the row
 * whose position equals selectIndex. Callers change selectIndex and must rebind the rows for the
 * tick to move.
 */
package com.galvivio.zzfunds.withdraw.fiat.bank

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lp.st.base.base.AppManager
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.screenWidth
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.userinfo.model.CardBean
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsItemSelectBankCardBinding

class SelectBankCardAdapter :
    BaseQuickAdapter<CardBean, BaseDataBindingHolder<FundsItemSelectBankCardBinding>>(R.layout.funds_item_select_bank_card) {


    /**
     * -1 leaves every row unchecked, because adapter positions start at 0.
     */
    var selectIndex = -1

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FundsItemSelectBankCardBinding>, item: CardBean) {
        holder.dataBinding?.apply {

            // A null or empty logo path skips the network load and shows the default drawable.
            if (!item.bankLogo.isNullOrEmpty()) {
                val imgUrl = UrlManage.getConfigImgUrl()
                val imgFrame = UrlUtils.appendPath(imgUrl, item.bankLogo)
                // If appendPath returns null, the loader gets an empty string. The image request
                // is tied to whatever activity AppManager reports as current.
                ImageLoader.request.display(AppManager.currentActivity(),bankLogo, imgFrame?:"")
            } else {
                bankLogo.setImageResource(R.drawable.bank_default)
            }
            // Caps the name width so it leaves room for the rest of the row. For example, if toPX
            // turns 218 into 654 on a 1080 px screen, maxWidth is 426 px.
            bankName.maxWidth = screenWidth - 218.toPX()
            bankName.text = item.bankName
            bankCode.text = "(${item.cardNo})"

            // selectIndex must be in the same absolute-position space as absoluteAdapterPosition.
            checkbox.isChecked = holder.absoluteAdapterPosition == selectIndex
        }

    }
}
