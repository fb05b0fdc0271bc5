package com.lp.st.base.utils

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.lp.st.base.R
import com.lp.st.base.log.LogHelper

/**
 * 显示指定的 Fragment，可选是否隐藏其他子 Fragment，并设置动画效果。
 * @param fm FragmentManager 对象
 * @param targetFragment 要显示的 Fragment
 * @param hideOthers 是否隐藏其他 Fragment，默认为 true
 * @param anim 动画效果，默认为 Anim.None
 */
@JvmOverloads
fun showFragment(
    fm: FragmentManager?,
    targetFragment: Fragment?,
    hideOthers: Boolean = true,
    anim: Anim = Anim.None
) {
    // Without a manager or a target there is nothing to show, so the call silently does nothing.
    if (fm == null || targetFragment == null) {
        return
    }

    // The hide pass matches on this id, which also hides the target itself. The show below comes
    // later in the same transaction, so the target still ends up visible.
    val id: Int = targetFragment.id
    val ft: FragmentTransaction = fm.beginTransaction()
    setAnim(ft, anim)
    hideOtherFragments(hideOthers, fm, id, ft)
    // This cap overrides the STARTED cap that the hide pass set on the target, so the shown
    // fragment can reach RESUMED again.
    ft.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED)
    ft.show(targetFragment)
        .commitAllowingStateLoss()
}

/**
 * 隐藏指定的 Fragment，可选设置隐藏动画。
 * @param fm FragmentManager 对象
 * @param targetFragment 要隐藏的 Fragment
 * @param anim 隐藏动画效果，默认为 Anim.None
 */
@JvmOverloads
fun hideFragment(
    fm: FragmentManager?,
    targetFragment: Fragment?,
    anim: Anim = Anim.None
) {
    if (fm == null || targetFragment == null) {
        return
    }
    val ft: FragmentTransaction = fm.beginTransaction()
    setAnim(ft, anim)
    // Capping at STARTED takes a hidden fragment out of RESUMED (it pauses) but keeps it started.
    ft.setMaxLifecycle(targetFragment, Lifecycle.State.STARTED)
    ft.hide(targetFragment)
        .commitAllowingStateLoss()
}

/**
 * 添加 Fragment 到指定容器中，可选隐藏其他 Fragment，并设置动画效果。
 * @param fragmentManager FragmentManager 对象
 * @param fragment 要添加的 Fragment
 * @param containerId 容器视图的 ID，默认为 android.R.id.content
 * @param addToBackStack 是否添加到返回栈，默认为 false
 * @param tag Fragment 的标签，默认为 Fragment 的类名
 * @param hideOthers 是否隐藏其他 Fragment，默认为 true
 * @param anim 动画效果，默认为 Anim.None
 */
@JvmOverloads
fun addFragment(
    fragmentManager: FragmentManager?,
    fragment: Fragment?,
    containerId: Int = android.R.id.content,
    addToBackStack: Boolean = false,
    tag: String = fragment?.javaClass?.simpleName ?: "",
    hideOthers: Boolean = true,
    anim: Anim = Anim.None
) {
    fragment ?: return
    fragmentManager ?: return
    // A destroyed manager cannot accept transactions, so the call is skipped.
    if (fragmentManager.isDestroyed) {
        return
    }
    val id: Int = containerId
    val ft: FragmentTransaction = fragmentManager.beginTransaction()
    setAnim(ft, anim)
    hideOtherFragments(hideOthers, fragmentManager, id, ft)
    ft.add(containerId, fragment, tag)
    if (addToBackStack) {
        ft.addToBackStack(tag)
    }
    // Plain commit() throws if the host's state is already saved, unlike the show and hide helpers
    // above.
    ft.commit()
}

/**
 * 移除指定的 Fragment。
 * @param fragmentManager FragmentManager 对象
 * @param targetFragment 要移除的 Fragment
 */
