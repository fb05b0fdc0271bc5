/*
 * Fragment helpers that act on the host activity, or remove fragments through it, only while the
 * fragment is attached and the activity is neither destroyed nor finishing.
 */
package com.lp.st.base.utils.extention

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Any exception from the checks or from action is printed and swallowed, so callers never see it.
 */
fun Fragment.activityIfAvailable(action: (FragmentActivity) -> Unit) {
    activity?.let {
        try {
            if (!it.isDestroyed && !it.isFinishing) {
                action(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * T is reified, so the cast is checked at runtime against the real activity class.
 */
inline fun <reified T : FragmentActivity> Fragment.asActivityIfAvailable(action: (T) -> Unit) {
    activity?.let {
        try {
            // 类型不匹配时在此抛出异常，由下方 catch 处理
            val target = it as T
            if (!target.isDestroyed && !target.isFinishing) {
                action(target)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

@Suppress("UNUSED")
@Deprecated(
    message = "Use Fragment.removeSelf() instead",
    replaceWith = ReplaceWith("removeSelf()")
)
fun Fragment.dismiss() {
    removeSelf()
}

fun Fragment.removeFragment(fragment: Fragment) {
    activity?.let {
        if (!it.isDestroyed && !it.isFinishing) {
            it.removeFragment(fragment)
        }
    }
}

/**
 * A detached fragment has no activity, so nothing is removed in that case.
 */
fun Fragment.removeSelf() {
    activity?.let {
        if (!it.isDestroyed && !it.isFinishing) {
            it.removeFragment(this)
        }
    }
}
