/*
 * Fifteen side-pattern constants: the fixed sides, the AUTO_ variants and the RESULT_ variants.
 */
package com.galvivio.zzcommon.widget.floatingview

enum class SidePattern {
    DEFAULT, LEFT, RIGHT, TOP, BOTTOM, AUTO_HORIZONTAL, AUTO_VERTICAL, AUTO_SIDE, RESULT_LEFT,
    RESULT_RIGHT, RESULT_TOP, RESULT_BOTTOM, RESULT_HORIZONTAL, RESULT_VERTICAL, RESULT_SIDE
}
