/*
 * Shows a help bubble in a PopupWindow below an anchor view, or above it when there is not enough
 * room below, with an arrow shifted to point at the anchor's centre. The bubble spans the visible
 * window width minus the side margins. Each show call first dismisses any earlier bubble and
 * inflates a fresh layout. It then measures that layout at the fixed width to get its height, and
 * computes screen coordinates from the anchor's location and the visible display frame. Only one
 * popup is held, in popupWindow, which dismiss clears.
 */
package com.galvivio.zzuser.userinfo

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import com.galvivio.zzuser.R
import kotlin.math.roundToInt

/**
 * 规则提示气泡（通用复用）
 *
 * 适用于“标题旁问号”类提示，优先在锚点下方展示气泡，下方空间不足时展示在上方，箭头指向锚点中心。
 *
 * 结构（XML）：
 * - 箭头（ImageView id=ivArrow）
 * - 内容卡片（使用 id=content 的 LinearLayout）
 * - 容器宽度默认取屏幕可用宽度（扣除左右边距），内容区域宽度撑满气泡。
 *
 * 使用：
 * ```kotlin
 * val popup = RuleBubblePopup(context)
 * popup.show(anchorView)
 * // 隐藏时：
 * popup.dismiss()
 * ```
 *
 * @param context 上下文（建议使用 Activity Context）
 * @param layoutId 气泡布局（默认 R.layout.dialog_rule_bubble）
 */
class RuleBubblePopup(
    private val context: Context,
    @LayoutRes private val layoutId: Int = R.layout.dialog_rule_bubble,
) {

    /**
     * Holds the bubble that is currently shown, or null. Only show and dismiss write it.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Converts dp to pixels with rounding; for example, at density 2.75, 8 dp gives 22 px.
     */
    private fun dpToPx(v: Int): Int = (context.resources.displayMetrics.density * v).roundToInt()

    /**
     * 隐藏（dismiss）气泡
     */
    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * 按锚点位置展示气泡。
     *
     * @param anchor 锚点 View（通常为问号或触发按钮）
     * @param sideMarginDp 屏幕左右侧边距（Bubble 宽度=屏宽-2*sideMarginDp）
     * @param gapDp 气泡与锚点的垂直间距
     * @param arrowWdp 箭头宽
     * @param arrowHdp 箭头高
     * @param arrowTipYOffsetDp 箭头尖向气泡卡片内部“回拉”的像素量（默认 0dp）。
     * @param arrowOverlapDp 箭头相对气泡上/下边缘的“外溢”像素量（可为负，默认 0dp）。
     * @param arrowSafePaddingDp 箭头相对气泡左右两端的安全内边距（避免压到圆角，默认 8dp）。
     */
    fun show(
        anchor: View,
        sideMarginDp: Int = 8,
        gapDp: Int = 2,
        arrowWdp: Int = 12,
        arrowHdp: Int = 6,
        arrowTipYOffsetDp: Int = 0,
        arrowOverlapDp: Int = 0,
        arrowSafePaddingDp: Int = 8,
    ) {
        // Closes any bubble left over from an earlier call, so repeated taps replace the popup
        // instead of stacking new ones.
        dismiss()

        // 1) 加载气泡布局
        val popupView = LayoutInflater.from(context).inflate(layoutId, null, false)
        val arrow: ImageView = popupView.findViewById(R.id.ivArrow)
        val content: LinearLayout = popupView.findViewById(R.id.content)

        // 2) 屏幕可用区域与宽度（扣除两侧边距）
        val rect = Rect()
        anchor.getWindowVisibleDisplayFrame(rect)

        val sideMargin = dpToPx(sideMarginDp)
        // On a 1080 px frame at density 3, the default 8 dp margin is 24 px, giving a width of
        // 1032 px. Very narrow frames still get at least 120 dp.
        val popupWidth = (rect.width() - sideMargin * 2).coerceAtLeast(dpToPx(120))

        // 内容区域宽度撑满气泡
        val contentParams = content.layoutParams
        contentParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        content.layoutParams = contentParams

        // 3) 构造 PopupWindow（前置声明 → 便于后续使用）
        val popup = PopupWindow(
            popupView,
            popupWidth,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
            isTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            elevation = dpToPx(2).toFloat()
        }
        popupWindow = popup

        // 4) 布局量测（高度由自适应内容计算）
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Measuring at the exact popup width with unbounded height yields the height the content
        // needs, and this is required before choosing above or below.
        val popupH = popupView.measuredHeight
        // Falls back to the dp arguments when the arrow measures as zero.
        val arrowW = arrow.measuredWidth.let { if (it > 0) it else dpToPx(arrowWdp) }
        val arrowH = arrow.measuredHeight.let { if (it > 0) it else dpToPx(arrowHdp) }

        // 5) 计算锚点信息
        val loc = IntArray(2)
        anchor.getLocationOnScreen(loc)
        val ax = loc[0]; val ay = loc[1]
        val anchorCenterX = ax + anchor.width / 2
        val anchorTop = ay
        val anchorBottom = ay + anchor.height

        // 6) 定位气泡（优先下方，越界则上方）
        val x = rect.left + sideMargin
        val margin = dpToPx(gapDp)
        val overlay = dpToPx(arrowTipYOffsetDp)
        val extraOverlap = dpToPx(arrowOverlapDp)
        val aboveY = anchorTop - margin - popupH + overlay - extraOverlap
        val belowY = anchorBottom + margin - overlay + extraOverlap
        var y = belowY
        // 下方越界时强制上抬
        var placedAbove = false
        // Moves the bubble above when the below position would leave less than 8 dp beneath it.
        // For example, with the frame bottom at 2000, a 400 px bubble and density 3, any belowY
        // past 1576 flips the bubble above.
        if (y > rect.bottom - popupH - dpToPx(8)) {
            y = aboveY
            placedAbove = true
        }
        // 二次钳制避免越界
        y = y.coerceIn(rect.top + dpToPx(8), (rect.bottom - popupH - dpToPx(8)).coerceAtLeast(rect.top + dpToPx(8)))

        // By this point y has been clamped to at least 8 dp below the frame top. The upper bound
        // is raised to the lower one, so coerceIn never receives an empty range.
        popup.showAtLocation(anchor.rootView, Gravity.TOP or Gravity.START, x, y)

        // 计算箭头水平位置：使尖角指向锚点中心
        val desiredArrowLeft = (anchorCenterX - x - arrowW / 2)
        val safePadding = dpToPx(arrowSafePaddingDp)
        val minLeft = safePadding
        val maxLeft = (popupWidth - arrowW - safePadding).coerceAtLeast(minLeft)
        // The arrow's offset is the anchor centre relative to the bubble's left edge, minus half
        // the arrow width, clamped to stay safePadding from each end. For example, an anchor
        // centre at 500, x at 24 and a 36 px arrow give 458.
        val arrowLeftMargin = desiredArrowLeft.coerceIn(minLeft, maxLeft)

        // 使用箭头自身的 MarginLayoutParams（父布局为 LinearLayout）精确定位箭头水平位置
        val lp = arrow.layoutParams as ViewGroup.MarginLayoutParams
        lp.leftMargin = arrowLeftMargin
        lp.topMargin = 0
        arrow.layoutParams = lp
        // Above the anchor, the arrow moves below the card and points down.
        if (placedAbove) {
            // Calling addView without an index appends the arrow as the parent's last child, and
            // that is how it ends up after the card.
            val parent = arrow.parent as ViewGroup
            parent.removeView(arrow)
            parent.addView(arrow)
            arrow.rotation = 180f
        }
    }

}
