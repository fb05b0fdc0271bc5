/*
 * Shows a popup holding one image loaded from imgUrl, centred horizontally just above an anchor
 * view. Tapping the popup runs the optional callback from setOnClickListener and then dismisses
 * it. The callback is read at tap time, so it can be set before or after show. show waits for the
 * anchor's next global layout before placing the popup, and places nothing unless the lifecycle
 * owner is resumed at that moment.
 */
package com.galvivio.zzfunds.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsPopupWindowImageBinding

@SuppressLint("SetTextI18n")
class ImagePopupWindow(val context: Context, private val imgUrl:String) : PopupWindow(context) {

    private var clickListener: (() -> Unit)? = null

    private val binding by lazy { FundsPopupWindowImageBinding.inflate(LayoutInflater.from(context)) }

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.md_transparent))
        isOutsideTouchable = false
        isFocusable = false
        contentView = binding.root
        initView()
    }

    private fun initView() {
        binding.root.setOnClickListener {
            if (clickListener != null) clickListener?.invoke()
            dismiss()
        }
        binding.root.post {
            ImageLoader.getRequest().display(binding.image, binding.image, imgUrl)
        }
    }

    fun setOnClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun show(anchor: View, lifecycleOwner: LifecycleOwner) {
        val targetLayoutListener = anchor.viewTreeObserver
        // Forcing a layout pass makes the listener below fire even when the anchor is already laid
        // out.
        anchor.requestLayout()
        anchor.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so it runs only once. If the observer
                    // captured earlier is no longer alive, removal falls back to the anchor's
                    // current observer.
                    runCatching { targetLayoutListener.removeOnGlobalLayoutListener(this) }.onFailure {
                        runCatching { anchor.viewTreeObserver.removeOnGlobalLayoutListener(this) }
                    }
                    if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
                    // Unspecified measure specs let the content report its natural size, which is
                    // needed before it is shown.
                    contentView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0))
                    val anchorXY = IntArray(2)
                    anchor.getLocationOnScreen(anchorXY)
                    val popupSize = Size(
                        contentView.measuredWidth,
                        contentView.measuredHeight
                    )
                    // TOP gravity makes the y value the popup's top edge. For example, with the
                    // anchor at y 800, a popup height of 200 and 4.toPX equal to 12, y is 588,
                    // which leaves that gap between the popup's bottom and the anchor.
                    showAtLocation(anchor,
                        Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                        0,
                        anchorXY.get(1) - popupSize.height - 4.toPX)
                }
            }
        )
    }

}
