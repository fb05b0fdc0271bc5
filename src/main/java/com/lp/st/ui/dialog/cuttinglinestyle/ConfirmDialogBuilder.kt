/*
 * Holds the confirm dialog's icon, message text, size and color, plus the two button callbacks.
 * ConfirmDialog reads these values in its constructor.
 */
package com.lp.st.ui.dialog.cuttinglinestyle

import android.app.Dialog
import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.lp.st.ui.R

/**
 * 确认弹窗构建
 */
class ConfirmDialogBuilder constructor(context: Context) :
    BaseDialogBuilder(context) {

    // 对话框图标 Id
    var iconId: Int = 0

    // 对话框内容
    var message: CharSequence = ""
        set(value) {
            field = value
        }

    // 对话框的正文要显示的内容，字号大小必须是 sp
    var messageSize: Float = 14F

    // 对话框内容的字符串资源 Id，设置时只更新对话框内容
    @StringRes
    var messageId: Int = 0
        set(value) {
            // The resource is resolved to text at once and written into message, which is the
            // value the dialog reads.
            message = context.getText(value)
        }

    // 对话框正文的字体颜色
    var messageColor = ContextCompat.getColor(context, R.color.text_primary_dark)

    var negativeListener: ((Dialog) -> Unit)? = null

    var positiveListener: ((Dialog) -> Unit)? = null

}
