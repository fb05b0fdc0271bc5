/*
 * A base class for bottom-sheet dialogs that fill most of the screen. onCreate applies the dialog
 * style, and onActivityCreated makes the window full-size and bottom-aligned with a transparent
 * status bar. onStart sizes the sheet to 90% of getScreenHeight() and opens it expanded.
 * onViewCreated then calls the subclass hooks initParams and iniData, in that order. Subclasses
 * may use behavior only after this class's onStart has run.
 */
package com.galvivio.zzsportbet

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lp.st.base.utils.getScreenHeight

abstract class BetBaseDialog : BottomSheetDialogFragment() {

    /**
     * This is assigned in onStart, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var behavior: BottomSheetBehavior<View>
    abstract fun initParams()
    abstract fun iniData()

    /**
     * The view is inflated without being attached to container, and the !! turns a null result
     * into a NullPointerException.
     */
    protected fun <T : ViewDataBinding> binding(inflater: LayoutInflater, @LayoutRes resId: Int, container: ViewGroup?): T {
        return DataBindingUtil.inflate(inflater, resId, container, false)!!
    }

    /**
     * This is null when the dialog does not exist yet or is not a BottomSheetDialog, which also
     * makes rootView null.
     */
    val bottomSheetDialog: BottomSheetDialog?
        get() {
            val dialog = dialog
            return if (dialog is BottomSheetDialog) dialog else null
        }

    val rootView: View?
        get() = bottomSheetDialog?.delegate?.findViewById(R.id.design_bottom_sheet)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_base)
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            // 设置状态栏颜色透明
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            // 手动设置宽高（适用于想全屏BottomSheet的需求）
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // 设置Dialog的对齐方式
            attributes.gravity = Gravity.BOTTOM
        }
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        //设置背景透明
        bottomSheetDialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.apply {
            setBackgroundResource(R.color.transparent)
        }

        // The !! makes onStart throw unless the dialog is a BottomSheetDialog that holds the
        // design_bottom_sheet view.
        val rootView = rootView!!
        // 获取wrapLayout的layoutParams
        val layoutParams = rootView.layoutParams as CoordinatorLayout.LayoutParams
        // 这里设置BottomSheet的高度（屏幕高度的90%）
        layoutParams.height = (getScreenHeight() * 0.9f).toInt()
        rootView.layoutParams = layoutParams

        behavior = BottomSheetBehavior.from(rootView)
        // peekHeight uses the same 90% value as the sheet height, so the collapsed state is as
        // tall as the expanded sheet. For example, a screen height of 2000 gives 1800 for both.
        behavior.peekHeight = (getScreenHeight() * 0.9f).toInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception from initParams or iniData is printed and swallowed, so the dialog still
        // shows even if setup stops partway.
        try {
            initParams()
            iniData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
