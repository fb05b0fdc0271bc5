package com.galvivio.zzcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * ConstraintLayout root of full-screen pages (e.g. the game web view) that keeps its content out
 * of the system bars: the system-window insets it receives become its padding, and they are
 * consumed so the children are laid out inside that padding.
 */
class FitSystemWindowsConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        fitsSystemWindows = true
    }

    @Suppress("DEPRECATION")
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (!fitsSystemWindows) return super.onApplyWindowInsets(insets)
        setPadding(
            insets.systemWindowInsetLeft,
            insets.systemWindowInsetTop,
            insets.systemWindowInsetRight,
            insets.systemWindowInsetBottom
        )
        return insets.consumeSystemWindowInsets()
    }
}
