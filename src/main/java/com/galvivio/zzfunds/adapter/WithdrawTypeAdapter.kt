/*
 * Drives a tab row of withdrawal methods, where the current choice is remembered only as an item
 * title. A click selects the tapped item, publishes it through a SingleLiveEvent, redraws the old
 * and new rows, and then logs an analytics event chosen by the item's tag. Each row shows its
 * title, its selected state and an optional activity label. The label comes from advert data whose
 * imageKey matches a key built from the item's orgSubmitType. Because selection is stored as a
 * title, replacing the list keeps the choice whenever an item with the same title is still
 * present.
 */
package com.galvivio.zzfunds.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lp.st.base.event.SingleLiveEvent
import com.lp.st.ui.utils.setVisibleOrGone
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.utils.RechargeLogUtil
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsViewWithdrawTabBinding

class WithdrawTypeAdapter :
    BaseQuickAdapter<WithdrawTypeItem, BaseDataBindingHolder<FundsViewWithdrawTabBinding>>(
        com.galvivio.zzfunds.R.layout.funds_view_withdraw_tab
    ) {

    /**
     * Selection is matched by title, so items that share a title all render as selected, and the
     * index lookups only find the first of them.
     */
    private var selectedItemKey: String? = null
    /**
     * Emits the chosen item on each selection change; it can emit null when setSelectedByKey gets
     * a key that no item has.
     */
    private val selectedData = SingleLiveEvent<WithdrawTypeItem?>()
    fun getSelectedData(): SingleLiveEvent<WithdrawTypeItem?> = selectedData

    // 活动标识数据（按 imageKey 匹配）
    private var advertDataList: List<AdvertData> = emptyList()

    init {
        // The analytics call runs even when the tapped item is already selected, because
        // setSelectedItem's early return only skips the selection work. Digital items log only
        // when their coin code is USDT.
        setOnItemClickListener { _, _, position ->
            data.getOrNull(position)?.let { item ->
                setSelectedItem(item)
                
                // GA 上报逻辑
                when (item.tag) {
                    "WithdrawByBankFragment" -> RechargeLogUtil.logGA(RechargeLogUtil.GALogType.TypeWithdrawNormal())
                    "WithdrawByCombineFragment" -> RechargeLogUtil.logGA(RechargeLogUtil.GALogType.TypeWithdrawCombine())
                    "WithdrawByC2CFragment" -> RechargeLogUtil.logGA(RechargeLogUtil.GALogType.TypeWithdrawC2c())
                    "WithdrawByEbFragment" -> RechargeLogUtil.logGA(RechargeLogUtil.GALogType.TypeWithdrawEbPay())
                    "WithdrawByDigitalFragment" -> {
                        // 虚拟币：只对 USDT 上报
                        if (item.config?.coinCode == "USDT") {
                            RechargeLogUtil.logGA(RechargeLogUtil.GALogType.TypeWithdrawUsdt())
                        }
                    }
                }
            }
        }
    }

    /**
     * The old key is captured before it is overwritten so its row can be redrawn. For example, if
     * "Bank" at index 0 is selected and "C2C" at index 2 is clicked, then oldIndex is 0 and
     * newIndex is 2, and both rows are refreshed. On the first selection the old key is null, so
     * no non-null title matches and only the new row refreshes.
     */
    private fun setSelectedItem(item: WithdrawTypeItem) {
        val oldKey = selectedItemKey
        if (oldKey == item.title) return
        selectedItemKey = item.title
        selectedData.value = item
        val oldIndex = data.indexOfFirst { it.title == oldKey }
        val newIndex = data.indexOfFirst { it.title == selectedItemKey }
        if (oldIndex >= 0) notifyItemChanged(oldIndex)
        if (newIndex >= 0 && newIndex != oldIndex) notifyItemChanged(newIndex)
    }

    /**
     * 设置活动标识数据
     * @param advertDataList 活动标识列表
     */
    fun setActivityMarkData(advertDataList: List<AdvertData>) {
        // Refreshes every row, since any row's label may appear or disappear.
        this.advertDataList = advertDataList
        notifyDataSetChanged()
    }

    /**
     * 设置列表但尝试保留选中项
     */
    fun setListPreserveSelection(list: Collection<WithdrawTypeItem>?) {
        // The data is replaced first, so the index lookups inside setSelectedItem search the new
        // list.
        setList(list)
        if (list.isNullOrEmpty()) return
        val key = selectedItemKey
        if (key != null) {
            var found = false
            list.forEachIndexed { index, item ->
                if (item.title == key) {
                    found = true
                    return@forEachIndexed
                }
            }
            // If the kept title is missing, the key is left unchanged, so no row shows as selected
            // and no new item is published.
            if (!found) {
                notifyDataSetChanged()
                return
            }
        } else {
            // With no prior choice, the first item becomes selected and is published.
            setSelectedItem(list.first())
            return
        }
        notifyDataSetChanged()
    }

    /**
     * 直接按 key 选中，不上报 GA 事件。
     */
    fun setSelectedByKey(itemKey: String?) {
        // Skips the click path, so no analytics event is logged. A null key clears the selection.
        if (selectedItemKey == itemKey) return
        selectedItemKey = itemKey
        val target = data.firstOrNull { it.title == itemKey }
        selectedData.value = target
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<FundsViewWithdrawTabBinding>, item: WithdrawTypeItem) {
        holder.dataBinding?.apply {
            tvTitle.text = item.title
            val selected = item.title == selectedItemKey
            isChoose = selected
            
            // 匹配活动标识：根据 item 的 orgSubmitType 匹配对应的活动
            // 匹配规则：mem-app-txlx-${orgSubmitType}-jb
            val expectedImageKey = "mem-app-txlx-${item.orgSubmitType}-jb"
            
            // 查找匹配的活动标识
            val matchedMark = advertDataList.firstOrNull { item -> item.imageKey == expectedImageKey }
            
            // 设置标签文字
            tvLabel.text = matchedMark?.name ?: ""
            
            // 设置标签可见性（有匹配的活动才显示）
            tvLabel.setVisibleOrGone(matchedMark != null)
            
            // Applies isChoose immediately rather than on the next frame, so recycled rows don't
            // briefly show a stale selected state.
            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<FundsViewWithdrawTabBinding>,
        viewType: Int
    ) {
        // Attaches a binding to the item view so the holder's dataBinding can find it; convert
        // does nothing for rows where dataBinding is null.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
