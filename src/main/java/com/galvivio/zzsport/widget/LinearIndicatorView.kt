/*
 * Draws a horizontal row of colored bars that marks the current position in a set, with the
 * selected bar drawn wider and in a second color. initIndicator builds one bar per position and
 * marks the first as selected. updateIndicator then recolors and resizes the existing bars for a
 * new index. Both methods share indicatorViews, so updateIndicator does nothing until
 * initIndicator has built bars.
 */
package com.galvivio.zzsport.widget

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzsport.R

class LinearIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Keyed by position 0 until count, and its size is treated as the number of bars currently
     * built.
     */
    private val indicatorViews: SparseArray<View> = SparseArray()

    /**
     * Colors and widths changed here reach existing bars only at the next updateIndicator call,
     * while height and spacing apply only when initIndicator rebuilds.
     */
    var indicatorColor: Int
    var indicatorSelectedColor: Int
    var indicatorHeight: Int
    var indicatorWidth: Int
    var indicatorSelectedWidth: Int
    var indicatorSpace: Int

    init {
        indicatorColor = ContextCompat.getColor(context, R.color.color_D1D1D1)
        indicatorSelectedColor = ContextCompat.getColor(context, R.color.color_D42F21)
        indicatorHeight = 4.toPX()
        indicatorWidth = 15.toPX()
        indicatorSelectedWidth = 30.toPX()
        indicatorSpace = 4.toPX()

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Clears the map along with the children, so a later initIndicator with the old count rebuilds
     * instead of returning early.
     */
    override fun detachAllViewsFromParent() {
        super.detachAllViewsFromParent()
        indicatorViews.clear()
    }

    /**
     * 初始化指示器
     *
     * @param count 指示器的个数
     */
    fun initIndicator(count: Int) {
        // A count equal to the number already built returns without resetting the current
        // selection to the first bar.
        if (count == indicatorViews.size()) {
            return
        }

        if (count > 0) {
            visibility = VISIBLE
            indicatorViews.clear()
            removeAllViews()

            for (i in 0 until count) {
                val indicatorView = View(context)

                val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, indicatorHeight)
                if (i != 0) {
                    indicatorView.setBackgroundColor(indicatorColor)

                    // Every bar after the first gets the gap as its left margin, so a count of 3
                    // yields two gaps.
                    layoutParams.leftMargin = indicatorSpace
                    layoutParams.width = indicatorWidth
                } else {
                    indicatorView.setBackgroundColor(indicatorSelectedColor)

                    layoutParams.width = indicatorSelectedWidth
                }

                addView(indicatorView, layoutParams)
                indicatorViews.put(i, indicatorView)
            }
        } else {
            // Zero or a negative count hides the bar and forgets its indicators, so the next
            // positive count builds them again.
            visibility = GONE
            indicatorViews.clear()
        }
    }

    fun updateIndicator(selectedIndex: Int) {
        if (indicatorViews.size() == 0) {
            return
        }

        indicatorViews.size().let { count ->
            for (i in 0 until count) {
                val view = indicatorViews[i]
                if (view != null) {
                    val layoutParams =
                        view.layoutParams as ViewGroup.MarginLayoutParams
                    // An index outside 0 until count leaves every bar unselected.
                    if (i != selectedIndex) {
                        view.setBackgroundColor(indicatorColor)

                        layoutParams.width = indicatorWidth
                    } else {
                        view.setBackgroundColor(indicatorSelectedColor)

                        layoutParams.width = indicatorSelectedWidth
                    }

                    // The width is changed on the existing layoutParams object, so requestLayout
                    // is needed for the new width to be measured.
                    view.requestLayout()
                }
            }
        }
    }
}
