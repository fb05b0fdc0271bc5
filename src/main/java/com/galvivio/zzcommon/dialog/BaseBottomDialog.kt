/*
 * Base for dialogs anchored to the bottom. onCreate sets the bottom gravity and the animation
 * style, and onStart stretches the window to full screen. Subclasses call requestWindowsInsert
 * with their bottom container so that it is padded clear of the navigation bar and gesture areas.
 */
package com.galvivio.zzcommon.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.lp.st.base.base.BaseDialog
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.R

abstract class BaseBottomDialog(activity: Activity) : BaseDialog(activity) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.BOTTOM);
        window?.setWindowAnimations(R.style.dialog_animStyle)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the full-size layout replaces any size the window had after
        // creation.
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    //根据系统导航栏和手势区域的高度设置底部容器的内边距
    protected fun requestWindowsInsert(bottomContainer: ViewGroup) {
        val dialogWindow = window ?: return
        // Turning off decor fitting lets content draw behind the system bars, so the listener's
        // padding alone keeps the container clear of them.
        WindowCompat.setDecorFitsSystemWindows(dialogWindow, false)
        val decorView = dialogWindow.decorView
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, windowInsets ->
            //拿到手势区域的高度（像素）
            val insets = listOf(
                windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
                windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures()).bottom,
                windowInsets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures()).bottom,
                windowInsets.getInsets(WindowInsetsCompat.Type.tappableElement()).bottom
            ).maxOrNull() ?: 0
            // Uses the largest of the four bottom insets, but at least 12.toPX(). For example,
            // insets of 48, 0, 0 and 0 give 48 plus 12.toPX() of bottom padding, and all zeros
            // give 12.toPX() plus 12.toPX().
            val bottomMargin = insets.coerceAtLeast(12.toPX())
            bottomContainer.setPadding(12.toPX(), 0, 12.toPX(), bottomMargin + 12.toPX())
            //消耗掉这个事件，防止传递给子view
            WindowInsetsCompat.CONSUMED
        }
        //安全地触发一次 Insets 分发
        if (ViewCompat.isAttachedToWindow(decorView)) {
            // When the view is detached, posting delays the request until it has been attached.
            ViewCompat.requestApplyInsets(decorView)
        } else {
            decorView.post { ViewCompat.requestApplyInsets(decorView) }
        }

    }
}
