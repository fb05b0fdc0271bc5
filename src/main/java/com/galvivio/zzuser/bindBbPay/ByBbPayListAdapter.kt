/*
 * Fills each user_item_ebpay_list row from a UserEbPay, showing its nickname and address.
 */
package com.galvivio.zzuser.bindBbPay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvivio.zzcommon.source.userinfo.model.UserEbPay
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserItemEbpayListBinding

class ByBbPayListAdapter :
    BaseQuickAdapter<UserEbPay, BaseDataBindingHolder<UserItemEbpayListBinding>>(R.layout.user_item_ebpay_list){

    init {
        // Sends taps on the delete icon to whatever child-click listener the adapter's owner sets,
        // instead of the row click.
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(holder: BaseDataBindingHolder<UserItemEbpayListBinding>, item: UserEbPay) {
        holder.dataBinding?.run {
            // A null nickname shows as blank text. The address is set as it is.
            tv1.text = (item.nickName ?: "")
            tv2.text = (item.address)
        }
    }


}
