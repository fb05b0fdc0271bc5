/*
 * Reports single clicks, double clicks, presses and releases to registered listeners by watching
 * touch events as they pass through dispatchTouchEvent, without consuming them. Each press is
 * timed against the previous one. A single click is scheduled on a Handler and is cancelled if a
 * second press follows quickly, which turns it into a double click. All listener calls are posted
 * to that Handler rather than made during touch dispatch.
 */
package com.galvivio.zzsport.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

open class GestureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val gestureListeners = mutableListOf<SimpleGestureListener>()

    /**
     * Every method has an empty default body, so implementers override only the events they need.
     */
    interface SimpleGestureListener {
        fun onSingleClick(view: GestureView?) {

        }

        fun onDoubleClick(view: GestureView?) {

        }

        fun onTouchDown(view: GestureView?) {

        }

        fun onTouchUp(view: GestureView?) {

        }
    }

    /**
     * Starts at zero, so the very first press always falls far outside the double-click window.
     */
    private var lastTouchTimeMills: Long = 0
    protected var doubleHandler = Handler()

    protected val doubleClickCallback = {
        with(gestureListeners) {
            forEach {
                it.onDoubleClick(this@GestureView)
            }
        }
        Unit
    }

    protected val singleClickCallback = {
        with(gestureListeners) {
            forEach {
                it.onSingleClick(this@GestureView)
            }
        }
        Unit
    }

    // Kept as one instance so a pending single click can be cancelled
    private val singleClickRunnable = Runnable {
        singleClickCallback.invoke()
    }

    protected val dispatchDownCallback = {
        with(gestureListeners) {
            forEach {
                it.onTouchDown(this@GestureView)
            }
        }
        Unit
    }
    protected val dispatchUpCallback = {
        with(gestureListeners) {
            forEach {
                it.onTouchUp(this@GestureView)
            }
        }
        Unit
    }

    open fun addGestureListener(listener: SimpleGestureListener) {
        // Duplicate registrations are ignored, so one listener is notified once per event.
        if (gestureListeners.contains(listener)) return
        gestureListeners.add(listener)
    }

    open fun removeGestureListener(listener: SimpleGestureListener) {
        gestureListeners.remove(listener)
    }

    open fun removeAll() {
        gestureListeners.clear()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val currentTimeMillis = System.currentTimeMillis()
            // A second press within 300 ms counts as a double click
            val diff = currentTimeMillis - lastTouchTimeMills
            // Example: presses at 1000 ms and 1250 ms give a diff of 250, so the single click
            // queued by the first press is removed and a double click fires. A press at 1400 ms
            // instead gives 400 and queues a single click for 310 ms later, just beyond the 300 ms
            // window so a second press can still cancel it.
            if (diff <= 300) {
                doubleHandler.removeCallbacks(singleClickRunnable)
                doubleHandler.post {
                    doubleClickCallback.invoke()
                }
            } else {
                doubleHandler.postDelayed(singleClickRunnable, 310)
            }
            // Updated on every press, including the second press of a double click, so a quick
            // third press is measured against the second and also counts as a double click.
            lastTouchTimeMills = currentTimeMillis
            doubleHandler.post {
                dispatchDownCallback.invoke()
            }
        } else if (event?.action == MotionEvent.ACTION_UP) {
            doubleHandler.post {
                dispatchUpCallback.invoke()
            }
        }
        // Events still reach children normally; this class only observes them.
        return super.dispatchTouchEvent(event)
    }
}
