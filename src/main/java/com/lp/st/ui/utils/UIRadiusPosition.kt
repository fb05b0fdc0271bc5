package com.lp.st.ui.utils

/**
 * Which corners get rounded; the values match the radiusRipplePosition / rippleRadiusPosition
 * attributes.
 */
object UIRadiusPosition {
    const val ALL = 0
    const val TOP = 1
    const val BOTTOM = 2
    const val LEFT = 3
    const val RIGHT = 4

    /**
     * The 8 radii (x/y pairs: top-left, top-right, bottom-right, bottom-left) that round the
     * corners chosen by [position] by [gradientRipple]; unknown positions round all four.
     */
    fun getRadiusArray(position: Int = ALL, gradientRipple: Float): FloatArray {
        val r = gradientRipple
        return when (position) {
            TOP -> floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            BOTTOM -> floatArrayOf(0f, 0f, 0f, 0f, r, r, r, r)
            LEFT -> floatArrayOf(r, r, 0f, 0f, 0f, 0f, r, r)
            RIGHT -> floatArrayOf(0f, 0f, r, r, r, r, 0f, 0f)
            else -> floatArrayOf(r, r, r, r, r, r, r, r)
        }
    }
}
