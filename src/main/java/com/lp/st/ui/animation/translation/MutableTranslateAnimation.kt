/*
 * Lets several listeners follow a view translation's start, repeat and end, and each listener can
 * unregister itself from inside its own callback. It also lets a running animation be attached to
 * another view without restarting it. Each constructor installs one forwarding platform listener
 * that walks the shared, synchronized listener list while holding its lock. joinView blocks reset
 * and setStartTime only while its own startAnimation call runs. Companion factories build slide-in
 * and slide-out animations along one axis, chosen by a direction code.
 */
package com.lp.st.ui.animation.translation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import androidx.annotation.IntRange
import java.util.Collections

@Suppress("unused")
class MutableTranslateAnimation: TranslateAnimation {

    /**
     * Each callback receives a remove function that deletes this listener through the iterator in
     * use. Call it at most once, and only before the callback returns, because it acts on that
     * iterator's current element.
     */
    interface AnimationListener {
        fun onAnimationStart(animation: Animation?, remove: () -> Unit)
        fun onAnimationEnd(animation: Animation?, remove: () -> Unit)
        fun onAnimationRepeat(animation: Animation?, remove: () -> Unit)
    }
    /**
     * The three forwarders and addAnimationListener all share this list. A synchronizedList locks
     * on itself, so the forwarders iterate inside synchronized(listeners) to keep additions from
     * other threads out during a walk.
     */
    private val listeners: MutableList<AnimationListener> = Collections.synchronizedList(mutableListOf())
    /**
     * Do not call this from inside a callback on the same thread. The lock is reentrant, so the
     * add succeeds, and the ongoing iteration then fails with ConcurrentModificationException on
     * its next step.
     */
    fun addAnimationListener(listener : AnimationListener) {
        listeners.add(listener)
    }

