/*
 * Binds each UserEbPay entry's nickname and address into a list row that has a delete icon.
 */
package com.galvivio.zzuser.bindPayBase

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvivio.zzcommon.source.userinfo.model.UserEbPay
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserItemEbpayListBinding

class PayListBaseAdapter(
) : BaseQuickAdapter<UserEbPay, BaseDataBindingHolder<UserItemEbpayListBinding>>(
    R.layout.user_item_ebpay_list, ){

    init {
        // Registering ivDelete sends taps on the delete icon to the adapter's child-click listener
        // instead of the item-click listener.
        addChildClickViewIds(R.id.ivDelete)
    }
    override fun convert(holder: BaseDataBindingHolder<UserItemEbpayListBinding>, item: UserEbPay) {
        holder.dataBinding?.apply {
            // A null nickname is shown as empty text rather than the literal "null".
            tv1.text = item.nickName.takeIf { it != null } ?: ""
            tv2.text = item.address
        }
    }
}
