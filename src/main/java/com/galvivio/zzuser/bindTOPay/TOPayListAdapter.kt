/*
 * Binds UserEbPay entries to list rows through data binding, showing nickname and address, and
 * registers the delete icon so its taps reach the item-child click listener that TOPayListFragment
 * sets.
 */
package com.galvivio.zzuser.bindTOPay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvivio.zzcommon.source.userinfo.model.UserEbPay
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserItemEbpayListBinding

class TOPayListAdapter :
    BaseQuickAdapter<UserEbPay, BaseDataBindingHolder<UserItemEbpayListBinding>>(R.layout.user_item_ebpay_list) {
    init {
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(
        holder: BaseDataBindingHolder<UserItemEbpayListBinding>,
        item: UserEbPay
    ) {
        // dataBinding may be null, in which case the row is left unbound.
        holder.dataBinding?.run {
            tv1.text = item.nickName ?: ""
            tv2.text = item.address
        }
    }
}
