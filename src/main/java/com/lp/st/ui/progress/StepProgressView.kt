/*
 * Draws a horizontal step bar from a string array of step names and fills the steps up to a
 * checked index. Measuring splits the available width into equal segments and stores the segment
 * width and the arrow-tip width, and onDraw depends on both, so drawing only works after a measure
 * pass. For each step, onDraw builds one closed path, choosing a rounded-left head, a notched-left
 * end with a rounded right, or a notched middle, then fills it and centres the name inside.
 * updateCheckedNum changes the checked index and redraws.
 */
package com.lp.st.ui.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.ui.R

class StepProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val TAG = StepProgressView::class.java.getSimpleName()

    private val DEFAULT_COLOR_BG_CHECKED = Color.parseColor("#2B44B1")
    private val DEFAULT_COLOR_BG_UNCHECKED = Color.parseColor("#FFFFFF")
    private val DEFAULT_COLOR_TV_CHECKED = Color.parseColor("#FFFFFF")
    private val DEFAULT_COLOR_TV_UNCHECKED = Color.parseColor("#888888")
    private val DEFAULT_STEP_HEIGHT = 40
    private val DEFAULT_PADDING = 3

    private lateinit var mPaint: Paint
    private lateinit var mPath: Path

    /**
     * Loaded from the step_names array resource, and indexed in parallel with the drawn segments.
     */
    private val mStepNames = ArrayList<String>()
    /**
     * Stays 0 when no names resource is given, in which case onDraw draws nothing.
     */
    private var mStepNum: Int = 0
    private var mStepHeight: Float = 0.toFloat()
    /**
     * Steps 0 through this index are drawn checked, so the default 0 still checks the first step
     * and -1 checks none.
     */
    private var mCheckedNum: Int = 0
    /**
     * Set during measure from the view width, and read by every path and text position.
     */
    private var mStepWidth: Float = 0.toFloat()
    /**
     * Horizontal depth of each arrow tip and notch, one twelfth of the segment width.
     */
    private var mTipWidth: Float = 0.toFloat()

    private var mColorBgChecked: Int = 0
    private var mColorBgUnchecked: Int = 0
    private var mTvSize: Float = 0.toFloat()
    private var mColorTvChecked: Int = 0
    private var mColorTvUnchecked: Int = 0
    private var mPadding: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepProgressView)
        mColorBgChecked = typedArray.getColor(R.styleable.StepProgressView_step_bg_color_checked, DEFAULT_COLOR_BG_CHECKED)
        mColorBgUnchecked = typedArray.getColor(R.styleable.StepProgressView_step_bg_color_unchecked, DEFAULT_COLOR_BG_UNCHECKED)
        mTvSize = typedArray.getDimension(R.styleable.StepProgressView_step_tv_size, 14f)
        mColorTvChecked = typedArray.getColor(R.styleable.StepProgressView_step_tv_color_checked, DEFAULT_COLOR_TV_CHECKED)
        mColorTvUnchecked = typedArray.getColor(R.styleable.StepProgressView_step_tv_color_unchecked, DEFAULT_COLOR_TV_UNCHECKED)
        mPadding = typedArray.getDimension(R.styleable.StepProgressView_step_view_padding, PixelUtil.dip2px(DEFAULT_PADDING).toFloat()).toInt()
        mStepHeight = typedArray.getDimension(R.styleable.StepProgressView_step_height, PixelUtil.dip2px(DEFAULT_STEP_HEIGHT).toFloat())
        mCheckedNum = typedArray.getInteger(R.styleable.StepProgressView_step_check_num, 0)

        val stepNamesArrayId = typedArray.getResourceId(R.styleable.StepProgressView_step_names, 0)
        if (stepNamesArrayId != 0) {
            val array = resources.getStringArray(stepNamesArrayId)
            mStepNames.addAll(array.toList())
            mStepNum = mStepNames.size
        }
        typedArray.recycle()

        init()
    }

    private fun init() {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.textSize = mTvSize
        mPaint.strokeWidth = 3f

        mPath = Path()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Moves the origin to the content area so the path math can start at x = 0.
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())

        for (i in 0..mStepNum - 1) {
            // 绘制步骤条背景
            mPath.reset()

            // With a single step only the head shape is drawn.
            if (i == 0) {
                drawHead(i)
            } else if (i == mStepNum - 1) {
                drawEnd(i)
            } else {
                drawMiddle(i)
            }

            // Closing joins the last point back to the moveTo point, which completes the left
            // notch on middle and end segments.
            mPath.close()

            var bgColor = mColorBgUnchecked
            var tvColor = mColorTvUnchecked
            // For example, with mCheckedNum = 2, steps 0, 1 and 2 use the checked colours.
            if (mCheckedNum >= i) {
                bgColor = mColorBgChecked
                tvColor = mColorTvChecked
            }

            mPaint.color = bgColor
            mPaint.style = Paint.Style.FILL
            canvas.drawPath(mPath, mPaint)

            // 绘制步骤条文字
            mPaint.style = Paint.Style.FILL
            val fontMetrics = mPaint.fontMetrics
            val width = mPaint.measureText(mStepNames[i]).toInt()
            val fontHegiht = (fontMetrics.bottom - fontMetrics.top).toInt()
            mPaint.color = tvColor

            // Centres the text vertically: half the step height plus half the font height, minus
            // the descent below the baseline.
            val baseY = mStepHeight / 2 + fontHegiht / 2 - fontMetrics.bottom

            var baseX = 0f
            if (i == 0) { // head
                // Head text is centred within its own segment.
                baseX = mStepWidth / 2 - width / 2
            } else if (i == mStepNum - 1) { // end
                // End text is centred between the notch and the right edge.
                baseX = (mStepWidth + mPadding) * i + (mStepWidth + mTipWidth) / 2 - width / 2
            } else { // middle
                // Middle text is offset past the notch by mTipWidth.
                baseX = (mStepWidth + mPadding) * i + mTipWidth + mStepWidth / 2 - width / 2 - 6
            }
            val text = mStepNames[i]
            canvas.drawText(text, baseX, baseY, mPaint)
        }
    }

    private fun drawHead(num: Int) {
        // Segment num starts at x = (mStepWidth + mPadding) * num. The head starts 20px in so the
        // arc can round its left end.
        mPath.moveTo(mStepWidth * num + mPadding * num + 20, 0f)
        mPath.lineTo(mStepWidth * (num + 1) + mPadding * num, 0f)
        // The arrow tip reaches mTipWidth past the segment's right edge at mid-height, which
        // overlaps the next segment's notch.
        mPath.lineTo(mStepWidth * (num + 1) + mTipWidth + mPadding * num, mStepHeight / 2)
        mPath.lineTo(mStepWidth * (num + 1) + mPadding * num, mStepHeight)
        mPath.lineTo(mStepWidth * num + mPadding * num + 20, mStepHeight)

        // 圆弧
        val oval = RectF(0f, 0f, mStepHeight, mStepHeight)
        // A half-circle from 90° sweeping 180° runs from bottom through left to top, and
        // forceMoveTo false joins it to the lines.
        mPath.arcTo(oval, 90f, 180f, false)
    }

    private fun drawMiddle(num: Int) {
        mPath.moveTo(mStepWidth * num + mPadding * num, 0f)
        mPath.lineTo(mStepWidth * (num + 1) + mPadding * num, 0f)
        mPath.lineTo(mStepWidth * (num + 1) + mTipWidth + mPadding * num, mStepHeight / 2)
        mPath.lineTo(mStepWidth * (num + 1) + mPadding * num, mStepHeight)
        mPath.lineTo(mStepWidth * num + mPadding * num, mStepHeight)
        // Ends at the inward notch point, so closing the path forms a left edge that fits the
        // previous step's arrow tip.
        mPath.lineTo(mTipWidth + (mStepWidth + mPadding) * num, mStepHeight / 2)
    }

    private fun drawEnd(num: Int) {
        mPath.moveTo(mStepWidth * num + mPadding * num, 0f)
        // The top edge stops 20px short so the arc can round the right end.
        mPath.lineTo((mStepWidth * (num + 1)) + mPadding * num - 20, 0f)

        // 圆弧
        val oval = RectF(((mStepWidth * (num + 1)) + mPadding * num - mStepHeight) + 20, 0f, (mStepWidth * (num + 1)) + mPadding * num + 20, mStepHeight)
        // A half-circle from -90° sweeping 180° runs from top through right to bottom, on an oval
        // one step-height wide.
        mPath.arcTo(oval, -90f, 180f, false)

        mPath.lineTo(mStepWidth * num + mPadding * num, mStepHeight)
        mPath.lineTo(mTipWidth + (mStepWidth + mPadding) * num, mStepHeight / 2)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getWidth(widthMeasureSpec), getHeight(heightMeasureSpec))
    }

    /**
     * Always returns the spec size, and as a side effect computes the segment sizes. The division
     * is integer: a content width of 1000, mPadding 9 and 4 steps give (1000 - 27) / 4 = 243, so
     * mTipWidth is 20.25.
     */
    private fun getWidth(widthMeasureSpec: Int): Int {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val viewWidth = widthSize - paddingLeft - paddingRight
        mStepWidth = if (mStepNum == 0) 0f else ((viewWidth - mPadding * (mStepNum - 1)) / mStepNum).toFloat()
        mTipWidth = mStepWidth / 12

        return widthSize
    }

    private fun getHeight(heightMeasureSpec: Int): Int {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var height = 0
        // Under AT_MOST the view takes the step height plus vertical padding. EXACTLY and
        // UNSPECIFIED take the spec size as it is.
        if (heightMode == MeasureSpec.AT_MOST) {
            height = mStepHeight.toInt() + paddingTop + paddingBottom
        } else {
            height = heightSize
        }

        return height
    }

    /**
     * Only a redraw is requested, since the checked index does not change the measured size.
     */
    fun updateCheckedNum(num: Int) {
        this.mCheckedNum = num
        invalidate()
    }
}
