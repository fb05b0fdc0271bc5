/*
 * Lists bound payment accounts, filling each row's two text views from a UserEbPay. It registers
 * the delete icon so its taps reach whatever child-click listener the hosting screen sets.
 */
package com.galvivio.zzuser.bindminpay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvivio.zzcommon.source.userinfo.model.UserEbPay
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserItemEbpayListBinding

class ByMinPayListAdapter : BaseQuickAdapter<UserEbPay, BaseDataBindingHolder<UserItemEbpayListBinding>>(R.layout.user_item_ebpay_list) {
    init {
        // Without this registration, taps on ivDelete would not trigger the adapter's child-click
        // callback.
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(holder: BaseDataBindingHolder<UserItemEbpayListBinding>, item: UserEbPay) {
        holder.dataBinding?.let {
            // A null nickname is shown as empty text.
            it.tv1.text = item.nickName ?: ""
            it.tv2.text = item.address
        }
    }

}
