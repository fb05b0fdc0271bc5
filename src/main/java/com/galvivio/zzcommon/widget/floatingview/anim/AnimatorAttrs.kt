package com.galvivio.zzcommon.widget.floatingview.anim

/**
 * Timing of the [DefaultAnimator]: how long the float takes to slide in and out, in ms.
 */
class AnimatorAttrs(
    val enterDuration: Long = 500L,
    val exitDuration: Long = 300L
)
