/*
 * Slides registered top and bottom control views off-screen and back with 300 ms translationY
 * animations, tracking visibility in isShow. autoShowView brings the views back and, when autoHide
 * is on, starts a 3-second Rx timer whose tick on the UI thread runs callbackAutoHide and then
 * autoHideView. Setting autoHide also cancels and restarts that timer. hideDisposable is the
 * single shared timer handle, so each new timer disposes the previous one. Subclasses can override
 * the show and hide hooks and the bottom animations.
 */
package com.galvivio.zzsport.detail

import android.animation.ObjectAnimator
import android.view.View

import com.lp.st.base.utils.rx.observeOnUI
import com.lp.st.base.utils.rx.subscribeIgnoreError

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

open class VideoUiControl {

    /**
     * Add methods skip views already present, so each view animates once per show or hide.
     */
    private val bottomViewList: MutableList<View> = mutableListOf()
    private val topViewList: MutableList<View> = mutableListOf()
    /**
     * Only the most recently started countdown stays live, because every new timer first disposes
     * this one.
     */
    var hideDisposable: Disposable? = null
    /**
     * Starts true, matching views sitting at their rest position before any hide.
     */
    var isShow = true
    var enabled = true
        set(value) {
            // Checks the new value, so this runs only when disabling: auto-hide
            // is switched off and the views are shown again.
            if (!value) {
                autoHide = false
                autoShowView()
            }
            field = value
        }
    var autoHide: Boolean = true
        set(value) {
            // Disposing first means that setting true again restarts the 3-second countdown from
            // zero, and setting false cancels a pending hide.
            hideDisposable?.dispose()
            if (value) {
                hideDisposable = Observable
                    .timer(3, TimeUnit.SECONDS)
                    .observeOnUI()
                    .subscribe {
                        callbackAutoHide()
                    }
            }
            field = value
        }

    fun addTopViewList(view: View) {
        if (topViewList.contains(view)) return
        topViewList.add(view)
    }

    fun removeTopViewList(view: View) {
        topViewList.remove(view)
    }

    fun addBottomView(view: View) {
        if (bottomViewList.contains(view)) return
        bottomViewList.add(view)
    }

    fun removeBottomView(view: View) {
        bottomViewList.remove(view)
    }

    /**
     * Timer callback that checks autoHide and isShow again, because either may have changed during
     * the 3 seconds.
     */
    fun callbackAutoHide() {
        if (!autoHide) return
        if (!isShow) return
        autoHideView()
    }

    open fun autoHideView() {
        // enabled is checked only when hiding, so a disabled control can still be shown but never
        // hides.
        if (!enabled) return
        if (!isShow) return
        // Flipped before animating, so repeated calls do nothing until autoShowView runs.
        isShow = false

        topViewList.forEach {
            hideTop(it)
        }
        bottomViewList.forEach {
            hideBottom(it)
        }
    }

    open fun autoShowView() {
        if (isShow) return
        isShow = true
        topViewList.forEach {
            showTop(it)
        }
        bottomViewList.forEach {
            showBottom(it)
        }
        // Restarts the countdown on every show, so views hide 3 seconds after the latest show.
        if (autoHide) {
            hideDisposable?.dispose()
            hideDisposable = Observable
                .timer(3, TimeUnit.SECONDS)
                .observeOnUI()
                .subscribeIgnoreError {
                    callbackAutoHide()
                }
        }
    }

    /**
     * Animates from the current translationY, so an interrupted animation continues smoothly; with
     * measuredHeight 120 and offY 0 the view ends at -120, one full height above rest.
     */
    private fun hideTop(view: View, offY: Int = 0) {
        val objAnim = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.translationY,
            -(offY + view.measuredHeight).toFloat()
        )

        objAnim.duration = 300
        objAnim.start()
    }

    private fun showTop(view: View) {
        val objAnim = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.translationY,
            0f
        )
        objAnim.duration = 300
        objAnim.start()
    }

    open fun showBottom(view: View) {
        val objAnim = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.translationY,
            0f
        )
        objAnim.duration = 300
        objAnim.start()
    }

    /**
     * Mirror of hideTop: with measuredHeight 80 and offY 10 the target is +90, moving the view
     * down past its own height.
     */
    open fun hideBottom(view: View, offY: Int = 0) {
        val objAnim = ObjectAnimator.ofFloat(
            view,
            "translationY", view.translationY,
            (offY + view.measuredHeight).toFloat()
        )
        objAnim.duration = 300
        objAnim.start()
    }
}
