/*
 * Keeps a single float pixel offset as the whole scroll state. onLayoutChildren measures item 0
 * once to fix the interval, applies any stored position, clamps the offset and calls layoutItems,
 * which places each nearby item at i * interval - offset, centered across the axis, and passes
 * that distance to setItemViewProperty. Scrolls clamp the offset, lay out again and report the
 * pixels actually used. A scrollToPosition made before the first measurement is stored and applied
 * at the next layout. Every item is spaced by the size of item 0.
 */
package com.galvivio.zzcommon.widget.layoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out one after another along one axis like pages, every item one interval (its size
 * plus the item space) from the next, and lets subclasses transform each item by its distance from
 * the current position ({@link #setItemViewProperty}). Scrolling moves a pixel offset; position i
 * is current when the offset is i * interval.
 */
public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {

    protected final Context context;
    private final int orientation;
    protected int itemSpace;
    /** Scroll offset in px; 0 shows position 0 at the start. */
    protected float offset;
    /**
     * Main-axis size of item 0 with decorations, measured once; 0 until the first layout with
     * items.
     */
    private int itemSize;
    /**
     * Position asked for before itemSize was known; onLayoutChildren applies it and clears it.
     */
    private int pendingPosition = RecyclerView.NO_POSITION;

    protected ViewPagerLayoutManager(Context context, int orientation, int itemSpace) {
        this.context = context;
        this.orientation = orientation;
        this.itemSpace = itemSpace;
    }

    /** Transforms an item placed {@code targetOffset} px from the current position. */
    protected abstract void setItemViewProperty(View itemView, float targetOffset);

    public int getOrientation() {
        return orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    protected int getInterval() {
        return itemSize + itemSpace;
    }

    private float maxOffset() {
        // Offset at which the last item is current: 5 items at interval 100 give 400; an empty
        // adapter gives 0, not a negative value.
        return Math.max(0, (getItemCount() - 1) * (float) getInterval());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items every view is dropped and the offset reset, so a later adapter starts at
        // position 0.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        if (itemSize == 0) {
            // The probe view only serves to learn the item size and is recycled right after
            // measuring.
            View probe = recycler.getViewForPosition(0);
            measureChildWithMargins(probe, 0, 0);
            itemSize = orientation == RecyclerView.VERTICAL
                    ? getDecoratedMeasuredHeight(probe) : getDecoratedMeasuredWidth(probe);
            recycler.recycleView(probe);
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            // E.g. pending position 3 with interval 100 gives offset 300.
            offset = pendingPosition * (float) getInterval();
            pendingPosition = RecyclerView.NO_POSITION;
        }
        // Clamped on every layout so a shrunk adapter cannot leave the offset beyond the last
        // item.
        offset = Math.max(0, Math.min(offset, maxOffset()));
        layoutItems(recycler);
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        // All views are scrapped and re-added on each pass; the ones not picked up again are
        // recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int interval = getInterval();
        // Guards the divisions by interval below.
        if (interval <= 0) {
            return;
        }
        int space = orientation == RecyclerView.VERTICAL
                ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        // One extra item on each side is laid out: offset 250, interval 100 and space 300 give
        // first 1 and last 7, capped at the last position.
        int first = Math.max(0, (int) Math.floor(offset / interval) - 1);
        int last = Math.min(getItemCount() - 1, (int) Math.ceil((offset + space) / interval) + 1);
        for (int i = first; i <= last; i++) {
            // Negative for items before the current one, 0 for the current one.
            float target = i * (float) interval - offset;
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            if (orientation == RecyclerView.VERTICAL) {
                int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - w) / 2;
                int top = getPaddingTop() + Math.round(target);
                layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            } else {
                int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - h) / 2;
                int left = getPaddingLeft() + Math.round(target);
                layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            }
            setItemViewProperty(view, target);
        }
        // The scrap list is copied first because recycleView removes each view from that list
        // while it is being walked.
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        float target = Math.max(0, Math.min(offset + delta, maxOffset()));
        // Consumed can be less than delta at either end: offset 380, max 400 and delta 50 give 20,
        // which tells RecyclerView the edge was reached.
        int consumed = Math.round(target - offset);
        offset = target;
        layoutItems(recycler);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == RecyclerView.HORIZONTAL ? scrollBy(dx, recycler) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == RecyclerView.VERTICAL ? scrollBy(dy, recycler) : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Before the first measurement the interval is unknown, so the position waits in
        // pendingPosition.
        if (itemSize == 0) {
            pendingPosition = position;
        } else {
            offset = position * (float) getInterval();
        }
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        ScrollHelper.smoothScrollToPosition(recyclerView, this, position);
    }

    /** Pixels left to scroll until {@code position} is the current item. */
    public int getOffsetToPosition(int position) {
        // Positive when the position lies ahead: position 2, interval 100 and offset 150 give 50.
        return Math.round(position * (float) getInterval() - offset);
    }

    public int getLayoutPositionOfView(View view) {
        return getPosition(view);
    }

    /** The item nearest to the current offset. */
    public int getCurrentPosition() {
        int interval = getInterval();
        // Rounds to the nearest item: offset 149 at interval 100 gives 1, offset 150 gives 2.
        return interval <= 0 ? 0 : Math.round(offset / interval);
    }
}
