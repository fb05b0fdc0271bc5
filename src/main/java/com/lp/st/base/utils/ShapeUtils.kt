/*
 * Builds GradientDrawable backgrounds, an oval and two rounded rectangles, from color resource
 * ids, stroke widths and corner radii. A fill id of 0 means transparent, and the stroke is set
 * only when both the stroke id and the width are non-zero. Radii go through toPX before use, while
 * strokeWidth reaches setStroke unchanged. The first two builders resolve colors via
 * ResourceUtils.getResColor and the per-corner builder via ContextCompat with the application.
 */
package com.lp.st.base.utils

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.ResourceUtils.getResColor
import com.lp.st.base.utils.extention.toPX

object ShapeUtils {

    @JvmStatic
    fun getCircleDrawable(
        @ColorRes fillColor: Int = 0,
        @ColorRes strokeColor: Int = 0, strokeWidth: Int = 0
    ): GradientDrawable {

        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL //设置形状为圆形
            setColor(getResColor(if (fillColor == 0) android.R.color.transparent else fillColor)) //设置填充色
            if (strokeColor != 0 && strokeWidth != 0) {
                setStroke(
                    strokeWidth,
                    getResColor(strokeColor)
                ) //设置宽度和颜色
            }
        }
    }

    @JvmStatic
    fun getRectDrawable(
        @ColorRes fillColor: Int = 0,
        @ColorRes strokeColor: Int = 0, strokeWidth: Int = 0,
        radius: Int = 0
    ): GradientDrawable {

        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE //设置形状为矩形
            setColor(getResColor(if (fillColor == 0) android.R.color.transparent else fillColor)) //设置填充色
            // takeIf yields null when the width or the stroke color is 0, which skips setStroke.
            // This is the same rule as the if in getCircleDrawable.
            strokeWidth.takeIf { it != 0 && strokeColor != 0 }?.let {
                setStroke(it, getResColor(strokeColor)) //设置宽度和颜色
            }
            // cornerRadius applies one radius to all four corners, and a radius of 0 leaves square
            // corners.
            cornerRadius = toPX(radius).toFloat()
        }
    }

    @JvmStatic
    fun getRectDrawable(
        @ColorRes fillColor: Int = 0,
        @ColorRes strokeColor: Int = 0, strokeWidth: Int = 0,
        leftTopRadius: Int = 0,
        leftBottomRadius: Int = 0,
        rightTopRadius: Int = 0,
        rightBottomRadius: Int = 0
    ): GradientDrawable {
        return GradientDrawable().apply {
            run {
                val application = AppManager.getsApplication()
                shape = GradientDrawable.RECTANGLE //设置形状为矩形
                // Colors here are resolved against the application context directly, not the top
                // Activity that getResColor uses. A theme-dependent color can therefore resolve
                // differently than in the other two builders.
                val colorInt =
                    ContextCompat.getColor(
                        application,
                        if (fillColor == 0) android.R.color.transparent else fillColor
                    )
                setColor(colorInt) //设置填充色
                // The stroke is added only when both the color id and the width are non-zero,
                // matching the other builders.
                if (strokeColor != 0 && strokeWidth != 0) {
                    setStroke(
                        strokeWidth,
                        ContextCompat.getColor(
                            application,
                            strokeColor
                        )
                    ) //设置宽度和颜色
                }
                // cornerRadii takes eight values, an x/y pair per corner in the order top-left,
                // top-right, bottom-right, bottom-left. leftBottomRadius therefore goes last even
                // though it is the second radius parameter.
                cornerRadii = floatArrayOf(
                    toPX(leftTopRadius).toFloat(), toPX(leftTopRadius)
                        .toFloat(),
                    toPX(rightTopRadius).toFloat(), toPX(rightTopRadius)
                        .toFloat(),
                    toPX(rightBottomRadius).toFloat(), toPX(rightBottomRadius)
                        .toFloat(),
                    toPX(leftBottomRadius).toFloat(), toPX(leftBottomRadius)
                        .toFloat()
                ) //设置背景圆角
            }
        }
    }

}
