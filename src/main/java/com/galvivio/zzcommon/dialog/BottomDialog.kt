/*
 * A plain dialog using CommonDialog that, already in init, anchors to the bottom, fills the width,
 * wraps its height and drops decor padding, so subclasses get this at construction.
 */
package com.galvivio.zzcommon.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.galvivio.zzcommon.R

/**
 * Description: 底部 dialog
 */
open class BottomDialog(context: Context) : Dialog(context, R.style.CommonDialog) {

    init {
        window!!.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialog_animStyle)
        // With the decor padding cleared, the MATCH_PARENT width reaches the screen edges.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = attributes
        window?.setWindowAnimations(R.style.dialog_animStyle)
    }
}
