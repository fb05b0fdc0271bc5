/*
 * Title tab for a MagicIndicator CommonNavigator that shows text plus an optional badge and
 * reports its text bounds so an indicator can fit the text rather than the whole tab. The
 * navigator calls onSelected and onDeselected to switch color and boldness, and also the font size
 * when selectScale is -1. With any other selectScale the size stays fixed, and onEnter and onLeave
 * scale the whole view by swipe progress instead. normalColor and selectedColor hold color
 * resource ids, resolved through setTextColor.
 */
package com.galvivio.zzcommon.widget.homeTitle

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.ifNonNull
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.databinding.LayoutCommonIndicatorItemBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 * @Description 通用导航栏
 */
class SimpleIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IMeasurablePagerTitleView {

    var normalColor: Int = 0
    var selectedColor: Int = 0
    /**
     * -1 switches font size on selection; any other value is the view scale used by setLeaveScale
     * and setonEnterScale.
     */
    var selectScale: Float = -1f

    var selectedTextSize: Float = 14F

    var unSelectedTextSize: Float = 14F

    private val binding by lazy { LayoutCommonIndicatorItemBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        setPadding(5.toPX(), 0, 5.toPX(), 0)

    }

    /**
     * Uses font metrics rather than the actual glyphs; with height 40 and a font height of 20,
     * bottom is 30 and getContentTop gives 10.
     */
    override fun getContentBottom(): Int {
        val metrics = binding.tvContent.paint.fontMetrics
        val textHeight = metrics.bottom - metrics.top
        return (height / 2 + textHeight / 2).toInt()
    }

    override fun getContentLeft(): Int {
        val bound = Rect()
        // For multi-line text the line with the most characters (the first on ties) is measured,
        // not the widest in pixels.
        val text = if (binding.tvContent.text.toString().contains("\n")) {
            val content = binding.tvContent.text.toString()
            val split = content.split("\n").toTypedArray()
            var longest = ""
            for (s in split) {
                if (s.length > longest.length) {
                    longest = s
                }
            }
            longest
        } else {
            binding.tvContent.text.toString()
        }
        binding.tvContent.paint.getTextBounds(text, 0, text.length, bound)
        // Centres the measured text in the tab; left 100, width 80 and text width 40 give 120, and
        // getContentRight gives 160.
        return left + width / 2 - bound.width() / 2
    }

    override fun getContentRight(): Int {
        val bound = Rect()
        val text = if (binding.tvContent.text.toString().contains("\n")) {
            val content = binding.tvContent.text.toString()
            val split = content.split("\n").toTypedArray()
            var longest = ""
            for (s in split) {
                if (s.length > longest.length) {
                    longest = s
                }
            }
            longest
        } else {
            binding.tvContent.text.toString()
        }
        binding.tvContent.paint.getTextBounds(text, 0, text.length, bound) // 获取字符串所占空间大小
        val contentWidth = bound.width()
        return left + width / 2 + contentWidth / 2
    }

    override fun getContentTop(): Int {
        val metrics = binding.tvContent.paint.fontMetrics
        val fontHeight = metrics.bottom - metrics.top
        return (height / 2 - fontHeight / 2).toInt()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        // While scaling is on, font size is left untouched and only color and typeface change.
        if (selectScale == -1f) {
            binding.tvContent.textSize = unSelectedTextSize
        }
        binding.tvContent.typeface = Typeface.DEFAULT
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        if (selectScale != -1f) {
            setonEnterScale(enterPercent)
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        if (selectScale != -1f) {
            setLeaveScale(leavePercent)
        }
        postInvalidate()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        if (selectScale == -1f) {
            binding.tvContent.textSize = selectedTextSize
        }
        binding.tvContent.typeface = Typeface.DEFAULT_BOLD
    }

    fun setLeaveScale(leavePercent: Float) {
        // Goes from 1.0 at leavePercent 0 to selectScale at 1; with selectScale 1.2 and 0.5 the
        // scale is 1.1.
        scaleX = (selectScale - 1.0f) * leavePercent + 1.0f
        scaleY = (selectScale - 1.0f) * leavePercent + 1.0f
    }

    fun setonEnterScale(enterPercent: Float) {
        // Goes from selectScale at enterPercent 0 to 1.0 at 1; with selectScale 1.2 and 0.25 the
        // scale is 1.15.
        scaleX = selectScale + (1.0f - selectScale) * enterPercent
        scaleY = selectScale + (1.0f - selectScale) * enterPercent
    }

    fun setText(content: CharSequence) {
        binding.tvContent.text = content
    }

    fun setTextColor(@ColorRes colorRes: Int) {
        // Expects a color resource id, not a packed color value.
        binding.tvContent.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setTextSize(size: Float) {
        binding.tvContent.textSize = size
    }

    fun setMessage(count: Int) {
        if (count > 0) {
            // Counts above 99 show "99+"; zero or negative counts hide the badge.
            val text = if (count > 99) "99+" else count.toString()
            binding.tvMessage.visible()
            binding.tvMessage.text = text
        } else {
            binding.tvMessage.gone()
        }
    }

    fun setMessage(content: String, gravity: Int = Gravity.CENTER) {
        content.ifNonNull {
            binding.tvMessage.visible()
            binding.tvMessage.text = content
        }
        // Only RIGHT moves the badge to the parent's top-right corner by dropping its RIGHT_OF
        // rule; other gravities leave its layout unchanged, and the cast requires RelativeLayout
        // params.
        if (gravity == Gravity.RIGHT) {
            (binding.tvMessage.layoutParams as RelativeLayout.LayoutParams).apply {
                removeRule(RelativeLayout.RIGHT_OF)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
        }
    }
}
