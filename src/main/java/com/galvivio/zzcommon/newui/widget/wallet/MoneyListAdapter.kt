/*
 * Binds each wallet balance entry (IGameBalance) into a view_item_balance row: the amount, the
 * coin code, a maintenance marker and a coin icon. convert reads isShowUnitK at bind time, so a
 * change to it shows only in rows bound afterwards.
 */
package com.galvivio.zzcommon.newui.widget.wallet

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.extention.visibleOrGone
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.funds.model.IGameBalance
import com.galvivio.zzcommon.utils.showTopToast
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzcommon.widget.wallet.isVND

class MoneyListAdapter : BaseQuickAdapter<IGameBalance, BaseViewHolder>(R.layout.view_item_balance) {

    var isShowUnitK = false

    var channelID = 0

    init {
        // Registering the container as a child-click view sends row taps to the adapter's child
        // click listener.
        addChildClickViewIds(R.id.container_content)
    }

    override fun convert(holder: BaseViewHolder, item: IGameBalance) {
        val tvBalance = holder.getView<TextView>(R.id.tvBalance)
        val tvSymbol = holder.getView<TextView>(R.id.tvSymbol)
        val ivMaintain = holder.getView<ImageView>(R.id.ivMaintain)
        val clBalance = holder.getView<ImageView>(R.id.balanceIcon)
        // The K unit is used only when the flag is on and the coin is VND; any other coin is
        // formatted with its coinScale alone.
        tvBalance.text = formatBalance(
            item.balance, item.coinScale, isShowUnitK && item.coinCode.isVND()
        )
        // The default wallet gets the 3399FF color on both amount and symbol, and every other row
        // gets the regular text color.
        tvBalance.setTextColor(ContextCompat.getColor(context, if (item.isDefault) R.color.color_3399FF else R.color.color_1F2022_FAFAFA))
        tvSymbol.setTextColor(ContextCompat.getColor(context, if (item.isDefault) R.color.color_3399FF else R.color.color_1F2022_FAFAFA))
        tvSymbol.text = item.coinCode
        // The maintenance icon shows only when the wallet is not open (open == false), and tapping
        // it shows the maintenance toast.
        ivMaintain.visibleOrGone(!item.open)

        ivMaintain.setOnClickListener {
            showTopToast(ResourceUtils.getString(R.string.all_toast_wallet_b_and_fb_maintain))
        }
        val iconUrl = UrlManage.getConfigImgUrl()
        val finalIconUrl = UrlUtils.appendPath(iconUrl, item.coinIcon)
        // If appendPath yields null, an empty URL is passed to the loader.
        ImageLoader.request.display(context, clBalance, finalIconUrl ?: "")
    }
}
