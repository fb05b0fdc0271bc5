/*
 * Renders each DigitalAddressBean as a row showing its nickname, address and protocol, and
 * registers the row's delete icon so taps on it reach the adapter's child-click listener instead
 * of the row-click listener.
 */
package com.galvivio.zzuser.digital

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzcommon.source.other.model.DigitalAddressBean
import com.galvivio.zzuser.R

class AddressListAdapter : BaseQuickAdapter<DigitalAddressBean, BaseViewHolder>(R.layout.user_item_digital_address_list) {
    init {
        addChildClickViewIds(R.id.ivDelete)
    }
    override fun convert(holder: BaseViewHolder, item: DigitalAddressBean) {
        holder.getView<TextView>(R.id.tvAlias).text = item.nickName
        holder.getView<TextView>(R.id.tvAddress).text = item.address
        holder.getView<TextView>(R.id.tvProtocol).text = item.protocol
    }

}
