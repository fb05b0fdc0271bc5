/*
 * Builds and immediately shows a narrow quality menu above an icon. The content is measured at the
 * fixed width first so its height can be used to place the popup. Each quality row reports its
 * code together with this popup to switchQuality.
 */
package com.galvivio.zzsport.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.lp.st.base.utils.extention.toPX
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzsport.databinding.SportEventDetailLiveQualityLayoutBinding

class LiveQualitySelectPopupWindow constructor(
    context: Context,
    private val icon: View,
    private val switchQuality: (Int, LiveQualitySelectPopupWindow) -> Unit
) : PopupWindow(context) {

    companion object {
        private const val POPUP_WIDTH = 72
    }

    /**
     * Declared before init, so the binding already exists when initView runs.
     */
    private val binding = SportEventDetailLiveQualityLayoutBinding
        .inflate(LayoutInflater.from(context))

    init {
        initView()
    }

    private fun initView() {
        // No background drawable is set, so only the inflated layout is drawn.
        setBackgroundDrawable(null)
        isOutsideTouchable = true
        contentView = binding.root
        width = POPUP_WIDTH.toPX()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Measure the content so its height is known before showing
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(
                width,
                View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.UNSPECIFIED
        )
        binding.root.setOnClickListener {
            dismiss()
        }
        // Codes passed to switchQuality are the player's: 3 for fullHd, 2 for hd, 1 for sd, and 99
        // for auto.
        onClickDebounced(binding.fullHd) {
            switchQuality.invoke(3, this@LiveQualitySelectPopupWindow)
        }
        onClickDebounced(binding.hd) {
            switchQuality.invoke(2, this@LiveQualitySelectPopupWindow)
        }
        onClickDebounced(binding.sd) {
            switchQuality.invoke(1, this@LiveQualitySelectPopupWindow)
        }

        onClickDebounced(binding.auto) {
            switchQuality.invoke(99, this@LiveQualitySelectPopupWindow)
        }
        val popupHeight = contentView.measuredHeight
        // The horizontal offset centres the popup over the icon: for example, width 216 and icon
        // width 60 give -78. The vertical offset lifts it by its own height, the icon's height and
        // 5dp, so it sits above the icon.
        showAsDropDown(
            icon,
            -((width - icon.width) * 0.5f).toInt(),
            -(popupHeight + icon.height + 5.toPX())
        )
    }
}
