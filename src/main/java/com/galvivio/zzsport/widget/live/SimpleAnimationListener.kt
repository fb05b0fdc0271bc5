/*
 * Adapts Animator.AnimatorListener to optional lambdas. Each override forwards its Animator to the
 * matching stored callback, or does nothing when that callback is null. Only the end callback has
 * a setter, onAnimationEnd_, so subclasses or callers use this mainly to react when an animation
 * finishes. Passing null to onAnimationEnd_ turns the end reaction back off.
 */
package com.galvivio.zzsport.widget.live

import android.animation.Animator

/**
 * Animator.AnimatorListener 的简化实现
 *
 * 各回调默认为空实现，只需关心其中一个监听时使用
 *
 * 需要声明 SimpleAnimationListener()
 *
 * 通过 onAnimationEnd_{   }   这个字段来承接 lamda 表达式
 */
open class SimpleAnimationListener : Animator.AnimatorListener {
    // (p1:Animator) ->Unit 就是 lamda 的声明 。相当于一个 函数 (p1: Animator) {}
    private var onCancelCallback: ((p1: Animator) -> Unit)? = null
    private var onEndCallback: ((p1: Animator) -> Unit)? = null
    private var onRepeatCallback: ((p1: Animator) -> Unit)? = null
    private var onStartCallback: ((p1: Animator) -> Unit)? = null

    override fun onAnimationCancel(p0: Animator) {
        onCancelCallback?.invoke(p0)
    }

    override fun onAnimationEnd(p0: Animator) {
        onEndCallback?.invoke(p0)
    }

    fun onAnimationEnd_(callback: ((p1: Animator) -> Unit)?) {
        onEndCallback = callback
    }


    override fun onAnimationRepeat(p0: Animator) {
        onRepeatCallback?.invoke(p0)
    }

    override fun onAnimationStart(p0: Animator) {
        onStartCallback?.invoke(p0)
    }


}
