/*
 * Scales the floating SixteenByNineFrameLayout's width by a factor and clamps the result. It then
 * reassigns the layout params so the view lays out again; while the shared reference is unset,
 * nothing happens.
 */
package com.galvivio.zzcommon.widget.floatingview

import android.widget.FrameLayout
import com.galvivio.zzcommon.widget.SixteenByNineFrameLayout
import kotlin.jvm.internal.Ref

internal class FloatWidthUpdater(
    private val floatContentLayout: Ref.ObjectRef<SixteenByNineFrameLayout>,
    private val screenWidth: Int
) : (Float) -> Unit {
    override fun invoke(factor: Float) {
        floatContentLayout.element?.let { curSixteenByNineFrameLayout ->
            val curLayoutParams =
                curSixteenByNineFrameLayout.layoutParams as FrameLayout.LayoutParams
            val newWidth = (curLayoutParams.width * factor).toInt()
            //限定范围在屏幕宽度的1/2到全宽之间
            val maxWidth = screenWidth
            val minWidth = screenWidth / 2f
            // With screenWidth 1080, width 600 times 0.8 gives 480, which is raised to 540, and
            // times 2 gives 1200, which is capped at 1080.
            curLayoutParams.width = when {
                newWidth < minWidth -> minWidth.toInt()
                newWidth > maxWidth -> maxWidth
                else -> newWidth
            }
            curSixteenByNineFrameLayout.layoutParams = curLayoutParams
        }
    }
}
