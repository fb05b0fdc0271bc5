package com.lp.st.ui.dialog.cuttinglinestyle

import android.app.Dialog
import android.content.Context
import androidx.annotation.StyleRes

/**
 * 弹窗基类：以构建器给出的主题创建的 Dialog
 */
open class BaseDialog(context: Context, @StyleRes style: Int) : Dialog(context, style)
