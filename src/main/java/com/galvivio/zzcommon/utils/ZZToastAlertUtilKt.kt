/*
 * Top-level entry points for funds messages and top toasts, shown over either the current activity
 * or a given dialog. Activity variants look up the current activity and return without showing
 * anything if none is found; dialog variants pass the dialog straight through.
 */
package com.galvivio.zzcommon.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.R

@SuppressLint("ClickableViewAccessibility", "SetTextI18n")
fun showFundsMessage(
    title: String = "",
    content: CharSequence? = "",
    callback: (View) -> Unit = FundsNoOpCallback,
) {
    // runCatching turns a throwing lookup into null, so both failure cases silently skip the
    // message.
    val activity = runCatching { AppManager.currentActivity() }.getOrNull()
    if (activity == null) return
    ZZToastAlertUtil.showFundsMessage(activity, title, content, callback)
}

fun showTopToast(content: CharSequence, iconRes: Int = -1) {
    val activity = runCatching { AppManager.currentActivity() }.getOrNull()
    if (activity == null) return
    // The default -1 selects the built-in notice icon through showMessage; any other resource goes
    // to showCustomIconToast with 2000L.
    if (iconRes == -1) {
        ZZToastAlertUtil.showMessage(activity, content, "", null, R.drawable.ic_message_notice)
    }else{
        ZZToastAlertUtil.showCustomIconToast(activity, content, iconRes, 2000L)
    }
}

fun showFundsMessage(
    dialog: Dialog,
    title: String = "",
    content: CharSequence? = "",
    callback: (View) -> Unit = FundsNoOpDialogCallback
) {
    ZZToastAlertUtil.showFundsMessage(dialog, title, content, callback)
}


fun showTopToast(dialog: Dialog, content: CharSequence,iconRes: Int = -1) {
     if(iconRes == -1){
        ZZToastAlertUtil.showMessage(dialog, content, "", null, R.drawable.ic_message_notice)
    }else{
         // The custom-icon toast needs an Activity; a dialog with no Activity behind its
         // (possibly wrapped) context shows nothing.
         val activity = dialog.ownerActivity ?: AndroidUtils.scanForActivity(dialog.context) ?: return
        ZZToastAlertUtil.showCustomIconToast(activity, content, iconRes, 2000L)
    }
}
