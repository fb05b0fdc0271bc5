/*
 * Shows recharge categories as Triples and displays only the first element as each row's label.
 * The single selected row is a position held in a SingleLiveEvent, which observers read through
 * selectPositionLiveData. Every change of selection redraws all rows.
 */
package com.galvivio.zzfunds.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.event.SingleLiveEvent
import com.galvivio.zzcommon.source.funds.model.RechargeCurrencyConfig
import com.galvivio.zzfunds.R

/**
 * 充值分类适配器
 */
class CategoryAdapter :
    BaseQuickAdapter<Triple<String, Int, Any?>, BaseViewHolder>(R.layout.funds_item_recharge_category_layout) {
    private val selectedPosition = SingleLiveEvent<Int>()

    val selectPositionLiveData: SingleLiveEvent<Int>
        get() = selectedPosition

    /**
     * Selects the first row whose payload is a RechargeCurrencyConfig with isUsdt() true. If no
     * row matches, the selection is left unchanged.
     */
    fun selectUsdtRecharge() {
        data.forEachIndexed { index, triple ->
            val data = triple.third
            if (data is RechargeCurrencyConfig && data.isUsdt()) {
                selectedPosition.value = index
                notifyDataSetChanged()
                return
            }
        }
    }

    override fun setList(list: Collection<Triple<String, Int, Any?>>?) {
        // The selection is reset to 0 before the rows are rebound, so new rows never show a stale
        // selection. Observers get 0 even when the list is empty.
        selectedPosition.value = 0
        super.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: Triple<String, Int, Any?>) {
        val contentView = holder.getView<TextView>(R.id.root_view)
        val position = holder.layoutPosition
        contentView.text = item.first
        contentView.isSelected = selectedPosition.value == position
        contentView.setOnClickListener {
            val select = selectedPosition.value
            // Tapping the row that is already selected changes nothing and sends no event.
            if (select != position) {
                selectedPosition.value = position
                notifyDataSetChanged()
            }
        }
    }
}
