/*
 * An AnimationListener for Fresco animated drawables in which every callback does nothing except
 * stop. Stop forwards the drawable to a function set through onAnimationStop_. Passing null clears
 * that function, and a stop with no function set does nothing.
 */
package com.galvivio.zzsport.widget.live

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener

/**
 * 其余回调为空实现、仅在停止时回调的AnimationListener
 */
open class FrescoAnimationListener: AnimationListener {
    override fun onAnimationStart(drawable: AnimatedDrawable2) {}

    override fun onAnimationStop(drawable: AnimatedDrawable2) {
        onStopCallback?.invoke(drawable)
    }

    override fun onAnimationReset(drawable: AnimatedDrawable2) {}

    override fun onAnimationRepeat(drawable: AnimatedDrawable2) {}

    override fun onAnimationFrame(drawable: AnimatedDrawable2, frameNumber: Int) {}


    private var onStartCallback : ((drawable: AnimatedDrawable2)->Unit)? = null
    private var onResetCallback: ((drawable: AnimatedDrawable2)->Unit)?= null
    private var onRepeatCallback: ((drawable: AnimatedDrawable2)->Unit)?= null
    private var onStopCallback : ((drawable: AnimatedDrawable2)->Unit)? = null

    fun onAnimationStop_(callback: ((AnimatedDrawable2) -> Unit)?){
        onStopCallback = callback;
    }
}
