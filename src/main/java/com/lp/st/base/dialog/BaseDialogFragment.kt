/*
 * Deprecated dialog base that sends loading-indicator show and hide calls to the
 * LoadingDialogHelper singleton. Each call passes the host activity, and showing also passes the
 * animation source from getLoadingAnimateSrc. When its view is destroyed, it clears the loading
 * state only if the host is not a BaseActivity.
 */
package com.lp.st.base.dialog

import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.view.LoadingDialog

/**
 * @desc: Fragment基类
 */
@Deprecated("已弃用，原提供的方法可直接从`LoadingDialogHelper`调用")
open class BaseDialogFragment : DialogFragment() {

    /**
     * 设置加载中的动画图标
     */
    open fun getLoadingAnimateSrc(): String? {
        return null
    }

    /**
     * 显示加载中对话框
     */
    open fun showLoadingDialog(): LoadingDialog? {
        return LoadingDialogHelper.getInstance().showLoading(activity, getLoadingAnimateSrc())
    }

    /**
     * 隐藏加载中对话框
     */
    open fun hideLoadingDialog() {
        LoadingDialogHelper.getInstance().hideLoading(activity)
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // 如果 Activity 是 BaseActivity，则全局的 Loading 统一处理
        // 如果 Activity 非 BaseActivity，则 View 被销毁时清掉 Loading
        if (activity !is BaseActivity) {
            LoadingDialogHelper.getInstance().clearLoading()
        }
    }
}
