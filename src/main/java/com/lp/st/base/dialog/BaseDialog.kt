/*
 * Base DialogFragment that inflates a subclass layout and sets up its window from overridable
 * hooks. onCreate applies the style and theme, onCreateDialog sets cancel behaviour, and onStart
 * sizes the window, sets its animation and dim, then runs initView. isInitView is reset in
 * onDestroyView, so initView runs once for each new view. showDialog uses the current activity's
 * fragment manager when it is given none.
 */
package com.lp.st.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lp.st.base.R
import com.lp.st.base.base.AppManager

/**
 * desc   : 通用对话框
 */
abstract class BaseDialog: DialogFragment() {
    /**
     * True from the first onStart of a view until that view's onDestroyView.
     */
    var isInitView: Boolean = false     //标记是否已经初始化UI

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before onCreateDialog builds the dialog, or the style and theme
        // have no effect.
        setStyle(setDialogStyle(), setDialogTheme())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply{
            // One hook controls both outside-touch and back-key cancelling, so the two always
            // match.
            setCanceledOnTouchOutside(isCanCancel())
            setCancelable(isCanCancel())
        }
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Full screen fills both dimensions and ignores setGravity. Otherwise the dialog spans
            // the width, wraps its height and is placed by setGravity, for example at the bottom
            // with Gravity.BOTTOM.
            if (isFullScreen()) {
                attributes?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else {
                attributes?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = setGravity()
                }
            }
            // -1 means no custom animation, so the theme's window animation stays.
            if (dialogAnimStyle() != -1)
                attributes?.windowAnimations = dialogAnimStyle()
            // flags is assigned rather than added to, so after this the window's flags are only
            // FLAG_DIM_BEHIND.
            if (isBgDark()) {
                //dim是度量从0到1的透明度数值。 1表示完全不透明，0表示完全透明的。
                attributes?.dimAmount = 0.5f
                //flag FLAG_DIM_BEHIND 表示窗口后面的任何东西都变暗。
                //若在使用弹框之前已经调用了window.addFlags()就会出现错误
                attributes?.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            // 使修改后的窗口参数生效
            setAttributes(attributes)
        }
        // initView runs once per created view, not again on later starts.
        if (!isInitView) {
            initView()
            isInitView = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(contentViewId(), container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag lets the next onStart call initView again for the view built by the
        // next onCreateView.
        isInitView = false
    }

    /**
     * 布局id
     */
    abstract fun contentViewId(): Int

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
     * 是否可以取消
     */
    open fun isCanCancel() = true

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

    /**
     * 导航栏颜色
     */
    @ColorRes
    open fun setNaviationBarColor(): Int = R.color.white

    /**
     * 显示对话框
     * @param manager           在一个Activity可能被创建多次，
     *                          当我们需要showDialog的时候，
     *                          会传入当前holderActivity的FragmentManager
     * @param tag               dialog的tag
     */
    fun showDialog(manager: FragmentManager?, tag: String?) {
        // With a null manager, the current activity from AppManager is cast to FragmentActivity,
        // and the cast throws if it is another kind of activity.
        val fragmentManager = manager
            ?: (AppManager.currentActivity() as FragmentActivity).supportFragmentManager
        // A null tag becomes the runtime subclass's simple name; for example, a subclass
        // ConfirmDialog is shown under the tag "ConfirmDialog".
        show(fragmentManager, tag ?: javaClass.simpleName)
    }
}
