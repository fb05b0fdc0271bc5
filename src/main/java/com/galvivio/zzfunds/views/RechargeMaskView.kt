/*
 * Draws a full-screen dimming overlay on top of an activity's decor view and walks the user
 * through four hint pages, the first of which cuts a hole around a given view and outlines it.
 * getMaskView attaches a fresh instance and the caller then calls show, which chains handleStep01
 * through handleStep04 via each page's next button. step records the current page, and onDraw
 * reads it to decide whether to cut the hole. The dim colour is painted into a private bitmap so
 * the hole can be cleared without touching the real canvas, and the last button runs the caller's
 * callback and detaches the mask.
 */
package com.galvivio.zzfunds.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.setLeftMargin
import com.lp.st.base.utils.extention.setTopMargin
import com.lp.st.ui.utils.MDUtil
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.LayoutRechargeMaskviewStep01Binding
import com.galvivio.zzfunds.databinding.LayoutRechargeMaskviewStep02Binding
import com.galvivio.zzfunds.databinding.LayoutRechargeMaskviewStep03Binding
import com.galvivio.zzfunds.databinding.LayoutRechargeMaskviewStep04Binding

/**
 *
 * @description 充值引导蒙层
 */
@SuppressLint("RestrictedApi")
class RechargeMaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Current hint page, 1 to 4; it stays 0 until show is called, so onDraw then paints only the
     * plain dim layer.
     */
    private var step = 0
    private val overlayRect = RectF()

    /**
     * Off-screen layer holding the dim colour; clearing pixels here rather than on the view canvas
     * lets the hole reveal what lies beneath the mask.
     */
    private var eraserBitmap: Bitmap
    private var eraserCanvas: Canvas
    private var eraserPaint: Paint
    private var dotPaint: Paint
    /**
     * Area cut out of the dim layer in step 1, taken from the target view's window coordinates.
     */
    private var step01TopRectF: RectF
    /**
     * Outline drawn around the hole, inset by dp1 inside step01TopRectF.
     */
    private var dotRectF: RectF

    private val dp1 = MDUtil.dimenPx(this, R.dimen.dp1)
    private val dp10 = MDUtil.dimenPx(this, R.dimen.dp_10)

    init {
        // Setting any background clears the view's skip-draw flag, so this FrameLayout's onDraw
        // actually runs.
        setBackgroundColor(Color.TRANSPARENT)

        // Overlay bitmap sized to the real screen; highlighted areas are cleared out of it
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = DisplayMetrics()
        // Real metrics include the system bars, so the bitmap covers the whole display rather than
        // only the app area.
        wm.defaultDisplay.getRealMetrics(display)
        val overlayW = display.widthPixels
        val overlayH = display.heightPixels
        overlayRect.set(0f, 0f, overlayW.toFloat(), overlayH.toFloat())

        eraserBitmap = Bitmap.createBitmap(overlayW, overlayH, Bitmap.Config.ARGB_8888)
        eraserCanvas = Canvas(eraserBitmap)
        eraserPaint = Paint().apply {
            color = Color.WHITE
            // CLEAR makes every pixel it touches fully transparent, whatever the paint colour.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            flags = Paint.ANTI_ALIAS_FLAG
        }
        dotPaint = Paint().apply {
            strokeWidth = MDUtil.dimenPx(this@RechargeMaskView, R.dimen.dp2)
            color = ContextCompat.getColor(context, R.color.color_FF9900)
            style = Paint.Style.STROKE
        }
        step01TopRectF = RectF()
        dotRectF = RectF()
    }

    private fun drawStepOneCanvas(canvas: Canvas) {
        eraserCanvas.drawRect(step01TopRectF, eraserPaint)
        // The outline goes on the view canvas before the dim bitmap is drawn over it; it stays
        // visible only because dotRectF lies wholly inside the cleared rect.
        canvas.drawRect(dotRectF, dotPaint)
    }

    private fun getViewAbsRect(v: View): Rect {
        val location = IntArray(2)
        // Window coordinates line up with the mask's own because the mask is added full-size to
        // the decor view; the measured sizes are zero if the target has not been laid out yet.
        v.getLocationInWindow(location)

        val absRect = Rect()
        absRect.set(
            location[0], location[1], location[0] + v.measuredWidth, location[1] + v.measuredHeight
        )
        return absRect
    }

    /**
     * Entry point after getMaskView; topAmountView must already be measured, otherwise the
     * highlighted rect has no width or height.
     */
    fun show(topAmountView: View, onFinish: () -> Unit) {
        handleStep01(topAmountView, onFinish)
    }

    /*** Step 1: highlight the amount view and show the hint below it */
    private fun handleStep01(topAmountView: View, onFinish: () -> Unit) {
        removeAllViews()
        step = 1

        // Widens the target horizontally by dp10 on each side and keeps its height, e.g. left 100
        // and right 300 with dp10 = 30 px gives 70 to 330.
        getViewAbsRect(topAmountView).apply {
            val floatRect = RectF()
            floatRect.left = left.toFloat() - dp10
            floatRect.right = right + dp10
            floatRect.top = top.toFloat()
            floatRect.bottom = bottom.toFloat()

            step01TopRectF = floatRect
        }

        // Inset by dp1 on every side; the dp2 stroke is centred on this edge, so its outer side
        // meets the hole's border exactly.
        val floatRect = RectF()
        floatRect.left = step01TopRectF.left + dp1
        floatRect.right = step01TopRectF.right - dp1
        floatRect.top = step01TopRectF.top + dp1
        floatRect.bottom = step01TopRectF.bottom - dp1

        dotRectF = floatRect

        val inflater = LayoutInflater.from(context)
        val step01ViewBinding = LayoutRechargeMaskviewStep01Binding.inflate(inflater, this, false)
        step01ViewBinding.tvNextStep.text =
            StringUtils.getString(R.string.funds_mask_view_next_step_1s, "(1/4)")
        step01ViewBinding.tvNextStep.setOnClickListener {
            handleStep02(onFinish)
        }
        // Kept invisible until the posted block has positioned it, so it never flashes at the
        // top-left corner.
        step01ViewBinding.root.visibility = View.INVISIBLE
        step01ViewBinding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(step01ViewBinding.root)

        // Position the hint once it has been measured: centered under the highlighted area
        post {
            // Centres the hint under the hole: with the hole at 70 to 330 and a 200 px wide hint,
            // the centre is 200 and leftMargin is 100.
            val leftMargin =
                (((step01TopRectF.left + (step01TopRectF.right - step01TopRectF.left) / 2) - (step01ViewBinding.root.measuredWidth / 2)).toInt())
            val topMargin = this@RechargeMaskView.step01TopRectF.bottom.toInt()

            step01ViewBinding.root.setLeftMargin(leftMargin)
            step01ViewBinding.root.setTopMargin(topMargin)
            step01ViewBinding.root.visibility = VISIBLE

            this@RechargeMaskView.requestLayout()
        }
    }

    /*** Step 2 */
    private fun handleStep02(onFinish: () -> Unit) {
        // With the step-1 hint removed and step past 1, the next onDraw fills the whole screen
        // without a hole.
        removeAllViews()
        step = 2

        val inflater = LayoutInflater.from(context)
        val binding = LayoutRechargeMaskviewStep02Binding.inflate(inflater, this, false)
        binding.tvNextStep.text =
            StringUtils.getString(R.string.funds_mask_view_next_step_1s, "(2/4)")
        binding.tvNextStep.setOnClickListener {
            handleStep03(onFinish)
        }
        addView(binding.root)
    }

    /*** Step 3 */
    private fun handleStep03(onFinish: () -> Unit) {
        removeAllViews()

        step = 3
        val inflater = LayoutInflater.from(context)
        val binding = LayoutRechargeMaskviewStep03Binding.inflate(inflater, this, false)
        binding.tvNextStep.text =
            StringUtils.getString(R.string.funds_mask_view_next_step_1s, "(3/4)")
        binding.tvNextStep.setOnClickListener {
            handleStep04(onFinish)
        }
        addView(binding.root)
    }

    /*** Step 4: last step, finishing removes the mask */
    private fun handleStep04(onFinish: () -> Unit) {
        removeAllViews()

        step = 4
        val inflater = LayoutInflater.from(context)
        val binding = LayoutRechargeMaskviewStep04Binding.inflate(inflater, this, false)
        binding.tvNextStep.text =
            StringUtils.getString(R.string.funds_mask_view_next_step_1s, "(4/4)")
        // onFinish runs before the mask is detached; removal goes through the button's context, so
        // it only happens when that context is an Activity.
        binding.tvNextStep.setOnClickListener { view ->
            onFinish()
            removeMaskView(view.context as? Activity)
        }
        addView(binding.root)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The layer is rebuilt from scratch on every draw, so a hole cut in step 1 does not linger
        // once step changes.
        eraserBitmap.eraseColor(Color.TRANSPARENT)
        eraserCanvas.drawColor(ContextCompat.getColor(context, R.color.color_BF1F2022))
        if (step == 1) {
            drawStepOneCanvas(canvas)
        }

        // Children are drawn after onDraw, so the hint pages sit above the dim layer.
        canvas.drawBitmap(
            eraserBitmap, overlayRect.left, overlayRect.top, null
        )
    }

    companion object {
        fun getMaskView(activity: Activity?): RechargeMaskView? {
            // Returns null when there is no activity or its decor view is not a ViewGroup.
            val viewCompat = activity?.window?.decorView as? ViewGroup ?: return null

            // Dropping any earlier mask first keeps repeated calls from stacking overlays.
            removeMaskView(activity)
            val maskView = RechargeMaskView(activity)
            // -1 is MATCH_PARENT for both sides, so the mask covers the whole decor view.
            viewCompat.addView(maskView, ViewGroup.LayoutParams(-1, -1));
            // Swallow clicks so views below the mask are not reachable
            maskView.setOnClickListener {  }
            return maskView
        }

        fun removeMaskView(activity: Activity?) {
            val viewCompat = activity?.window?.decorView as? ViewGroup ?: return
            // Looks only at the decor view's direct children, removing those that are
            // RechargeMaskView instances.
            viewCompat.children.forEach { childView ->
                if (childView is RechargeMaskView) {
                    viewCompat.removeView(childView)
                }
            }
        }
    }
}
