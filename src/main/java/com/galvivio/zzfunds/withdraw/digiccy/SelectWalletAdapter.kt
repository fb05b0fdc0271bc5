/*
 * Binds each WithdrawCommonAddress to a selectable wallet row showing its name and mainLabel. A
 * protocol line appears only while hasProtocol is true. The checkbox is ticked only on the row
 * whose absolute adapter position equals selectIndex. Changing hasProtocol rebinds the rows
 * itself, but selectIndex is a plain field, so whoever changes it must notify the adapter.
 */
package com.galvivio.zzfunds.withdraw.digiccy

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsItemSelectWalletBinding
import com.galvivio.zzfunds.utils.WithdrawCommonAddress

class SelectWalletAdapter :
    BaseQuickAdapter<WithdrawCommonAddress, BaseDataBindingHolder<FundsItemSelectWalletBinding>>(
        R.layout.funds_item_select_wallet
    ) {

    var hasProtocol: Boolean = false
        set(value) {
            field = value
            // This covers every item, so each row reruns convert and shows or hides its protocol
            // line. With no items the count is 0 and nothing is rebound.
            notifyItemRangeChanged(0, this.itemCount)
        }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<FundsItemSelectWalletBinding>,
        item: WithdrawCommonAddress
    ) {
        holder.dataBinding?.run {
            this.walletName.setText(item.name)
            if (hasProtocol){
                this.walletProtocol.visible()
                this.walletProtocol.setText(
                    StringUtils.getString(
                        R.string.funds_withdraw_address_protocol_1s,
                        item.protocol
                    )
                )
            } else {
                this.walletProtocol.gone()
            }

            this.walletAddress.setText(item.mainLabel)
            // With selectIndex at -1, or past the last item, no row is checked. Exactly one row is
            // checked when selectIndex is a valid position, such as 2.
            this.checkbox.isChecked = holder.absoluteAdapterPosition == selectIndex
        }
    }
    /**
     * -1 means no wallet is selected.
     */
    var selectIndex = -1

}
