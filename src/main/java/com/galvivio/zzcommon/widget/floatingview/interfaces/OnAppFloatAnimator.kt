package com.galvivio.zzcommon.widget.floatingview.interfaces

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import com.galvivio.zzcommon.widget.floatingview.SidePattern

/**
 * Enter / exit animation of a system (app-wide) float, which lives in the WindowManager rather
 * than in an activity's view tree. Returning null shows or removes the float at once.
 */
interface OnAppFloatAnimator {
    fun enterAnim(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator? = null

    fun exitAnim(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator? = null
}
