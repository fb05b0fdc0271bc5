/*
 * Binds each area-code row of a list: the text shows the dialing code followed by the country name
 * in the language that ZZLanguageUtil reports. The row at selectedPos is drawn bold with its
 * checkbox ticked, and every other row is plain and unticked. The owning dialog sets selectedPos
 * and then asks for a rebind, because convert reads the field only when a row is bound.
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

class AreaCodeAdapter : BaseQuickAdapter<AreaCodeBean, BaseViewHolder>(R.layout.layout_item_area_code) {
    /**
     * Adapter index of the highlighted row; it starts at the first item.
     */
    var selectedPos = 0

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AreaCodeBean) {
        val tvAreaCode = holder.getView<TextView>(R.id.tv_area_code)
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        // Checks run top to bottom and the first true one wins; any language not listed falls back
        // to the Chinese name.
        when {
            ZZLanguageUtil.isChinese() -> {
                tvAreaCode.text = "${item.code} ${item.zhName}"
            }
            ZZLanguageUtil.isEnglish() -> {
                tvAreaCode.text = "${item.code} ${item.enName}"
            }
            ZZLanguageUtil.isThai() -> {
                tvAreaCode.text = "${item.code} ${item.thaiName}"
            }
            ZZLanguageUtil.isVietnam() -> {
                tvAreaCode.text = "${item.code} ${item.vietnamName}"
            }
            ZZLanguageUtil.isJapan() -> {
                tvAreaCode.text = "${item.code} ${item.japaneseName}"
            }
            ZZLanguageUtil.isPortuguese() -> {
                tvAreaCode.text = "${item.code} ${item.portugueseName}"
            }
            ZZLanguageUtil.isSpanish() -> {
                tvAreaCode.text = "${item.code} ${item.spanishName}"
            }
            ZZLanguageUtil.isArab() -> {
                // An Arabic line runs right to left, so the code is wrapped as left-to-right text
                // to keep a value such as "+966" in its own order beside the Arabic name.
                val wrapLTR = BidiFormatter.getInstance().unicodeWrap(item.code.toString(), TextDirectionHeuristics.LTR)
                tvAreaCode.text = "$wrapLTR ${item.arabicName}"
            }
            else -> {
                tvAreaCode.text = "${item.code} ${item.zhName}"
            }
        }
        // Compares against the bound position, so only the row whose index equals selectedPos is
        // marked; the others are reset here because recycled views keep their previous style.
        if (selectedPos == holder.layoutPosition) {
            tvAreaCode.typeface = Typeface.DEFAULT_BOLD
            checkBox.isChecked = true
        } else {
            tvAreaCode.typeface = Typeface.DEFAULT
            checkBox.isChecked = false
        }
    }
}
