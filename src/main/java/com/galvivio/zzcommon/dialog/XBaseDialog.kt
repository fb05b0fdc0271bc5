/*
 * Abstract DialogFragment base that subclasses configure by overriding hooks for style, theme,
 * layout, gravity, dimming, cancelability and animation. In onCreate it applies style and theme,
 * and onCreateView takes the view from setContentView() or inflates contentViewId(), storing the
 * result in rootView. onActivityCreated then writes window attributes through initDialog. onStart
 * runs initView once. A subclass must override one of the two layout hooks, because the default id
 * -1 names no layout.
 */
package com.galvivio.zzcommon.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import com.lp.st.base.R
import com.lp.st.base.dialog.BaseDialogFragment

abstract class XBaseDialog : BaseDialogFragment() {

    /**
     * Set to true after the first onStart, so initView does not run again when the same instance
     * starts again.
     */
    var isInitView = false
    lateinit var rootView: View

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置弹窗风格与主题  setDialogStyle  +  setDialogTheme
        setStyle(setDialogStyle(), setDialogTheme())
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setContentView() is called up to three times here, so an override must return the same
        // View instance each time.
        return if (null != setContentView()) {
            rootView = setContentView()!!
            setContentView()
        } else {
            // The view is inflated with attachToRoot false because the fragment attaches it
            // itself.
            rootView = inflater.inflate(contentViewId(), container, false)
            rootView
        }
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        //根据 isInitView 字段控制数据初始化，保证数据只被初始化一次
        if (!isInitView) {
            initView()
            isInitView = true
        }
    }

    /**设置 dialog 风格**/
    open fun setDialogStyle(): Int {
        //无标题样式
        return STYLE_NO_TITLE
    }

    /**dialog 主题**/
    open fun setDialogTheme(): Int {
        return R.style.dialog_base
    }

    /**dialog 在屏幕中显示的位置  @see Gravity **/
    open fun setGravity(): Int {
        return Gravity.CENTER
    }

    /**dialog背景是否变暗**/
    open fun isBgDark(): Boolean {
        return true
    }

    /**布局文件 Id**/
    open fun contentViewId(): Int {
        return -1
    }

    /**
     * 设置布局view
     */
    open fun setContentView(): View? {
        return null
    }


    /**布局出入动画**/
    open fun dialogAnimStyle(): Int {
        return -1
    }

    /**
     * @return
     * 是否可以返回取消对话框
     * 默认是可以取消的
     */
    open fun isCanCancel(): Boolean {
        return true
    }

    /**
     * dialog 是否全屏展示
     * @return
     */
    open fun isFullScreen(): Boolean {
        return false
    }

    /**
     * Runs after onCreateView, when the dialog and its window exist; if either is null, no setting
     * is applied.
     */
    private fun initDialog() {
        dialog?.setCanceledOnTouchOutside(isCanCancel())//外部点击取消
        dialog?.setCancelable(isCanCancel())//可以用“返回键”取消
        dialog?.window?.run {
            val lp = attributes
            // In full-screen mode setGravity() is ignored, since the window fills the screen.
            if (isFullScreen()) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.gravity = setGravity()
            }
            // -1 means no override, so the theme's animation stays in place.
            if (dialogAnimStyle() != -1) {
                lp.windowAnimations = dialogAnimStyle()
            }
            if (isBgDark()) {
                lp.dimAmount = 0.7f
                // This assignment replaces every existing window flag with FLAG_DIM_BEHIND; when
                // isBgDark() is false, the flags and dim amount stay as the theme set them.
                lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            attributes = lp
        }
    }
    /**
     * Hook called from onStart on the first start only, after rootView has been set.
     */
    open fun initView() {

    }

    open fun setNavigationBarColor(): Int {
        return R.color.white
    }

}
