/*
 * A WebViewNative that shares each vertical drag with a nested-scrolling parent. onTouchEvent
 * turns the drag into NestedScrollingChild calls: DOWN starts a vertical nested scroll, and MOVE
 * first offers the distance to the parent, then lets the page scroll, then reports the page's
 * scroll and the leftover distance. Any other action stops the nested scroll. The
 * NestedScrollingChild methods forward to NestedScrollingChildHelper, which holds the parent and
 * the enabled flag. lastY and nestedOffsetY carry the finger position and the window shift from
 * one event to the next, so each delta stays correct while the parent moves the view.
 */
package com.galvivio.zzsport.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.galvivio.zzcommon.webview.WebViewNative;

/**
 * A WebViewNative that takes part in nested scrolling, so that a parent such as NestedScrollView
 * scrolls first and the page gets what is left of each vertical drag.
 */
public class NestedNetiveWebView extends WebViewNative implements NestedScrollingChild {

    /**
     * The helper is assigned after the super constructor returns, so it is still null while that
     * constructor runs.
     */
    private final NestedScrollingChildHelper childHelper;
    /**
     * The helper fills these reused arrays, and index 1 holds the vertical value.
     */
    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];
    private int lastY;
    private int nestedOffsetY;

    public NestedNetiveWebView(Context context) {
        this(context, null);
    }

    public NestedNetiveWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public NestedNetiveWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A copy is offset so the caller's event stays unchanged; the copy is recycled before
        // returning.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Each new gesture clears the window shift built up by the previous one.
            nestedOffsetY = 0;
        }
        // The delta uses the raw y; only the copy given to the WebView is shifted.
        int eventY = (int) ev.getY();
        // The WebView sees coordinates as if the view had not moved in the window during this
        // gesture.
        event.offsetLocation(0, nestedOffsetY);
        boolean result;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = eventY;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                result = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive delta means the finger moved up; for example, lastY 500 and eventY
                // 470 give 30.
                int deltaY = lastY - eventY;
                // The parent consumes first; the page scrolls by what it leaves.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    // For example, if the parent consumes 20 of the 30, the page gets 10.
                    deltaY -= scrollConsumed[1];
                    event.offsetLocation(0, -scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                // The shift caused by the parent's scroll is removed, so the next delta does not
                // count it again.
                lastY = eventY - scrollOffset[1];
                int oldScrollY = getScrollY();
                result = super.onTouchEvent(event);
                // The page's share is measured from its scrollY; for example, if it scrolls 6 of
                // the 10, the parent is offered the other 4.
                int scrolledY = getScrollY() - oldScrollY;
                if (dispatchNestedScroll(0, scrolledY, 0, deltaY - scrolledY, scrollOffset)) {
                    event.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                    lastY -= scrollOffset[1];
                }
                break;
            default:
                // This also covers UP, CANCEL and a second finger going down or up, so any of
                // these ends the nested scroll.
                stopNestedScroll();
                result = super.onTouchEvent(event);
                break;
        }
        event.recycle();
        return result;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Called by the View constructor before the helper exists.
        if (childHelper != null) {
            childHelper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        // This is false until the helper exists.
        return childHelper != null && childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
