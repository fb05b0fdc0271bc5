/*
 * Shows coin protocols as a single-choice list in which the chosen item lives in
 * chooseProtocolLiveData and rows are matched to it by protocolCode. Row taps and setList both go
 * through onItemChoose, which publishes the item and redraws every row. After setList, the
 * previous choice is kept if its code is still in the list; otherwise the first item is chosen.
 */
package com.galvivio.zzfunds.adapter

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzcommon.source.funds.model.CommonCoinProtocol
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsItemDigitalProtocolBinding

/**
 * 数字货币协议
 */
class DigitalProtocolAdapter<T : CommonCoinProtocol> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.funds_item_digital_protocol) {


    val chooseProtocolLiveData = MutableLiveData<T>()

    /**
     * Every row whose protocolCode equals the chosen item's protocolCode is drawn as chosen.
     */
    private fun isChoose(item: T): Boolean {
        return currentProtocolCode() == item.protocolCode
    }

    init {
        setOnItemClickListener { _, _, position ->
            onItemChoose(position)
        }
    }

    /**
     * An out-of-range position, such as 0 on an empty list, leaves the choice and the LiveData
     * untouched.
     */
    private fun onItemChoose(position: Int) {
        data.getOrNull(position)?.let {
            chooseProtocolLiveData.value = it
            notifyItemRangeChanged(0, itemCount)
        }
    }

    /**
     * Returns an empty string when nothing has been chosen yet.
     */
    fun currentProtocolCode(): String {
        return chooseProtocolLiveData.value?.protocolCode ?: ""
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is created once for each holder, so convert can fetch it with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun setList(list: Collection<T>?) {
        super.setList(list)
        // This stays 0 when no code matches. When several items match, the last one wins: if the
        // previous code appears at indexes 1 and 3, index 3 is chosen.
        var currentIndex = 0
        list?.forEachIndexed { index, item ->
            if (item.protocolCode == chooseProtocolLiveData.value?.protocolCode) {
                currentIndex = index
            }
        }
        // This publishes even when the choice has not changed, so observers fire after each
        // setList with a non-empty list.
        onItemChoose(currentIndex)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: T) {
        val binding = DataBindingUtil.getBinding<FundsItemDigitalProtocolBinding>(holder.itemView)
        if (binding != null) {
            binding.tvName.text = item.protocolName
            binding.isChoose = isChoose(item)
            binding.tvName.isSelected = isChoose(item)
            // Applies the binding at once, so recycled rows show the right chosen state straight
            // away.
            binding.executePendingBindings()
        }
    }
}
