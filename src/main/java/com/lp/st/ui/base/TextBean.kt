/*
 * Mutable holder of TextView settings that attachTextView reads. Its fluent setters change this
 * instance and return it for chaining. Zero for the integer fields and null for hint and text mean
 * unset. Because it is a data class with var fields, equals and hashCode follow the current
 * values, so a bean changed after being used as a hash key no longer matches its stored hash.
 */
package com.lp.st.ui.base

import androidx.annotation.DrawableRes

/**
 * 用于设置 TextView 相关属性
 */
data class TextBean(
    var hint: CharSequence? = null,
    var hintColor: Int = 0,
    var drawableTint: Int = 0,
    var text: CharSequence? = null,
    var color: Int = 0,
    var size: Int = 0,
    var underline: Boolean = false,
    var style: Int = 0,
    var leftIcon: Int = 0,
    var rightIcon: Int = 0,
    var isSelected: Boolean = false

) {
    fun color(color: Int): TextBean {
        this.color = color
        return this
    }

    fun drawableTint(drawableTint: Int): TextBean {
        this.drawableTint = drawableTint
        return this
    }

    fun hint(hint: CharSequence): TextBean {
        this.hint = hint
        return this
    }

    fun hintColor(hintColor: Int): TextBean {
        this.hintColor = hintColor
        return this
    }


    /**
     * Only null is checked, so empty text or an empty hint still counts as shown. Size, color,
     * style and underline do not affect the result.
     */
    fun isNeedShow(): Boolean {
        return leftIcon != 0 || rightIcon != 0 || hint != null || text != null
    }

    fun isSelected(isSelected: Boolean): TextBean {
        this.isSelected = isSelected
        return this
    }

    fun leftIcon(@DrawableRes leftIcon: Int): TextBean {
        this.leftIcon = leftIcon
        return this
    }

    fun rightIcon(@DrawableRes rightIcon: Int): TextBean {
        this.rightIcon = rightIcon
        return this
    }

    fun size(size: Int): TextBean {
        this.size = size
        return this
    }

    fun text(text: CharSequence): TextBean {
        this.text = text
        return this
    }

    /**
     * Stores into style, which attachTextView passes to setTextAppearance, so the argument must be
     * a style resource.
     */
    fun typeface(typeface: Int): TextBean {
        this.style = typeface
        return this
    }

    fun underline(underline: Boolean): TextBean {
        this.underline = underline
        return this
    }

}
