/*
 * Binds a two-type list of user titles. View type 0 uses the member-title layout and type 1 the
 * exclusive-title layout, both through data binding in convert. Member rows show either an owned
 * title's obtained count and validity range, or an unowned title's remaining quota and obtain
 * window, plus up to two progress rows from completenessText. Both types style the shared
 * tvTitleButtom by isCurrentTitle, and taps on it reach any child-click listener set on this
 * adapter. Times arrive as millisecond strings, and the raw text is shown when parsing throws.
 */
package com.galvivio.zzuser.membertitle

import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.TimeUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzuser.BR
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserItemExclusiveTitleBinding
import com.galvivio.zzuser.databinding.UserItemMemberTitleBinding
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Starts with no data. Each entity's item type picks its layout, and convert binds nothing for
 * types other than 0 and 1.
 */
class MemberTitleAdapter : BaseMultiItemQuickAdapter<UserTitleItemEntity, BaseViewHolder>(null) {
    init {
        addItemType(0, R.layout.user_item_member_title)
        addItemType(1, R.layout.user_item_exclusive_title)
        // tvTitleButtom exists in both layouts, so this one registration makes it clickable in
        // either row type.
        addChildClickViewIds(R.id.tvTitleButtom)
    }

    override fun convert(holder: BaseViewHolder, item: UserTitleItemEntity) {
        when (holder.itemViewType) {
            0 -> {
                // Returns the binding already attached to a recycled view or creates one, and
                // gives null if the view is not a data-binding layout, in which case the row is
                // left unbound.
                val binding = DataBindingUtil.bind<UserItemMemberTitleBinding>(holder.itemView)
                binding?.let {
                    if (item.hasObtain) {
                        binding.tvTitleButtom.visible()
                        binding.itmelabel.text = StringUtils.getString(R.string.user_member_textnumber, (item.obtainNumber))
                        binding.itmeValidityText.text =
                            if (item.expireTime.isNullOrEmpty()) {
                                // An empty or null expireTime is shown as a permanent validity
                                // instead of a range.
                                StringUtils.getString(R.string.user_member_validity, StringUtils.getString(R.string.user_member_usual))
                            } else {
                                try {
                                    // For Arabic the range is end then start, with time before
                                    // date and US digits, wrapped as left-to-right text so the
                                    // bidi algorithm does not reorder it inside the right-to-left
                                    // string; the newline puts the range on its own line.
                                    if (ZZLanguageUtil.isArab()) {
                                        // A null obtainTime or a non-numeric string throws here,
                                        // and the catch below handles it.
                                        val startTime = TimeUtils.millis2String(item.obtainTime!!.toLong(), SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.US))
                                        val endTime = TimeUtils.millis2String(item.expireTime!!.toLong(), SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.US))
                                        val bf = BidiFormatter.getInstance()
                                            .unicodeWrap(endTime + " ~ " + startTime, TextDirectionHeuristics.LTR)
                                        StringUtils.getString(R.string.user_member_timelimited, "\n$bf")
                                    } else {
                                        // SimpleDateFormat without a Locale formats with the
                                        // device default locale, unlike the Arabic branch.
                                        val startTime = TimeUtils.millis2String(item.obtainTime!!.toLong(), SimpleDateFormat("yyyy-MM-dd HH:mm"))
                                        val endTime = TimeUtils.millis2String(item.expireTime!!.toLong(), SimpleDateFormat("yyyy-MM-dd HH:mm"))
                                        StringUtils.getString(R.string.user_member_validity, "${startTime} ~ ${endTime}")
                                    }
                                } catch (e: Exception) {
                                    // Fallback shows the raw strings, so a missing value appears
                                    // as "null" in the range.
                                    StringUtils.getString(R.string.user_member_validity, item.obtainTime + " ~ " + item.expireTime)
                                }
                            }
                    } else {
                        (binding.tvTitleButtom.gone())
                        binding.itmelabel.text =
                            if (item.countLimit == 0) {
                                ""
                            } else {
                                var num = 0
                                // Remaining quota is countLimit minus totalCount, never below
                                // zero: limit 5 and used 2 gives 3, while limit 5 and used 7 gives
                                // 0. A null countLimit is not equal to 0, so it reaches this
                                // branch and counts as 0.
                                if ((item.countLimit ?: 0) - (item.totalCount ?: 0) >= 0) {
                                    num = (item.countLimit ?: 0) - (item.totalCount ?: 0)
                                }
                                StringUtils.getString(R.string.user_member_last, num.toString())
                            }
                        // Type 0 means not owned, and type 1 shows the time-limited obtain window
                        // from obtainStartTime and obtainEndTime. No other value sets
                        // itmeValidityText here.
                        when (item.obtainType) {
                            0 -> {
                                binding.itmeValidityText.text = StringUtils.getString(R.string.user_member_not_owned)
                            }
                            1 -> {
                                try {
                                    binding.itmeValidityText.text =
                                        if (ZZLanguageUtil.isArab()) {
                                            // Same Arabic layout as the owned range: end first,
                                            // LTR-wrapped, on a new line.
                                            val startTime = TimeUtils.millis2String(item.obtainStartTime!!.toLong(), SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.US))
                                            val endTime = TimeUtils.millis2String(item.obtainEndTime!!.toLong(), SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.US))
                                            val bf = BidiFormatter.getInstance()
                                                .unicodeWrap(endTime + " ~ " + startTime, TextDirectionHeuristics.LTR)
                                            StringUtils.getString(R.string.user_member_timelimited, "\n$bf")
                                        } else {
                                            val startTime = TimeUtils.millis2String(item.obtainStartTime!!.toLong(), SimpleDateFormat("yyyy-MM-dd HH:mm"))
                                            val endTime = TimeUtils.millis2String(item.obtainEndTime!!.toLong(), SimpleDateFormat("yyyy-MM-dd HH:mm"))
                                            StringUtils.getString(R.string.user_member_timelimited, "${startTime} ~ ${endTime}")
                                        }
                                } catch (e: Exception) {
                                    e.message
                                    binding.itmeValidityText.text =
                                        StringUtils.getString(R.string.user_member_timelimited, item.obtainStartTime + " ~ " + item.obtainEndTime)
                                }
                            }
                        }
                    }
                    // Current title shows the cancel text on a gray stroke; otherwise the
                    // set-title text on a red fill. This runs for every row of type 0.
                    if (item.isCurrentTitle) {
                        binding.tvTitleButtom.text = StringUtils.getString(R.string.user_member_cancelled)
                        binding.tvTitleButtom.setBackgroundResource(R.drawable.shape_gray_storke_r20)
                        binding.tvTitleButtom.setTextColor(
                            ContextCompat.getColor(binding.tvTitleButtom.context, R.color.color_8A8A8D_7E7E7E)
                        )
                    } else {
                        binding.tvTitleButtom.text = StringUtils.getString(R.string.user_member_subtitle)
                        binding.tvTitleButtom.setBackgroundResource(R.drawable.shape_red_fill_r20)
                        binding.tvTitleButtom.setTextColor(
                            ContextCompat.getColor(binding.tvTitleButtom.context, R.color.color_FFFFFF)
                        )
                    }
                    // Both progress rows are hidden first so a recycled view does not keep rows
                    // from an earlier item when completenessText is null or shorter.
                    binding.itemCountLayout2.gone()
                    binding.itemCountLayout1.gone()
                    //百分比 ,保留2位小数
                    val format = DecimalFormat(",###.##", DecimalFormatSymbols(Locale.US))
                    item.completenessText?.let {
                        if (it.size > 0) {
                            // Only the first entry is checked for null before it fills row 1.
                            val entity = it[0]
                            if (entity!=null) {
                                binding.itemCountLayout1.visible()
                                // Titles granted from the back office fill the bar to 100 and show
                                // the manual-grant text in place of a number.
                                if (item.obtainFrom=="3"){//后台授予用户
                                    binding.itemPg1.progress=100
                                    binding.itemPgNumber1.text= ContextCompat.getString(context,R.string.user_member_manually_granted)
                                    binding.itemPgNumber1.visible()
                                }else{
                                    // Any completeness from 1 to 7 is raised to 7 so a small
                                    // nonzero value stays visible on the bar: 3 shows as 7, while
                                    // 0 and 50 are unchanged.
                                    binding.itemPg1.progress=if (entity.completeness in 1..7) 7 else entity.completeness
                                    binding.itemPgNumber1.text= format.format(entity.alreadyCompleteness)
                                    // compareTo ignores scale, so 0.00 also counts as zero and
                                    // hides the number.
                                    binding.itemPgNumber1.visibility = if (entity.alreadyCompleteness.compareTo(BigDecimal.ZERO)==0)View.GONE else View.VISIBLE
                                }
                                binding.itemPgTitle1.text=entity.showText
                            }
                        }
                        // Row 2 repeats row 1's rules using the second entry.
                        if (it.size>1){
                            val entity = it[1]
                            binding.itemCountLayout2.visible()
                            if (item.obtainFrom=="3"){//后台授予用户
                                binding.itemPg2.progress=100
                                binding.itemPgNumber2.text=ContextCompat.getString(context,R.string.user_member_manually_granted)
                                binding.itemPgNumber2.visible()
                            }else{
                                binding.itemPg2.progress=if (entity.completeness in 1..7) 7 else entity.completeness
                                binding.itemPgNumber2.text= format.format(entity.alreadyCompleteness)
                                binding.itemPgNumber2.visibility = if (entity.alreadyCompleteness.compareTo(BigDecimal.ZERO)==0)View.GONE else View.VISIBLE
                            }
                            binding.itemPgTitle2.text =entity.showText
                        }
                    }
                    // executePendingBindings applies the item variable at once instead of on the
                    // next frame, so a recycled row does not briefly show the previous item's
                    // bound values.
                    binding.setVariable(BR.item, item)
                    binding.executePendingBindings()
                }
            }
            1 -> {
                // The exclusive layout shows only the expiry time, with no start time or progress
                // rows.
                val binding = DataBindingUtil.bind<UserItemExclusiveTitleBinding>(holder.itemView)
                binding?.let {
                    binding.ItmeValidityText.text =
                        if (item.expireTime.isNullOrEmpty()) {
                            StringUtils.getString(R.string.user_member_validity, StringUtils.getString(R.string.user_member_usual))
                        } else {
                            // A value that is not numeric milliseconds throws here; the catch
                            // then shows the raw string instead of a date.
                            try {
                            if (ZZLanguageUtil.isArab()) {
                                // Arabic shows a single LTR-wrapped end time with no newline,
                                // unlike the member row's range.
                                val endTime = TimeUtils.millis2String(item.expireTime!!.toLong(), SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.US))
                                val bf = BidiFormatter.getInstance()
                                    .unicodeWrap(endTime.toString(), TextDirectionHeuristics.LTR)
                                StringUtils.getString(R.string.user_member_validity, "$bf")
                            } else {
                                val endTime = TimeUtils.millis2String(item.expireTime!!.toLong(), SimpleDateFormat("yyyy-MM-dd HH:mm"))
                                StringUtils.getString(R.string.user_member_validity, "${endTime}")
                            }
                            } catch (e: Exception) {
                                // Shows the raw expireTime string when it cannot be parsed as
                                // milliseconds.
                                StringUtils.getString(R.string.user_member_validity, item.expireTime)
                            }
                        }
                    // Inside run, text, context and the setters refer to the button; this layout
                    // uses the r45 drawables and color_8A8A8D instead of the member row's r20
                    // styles.
                    binding.tvTitleButtom.run {
                        if (item.isCurrentTitle) {
                            text = StringUtils.getString(R.string.user_member_cancelled)
                            setBackgroundResource(R.drawable.shape_gray_storke_r45)
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_8A8A8D
                                )
                            )
                        } else {
                            text = StringUtils.getString(R.string.user_member_subtitle)
                            setBackgroundResource(R.drawable.shape_red_fill_r45)
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_FFFFFF
                                )
                            )
                        }
                    }
                    // Same immediate binding as the member row, so layout expressions see this
                    // item before the row is drawn.
                    binding.setVariable(BR.item, item)
                    binding.executePendingBindings()
                }
            }
        }
    }


}
