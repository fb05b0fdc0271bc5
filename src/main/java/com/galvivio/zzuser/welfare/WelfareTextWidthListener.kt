/*
 * Stores the laid-out text width, in pixels, into the given state on each layout callback.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * 记录文案宽度，供角标锚定。
 */
internal class WelfareTextWidthListener(
    private val textWidthPx: MutableState<Int>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) {
        // The width comes from the layout size, so it is in pixels rather than dp.
        WelFareActivity.setTextWidthPx(textWidthPx, layoutResult.size.width)
    }
}
