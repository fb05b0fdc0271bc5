/*
 * Drives a RecyclerView list of user titles that mixes three row layouts: a header row, a regular
 * title row and an exclusive title row. The init block registers a layout for each view type and
 * the clickable child views. getDefItemViewType picks a row's type, and onItemViewHolderCreated
 * attaches a data binding to each new row view. convert later fetches that binding, sets the
 * entity on it, and then overwrites texts, progress bars and colours that depend on obtain state,
 * time ranges and mission progress.
 */
package com.galvivio.zzsport.detail.fragment.chat

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.TimeUtils
import com.lp.st.base.utils.extention.invisible
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportUserTitleSetupExclusiveItemBinding
import com.galvivio.zzsport.databinding.SportUserTitleSetupHeaderBinding
import com.galvivio.zzsport.databinding.SportUserTitleSetupItemBinding
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale

class ChatUserTitleAdapter : BaseMultiItemQuickAdapter<UserTitleItemEntity, BaseViewHolder>() {

    companion object {
        /**
         * Serves as the header view type and also as the id value that marks an entity as the
         * header, so it must stay distinct from the item types 0 and 1.
         */
        const val TITLE_LAYOUT_HEADER = -999
    }

    /**
     * Types 0 and 1 are the values of UserTitleItemEntity.itemType for regular and exclusive rows.
     * Clicks on the listed child ids go to the adapter's child-click listener for every row type.
     */
    init {
        addItemType(TITLE_LAYOUT_HEADER, R.layout.sport_user_title_setup_header)
        addItemType(0, R.layout.sport_user_title_setup_item)
        addItemType(
            1,
            R.layout.sport_user_title_setup_exclusive_item
        )
        addChildClickViewIds(R.id.btnSetTitle)
        addChildClickViewIds(R.id.tvMore)
        addChildClickViewIds(R.id.tvLabel)
        addChildClickViewIds(R.id.tvTotal)
    }

    /**
     * An entity whose id equals TITLE_LAYOUT_HEADER gets the header layout whatever its itemType
     * is. Every other entity uses its own itemType.
     */
    override fun getDefItemViewType(position: Int): Int {
        return if (getItem(position).id != TITLE_LAYOUT_HEADER) {
            getItem(position).itemType
        } else {
            TITLE_LAYOUT_HEADER
        }
    }

