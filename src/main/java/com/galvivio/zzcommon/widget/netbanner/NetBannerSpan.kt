/*
 * Builds the text for the unstable-network banner with a clickable link: one string resource is
 * formatted into another, the inserted word is found, and only that range gets a ClickableSpan
 * that calls back to the caller.
 */
package com.galvivio.zzcommon.widget.netbanner

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvivio.zzcommon.R

/**
 * 网络不稳定提示横幅的 span 构建工具。
 *
 * 把提示文案中的链接文字格式化为可点击链接，点击后回调给调用方处理。
 */
object NetBannerSpan {

    /**
     * 给 [textView] 构建带可点击链接的 CharSequence；找不到链接文字时直接返回原文案。
     */
    @SuppressLint("StringFormatInvalid")
    fun buildVisitSpan(textView: TextView, onClick: () -> Unit): CharSequence {
        val context = textView.context
        // A transparent highlight stops the TextView from painting a colored block over the link
        // while it is pressed.
        textView.highlightColor = Color.TRANSPARENT
        val visitWord = context.getString(R.string.net_unstable_visit_format)
        val fullStr = context.getString(R.string.net_unstable_visit_link, visitWord)
        val start = fullStr.indexOf(visitWord)
        // If the inserted word cannot be found, the plain formatted text comes back with no link.
        if (start < 0) return fullStr

        val end = start + visitWord.length
        val linkColor = ContextCompat.getColor(context, R.color.color_FFAE00)
        return SpannableString(fullStr).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()
                // Replaces the default link styling with the resource color and no underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = false
                    ds.bgColor = Color.TRANSPARENT
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
