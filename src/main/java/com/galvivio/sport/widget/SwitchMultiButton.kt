/*
 * Shows a row of selectable options as a horizontal LinearLayout with one equal-width TextView per
 * option. setText rebuilds the children, and updateTabs restyles all of them from selectedTab. A
 * click goes through selectTab, which also calls the listener; setSelectedTab changes the
 * selection without calling it. The container's outline and the selected tab's fill share one
 * corner radius, so a highlighted end tab follows the rounded border. The setters return this, so
 * calls can be chained.
 */
package com.galvivio.sport.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 分段选择按钮（如侧边菜单里的盘口选择）：一行等宽的选项，选中项高亮，
 * 点击切换并通过 [OnSwitchListener] 回调位置和文字。
 */
class SwitchMultiButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnSwitchListener {
        fun onSwitch(position: Int, tabText: String?)
    }

    private var onSwitchListener: OnSwitchListener? = null
    private var tabTexts: List<String> = emptyList()
    private var selectedTab = 0

    private val selectedColor = Color.parseColor("#C33E2D")
    private val normalTextColor = Color.parseColor("#666666")
    private val radius = dp(4f)

    init {
        orientation = HORIZONTAL
        background = GradientDrawable().apply {
            cornerRadius = radius
            // The stroke width is truncated to whole pixels: at a density of 2.75, 1dp is 2.75px
            // and becomes 2px.
            setStroke(dp(1f).toInt(), selectedColor)
        }
    }

    fun setOnSwitchListener(onSwitchListener: OnSwitchListener?): SwitchMultiButton {
        this.onSwitchListener = onSwitchListener
        return this
    }

    /**
     * Replaces the options. The selection is kept when it still exists, otherwise it goes back to
     * the first option.
     */
    fun setText(vararg texts: String): SwitchMultiButton {
        tabTexts = texts.toList()
        // For example, with three options and the third selected, a call with two texts resets the
        // selection to 0.
        if (selectedTab >= tabTexts.size) {
            selectedTab = 0
        }
        removeAllViews()
        tabTexts.forEachIndexed { index, text ->
            val tab = TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setOnClickListener { selectTab(index, true) }
            }
            // A width of 0 with weight 1 splits the row evenly: three tabs in 300px get 100px
            // each.
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        updateTabs()
        return this
    }

    /** Selects a tab from code; the listener is not called. Out-of-range positions are ignored. */
    fun setSelectedTab(position: Int): SwitchMultiButton {
        if (position in tabTexts.indices || tabTexts.isEmpty()) {
            selectedTab = position
            updateTabs()
        }
        return this
    }

    fun getSelectedTab(): Int = selectedTab

    private fun selectTab(position: Int, fromUser: Boolean) {
        selectedTab = position
        updateTabs()
        if (fromUser) {
            // getOrNull passes null instead of throwing if the position has no text.
            onSwitchListener?.onSwitch(position, tabTexts.getOrNull(position))
        }
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as? TextView ?: continue
            val selected = i == selectedTab
            tab.isSelected = selected
            tab.setTextColor(if (selected) Color.WHITE else normalTextColor)
            // An unselected tab gets no background, so the container's white-less outline shows
            // through behind it.
            tab.background = if (selected) {
                GradientDrawable().apply {
                    setColor(selectedColor)
                    // The eight values are x/y radius pairs for the top-left, top-right,
                    // bottom-right and bottom-left corners. The first tab rounds only its left
                    // corners, the last tab only its right corners, and a single tab rounds all
                    // four.
                    cornerRadii = when {
                        childCount == 1 -> FloatArray(8) { radius }
                        i == 0 -> floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
                        i == childCount - 1 -> floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
                        else -> FloatArray(8) { 0f }
                    }
                }
            } else {
                null
            }
        }
    }

    /**
     * Converts dp to pixels with the display metrics: at a density of 3, dp(4f) is 12f.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
