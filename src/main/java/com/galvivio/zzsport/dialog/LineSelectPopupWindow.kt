/*
 * Shows, as soon as it is built, a popup above a change-line view listing up to four video lines.
 * Rows appear only for positions that have an entry in videoDataList, and the row matching
 * videoLine is highlighted. A row tap passes its line code and this popup to switchVideoLine.
 * isOpenPopup gets true while the popup is being set up and false from the dismiss listener.
 */
package com.galvivio.zzsport.dialog

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat

import com.lp.st.base.utils.extention.toPX
import com.lp.st.ui.utils.onClickDebounced
import com.lp.st.ui.utils.setVisibleOrGone
import com.galvivio.zzcommon.source.other.model.VideoOrder
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportEventDetailVideoLineLayoutBinding
import kotlin.math.abs

class LineSelectPopupWindow(
    private val binding: SportEventDetailVideoLineLayoutBinding,
    private val videoLine: Int,
    private val tvChangeLine: View,
    private val popWindowWidth: Int,
    private val videoDataList: List<VideoOrder>?,
    private val switchVideoLine: (Int, LineSelectPopupWindow) -> Unit,
    private val isOpenPopup: (Boolean) -> Unit
) : PopupWindow(
    binding.root,
    popWindowWidth,
    popHeight(),
    true
) {

    companion object {
        private const val POPUP_HEIGHT = 144
        /**
         * Lives in the companion because the superclass constructor call needs the height before
         * any instance member exists; toPX converts the 144 for the window size.
         */
        private fun popHeight(): Int = POPUP_HEIGHT.toPX()
    }

    init {
        initView()
    }

    private fun initView() {
        // Tapping the root view closes the popup, which in turn fires the dismiss listener below.
        binding.root.setOnClickListener { dismiss() }
        // Runs during construction, before the popup is shown, so callers see true as soon as it
        // is built; the dismiss listener set next reports false.
        isOpenPopup.invoke(true)
        setOnDismissListener { isOpenPopup.invoke(false) }
        setSelectType(binding.lineFrameLayout)
        // Row n shows only when the list has an element at index n-1; a null list hides all four
        // rows.
        binding.line1.setVisibleOrGone(videoDataList?.getOrNull(0) != null)
        binding.line2.setVisibleOrGone(videoDataList?.getOrNull(1) != null)
        binding.line3.setVisibleOrGone(videoDataList?.getOrNull(2) != null)
        binding.line4.setVisibleOrGone(videoDataList?.getOrNull(3) != null)
        // Rows send 1, 2, 4 and 5, the same values setSelectType compares against videoLine, so
        // passing a sent code back as videoLine highlights that row.
        onClickDebounced(binding.line1) { switchVideoLine.invoke(1, this@LineSelectPopupWindow) }
        onClickDebounced(binding.line2) { switchVideoLine.invoke(2, this@LineSelectPopupWindow) }
        onClickDebounced(binding.line3) { switchVideoLine.invoke(4, this@LineSelectPopupWindow) }
        onClickDebounced(binding.line4) { switchVideoLine.invoke(5, this@LineSelectPopupWindow) }
        // Centre the popup horizontally on the anchor and place it above it
        PopupWindowCompat.showAsDropDown(
            this,
            tvChangeLine,
            -abs(popWindowWidth - tvChangeLine.width) / 2,
            -(popHeight() + 5.toPX() + tvChangeLine.height),
            Gravity.CENTER
        )
    }

    /**
     * Only videoLine values 1, 2, 4 and 5 highlight an entry, the four in that order. Any
     * other value leaves all of them unhighlighted.
     */
    private fun setSelectType(lineLayout: View) {
        // Highlight colour for the selected row; rows for other values keep their layout
        // background.
        val bgCheck = ContextCompat.getColor(binding.root.context, R.color.color_E4E4E4_424243)

        when (videoLine) {
            1 -> {
                lineLayout.findViewById<View>(R.id.line1).setBackgroundColor(bgCheck)
            }

            2 -> {
                lineLayout.findViewById<View>(R.id.line2).setBackgroundColor(bgCheck)
            }

            4 -> {
                lineLayout.findViewById<View>(R.id.line3).setBackgroundColor(bgCheck)
            }

            5 -> {
                lineLayout.findViewById<View>(R.id.line4).setBackgroundColor(bgCheck)
            }
        }
    }
}
