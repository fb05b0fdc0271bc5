/*
 * Binds SportBetBean rows showing content and odds, styled by whether each is selected. Selected
 * rows get a red style and the rest a neutral one. Within each style, the first position gets a
 * left-rounded drawable, the last a right-rounded one, and middle positions a flat colour. The
 * selected branch yields a WithData and the unselected an Otherwise, and the later when on that
 * value applies the neutral style only for Otherwise.
 */
package com.galvivio.zzsport.detail.followorder

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.utils.extention.Ext
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.galvivio.zzcommon.webview.bean.SportBetBean
import com.galvivio.zzsport.R

class FollowOrderAdapter: BaseQuickAdapter<SportBetBean, BaseViewHolder>(
    R.layout.sport_layout_item_follow_order
) {
    override fun convert(holder: BaseViewHolder, item: SportBetBean) {
        holder.setText(R.id.name, item.content)
        holder.setText(R.id.odd, item.odds)
        val ext: Ext<BaseViewHolder> = if (item.isSelect()) {
            // Position 0 is tested before data.size - 1, so a single-item list gets only the
            // left-rounded shape.
            when (holder.layoutPosition) {
                0 -> {
                    holder.setBackgroundResource(
                        R.id.content_container,
                        R.drawable.sport_shape_corner4_d42f21_left
                    )
                }
                data.size - 1 -> {
                    holder.setBackgroundResource(
                        R.id.content_container,
                        R.drawable.sport_shape_corner4_d42f21_right
                    )
                }
                else -> {
                    holder.setBackgroundColor(
                        R.id.content_container,
                        ContextCompat.getColor(context, R.color.color_D42F21)
                    )
                }
            }
            holder.setTextColorRes(R.id.name, R.color.color_FFFFFF)
            // Wrapping the last setter's result marks the selected style as already applied, so
            // the when below skips the neutral styling.
            WithData(holder.setTextColorRes(R.id.odd, R.color.color_FFFFFF))
        } else Otherwise
        when (ext) {
            is Otherwise -> {
                when (holder.layoutPosition) {
                    0 -> {
                        holder.setBackgroundResource(
                            R.id.content_container,
                            R.drawable.sport_shape_corner_4_121212_f7f7f7_left
                        )
                    }
                    // Corners depend on data.size at bind time, so a row that stops being last
                    // keeps its right-rounded shape until it is bound again.
                    data.size - 1 -> {
                        holder.setBackgroundResource(
                            R.id.content_container,
                            R.drawable.sport_shape_corner_4_121212_f7f7f7_right
                        )
                    }
                    else -> {
                        holder.setBackgroundColor(
                            R.id.content_container,
                            ContextCompat.getColor(context, R.color.color_121212_F7F7F7)
                        )
                    }
                }
                holder.setTextColorRes(R.id.name, R.color.color_8A8A8D)
                holder.setTextColorRes(R.id.odd, R.color.color_FFFFFF_1F2022)
            }
            is WithData<*> -> {
                // Reading data here has no effect, since the selected style was already set above.
                ext.data
            }
        }
    }
}
