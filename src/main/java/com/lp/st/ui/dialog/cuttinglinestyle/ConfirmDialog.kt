/*
 * Confirmation dialog that inflates its layout through view binding and copies everything from a
 * ConfirmDialogBuilder onto the views in its constructor. This covers the optional icon and title,
 * the message, and the negative and positive buttons of the bottom bar. Both button clicks first
 * dismiss the dialog when the builder's autoDismiss is set, then pass the dialog to the matching
 * listener if one exists.
 */
package com.lp.st.ui.dialog.cuttinglinestyle

import android.view.View
import androidx.core.content.ContextCompat
import com.lp.st.ui.R
import com.lp.st.ui.databinding.DialogConfirmLayoutBinding

/**
 * 确认弹窗
 */
class ConfirmDialog(builder: ConfirmDialogBuilder) :
    BaseDialog(builder.context, builder.style) {

    /**
     * This property initializer runs before the init block, so the binding already exists when it
     * is set as content.
     */
    private val mViewBinding =
        DialogConfirmLayoutBinding.inflate(layoutInflater)

    init {
        setContentView(mViewBinding.root)

        applyBuilder(builder)
    }

    /**
     * 应用构建器
     */
    private fun applyBuilder(builder: ConfirmDialogBuilder) {
        //初始化图片
        if (builder.iconId != 0) {
            // An icon id of 0 means no icon, and the image view is then collapsed with GONE.
            mViewBinding.ivConfirmDialogIcon.visibility = View.VISIBLE
            mViewBinding.ivConfirmDialogIcon.setImageResource(builder.iconId)
        } else {
            mViewBinding.ivConfirmDialogIcon.visibility = View.GONE
        }

        //初始化标题
        builder.title?.let {
            mViewBinding.tvConfirmDialogTitle.visibility = View.VISIBLE
            mViewBinding.tvConfirmDialogTitle.setText(it)
            mViewBinding.tvConfirmDialogTitle.setTextSize(builder.titleSize)
            mViewBinding.tvConfirmDialogTitle.setTextColor(builder.titleColor)
        }

        //初始化内容
        mViewBinding.tvConfirmDialogMessage.setText(builder.message)
        mViewBinding.tvConfirmDialogMessage.setTextSize(builder.messageSize)
        mViewBinding.tvConfirmDialogMessage.setTextColor(builder.messageColor)

        // The builder's messageColor set just above is replaced here: the primary text color is
        // used when the title is not visible, and the content color otherwise.
        if (mViewBinding.tvConfirmDialogTitle.visibility != View.VISIBLE) {
            mViewBinding.tvConfirmDialogMessage.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
            mViewBinding.tvConfirmDialogMessage.invalidate()
        } else {
            mViewBinding.tvConfirmDialogMessage.setTextColor(ContextCompat.getColor(context, R.color.text_content))
        }

        //取消键
        builder.negativeText?.let {
            mViewBinding.dialogBottomLayout.negativeText(it)
            mViewBinding.dialogBottomLayout.onNegativeClick {
                dismissChecked(builder)
                builder.negativeListener?.invoke(this)
            }
        } ?: {
            // The elvis lambda is invoked at once, so the negative button is hidden whenever let
            // yields null, as it does for a null negativeText.
            mViewBinding.dialogBottomLayout.hideNegative()
        }()

        //确认键
        mViewBinding.dialogBottomLayout.positiveText(builder.positiveText)

        // A color of 0 leaves the bottom bar's own button colors unchanged.
        if (builder.positiveColor != 0) {
            mViewBinding.dialogBottomLayout.positiveColor(builder.positiveColor)
        }

        if (builder.negativeColor != 0) {
            mViewBinding.dialogBottomLayout.negativeColor(builder.negativeColor)
        }

        mViewBinding.dialogBottomLayout.onPositiveClick {
            // Dismissal happens before the listener runs, so with autoDismiss on the listener
            // receives an already dismissed dialog.
            dismissChecked(builder)
            builder.positiveListener?.invoke(this)
        }
    }

    /**
     * 弹窗关闭检查
     */
    private fun dismissChecked(builder: ConfirmDialogBuilder) {
        if (builder.autoDismiss) {
            dismiss()
        }
    }
}
