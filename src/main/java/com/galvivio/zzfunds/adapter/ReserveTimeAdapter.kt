/*
 * Lists withdrawal reservation slots with single selection, tracked as an index and published
 * through an optional LiveData that the owner assigns to selectItem. A click records the row,
 * publishes the item and rebinds every row. Each bind reads that index to set the highlight and
 * bold label, and shows the advert text and duration only when they are not blank.
 */
package com.galvivio.zzfunds.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.source.withdraw.model.WithdrawReserveItem
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsItemWithdrawReserveTimeBinding
import com.galvivio.zzfunds.withdraw.getDurationString

class ReserveTimeAdapter : BaseQuickAdapter<WithdrawReserveItem, ReserveTimeAdapter.ItemHolder>(R.layout.funds_item_withdraw_reserve_time) {

    /**
     * 选中的预约时间段
     */
    var selectItem: MutableLiveData<WithdrawReserveItem>? = null

    /**
     * -1 means no selection. setData keeps this index, so after new data it points at whatever row
     * now sits there, and getOrNull publishes null when the index is out of range.
     */
    private var selectedPosition = -1

    fun setData(newData: List<WithdrawReserveItem>?) {
        data.clear()
        newData?.let {
            data.addAll(it)
        }
        selectItem?.value = data.getOrNull(selectedPosition)
        notifyDataSetChanged()
    }

    override fun convert(holder: ItemHolder, item: WithdrawReserveItem) {
        holder.initData(item)
    }

    inner class ItemHolder(itemView: View) : BaseViewHolder(itemView) {

        val binding = FundsItemWithdrawReserveTimeBinding.bind(itemView)

        init {
            // Attached once per holder and reads layoutPosition at click time. The whole range is
            // refreshed so the old highlight is cleared.
            itemView.setOnClickListener {
                if (selectedPosition == layoutPosition) return@setOnClickListener
                selectedPosition = layoutPosition
                selectItem?.value = data.getOrNull(selectedPosition)
                notifyItemRangeChanged(0, itemCount)
            }
        }

        @SuppressLint("SetTextI18n")
        fun initData(entity: WithdrawReserveItem) {
            binding.llContent.isSelected = selectedPosition == layoutPosition
            binding.tvReserveType.setTypeface(binding.tvReserveType.typeface, if (selectedPosition == layoutPosition) Typeface.BOLD else Typeface.NORMAL)

            binding.tvReserveType.text =
                if (entity.isImmediately)
                    StringUtils.getString(R.string.funds_withdraw_time_immediately)
                else StringUtils.getString(R.string.funds_withdraw_time_reserve)
            // A null or blank advertContent hides the activity text with GONE.
            entity.advertContent?.takeIf {
                it.isNotBlank()
            }?.apply {
                binding.tvActivityTxt.visibility = View.VISIBLE
                binding.tvActivityTxt.text = entity.advertContent
            } ?: kotlin.run { binding.tvActivityTxt.visibility = View.GONE }


            entity.getDurationString().let {
                if (it.isBlank()) binding.tvReserveTime.gone()
                else {
                    binding.tvReserveTime.visible()
                    binding.tvReserveTime.text = " (${it})"
                }

            }

        }
    }
}
