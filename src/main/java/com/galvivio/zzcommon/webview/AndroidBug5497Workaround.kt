/*
 * Resizes the activity's root content view so it follows the visible window height, so that a soft
 * keyboard shrinks the content instead of covering it. assistActivity builds an instance, and the
 * constructor registers a global layout listener on the first child of android.R.id.content. On
 * each layout pass, possiblyResizeChildOfContent compares the newly computed usable height with
 * the previous one. If it changed, it rewrites that child's FrameLayout height and requests a
 * layout. Nothing else keeps a reference to the instance except the listener lambda.
 */
package com.galvivio.zzcommon.webview

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import com.lp.st.base.utils.getStatusBarHeight

class AndroidBug5497Workaround private constructor(activity: Activity) {

    private val mChildOfContent: View
    private var usableHeightPrevious = 0
    private val frameLayoutParams: FrameLayout.LayoutParams
    //屏幕高度
    private var screenHeight = 0

    init {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        // The activity must already have its content set, because a null first child fails when it
        // is assigned to this non-null property.
        mChildOfContent = content.getChildAt(0)
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
        // This cast throws if the child's layout params are not FrameLayout.LayoutParams.
        frameLayoutParams = mChildOfContent.layoutParams as FrameLayout.LayoutParams

        val displayMetrics = activity.resources.displayMetrics
        screenHeight = displayMetrics.heightPixels
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        // Adds the status bar height back to the visible frame height. For example, a frame with
        // top 80 and bottom 1100 gives 1020, and a status bar of 80 makes it 1100.
        return (r.bottom - r.top) + getStatusBarHeight()
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        // requestLayout causes another global layout pass, and this equality check ends that loop
        // once the height stops changing.
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = screenHeight
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // Treats any loss of more than a quarter of the screen as a keyboard. With
            // screenHeight 2000 and usable 1100, the difference is 900, which is over 500, so the
            // height becomes 1100. With usable 1950, the difference is 50, so the height goes back
            // to 2000.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = usableHeightSansKeyboard
            }
            mChildOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    companion object {

        @JvmStatic
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }
}
