package com.lp.st.ui.tablayout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lp.st.ui.R
import com.lp.st.ui.tablayout.listener.OnTabSelectListener
import com.lp.st.ui.tablayout.widget.MsgView

/**
 * Segmented tab bar: the titles sit side by side in a rounded bar, and a rounded indicator
 * (optionally animated) marks the current one. Styled by the SegmentTabLayout attributes.
 */
class SegmentTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tabsContainer = LinearLayout(context)
    private var titles: Array<out CharSequence> = emptyArray()
    private var listener: OnTabSelectListener? = null

    // The selected tab and the one selected before it (where the indicator animates from).
    private var currentTab = 0
    private var lastTab = 0

    private val indicatorColor: Int
    private var indicatorHeight: Float
    private val indicatorCornerRadius: Float
    private val indicatorMarginLeft: Float
    private val indicatorMarginTop: Float
    private val indicatorMarginRight: Float
    private val indicatorMarginBottom: Float
    private var indicatorAnimEnable: Boolean
    private val indicatorBounceEnable: Boolean
    private val indicatorAnimDuration: Long

    private val dividerColor: Int
    private val dividerWidth: Float
    private val dividerPadding: Float

    private val textSize: Float
    private val textSelectSize: Float
    private val textSelectColor: Int
    private val textUnselectColor: Int
    private val textBold: Int
    private val textAllCaps: Boolean

    private val tabSpaceEqual: Boolean
    private val tabWidth: Float
    private val tabPadding: Float

    private val barColor: Int
    private val barStrokeColor: Int
    private val barStrokeWidth: Float

    private val indicatorDrawable = GradientDrawable()
    private val barDrawable = GradientDrawable()
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // Indicator position (left/right in px inside the bar), animated between tabs.
    private var indicatorLeft = 0f
    private var indicatorRight = 0f
    private var animator: ValueAnimator? = null

    init {
        setWillNotDraw(false)
        clipChildren = false
        clipToPadding = false
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        val ta = context.obtainStyledAttributes(attrs, R.styleable.SegmentTabLayout)
        indicatorColor = ta.getColor(R.styleable.SegmentTabLayout_tl_indicator_color, Color.parseColor("#222831"))
        indicatorHeight = ta.getDimension(R.styleable.SegmentTabLayout_tl_indicator_height, -1f)
        indicatorCornerRadius = ta.getDimension(R.styleable.SegmentTabLayout_tl_indicator_corner_radius, -1f)
        indicatorMarginLeft = ta.getDimension(R.styleable.SegmentTabLayout_tl_indicator_margin_left, 0f)
        indicatorMarginTop = ta.getDimension(R.styleable.SegmentTabLayout_tl_indicator_margin_top, 0f)
        indicatorMarginRight = ta.getDimension(R.styleable.SegmentTabLayout_tl_indicator_margin_right, 0f)
        indicatorMarginBottom = ta.getDimension(R.styleable.SegmentTabLayout_tl_indicator_margin_bottom, 0f)
        indicatorAnimEnable = ta.getBoolean(R.styleable.SegmentTabLayout_tl_indicator_anim_enable, false)
        indicatorBounceEnable = ta.getBoolean(R.styleable.SegmentTabLayout_tl_indicator_bounce_enable, true)
        indicatorAnimDuration = ta.getInt(R.styleable.SegmentTabLayout_tl_indicator_anim_duration, -1).toLong()

        dividerColor = ta.getColor(R.styleable.SegmentTabLayout_tl_divider_color, indicatorColor)
        dividerWidth = ta.getDimension(R.styleable.SegmentTabLayout_tl_divider_width, dp(1f))
        dividerPadding = ta.getDimension(R.styleable.SegmentTabLayout_tl_divider_padding, 0f)

        textSize = ta.getDimension(R.styleable.SegmentTabLayout_tl_textsize, sp(13f))
        textSelectSize = ta.getDimension(R.styleable.SegmentTabLayout_tl_textSelectSize, textSize)
        textSelectColor = ta.getColor(R.styleable.SegmentTabLayout_tl_textSelectColor, Color.WHITE)
        textUnselectColor = ta.getColor(R.styleable.SegmentTabLayout_tl_textUnselectColor, indicatorColor)
        textBold = ta.getInt(R.styleable.SegmentTabLayout_tl_textBold, TEXT_BOLD_NONE)
        textAllCaps = ta.getBoolean(R.styleable.SegmentTabLayout_tl_textAllCaps, false)

        tabSpaceEqual = ta.getBoolean(R.styleable.SegmentTabLayout_tl_tab_space_equal, true)
        tabWidth = ta.getDimension(R.styleable.SegmentTabLayout_tl_tab_width, -1f)
        tabPadding = ta.getDimension(
            R.styleable.SegmentTabLayout_tl_tab_padding,
            if (tabSpaceEqual || tabWidth > 0) 0f else dp(10f)
        )

        barColor = ta.getColor(R.styleable.SegmentTabLayout_tl_bar_color, Color.TRANSPARENT)
        barStrokeColor = ta.getColor(R.styleable.SegmentTabLayout_tl_bar_stroke_color, indicatorColor)
        barStrokeWidth = ta.getDimension(R.styleable.SegmentTabLayout_tl_bar_stroke_width, dp(1f))
        ta.recycle()
    }

    fun setTabData(titles: Array<out CharSequence>) {
        require(titles.isNotEmpty()) { "Titles can not be EMPTY !" }
        this.titles = titles
        notifyDataSetChanged()
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    /**
     * Selects tab [position] (no listener call). Out-of-range positions are ignored while tabs
     * are set; before that the position is kept for when they are.
     */
    fun setCurrentTab(position: Int) {
        if (titles.isNotEmpty() && position !in titles.indices) return
        lastTab = currentTab
        currentTab = position
        updateTabSelection(position)
        if (indicatorAnimEnable && titles.isNotEmpty()) {
            animateIndicator()
        } else {
            animator?.cancel()
            tabBounds(position)?.let {
                indicatorLeft = it.first
                indicatorRight = it.second
            }
            invalidate()
        }
    }

    fun setIndicatorAnimEnable(enable: Boolean) {
        indicatorAnimEnable = enable
    }

    private fun notifyDataSetChanged() {
        tabsContainer.removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = LayoutInflater.from(context).inflate(R.layout.layout_tab_segment, tabsContainer, false)
            tab.findViewById<TextView>(R.id.tv_tab_title)?.text =
                if (textAllCaps) title.toString().uppercase() else title
            tab.findViewById<MsgView>(R.id.rtv_msg_tip)?.visibility = View.GONE
            tab.setOnClickListener {
                if (currentTab != index) {
                    setCurrentTab(index)
                    listener?.onTabSelect(index)
                } else {
                    listener?.onTabReselect(index)
                }
            }
            val lp = if (tabSpaceEqual) {
                LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            } else {
                LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            }
            if (tabWidth > 0) {
                lp.width = tabWidth.toInt()
                lp.weight = 0f
            }
            tab.setPadding(tabPadding.toInt(), 0, tabPadding.toInt(), 0)
            tabsContainer.addView(tab, lp)
        }
        if (currentTab !in titles.indices) currentTab = 0
        updateTabSelection(currentTab)
        // The indicator is placed once the tabs have been laid out.
        requestLayout()
        invalidate()
    }

    private fun updateTabSelection(position: Int) {
        for (i in 0 until tabsContainer.childCount) {
            val title = tabsContainer.getChildAt(i).findViewById<TextView>(R.id.tv_tab_title) ?: continue
            val selected = i == position
            title.setTextColor(if (selected) textSelectColor else textUnselectColor)
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (selected) textSelectSize else textSize)
            val bold = textBold == TEXT_BOLD_BOTH || (textBold == TEXT_BOLD_WHEN_SELECT && selected)
            title.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    private fun tabBounds(position: Int): Pair<Float, Float>? {
        val tab = tabsContainer.getChildAt(position) ?: return null
        return (tab.left + indicatorMarginLeft) to (tab.right - indicatorMarginRight)
    }

    private fun animateIndicator() {
        val from = tabBounds(lastTab)
        val to = tabBounds(currentTab)
        if (from == null || to == null || tabsContainer.width == 0) {
            invalidate()
            return
        }
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = if (indicatorAnimDuration >= 0) indicatorAnimDuration else if (indicatorBounceEnable) 500 else 250
            interpolator = if (indicatorBounceEnable) OvershootInterpolator(1.5f) else DecelerateInterpolator()
            addUpdateListener {
                val f = it.animatedValue as Float
                indicatorLeft = from.first + (to.first - from.first) * f
                indicatorRight = from.second + (to.second - from.second) * f
                invalidate()
            }
            start()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (animator?.isRunning != true) {
            tabBounds(currentTab)?.let {
                indicatorLeft = it.first
                indicatorRight = it.second
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInEditMode || titles.isEmpty()) return
        val h = height.toFloat()
        val radius = if (indicatorCornerRadius < 0) (h - indicatorMarginTop - indicatorMarginBottom) / 2 else indicatorCornerRadius

        // Bar: background colour and stroke around the whole layout.
        barDrawable.setColor(barColor)
        barDrawable.setStroke(barStrokeWidth.toInt(), barStrokeColor)
        barDrawable.cornerRadius = radius
        barDrawable.setBounds(paddingLeft, 0, width - paddingRight, height)
        barDrawable.draw(canvas)

        // Dividers between tabs (not after the last one).
        if (dividerWidth > 0) {
            dividerPaint.color = dividerColor
            dividerPaint.strokeWidth = dividerWidth
            for (i in 0 until tabsContainer.childCount - 1) {
                val x = tabsContainer.getChildAt(i).right.toFloat() + paddingLeft
                canvas.drawLine(x, dividerPadding, x, h - dividerPadding, dividerPaint)
            }
        }

        // Indicator behind the current tab.
        val indicatorH = if (indicatorHeight < 0) h - indicatorMarginTop - indicatorMarginBottom else indicatorHeight
        val top = indicatorMarginTop
        indicatorDrawable.setColor(indicatorColor)
        indicatorDrawable.cornerRadius = radius
        indicatorDrawable.setBounds(
            (paddingLeft + indicatorLeft).toInt(),
            top.toInt(),
            (paddingLeft + indicatorRight).toInt(),
            (top + indicatorH).toInt()
        )
        indicatorDrawable.draw(canvas)
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    private companion object {
        const val TEXT_BOLD_NONE = 0
        const val TEXT_BOLD_WHEN_SELECT = 1
        const val TEXT_BOLD_BOTH = 2
    }
}