    /**
     * The binding is attached once, when the view is created, so that convert can fetch it with
     * getBinding. For an unbound view getBinding returns null, and convert's let block would then
     * skip the row.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        when (viewType) {
            TITLE_LAYOUT_HEADER -> DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
            0 -> DataBindingUtil.bind<ViewDataBinding>(
                viewHolder.itemView
            )
            1 -> DataBindingUtil.bind<ViewDataBinding>(
                viewHolder.itemView
            )
        }
    }

    /**
     * Each branch sets the item and runs executePendingBindings first, so the manual text and
     * visibility changes below are applied after the layout's own binding expressions and override
     * them.
     */
    override fun convert(holder: BaseViewHolder, item: UserTitleItemEntity) {
        when (holder.itemViewType) {
            TITLE_LAYOUT_HEADER -> {
                val binding = DataBindingUtil.getBinding<SportUserTitleSetupHeaderBinding>(holder.itemView)
                binding?.let {
                    it.item = item
                    it.executePendingBindings()
                }
            }
            0 -> {
                val binding = DataBindingUtil.getBinding<SportUserTitleSetupItemBinding>(holder.itemView)
                binding?.let {
                    it.item = item
                    it.executePendingBindings()
                    if (item.itemType == 0) {
                        // For an obtained title, the deadline shows the user_member_usual text
                        // when expireTime is null or empty. Otherwise it shows a range from
                        // obtainTime to expireTime.
                        if (item.hasObtain) {
                            it.itemLabel.text = StringUtils.getString(R.string.user_member_textnumber, item.obtainNumber)
                            it.titleDeadline.text = if (item.expireTime.isNullOrEmpty()) {
                                StringUtils.getString(R.string.user_member_validity,StringUtils.getString(R.string.user_member_usual))
                            } else {
                                // Both values are read as epoch milliseconds. A null obtainTime,
                                // through the !!, or a non-numeric string throws, and the catch
                                // then shows the raw strings joined by " ~ ".
                                try {
                                    StringUtils.getString(R.string.user_member_validity,
                                        TimeUtils.millis2String(
                                            item.obtainTime!!.toLong(),
                                            SimpleDateFormat("yyyy-MM-dd HH:mm")
                                        ) + " ~ "
                                                + TimeUtils.millis2String(
                                            item.expireTime.toLong(),
                                            SimpleDateFormat("yyyy-MM-dd HH:mm")
                                        )
                                    )
                                }catch (e:Exception){
                                    StringUtils.getString(R.string.user_member_validity,item.obtainTime + " ~ " + item.expireTime)
                                }
                            }
                        } else {
                            // A limit of 0 shows no label; otherwise the remaining count, never below 0
                            it.itemLabel.text = if (item.countLimit != null && item.countLimit!!.toInt() == 0) {
                                ""
                            } else {
                                // Remaining count is countLimit minus totalCount, with null read
                                // as 0 and negatives clamped to 0. For example, 10 and 3 give "7",
                                // 10 and 12 give "0", and both null give "0".
                                StringUtils.getString(R.string.user_member_last,if ((item.countLimit?.toInt()
                                        ?: 0) - (item.totalCount?.toInt() ?: 0) >= 0
                                ) ((item.countLimit?.toInt() ?: 0) - (item.totalCount?.toInt() ?: 0)).toString()
                                    else 0.toString())

                            }

                            // Only obtainType 0 and 1 set the deadline here. Any other value
                            // leaves titleDeadline with the text the view already holds.
                            when (item.obtainType) {
                                0 -> {
                                    it.titleDeadline.text = StringUtils.getString(R.string.user_member_not_owned)
                                }
                                1 -> {
                                    // Same fallback as the obtained range: a null or non-numeric
                                    // start or end time shows the raw values joined by " ~ ".
                                    it.titleDeadline.text = try {
                                        StringUtils.getString(R.string.user_member_timelimited,
                                            TimeUtils.millis2String(
                                                item.obtainStartTime!!.toLong(),
                                                SimpleDateFormat("yyyy-MM-dd HH:mm")
                                            ) + " ~ "
                                                    + TimeUtils.millis2String(
                                                item.obtainEndTime!!.toLong(),
                                                SimpleDateFormat("yyyy-MM-dd HH:mm")
                                            )
                                        )
                                    } catch (e:Exception){
                                         StringUtils.getString(R.string.user_member_timelimited,item.obtainStartTime + " ~ " + item.obtainEndTime)
                                    }
                                }
                            }
                        }

                        // Uses comma grouping, at most two decimals and US symbols whatever the
                        // device locale. For example, 1234.5 becomes "1,234.5" and 1234567.891
                        // becomes "1,234,567.89".
                        val df: Format = DecimalFormat(",###.##", DecimalFormatSymbols(Locale.US))
                        // Only the first two entries are shown, on bar 1 and bar 2, and any
                        // further entries are ignored. missionTotal and missionCurrent are only
                        // ever made visible here, never hidden.
                        if (item.completenessText != null) {
                            if (item.completenessText!!.size > 0) {
                                val first = item.completenessText!![0]
                                it.missionTotal.visible()
                                // For obtainFrom "3" the bar is filled to 100 of 100 and labelled
                                // as manually granted, and the entry's completeness values are not
                                // used.
                                if (item.obtainFrom == "3") {
                                    it.itemPg1.max = 100
                                    it.itemPg1.progress = 100
                                    it.itemPgNumber1.text = ContextCompat.getString(context, R.string.user_member_manually_granted)
                                    it.itemPgNumber1.visible()
                                }else{
                                    // Progress values from 1 through 7 are raised to 7, while 0
                                    // and values above 7 pass through. For example, 3 becomes 7, 0
                                    // stays 0 and 42 stays 42.
                                    it.itemPg1.progress = if (first.completeness in 1..7) 7 else first.completeness
                                    it.itemPgNumber1.text = df.format(first.alreadyCompleteness)
                                    // compareTo is used instead of equals because
                                    // BigDecimal.equals also compares scale, so 0.00 would not
                                    // equal ZERO. A zero amount is made invisible, which keeps its
                                    // layout space.
                                    if (first.alreadyCompleteness.compareTo(BigDecimal.ZERO) == 0) {
                                        it.itemPgNumber1.invisible()
                                    } else {
                                        it.itemPgNumber1.visible()
                                    }
                                }
                                it.item1Desc.text = first.showText
                            }
                            // Mirrors the first entry's handling onto the second bar, number and
                            // description.
                            if (item.completenessText!!.size > 1) {
                                val second = item.completenessText!![1]
                                it.missionCurrent.visible()
                                if (item.obtainFrom == "3") {
                                    it.itemPg2.max = 100
                                    it.itemPg2.progress = 100
                                    it.itemPgNumber2.text = ContextCompat.getString(context, R.string.user_member_manually_granted)
                                    it.itemPgNumber2.visible()
                                }else{
                                    it.itemPg2.progress = if (second.completeness in 1..7) 7 else second.completeness
                                    it.itemPgNumber2.text = df.format(second.alreadyCompleteness)
                                    if (second.alreadyCompleteness.compareTo(BigDecimal.ZERO) == 0) {
                                        it.itemPgNumber2.invisible()
                                    } else {
                                        it.itemPgNumber2.visible()
                                    }
                                }
                                it.item2Desc.text = second.showText
                            }
                            // Button text is color_FFFFFF when this is not the current title and
                            // color_8A8A8D when it is. This is set only when completenessText is
                            // non-null, so other rows keep the button's existing colour.
                            if(!item.isCurrentTitle){
                                it.btnSetTitle.setTextColor(ContextCompat.getColor(it.btnSetTitle.context, R.color.color_FFFFFF))
                            }else {
                                it.btnSetTitle.setTextColor(ContextCompat.getColor(it.btnSetTitle.context, R.color.color_8A8A8D))
                            }
                        }

                    }
                }

            }
            // Exclusive rows always show the description, and their deadline shows only the expiry
            // time, not a start-to-end range.
            1 -> {
                val binding = DataBindingUtil.getBinding<SportUserTitleSetupExclusiveItemBinding>(holder.itemView)
                binding?.let {
                    it.item = item
                    it.executePendingBindings()
                    it.exclusiveDesc.visible()
                    it.exclusiveDesc.text = item.description
                    // A null or empty expireTime shows the user_member_usual text inside the
                    // validity string.
                    it.titleDeadline.text = if (item.expireTime.isNullOrEmpty()) {
                        StringUtils.getString(R.string.user_member_validity,StringUtils.getString(R.string.user_member_usual))
                    } else {
                        // A non-numeric millisecond string throws here; the catch then shows the
                        // raw string.
                        try {
                            StringUtils.getString(R.string.user_member_validity,TimeUtils.millis2String(item.expireTime.toLong(), SimpleDateFormat("yyyy-MM-dd HH:mm")))
                        }catch (e:Exception){
                            StringUtils.getString(R.string.user_member_validity,item.expireTime)
                        }

                    }
                    // Same current-title colour rule as regular rows, but here it is applied to
                    // every exclusive row.
                    if(!item.isCurrentTitle){
                        it.btnSetTitle.setTextColor(ContextCompat.getColor(it.btnSetTitle.context, R.color.color_FFFFFF))
                    }else {
                        it.btnSetTitle.setTextColor(ContextCompat.getColor(it.btnSetTitle.context, R.color.color_8A8A8D))
                    }
                }
            }
        }
    }

}
