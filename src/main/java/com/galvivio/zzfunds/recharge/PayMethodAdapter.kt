/*
 * Shows payment types as rows whose width is a third of the screen width minus 48.toPX(). Each
 * row's highlight, icon and text color come from the item's code and isSelect flag. The adapter
 * never changes isSelect itself; selectCode reads it back.
 */
package com.galvivio.zzfunds.recharge

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.getScreenWidth
import com.galvivio.zzcommon.source.funds.model.PaymentType
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsItemPayMethodBinding

class PayMethodAdapter :
    BaseQuickAdapter<PaymentType, BaseDataBindingHolder<FundsItemPayMethodBinding>>(R.layout.funds_item_pay_method) {


    override fun convert(
        holder: BaseDataBindingHolder<FundsItemPayMethodBinding>,
        item: PaymentType
    ) {

        holder.dataBinding?.apply {
            llContent.isSelected = item.isSelect
            ivIcon.setImageResource(getImage(item.code))
            val tvNameColor = if (item.isSelect)
            {
                R.color.color_2B2B2B
            }
            else
            {
                R.color.color_969696
            }
            tvName.text = item.name
            holder.setTextColorRes(R.id.tv_name, tvNameColor)
            llContent.apply {
                val lay = layoutParams
                val screenWidth = getScreenWidth()
                // For example, with a 1080 px screen and 48.toPX() equal to 144, each row is (1080
                // - 144) / 3 = 312 px wide. Integer division drops any remainder.
                val w = (screenWidth - 48.toPX()) / 3
                lay.width = w
                layoutParams = lay
            }

        }


    }

    /**
     * Any code other than the three listed falls back to the WeChat icon.
     */
    private fun getImage(code: String): Int
    {
        return when (code)
        {
            "WECHAT" -> R.drawable.pay_icon_wechat1
            "ALIPAY" -> R.drawable.pay_icon_alipay1
            "BANK_CARD" -> R.drawable.pay_icon_bank_card1
            else -> R.drawable.pay_icon_wechat1
        }
    }

    /**
     * Returns the first item flagged as selected, or null if none is flagged.
     */
    fun selectCode(): PaymentType?
    {
        return data.find { it.isSelect }
    }

}
