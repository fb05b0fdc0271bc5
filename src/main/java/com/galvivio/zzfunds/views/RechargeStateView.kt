/*
 * Builds a row of step labels with an indicator under each label and a divider between
 * neighbouring indicators, and shows progress through the activated state. The init block lets XML
 * attributes replace the default sizes, colours and drawables, and builds the children from a
 * comma-separated text attribute. initData rebuilds all children in this order: labels, a bottom
 * barrier across them, indicators below the barrier, then dividers. Last, it re-applies the stored
 * selection. setCurrentItem activates only the chosen label, but every indicator up to it and the
 * dividers before it, so selector drawables can mark finished steps.
 */
package com.galvivio.zzfunds.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzfunds.R

@Suppress("LeakingThis")
class RechargeStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults are converted to pixels here and may be replaced in init; initData reads them only
     * while building views.
     */
    private var textSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    private var textColor: ColorStateList? =
        ContextCompat.getColorStateList(context, R.color.funds_state_selector_color)
    private var indicatorMarginTop =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
    private var indicatorSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
    private var indicatorDrawableResId: Int = R.drawable.funds_state_indicator_selector
    private var indicatorDividerHeight =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
    private var indicatorDividerMarginHorizontal =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
    private var indicatorDividerDrawableResId: Int =
        R.drawable.funds_state_indicator_divider_selector
    private var chainStyle: Int = ConstraintSet.CHAIN_SPREAD_INSIDE

    /**
     * The lists line up by index: indicatorViews[i] sits under stateViews[i], and
     * indicatorDividers[i] joins indicators i and i+1, so there is one divider fewer than labels.
     */
    private val stateViews = mutableListOf<TextView>()
    private val indicatorViews = mutableListOf<View>()
    private val indicatorDividers = mutableListOf<View>()
    /**
     * Set from XML before initData runs, so the first selection survives the rebuild;
     * setCurrentItem changes it only for in-range values.
     */
    private var mCurrentItem = 0

    val currentItem get() = mCurrentItem

    init {
        // A view created in code without attrs builds no children until a caller invokes initData.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(
                attrs, R.styleable.RechargeStateView
            )
            textSize =
                array.getDimension(R.styleable.RechargeStateView_android_textSize, textSize)
            textColor =
                array.getColorStateList(R.styleable.RechargeStateView_android_textColor)
                    ?: textColor
            indicatorMarginTop = array.getDimension(
                R.styleable.RechargeStateView_indicatorMarginTop,
                indicatorMarginTop
            )
            indicatorSize =
                array.getDimension(R.styleable.RechargeStateView_indicatorSize, indicatorSize)
            indicatorDrawableResId = array.getResourceId(
                R.styleable.RechargeStateView_indicatorDrawable,
                indicatorDrawableResId
            )

            indicatorDividerHeight = array.getDimension(
                R.styleable.RechargeStateView_indicatorDividerHeight,
                indicatorDividerHeight
            )
            indicatorDividerMarginHorizontal = array.getDimension(
                R.styleable.RechargeStateView_indicatorDividerMarginHorizontal,
                indicatorDividerMarginHorizontal
            )
            indicatorDividerDrawableResId = array.getResourceId(
                R.styleable.RechargeStateView_indicatorDividerDrawable,
                indicatorDividerDrawableResId
            )
            // Applied only to the first label, because a ConstraintLayout chain takes its style
            // from its head.
            chainStyle = array.getInt(
                R.styleable.RechargeStateView_layout_constraintHorizontal_chainStyle1,
                chainStyle
            )
            // Read before stateTexts so that the setCurrentItem call at the end of initData uses
            // this value.
            mCurrentItem = array.getInt(R.styleable.RechargeStateView_currentItem, mCurrentItem)
            val stateTexts = array.getString(R.styleable.RechargeStateView_stateTexts)
            if (!stateTexts.isNullOrEmpty()) {
                // trim strips only the ends of the whole string, so "A, B" gives the labels "A"
                // and " B".
                initData(
                    stateTexts.trim().split(",")
                )
            } else if (isInEditMode) {
                // Sample labels let the layout preview render the view when no texts are set.
                initData(listOf("111", "222", "333"))
            }
            array.recycle()
        }
    }

    /**
     * Clearing the lists and removing all children makes repeated calls replace the steps instead
     * of appending to them.
     */
    fun initData(dataList: List<String>) {
        stateViews.clear()
        indicatorViews.clear()
        indicatorDividers.clear()
        removeAllViews()

        // The barrier follows the lowest label bottom, so all indicators start at one height even
        // when a label wraps onto more lines.
        val stateIndicatorBarrier = Barrier(context)
        stateIndicatorBarrier.id = View.generateViewId()
        stateIndicatorBarrier.type = Barrier.BOTTOM

        val ids = IntArray(dataList.size)

        dataList.forEachIndexed { _, item ->
            val stateView = TextView(context)
            stateView.id = View.generateViewId()
            stateView.text = item
            stateView.gravity = Gravity.CENTER
            stateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            stateView.setTextColor(textColor)
            // The lists were just cleared, so stateViews.size equals the current index here.
            ids[stateViews.size] = stateView.id
            stateViews.add(stateView)

            val indicatorView = View(context)
            indicatorView.id = View.generateViewId()
            indicatorView.setBackgroundResource(indicatorDrawableResId)
            val indicatorWidth = indicatorSize.toInt()
            // Start and end constraints to the label centre each indicator under its label.
            indicatorView.layoutParams = LayoutParams(indicatorWidth, indicatorWidth).apply {
                topMargin = indicatorMarginTop.toInt()
                topToBottom = stateIndicatorBarrier.id
                startToStart = stateView.id
                endToEnd = stateView.id
            }
            indicatorViews.add(indicatorView)
        }

        stateIndicatorBarrier.referencedIds = ids
        addView(stateIndicatorBarrier)

        // Both branches give the display width, and each label gets an equal share less
        // marginWidth. For example, with a width of 1080, three labels and a marginWidth of 24,
        // each label is 1080 / 3 - 24 = 336.
        val screenWidth = if (isInEditMode) resources.displayMetrics.widthPixels
        else resources.displayMetrics.widthPixels
        val marginWidth = 8.toPX()
        val stateWidth = (screenWidth / stateViews.size - marginWidth)
        // Each label is linked to its neighbours to form a horizontal chain: the first is tied to
        // the parent start and the last to the parent end. A single label is pinned to both parent
        // edges.
        stateViews.forEachIndexed { index, view ->
            view.layoutParams = LayoutParams(
                stateWidth, LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = stateIndicatorBarrier.id
                if (stateViews.first() == view) {
                    horizontalChainStyle = chainStyle
                    startToStart = LayoutParams.PARENT_ID
                    if (stateViews.size > 1) {
                        endToStart = stateViews[index + 1].id
                    } else {
                        endToEnd = LayoutParams.PARENT_ID
                    }
                } else if (stateViews.last() == view) {
                    startToEnd = stateViews[index - 1].id
                    endToEnd = LayoutParams.PARENT_ID
                } else {
                    startToEnd = stateViews[index - 1].id
                    endToStart = stateViews[index + 1].id
                }
            }
            addView(view)
        }

        indicatorViews.forEachIndexed { index, indicatorView ->
            addView(indicatorView)
            // No divider precedes the first indicator. Each later indicator gets a divider linking
            // it to the previous one.
            if (indicatorViews.first() != indicatorView) {
                val indicatorDivider = View(context)
                indicatorDivider.id = View.generateViewId()
                indicatorDivider.setBackgroundResource(indicatorDividerDrawableResId)
                indicatorDivider.layoutParams =
                    LayoutParams(0, indicatorDividerHeight.toInt()).apply {
                        marginStart = indicatorDividerMarginHorizontal.toInt()
                        marginEnd = indicatorDividerMarginHorizontal.toInt()
                        startToEnd = indicatorViews[index - 1].id
                        endToStart = indicatorViews[index].id

                        topToTop = indicatorViews[index].id
                        bottomToBottom = indicatorViews[index].id
                    }
                indicatorDividers.add(indicatorDivider)
                addView(indicatorDivider)
            }
        }

        // Re-applies the stored selection to the new children. Out-of-range values are ignored.
        setCurrentItem(mCurrentItem)
    }

    /**
     * 选择了那个
     */
    fun setCurrentItem(currentItem: Int) {
        // Indices outside the list are ignored, including every index when there are no labels,
        // and mCurrentItem keeps its old value.
        if (currentItem in 0..stateViews.size - 1) {
            stateViews.forEachIndexed { index, view ->
                view.isActivated = index == currentItem
            }

            // Example: with three steps and currentItem 1, only label 1 is activated, indicators 0
            // and 1 are activated, and only divider 0 is activated.
            indicatorViews.forEachIndexed { index, view ->
                view.isActivated = index <= currentItem
            }

            indicatorDividers.forEachIndexed { index, view ->
                view.isActivated = index < currentItem
            }

            mCurrentItem = currentItem
        }
    }
}
