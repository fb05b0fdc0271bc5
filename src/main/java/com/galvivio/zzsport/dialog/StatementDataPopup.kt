/*
 * Explanatory popup whose tail image is shifted to point at its anchor. Construction sets a
 * language-dependent width, then inflates and measures the content. showAsUp chooses placement by
 * orientation: in portrait it computes window coordinates clamped inside the visible frame;
 * otherwise it shows as a drop-down offset upward by the content height. Both paths move the tail
 * through alignTailToCenter.
 */
package com.galvivio.zzsport.dialog

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat

import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.isRtl
import com.galvivio.zzsport.R

class StatementDataPopup(context: Context) :
    PopupWindow(context) {

    init {
        init(context)
    }

    private fun alignTail(anchorView: View, xoff: Int) {
        // Anchor centre in popup coordinates. In RTL it is mirrored from the popup's right edge,
        // matching the sign flip of xoff in showAsUp.
        val anchorCenter = if (isRtl()) {
            width - xoff - anchorView.width / 2f
        } else {
            xoff + anchorView.width / 2f
        }
        alignTailToCenter(anchorCenter)
    }

    private fun alignTailToCenter(desiredCenter: Float) {
        val tail = contentView.findViewById<ImageView>(R.id.ivStatementTail) ?: return
        val popupWidth = width
        // Falls back to 12dp when the tail has not been measured yet.
        val tailWidth = if (tail.measuredWidth > 0) tail.measuredWidth else 12.toPX()
        val edgePadding = 4.toPX()
        val minCenter = edgePadding + tailWidth / 2f
        val maxCenter = popupWidth - edgePadding - tailWidth / 2f
        // Keeps the tail 4dp plus half its width inside each edge. For example, with width 284 and
        // tail 12, a desired 300 becomes 274 and translationX becomes 132, because the offset is
        // taken from the popup's midpoint.
        val clampedCenter = desiredCenter.coerceIn(minCenter, maxCenter)
        tail.translationX = clampedCenter - popupWidth / 2f
    }

    private fun init(context: Context) {
        if (ZZLanguageUtil.isSpanish()) {
            setWidth(340.toPX())
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            setWidth(284.toPX())
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val view = View.inflate(context, R.layout.sport_pop_data_statement, null)
        view.layoutParams = ViewGroup.LayoutParams(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        contentView = view
        setBackgroundDrawable(
            ContextCompat
                .getDrawable(context, R.drawable.transparent)
        )
        isOutsideTouchable = true
        isFocusable = true
        // With clipping disabled, the popup may extend past the screen edges when it is
        // positioned.
        isClippingEnabled = false
        // Measured here so contentView.measuredHeight is available to the landscape path of
        // showAsUp, which does not measure again.
        measureContent()
    }

    private fun measureContent() {
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }

    private fun showAsUpPortrait(anchorView: View) {
        measureContent()
        val anchorLocation = IntArray(2)
        anchorView.getLocationInWindow(anchorLocation)
        val displayFrame = Rect()
        anchorView.rootView.getWindowVisibleDisplayFrame(displayFrame)

        val popupWidth = width
        val popupHeight = contentView.measuredHeight
        val horizontalInset = 8.toPX()
        val anchorCenterX = anchorLocation[0] + anchorView.width / 2f
        // Stays 8dp inside the visible frame. A frame narrower than the popup plus 16dp pins it
        // 8dp from the left edge.
        val popupX = (anchorCenterX - popupWidth / 2f).coerceIn(
            (displayFrame.left + horizontalInset).toFloat(),
            maxOf((displayFrame.left + horizontalInset).toFloat(), (displayFrame.right - horizontalInset - popupWidth).toFloat())
        ).toInt()
        // The bottom edge sits 4dp above the anchor, but the top never rises above a point 8dp
        // below the frame top.
        val popupY = (anchorLocation[1] - popupHeight - 4.toPX())
            .coerceAtLeast(displayFrame.top + 8.toPX())

        // Anchor centre converted to a popup-relative x for the tail.
        alignTailToCenter(anchorCenterX - popupX)
        showAtLocation(anchorView.rootView, Gravity.START or Gravity.TOP, popupX, popupY)
    }

    fun showAsUp(anchorView: View, xoff: Int, yoff: Int) {
        if (anchorView.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
            showAsUpPortrait(anchorView)
            return
        }
        alignTail(anchorView, xoff)
        // Offset upward by the content and anchor heights so the popup sits over the anchor, then
        // shifted by yoff; in LTR it moves down a further 10dp.
        val showY = -(contentView.measuredHeight + anchorView.height) + yoff
        PopupWindowCompat.showAsDropDown(
            this,
            anchorView,
            if (isRtl()) xoff else -xoff,
            if (isRtl()) showY else showY + 10.toPX(),
            Gravity.START or Gravity.TOP
        )
    }
}
