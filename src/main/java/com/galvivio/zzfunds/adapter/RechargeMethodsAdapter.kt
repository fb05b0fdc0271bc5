/*
 * Shows payment methods as cells, each one third of the screen width after margins, with the
 * selected index held in a SingleLiveEvent that starts at 0. A tap on a cell's root view first
 * goes to the adapter's item-child-click listener and then moves the selection and redraws every
 * cell. A cell's icon comes from a local drawable resource when customLogo is nonzero, and
 * otherwise from the remote paymentLogo. Advert entries whose imageKey matches keys built from
 * paymentId supply an optional hint, whose key also includes the language image key, and an
 * optional label.
 */
package com.galvivio.zzfunds.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lp.st.base.event.SingleLiveEvent
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.extention.screenWidth
import com.lp.st.base.utils.extention.toPX
import com.lp.st.ui.utils.setVisibleOrGone
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.funds.model.PayMoneyResult
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.utils.HtmlUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsItemRechargeTypeLayoutBinding
import com.galvivio.zzfunds.utils.setNameText

/**
 * 充值方式
 */
class RechargeMethodsAdapter(
    private var advertDataList: List<AdvertData>,
) : BaseQuickAdapter<PayMoneyResult.Pay, BaseDataBindingHolder<FundsItemRechargeTypeLayoutBinding>>(R.layout.funds_item_recharge_type_layout) {

    private val selectedPosition = SingleLiveEvent<Int>()

    init {
        // Registering root_view lets setOnItemChildClick in convert reach the item-child-click
        // listener set on this adapter.
        addChildClickViewIds(R.id.root_view)
        // The first cell is selected by default; removeSelectPosition uses -1, which matches no
        // layout position, so no cell is highlighted.
        selectedPosition.value = 0
        setActivityMarkData(advertDataList)
    }

    fun getAdvertDataList(): List<AdvertData> = advertDataList

    val selectPositionLiveData: SingleLiveEvent<Int> get() = selectedPosition

    fun removeSelectPosition() {
        selectedPosition.value = -1
        notifyDataSetChanged()
    }

    fun selectPosition(position: Int) {
        if (selectedPosition.value != position) {
            selectedPosition.value = position
            notifyDataSetChanged()
        }
    }

    fun setActivityMarkData(advertDataList: List<AdvertData>) {
        this.advertDataList = advertDataList
        notifyDataSetChanged()
    }

    fun setAdvertDataList(advertDataList: List<AdvertData>) {
        this.advertDataList = advertDataList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<FundsItemRechargeTypeLayoutBinding> {
        return super.onCreateViewHolder(parent, viewType).apply {
            // Example: on a 1080px screen where 32.toPX() is 96 and 16.toPX() is 48, each cell is
            // (1080 - 96 - 48) / 3 = 312px wide. The integer division drops any remainder.
            itemView.layoutParams.width =
                (context.screenWidth - 32.toPX() - 16.toPX()) / 3
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<FundsItemRechargeTypeLayoutBinding>,
        entity: PayMoneyResult.Pay,
    ) {
        val position = holder.layoutPosition
        holder.dataBinding?.apply {
            val selected = selectedPosition.value == position
            contentContainer.isSelected = selected

            // Icon, name and bold style are bound only for a positive paymentId.
            if (entity.paymentId > 0) {
                // Throwing for customLogo 0 sends control to onFailure, and so does any exception
                // from getDrawable, such as an invalid resource id; both cases load the remote
                // logo.
                runCatching {
                    if (entity.customLogo == 0) {
                        throw Exception("no custom logo.")
                    }
                    ivTypeIcon.setImageDrawable(
                        ContextCompat.getDrawable(context, entity.customLogo)
                    )
                }.onFailure {
                    ImageLoader.request.display(
                        context,
                        ivTypeIcon,
                        UrlUtils.appendPath(UrlManage.getConfigImgUrl(), entity.paymentLogo) ?: "",
                        R.drawable.funds_ic_recharge_type_default
                    )
                }
                setNameText(tvTypeName, entity.paymentName.trim())
                tvTypeName.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            }

            // The child click is reported before the selection changes, so the listener still sees
            // the old selectPositionLiveData value.
            rootView.setOnClickListener {
                setOnItemChildClick(it, position)
                if (selectedPosition.value != position) {
                    selectedPosition.value = position
                    notifyDataSetChanged()
                }
            }
            // Example: paymentId 12 gives "mem-app-cz-12-jb" for the label and
            // "mem-app-cz-12-yywz-" plus the language image key for the hint. The hint content is
            // parsed as HTML and trimmed.
            val keyWelfare = "mem-app-cz-${entity.paymentId}-yywz-${ZZLanguageUtil.getImageLangKey()}"
            val tag = "mem-app-cz-${entity.paymentId}-jb"
            var showHint = false
            var showLabel = false
            advertDataList.forEach {
                if (it.imageKey == keyWelfare) {
                    showHint = true
                    tvTypeHint.text = HtmlUtils.fromHtml(it.content).trim()
                }
                if (it.imageKey == tag) {
                    showLabel = true
                    ivLabel.text = it.name
                }
            }
            // INVISIBLE keeps the hint's space in the layout, while the label is removed entirely
            // with GONE.
            tvTypeHint.visibility = if (showHint) View.VISIBLE else View.INVISIBLE
            ivLabel.setVisibleOrGone(showLabel)
        }
    }
}
