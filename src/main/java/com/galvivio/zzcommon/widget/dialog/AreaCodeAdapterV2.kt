/*
 * Binds area-code rows like AreaCodeAdapter, but over the v2 row layout and with the name first
 * and the code in parentheses: enName "Japan" with code "+81" gives "Japan (+81)". The row at
 * selectedPos is bold and ticked, and all others are plain; the dialog changes selectedPos and
 * then rebinds the rows so the change shows.
 */
package com.galvivio.zzcommon.widget.dialog

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.login.model.AreaCodeBean
import com.galvivio.zzcommon.utils.ZZLanguageUtil

class AreaCodeAdapterV2 :
    BaseQuickAdapter<AreaCodeBean, BaseViewHolder>(R.layout.layout_item_area_code_v2) {
    /**
     * Index of the chosen row, read on every bind; changing it has no visible effect until the
     * rows are rebound.
     */
    var selectedPos = 0

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AreaCodeBean) {
        val tvAreaCode = holder.getView<TextView>(R.id.tv_area_code)
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        // The first true language check wins; a language not listed uses zhName.
        when {
            ZZLanguageUtil.isChinese() -> {
                tvAreaCode.text = "${item.zhName} (${item.code})"
            }
            ZZLanguageUtil.isEnglish() -> {
                tvAreaCode.text = "${item.enName} (${item.code})"
            }
            ZZLanguageUtil.isThai() -> {
                tvAreaCode.text = "${item.thaiName} (${item.code})"
            }
            ZZLanguageUtil.isVietnam() -> {
                tvAreaCode.text = "${item.vietnamName} (${item.code})"
            }
            ZZLanguageUtil.isJapan() -> {
                tvAreaCode.text = "${item.japaneseName} (${item.code})"
            }
            ZZLanguageUtil.isPortuguese() -> {
                tvAreaCode.text = "${item.portugueseName} (${item.code})"
            }
            ZZLanguageUtil.isSpanish() -> {
                tvAreaCode.text = "${item.spanishName} (${item.code})"
            }
            ZZLanguageUtil.isArab() -> {
                // The code sits in parentheses after a right-to-left name, and wrapping it as
                // left-to-right keeps the plus sign before its digits instead of letting the
                // surrounding text reorder them.
                val wrapLTR =
                    BidiFormatter.getInstance().unicodeWrap(item.code.toString(), TextDirectionHeuristics.LTR)
                tvAreaCode.text = "${item.arabicName} ($wrapLTR)"
            }
            else -> {
                tvAreaCode.text = "${item.zhName} (${item.code})"
            }
        }
        // Both branches set the typeface and the checkbox because views are recycled; a row
        // leaving the selection must lose the bold and tick it showed before.
        if (selectedPos == holder.layoutPosition) {
            tvAreaCode.typeface = Typeface.DEFAULT_BOLD
            checkBox.isChecked = true
        } else {
            tvAreaCode.typeface = Typeface.DEFAULT
            checkBox.isChecked = false
        }
    }
}
