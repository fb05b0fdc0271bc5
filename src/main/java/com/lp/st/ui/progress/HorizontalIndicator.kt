/*
 * Draws a row of rounded bar indicators and highlights one of them, for use from XML and data
 * binding. The constructor reads the colours and sizes from the layout attributes and builds two
 * shared drawables, one selected and one unselected. refreshData must run before currentPosition,
 * because it rebuilds the child views that currentPosition then restyles. The selected bar is
 * twice as wide as the others.
 */
package com.lp.st.ui.progress

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.ui.R

/**
 * 指示器
 */
class HorizontalIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val DEFAULT_COLOR_SELECTED = Color.parseColor("#2B44B1")
    private val DEFAULT_COLOR_UNSELECTED = Color.parseColor("#FFFFFF")
    private val NORMAL_WIDTH = 12
    private var colorSelected: Int = 0
    private var colorUnSelected: Int = 0
    /**
     * Holds the bars in the order they were added as children, so an index here is also the
     * position passed to currentPosition.
     */
    private var listView = ArrayList<View>()
    /**
     * Width in pixels of an unselected bar; a selected bar uses twice this value.
     */
    private var width: Float = 0.toFloat()
    /**
     * Height in pixels of every bar; half of it is also passed on as the corner radius.
     */
    private var height: Float = 0.toFloat()
    private var selectedBg: Drawable
    private var unSelectedBg: Drawable

    init {

        // Centres the bars vertically inside the row.
        this.gravity = Gravity.CENTER_VERTICAL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalIndicator)
        colorSelected = typedArray.getColor(R.styleable.HorizontalIndicator_hi_color_selected, DEFAULT_COLOR_SELECTED)
        colorUnSelected = typedArray.getColor(R.styleable.HorizontalIndicator_hi_color_unselected, DEFAULT_COLOR_UNSELECTED)
        width = typedArray.getDimension(R.styleable.HorizontalIndicator_hi_width, PixelUtil.dip2px(NORMAL_WIDTH).toFloat())
        height = typedArray.getDimension(R.styleable.HorizontalIndicator_hi_height, PixelUtil.dip2px(4f).toFloat())
        // The drawables are built only after width and height are read, since the corner radius
        // depends on height.
        selectedBg = getRectDrawable(colorSelected, (height / 2).toInt())
        unSelectedBg = getRectDrawable(colorUnSelected, (height / 2).toInt())
        // The TypedArray must be recycled after all reads and before the constructor returns.
        typedArray.recycle()
    }

    /**
     * Builds a filled rectangle with rounded corners, and passes the radius through
     * PixelUtil.dip2px before setting it.
     */
    private fun getRectDrawable(fillColor: Int, radius: Int): GradientDrawable {
        val gd = GradientDrawable()//创建drawable
        gd.shape = GradientDrawable.RECTANGLE
        gd.setColor(fillColor)
        gd.cornerRadius = PixelUtil.dip2px(radius).toFloat()
        return gd
    }

    /**
     * Restyles every bar: the one at position gets the selected drawable and double width, and the
     * rest get the unselected one. For example, with width 24px, three bars and position 1, the
     * widths become 24, 48 and 24. A position outside the range leaves every bar unselected.
     */
    fun currentPosition(position: Int) {
        for (i in listView.indices) {
            val params = listView[i].layoutParams as LinearLayout.LayoutParams
            if (i == position) {
                listView[i].background = selectedBg
                params.width = (width * 2).toInt()
            } else {
                listView[i].background = unSelectedBg
                params.width = width.toInt()
            }
            // The params are assigned back so the view picks up the new width.
            listView[i].layoutParams = params
        }
    }

    @BindingAdapter("hi_current")
    fun currentViewPosition(activityIndicator: HorizontalIndicator, position: Int) {
        activityIndicator.currentPosition(position)
    }

    /**
     * Drops all existing bars and adds num new ones, with the first one selected. A num of zero
     * leaves the row empty.
     */
    fun refreshData(num: Int) {
        listView.clear()
        this.removeAllViews()
        for (i in 0 until num) {
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            val mView = View(context)
            params.height = height.toInt()
            // Every bar, including the last one, gets a 4dp gap on its right.
            params.setMargins(0, 0, PixelUtil.dip2px(4f), 0)
            mView.layoutParams = params
            if (i == 0) {
                params.width = (width * 2).toInt()
                mView.background = selectedBg
            } else {
                params.width = width.toInt()
                mView.background = unSelectedBg
            }
            this.addView(mView)
            listView.add(mView)
        }
    }

    @BindingAdapter("hi_data")
    fun refreshViewData(activityIndicator: HorizontalIndicator, viewNum: Int) {
        if (viewNum > 0) {
            activityIndicator.refreshData(viewNum)
        }
    }
}
