/*
 * Builds an Alerter from the given layout. When the activity is a FragmentActivity with a showing
 * DialogFragment dialog, the alert is attached to the last such dialog; otherwise it is attached
 * to the activity itself.
 */
package com.lp.st.base.utils

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.tapadoo.alerter.Alerter

object AlerterUtils {

    fun create(
        activity: Activity,
        layoutId: Int
    ): Alerter {
        var alerter: Alerter? = null
        // 最后一个正在显示的 DialogFragment 对话框
        val fragments = (activity as? FragmentActivity)
            ?.supportFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>()?.mapNotNull { it.dialog }?.findLast { it.isShowing }
        // fragments holds one Dialog, not a list. An alert that is already showing is hidden
        // before the new one is attached to that dialog.
        if (fragments != null) {
            if (Alerter.isShowing())
                Alerter.hide()
            alerter = Alerter.create(fragments, layoutId)
        }
        return alerter ?: Alerter.create(activity, layoutId)
    }
}
