/*
 * Binds each DiscardCode to a row whose text is its discardReason and whose checkbox shows
 * isSelect.
 */
package com.galvivio.zzfunds.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvivio.zzcommon.source.funds.model.DiscardCode
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsItemReasonBinding

class ReasonAdapter :
    BaseQuickAdapter<DiscardCode, BaseDataBindingHolder<FundsItemReasonBinding>>(R.layout.funds_item_reason) {
    override fun convert(
        holder: BaseDataBindingHolder<FundsItemReasonBinding>,
        item: DiscardCode
    ) {
        val binding = holder.dataBinding
        // Rows without a binding are skipped. No listener is set here, so ticking the checkbox
        // does not change isSelect.
        binding?.let {
            it.txtReason.text = item.discardReason
            it.ckbReason.isChecked = item.isSelect
        }
    }

}
