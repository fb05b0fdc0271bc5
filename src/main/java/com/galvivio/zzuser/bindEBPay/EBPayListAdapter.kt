/*
 * Fills each user_item_ebpay_list row from a UserEbPay through data binding; taps on the delete
 * icon, registered at init, go to whatever child-click listener the adapter's owner sets.
 */
package com.galvivio.zzuser.bindEBPay

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvivio.zzcommon.source.userinfo.model.UserEbPay
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserItemEbpayListBinding

class EBPayListAdapter : BaseQuickAdapter<UserEbPay, BaseDataBindingHolder<UserItemEbpayListBinding>>(
    R.layout.user_item_ebpay_list
) {
    init {
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(holder: BaseDataBindingHolder<UserItemEbpayListBinding>, item: UserEbPay) {
        holder.dataBinding?.apply {
            // A null nickname becomes empty text, so a recycled row keeps no earlier item's name.
            tv1.text = item.nickName ?: ""
            tv2.text = item.address
            // A null canDelete counts as false and hides the icon.
            ivDelete.visibility = if (item.canDelete == true) View.VISIBLE else View.GONE
        }
    }

}
