/*
 * Turns a list of WithdrawStatus records into expandable rows of a two-type RecyclerView list and
 * handles taps on those rows. refreshData maps each record to a plain or C2C entity, chosen by
 * isNewBigWithdraw. The adapter inflates one layout per item type and binds the entity to the
 * layout's item variable. Header taps toggle isSelect and redraw that row, copy taps copy the
 * view's tag, and confirm taps forward the record to detailViewModel.
 */
package com.galvivio.zzfunds.withdraw.detail

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.withdraw.model.WithdrawStatus
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzfunds.BR
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.utils.BigWithdrawStatusEnum
import com.galvivio.zzfunds.utils.findWithDisplayStatus
import com.galvivio.zzfunds.utils.getAmountColor
import com.galvivio.zzfunds.utils.getStatusColor
import com.galvivio.zzfunds.utils.getStatusString
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class BigWithdrawViewModel : BaseViewModel() {
    /**
     * Assigned from outside; while it is null, confirm taps are ignored by the safe call in
     * onReceiveClick.
     */
    var detailViewModel: WithdrawDetailViewModel? = null
    val adapter = BigWithdrawItemAdapter()

    init {
        adapter.setOnItemChildClickListener { _, view, position ->
            val data = adapter.getItemOrNull(position) as? BigWithdrawItemEntity
            if (data != null) {
                when (view.id) {
                    R.id.llHeader -> {
                        onClick(position, data)
                    }
                    R.id.tvConfirm -> {
                        onReceiveClick(data)
                    }
                    R.id.tvCopyId, R.id.tvCopyName -> {
                        // Copies whatever the tapped view's tag holds; a null tag copies nothing.
                        onCopyClick(view.tag)
                    }
                }
            }
        }
    }

    private fun onClick(position: Int, data: BigWithdrawItemEntity) {
        // The solid arrow drawable reads this flag, so redrawing just this position flips the
        // header arrow.
        data.isSelect = !data.isSelect
        adapter.notifyItemChanged(position)
    }

    private fun onCopyClick(content: Any?) {
        if (content == null) return
        CommonUtils.copyString(content.toString(), StringUtils.getString(R.string.all_copy_success))
    }

    private fun onReceiveClick(data: BigWithdrawItemEntity) {
        detailViewModel?.confirmSingleWithdraw(data.data)
    }

    private fun toItemEntity(status: WithdrawStatus): BigWithdrawItemEntity {
        if (status.isNewBigWithdraw) {
            // The entities' default itemType values are 0 for C2C and 1 for plain, matching
            // C2C_TYPE and NORMAL_TYPE, so the adapter picks the combine layout for these records.
            return C2CBigWithdrawItemEntity(status)
        }
        return BigWithdrawItemEntity(status)
    }

    fun refreshData(withdrawStatuses: List<WithdrawStatus>?) {
        val data = withdrawStatuses?.map {
            toItemEntity(it)
        } ?: emptyList()
        adapter.setList(data)
    }

    open class BigWithdrawItemEntity(
        val data: WithdrawStatus, override val itemType: Int = 1
    ) : MultiItemEntity {
        var isSelect: Boolean = false
        /**
         * US symbols keep comma grouping and a dot decimal on any device locale, so 1234.5 becomes
         * "1,234.50".
         */
        open val df: DecimalFormat = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))
        open val amount: String
            get() = df.format(data.amount)
        val statusString: String
            get() = getStatusString(statusEnum)

        /**
         * Looked up once on first access; later reads reuse that result.
         */
        val statusEnum: BigWithdrawStatusEnum by lazy { findWithDisplayStatus(data.displayStatus) }
        val statusColor: Int
            get() = getStatusColor(statusEnum)
        val feeFormat: String
            get() = df.format(data.fee)
        val solid: Drawable?
            get() {
                return if (isSelect)
                    ContextCompat.getDrawable(AppManager.currentActivity(), R.drawable.ic_common_arrow_up)
                else ContextCompat.getDrawable(AppManager.currentActivity(), R.drawable.ic_common_arrow_down)
            }
        val amountColor: Int
            get() = getAmountColor(statusEnum)
    }

    class C2CBigWithdrawItemEntity(
        data: WithdrawStatus,
        override val itemType: Int = 0
    ) : BigWithdrawItemEntity(data) {
        /**
         * Because amount and feeFormat call the overridable df, both drop decimals here: 1234.6
         * becomes "1,235".
         */
        override val df: DecimalFormat = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))

        val showC2CConfirm: Boolean
            get() {
                return statusEnum == BigWithdrawStatusEnum.C2C_NEED_CONFIRM
            }
        val showPayer: Boolean
            get() {
                // The payer is shown only when it is non-blank and the status is C2C_HAS_CONFIRM
                // or SUCCESS.
                return !data.payer.isNullOrBlank() && (statusEnum == BigWithdrawStatusEnum.C2C_HAS_CONFIRM || statusEnum == BigWithdrawStatusEnum.SUCCESS)
            }
    }

    class BigWithdrawItemAdapter :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
        init {
            addItemType(C2C_TYPE, R.layout.funds_item_bigwithdraw_combine)
            addItemType(NORMAL_TYPE, R.layout.funds_item_bigwithdraw)
            // Only these ids reach the child click listener set in BigWithdrawViewModel.
            addChildClickViewIds(R.id.llHeader, R.id.tvCopyId, R.id.tvCopyName, R.id.tvConfirm)
        }

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Binding once per created holder lets convert fetch it with getBinding; without a
            // binding, convert leaves the row unbound.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            val binding: ViewDataBinding? = DataBindingUtil.getBinding(holder.itemView)
            if (binding != null) {
                val data = when (item.itemType) {
                    C2C_TYPE -> item as? C2CBigWithdrawItemEntity
                    else -> item as? BigWithdrawItemEntity
                }
                if (data != null) {
                    binding.setVariable(BR.item, data)
                    // Applies the new item at once, so a recycled row doesn't show the previous
                    // item's values.
                    binding.executePendingBindings()
                }
            }
        }
    }

    companion object {
        private const val C2C_TYPE = 0
        private const val NORMAL_TYPE = 1
    }
}
