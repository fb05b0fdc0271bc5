/*
 * Builds the indicator and title views that a MagicIndicator navigator adapter hands out for each
 * tab. The indicator is a fixed-size line whose dp sizes are turned into pixels through the screen
 * density. Each title is a SimplePagerTitleView whose selection callbacks first let the library
 * switch the text color and then set the weight and scale. During a swipe, onEnter and onLeave
 * feed the swipe fraction into applyScale, so the size follows the finger. onSelected and
 * onDeselected then snap it to the end values.
 */
package com.galvivio.zzcommon.widget.homeTitle

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galvivio.zzcommon.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 首页头部风格的 MagicIndicator 页签：红色短线指示器 + 文字标题（选中加粗、变色、放大）。
 */
object HomeHeaderTabStyle {

    /**
     * 红色圆角短线指示器，固定 16dp × 3dp，贴在页签底部。
     */
    fun createLineIndicator(context: Context): IPagerIndicator {
        // Sizes are in dp times density so the line keeps its physical size; at density 3 it is
        // 48px wide and 9px tall.
        val density = context.resources.displayMetrics.density
        return LinePagerIndicator(context).apply {
            // MODE_EXACTLY makes the indicator use lineWidth as given instead of following the
            // title's width.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineWidth = 16 * density
            lineHeight = 3 * density
            roundRadius = 1.5f * density
            yOffset = 2 * density
            setColors(ContextCompat.getColor(context, R.color.color_D42F21))
        }
    }

    /**
     * 文字页签。[tint] is how much larger the selected title is drawn (0.1 = 10%); 0 keeps every
     * title the same size, e.g. for many titles spread over the full width. A tap calls [onClick].
     */
    fun createTextTitleView(
        context: Context,
        title: CharSequence?,
        onClick: () -> Unit,
        tint: Float = 0.1f
    ): IPagerTitleView {
        return object : SimplePagerTitleView(context) {
            override fun onSelected(index: Int, totalCount: Int) {
                // Super runs first so the library's color change happens before weight and scale
                // are set here.
                super.onSelected(index, totalCount)
                typeface = Typeface.DEFAULT_BOLD
                // Selection snaps to full scale; with the default tint 0.1 that is 1.1 times the
                // normal size.
                applyScale(1f)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                typeface = Typeface.DEFAULT
                applyScale(0f)
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                super.onEnter(index, totalCount, enterPercent, leftToRight)
                // enterPercent rises from 0 to 1 as a swipe brings this tab in; halfway with tint
                // 0.1 gives scale 1.05.
                applyScale(enterPercent)
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                super.onLeave(index, totalCount, leavePercent, leftToRight)
                // leavePercent rises as the tab is left, so 1 - leavePercent takes the scale back
                // toward 1.
                applyScale(1f - leavePercent)
            }

            /** [fraction] 0 is the unselected size, 1 the selected one. */
            private fun applyScale(fraction: Float) {
                // Linear in fraction: tint 0.1 at fraction 0.5 gives 1.05, and tint 0 keeps 1 at
                // every fraction.
                val scale = 1f + tint * fraction
                scaleX = scale
                scaleY = scale
            }
        }.apply {
            text = title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            normalColor = ContextCompat.getColor(context, R.color.color_8A8A8D)
            selectedColor = ContextCompat.getColor(context, R.color.color_1F2022_FFFFFF)
            // Titles start in the normal color; selection later switches them to selectedColor.
            setTextColor(normalColor)
            setOnClickListener { onClick() }
        }
    }
}
