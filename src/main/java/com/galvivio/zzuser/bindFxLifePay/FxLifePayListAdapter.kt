/*
 * Renders UserEbPay entries as rows of nick name, real name and address; each row's delete button
 * is reported as a child click.
 */
package com.galvivio.zzuser.bindFxLifePay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvivio.zzcommon.source.userinfo.model.UserEbPay
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserItemFxlifepayBinding

class FxLifePayListAdapter : BaseQuickAdapter<UserEbPay, BaseDataBindingHolder<UserItemFxlifepayBinding>>(R.layout.user_item_fxlifepay) {
    init {
        // Taps on btnDelete go to the adapter's child click listener, not the row click.
        addChildClickViewIds(R.id.btnDelete)
    }
    override fun convert(holder: BaseDataBindingHolder<UserItemFxlifepayBinding>, item: UserEbPay) {
        holder.dataBinding?.run {
            tvNickName.text = item.nickName
            tvRealName.text = item.reallyName
            tvFxLifePayAddress.text = item.address
        }
    }
}
