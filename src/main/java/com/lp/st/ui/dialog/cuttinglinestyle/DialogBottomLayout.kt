package com.lp.st.ui.dialog.cuttinglinestyle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lp.st.ui.databinding.DialogCommonBottomBinding

/**
 * 弹窗底部按钮栏：取消键、分隔线、确认键（布局 dialog_common_bottom 直接加入本控件）
 */
class DialogBottomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: DialogCommonBottomBinding

    init {
        orientation = VERTICAL
        binding = DialogCommonBottomBinding.inflate(LayoutInflater.from(context), this)
    }

    fun negativeText(text: CharSequence?) {
        binding.tvDialogNegative.text = text
    }

    fun positiveText(text: CharSequence?) {
        binding.tvDialogPositive.text = text
    }

    fun negativeColor(color: Int) {
        binding.tvDialogNegative.setTextColor(color)
    }

    fun positiveColor(color: Int) {
        binding.tvDialogPositive.setTextColor(color)
    }

    fun onNegativeClick(listener: () -> Unit) {
        binding.tvDialogNegative.setOnClickListener { listener() }
    }

    fun onPositiveClick(listener: () -> Unit) {
        binding.tvDialogPositive.setOnClickListener { listener() }
    }

    /**
     * 只保留确认键：隐藏取消键及两键之间的分隔线
     */
    fun hideNegative() {
        binding.tvDialogNegative.visibility = View.GONE
        binding.viewDialogBtnDivider.visibility = View.GONE
    }
}
