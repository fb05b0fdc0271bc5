// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout; not served by the registry,
// and 2.x uses another package): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ViewCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-down-to-refresh / pull-up-to-load-more container around one content view. Pulling past the
 * header's (footer's) height and releasing starts a refresh (load), calls the listener, and holds
 * the header open until finishRefresh() (finishLoadMore()). Works with touch and with nested
 * scrolling children (RecyclerView, Compose through the nested-scroll interop).
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, NestedScrollingParent {

    private static DefaultRefreshHeaderCreator defaultHeaderCreator;
    private static DefaultRefreshFooterCreator defaultFooterCreator;

    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int DEFAULT_HEIGHT_DP = 60;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean enableLoadMoreSet = false;
    private boolean enableNestedScroll = true;
    private boolean noMoreData = false;
    private int reboundDuration = 300;

    private RefreshState state = RefreshState.None;
    /** Content offset in px: positive shows the header, negative shows the footer. */
    private int spinner;
    private ValueAnimator animator;

    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;
    private int nestedTotal;
    private boolean nestedScrolling;

    private final RefreshKernel kernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(RefreshState newState) {
            notifyState(newState);
            return this;
        }

        @Override
        public RefreshKernel animSpinner(int target) {
            SmartRefreshLayout.this.animSpinner(target, null);
            return this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        defaultHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        defaultFooterCreator = creator;
    }

    // ---------------------------------------------------------------- children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        resolveChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resolveChildren();
    }

    /** Sorts the children into header, footer and content, creating the default header/footer. */
    private void resolveChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            } else if (!isInternal(child) && content == null) {
                content = child;
            }
        }
        // With no default creator set, the layout gets no header or footer, and canPullDown and
        // canPullUp then stay false, so no pull ever starts; the library instead falls back to a
        // built-in header and footer when the app sets no creator.
        if (header == null && defaultHeaderCreator != null) {
            setRefreshHeader(defaultHeaderCreator.createRefreshHeader(getContext(), this));
        }
        if (footer == null && defaultFooterCreator != null) {
            setRefreshFooter(defaultFooterCreator.createRefreshFooter(getContext(), this));
        }
    }

    private boolean isInternal(View child) {
        return (header != null && header.getView() == child) || (footer != null && footer.getView() == child);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader || child instanceof RefreshFooter || isInternal(child)) {
            return;
        }
        if (content == null) {
            content = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == content) {
            content = null;
        }
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null && header.getView().getParent() == this) {
            removeView(header.getView());
        }
        header = newHeader;
        if (newHeader != null) {
            View v = newHeader.getView();
            if (v.getParent() != this) {
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        requestLayout();
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null && footer.getView().getParent() == this) {
            removeView(footer.getView());
        }
        footer = newFooter;
        if (newFooter != null) {
            View v = newFooter.getView();
            if (v.getParent() != this) {
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            newFooter.setNoMoreData(noMoreData);
        }
        requestLayout();
        return this;
    }

    // ---------------------------------------------------------------- measure / layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int hPad = getPaddingLeft() + getPaddingRight();
        int vPad = getPaddingTop() + getPaddingBottom();
        int maxW = 0;
        int maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxW = Math.max(maxW, child.getMeasuredWidth() + hPad);
                maxH = Math.max(maxH, child.getMeasuredHeight() + vPad);
            } else {
                int childW = MeasureSpec.makeMeasureSpec(Math.max(0, width - hPad), MeasureSpec.EXACTLY);
                LayoutParams lp = child.getLayoutParams();
                int childH = lp != null && lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(childW, childH);
                if (child.getMeasuredHeight() == 0) {
                    int def = (int) (DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
                    child.measure(childW, MeasureSpec.makeMeasureSpec(def, MeasureSpec.EXACTLY));
                }
            }
        }
        setMeasuredDimension(resolveSize(maxW, widthMeasureSpec), resolveSize(maxH, heightMeasureSpec));
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY && content != null
                && content.getMeasuredHeight() != height - vPad) {
            content.measure(MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - hPad), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - vPad), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (header != null) {
            View v = header.getView();
            v.layout(left, top - v.getMeasuredHeight(), left + v.getMeasuredWidth(), top);
            if (changed) {
                header.onInitialized(kernel, v.getMeasuredHeight(), maxDrag(v.getMeasuredHeight()));
            }
        }
        if (footer != null) {
            View v = footer.getView();
            v.layout(left, bottom, left + v.getMeasuredWidth(), bottom + v.getMeasuredHeight());
            if (changed) {
                footer.onInitialized(kernel, v.getMeasuredHeight(), maxDrag(v.getMeasuredHeight()));
            }
        }
        applySpinner();
    }

    private int headerHeight() {
        return header == null ? 0 : header.getView().getMeasuredHeight();
    }

    private int footerHeight() {
        return footer == null ? 0 : footer.getView().getMeasuredHeight();
    }

    private static int maxDrag(int height) {
        return (int) (height * MAX_DRAG_RATE);
    }

    // ---------------------------------------------------------------- spinner

    private void moveSpinner(int value, boolean isDragging) {
        spinner = value;
        applySpinner();
        if (value >= 0 && header != null) {
            int h = headerHeight();
            float percent = h == 0 ? 0f : value * 1f / h;
            header.onMoving(isDragging, percent, value, h, maxDrag(h));
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderMoving(header, isDragging, percent, value, h, maxDrag(h));
            }
        }
        if (value <= 0 && footer != null) {
            int h = footerHeight();
            float percent = h == 0 ? 0f : -value * 1f / h;
            footer.onMoving(isDragging, percent, -value, h, maxDrag(h));
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterMoving(footer, isDragging, percent, -value, h, maxDrag(h));
            }
        }
    }

    private void applySpinner() {
        if (content != null) {
            content.setTranslationY(spinner);
        }
        if (header != null) {
            View v = header.getView();
            // Only FixedBehind gets its own placement here: it slides with the content until fully
            // shown and then stops. Every other header style, and every footer style, moves
            // exactly with the content, whereas the library treats those styles in their own ways
            // (a Scale header, for one, is resized as it is pulled).
            v.setTranslationY(header.getSpinnerStyle() == SpinnerStyle.FixedBehind
                    ? Math.min(spinner, v.getMeasuredHeight()) : spinner);
        }
        if (footer != null) {
            footer.getView().setTranslationY(spinner);
        }
    }

    private void animSpinner(int target, Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        if (spinner == target) {
            animator = null;
            if (end != null) {
                end.run();
            }
            return;
        }
        ValueAnimator a = ValueAnimator.ofInt(spinner, target);
        a.setDuration(reboundDuration);
        a.setInterpolator(new DecelerateInterpolator());
        a.addUpdateListener(an -> moveSpinner((Integer) an.getAnimatedValue(), false));
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == animation) {
                    animator = null;
                }
                if (!cancelled && end != null) {
                    end.run();
                }
            }
        });
        animator = a;
        a.start();
    }

    private void notifyState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, old, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, old, newState);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, old, newState);
        }
    }

    // ---------------------------------------------------------------- refresh / load

    private void startRefresh() {
        int h = headerHeight();
        notifyState(RefreshState.RefreshReleased);
        if (header != null) {
            header.onReleased(this, h, maxDrag(h));
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderReleased(header, h, maxDrag(h));
            }
        }
        animSpinner(h, () -> {
            notifyState(RefreshState.Refreshing);
            if (header != null) {
                header.onStartAnimator(this, h, maxDrag(h));
            }
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onRefresh(this);
            }
        });
    }

    private void startLoadMore() {
        int h = footerHeight();
        notifyState(RefreshState.LoadReleased);
        if (footer != null) {
            footer.onReleased(this, h, maxDrag(h));
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterReleased(footer, h, maxDrag(h));
            }
        }
        animSpinner(-h, () -> {
            notifyState(RefreshState.Loading);
            if (footer != null) {
                footer.onStartAnimator(this, h, maxDrag(h));
            }
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onLoadMore(this);
            }
        });
    }

    private void springBack() {
        animSpinner(0, () -> notifyState(RefreshState.None));
    }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        notifyState(RefreshState.PullDownToRefresh);
        startRefresh();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (state != RefreshState.None || noMoreData) {
            return false;
        }
        notifyState(RefreshState.PullUpToLoad);
        startLoadMore();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.RefreshReleased) {
            // the open animation has not ended yet: finish right after it
            if (animator != null) {
                animator.cancel();
            }
        } else if (state != RefreshState.Refreshing) {
            return this;
        }
        notifyState(RefreshState.RefreshFinish);
        int delay = 0;
        if (header != null) {
            delay = header.onFinish(this, success);
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderFinish(header, success);
            }
        }
        postDelayed(this::springBack, Math.max(0, delay));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.LoadReleased) {
            if (animator != null) {
                animator.cancel();
            }
        } else if (state != RefreshState.Loading) {
            return this;
        }
        notifyState(RefreshState.LoadFinish);
        int delay = 0;
        if (footer != null) {
            delay = footer.onFinish(this, success);
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterFinish(footer, success);
            }
        }
        postDelayed(this::springBack, Math.max(0, delay));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean value) {
        noMoreData = value;
        if (footer != null) {
            footer.setNoMoreData(value);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    // ---------------------------------------------------------------- settings

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Setting a load-more listener also enables load-more, unless it was set explicitly. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!enableLoadMoreSet) {
            // Passing null here turns load-more off again unless setEnableLoadMore was called,
            // unlike the library, which only ever turns load-more on in this setter and leaves it
            // on when the listener is cleared.
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMoreSet = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNestedScroll(boolean enabled) {
        enableNestedScroll = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setReboundDuration(int duration) {
        reboundDuration = Math.max(0, duration);
        return this;
    }

    // ---------------------------------------------------------------- dragging

    private boolean canPullDown() {
        return enableRefresh && header != null && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        // Load-more starts only from a pull past the footer or from autoLoadMore(), whereas the
        // library by default also starts it by itself when the content is scrolled or flung to its
        // end (its enableAutoLoadMore setting), which this stub does not have.
        return enableLoadMore && !noMoreData && footer != null
                && (content == null || !content.canScrollVertically(1));
    }

    private void dragTo(float rawOffset) {
        int offset;
        if (rawOffset >= 0) {
            int max = maxDrag(headerHeight());
            offset = (int) Math.min(rawOffset * DRAG_RATE, max);
            if (offset > 0) {
                notifyState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            }
        } else {
            int max = maxDrag(footerHeight());
            offset = (int) Math.max(rawOffset * DRAG_RATE, -max);
            notifyState(-offset >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
        moveSpinner(offset, true);
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else if (state == RefreshState.PullDownToRefresh) {
            notifyState(RefreshState.PullDownCanceled);
            springBack();
        } else if (state == RefreshState.PullUpToLoad) {
            notifyState(RefreshState.PullUpCanceled);
            springBack();
        } else if (state == RefreshState.None && spinner != 0) {
            springBack();
        }
    }

    private boolean isIdle() {
        return state == RefreshState.None || state == RefreshState.PullDownToRefresh
                || state == RefreshState.PullUpToLoad || state == RefreshState.ReleaseToRefresh
                || state == RefreshState.ReleaseToLoad;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (nestedScrolling || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && isIdle() && Math.abs(dy) > touchSlop
                        && ((dy > 0 && canPullDown()) || (dy < 0 && canPullUp()))) {
                    dragging = true;
                    downY = ev.getY() - (dy > 0 ? touchSlop : -touchSlop);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return isIdle() && (canPullDown() || canPullUp());
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return onInterceptTouchEvent(ev);
                }
                lastY = ev.getY();
                float dy = lastY - downY;
                if ((dy > 0 && canPullDown()) || (dy < 0 && canPullUp())) {
                    dragTo(dy);
                } else {
                    moveSpinner(0, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    // ---------------------------------------------------------------- nested scrolling

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return enableNestedScroll && isEnabled() && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && isIdle();
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        nestedScrolling = true;
        nestedTotal = (int) (spinner / DRAG_RATE);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // while the header (footer) is out, scrolling back first closes it
        if (nestedTotal > 0 && dy > 0) {
            int used = Math.min(dy, nestedTotal);
            nestedTotal -= used;
            consumed[1] = used;
            dragTo(nestedTotal);
        } else if (nestedTotal < 0 && dy < 0) {
            int used = Math.max(dy, nestedTotal);
            nestedTotal -= used;
            consumed[1] = used;
            dragTo(nestedTotal);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed < 0 && canPullDown()) {
            nestedTotal -= dyUnconsumed;
            dragTo(nestedTotal);
        } else if (dyUnconsumed > 0 && canPullUp()) {
            nestedTotal -= dyUnconsumed;
            dragTo(nestedTotal);
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return spinner != 0;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public void onStopNestedScroll(View child) {
        nestedScrolling = false;
        if (nestedTotal != 0 || spinner != 0) {
            nestedTotal = 0;
            release();
        }
    }

    @Override
    public int getNestedScrollAxes() {
        return ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

}
