/*
 * Renders each language as a row with its name and a checkbox, and only the row at selectedPos is
 * checked. The owning dialog moves selectedPos and triggers the redraw.
 */
package com.galvivio.zzlogin.widget

import android.widget.CheckBox
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzcommon.source.login.model.LanguageCodeBean
import com.galvivio.zzcommon.utils.isRtl
import com.galvivio.zzlogin.R

class LanguageChooseAdapter : BaseQuickAdapter<LanguageCodeBean, BaseViewHolder>(R.layout.login_layout_item_language) {

    var selectedPos: Int = 0

    override fun convert(holder: BaseViewHolder, item: LanguageCodeBean) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        tvName.text = item.name
        // The check compares against layoutPosition, so changing selectedPos shows nothing until
        // the rows are rebound by a notify call.
        checkBox.isChecked = (selectedPos == holder.layoutPosition)
        // When isRtl() is false, the row's text and layout direction are pinned to fixed values
        // rather than inherited.
        if (!isRtl()) {
            holder.itemView.textDirection = 3
            holder.itemView.layoutDirection = 0
        }
    }
}