    /**
     * True only while joinView's startAnimation call runs; reset and setStartTime check it.
     */
    private var joiningView: Boolean = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // This routes the platform's single listener slot to the list above. Calling
        // setAnimationListener on this object later replaces the forwarder, and added listeners
        // then stop being called. The other two constructors install the same forwarder.
        super.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
                synchronized(listeners) {
                    val iterator = listeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        listener.onAnimationRepeat(animation) {
                            // Removes the element just returned by next(), so the loop goes on to
                            // the following listener without skipping it.
                            iterator.remove()
                            return@onAnimationRepeat
                        }
                    }
                }
            }

            override fun onAnimationEnd(animation: Animation?) {
                synchronized(listeners) {
                    val iterator = listeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        listener.onAnimationEnd(animation) {
                            iterator.remove()
                            return@onAnimationEnd
                        }
                    }
                }
            }

            override fun onAnimationStart(animation: Animation?) {
                synchronized(listeners) {
                    val iterator = listeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        listener.onAnimationStart(animation) {
                            iterator.remove()
                            return@onAnimationStart
                        }
                    }
                }
            }
        })
    }

    /**
     * The types are TranslateAnimation's ABSOLUTE (0), RELATIVE_TO_SELF (1) and RELATIVE_TO_PARENT
     * (2); the factories below pass only 0 and 1.
     */
    constructor(fromXType: Int, fromXValue: Float, toXType: Int, toXValue: Float, fromYType: Int, fromYValue: Float, toYType: Int, toYValue: Float) : super(fromXType, fromXValue, toXType, toXValue, fromYType, fromYValue, toYType, toYValue) {
        super.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
                synchronized(listeners) {
                    val iterator = listeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        listener.onAnimationRepeat(animation) {
                            iterator.remove()
                            return@onAnimationRepeat
                        }
                    }
                }
            }

            override fun onAnimationEnd(animation: Animation?) {
                synchronized(listeners) {
                    val iterator = listeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        listener.onAnimationEnd(animation) {
                            iterator.remove()
                            return@onAnimationEnd
                        }
                    }
                }
            }

            override fun onAnimationStart(animation: Animation?) {
                synchronized(listeners) {
                    val iterator = listeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        listener.onAnimationStart(animation) {
                            iterator.remove()
                            return@onAnimationStart
                        }
                    }
                }
            }
        })
    }

    constructor(fromXDelta: Float, toXDelta: Float, fromYDelta: Float, toYDelta: Float) : super(fromXDelta, toXDelta, fromYDelta, toYDelta) {
        super.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
                synchronized(listeners) {
                    val iterator = listeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        listener.onAnimationRepeat(animation) {
                            iterator.remove()
                            return@onAnimationRepeat
                        }
                    }
                }
            }

            override fun onAnimationEnd(animation: Animation?) {
                synchronized(listeners) {
                    val iterator = listeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        listener.onAnimationEnd(animation) {
                            iterator.remove()
                            return@onAnimationEnd
                        }
                    }
                }
            }

            override fun onAnimationStart(animation: Animation?) {
                synchronized(listeners) {
                    val iterator = listeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        listener.onAnimationStart(animation) {
                            iterator.remove()
                            return@onAnimationStart
                        }
                    }
                }
            }
        })
    }

    // Attaches this animation to another view without restarting it:
    // reset() and setStartTime() are ignored while joining.
    fun joinView(view: View) {
        this.joiningView = true
        view.startAnimation(this)
        // The flag is cleared as soon as startAnimation returns, so later resets and restarts
        // behave normally.
        this.joiningView = false
    }
    override fun reset() {
        if (joiningView) return
        super.reset()
    }

    /**
     * While joining, the existing start time is kept, so the new view picks the animation up at
     * its current progress instead of at its first frame.
     */
    override fun setStartTime(startTimeMillis: Long) {
        if (joiningView) return
        super.setStartTime(startTimeMillis)
    }

    companion object {
        @JvmOverloads
        fun createSlideIn(@IntRange(from = 0, to = 3) direction: Int = 1, durationMillis: Long = 700): MutableTranslateAnimation {
            // The axis that moves starts at ±1 of the view's own size (type 1), and the other axis
            // stays fixed at absolute 0; both end at absolute 0. Direction 2 gives fromX = 1 ×
            // width, so the view enters from the right. The default direction 1 gives fromY = -1 ×
            // height, so it enters from above.
            val animation = MutableTranslateAnimation(
                when (direction) {
                    0, 2 -> 1
                    else -> 0
                }, when (direction) {
                0 -> -1f
                2 -> 1f
                else -> 0f
            }, 0, 0f,
                when (direction) {
                    1, 3 -> 1
                    else -> 0
                }, when (direction) {
                1 -> -1f
                3 -> 1f
                else -> 0f
            }, 0, 0f).apply {
            // Tension 1 carries the view slightly past its resting position before it settles.
            interpolator = OvershootInterpolator(1f)
        }
            animation.duration = durationMillis
            return animation
        }

        @JvmOverloads
        fun createSlideOut(@IntRange(from = 0, to = 3) direction: Int = 1, durationMillis: Long = 500): MutableTranslateAnimation {
            // Mirror of createSlideIn: both axes start at absolute 0, and the chosen axis ends at
            // ±1 of the view's size. Direction 0, for example, ends at -1 × width, off to the
            // left. IntRange is only a lint hint, so values outside 0..3 are not rejected at
            // runtime. Direction 5 falls into every else branch and yields a zero-distance
            // animation.
            val animation = MutableTranslateAnimation(0, 0f, when (direction) {
                0, 2 -> 1
                else -> 0
            }, when (direction) {
                0 -> -1f
                2 -> 1f
                else -> 0f
            }, 0, 0f,
                when (direction) {
                    1, 3 -> 1
                    else -> 0
                }, when (direction) {
                1 -> -1f
                3 -> 1f
                else -> 0f
            }).apply {
                interpolator = AnticipateInterpolator(1f)
                // Keeps the end offset after the animation finishes, so the view stays moved out
                // instead of snapping back.
                fillAfter = true
            }
            animation.duration = durationMillis
            return animation
        }
    }
}
