// Stand-in for Tapadoo Alerter (com.tapadoo.android:alerter, not served by the registry):
// only the members this app calls.
package com.tapadoo.alerter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import java.lang.ref.WeakReference

/** Builder for an [Alert] shown at the top of an activity's or a dialog's window. */
class Alerter private constructor(context: Context, window: Window?, layoutId: Int) {

    private val alert: Alert = Alert(context, layoutId)
    private val decorView: WeakReference<ViewGroup>? =
        (window?.decorView as? ViewGroup)?.let { WeakReference(it) }

    /** The root view of the custom layout, or null if there is none. */
    val layoutContainer: View?
        get() = alert.layoutContainer

    fun setBackgroundColorInt(colorInt: Int): Alerter {
        alert.setBackgroundColor(colorInt)
        return this
    }

    fun setDuration(milliseconds: Long): Alerter {
        alert.duration = milliseconds
        return this
    }

    /** Attaches the alert to the window; returns it, or null when the window is gone. */
    fun show(): Alert? {
        val decor = decorView?.get() ?: return null
        if (alert.parent == null) {
            decor.addView(alert)
        }
        lastDecorView = WeakReference(decor)
        return alert
    }

    companion object {
        private var lastDecorView: WeakReference<ViewGroup>? = null

        @JvmStatic
        fun create(activity: Activity, layoutId: Int): Alerter {
            clearCurrent(activity.window)
            return Alerter(activity, activity.window, layoutId)
        }

        @JvmStatic
        fun create(dialog: Dialog, layoutId: Int): Alerter {
            clearCurrent(dialog.window)
            return Alerter(dialog.context, dialog.window, layoutId)
        }

        /** True while an alert is attached to the window used last. */
        @JvmStatic
        fun isShowing(): Boolean = currentAlerts(lastDecorView?.get()).isNotEmpty()

        /** Hides the alerts of the window used last. */
        @JvmStatic
        fun hide() {
            currentAlerts(lastDecorView?.get()).forEach { it.hide() }
        }

        /** A new alert replaces any alert already on the same window. */
        private fun clearCurrent(window: Window?) {
            currentAlerts(window?.decorView as? ViewGroup).forEach { it.removeFromParent() }
        }

        private fun currentAlerts(decor: ViewGroup?): List<Alert> {
            if (decor == null) return emptyList()
            return (0 until decor.childCount).mapNotNull { decor.getChildAt(it) as? Alert }
        }
    }
}
