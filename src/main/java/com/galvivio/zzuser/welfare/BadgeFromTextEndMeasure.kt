/*
 * Measure block that places a child at a pixel offset from the right end of a text, using the text
 * width plus dp offsets converted with the scope's density.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * 角标相对文案右端单位参考：水平起点为「文案宽 + 偏移」。
 */
internal class BadgeFromTextEndMeasure(
    private val textWidthPx: Int,
    private val xDp: Dp,
    private val yDp: Dp,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // The reported size is only the child's own size, so the offset moves where it draws
        // without enlarging the layout.
        return scope.layout(placeable.width, placeable.height) {
            // For example, a text 120 px wide with xDp of 4 at density 2 gives x = 128.
            val x = textWidthPx + with(scope) { xDp.roundToPx() }
            val y = with(scope) { yDp.roundToPx() }
            // placeRelative mirrors x in right-to-left layouts.
            placeable.placeRelative(x, y)
        }
    }
}
