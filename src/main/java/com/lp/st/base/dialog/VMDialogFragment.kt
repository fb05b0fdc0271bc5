/*
 * Generic DialogFragment base that inflates its layout through data binding and puts a ViewModel
 * into it under the variable id from getViewModelId. onCreate applies the style and theme hooks,
 * and onCreateView builds the binding. onStart then sets up the window (full-screen layout with a
 * transparent status bar, gravity, dim and animation) and calls initView. Unlike BaseDialog,
 * initView here runs on every onStart once the binding exists, so it can run more than once for
 * one view.
 */
package com.lp.st.base.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import com.lp.st.base.R

/**
 * desc: MVVM-DialogFragment基类
 */
abstract class VMDialogFragment<DB : ViewDataBinding> : DialogFragment() {

    abstract fun contentViewId(): Int

    abstract fun getViewModelId(): Int

    abstract fun getBindViewModel(): ViewModel

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(setDialogStyle(), setDialogTheme())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached, because the dialog window becomes the
        // container.
        binding = DataBindingUtil.inflate(inflater, contentViewId(), null, false)
        // getViewModelId must be a variable id declared in this layout; otherwise setVariable
        // returns false and the ViewModel is not bound.
        binding.setVariable(getViewModelId(), getBindViewModel())
        return binding.root
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            if (isFullScreen()) {
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for statusBarColor to apply, here
                // making the status bar transparent over the full-screen dialog.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            // Gravity is applied in both modes, although it has no visible effect when the window
            // fills the screen.
            window.attributes.gravity = setGravity()
            if (isBgDark()) {
                // A dim of 0.7 darkens the content behind more than BaseDialog's 0.5.
                window.attributes.dimAmount = 0.7f
                // Adds the dim flag and keeps the other window flags, including the system bar flag
                // added above for full screen.
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            // -1 keeps the theme's window animation.
            if (dialogAnimStyle() != -1)
                window.attributes.windowAnimations = dialogAnimStyle()
            // Setting the same attributes object again pushes the gravity, dim and animation
            // changes to the window.
            window.setAttributes(window.attributes)
        }
        // Skipped until onCreateView has assigned binding, so initView can rely on binding being
        // set.
        if (::binding.isInitialized)
            initView()
    }

    /**
     * 初始化UI
     */
    open fun initView() {

    }

    /**
     * 动画
     */
    open fun dialogAnimStyle() = -1

    /**
     * 是否灰背景
     */
    open fun isBgDark() = true

    /**
     * 是否全屏(高度、宽度跟屏幕一样)
     */
    open fun isFullScreen() = false

    /**
     * 显示类型
     * STYLE_NORMAL        有边框和标题栏的普通窗口形式  本dialog会出现黑色边框
     * STYLE_NO_TITLE      无标题
     * STYLE_NO_FRAME      无标题,无边框 本dialog无效果
     */
    open fun setDialogStyle() = STYLE_NO_TITLE

    /**
     * 主题
     */
    open fun setDialogTheme() = R.style.dialog_base

    /**
     * 对话框的Gravity
     */
    open fun setGravity() = Gravity.CENTER
}
