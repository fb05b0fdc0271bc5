/*
 * Shows a section title as a small colored rounded bar followed by a text label, laid out in a row
 * and centered vertically. The init block reads the styled attributes, falling back to built-in
 * defaults, and configures one shared GradientDrawable. It then creates the bar View and the
 * TextView and adds them in that order, so the bar always sits before the text. The public setters
 * change these two children at runtime: color and radius mutate the shared drawable and redraw,
 * size and margin rewrite the bar's layout params, and the title setters pass through to the
 * TextView.
 */
package com.galvivio.zzcommon.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvivio.zzcommon.R

/**
 * 标题强调指示点（例如页面区块标题前的竖线）。
 *
 *  @属性：
 * - tivIndicatorColor(color): 标志颜色。
 * - tivIndicatorRadius(dimension): 圆角半径。
 * - tivIndicatorMarginEnd(dimension): 标志与标题的间距。
 * - tivIndicatorWidth/tivIndicatorHeight(dimension): 标志宽高。
 * - tivText(string): 标题文字。
 * - tivTextColor(color): 标题文字色。
 * - tivTextSize(dimension): 标题字号。
 * - tivTextStyle(int): 标题样式，1 为粗体（默认）。
 */
class TitleIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The bar's only background; the setters change it in place, so the bar must be invalidated
     * afterwards to show the change.
     */
    private val indicatorDrawable = GradientDrawable()
    private val indicatorView: View
    private val textView: TextView

    /**
     * Converts dp to pixels by screen density, e.g. 2 dp at density 3 gives 6 px; callers truncate
     * with toInt where an Int is needed.
     */
    private fun dp(value: Float): Float {
        return value * resources.displayMetrics.density
    }

    private fun sp(value: Float): Float {
        return value * resources.displayMetrics.scaledDensity
    }

    fun setIndicatorColor(color: Int) {
        indicatorDrawable.setColor(color)
        indicatorView.invalidate()
    }

    fun setIndicatorMarginEndDp(marginEndDp: Float) {
        // The cast holds because init gives the bar LinearLayout params; assigning the params back
        // is what triggers a new layout.
        val layoutParams = indicatorView.layoutParams as LayoutParams
        layoutParams.marginEnd = dp(marginEndDp).toInt()
        indicatorView.layoutParams = layoutParams
    }

    fun setIndicatorRadiusDp(radiusDp: Float) {
        indicatorDrawable.cornerRadius = dp(radiusDp)
        indicatorView.invalidate()
    }

    fun setIndicatorSize(widthDp: Float, heightDp: Float) {
        val layoutParams = indicatorView.layoutParams as LayoutParams
        layoutParams.width = dp(widthDp).toInt()
        layoutParams.height = dp(heightDp).toInt()
        indicatorView.layoutParams = layoutParams
    }

    fun setTitle(text: CharSequence?) {
        // A null title is shown as empty text.
        textView.text = text ?: ""
    }

    fun setTitleBold(bold: Boolean) {
        textView.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun setTitleColor(color: Int) {
        textView.setTextColor(color)
    }

    /**
     * Takes sp, whereas init passes pixels because getDimension has already converted the
     * attribute.
     */
    fun setTitleSizeSp(sizeSp: Float) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val defaultIndicatorColor = ContextCompat.getColor(context, R.color.color_C33E2D)
        val defaultTextColor = ContextCompat.getColor(context, R.color.color_1F2022_F9F9F9)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleIndicatorView)
        val titleText = typedArray.getString(R.styleable.TitleIndicatorView_tivText) ?: ""
        val textColor = typedArray.getColor(R.styleable.TitleIndicatorView_tivTextColor, defaultTextColor)
        // The defaults are computed in pixels, matching getDimension, which returns attribute
        // values in pixels.
        val textSize = typedArray.getDimension(R.styleable.TitleIndicatorView_tivTextSize, sp(16f))
        // Only the value 1 gives bold; any other value gives the normal typeface.
        val textStyle = typedArray.getInt(R.styleable.TitleIndicatorView_tivTextStyle, 1)
        val indicatorColor =
            typedArray.getColor(R.styleable.TitleIndicatorView_tivIndicatorColor, defaultIndicatorColor)
        val indicatorWidth =
            typedArray.getDimension(R.styleable.TitleIndicatorView_tivIndicatorWidth, dp(2f)).toInt()
        // toInt truncates, e.g. 15 dp at density 2.75 is 41.25 px and becomes 41.
        val indicatorHeight =
            typedArray.getDimension(R.styleable.TitleIndicatorView_tivIndicatorHeight, dp(15f)).toInt()
        val indicatorRadius =
            typedArray.getDimension(R.styleable.TitleIndicatorView_tivIndicatorRadius, dp(2f))
        val indicatorMarginEnd =
            typedArray.getDimension(R.styleable.TitleIndicatorView_tivIndicatorMarginEnd, dp(8f)).toInt()
        // Recycled only after every attribute has been read.
        typedArray.recycle()
        indicatorDrawable.setColor(indicatorColor)
        indicatorDrawable.cornerRadius = indicatorRadius
        indicatorView = View(context).apply {
            background = indicatorDrawable
            layoutParams = LayoutParams(indicatorWidth, indicatorHeight).apply {
                marginEnd = indicatorMarginEnd
            }
        }
        textView = TextView(context).apply {
            text = titleText
            setTextColor(textColor)
            // PX because textSize is already in pixels; SP here would scale it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            typeface = if (textStyle == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        addView(indicatorView)
        addView(textView)
    }
}
