/*
 * Shows a text message in a wrap-content popup just below an anchor view. show fills the text and
 * measures the content against the screen width, then sizes the window to fit it. It then centers
 * the popup on the anchor horizontally and clamps both axes to an 8dp inset of the window's
 * visible frame. Calling show while the popup is already showing dismisses it first.
 */
package com.galvivio.zzcommon.widget.assets

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galvivio.zzcommon.databinding.ViewUserAssetsRebateTipPopupBinding
import kotlin.math.roundToInt

class UserAssetRebateTipPopup(
    private val context: Context
) : PopupWindow(context) {

    private val binding = ViewUserAssetsRebateTipPopupBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
        // With clipping off, the window is placed at the computed coordinates as given, and the
        // clamps in show keep it inside the visible frame.
        isClippingEnabled = false
        elevation = dp(4).toFloat()
    }

    private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density).roundToInt()

    fun show(anchor: View, message: CharSequence) {
        if (isShowing) {
            dismiss()
        }
        binding.tvMessage.text = message.toString()
        // Width is capped at screen width minus 16dp with AT_MOST so long text wraps, while the
        // unspecified height lets measuredHeight follow the wrapped lines.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(
                (context.resources.displayMetrics.widthPixels - dp(16)).coerceAtLeast(0),
                View.MeasureSpec.AT_MOST
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        width = binding.root.measuredWidth
        height = binding.root.measuredHeight
        val visibleFrame = Rect()
        anchor.getWindowVisibleDisplayFrame(visibleFrame)
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val anchorCenterX = location[0] + anchor.width / 2f
        val minX = visibleFrame.left + dp(8)
        // When the popup is wider than the frame, maxX would fall below minX; raising it keeps
        // coerceIn valid and pins the popup to the left inset.
        val maxX = (visibleFrame.right - width - dp(8)).coerceAtLeast(minX)
        // Example: anchor center 500, popup width 200, frame 0..1080 at density 2 gives x = 400,
        // within 16..864.
        val x = (anchorCenterX - width / 2f).roundToInt().coerceIn(minX, maxX)
        val y = location[1] + anchor.height + dp(2)
        val minY = visibleFrame.top + dp(8)
        val yCandidate = y
        // The popup sits 2dp below the anchor and is pulled up if it would pass the frame bottom
        // minus 8dp.
        val yClamped = yCandidate.coerceIn(minY, (visibleFrame.bottom - height - dp(8)).coerceAtLeast(minY))
        showAtLocation(anchor.rootView, Gravity.TOP or Gravity.START, x, yClamped)
    }
}
