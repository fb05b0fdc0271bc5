/*
 * Binds each UserEbPay entry to one row through data binding, showing its nick name and address,
 * and registers the row's delete icon for child clicks.
 */
package com.galvivio.zzuser.bindCBPay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvivio.zzcommon.source.userinfo.model.UserEbPay
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserItemEbpayListBinding

class CBPayListAdapter :
    BaseQuickAdapter<UserEbPay, BaseDataBindingHolder<UserItemEbpayListBinding>>(R.layout.user_item_ebpay_list) {

    init {
        // Without this registration, taps on the delete icon would not reach a child-click
        // listener set on the adapter.
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(
        holder: BaseDataBindingHolder<UserItemEbpayListBinding>,
        item: UserEbPay
    ) {
        holder.dataBinding?.apply {
            tv1.text = item.nickName ?: ""
            tv2.text = item.address
        }
    }

}