fun removeFragment(fragmentManager: FragmentManager?, targetFragment: Fragment?) {
    targetFragment ?: return
    if (fragmentManager == null || fragmentManager.isDestroyed) {
        return
    }
    val tag = targetFragment.tag
    try {
        // popBackStack is only queued here. The executePendingTransactions call below runs it
        // together with the remove.
        if (fragmentManager.findFragmentByTag(tag) != null) {
            fragmentManager.popBackStack(
                tag,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        // A fragment already detached or being removed needs no second remove.
        if (!targetFragment.isDetached && !targetFragment.isRemoving) {
            val ft: FragmentTransaction = fragmentManager.beginTransaction()
            ft.remove(targetFragment)
            ft.commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
    } catch (e: Exception) {
        LogHelper.e(e)
        // If popping or executing failed, a plain remove is still tried; a second failure is only
        // logged.
        try {
            val ft: FragmentTransaction = fragmentManager.beginTransaction()
            ft.remove(targetFragment)
            ft.commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        } catch (ex: Exception) {
            LogHelper.e(ex)
        }
    }
}

/**
 * 替换指定容器中的 Fragment，并设置动画效果。
 * @param fm FragmentManager 对象
 * @param fragment 要替换的新 Fragment
 * @param containerId 容器视图的 ID
 * @param tag Fragment 的标签，默认为 Fragment 的类名
 * @param anim 动画效果，默认为 Anim.None
 */
@JvmOverloads
fun replaceFragment(
    fm: FragmentManager?,
    fragment: Fragment?,
    containerId: Int,
    tag: String = fragment?.javaClass?.simpleName ?: "",
    anim: Anim = Anim.None
) {
    // A null fragment is not checked here; it throws at the !! below.
    if (fm == null || fm.isDestroyed) {
        return
    }

    val ft: FragmentTransaction = fm.beginTransaction()
    setAnim(ft, anim)
    ft.replace(containerId, fragment!!, tag)
    ft.commit()
}

/**
 * 设置 FragmentTransaction 的动画效果。
 * @param ft FragmentTransaction 对象
 * @param anim 动画类型，如 RightIn、LeftIn、BottomIn、TopIn 等
 */
fun setAnim(ft: FragmentTransaction, anim: Anim) {
    // Arguments are enter, exit, popEnter, popExit, so going back plays the reverse slide.
    // Anim.None adds no animation.
    when (anim) {
        Anim.RightIn -> {
            ft.setCustomAnimations(
                R.anim.slide_right_in, R.anim.slide_left_out,
                R.anim.slide_left_in, R.anim.slide_right_out
            )
        }

        Anim.LeftIn -> {
            ft.setCustomAnimations(
                R.anim.slide_left_in, R.anim.slide_right_out,
                R.anim.slide_right_in, R.anim.slide_left_out
            )
        }

        Anim.BottomIn -> {
            ft.setCustomAnimations(
                R.anim.slide_bottom_in, R.anim.slide_out_to_top,
                R.anim.slide_in_from_top, R.anim.slide_bottom_out
            )
        }

        Anim.TopIn -> {
            ft.setCustomAnimations(
                R.anim.slide_in_from_top, R.anim.slide_bottom_out,
                R.anim.slide_bottom_in, R.anim.slide_out_to_top
            )
        }

        else -> {}
    }
}

/**
 * 隐藏与目标 Fragment ID 相同（位于同一容器）的 Fragment。
 * @param hide 是否隐藏其他 Fragment
 * @param fragmentManager FragmentManager 对象
 * @param targetId 目标 Fragment 的 ID，ID 与之相同的 Fragment 会被隐藏
 * @param ft FragmentTransaction 对象
 */
private fun hideOtherFragments(
    hide: Boolean,
    fragmentManager: FragmentManager,
    targetId: Int,
    ft: FragmentTransaction
) {
    if (hide) {
        val fs: List<Fragment> = fragmentManager.fragments
        for (fragment in fs) {
            // Fragments sharing targetId sit in the same container. Each one is hidden and capped
            // at STARTED in the caller's transaction.
            if (fragment != null && targetId == fragment.id) {
                ft.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                ft.hide(fragment)
            }
        }
    }
}

/**
 * 根据标签移除 Fragment。
 * @param fragmentManager FragmentManager 对象
 * @param tag Fragment 的标签
 */
fun removeFragment(fragmentManager: FragmentManager?, tag: String?) {
    // A null or empty tag can name no fragment, so nothing is done.
    if (fragmentManager == null || TextUtils.isEmpty(tag) || fragmentManager.isDestroyed) {
        return
    }
    val fragment = fragmentManager.findFragmentByTag(tag)
    if (fragment != null) {
        try {
            // Pops synchronously up to and including the back stack entry named tag. A failure is
            // logged and removal goes on.
            fragmentManager.popBackStackImmediate(
                tag,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } catch (e: Exception) {
            LogHelper.e(e)
        }
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        ft.remove(fragment)
        ft.commitAllowingStateLoss()
        try {
            fragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            LogHelper.e(e)
        }
    }
    // The fragment is looked up again, and removed if it is still present after the pop and remove
    // above.
    val fragment1 = fragmentManager.findFragmentByTag(tag)
    if (fragment1 != null && !fragment1.isDetached) {
        val transactionR: FragmentTransaction = fragmentManager.beginTransaction()
        transactionR.remove(fragment1)
        transactionR.commitAllowingStateLoss()
        try {
            fragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            LogHelper.e(e)
        }
    }
}
