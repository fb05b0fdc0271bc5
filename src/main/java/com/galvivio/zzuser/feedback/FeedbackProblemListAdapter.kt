/*
 * Renders feedback problem types as rows with a name and a check box, ticking the row whose
 * position equals selectPos. A prize image and label appear only on the row whose name matches a
 * fixed literal.
 */
package com.galvivio.zzuser.feedback

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzcommon.source.userinfo.model.FeedBackType
import com.galvivio.zzuser.R

class FeedbackProblemListAdapter : BaseQuickAdapter<FeedBackType, BaseViewHolder>(R.layout.user_item_feed_back_pro) {

    var tempPosition = -1
    /**
     * A value of -1 ticks nothing. Each assignment redraws every row, so the old tick clears and
     * the new one appears.
     */
    var selectPos: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun convert(holder: BaseViewHolder, item: FeedBackType) {
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val iv_check = holder.getView<CheckBox>(R.id.iv_check)
        val iv_prizes = holder.getView<ImageView>(R.id.iv_prizes)
        val tv_prizes = holder.getView<TextView>(R.id.tv_prizes)
        iv_prizes.visibility = if (item.name == "平台建议") View.VISIBLE else View.GONE
        tv_prizes.visibility = if (item.name == "平台建议") View.VISIBLE else View.GONE

        // The raw prize resource is loaded on every bind, including rows where the image is
        // hidden.
        Glide.with(holder.itemView)
            .load(R.raw.feedback_prizes)
            .into(iv_prizes)
        tv_name.text = item.name
        iv_check.isChecked = selectPos == holder.layoutPosition
    }


}
