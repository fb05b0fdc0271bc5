/*
 * Three display-pattern constants, whose ordinals follow declaration order.
 */
package com.galvivio.zzcommon.widget.floatingview

enum class ShowPattern {
    CURRENT_ACTIVITY,
    FOREGROUND,
    ALL_TIME,
}
