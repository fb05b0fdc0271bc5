/*
 * Shows recharge categories as a list in which one row is highlighted, keeping the selected index
 * and the selected item in two SingleLiveEvent holders that callers observe. A tap stores the
 * row's position, rebinds every row so only that row is selected and bold, and then passes the
 * item and position to onItemClick. After new data arrives, refreshSelectedItem resolves the
 * selection again by item id and republishes the item, while selectUsdtRecharge picks a row by
 * name. Each row shows a label only when an advert entry's imageKey matches a key built from the
 * item id.
 */
package com.galvivio.zzfunds.adapter

import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lp.st.base.event.SingleLiveEvent
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.lp.st.ui.utils.setVisibleOrGone
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.funds.model.PaymentTypeBean
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsItemPaymentTypeLayoutBinding
import com.galvivio.zzfunds.utils.setNameText

/**
 * 充值类型
 */
class RechargeCategoryAdapter(
    private var advertDataList: List<AdvertData>,
    private val onItemClick: (PaymentTypeBean, Int) -> Unit,
) : BaseQuickAdapter<PaymentTypeBean, BaseDataBindingHolder<FundsItemPaymentTypeLayoutBinding>>(R.layout.funds_item_payment_type_layout) {

    /**
     * Starts with no value, so no row compares equal in convert and nothing is highlighted until a
     * position is set.
     */
    private val selectedPosition = SingleLiveEvent<Int>()

    init {
        setActivityMarkData(advertDataList)
    }

    /**
     * Written only by refreshSelectedItem; a tap updates selectedPosition and onItemClick but not
     * this holder.
     */
    private val selectedItem = SingleLiveEvent<PaymentTypeBean>()

    fun getAdvertDataList(): List<AdvertData> = advertDataList

    val selectPositionLiveData: SingleLiveEvent<Int> get() = selectedPosition

    val selectedItemLiveData: SingleLiveEvent<PaymentTypeBean> get() = selectedItem

    /**
     * Re-selects the previously selected item by id, falling back to the previous
     * position if still valid, else to the first item.
     */
    fun refreshSelectedItem() {
        if (data.isEmpty()) {
            return
        }
        // Example: the old item had id 7 and now sits at index 2, so the target is 2. If id 7 is
        // gone and the old position 4 falls outside a three-item list, the result falls back to 0.
        val targetItemId = selectedItem.value?.id
        val targetPosition = targetItemId?.let { id ->
            data.indexOfFirst { it.id == id }.takeIf { it >= 0 }
        }
        val safePosition = (targetPosition ?: selectedPosition.value?.takeIf { it in data.indices }
        ?: 0)

        // The list is redrawn only when the index changes, but the item is always republished from
        // the current data, so observers get the object that is now in the list.
        if (selectedPosition.value != safePosition) {
            selectedPosition.value = safePosition
            notifyDataSetChanged()
        }
        selectedItem.value = data[safePosition]
    }

    /**
     * Selects the first row whose name contains USDT, ignoring case, and stops there; if no row
     * matches, the selection stays as it was. selectedItem is not touched.
     */
    fun selectUsdtRecharge() {
        data.forEachIndexed { index, item ->
            if (item.name.contains("USDT", ignoreCase = true)) {
                selectedPosition.value = index
                notifyDataSetChanged()
                return
            }
        }
    }

    fun setActivityMarkData(advertDataList: List<AdvertData>) {
        this.advertDataList = advertDataList
        notifyDataSetChanged()
    }

    /**
     * Unlike setActivityMarkData, this does not notify, so labels keep their old state until the
     * rows are next rebound.
     */
    fun setAdvertDataList(advertDataList: List<AdvertData>) {
        this.advertDataList = advertDataList
    }

    override fun convert(
        holder: BaseDataBindingHolder<FundsItemPaymentTypeLayoutBinding>,
        item: PaymentTypeBean,
    ) {
        // The click listener captures this position; notifyDataSetChanged rebinds all rows, which
        // sets fresh listeners with current positions.
        val position = holder.layoutPosition
        holder.dataBinding?.apply {
            val selected = selectedPosition.value == position
            rootLayout.isSelected = selected
            rootLayout.setOnClickListener {
                if (selectedPosition.value != position) {
                    selectedPosition.value = position
                    notifyDataSetChanged()
                }
                onItemClick(item, position)
            }
            setNameText(tvPaymentTypeName, item.name.trim())
            tvPaymentTypeName.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            // When appendPath returns null, an empty URL is passed along with the default recharge
            // drawable.
            ImageLoader.request.display(
                context,
                ivLogo,
                UrlUtils.appendPath(UrlManage.getConfigImgUrl(), item.logo) ?: "",
                R.drawable.funds_ic_recharge_type_default
            )
            // Example: item id 5 gives "mem-app-czlx-5-jb". If several adverts match, the last
            // one's name is shown.
            val keyName = "mem-app-czlx-${item.id}-jb"
            var show = false
            advertDataList.forEach {
                if (it.imageKey == keyName) {
                    show = true
                    tvLabel.text = it.name
                }
            }
            tvLabel.setVisibleOrGone(show)
        }
    }
}
