/*
 * Binds each UserEbPay to a data-binding row that shows its nickname and address, and passes taps
 * on the row's delete icon on to the fragment.
 */
package com.galvivio.zzuser.bind988Pay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvivio.zzcommon.source.userinfo.model.UserEbPay
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserItemEbpayListBinding

class By988PayListAdapter :
    BaseQuickAdapter<UserEbPay, BaseDataBindingHolder<UserItemEbpayListBinding>>(
        R.layout.user_item_ebpay_list
    ) {

    init {
        // Without this registration, taps on ivDelete would never reach the child-click listener
        // set in By988PayListFragment.
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(
        holder: BaseDataBindingHolder<UserItemEbpayListBinding>,
        item: UserEbPay
    ) {
        holder.dataBinding?.run {
            // A null nickname is shown as empty text.
            tv1.text = item.nickName ?: ""
            tv2.text = item.address
        }
    }
}
