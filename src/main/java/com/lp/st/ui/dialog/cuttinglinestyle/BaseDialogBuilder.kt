/*
 * Holds the settings a dialog builder shares: theme, title, and the bottom buttons' texts and
 * colours. Each starts with a default; the title colour and confirm text are read from the
 * context's resources when the builder is constructed.
 */
package com.lp.st.ui.dialog.cuttinglinestyle

import android.content.Context
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.lp.st.ui.R

/**
 * 弹窗构建器基类：主题、标题与底部按钮的公共配置
 */
open class BaseDialogBuilder(val context: Context) {

    // 弹窗主题
    @StyleRes
    var style: Int = R.style.Lp_Dialog

    // 标题，为空时不显示
    var title: CharSequence? = null

    // 标题字号，单位 sp
    var titleSize: Float = 16F

    // 标题颜色
    var titleColor: Int = ContextCompat.getColor(context, R.color.text_primary)

    // 取消键文字，为空时隐藏取消键
    var negativeText: CharSequence? = null

    // 确认键文字
    var positiveText: CharSequence = context.getText(R.string.confirm)

    // 按钮颜色，0 表示使用布局默认颜色
    var positiveColor: Int = 0
    var negativeColor: Int = 0

    // 点击按钮后是否自动关闭
    var autoDismiss: Boolean = true
}
