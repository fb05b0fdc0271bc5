/*
 * Single-choice list of subtype strings, where each row is a name plus a check box ticked when its
 * position equals selectPos.
 */
package com.galvivio.zzuser.feedback

import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzuser.R

class FeedbackSubTypeListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.sub_type_item_fead_back) {


    var tempPosition = -1
    /**
     * A value of -1 ticks nothing. Each assignment redraws all rows, so only the new position
     * shows as checked.
     */
    var selectPos = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun convert(holder: BaseViewHolder, item: String) {
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val iv_check = holder.getView<CheckBox>(R.id.iv_check)

        tv_name.text = item
        iv_check.isChecked = selectPos == holder.layoutPosition
    }


}
