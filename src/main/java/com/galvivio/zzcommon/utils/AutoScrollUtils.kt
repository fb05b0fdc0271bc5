/*
 * Scrolls a NestedScrollView so a target view shows while the soft keyboard is open, and returns
 * to the saved scroll offset once the keyboard closes. autoScrollSetup must be called to install
 * the insets listener; the keyboard flag and saved offset are shared state that make each open and
 * close act only once.
 */
package com.galvivio.zzcommon.utils

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView

/**
 * 键盘弹出时滚动到目标View，键盘收起时恢复原滚动位置
 *
 */
class AutoScrollUtils constructor(private val scrollView: NestedScrollView, private val targetView: View) {
    private var isKeyboardVisible = false
    private var lastScrollY: Int = 0
    // 滚动到TargetView的位置
    private fun scrollToTargetView() {
        val targetRect = Rect()
        targetView.getDrawingRect(targetRect)
        scrollView.offsetDescendantRectToMyCoords(targetView, targetRect)
        // Aims at the target's bottom edge in scroll coordinates less 60 px, e.g. a bottom of 900
        // scrolls to 840.
        scrollView.smoothScrollTo(0, targetRect.bottom - 60)
    }

    fun autoScrollSetup() {
        ViewCompat.setOnApplyWindowInsetsListener(scrollView) { view, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val imeHeight = imeInsets.bottom
            if (imeHeight > 0) {
                // 键盘弹出
                if (!isKeyboardVisible) {
                    lastScrollY = scrollView.scrollY
                    scrollToTargetView()
                    isKeyboardVisible = true
                }
            } else {
                if (isKeyboardVisible) {
                    scrollView.smoothScrollTo(0, lastScrollY)
                    isKeyboardVisible = false
                }
            }
            insets
        }
        ViewCompat.requestApplyInsets(scrollView)
    }
}
