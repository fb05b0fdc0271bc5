/*
 * Builds styled text. addStyle wraps a String in a SpannableStringBuilder and adds each requested
 * span over the whole text, except the image, which covers only the first character.
 * limitTextCount truncates to a length that depends on a pattern match. plus concatenates two
 * CharSequences without dropping their spans.
 */
package com.lp.st.base.utils.extention

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan

import com.lp.st.base.utils.ResourceUtils

import java.util.regex.Pattern

/**
 * 添加样式
 */
fun String.addStyle(
    style: Int = Typeface.NORMAL,//Typeface.NORMAL(0)正常,Typeface.BOLD(1)加粗,Typeface.ITALIC(2)斜体,Typeface.BOLD_ITALIC(3)斜加粗
    color: Int = 0,//字体颜色
    size: Int = -1,//字体大小
    underline: Boolean = false,//下划线
    clickable: ClickableSpan? = null,//点击事件//可以直接传匿名的
    isSuperscriptSpan: Boolean = false,//上标
    isStrikeThroughSpan: Boolean = false,//删除线
    imgRes: Int = 0,//图片
    relativeSizeSpan: Float? = null,//字体大小倍数
): CharSequence {
    val spanString = SpannableStringBuilder(this)
    // The default NORMAL (0) passes this check, so a StyleSpan is added unless a negative style is
    // given.
    if (style >= 0) {
        spanString.setSpan(
            StyleSpan(style),
            0,
            this.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // color is passed to ResourceUtils.getResColor instead of being used as a raw color; 0 skips
    // the span.
    if (color != 0) {
        spanString.setSpan(
            ForegroundColorSpan(ResourceUtils.getResColor(color)),
            0,
            this.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // The size is in dip because AbsoluteSizeSpan gets dip = true. The default -1 skips the span,
    // but 0 still applies it.
    if (size >= 0) {
        spanString.setSpan(
            AbsoluteSizeSpan(size, true),
            0,
            this.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // The Ext returned by yes is discarded; only the setSpan side effect matters.
    underline.yes {
        spanString.setSpan(
            UnderlineSpan(),
            0,
            this.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    clickable?.run {

        spanString.setSpan(clickable, 0, this@addStyle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    }

    isSuperscriptSpan.yes {
        spanString.setSpan(
            SuperscriptSpan(),
            0,
            this.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    isStrikeThroughSpan.yes {
        spanString.setSpan(
            StrikethroughSpan(),
            0,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    imgRes.takeIf {
        it > 0
    }?.run {

        // The image span covers index 0 to 1 and draws the resource at a 16.toPX() square over the
        // first character. An empty string cannot hold this range, so a non-empty receiver is
        // required when imgRes is positive.
        spanString.setSpan(
            object : DynamicDrawableSpan(ALIGN_BASELINE) {
                override fun getDrawable(): Drawable {
                    val drawableRes = ResourceUtils.getResDrawable(imgRes);

                    drawableRes.setBounds(0, 0, 16.toPX(), 16.toPX());
                    return drawableRes;

                }

            },
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    }
    relativeSizeSpan?.run {
        spanString.setSpan(
            RelativeSizeSpan(this),
            0,
            this@addStyle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spanString
}

/**
 * Letters or digits with at most one inner run of spaces or hyphens keep up to 10 characters, e.g.
 * "ABCD-123456" becomes "ABCD-12345". Any other text, including a single character, keeps up to
 * count characters, e.g. "a_b_c_d" with count 5 becomes "a_b_c". A null receiver returns null.
 */
fun String?.limitTextCount(count: Int = 5): String? {
    this?.run {
        val regEx = "^[A-Za-z0-9]+([ ]|[-])*[A-Za-z0-9]+$"
        if (Pattern.matches(regEx, this)) {//数字 or 字母 or 数字 和 字母混合 or 数字和-或空格
            if (this.length > 10) {
                return this.substring(0, 10)
            }
        } else {
            if (this.length > count) {
                return this.substring(0, count)
            }
        }
    }
    return this
}

/**
 * The new builder copies the receiver's spans and append keeps the spans of other. The receiver
 * itself is not changed.
 */
operator fun CharSequence.plus(other: CharSequence): CharSequence {
    return SpannableStringBuilder(this).append(other)
}
